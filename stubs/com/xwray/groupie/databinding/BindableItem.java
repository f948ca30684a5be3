// Stand-in for groupie-databinding 2.x's BindableItem, written from the app's calls: an item bound through its layout's data binding.
package com.xwray.groupie.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.xwray.groupie.Item;

public abstract class BindableItem<T extends ViewDataBinding> extends Item<ViewHolder<T>> {
    public BindableItem() {
        super();
    }

    @Override
    public ViewHolder<T> createViewHolder(View itemView) {
        T binding = DataBindingUtil.bind(itemView);
        return new ViewHolder<>(binding);
    }

    @Override
    public void bind(ViewHolder<T> holder, int position) {
        bind(holder.binding, position);
        holder.binding.executePendingBindings();
    }

    public abstract void bind(T viewBinding, int position);
}
