/*
 * Abstract data-binding base for a layout with one exposed ImageView; the constructor passes the
 * component, root view and observable-slot count to ViewDataBinding and stores the image.
 */
package com.bralerex.pokemonpass.databinding;

import android.view.View;

public abstract class OnboardingIconBinding extends android.databinding.ViewDataBinding {
  public final android.widget.ImageView onboardingIcon;

  protected OnboardingIconBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView onboardingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingIcon = onboardingIcon;
  }
}
