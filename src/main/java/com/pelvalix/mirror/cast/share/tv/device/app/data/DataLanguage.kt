/*
 * Immutable pairing of a language name and code, printed by toString.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.data

data class DataLanguage(val name: String, val code: String) {
    override fun toString(): String {
        return "DataLanguage(name=$name, code=$code)"
    }
}
