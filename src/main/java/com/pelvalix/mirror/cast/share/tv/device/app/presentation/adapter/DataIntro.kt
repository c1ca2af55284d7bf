/*
 * Holds one intro step's label and its description as plain strings.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter

data class DataIntro(val step:String, val description:String)
