/*
 * Groups media under one bucket with its cover image, item count and item type.
 */
package com.example.castingfull.chromecast.model

import com.example.castingfull.chromecast.castfiletyp.ImageTyps

data class MediaBucket(
    val id:String?,
    val name: String?,
    val coverImagePath:String?,
    val mediaCount: Int?,
    val itemType: ImageTyps?,
)
