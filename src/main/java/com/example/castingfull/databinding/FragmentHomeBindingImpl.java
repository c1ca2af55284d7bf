/*
 * Concrete binding for the home layout that only maps views, since the layout has no bound
 * expressions. The constructor runs mapBindings over 52 slots, with the root RelativeLayout in
 * slot 0 and 51 ids from sViewsWithIds, then passes them in order to FragmentHomeBinding. With no
 * variables or observed fields, setVariable, onFieldChange and executeBindings do no binding;
 * their only state is the single dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.example.castingfull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.castingfull.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is an index into the bindings array; the root takes slot 0, so the ids fill 1
        // to 51, and a new id needs a new slot and a larger count in the constructor.
        sViewsWithIds.put(R.id.flAdParent, 1);
        sViewsWithIds.put(R.id.btn_photo, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvDescription1, 5);
        sViewsWithIds.put(R.id.btn_video, 6);
        sViewsWithIds.put(R.id.tvDescription2, 7);
        sViewsWithIds.put(R.id.btn_audio, 8);
        sViewsWithIds.put(R.id.tvDescription3, 9);
        sViewsWithIds.put(R.id.btn_youtube, 10);
        sViewsWithIds.put(R.id.ivYoutube, 11);
        sViewsWithIds.put(R.id.tvDescription4, 12);
        sViewsWithIds.put(R.id.cardAd, 13);
        sViewsWithIds.put(R.id.fl_ad_placeholder, 14);
        sViewsWithIds.put(R.id.fl_adplaceholder, 15);
        sViewsWithIds.put(R.id.btn_mirror, 16);
        sViewsWithIds.put(R.id.image_mirror, 17);
        sViewsWithIds.put(R.id.image_photo, 18);
        sViewsWithIds.put(R.id.textview_title_photo, 19);
        sViewsWithIds.put(R.id.tv_photo_desc, 20);
        sViewsWithIds.put(R.id.arrow_1, 21);
        sViewsWithIds.put(R.id.image_video, 22);
        sViewsWithIds.put(R.id.tv_video_desc, 23);
        sViewsWithIds.put(R.id.arrow_2, 24);
        sViewsWithIds.put(R.id.image_audio, 25);
        sViewsWithIds.put(R.id.tv_audio_desc, 26);
        sViewsWithIds.put(R.id.arrow_3, 27);
        sViewsWithIds.put(R.id.btn_iptv, 28);
        sViewsWithIds.put(R.id.image_iptv, 29);
        sViewsWithIds.put(R.id.tv_iptv_desc, 30);
        sViewsWithIds.put(R.id.arrow_4, 31);
        sViewsWithIds.put(R.id.btn_google_drive, 32);
        sViewsWithIds.put(R.id.image_google_drive, 33);
        sViewsWithIds.put(R.id.btn_google_photos, 34);
        sViewsWithIds.put(R.id.image_google_photos, 35);
        sViewsWithIds.put(R.id.image_youtube, 36);
        sViewsWithIds.put(R.id.tv_youtube_desc, 37);
        sViewsWithIds.put(R.id.arrow_5, 38);
        sViewsWithIds.put(R.id.btn_drive_cv, 39);
        sViewsWithIds.put(R.id.btn_drive, 40);
        sViewsWithIds.put(R.id.image_drive, 41);
        sViewsWithIds.put(R.id.tv_drive_desc, 42);
        sViewsWithIds.put(R.id.arrow_5s, 43);
        sViewsWithIds.put(R.id.btn_dropbox_cv, 44);
        sViewsWithIds.put(R.id.btn_dropbox, 45);
        sViewsWithIds.put(R.id.image_dropbox, 46);
        sViewsWithIds.put(R.id.tv_dropbox_desc, 47);
        sViewsWithIds.put(R.id.arrosw_5s, 48);
        sViewsWithIds.put(R.id.btn_image_online, 49);
        sViewsWithIds.put(R.id.image_online, 50);
        sViewsWithIds.put(R.id.pbLoadingbar, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 slots: the root plus the 51 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type of the matching FragmentHomeBinding parameter; for example
        // bindings[48], mapped from R.id.arrosw_5s, goes to arrosw5s and bindings[21], from
        // R.id.arrow_1, to arrow1.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.Button) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.ImageView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[51]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[37]
            );
        // The root RelativeLayout is slot 0; clearing its tag removes the marker used while
        // mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under the dataBinding tag, so it can be found again
        // from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else can be dirty; setting it keeps
                // hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored; the result is true for every
        // variableId.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor is given 0 observed fields, so no change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no views to update, zeroing the flags is the whole pass, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
