package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity;

import android.view.View;

/**
 * Shared by six settings rows. The branch is final, so each row needs its own instance.
 */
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
                SettingsAct.onBackClicked(activity, view);
                break;
            case 1:
                SettingsAct.onPolicyClicked(activity, view);
                break;
            case 2:
                SettingsAct.onTermsClicked(activity, view);
                break;
            case 3:
                SettingsAct.onPremiumClicked(activity, view);
                break;
            case 4:
                SettingsAct.onLanguageClicked(activity, view);
                break;
            // Branch 5 and any unlisted value run onShareClicked.
            default:
                SettingsAct.onShareClicked(activity, view);
                break;
        }
    }
}
