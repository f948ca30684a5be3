/*
 * Launcher splash: creates the loading view model, binds it to the layout, and observes its three
 * routing actions. Whichever route fires starts the target screen and finishes the splash, so Back
 * does not return to it.
 */
package com.bralerex.pokemonpass.infrastructure.ui.loading;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.databinding.LoadingActivityBinding;
import com.bralerex.pokemonpass.infrastructure.ui.BaseActivity.BaseActivity;
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.DashboardActivity;
import com.bralerex.pokemonpass.infrastructure.ui.onboarding.OnBoardingActivity;
import com.bralerex.pokemonpass.infrastructure.ui.welcome.WelcomeActivity;

import kotlin.Unit;

/** The launcher: a splash that waits for its view model to load and route. */
public final class LoadingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created before the layout is bound. Its constructor has already
        // started loading.
        LoadingActivityViewModel viewModel = ViewModelProviders.of(this).get(LoadingActivityViewModel.class);
        LoadingActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.loading_activity);
        binding.setViewModel(viewModel);
        viewModel.getActionProceedToWelcome().observe(this, () -> proceedTo(WelcomeActivity.Companion.newIntent(this, null)));
        viewModel.getActionProceedToDashboard().observe(this, () -> proceedTo(DashboardActivity.Companion.newIntent(this)));
        viewModel.getActionProceedToOnBoarding().observe(this, () -> proceedTo(OnBoardingActivity.Companion.newIntent(this)));
    }

    /**
     * Starts the screen, then finishes this one. It returns Unit so the call can be the whole body
     * of a lambda that must return Unit.
     */
    private Unit proceedTo(Intent intent) {
        this.startActivity(intent);
        this.finish();
        return Unit.INSTANCE;
    }
}
