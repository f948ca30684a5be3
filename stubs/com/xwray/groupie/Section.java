// Stand-in for Groupie 2.x's Section, written from the app's calls: an ordered list of groups that reports its changes upward.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section implements Group, GroupDataObserver {
    private final List<Group> children = new ArrayList<>();
    private final List<GroupDataObserver> observers = new ArrayList<>();

    public Section() {
    }

    public void add(Group group) {
        add(children.size(), group);
    }

    public void add(int index, Group group) {
        int start = offsetOf(index);
        children.add(index, group);
        group.registerGroupDataObserver(this);
        for (GroupDataObserver o : new ArrayList<>(observers)) {
            o.onItemRangeInserted(this, start, group.getItemCount());
        }
    }

    public void addAll(Collection<? extends Group> groups) {
        for (Group group : groups) {
            add(group);
        }
    }

    public void remove(Group group) {
        int index = children.indexOf(group);
        if (index < 0) {
            return;
        }
        int start = offsetOf(index);
        children.remove(index);
        group.unregisterGroupDataObserver(this);
        for (GroupDataObserver o : new ArrayList<>(observers)) {
            o.onItemRangeRemoved(this, start, group.getItemCount());
        }
    }

    /** Replaces the contents with the given groups. */
    public void update(Collection<? extends Group> groups) {
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        for (Group group : groups) {
            children.add(group);
            group.registerGroupDataObserver(this);
        }
        // Reports one whole-section change; Groupie's Section.update diffs old and new children
        // with DiffUtil and reports only the items inserted, removed, moved or changed.
        for (GroupDataObserver o : new ArrayList<>(observers)) {
            o.onChanged(this);
        }
    }

    private int offsetOf(int childIndex) {
        int offset = 0;
        for (int i = 0; i < childIndex; i++) {
            offset += children.get(i).getItemCount();
        }
        return offset;
    }

    private int offsetOf(Group child) {
        return offsetOf(children.indexOf(child));
    }

    @Override
    public int getItemCount() {
        return offsetOf(children.size());
    }

    @Override
    public Item getItem(int position) {
        int offset = 0;
        for (Group group : children) {
            int count = group.getItemCount();
            if (position < offset + count) {
                return group.getItem(position - offset);
            }
            offset += count;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + offset + " items");
    }

    @Override
    public int getPosition(Item item) {
        int offset = 0;
        for (Group group : children) {
            int position = group.getPosition(item);
            if (position >= 0) {
                return offset + position;
            }
            offset += group.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void onChanged(Group group) {
        for (GroupDataObserver o : new ArrayList<>(observers)) {
            o.onChanged(this);
        }
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        for (GroupDataObserver o : new ArrayList<>(observers)) {
            o.onItemRangeInserted(this, offset + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        for (GroupDataObserver o : new ArrayList<>(observers)) {
            o.onItemRangeRemoved(this, offset + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        for (GroupDataObserver o : new ArrayList<>(observers)) {
            o.onItemRangeChanged(this, offset + positionStart, itemCount);
        }
    }
}
