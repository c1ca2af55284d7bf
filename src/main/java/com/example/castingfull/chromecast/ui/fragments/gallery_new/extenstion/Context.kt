package com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion

import android.content.Context
import android.provider.MediaStore
import android.widget.Toast
import com.example.castingfull.chromecast.ui.fragments.gallery_new.database.GalleryDatabase
import com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces.PhotoDirectoryDao
import com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces.VideoDirectoryDao
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.Directory
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.Medium

fun Context.toast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, msg, length).show()
}

val Context.config: Config get() = Config.newInstance(applicationContext)

fun Context.getPhotoDirectoryDao(): PhotoDirectoryDao = GalleryDatabase.getInstance(applicationContext).PhotoDirectoryDao()

fun Context.getVideoDirectoryDao(): VideoDirectoryDao = GalleryDatabase.getInstance(applicationContext).VideoDirectoryDao()

/** Reads the stored photo folders; call it off the main thread. */
fun Context.getCachedPicturesDirectories(callback: (ArrayList<Directory>) -> Unit) {
    callback(ArrayList(getPhotoDirectoryDao().getAll().map { it.convertedDirectory }))
}

/** Reads the stored video folders; call it off the main thread. */
fun Context.getCachedVideoDirectories(callback: (ArrayList<Directory>) -> Unit) {
    callback(ArrayList(getVideoDirectoryDao().getAll().map { it.convertedDirectory }))
}

/** Folders holding a ".nomedia" file, as MediaStore lists them. */
fun Context.getNoMediaFoldersSync(): ArrayList<String> {
    val folders = ArrayList<String>()
    val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
    val selection = "${MediaStore.Files.FileColumns.DATA} LIKE ?"
    contentResolver.query(MediaStore.Files.getContentUri("external"), projection, selection, arrayOf("%/.nomedia"), null)?.use { cursor ->
        while (cursor.moveToNext()) {
            val path = cursor.getString(0) ?: continue
            folders.add(path.getParentPath()!!)
        }
    }
    return folders
}

/**
 * Sums up one folder's media. The cover is the chosen album cover or else the first item. A
 * hidden folder (dot name or ".nomedia") not explicitly included gets hiddenString after its name.
 */
fun Context.createDirectoryFromMedia(
    path: String,
    curMedia: ArrayList<Medium>,
    albumCovers: HashMap<String, String>,
    hiddenString: String,
    includedFolders: MutableSet<String>,
    getProperFileSize: Boolean,
    noMediaFolders: ArrayList<String>
): Directory {
    val thumbnail = albumCovers[path] ?: curMedia.first().path
    var folderName = path.getFilenameFromPath()
    if ((folderName.startsWith('.') || noMediaFolders.contains(path)) && !includedFolders.contains(path)) {
        folderName += " $hiddenString"
    }
    val lastModified = curMedia.maxOf { it.modified }
    val dateTaken = curMedia.maxOf { it.taken }
    val size = if (getProperFileSize) curMedia.sumOf { it.size } else 0L
    var mediaTypes = 0
    curMedia.forEach { mediaTypes = mediaTypes or it.type }
    return Directory(null, path, thumbnail, folderName, curMedia.size, lastModified, dateTaken, size, 0, mediaTypes, "")
}
