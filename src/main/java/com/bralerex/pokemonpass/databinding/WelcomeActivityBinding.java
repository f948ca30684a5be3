/*
 * Abstract binding base for the welcome screen. It exposes the layout's eleven views as final
 * fields and holds the WelcomeActivityViewModel that a subclass binds through setViewModel.
 */
package com.bralerex.pokemonpass.databinding;

import android.view.View;

import com.bralerex.pokemonpass.infrastructure.ui.welcome.WelcomeActivityViewModel;

public abstract class WelcomeActivityBinding extends android.databinding.ViewDataBinding {
  public final android.support.constraint.Guideline guideline;
  public final android.widget.ImageView backgroundImage;
  public final android.widget.TextView copyrightText;
  public final android.widget.Button createAccountButton;
  public final android.widget.TextView linkDividerText;
  public final android.widget.ImageView logoImage;
  public final android.widget.TextView privacyPolicyText;
  public final android.widget.TextView termsOfUseText;
  public final android.widget.Button signInButton;
  public final android.widget.TextView messageText;
  public final android.widget.TextView titleText;

  /**
   * Null until a subclass's setViewModel fills it; nothing in this class writes it.
   */
  protected WelcomeActivityViewModel mViewModel;

  /**
   * Argument order decides which located view lands in which field. _localFieldCount is the number
   * of observable slots the subclass registers, passed straight to ViewDataBinding.
   */
  protected WelcomeActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, android.support.constraint.Guideline guideline,
      android.widget.ImageView backgroundImage, android.widget.TextView copyrightText,
      android.widget.Button createAccountButton, android.widget.TextView linkDividerText,
      android.widget.ImageView logoImage, android.widget.TextView privacyPolicyText,
      android.widget.TextView termsOfUseText, android.widget.Button signInButton,
      android.widget.TextView messageText, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.backgroundImage = backgroundImage;
    this.copyrightText = copyrightText;
    this.createAccountButton = createAccountButton;
    this.linkDividerText = linkDividerText;
    this.logoImage = logoImage;
    this.privacyPolicyText = privacyPolicyText;
    this.termsOfUseText = termsOfUseText;
    this.signInButton = signInButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  /**
   * The only setter this class declares for mViewModel; the abstract form leaves dirty marking and
   * rebinding to the subclass.
   */
  public abstract void setViewModel(WelcomeActivityViewModel viewModel);
}
