/*
 * Turns the welcome screen's four taps into one-shot events that the activity observes. Sign in
 * carries no payload, while create account, privacy policy and terms of use each carry a URL. Each
 * URL is read from the config that ConfigRepository holds in its cache at the moment of the tap,
 * so that config has to be loaded before any of these taps arrive. The two legal URLs first have
 * their region placeholder replaced with the device's country.
 */
package com.bralerex.pokemonpass.infrastructure.ui.welcome;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;

import com.bralerex.pokemonpass.domain.model.Endpoints;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.network.repository.ConfigRepository;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData;

import java.util.Locale;

/**
 * Welcome screen model: sign in, create an account, and the privacy and terms pages, whose URLs
 * come from the loaded config.
 */
public final class WelcomeActivityViewModel extends AndroidViewModel {
    /**
     * Looked up once, when the view model is built, from the shared ServiceLocator.
     */
    private final ConfigRepository configRepository = ServiceLocator.INSTANCE.get(ConfigRepository.class);
    private final LiveDataAction actionSignIn = new LiveDataAction();
    private final LiveDataActionWithData<String> actionCreateAccount = new LiveDataActionWithData<>();
    private final LiveDataActionWithData<String> actionPrivacyPolicy = new LiveDataActionWithData<>();
    private final LiveDataActionWithData<String> actionTermsOfUse = new LiveDataActionWithData<>();

    public WelcomeActivityViewModel(Application app) {
        super(app);
    }

    public final LiveDataAction getActionSignIn() {
        return this.actionSignIn;
    }

    public final LiveDataActionWithData<String> getActionCreateAccount() {
        return this.actionCreateAccount;
    }

    public final LiveDataActionWithData<String> getActionPrivacyPolicy() {
        return this.actionPrivacyPolicy;
    }

    public final LiveDataActionWithData<String> getActionTermsOfUse() {
        return this.actionTermsOfUse;
    }

    public final void onPrimaryButtonClick() {
        // The false has no effect on the screen: LiveDataAction.observe drops the value and only
        // runs the observer's action.
        this.actionSignIn.actionOccurred(false);
    }

    public final void onSecondaryButtonClick() {
        // The account URL goes out exactly as stored, with no region substitution.
        this.actionCreateAccount.actionOccurred(endpoints().getPtcCreateAccount());
    }

    public final void onFirstLinkClick() {
        this.actionPrivacyPolicy.actionOccurred(regional(endpoints().getPrivacyPolicy()));
    }

    public final void onSecondLinkClick() {
        this.actionTermsOfUse.actionOccurred(regional(endpoints().getTermsOfService()));
    }

    private Endpoints endpoints() {
        // Read again on every tap, so a config refreshed in the cache is used without recreating
        // the view model.
        return this.configRepository.getCachedConfig().getEndpoints();
    }

    /** The legal pages are per country, as the updaters fetch them. */
    private static String regional(String url) {
        // Every occurrence of the placeholder is replaced; for example, with a default locale
        // whose country is GB, "…/[region]/privacy" becomes "…/gb/privacy". A locale without a
        // country gives "", which leaves an empty path segment. A null URL becomes "", and that
        // empty string is still sent to the observer.
        return url == null ? "" : url.replace("[region]", Locale.getDefault().getCountry().toLowerCase());
    }
}
