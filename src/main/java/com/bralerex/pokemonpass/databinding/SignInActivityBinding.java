/*
 * Abstract base for the sign-in screen's binding. It exposes the layout's views as final fields
 * and holds the SignInActivityViewModel that the concrete subclass binds through setViewModel. The
 * subclass constructor passes the views in after mapBindings has located them, and the
 * observable-slot count is forwarded unchanged to ViewDataBinding.
 */
package com.bralerex.pokemonpass.databinding;

import android.view.View;

import com.bralerex.pokemonpass.infrastructure.ui.signin.SignInActivityViewModel;

public abstract class SignInActivityBinding extends android.databinding.ViewDataBinding {
  public final android.support.constraint.Guideline bgGuideline;
  public final android.widget.ImageView bgWelcome;
  public final android.widget.Button signInButton;
  public final android.widget.TextView forgotPasswordText;
  public final android.widget.TextView forgotUsernameText;

  public final android.support.design.widget.TextInputEditText usernameInput;

  public final android.support.design.widget.TextInputLayout usernameLayout;

  public final android.widget.ImageView pokemonLogo;

  public final android.widget.TextView signInText;

  public final android.support.design.widget.TextInputEditText passwordInput;

  public final android.support.design.widget.TextInputLayout passwordLayout;

  /**
   * Written by the subclass's setViewModel. The text listeners, the click handler and
   * executeBindings all read it and skip their work when it is null.
   */
  protected SignInActivityViewModel mViewModel;

  /**
   * Parameter order fixes which mapBindings slot lands in which field, so a subclass must pass the
   * views in exactly this order.
   */
  protected SignInActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, android.support.constraint.Guideline bgGuideline,
      android.widget.ImageView bgWelcome, android.widget.Button signInButton,
      android.widget.TextView forgotPasswordText, android.widget.TextView forgotUsernameText,
      android.support.design.widget.TextInputEditText usernameInput,
      android.support.design.widget.TextInputLayout usernameLayout,
      android.widget.ImageView pokemonLogo, android.widget.TextView signInText,
      android.support.design.widget.TextInputEditText passwordInput,
      android.support.design.widget.TextInputLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgGuideline = bgGuideline;
    this.bgWelcome = bgWelcome;
    this.signInButton = signInButton;
    this.forgotPasswordText = forgotPasswordText;
    this.forgotUsernameText = forgotUsernameText;
    this.usernameInput = usernameInput;
    this.usernameLayout = usernameLayout;
    this.pokemonLogo = pokemonLogo;
    this.signInText = signInText;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
  }

  /**
   * SignInActivityBindingImpl stores the model, flags it dirty and requests a rebind. Null is
   * accepted and leaves the views bound to null text and false flags.
   */
  public abstract void setViewModel(SignInActivityViewModel viewModel);
}
