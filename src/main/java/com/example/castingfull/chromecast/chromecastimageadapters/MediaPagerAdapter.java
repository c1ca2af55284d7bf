/*
 * Feeds a ViewPager2 a single page holding an AllMediaFolderFragment whose is_photo argument is
 * fixed by the constructor flag.
 */
package com.example.castingfull.chromecast.chromecastimageadapters;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.castingfull.chromecast.ui.fragments.gallery_new.AllMediaFolderFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Single-page adapter showing the media folder page for photos or videos.
 */
public final class MediaPagerAdapter extends FragmentStateAdapter {

    public final boolean IsPhoto;

    public MediaPagerAdapter(boolean isPhoto, @NonNull @NotNull Fragment fragmentActivity) {
        super(fragmentActivity);
        this.IsPhoto = isPhoto;
    }

    @Override
    public int getItemCount() {
        // With one page, createFragment is only asked for position 0.
        return 1;
    }

    @Override
    @NonNull
    @NotNull
    public Fragment createFragment(int position) {
        Log.e("TAG", "createFragment: "+position+" if 0 then AllMediaFragment else AllFolderFragment ");
        // A fresh fragment on each call, with is_photo taken from the constructor and is_ins
        // always true; for example new MediaPagerAdapter(false, host) yields is_photo false and
        // is_ins true.
        Fragment allMediaFolder = new AllMediaFolderFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_photo", this.IsPhoto);
        bundle.putBoolean("is_ins", true);
        allMediaFolder.setArguments(bundle);

        return allMediaFolder;
    }
}
