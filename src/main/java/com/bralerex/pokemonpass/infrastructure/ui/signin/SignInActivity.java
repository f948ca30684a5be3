/*
 * Drives sign-in from the view model's actions. onCreate binds the form, watches both text fields
 * and routes each action. A successful login goes to onSignedIn and the proceed actions to
 * proceedTo. Errors go to an information dialog, and web pages to WebViewActivity. onResume
 * forwards to the view model, and onDestroy detaches the watcher.
 */
package com.bralerex.pokemonpass.infrastructure.ui.signin;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.text.TextUtils;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.databinding.SignInActivityBinding;
import com.bralerex.pokemonpass.infrastructure.ui.BaseActivity.BaseActivity;
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.DashboardActivity;
import com.bralerex.pokemonpass.infrastructure.ui.onboarding.OnBoardingActivity;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.celebration.CelebrationActivity;
import com.bralerex.pokemonpass.infrastructure.ui.webview.WebViewActivity;
import com.bralerex.pokemonpass.infrastructure.utils.DialogUtils;

import kotlin.Unit;

/**
 * Sign-in form. A signed-in user goes on to onboarding the first time, then to the dashboard or,
 * while the first-time reward waits, to its celebration.
 */
public final class SignInActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    private SignInActivityViewModel viewModel;
    /**
     * Kept in a field so onDestroy can remove the same callback it added.
     */
    private Observable.OnPropertyChangedCallback formWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(SignInActivityViewModel.class);
        SignInActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.signin_activity);
        binding.setViewModel(viewModel);
        // The button is enabled only while both fields hold text, as its dimmed style shows.
        formWatcher = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs on any change to either field. With user "u" and an empty password the
                // button turns off; typing any password turns it on.
                viewModel.getEnableButtonSignIn().set(!TextUtils.isEmpty(viewModel.getUserNameText().get())
                        && !TextUtils.isEmpty(viewModel.getPasswordText().get()));
            }
        };
        viewModel.getUserNameText().addOnPropertyChangedCallback(formWatcher);
        viewModel.getPasswordText().addOnPropertyChangedCallback(formWatcher);
        // The user passed with the action is not used; onSignedIn asks the view model what comes
        // next.
        viewModel.getActionsLogin().observe(this, user -> onSignedIn());
        viewModel.getActionProceedToDashboard().observe(this, () -> proceedTo(DashboardActivity.Companion.newIntent(this)));
        viewModel.getActionProceedToCelebrationScreen().observe(this, userPromotion ->
                proceedTo(CelebrationActivity.Companion.newIntent(this, userPromotion.getPromotion(), userPromotion)));
        viewModel.getActionsErrorLogin().observe(this, this::showError);
        // An authentication failure carries no message, so a fixed login error string is shown.
        viewModel.getActionsErrorAuthenticate().observe(this, () -> showError(getString(R.string.login_error)));
        // A redirect names the page the user must be sent to.
        viewModel.getActionsRedirectLoginError().observe(this, error -> openPage(error.getRedirect()));
        viewModel.getActionsOpenWebView().observe(this, this::openPage);
        viewModel.getActionBackPressed().observe(this, () -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    protected void onDestroy() {
        // Both fields belong to the view model, which outlives this activity across configuration
        // changes. Without this removal they would keep calling into, and keeping alive, a
        // destroyed activity.
        viewModel.getUserNameText().removeOnPropertyChangedCallback(formWatcher);
        viewModel.getPasswordText().removeOnPropertyChangedCallback(formWatcher);
        super.onDestroy();
    }

    private Unit onSignedIn() {
        // With onboarding done, userHasRedeemedReward decides between dashboard and celebration,
        // and the matching proceed action opens the screen; this method opens nothing itself.
        if (viewModel.userHasOnBoarding()) {
            viewModel.userHasRedeemedReward();
            return Unit.INSTANCE;
        }
        return proceedTo(OnBoardingActivity.Companion.newIntent(this));
    }

    /** The next screen replaces the sign-in flow, so back doesn't return to it. */
    private Unit proceedTo(Intent intent) {
        // CLEAR_TASK only takes effect together with NEW_TASK, and it removes every activity in
        // the task, not just this one.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
        return Unit.INSTANCE;
    }

    private Unit openPage(String url) {
        // The page opens under an empty title.
        startActivity(WebViewActivity.Companion.newIntent(this, url, ""));
        return Unit.INSTANCE;
    }

    private Unit showError(String message) {
        DialogUtils.showInformationDialog(this, getString(R.string.error), message);
        return Unit.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent newIntent(Context context) {
            return new Intent(context, SignInActivity.class);
        }
    }
}
