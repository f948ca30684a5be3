/*
 * Binds the customer service layout to its view model and answers its two actions. Contacting
 * customer service starts the troubleshooting screen on top of this one. Back finishes this screen
 * and returns to the one that opened it.
 */
package com.bralerex.pokemonpass.infrastructure.ui.settings;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.databinding.CustomerServiceBinding;
import com.bralerex.pokemonpass.infrastructure.ui.BaseActivity.BaseActivity;

import kotlin.Unit;

/** Customer service, opened from settings. */
public final class CustomerServiceActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomerServiceActivityViewModel viewModel = ViewModelProviders.of(this).get(CustomerServiceActivityViewModel.class);
        CustomerServiceBinding binding = DataBindingUtil.setContentView(this, R.layout.customer_sevice_activity);
        binding.setViewModel(viewModel);
        viewModel.getActionContactCustomerService().observe(this, () -> {
            // No finish follows, so this screen stays in the back stack and closing
            // troubleshooting comes back here.
            startActivity(TroubleshootingActivity.Companion.newIntent(this));
            return Unit.INSTANCE;
        });
        viewModel.getActionClickedBackButton().observe(this, () -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent newIntent(Context context) {
            return new Intent(context, CustomerServiceActivity.class);
        }
    }
}
