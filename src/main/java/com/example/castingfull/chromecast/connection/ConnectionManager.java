package com.example.castingfull.chromecast.connection;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared store of connection settings (such as "upgraded_premium"); a key never stored reads as
 * false.
 */
public final class ConnectionManager {
    public static ConnectionManager instance;
    private final Map<String, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(String key, Class<T> type) {
        Object value = values.get(key);
        if (value == null && (type == Boolean.TYPE || type == Boolean.class)) {
            value = Boolean.FALSE;
        }
        return (T) value;
    }
}
