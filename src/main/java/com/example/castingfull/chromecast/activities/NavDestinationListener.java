/*
 * Listens for navigation destination changes and forwards each change, with its controller,
 * destination and arguments, to one of two ChromeActivity handlers picked by kind.
 */
package com.example.castingfull.chromecast.activities;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final int kind;
    public final ChromeActivity activity;

    public NavDestinationListener(ChromeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        int k = this.kind;
        ChromeActivity a = this.activity;
        // Kind 0 goes to onDestinationUpdate, and any other value to handleDestinationChange. Both
        // receive the same four values unchanged.
        switch (k) {
            case 0:
                ChromeActivity.onDestinationUpdate(a, controller, destination, arguments);
                break;
            default:
                ChromeActivity.handleDestinationChange(a, controller, destination, arguments);
                break;
        }
    }
}
