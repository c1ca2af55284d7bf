package com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces

import androidx.room.Dao

/** No queries are made through this DAO; GalleryDatabase still provides it. */
@Dao
interface MediumDao
