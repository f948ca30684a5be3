/*
 * Abstract binding for a header layout that exposes the back button, header view, horizontal
 * scroll view and header image as final fields. It also holds the CommonContentViewModel that a
 * subclass assigns in setViewModel.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.bralerex.pokemonpass.infrastructure.ui.common.CommonContentViewModel;
import com.bralerex.pokemonpass.infrastructure.ui.custom.header.HeaderView;

public abstract class HeaderBinding extends ViewDataBinding {



    public final ImageView backButton;

    public final HeaderView headerView;

    public final HorizontalScrollView scrollView;

    public final ImageView headerImage;

    /**
     * Starts null until the subclass assigns it; the subclass binds it under the variable id
     * BR.model.
     */
    protected CommonContentViewModel mViewModel;



    protected HeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView backButton, HeaderView headerView, HorizontalScrollView scrollView, ImageView headerImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.headerView = headerView;
        this.scrollView = scrollView;
        this.headerImage = headerImage;
    }
    public abstract void setViewModel(CommonContentViewModel viewModel);
}
