package com.bralerex.pokemonpass.databinding;

import android.view.View;

import com.bralerex.pokemonpass.infrastructure.ui.welcome.WelcomeActivityViewModel;

/**
 * Base binding for the welcome layout, with view fields passed in by a generated Impl and a
 * settable view model.
 */
public abstract class WelcomeActivityBinding extends android.databinding.ViewDataBinding {
  public final android.support.constraint.Guideline guideline;
  public final android.widget.ImageView logoImage;
  public final android.widget.TextView titleText;
  public final android.widget.Button createAccountButton;
  public final android.widget.TextView signInText;
  public final android.widget.ImageView backgroundImage;
  public final android.widget.TextView descriptionText;
  public final android.widget.TextView footerText;
  public final android.widget.Button proceedButton;
  public final android.widget.TextView privacyPolicyText;
  public final android.widget.TextView termsOfUseText;

  /**
   * This may be null until setViewModel is called.
   */
  protected WelcomeActivityViewModel mViewModel;

  protected WelcomeActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, android.support.constraint.Guideline guideline,
      android.widget.ImageView logoImage, android.widget.TextView titleText,
      android.widget.Button createAccountButton, android.widget.TextView signInText,
      android.widget.ImageView backgroundImage, android.widget.TextView descriptionText,
      android.widget.TextView footerText, android.widget.Button proceedButton,
      android.widget.TextView privacyPolicyText, android.widget.TextView termsOfUseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.createAccountButton = createAccountButton;
    this.signInText = signInText;
    this.backgroundImage = backgroundImage;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.proceedButton = proceedButton;
    this.privacyPolicyText = privacyPolicyText;
    this.termsOfUseText = termsOfUseText;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind.
   */
  public abstract void setViewModel(WelcomeActivityViewModel viewModel);
}
