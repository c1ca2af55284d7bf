/*
 * Bottom-sheet dialog that holds a list of media items and, when its done button is tapped, hands
 * that list to the host's CastControlListener with start index 0. setMedia fills the list, so the
 * host should call it before the user taps.
 */
package com.example.castingfull.chromecast.castconnectiondialogs;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.castingfull.R;
import com.example.castingfull.chromecast.model.MediaItem;
import com.example.castingfull.chromecast.castlistners.CastControlListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class FragmentShowCastDialog extends BottomSheetDialogFragment {
    public CastControlListener castControlListener;
    private ArrayList<MediaItem> arrayList = new ArrayList<>();

    /**
     * Static bridge that forwards to the private click handler.
     */
    public static void handleDoneClick(FragmentShowCastDialog dialog, View view) {
        dialog.onDoneClicked(view);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        CastControlListener listner = null;
        // A host that does not implement CastControlListener leaves the field null, so the done
        // button then does nothing.
        if (context instanceof CastControlListener) {
            listner = (CastControlListener) context;
        }
        if (listner != null) {
            this.castControlListener = listner;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_cast_dailog, container, false);
        ImageView closeBtn = view.findViewById(R.id.iv_done);
        closeBtn.setOnClickListener(this::onDoneClicked);
        return view;
    }

    private void onDoneClicked(View v) {
        Log.e("TAG", "onItemClick:aVar ==> " + castControlListener);
        Log.e("TAG", "onItemClick:arrayList ==> " + arrayList);
        if (castControlListener != null) {
            if (arrayList != null) {
                // Passes the fragment's own list, with 0 as the starting position.
                castControlListener.checkAndShowConnectableDevice(arrayList, 0);
            }
        }
    }

    public void setMedia(ArrayList<MediaItem> data) {
        Log.e("TAG", "setMedia:aVar ==>  " + data);
        // Clearing and then copying means later changes to the caller's list are not seen here; a
        // null argument makes addAll throw.
        arrayList.clear();
        arrayList.addAll(data);
        Log.e("TAG", "setMedia: " + arrayList.size());
    }
}
