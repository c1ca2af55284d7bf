package com.example.castingfull.chromecast.ui.fragments.gallery_new

import android.app.Application
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.example.castingfull.chromecast.ui.fragments.audio.TestMediaStore
import java.io.File

/** The gallery's media in the test-only MediaStore (TestMediaStore). */
object GalleryMediaStore {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    val root: File get() = File(app.cacheDir, "sdcard")

    /**
     * Registers the store and makes the try's media: two photo folders (Camera with two
     * images, Screenshots with one) and one video folder (Movies with one video).
     */
    fun install() {
        TestMediaStore.register()
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Camera", "a.jpg", 1, 100)
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Camera", "b.jpg", 1, 200)
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Screenshots", "c.png", 2, 300)
        add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies", "v.mp4", 3, 400)
        // folders change in this order too: Camera, Screenshots, Movies
        listOf("Camera" to 250L, "Screenshots" to 350L, "Movies" to 450L).forEach { (folder, time) ->
            File(root, folder).setLastModified(time * 1000)
        }
    }

    fun path(folder: String, name: String) = File(File(root, folder), name).path

    private fun add(uri: Uri, folder: String, name: String, bucket: Long, time: Long) {
        val file = File(path(folder, name))
        file.parentFile!!.mkdirs()
        file.writeText("media file $name with some bytes")
        file.setLastModified(time * 1000)
        app.contentResolver.insert(uri, ContentValues().apply {
            put("_data", file.path); put("_display_name", name); put("_size", file.length())
            put("date_modified", time); put("datetaken", time * 1000); put("date_added", time)
            put("duration", 5000); put("bucket_id", bucket.toString()); put("bucket_display_name", folder)
        })
    }
}
