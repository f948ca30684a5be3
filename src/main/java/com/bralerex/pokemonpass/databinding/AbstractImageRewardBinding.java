/*
 * Abstract base for the image-reward screen binding. It keeps final references to the four views
 * the layout exposes and a view model field that a subclass fills through setViewModel.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.preview.ImageRewardViewModel;

public abstract class AbstractImageRewardBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView titleText;

  public final CardView cardView;

  public final ImageView rewardImage;

  /**
   * Null until setViewModel runs. ImageRewardBindingImpl reads it both when binding and when a
   * click arrives.
   */
  protected ImageRewardViewModel mViewModel;

  /**
   * The local field count goes straight to ViewDataBinding and sets how many observables the
   * subclass can register.
   */
  protected AbstractImageRewardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView titleText, CardView cardView,
      ImageView rewardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.cardView = cardView;
    this.rewardImage = rewardImage;
  }

  public abstract void setViewModel(ImageRewardViewModel viewModel);
}
