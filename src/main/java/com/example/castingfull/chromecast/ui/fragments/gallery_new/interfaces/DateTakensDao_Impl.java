/*
 * Implements DateTakensDao, which declares no queries, so it only holds the database and reports
 * an empty list of required type converters.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class DateTakensDao_Impl implements DateTakensDao {
    private final RoomDatabase __db;

    public DateTakensDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
