/*
 * Buffered wrapper around the given input stream whose available() returns the length passed at
 * construction, narrowed to int.
 */
package com.example.castingfull.chromecast.streaming;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;

public final class LimitedBufferedInputStream extends BufferedInputStream {
    public final long length;
    public LimitedBufferedInputStream(long length, File file, InputStream inputStream) {
        super(inputStream);
        this.length = length;
    }

    @Override
    public int available() {
        return (int) this.length;
    }
}
