/*
 * Routes a view click to one of three static click handlers chosen by actionId, passing the
 * clicked view unchanged. The dispatcher itself holds no screen or adapter reference.
 */
package app.clicklisteners;

import android.view.View;

import com.example.castingfull.chromecast.ui.fragments.favourite.FavAdapter;
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.ScannerAct;
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.SettingsAct;

public final class MenuClickDispatcher implements View.OnClickListener {
    public final int actionId;

    public MenuClickDispatcher(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 goes to the FavAdapter handler and 1 to the ScannerAct handler. Any other value,
        // negatives included, falls to the SettingsAct handler.
        switch (this.actionId) {
            case 0:
                FavAdapter.onFavoriteViewClick(view);
                return;
            case 1:
                ScannerAct.onScanViewClick(view);
                return;
            default:
                SettingsAct.onSettingsViewClick(view);
                return;
        }
    }
}
