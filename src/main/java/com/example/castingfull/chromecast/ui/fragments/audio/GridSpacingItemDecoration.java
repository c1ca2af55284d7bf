/*
 * Sets each grid cell's offsets so every gap between columns is the same width, splitting spacing
 * between a cell's left and right sides by its column. With includeEdge, the outer borders also
 * get spacing; without it, space goes only between cells.
 */
package com.example.castingfull.chromecast.ui.fragments.audio;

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
    public void getItemOffsets(Rect rect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With spanCount 3 and spacing 30, left is 30, 20, 10 and right is 10, 20, 30 for
            // columns 0 to 2, so each inner gap sums to 30 (10+20, 20+10).
            rect.left = spacing - column * spacing / spanCount;
            rect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                rect.top = spacing;
            }
            rect.bottom = spacing; // item bottom
        } else {
            // With the same numbers, left is 0, 10, 20 and right is 20, 10, 0, so the outer edges
            // get 0 and inner gaps still sum to 30.
            rect.left = column * spacing / spanCount;
            rect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                rect.top = spacing; // item top
            }
        }
    }
}
