/*
 * Forwards clicks carrying three untyped values whose meaning depends on kind. Kinds 0 and 1 take
 * a ChromeActivity, an EditText and an InputMethodManager for the pairing dialog's Cancel and OK
 * buttons. Any other kind takes an album image, its view holder and the adapter, and reports the
 * image click to AdpAlbumImages.
 */
package com.example.castingfull.chromecast.activities;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.pelvalix.mirror.cast.share.tv.device.app.data.DataImages;
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpAlbumImages;

public final class InputClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Parameter order is first, third, kind, second, not field order, so callers must pass the
     * third value before kind.
     */
    public InputClickListener(Object first, Object third, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Shortcut for the pairing OK button: it fixes kind at 1 and places the activity, text field
     * and input manager in the slots the kind-1 branch reads.
     */
    public InputClickListener(ChromeActivity activity, EditText text, InputMethodManager inputManager) {
        this.kind = 1;
        this.first = activity;
        this.second = text;
        this.third = inputManager;
    }

    @Override
    public final void onClick(View view) {
        int k = this.kind;
        Object sec = this.second;
        Object th = this.third;
        Object first = this.first;
        switch (k) {
            case 0:
                ChromeActivity cr = (ChromeActivity) first;
                InputMethodManager imm = (InputMethodManager) th;
                EditText et = (EditText) sec;
                ChromeActivity.onPairingCancelClick(view, imm, et, cr);
                break;
            case 1:
                ChromeActivity a = (ChromeActivity) first;
                EditText edit = (EditText) sec;
                InputMethodManager manager = (InputMethodManager) th;
                ChromeActivity.onPairingOkClick(view, manager, edit, a);
                break;
            // Here first is the image data, second the holder and third the adapter. The static
            // handler takes them in the order item, adapter, holder.
            default:
                AdpAlbumImages adp = (AdpAlbumImages) th;
                AdpAlbumImages.AlbumImageHolder h = (AdpAlbumImages.AlbumImageHolder) sec;
                DataImages item = (DataImages) first;
                AdpAlbumImages.onImageClick(item, adp, h, view);
                break;
        }
    }
}
