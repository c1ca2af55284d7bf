/*
 * Adds typed read and write operators to `SharedPreferences` and opens the app's private
 * preference file. The operators choose the matching primitive getter or setter from the reified
 * type.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.pelvalix.mirror.cast.share.tv.device.app.R

/**
 * Missing keys yield the given default, or false, 0 or "" when none is given; a Set type reads
 * with `getStringSet` only when the default is a Set, and any other type throws `Error`.
 */
inline operator fun <reified T : Any> SharedPreferences.get(
    key: String,
    defaultValue: T? = null
): T? = T::class.let {
    return when (T::class) {
        Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
        Float::class -> getFloat(key, defaultValue as? Float ?: 0f) as T?
        Int::class -> getInt(key, defaultValue as? Int ?: 0) as T?
        Long::class -> getLong(key, defaultValue as? Long ?: 0) as T?
        String::class -> getString(key, defaultValue as? String ?: "") as T?
        else -> {
            if (defaultValue is Set<*>)
                getStringSet(key, defaultValue as Set<String>?) as T?
            else
                throw Error("Unable to get shared preference with value type '${T::class.java.simpleName}'. Use getObject")
        }
    }
}


/**
 * The file name is the `app_name` string plus "_preference", so changing that resource points the
 * app at a different file.
 */
fun Context.getScreenSharingPref(): SharedPreferences {
    return this.getSharedPreferences(
        this.resources.getString(R.string.app_name) + "_preference",
        Context.MODE_PRIVATE
    );
}

inline operator fun <reified T : Any> SharedPreferences.set(key: String, value: T) {
    // `commit = true` writes synchronously on the calling thread rather than through an async
    // apply.
    edit(commit = true) {
        when (T::class) {
            Boolean::class -> putBoolean(key, value as Boolean)
            Float::class -> putFloat(key, value as Float)
            Int::class -> putInt(key, value as Int)
            Long::class -> putLong(key, value as Long)
            String::class -> putString(key, value as String)
            else -> {
                if (value is Set<*>) {
                    putStringSet(key, value as Set<String>)
                } else {
                    // Other objects are stored as Gson JSON strings, and `get` with that type
                    // throws, so they must be read back as a String.
                    putString(key, Gson().toJson(value))
                }
            }
        }
    }
}
