/*
 * Backs a settings screen: the constructor wires the updaters and repository, then starts loading
 * the last logged-in user. When that user arrives on the main thread, it fills the bindable
 * push-notification flags, checks the policy and terms for updates, and fires a ready event. Click
 * handlers turn taps into one-shot events for the view, and the notification switch writes the
 * changed user back on an io thread. Subscriptions in the composite container end in onCleared,
 * which also cleans both updaters.
 */
package com.bralerex.pokemonpass.infrastructure.ui.settings;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.ObservableBoolean;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.bralerex.pokemonpass.domain.model.UserModel;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.network.repository.UsersRepository;
import com.bralerex.pokemonpass.infrastructure.utils.FileManager;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData;
import com.bralerex.pokemonpass.infrastructure.utils.PrivacyPolicyUpdater;
import com.bralerex.pokemonpass.infrastructure.utils.SingleLiveAction;
import com.bralerex.pokemonpass.infrastructure.utils.TermsOfUseUpdater;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Most handlers depend on userModel having been set by the first user emission; until then the
 * sign-out and toggle handlers fall back as shown in their bodies.
 */
public final class SettingsActivityViewModel extends AndroidViewModel {
    @NotNull
    public UserModel userModel;

    @NotNull
    public final UserModel getUserModel() {
        // The getter throws instead of returning null, so callers that may run before the user
        // loads test the field directly.
        if (userModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userModel");
        }
        return userModel;
    }

    public final void setUserModel(@NotNull UserModel userModel) {
        Intrinsics.checkParameterIsNotNull(userModel, "<set-?>");
        this.userModel = userModel;
    }

    /**
     * One preferences file, handed to both the privacy-policy and terms-of-use updaters.
     */
    private SharedPreferences prefsUpdate;
    @NotNull
    private final ObservableBoolean actionPush;
    @NotNull
    private final ObservableBoolean debugText;
    @NotNull
    private final LiveDataAction actionClickedBackButton;
    @NotNull
    private final LiveDataActionWithData<String> actionPrivacyPolicy;
    @NotNull
    private final LiveDataActionWithData<String> actionTermsOfUse;
    @NotNull
    private final LiveDataActionWithData<UserModel> actionSignOut;
    @NotNull
    private final ObservableBoolean pushNotificationsEnabled;
    @NotNull
    private final SingleLiveAction<Boolean> actionPushState;
    @NotNull
    private final LiveDataAction actionDebugMenu;
    @NotNull
    private final LiveDataAction actionUserInitialized;
    @NotNull
    private final LiveDataAction actionCustomService;
    private FileManager fileManager;
    private PrivacyPolicyUpdater privacyPolicyUpdater;
    private TermsOfUseUpdater termsOfUseUpdater;
    private UsersRepository usersRepository;
    /**
     * Kept as a field so the same instance can be subscribed and then added to disposables.
     */
    private DisposableObserver<UserModel> disposableObserverUser;
    @NotNull
    private final CompositeDisposable disposables;

    @NotNull
    public final ObservableBoolean getActionPush() {
        return this.actionPush;
    }

    @NotNull
    public final ObservableBoolean getDebugText() {
        return this.debugText;
    }

    @NotNull
    public final LiveDataAction getActionClickedBackButton() {
        return this.actionClickedBackButton;
    }

    @NotNull
    public final LiveDataActionWithData<String> getActionPrivacyPolicy() {
        return this.actionPrivacyPolicy;
    }

    @NotNull
    public final LiveDataActionWithData<String> getActionTermsOfUse() {
        return this.actionTermsOfUse;
    }

    @NotNull
    public final LiveDataActionWithData<UserModel> getActionSignOut() {
        return this.actionSignOut;
    }

    @NotNull
    public final ObservableBoolean getPushNotificationsEnabled() {
        return this.pushNotificationsEnabled;
    }

    @NotNull
    public final SingleLiveAction<Boolean> getActionPushState() {
        return this.actionPushState;
    }

    @NotNull
    public final LiveDataAction getActionDebugMenu() {
        return this.actionDebugMenu;
    }

    @NotNull
    public final LiveDataAction getActionUserInitialized() {
        return this.actionUserInitialized;
    }

    @NotNull
    public final LiveDataAction getActionCustomService() {
        return this.actionCustomService;
    }

    public final void clickedBackButton() {
        this.actionClickedBackButton.actionOccurred(false);
    }

    public final void clickedSignOut() {
        // The field is read directly rather than through getUserModel, which would throw before
        // the user is loaded; in that case the sign-out event still fires, carrying null.
        if (this.userModel != null)
            this.actionSignOut.actionOccuredPost(this.getUserModel());
        else
            this.actionSignOut.actionOccuredPost(null);
    }

    public final void clickedCustomService() {
        this.actionCustomService.actionOccurred(false);
    }

    public final void onCheckChanged(boolean isChecked) {
        // A toggle before the user has loaded changes nothing: no model update, no push-state
        // event and no database write.
        if (this.userModel != null) {
            this.getUserModel().setEnabledNotifications(isChecked);
            // The push-state event fires before the write is even scheduled, so the view hears the
            // new state whether or not the write later succeeds.
            this.actionPushState.actionOccurred(isChecked);
            this.updateUserInDatabase(this.getUserModel());
        }

    }

