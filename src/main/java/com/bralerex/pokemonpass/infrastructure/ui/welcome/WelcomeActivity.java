/*
 * Routes each action of the welcome screen's view model to a new activity on top of this one.
 * Sign-in opens SignInActivity. Create account, privacy policy and terms of use each open their
 * URL in WebViewActivity under a title string resource. This screen never finishes itself here, so
 * back returns to it from any of them.
 */
package com.bralerex.pokemonpass.infrastructure.ui.welcome;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.databinding.WelcomeActivityBinding;
import com.bralerex.pokemonpass.domain.model.UserModel;
import com.bralerex.pokemonpass.infrastructure.ui.BaseActivity.BaseActivity;
import com.bralerex.pokemonpass.infrastructure.ui.signin.SignInActivity;
import com.bralerex.pokemonpass.infrastructure.ui.webview.WebViewActivity;

import kotlin.Unit;

/** First screen for a signed-out user: sign in, create an account, or read the legal pages. */
public final class WelcomeActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WelcomeActivityViewModel viewModel = ViewModelProviders.of(this).get(WelcomeActivityViewModel.class);
        WelcomeActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.welcome_activity);
        binding.setViewModel(viewModel);
        viewModel.getActionSignIn().observe(this, () -> open(SignInActivity.Companion.newIntent(this)));
        // The URL comes with the action from the view model; the activity only chooses the title.
        viewModel.getActionCreateAccount().observe(this, url -> openPage(url, R.string.create_account_text));
        viewModel.getActionPrivacyPolicy().observe(this, url -> openPage(url, R.string.privacy_policy_text));
        viewModel.getActionTermsOfUse().observe(this, url -> openPage(url, R.string.terms_of_use_text));
    }

    /**
     * title is a string resource id, resolved here: the create account action, for example, shows
     * the create_account_text string as its header.
     */
    private Unit openPage(String url, int title) {
        return open(WebViewActivity.Companion.newIntent(this, url, this.getString(title)));
    }

    private Unit open(Intent intent) {
        this.startActivity(intent);
        return Unit.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The signed-out user needs nothing on this screen; sign-in asks for the credentials again. */
        public final Intent newIntent(Context context, UserModel userModel) {
            return new Intent(context, WelcomeActivity.class);
        }
    }
}
