/*
 * File input stream whose available() reports the fixed length passed at construction, not the
 * bytes left in the file.
 */
package com.example.castingfull.chromecast.streaming;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

class FixedLengthFileInputStream extends FileInputStream {
    public final long length;

    public FixedLengthFileInputStream(File file, long length) throws FileNotFoundException {
        super(file);
        this.length = length;
    }

    @Override
    public int available() {
        // The long is narrowed to int, so lengths above Integer.MAX_VALUE wrap.
        return (int) length;
    }
}
