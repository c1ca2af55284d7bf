package com.example.castingfull.chromecast.castfiletyp;

/**
 * Media file types: IMAGE, VIDEO, AUDIO.
 */
public enum ImageTyps {
    /**
     * AllAlbumAdapter treats only IMAGE as a photo album; VIDEO and AUDIO both count as not a
     * photo.
     */
    IMAGE,
    VIDEO,
    AUDIO
}
