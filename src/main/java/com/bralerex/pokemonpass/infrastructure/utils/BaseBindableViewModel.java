/*
 * Makes a view model act as a one-row Groupie Group by handing every Group call to a single
 * BindableItem. That item is built lazily from the subclass's factory on the first call to
 * getItem() or to any Group method, and is then reused. Because every call reaches that one item,
 * observers registered through this group land on the same item that is bound.
 */
package com.bralerex.pokemonpass.infrastructure.utils;

import android.databinding.ViewDataBinding;

import com.xwray.groupie.Group;
import com.xwray.groupie.GroupDataObserver;
import com.xwray.groupie.Item;
import com.xwray.groupie.databinding.BindableItem;

import kotlin.jvm.functions.Function1;

/**
 * A row view model that is its own Groupie group: its list item is made once by the subclass's item factory,
 * so a list of these view models can go straight into a Section.
 */
public abstract class BaseBindableViewModel implements Group {
    private BindableItem<ViewDataBinding> item;

    protected abstract Function1<BaseBindableViewModel, BindableItem<ViewDataBinding>> getItemFactory();

    public BindableItem<ViewDataBinding> getItem() {
        if (item == null) {
            // The factory receives this view model so that the item can bind its fields; it runs
            // only while item is still null.
            item = getItemFactory().invoke(this);
        }
        return item;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        return getItem().getItem(position);
    }

    @Override
    public int getPosition(Item item) {
        return getItem().getPosition(item);
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        getItem().registerGroupDataObserver(observer);
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver observer) {
        getItem().unregisterGroupDataObserver(observer);
    }
}
