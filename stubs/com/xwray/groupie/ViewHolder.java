// Stand-in for Groupie 2.x's ViewHolder, written from the app's calls: holds the row view and the item bound to it.
package com.xwray.groupie;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewHolder extends RecyclerView.ViewHolder {
    Item item;

    public ViewHolder(View rootView) {
        super(rootView);
    }

    public Item getItem() {
        return item;
    }

    public int getSwipeDirs() {
        return item == null ? 0 : item.getSwipeDirs();
    }

    public int getDragDirs() {
        return item == null ? 0 : item.getDragDirs();
    }

    public View getRoot() {
        return itemView;
    }
}
