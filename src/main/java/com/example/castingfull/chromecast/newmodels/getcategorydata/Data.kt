/*
 * Describes one channel entry with its title, channel URL, image URL and an integer is_premium
 * value.
 */
package com.example.castingfull.chromecast.newmodels.getcategorydata

import androidx.annotation.Keep

@Keep
data class Data(
    val channel_title: String,
    val channel_url: String,
    val image_url: String,
    val is_premium: Int
)
