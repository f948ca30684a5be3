/*
 * Base type for the scanning screen binding: it holds the view model plus the content frame and
 * toolbar views a subclass passes in.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.bralerex.pokemonpass.infrastructure.ui.scanning.ScanningActivityViewModel;

public abstract class ScanningActivityBinding extends ViewDataBinding {
    /**
     * No setter is declared here; the subclass assigns this from setVariable.
     */
    protected ScanningActivityViewModel viewModel;
    public final android.widget.FrameLayout contentFrame;
    public final android.support.v7.widget.Toolbar toolbar;

    protected ScanningActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout contentFrame
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }
}
