// Stand-in for Groupie 2.x's Item, written from the app's calls: one adapter row with its layout and binding.
package com.xwray.groupie;

import android.view.View;

public abstract class Item<VH extends ViewHolder> implements Group {
    private GroupDataObserver parentObserver;

    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new ViewHolder(itemView);
    }

    public void unbind(VH viewHolder) {
        viewHolder.item = null;
    }

    /** ItemTouchHelper directions this row may be swiped in (none unless overridden). */
    public int getSwipeDirs() {
        return 0;
    }

    public int getDragDirs() {
        return 0;
    }

    public void notifyChanged() {
        if (parentObserver != null) {
            // Reports a one-item range change; Groupie's notifyChanged uses the single-item
            // onItemChanged callback, which this stub's observer lacks.
            parentObserver.onItemRangeChanged(this, 0, 1);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
        }
        return this;
    }

    @Override
    public int getPosition(Item item) {
        return this == item ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        parentObserver = observer;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver observer) {
        if (parentObserver == observer) {
            parentObserver = null;
        }
    }
}
