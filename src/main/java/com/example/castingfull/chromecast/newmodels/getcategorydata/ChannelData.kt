/*
 * Holds a list of Data entries with a response message and a boolean status code.
 */
package com.example.castingfull.chromecast.newmodels.getcategorydata

import androidx.annotation.Keep

@Keep
data class ChannelData(
    val `data`: List<Data>,
    val response_message: String,
    val status_code: Boolean
)
