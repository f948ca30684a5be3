/*
 * Base type for the camera-permission screen binding, holding its view model and the camera image,
 * instructions text and action button passed in by a subclass.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.bralerex.pokemonpass.infrastructure.ui.scanning.ScanningPermissionActivityViewModel;

public abstract class ScanningPermissionActivityBinding extends ViewDataBinding {
    /**
     * Written by the subclass setViewModel, which also flags a rebind.
     */
    protected ScanningPermissionActivityViewModel viewModel;
    public final android.widget.ImageView cameraImage;
    public final android.widget.TextView instructions;
    public final android.widget.Button actionButton;

    protected ScanningPermissionActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView cameraImage
        , android.widget.TextView instructions
        , android.widget.Button actionButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cameraImage = cameraImage;
        this.instructions = instructions;
        this.actionButton = actionButton;
    }
    /**
     * The shown subclass version stores the value, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(ScanningPermissionActivityViewModel viewModel);
}
