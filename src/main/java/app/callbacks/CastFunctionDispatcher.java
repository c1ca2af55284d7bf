package app.callbacks;

import com.example.castingfull.chromecast.p007a.p226o.SongListViewModel;
import com.example.castingfull.chromecast.p007a.p226o.ChromeActivityViewModel;
import com.example.castingfull.chromecast.ui.fragments.audio.SongsFragment;
import com.example.castingfull.chromecast.ui.fragments.gallery.AllMediaFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin callback that runs one of three functions by actionId. target and the argument must match
 * that case's casts, or invoke throws ClassCastException.
 */
public final class CastFunctionDispatcher implements Function1 {
    public final int actionId;
    public final Object target;

    public CastFunctionDispatcher(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                // The argument must be a Boolean.
                return ChromeActivityViewModel.updateState((ChromeActivityViewModel) this.target, (Boolean) obj);
            case 1:
                // target is the SongListViewModel, not the fragment, and the argument must be an
                // ArrayList.
                return SongsFragment.publishSongs((SongListViewModel) this.target, (ArrayList) obj);
            // 2 and any unknown id fall here, so the argument must be an Integer.
            default:
                return AllMediaFragment.onDeviceSelected((AllMediaFragment) this.target, (Integer) obj);
        }
    }
}
