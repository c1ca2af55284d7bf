/*
 * Item decoration that spaces a grid evenly by splitting each column gap between the items on
 * either side, based on the item's column. With includeEdge, outer edges and the top of the first
 * row get the full spacing as well. Without it, outer edges stay flush.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Column comes from position modulo spanCount, so items are taken to fill columns left to
        // right, one span each.
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left/right 30/10,
            // 20/20 and 10/30. Each inner gap is 10+20=30, the same as the outer edges.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only positions below spanCount, which form the first row, get top spacing; later
            // rows take their vertical gap from the bottom spacing of the row above.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Same example without edges: left/right are 0/20, 10/10 and 20/0. Inner gaps are 30
            // and the outer edges get nothing; division runs after the multiplication and rounds
            // down.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Rows after the first get top spacing, so the first row sits flush with the top.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
