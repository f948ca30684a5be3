/*
 * Declares the camera binding's public view references and the view-model slot, and leaves how a
 * view model is applied to subclasses such as CameraBinding. The constructor stores the views it
 * is handed, so callers must pass them by position in this order: back button, capture button,
 * shot overlay, sticker view, texture view.
 */
package com.bralerex.pokemonpass.databinding;

import com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.CameraFragmentViewModel;

public abstract class CameraBindingBase extends android.databinding.ViewDataBinding {

    public final com.bralerex.pokemonpass.infrastructure.ui.custom.CameraStickerView stickerView;
    public final com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.AutoFitTextureView textureView;
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView captureButton;
    public final android.view.View shotOverlay;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
     * model is set.
     */
    protected CameraFragmentViewModel mViewModel;

    protected CameraBindingBase(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.ImageView captureButton
        , android.view.View shotOverlay
        , com.bralerex.pokemonpass.infrastructure.ui.custom.CameraStickerView stickerView
        , com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.AutoFitTextureView textureView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.captureButton = captureButton;
        this.shotOverlay = shotOverlay;
        this.stickerView = stickerView;
        this.textureView = textureView;
    }
    public abstract void setViewModel(CameraFragmentViewModel viewModel);
    public CameraFragmentViewModel getViewModel() {
        return mViewModel;
    }
}
