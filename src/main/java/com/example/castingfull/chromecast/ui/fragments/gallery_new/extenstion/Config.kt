package com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion

import android.content.Context

/**
 * Gallery settings kept in shared preferences. Sort flags: 1 by name, 2 by last modified, 4 by
 * size, 8 by date taken, 0x400 descending.
 */
class Config(context: Context) {
    private val prefs = context.getSharedPreferences("gallery_config", Context.MODE_PRIVATE)

    /** Newest folder first unless changed. */
    var directorySorting: Int
        get() = prefs.getInt("directory_sort_order", 2 or 0x400)
        set(order) = prefs.edit().putInt("directory_sort_order", order).apply()

    val includedFolders: MutableSet<String>
        get() = prefs.getStringSet("included_folders", HashSet())!!

    /** A folder without its own order follows directorySorting. */
    fun getFolderSorting(path: String) = prefs.getInt("sort_folder_$path", directorySorting)

    fun getFolderGrouping(path: String) = prefs.getInt("group_folder_$path", 0)

    /** Chosen folder covers, stored as "folder path|cover path" entries. */
    fun parseAlbumCovers(): HashMap<String, String> {
        val covers = HashMap<String, String>()
        prefs.getStringSet("album_covers", HashSet())!!.forEach {
            covers[it.substringBefore('|')] = it.substringAfter('|')
        }
        return covers
    }

    companion object {
        fun newInstance(context: Context) = Config(context)
    }
}
