/*
 * Enum with two constants, INAPP and SUBS, and no other members.
 */
package com.example.castingfull.chromecast.utils

enum class KeyType {
    INAPP,
    SUBS
}
