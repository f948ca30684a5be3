/*
 * Extends Groupie's TouchCallback with swipe drawing. While a row is swiped, its alpha falls with
 * the offset and a rectangle in the constructor's colour is painted over the row's laid-out
 * bounds, after which the default drawing moves the row. Dragging never reorders rows. The class
 * is abstract, so a subclass decides what a finished swipe does.
 */
package com.bralerex.pokemonpass.infrastructure.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Swipe-to-remove rows: the row fades with the swipe over a background of the given colour. */
public abstract class SwipeTouchCallback extends com.xwray.groupie.TouchCallback {
    private final int color;
    /**
     * Created once in the constructor and reused for the rectangle on every frame.
     */
    private final android.graphics.Paint paint;

    /**
     * With false, a drag never moves a row, so rows always keep their order.
     */
    @java.lang.Override()
    public boolean onMove(@org.jetbrains.annotations.NotNull()
    android.support.v7.widget.RecyclerView recyclerView, @org.jetbrains.annotations.NotNull()
    android.support.v7.widget.RecyclerView.ViewHolder viewHolder, @org.jetbrains.annotations.NotNull()
    android.support.v7.widget.RecyclerView.ViewHolder target) {
        // Returns false for every viewHolder and target pair.
        return false;
    }


    @java.lang.Override()
    public void onChildDraw(@org.jetbrains.annotations.NotNull()
    android.graphics.Canvas c, @org.jetbrains.annotations.NotNull()
    android.support.v7.widget.RecyclerView recyclerView, @org.jetbrains.annotations.NotNull()
    android.support.v7.widget.RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // While swiping, fade the item out with its horizontal offset.
        if (1 == actionState) {
            View itemView = viewHolder.itemView;
            recyclerView.getLayoutManager();
            // Alpha falls linearly with swipe distance in either direction. For example, width 400
            // and dX -100 gives 0.75, and a swipe of the full width gives 0. The expression
            // divides by the view width, so it relies on the item having been laid out with a
            // non-zero width.
            itemView.setAlpha(1.0F - Math.abs(dX) / itemView.getWidth());
            // The row's left, top, right and bottom are its layout bounds, which do not include
            // the swipe translation. The rectangle therefore fills the slot the row is sliding out
            // of, and it is drawn before super applies that translation.
            c.drawRect(itemView.getLeft(), itemView.getTop(), itemView.getRight(), itemView.getBottom(), paint);
        }
        // Called for every action state, so the default translation is always applied, including
        // during drags.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public SwipeTouchCallback(int color) {
        super();
        this.color = color;
        this.paint = new Paint();
        // The colour is used only through this paint.
        this.paint.setColor(color);
    }
}