    /**
     * The write runs on the io scheduler. The subscription is not kept in disposables, and a
     * failing updateUser is ignored.
     */
    public final void updateUserInDatabase(@NotNull final UserModel userModel) {
        Intrinsics.checkParameterIsNotNull(userModel, "userModel");
        // fromCallable wraps the void repository call and returns Unit, because an RxJava 2
        // Observable cannot emit null and needs some item to signal completion.
        Observable.fromCallable((Callable) (new Callable() {
            public final void updateUser() {
                SettingsActivityViewModel.this.usersRepository.updateUser(userModel);
            }

            public Object call() {
                this.updateUser();
                return Unit.INSTANCE;
            }
        })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            public void accept(Object result) {
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable e) {
            }
        });
    }

    public final void clickedPrivacyPolicy() {
        // The updater's local URI is sent as the event's data, so the view receives whatever the
        // updater currently reports, even before any update check has finished.
        this.actionPrivacyPolicy.actionOccurred(this.privacyPolicyUpdater.getLocalUri());
    }

    public final void clickedTermsOfUse() {
        this.actionTermsOfUse.actionOccurred(this.termsOfUseUpdater.getLocalUri());
    }

    public final void getLastLoggedInUser() {
        // A new observer replaces the field on each call; earlier ones stay in disposables until
        // onCleared.
        this.disposableObserverUser = (DisposableObserver) (new DisposableObserver<UserModel>() {
            @Override
            public void onNext(@NotNull UserModel model) {
                Intrinsics.checkParameterIsNotNull(model, "model");
                setUserModel(model);
                // A null enabledNotifications is read as false: for a stored value of null both
                // flags become false, and for true both become true.
                pushNotificationsEnabled.set(getUserModel().getEnabledNotifications() != null ? getUserModel().getEnabledNotifications() : false);
                // actionPush and pushNotificationsEnabled always receive the same value here.
                actionPush.set(getUserModel().getEnabledNotifications() != null ? getUserModel().getEnabledNotifications() : false);
                // The update checks start only once a user has been emitted; if the repository
                // never emits, they do not run from this screen.
                updatePrivacyPolicyAndTermsOfUse();
                // Fired last, after the model and both flags are set, so observers reacting to it
                // see a fully filled view model.
                actionUserInitialized.actionOccurred(false);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
            }

            @Override
            public void onComplete() {
            }
        });
        // The emission is held 400 ms, then observeOn delivers it on the main thread.
        Observable observable = this.usersRepository.getLastLoggedInUser().subscribeOn(Schedulers.io()).delay(400L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver observer = this.disposableObserverUser;
        if (observer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("disposableObserverUser");
        }

        // Subscribing starts the repository call on an io thread; onNext runs on the main thread
        // after the delay.
        observable.subscribe((Observer) observer);
        CompositeDisposable compositeDisposable = this.disposables;
        observer = this.disposableObserverUser;
        if (observer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("disposableObserverUser");
        }

        // Adding the observer to disposables ties it to this view model; onCleared below disposes
        // that container.
        compositeDisposable.add((Disposable) observer);
    }

    public final void updatePrivacyPolicyAndTermsOfUse() {
        // Both updaters are checked one after the other on whatever thread calls this; from onNext
        // that is the main thread.
        this.privacyPolicyUpdater.checkUpdate();
        this.termsOfUseUpdater.checkUpdate();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops a pending user load, so onNext cannot touch the view model after it is
        // cleared.
        this.disposables.dispose();
        // Each updater's clean runs after disposal, once no further emission can trigger
        // checkUpdate.
        this.privacyPolicyUpdater.clean();
        this.termsOfUseUpdater.clean();
    }

    public final void clickedDebugMenu() {
        this.actionDebugMenu.actionOccurred(false);
    }

    public SettingsActivityViewModel(@NotNull Application app) {
        super(app);
        Intrinsics.checkParameterIsNotNull(app, "app");
        // The repository must be assigned before getLastLoggedInUser at the end of the
        // constructor, which uses it at once.
        this.usersRepository = (UsersRepository) ServiceLocator.Companion.get(UsersRepository.class);
        SharedPreferences sharedPreferences = app.getSharedPreferences("com.bralerex.pokemonpass.infrastructure.update", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "app.getSharedPreferences…onstants.PREFS_UPDATE, 0)");
        this.prefsUpdate = sharedPreferences;
        this.actionPush = new ObservableBoolean(false);
        this.debugText = new ObservableBoolean(false);
        this.actionClickedBackButton = new LiveDataAction();
        this.actionPrivacyPolicy = new LiveDataActionWithData<>();
        this.actionTermsOfUse = new LiveDataActionWithData<>();
        this.actionSignOut = new LiveDataActionWithData<>();
        // Unlike actionPush, this starts with ObservableBoolean's default value of false.
        this.pushNotificationsEnabled = new ObservableBoolean();
        this.actionPushState = new SingleLiveAction<>();
        this.actionDebugMenu = new LiveDataAction();
        this.actionUserInitialized = new LiveDataAction();
        this.actionCustomService = new LiveDataAction();
        // Every event holder and the disposables container are built before the user load starts,
        // because its callbacks use them.
        this.disposables = new CompositeDisposable();
        // The app's private files directory roots the FileManager that both updaters share.
        File filesDir = app.getFilesDir();
        Intrinsics.checkExpressionValueIsNotNull(filesDir, "app.filesDir");
        this.fileManager = new FileManager(filesDir);
        // The updaters need prefsUpdate and fileManager, so they are built after those and before
        // the load whose onNext calls checkUpdate.
        this.privacyPolicyUpdater = new PrivacyPolicyUpdater(this.prefsUpdate, this.fileManager);
        this.termsOfUseUpdater = new TermsOfUseUpdater(this.prefsUpdate, this.fileManager);
        // Started last so every field the observer reads is already initialized.
        this.getLastLoggedInUser();
    }
}
