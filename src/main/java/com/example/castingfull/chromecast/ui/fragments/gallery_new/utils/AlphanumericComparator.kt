/*
 * Orders strings so that digit runs compare by numeric value and other runs compare by character
 * code. compare steps through both strings, cutting each next run with getChunk and advancing its
 * marker by that run's length. The first unequal pair of runs decides the order; otherwise the
 * lengths do.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new.utils

class AlphanumericComparator {
    /**
     * Returns the longest run from marker that is all digits or all non-digits, the same kind as
     * its first character; marker must be below length.
     */
    private fun getChunk(string: String, length: Int, marker: Int): String {
        var current = marker
        val sb = StringBuilder()
        var ch = string[current]
        sb.append(ch)
        current++
        if (isDigit(ch)) {
            while (current < length) {
                ch = string[current]
                if (!isDigit(ch)) {
                    break
                }
                sb.append(ch)
                current++
            }
        } else {
            while (current < length) {
                ch = string[current]
                if (isDigit(ch)) {
                    break
                }
                sb.append(ch)
                current++
            }
        }
        return sb.toString()
    }

    private fun isDigit(ch: Char): Boolean {
        // Accepts exactly '0' to '9', since ':' follows '9' in ASCII.
        return '0' <= ch && ch < ':'
    }

    fun compare(string1: String, string2: String): Int {
        val s1Length: Int = string1.length
        val s2Length: Int = string2.length

        var thisMarker: Int = 0
        var thatMarker: Int = 0
        while (thisMarker < s1Length && thatMarker < s2Length) {
            val thisChunk: String = getChunk(string1, s1Length, thisMarker)
            thisMarker += thisChunk.length

            val thatChunk: String = getChunk(string2, s2Length, thatMarker)
            thatMarker += thatChunk.length

            // If both chunks contain numeric characters, sort them numerically
            var result = 0
            if (isDigit(thisChunk[0]) && isDigit(thatChunk[0])) {
                // Simple chunk comparison by length.
                val thisChunkLength: Int = thisChunk.length
                // A longer digit run sorts later: "file9" vs "file10" gives 1 - 2 = -1, so "file9"
                // comes first.
                result = thisChunkLength - thatChunk.length
                // If equal, the first different number counts
                if (result == 0) {
                    for (i in 0 until thisChunkLength) {
                        result = thisChunk[i] - thatChunk[i]
                        if (result != 0) {
                            return result
                        }
                    }
                }
            } else {
                result = thisChunk.compareTo(thatChunk)
            }
            if (result != 0) return result
        }
        // Every compared run matched, so the shorter string sorts first.
        return s1Length - s2Length
    }


}
