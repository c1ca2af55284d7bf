/*
 * Forwards each LiveData value to one of two fragments, chosen by action. Action 0 hands the list
 * to SongsFragment.applySongList; any other value submits it to the AllMediaFragment adapter.
 */
package com.example.castingfull.chromecast.ui.fragments.audio;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.example.castingfull.chromecast.ui.fragments.gallery.AllMediaFragment;

import java.util.List;

public final class FragmentObserver implements Observer {
    public final int action;
    public final Fragment fragment;

    public FragmentObserver(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int actions= this.action;
        Fragment fragment=this.fragment;
        // Both casts require a fragment that matches the action and a List value. A SongsFragment
        // paired with action 1, or a value that is not a List, throws ClassCastException.
        switch (actions) {
            case 0:
                ((SongsFragment) fragment).applySongList((List) obj);
                return;
            default:
                ((AllMediaFragment) fragment).allMediaAdapter.submitList((List) obj);
                return;
        }
    }
}
