// Stand-in for Groupie 2.x's GroupAdapter, written from the app's calls: adapts groups of items to a RecyclerView.
package com.xwray.groupie;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

public class GroupAdapter<VH extends ViewHolder> extends RecyclerView.Adapter<VH> {
    private final Section groups = new Section();
    private Item lastItemForViewType;

    public GroupAdapter() {
        groups.registerGroupDataObserver(new GroupDataObserver() {
            @Override
            public void onChanged(Group group) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(Group group, int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }
        });
    }

    /** Replaces the adapter's groups with the given ones. */
    public void update(Collection<? extends Group> newGroups) {
        // Replaces everything and reaches notifyDataSetChanged through the section; Groupie's
        // update diffs old and new items with DiffUtil and notifies only the changes.
        groups.update(newGroups);
    }

    public Item getItem(int position) {
        return groups.getItem(position);
    }

    @Override
    public int getItemCount() {
        return groups.getItemCount();
    }

    /** The view type is the item's layout, so rows of one layout share recycled views. */
    @Override
    public int getItemViewType(int position) {
        lastItemForViewType = getItem(position);
        return lastItemForViewType.getLayout();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return (VH) itemForViewType(viewType).createViewHolder(itemView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position) {
        Item item = getItem(position);
        holder.item = item;
        item.bind(holder, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(VH holder) {
        if (holder.item != null) {
            holder.item.unbind(holder);
        }
    }

    private Item itemForViewType(int layout) {
        if (lastItemForViewType != null && lastItemForViewType.getLayout() == layout) {
            return lastItemForViewType;
        }
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getLayout() == layout) {
                return item;
            }
        }
        throw new IllegalStateException("Could not find model for view type: " + layout);
    }
}
