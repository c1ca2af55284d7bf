/*
 * Wraps a single song string as an immutable value with generated equality.
 */
package com.example.castingfull.chromecast.activities

data class DataHideSearch(
    val song: String
)
