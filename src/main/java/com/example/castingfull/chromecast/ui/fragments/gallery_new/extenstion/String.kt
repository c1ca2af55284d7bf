package com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion

/** "/a/b/c.jpg" gives "/a/b"; a null path gives null. */
fun String?.getParentPath(): String? = this?.substringBeforeLast('/')

fun String.getFilenameFromPath() = substringAfterLast('/')
