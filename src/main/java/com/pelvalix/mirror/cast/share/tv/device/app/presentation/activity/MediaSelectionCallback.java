/*
 * Implements three unrelated callback interfaces in one object; each method casts the held
 * activity to the type its handler needs, so an instance only works for the callback matching the
 * activity it was built with. The branch field affects only onClick.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.pelvalix.mirror.cast.share.tv.device.app.data.DataAudio;
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.call.OnClickAudio;
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.call.OnImageSelectForCasting;

import java.util.ArrayList;

public final class MediaSelectionCallback
implements OnImageSelectForCasting,
OnClickAudio,
ActivityResultCallback {
public final AppCompatActivity activity;
public final int branch;

public MediaSelectionCallback(AppCompatActivity activity, int branch) {
    this.branch = branch;
    this.activity = activity;
}

@Override
public void onImageSelect(ArrayList arrayList) {
    AlbumItemAct.refreshCastCard((AlbumItemAct) activity, arrayList);
}

@Override
public void onClick(DataAudio audio) {
    switch (branch) {
        case 1:
            AudioAlbumAct.openMusicPlayer((AudioAlbumAct) activity, audio);
            break;
        // Branch 0 and any value but 1 reach FolderAudioAct.
        default:
            FolderAudioAct.onAudioClick((FolderAudioAct) activity, audio);
            break;
    }
}

@Override
public void onActivityResult(Object result) {
    HomeAct.handleScannerResult((HomeAct) activity, (ActivityResult) result);
}
}
