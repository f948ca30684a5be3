/*
 * Abstract base for the onboarding screen binding. It keeps final references to the background
 * image, three text switchers, the custom view pager and its page indicator, plus the
 * OnBoardingActivityViewModel that a subclass stores through setViewModel.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import com.apg.viewpagerindicator.library.ViewPagerIndicator;
import com.bralerex.pokemonpass.infrastructure.ui.custom.OnboardingViewPager;
import com.bralerex.pokemonpass.infrastructure.ui.onboarding.OnBoardingActivityViewModel;

public abstract class AbstractOnBoardingBinding extends ViewDataBinding {
  public final ImageView backgroundImage;

  public final TextSwitcher headingText;

  public final TextSwitcher subheadingText;

  public final TextSwitcher footerText;

  public final OnboardingViewPager viewPager;

  public final ViewPagerIndicator pageIndicator;

  /**
   * Null until setViewModel runs. OnBoardingBindingImpl reads it when binding texts and when the
   * background is clicked.
   */
  protected OnBoardingActivityViewModel mViewModel;

  /**
   * The local field count is passed to ViewDataBinding and sizes the observable slots that the
   * subclass may register through updateRegistration.
   */
  protected AbstractOnBoardingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, TextSwitcher headingText,
      TextSwitcher subheadingText, TextSwitcher footerText, OnboardingViewPager viewPager,
      ViewPagerIndicator pageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.headingText = headingText;
    this.subheadingText = subheadingText;
    this.footerText = footerText;
    this.viewPager = viewPager;
    this.pageIndicator = pageIndicator;
  }

  public abstract void setViewModel(OnBoardingActivityViewModel viewModel);
}
