/*
 * Base view model that asks for media read permission and reports the outcome through a stored
 * callback and live data. requestPermission either invokes the callback at once with true, or
 * stores it and asks the fragment for permissions under request code 100. The fragment must then
 * pass its result to onPermissionResult, which publishes the first grant result and forwards it to
 * the stored callback. Subclasses also inherit the shared isLoading and IsAllFolderEmpty flags.
 */
package com.example.castingfull.chromecast.ui.vms;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BasePermissionViewModel extends ViewModel {

    /**
     * Cleared at the start of every requestPermission and set only when a system request is made.
     * After an immediate grant it therefore stays null, and a later result invokes nothing.
     */
    public Function1<? super Boolean, Unit> permissionCallback;
    /**
     * Both methods compare against this code, so onPermissionResult ignores results carrying any
     * other code.
     */
    public final int requestCode = 100;
    public MutableLiveData<Boolean> permissionGranted;
    public final MutableLiveData<Boolean> isLoading;
    public MutableLiveData<Boolean> IsAllFolderEmpty;

    /**
     * The initial values are permissionGranted true, isLoading false and IsAllFolderEmpty false.
     */
    public BasePermissionViewModel() {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>(true);
        this.permissionGranted = mutableLiveData;
        this.isLoading = new MutableLiveData<>(false);
        this.IsAllFolderEmpty = new MutableLiveData<>(false);
    }

    // Requests read access to media; the callback runs at once when access is already granted.
    public final void requestPermission(
            Fragment fragment,
            Context context,
            int mediaTyp,
            Function1<? super Boolean, Unit> function1
    ) {
        String[] mediaPermissions;
        Log.e("TAG", "mo34453c: for permission");
        // Dropping the previous callback means only the most recent request can receive a result.
        this.permissionCallback = null;

        int sdkInt = Build.VERSION.SDK_INT;
        String readStorage = android.Manifest.permission.READ_EXTERNAL_STORAGE;
        // SDK 32 and below check the single storage permission; newer versions check the three
        // split media permissions instead.
        if (sdkInt <= 32) {
            StringBuilder sb = new StringBuilder();
            sb.append("mo34453c: ");
            sb.append(ContextCompat.checkSelfPermission(context, readStorage) == PackageManager.PERMISSION_GRANTED);
            Log.e("TAG", sb.toString());
            if (!(ContextCompat.checkSelfPermission(context, readStorage) == PackageManager.PERMISSION_GRANTED)) {
                this.permissionCallback = function1;
                fragment.requestPermissions(new String[]{readStorage}, requestCode);
                return;
            }
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("mo34453c: ");
            sb2.append(ContextCompat.checkSelfPermission(context, readStorage) == PackageManager.PERMISSION_GRANTED);
            Log.e("TAG", sb2.toString());

            String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";
            String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
            String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";

            // The request is skipped only when all three media permissions are held. If any is
            // missing, mediaTyp 1 asks for audio alone and every other value asks for images and
            // video. For example, mediaTyp 2 with only video missing still requests both images
            // and video.
            if (!((ContextCompat.checkSelfPermission(context, READ_MEDIA_AUDIO)) == PackageManager.PERMISSION_GRANTED
                    && (ContextCompat.checkSelfPermission(context, READ_MEDIA_IMAGES)) == PackageManager.PERMISSION_GRANTED
                    && (ContextCompat.checkSelfPermission(context, READ_MEDIA_VIDEO)) == PackageManager.PERMISSION_GRANTED)) {
                this.permissionCallback = function1;

                if (mediaTyp == 1) {
                    mediaPermissions = new String[]{READ_MEDIA_AUDIO};
                } else {
                    mediaPermissions = new String[]{READ_MEDIA_IMAGES, READ_MEDIA_VIDEO};
                }
                fragment.requestPermissions(mediaPermissions, this.requestCode);
                return;
            }
        }
        // This path does not touch permissionGranted; only onPermissionResult writes it.
        Log.e("TAG", "mo34453c: set true");
        function1.invoke(true);
    }

    /**
     * Only iArr[0] decides the outcome. When images and video were requested together, the
     * reported value is the images result.
     */
    public final void onPermissionResult(int i, int[] iArr) {
        {
            StringBuilder sb = new StringBuilder();
            sb.append("mo34454d: check ==> ");
            sb.append(i == this.requestCode);
            Log.e("TAG", sb.toString());
            if (i == this.requestCode) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("mo34454d: check 23 ==> ");
                sb2.append(iArr.length != 0);
                Log.e("TAG", sb2.toString());
                // An empty result array leaves both the live data and the callback untouched.
                if (!(iArr.length == 0)) {
                    this.permissionGranted.setValue(iArr[0] == PackageManager.PERMISSION_GRANTED);
                    Function1<? super Boolean, Unit> function1 = this.permissionCallback;

                    // Null when this view model made no pending request, for example after an
                    // immediate grant.
                    if (function1 != null) {
                        Log.e("TAG", "mo34454d:check condition " + (iArr[0] == PackageManager.PERMISSION_GRANTED));

                        function1.invoke(iArr[0] == PackageManager.PERMISSION_GRANTED);
                    }
                }
            }
        }
    }

}
