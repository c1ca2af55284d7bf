/*
 * Reduces a track number below 1000 by repeatedly taking away 1000, so 2005 becomes 5, while
 * values under 1000, negatives included, come back unchanged.
 */
package com.example.castingfull.chromecast.model;

public final class SongKt {
    public static final int normalizeTrackNumber(int $this$normalizeTrackNumber) {
        int normalizedTrackNumber = $this$normalizeTrackNumber;
        while (normalizedTrackNumber >= 1000) {
            normalizedTrackNumber -= 1000;
        }
        return normalizedTrackNumber;
    }
}
