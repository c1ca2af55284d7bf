/*
 * Mutable onboarding page holder; set title and description before reading them.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.data

class OnBoardItemModel {
    lateinit var title: String
    var imageID: Int = 0
    var imageID1: Int = 0
    lateinit var description: String
}
