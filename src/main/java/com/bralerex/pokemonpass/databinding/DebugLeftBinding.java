/*
 * Holds the views of a debug panel layout (a root ConstraintLayout and three TextViews) as final
 * fields, plus a DebugLeftViewModel slot that concrete subclasses fill through setViewModel.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.bralerex.pokemonpass.infrastructure.ui.debug.left.DebugLeftViewModel;

public abstract class DebugLeftBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView footerView;

  protected DebugLeftViewModel viewModel;

  /**
   * Passes the component, root and observable-field count up to ViewDataBinding and keeps the four
   * views the caller already resolved.
   */
  protected DebugLeftBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  public abstract void setViewModel(DebugLeftViewModel viewModel);
}
