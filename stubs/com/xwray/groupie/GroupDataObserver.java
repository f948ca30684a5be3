// Stand-in for Groupie 2.x's GroupDataObserver, written from the app's calls: hears a group's changes, positions relative to it.
package com.xwray.groupie;

/**
 * Groupie also has single-item and move callbacks.
 */
public interface GroupDataObserver {
    void onChanged(Group group);

    void onItemRangeInserted(Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(Group group, int positionStart, int itemCount);

    void onItemRangeChanged(Group group, int positionStart, int itemCount);
}
