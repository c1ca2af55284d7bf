/*
 * Relays a click to one of six SettingsAct views by id lookup and performClick, so whatever view
 * holds this listener runs the target view's click handler; the branch given at construction
 * decides the target.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity;

import android.view.View;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsAct activity;
    public final int branch;

    public SettingsClickListener(SettingsAct act, int branch) {
        this.branch = branch;
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        switch (branch) {
            case 0:
                // Each target id must be in the activity's current layout, since findViewById
                // returns null otherwise and performClick would then fail.
                activity.findViewById(R.id.ivBack).performClick();
                break;
            case 1:
                activity.findViewById(R.id.cardPolicy).performClick();
                break;
            case 2:
                activity.findViewById(R.id.cardTerms).performClick();
                break;
            case 3:
                activity.findViewById(R.id.cardRate).performClick();
                break;
            case 4:
                activity.findViewById(R.id.cardLanguage).performClick();
                break;
            // Branch 5 and anything outside 0 to 4 click the share card.
            default:
                activity.findViewById(R.id.cardShare).performClick();
                break;
        }
    }
}
