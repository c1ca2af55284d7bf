/*
 * Adapts a Kotlin one-argument callback to one of three handlers, chosen by actionId. It casts
 * both the stored target and the incoming argument to the types that handler expects. Id 0 returns
 * whatever the view model's connect method returns. Id 1 and every other id return Unit.INSTANCE.
 */
package app.callbacks;

import com.example.castingfull.chromecast.ui.vms.SongListViewModel;
import com.example.castingfull.chromecast.ui.vms.ChromeActivityViewModel;
import com.example.castingfull.chromecast.ui.fragments.audio.SongsFragment;
import com.example.castingfull.chromecast.ui.fragments.gallery.AllMediaFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CastFunctionDispatcher implements Function1 {
    public final int actionId;
    public final Object target;

    public CastFunctionDispatcher(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only ids 0 and 1 are matched exactly; any other value, negatives included, takes the
        // default branch. A target or argument of the wrong type for the chosen id fails with
        // ClassCastException here, not at construction.
        switch (this.actionId) {
            case 0:
                return ChromeActivityViewModel.dispatchConnectDevice((ChromeActivityViewModel) this.target, (Boolean) obj);
            case 1:
                SongsFragment.publishSongs((SongListViewModel) this.target, (ArrayList) obj);
                return Unit.INSTANCE;
            default:
                // AllMediaFragment's item tap, as its adapter lambda does it.
                AllMediaFragment fragment = (AllMediaFragment) this.target;
                // With no listener attached, the tap is dropped but the call still returns Unit.
                if (fragment.controlListener != null) {
                    fragment.controlListener.checkAndShowConnectableDevice((ArrayList) fragment.getFragmentVideo().mListMediaDevice.getValue(), (Integer) obj);
                }
                return Unit.INSTANCE;
        }
    }
}
