/*
 * Loads the backend config, then the promotions from the endpoint the config names, and only after
 * that looks up the last logged-in user to choose a route. A found user goes to the dashboard if
 * the onboarding prompt flag is set and to onboarding otherwise. No user goes to welcome. Any
 * error in the chain stops loading and shows retry, and updateLastChecked runs the whole chain
 * again.
 */
package com.bralerex.pokemonpass.infrastructure.ui.loading;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.ObservableBoolean;

import com.bralerex.pokemonpass.domain.model.ConfigModel;
import com.bralerex.pokemonpass.domain.model.UserModel;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.network.repository.ConfigRepository;
import com.bralerex.pokemonpass.infrastructure.network.repository.PromotionsRepository;
import com.bralerex.pokemonpass.infrastructure.network.repository.UsersRepository;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Splash screen model: loads the config and the promotions it points at, then routes a signed-in
 * user to the dashboard (or onboarding when it isn't done) and everyone else to the welcome
 * screen. A failed load shows the retry button.
 */
public final class LoadingActivityViewModel extends AndroidViewModel {
    /**
     * The app's normal prefs, holding both the config endpoint override and the onboarding flag.
     */
    private static final String PREFS_NORMAL = "com.bralerex.pokemonpass.infrastructure.ui.normal";
    private static final String DEFAULT_CONFIG_ENDPOINT = "mega_houndoom/config.json";

    private final ConfigRepository configRepository = ServiceLocator.INSTANCE.get(ConfigRepository.class);
    private final PromotionsRepository promotionsRepository = ServiceLocator.INSTANCE.get(PromotionsRepository.class);
    private final UsersRepository usersRepository = ServiceLocator.INSTANCE.get(UsersRepository.class);
    private final SharedPreferences prefs;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Both flags start as "loading, no retry" so the first frame already shows the spinner.
     */
    private final ObservableBoolean isLoading = new ObservableBoolean(true);
    private final ObservableBoolean retryHidden = new ObservableBoolean(true);
    private final LiveDataAction actionProceedToWelcome = new LiveDataAction();
    private final LiveDataAction actionProceedToDashboard = new LiveDataAction();
    private final LiveDataAction actionProceedToOnBoarding = new LiveDataAction();

    public LoadingActivityViewModel(Application app) {
        super(app);
        this.prefs = app.getSharedPreferences(PREFS_NORMAL, Context.MODE_PRIVATE);
        // Loading starts when the model is created. ViewModelProviders keeps the instance across
        // rotation, so it is not restarted.
        this.load();
    }

    public final ObservableBoolean isLoading() {
        return this.isLoading;
    }

    public final ObservableBoolean getRetryHidden() {
        return this.retryHidden;
    }

    public final LiveDataAction getActionProceedToWelcome() {
        return this.actionProceedToWelcome;
    }

    public final LiveDataAction getActionProceedToDashboard() {
        return this.actionProceedToDashboard;
    }

    public final LiveDataAction getActionProceedToOnBoarding() {
        return this.actionProceedToOnBoarding;
    }

    /** The retry button: checks the backend again. */
    public final void updateLastChecked() {
        this.load();
    }

    private void load() {
        // Resetting both flags hides the retry button during a new attempt.
        this.isLoading.set(true);
        this.retryHidden.set(true);
        String endpoint = this.prefs.getString("pref_config_endpoint", DEFAULT_CONFIG_ENDPOINT);
        // firstOrError turns an empty config stream into an error. ignoreElements waits for the
        // promotions stream to complete, and the user is looked up only after that; a promotions
        // stream that never completes keeps the splash loading. firstElement gives a Maybe, and
        // its three outcomes map to the three handlers.
        this.disposables.add(this.configRepository.getConfig(endpoint).firstOrError().toObservable()
                .flatMap((ConfigModel config) -> this.promotionsRepository.getPromotions(config.getEndpoints().getPromotions()))
                .ignoreElements()
                .andThen(this.usersRepository.getLastLoggedInUser().firstElement())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserLoaded, this::onLoadFailed, this::onNoUser));
    }

    private void onUserLoaded(UserModel user) {
        // The flag defaults to false, so a user with no stored value goes to onboarding.
        if (this.prefs.getBoolean("prompted_for_on_boarding", false)) {
            this.actionProceedToDashboard.actionOccurred(false);
        } else {
            this.actionProceedToOnBoarding.actionOccurred(false);
        }
    }

    private void onNoUser() {
        // The Maybe completed empty: no logged-in user.
        this.actionProceedToWelcome.actionOccurred(false);
    }

    private void onLoadFailed(Throwable e) {
        Timber.e(e);
        // isLoading goes false only here. On success the activity finishes instead.
        this.isLoading.set(false);
        this.retryHidden.set(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }
}
