package com.example.castingfull.chromecast.utils

/**
 * This object has no members and is a single shared instance.
 */
object Utils
