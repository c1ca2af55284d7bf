/*
 * Computes per-item spacing for a RecyclerView grid from each item's adapter position, its column
 * and a fixed pixel gap. With isBound true, the outer edges also get the full gap; otherwise gaps
 * appear only between items. Only the first row gets a top gap when bound, and only the later rows
 * get one when unbound.
 */
package com.example.castingfull.chromecast.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemDecorationListener  extends RecyclerView.ItemDecoration {

    public final int gridCount;
    public final int spaceInPixel;
    public final boolean isBound;

    public ItemDecorationListener(int gridCount, int spaceInPixel, boolean isBound) {
        this.gridCount = gridCount;
        this.spaceInPixel = spaceInPixel;
        this.isBound = isBound;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % gridCount;

        if (isBound) {
            // Splitting the gap across columns keeps every column equally wide: with 3 columns and
            // 30 px, column 0 gets 30 left and 10 right, column 1 gets 20 and 20, and column 2
            // gets 10 and 30.
            outRect.left = spaceInPixel - column * spaceInPixel / gridCount;
            outRect.right = (column + 1) * spaceInPixel / gridCount;
            if (position < gridCount) {
                outRect.top = spaceInPixel;
            }
            outRect.bottom = spaceInPixel;
        } else {
            // Without outer gaps, 3 columns and 30 px give column 0 values of 0 and 20, column 1
            // values of 10 and 10, and column 2 values of 20 and 0.
            outRect.left = column * spaceInPixel / gridCount;
            outRect.right = spaceInPixel - (column + 1) * spaceInPixel / gridCount;
            if (position >= gridCount) {
                outRect.top = spaceInPixel;
            }
        }
    }
}
