/*
 * Item decoration that pads each side of each item by the same fixed number of pixels. Adjacent
 * items therefore sit twice that distance apart, while the outer edges of the list get the single
 * amount.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class AlbumSpacing extends RecyclerView.ItemDecoration {
    public final int spaceInPixel;

    public AlbumSpacing(int space) {
        this.spaceInPixel = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
       // The value is applied unchanged to all four sides, regardless of the item's position or
       // the RecyclerView state.
       outRect.right = spaceInPixel;
       outRect.left = spaceInPixel;
       outRect.bottom = spaceInPixel;
       outRect.top = spaceInPixel;
    }
}
