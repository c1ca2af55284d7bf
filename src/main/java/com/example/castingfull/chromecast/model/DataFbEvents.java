/*
 * Holds a mutable key and value string pair, set at construction and changeable through setters;
 * no checks are made, so either may be null.
 */
package com.example.castingfull.chromecast.model;

public class DataFbEvents {
    public String key;
    public String value;

    public DataFbEvents(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
