/*
 * Abstract base for the promotion description binding. It holds final references to the title,
 * container, scroll view, body, footer and action views, and a PromotionDescriptionViewModel that
 * a concrete subclass stores through setViewModel.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bralerex.pokemonpass.infrastructure.ui.event.completed.description.PromotionDescriptionViewModel;

public abstract class AbstractPromotionDescriptionBinding extends ViewDataBinding {
  public final TextView descriptionTitle;

  public final LinearLayout descriptionContainer;

  public final ScrollView descriptionScroll;

  public final TextView descriptionBody;

  public final TextView descriptionFooter;

  public final TextView descriptionAction;

  /**
   * Null until setViewModel is called on a concrete subclass.
   */
  protected PromotionDescriptionViewModel mViewModel;

  /**
   * Stores the six views as given. The field count goes to ViewDataBinding to size the observable
   * slots.
   */
  protected AbstractPromotionDescriptionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionTitle, LinearLayout descriptionContainer,
      ScrollView descriptionScroll, TextView descriptionBody, TextView descriptionFooter,
      TextView descriptionAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTitle = descriptionTitle;
    this.descriptionContainer = descriptionContainer;
    this.descriptionScroll = descriptionScroll;
    this.descriptionBody = descriptionBody;
    this.descriptionFooter = descriptionFooter;
    this.descriptionAction = descriptionAction;
  }

  public abstract void setViewModel(PromotionDescriptionViewModel viewModel);
}
