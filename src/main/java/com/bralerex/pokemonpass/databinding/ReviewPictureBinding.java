/*
 * Base type for the review-picture bindings: it holds the view model and the four views a subclass
 * passes in, and leaves setViewModel to subclasses.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.review.ReviewPictureFragmentViewModel;

public abstract class ReviewPictureBinding extends ViewDataBinding {
    /**
     * Set by the subclass setViewModel; subclasses read it when a click arrives.
     */
    protected ReviewPictureFragmentViewModel viewModel;
    public final android.widget.ImageView retakeButton;
    public final android.widget.ImageView saveButton;
    public final android.widget.ImageView finalImage;
    /**
     * The shown subclasses fill this from the view with id guideline2.
     */
    public final android.support.constraint.Guideline guideline;

    protected ReviewPictureBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView retakeButton
        , android.widget.ImageView saveButton
        , android.widget.ImageView finalImage
        , android.support.constraint.Guideline guideline
        ) {
        // localFieldCount sizes the base class's table of observed fields; the shown subclasses
        // pass 0.
        super(bindingComponent, root, localFieldCount);
        this.retakeButton = retakeButton;
        this.saveButton = saveButton;
        this.finalImage = finalImage;
        this.guideline = guideline;
    }
    public abstract void setViewModel(ReviewPictureFragmentViewModel viewModel);
}
