package com.example.castingfull.chromecast.castfiletyp;

/**
 * Kind of source currently cast to the device.
 */
public enum MediaSourceType {
    /**
     * NONE means no source is being cast.
     */
    MIRROR,
    YOUTUBE,
    IMAGEONLINE,
    NONE
}
