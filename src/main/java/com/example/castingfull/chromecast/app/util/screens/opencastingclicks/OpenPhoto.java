/*
 * Handles a click from HomeFragment by asking for READ_EXTERNAL_STORAGE through Dexter before
 * opening the photos screen. If the permission is granted, it navigates to photos_fragment with a
 * "title" argument and a fade transition. If the permission is permanently denied, a dialog offers
 * the app's system settings page. Any other denial shows a short toast.
 */
package com.example.castingfull.chromecast.app.util.screens.opencastingclicks;

import android.Manifest.permission;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.core.os.BundleKt;
import androidx.navigation.Navigation;

import com.example.castingfull.R;
import com.example.castingfull.chromecast.ui.fragments.home.HomeFragment;
import com.example.castingfull.chromecast.utils.Share;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import kotlin.Pair;

public final class OpenPhoto implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public OpenPhoto(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View v) {
        checkPermissions(v);
    }



    private void checkPermissions(View clickedView) {
        // The static flag is set on every click, before the permission outcome is known, and
        // nothing here resets it.
        Share.isInternalCall = true;

        Dexter.withContext(homeFragment.requireActivity())
                .withPermissions(
                        permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // The all-granted case is checked first; the permanent-denial check is
                        // reached only when some permission is missing.
                        if (report.areAllPermissionsGranted()) {
                            startActivity(clickedView);
                        } else if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog(clickedView);
                        } else {
                            Toast.makeText(homeFragment.requireActivity(), "app_permission_not_granted", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // The request continues straight to the system prompt, with no rationale
                        // UI of its own.
                        token.continuePermissionRequest();
                    }

                }).check();
    }


    /**
     * Navigates with the clicked view's NavController rather than starting an activity.
     * findNavController throws IllegalStateException if the view is not inside a NavHost.
     */
    private void startActivity(View clickedView) {

        Pair[] pairArr = new Pair[1];
        pairArr[0] = new Pair<>("title", "menu_photo");
        // The bundle carries one entry, with key "title" and value "menu_photo".
        Bundle args = BundleKt.bundleOf(pairArr);
        Navigation.findNavController(clickedView).navigate(R.id.photos_fragment, args);
        homeFragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);


    }


    /*App permission dialog*/
    private void showSettingsDialog(View clickedView) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the dialog is built.
        AlertDialog.Builder builder = new AlertDialog.Builder(homeFragment.requireActivity());
        builder.setTitle(homeFragment.requireActivity().getString(R.string.need_permission));
        builder.setMessage(homeFragment.requireActivity().getString(R.string.grant_permission_setting));
        builder.setPositiveButton(R.string.goto_setting, (dialog, which) -> {
            // The dialog is dismissed before the settings screen opens.
            dialog.cancel();
            openSettings();
        });
        builder.setNegativeButton("cancel", (dialog, which) -> dialog.cancel());
        builder.show();
    }

    private void openSettings() {
        Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI with this app's name makes the settings screen open this app's detail
        // page.
        settingsIntent.setData(Uri.fromParts("package", homeFragment.requireActivity().getPackageName(), null));
        // Request code 101 is delivered to the activity's onActivityResult, not to this listener.
        homeFragment.requireActivity().startActivityForResult(settingsIntent, 101);
    }

}
