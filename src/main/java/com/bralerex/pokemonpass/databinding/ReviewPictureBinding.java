package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.review.ReviewPictureFragmentViewModel;

/**
 * Base for two layouts that share the same four views and one view model type.
 */
public abstract class ReviewPictureBinding extends ViewDataBinding {
    /**
     * Subclasses read this field on every click, so it may be null until setViewModel runs.
     */
    protected ReviewPictureFragmentViewModel viewModel;
    public final android.widget.ImageView firstImage;
    public final android.widget.ImageView secondImage;
    public final android.widget.ImageView thirdImage;
    public final android.support.constraint.Guideline guideline;

    protected ReviewPictureBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.ImageView thirdImage
        , android.support.constraint.Guideline guideline
        ) {
        // localFieldCount is the number of observables watched; both implementations pass 0.
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.guideline = guideline;
    }
    public abstract void setViewModel(ReviewPictureFragmentViewModel viewModel);
}
