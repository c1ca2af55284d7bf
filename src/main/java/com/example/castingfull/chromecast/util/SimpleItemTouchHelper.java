/*
 * Base swipe callback for a RecyclerView that allows left swipes only and no drag. While an item
 * is swiped, it paints a red strip over the uncovered area to its right and draws the delete icon
 * centred vertically there, with a right margin equal to the vertical margin. With no offset and
 * no active touch, it clears that strip with a CLEAR-mode paint instead. Subclasses still supply
 * the move and swipe handling that SimpleCallback leaves abstract.
 */
package com.example.castingfull.chromecast.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.castingfull.R;

import org.jetbrains.annotations.NotNull;

public abstract class SimpleItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    /**
     * Holds the delete icon itself, not a height; it is null if the resource lookup returns null,
     * so every use checks it first.
     */
    public final Drawable intrinsicHeight;
    public final int deleteIconWidth;
    public final int mDrawableHeight;
    public final ColorDrawable colorDrawable;
    public final int mColor;
    public final Paint mPaint;

    public SimpleItemTouchHelper(Context context) {
        // Sets no drag directions and LEFT as the only swipe direction.
        super(0, ItemTouchHelper.LEFT);
        Drawable deleteDrawable = ContextCompat.getDrawable(context, R.drawable.al);
        intrinsicHeight = deleteDrawable;

        // Using zero sizes when the drawable is missing keeps the icon arithmetic in
        // onChildDrawOver valid.
        deleteIconWidth = deleteDrawable != null ? deleteDrawable.getIntrinsicWidth() : 0;
        mDrawableHeight = deleteDrawable != null ? deleteDrawable.getIntrinsicHeight() : 0;
        colorDrawable = new ColorDrawable();
        mColor = Color.parseColor("#f44336");
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mPaint = paint;
    }

    /**
     * Returns no drag directions for the item at adapter position 10; any other position defers to
     * getDragDirs, which reports the drag directions configured on this callback (0 from the
     * constructor unless changed).
     */
    public int getDragDirectionsForItem(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        if (position == 10) {
            return 0;
        }
        return super.getDragDirs(recyclerView, viewHolder);
    }

    @Override
    public void onChildDrawOver(@NonNull @NotNull Canvas c, @NonNull @NotNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        int height = itemView.getBottom() - itemView.getTop();
        if (dX == 0F && !isCurrentlyActive) {
            // Nothing swiped: clear the background area
            c.drawRect(itemView.getRight() + dX
                    , itemView.getTop()
                    , itemView.getRight()
                    , itemView.getBottom()
                    , mPaint);
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        colorDrawable.setColor(mColor);
        // dX is negative during a left swipe, so right + dX marks where the item's content now
        // ends; for example, a right edge of 1080 and a dX of -200 colour the span from 880 to
        // 1080.
        colorDrawable.setBounds(itemView.getRight() + (int) dX
                , itemView.getTop()
                , itemView.getRight()
                , itemView.getBottom());
        colorDrawable.draw(c);

        // Center the icon vertically and keep the same margin from the right edge
        int deleteIconTop = itemView.getTop() + (height - mDrawableHeight) / 2;
        int deleteIconMargin = (height - mDrawableHeight) / 2;
        int deleteIconLeft = itemView.getRight() - deleteIconMargin - deleteIconWidth;
        int deleteIconRight = itemView.getRight() - deleteIconMargin;
        int deleteIconBottom = deleteIconTop + mDrawableHeight;

        if (this.intrinsicHeight != null) {
            this.intrinsicHeight.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
        }
        if (this.intrinsicHeight != null) {
            this.intrinsicHeight.draw(c);
        }

        // Runs the default over-drawing after the background and icon have been painted.
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
