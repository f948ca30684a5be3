/*
 * Holds the step-promotion screen's public view references and the view-model slot, and leaves
 * setViewModel to subclasses such as StepPromotionBinding. The constructor receives the views by
 * position and assigns each one to its final field. The fields declared after the constructor are
 * still assigned there, since Java lets a final field be declared anywhere in its class.
 */
package com.bralerex.pokemonpass.databinding;

import com.bralerex.pokemonpass.infrastructure.ui.promotions.step.StepPromotionActivityViewModel;

public abstract class StepPromotionBindingBase extends android.databinding.ViewDataBinding {

    public final android.widget.ImageView closeImage;
    public final android.widget.ImageView iconImage;

    /**
     * Set by the subclass's setViewModel and read by its executeBindings and onClicked. It is null
     * until a view model is set.
     */
    protected StepPromotionActivityViewModel mViewModel;

    /**
     * Callers must pass the views in this parameter order: icon, arrow, button container, content
     * layout, close, next, skip, description. This order differs from the order in which the
     * fields are declared.
     */
    protected StepPromotionBindingBase(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.ImageView arrowImage
        , android.widget.LinearLayout buttonContainer
        , android.support.constraint.ConstraintLayout contentLayout
        , android.widget.ImageView closeImage
        , android.widget.ImageView nextImage
        , android.widget.ImageView skipImage
        , com.bralerex.pokemonpass.infrastructure.ui.custom.ExploratoryTextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.buttonContainer = buttonContainer;
        this.contentLayout = contentLayout;
        this.closeImage = closeImage;
        this.nextImage = nextImage;
        this.skipImage = skipImage;
        this.descriptionText = descriptionText;
    }
    public final android.widget.LinearLayout buttonContainer;
    public final com.bralerex.pokemonpass.infrastructure.ui.custom.ExploratoryTextView descriptionText;
    public final android.support.constraint.ConstraintLayout contentLayout;
    public final android.widget.ImageView nextImage;
    public final android.widget.ImageView skipImage;
    public final android.widget.ImageView arrowImage;

    public abstract void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.promotions.step.StepPromotionActivityViewModel viewModel);

}
