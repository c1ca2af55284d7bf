/*
 * Mutable serializable box for one value; toString shows that value, or "null" when it is empty.
 */
package com.example.castingfull.chromecast.util;

import java.io.Serializable;

public final class Holder<T> implements Serializable {

    public T value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }


}
