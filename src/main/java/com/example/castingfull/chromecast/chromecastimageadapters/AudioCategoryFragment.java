/*
 * Supplies three pages to a ViewPager2: songs at position 0, albums at 1 and folders at any other
 * position. The three fragments are built once in the constructor and returned by createFragment,
 * so the filter and current-song calls reach the same instances the pager shows. Each filter
 * method forwards its text to exactly one page.
 */
package com.example.castingfull.chromecast.chromecastimageadapters;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.castingfull.chromecast.model.Song;
import com.example.castingfull.chromecast.songFragments.SongAlbumFragment;
import com.example.castingfull.chromecast.ui.fragments.audio.FolderFragment;
import com.example.castingfull.chromecast.ui.fragments.audio.SongsFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Pager adapter for the songs, album and folder pages.
 */
public final class AudioCategoryFragment extends FragmentStateAdapter {

    public final SongsFragment songsFragment;

    public final FolderFragment folderFragment;
    public final SongAlbumFragment songAlbumFragment;

    @Override
    public int getItemCount() {
        // Must agree with createFragment, where position 2 falls into the default branch.
        return 3;
    }

    public AudioCategoryFragment(@NotNull Fragment fragmentActivity) {
        // Passing the host fragment ties the pages to that fragment's child fragment manager and
        // lifecycle.
        super(fragmentActivity);
        this.songsFragment = new SongsFragment();
        this.folderFragment = new FolderFragment();
        this.songAlbumFragment = new SongAlbumFragment();
    }

    @Override
    @NonNull
    @NotNull
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = this.songsFragment;
                break;
            case 1:
                fragment = this.songAlbumFragment;
                break;
            default:
                fragment = this.folderFragment;
                break;
        }
        return fragment;
    }

    public void filterSongs(String textFilter) {
        this.songsFragment.filter(textFilter);

    }

    public void filterAlbum(String textFilter) {
        this.songAlbumFragment.filter(textFilter);

    }

    public void filterArtist(String textFilter) {
        this.folderFragment.filter(textFilter);

    }

    /**
     * Only the songs page is told which song is playing.
     */
    public void setCurrentPlayingSong(Song playingSong) {

        Log.d("Current playing song", "setCurrentPlayingSong: Pager Adapter : "+playingSong);
        this.songsFragment.setCurrentPlayingSong(playingSong);
    }
}
