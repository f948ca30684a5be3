package com.bralerex.pokemonpass.infrastructure.ui.signin;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import com.google.gson.Gson;
import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.domain.model.AuthResponseError;
import com.bralerex.pokemonpass.domain.model.AuthResponseTicket;
import com.bralerex.pokemonpass.domain.model.ConfigModel;
import com.bralerex.pokemonpass.domain.model.ENUM_PROMOTION_STATE;
import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.domain.model.Step;
import com.bralerex.pokemonpass.domain.model.UserModel;
import com.bralerex.pokemonpass.domain.model.UserProfileModel;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.data.crypto.SensitiveDataSharedPrefs;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.network.authentication.AuthenticationHelper;
import com.bralerex.pokemonpass.infrastructure.network.repository.AuthenticatorRepository;
import com.bralerex.pokemonpass.infrastructure.network.repository.ConfigRepository;
import com.bralerex.pokemonpass.infrastructure.network.repository.PromotionsRepository;
import com.bralerex.pokemonpass.infrastructure.network.repository.UserPromotionsRepository;
import com.bralerex.pokemonpass.infrastructure.network.repository.UsersRepository;
import com.bralerex.pokemonpass.infrastructure.utils.AccountUtils;
import com.bralerex.pokemonpass.infrastructure.utils.AppExtensionsKt;
import com.bralerex.pokemonpass.infrastructure.utils.DateUtils;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData;
import com.bralerex.pokemonpass.infrastructure.utils.PromotionUtils;

import okhttp3.ResponseBody;
import retrofit2.Response;
import timber.log.Timber;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u00dc\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0019\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0016\u0018\0 \u0090\u00012\u00020\u0001:\u0002\u0090\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010j\u001a\u00020kJ\u0006\u0010l\u001a\u00020kJ\u0006\u0010m\u001a\u00020kJ\u0006\u0010n\u001a\u00020kJ\b\u0010o\u001a\u00020kH\u0002J\u0014\u0010p\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020403\u0018\u00010qJ4\u0010r\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020403\u0018\u00010q2\u0006\u0010)\u001a\u00020*2\u0006\u0010s\u001a\u0002042\u0006\u0010t\u001a\u00020\u00152\u0006\u0010u\u001a\u00020\u0015J\b\u0010v\u001a\u00020kH\u0002J\b\u0010w\u001a\u00020kH\u0002J\b\u0010x\u001a\u00020kH\u0002J\b\u0010y\u001a\u00020kH\u0002J\u0006\u0010z\u001a\u00020kJ\u0006\u0010{\u001a\u00020kJ\u0006\u0010|\u001a\u00020kJ\u0006\u0010}\u001a\u00020kJ\b\u0010~\u001a\u00020kH\u0002J\b\u0010\u007f\u001a\u00020kH\u0014J\u0018\u0010\u0080\u0001\u001a\u00020k2\r\u0010\u0081\u0001\u001a\b\u0012\u0004\u0012\u00020403H\u0002J\u0007\u0010\u0082\u0001\u001a\u00020kJ\u0018\u0010\u0083\u0001\u001a\u00020k2\u0006\u0010)\u001a\u00020*2\u0007\u0010\u0084\u0001\u001a\u00020\u0015J\u001a\u0010\u0085\u0001\u001a\u00020k2\u0006\u0010)\u001a\u00020*2\u0007\u0010\u0086\u0001\u001a\u00020\u0015H\u0002J\u0019\u0010\u0087\u0001\u001a\u00020k2\u0006\u0010t\u001a\u00020\u00152\u0006\u0010u\u001a\u00020\u0015H\u0002J\t\u0010\u0088\u0001\u001a\u00020kH\u0002J\u0007\u0010\u0089\u0001\u001a\u00020kJ+\u0010\u008a\u0001\u001a\u000f\u0012\n\u0012\b\u0012\u0004\u0012\u000204030\u008b\u00012\r\u0010\u0081\u0001\u001a\b\u0012\u0004\u0012\u000204032\u0006\u0010)\u001a\u00020*J\u0019\u0010\u008c\u0001\u001a\u00020k2\u000e\u0010\u0081\u0001\u001a\t\u0012\u0005\u0012\u00030\u008d\u000103H\u0002J\u0007\u0010\u008e\u0001\u001a\u00020\\J\u0007\u0010\u008f\u0001\u001a\u00020kR\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\t\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\bR\u0017\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u0011\u0010\u0010\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\bR\u0011\u0010\u0012\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\bR\u0017\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00150\f\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u000fR\u0017\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00180\f\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u000fR\u0017\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00150\f\u00a2\u0006\b\n\0\u001a\u0004\b\u001b\u0010\u000fR\u0017\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u001d0\f\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u000fR\u000e\u0010\u001f\u001a\u00020 X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010!\u001a\u00020\"X\u0082\u0004\u00a2\u0006\u0002\n\0R \u0010#\u001a\b\u0012\u0004\u0012\u00020\u00150$X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b%\u0010&\"\u0004\b'\u0010(R\u001a\u0010)\u001a\u00020*X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b+\u0010,\"\u0004\b-\u0010.R\u000e\u0010/\u001a\u000200X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u00101\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002040302X\u0082.\u00a2\u0006\u0002\n\0R\u0014\u00105\u001a\b\u0012\u0004\u0012\u00020*02X\u0082.\u00a2\u0006\u0002\n\0R\u001a\u00106\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002040302X\u0082.\u00a2\u0006\u0002\n\0R\u001a\u00107\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002090802X\u0082.\u00a2\u0006\u0002\n\0R\u001a\u0010:\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002040302X\u0082.\u00a2\u0006\u0002\n\0R\u0014\u0010;\u001a\b\u0012\u0004\u0012\u00020\u001802X\u0082.\u00a2\u0006\u0002\n\0R\u001a\u0010<\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0802X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010=\u001a\u00020>X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010?\u001a\u00020@X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bA\u0010B\"\u0004\bC\u0010DR\u0010\u0010E\u001a\u0004\u0018\u00010\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010F\u001a\u00020GX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010H\u001a\u00020@X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bI\u0010B\"\u0004\bJ\u0010DR\u0016\u0010K\u001a\n M*\u0004\u0018\u00010L0LX\u0082\u0004\u00a2\u0006\u0002\n\0R \u0010N\u001a\b\u0012\u0004\u0012\u00020\u00150$X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bO\u0010&\"\u0004\bP\u0010(R\u000e\u0010Q\u001a\u00020LX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010R\u001a\b\u0012\u0004\u0012\u00020908X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010S\u001a\u00020TX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010U\u001a\u00020VX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bW\u0010X\"\u0004\bY\u0010ZR\u000e\u0010[\u001a\u00020\\X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010]\u001a\u00020\u0018X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b^\u0010_\"\u0004\b`\u0010aR \u0010b\u001a\b\u0012\u0004\u0012\u00020\u00150$X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bc\u0010&\"\u0004\bd\u0010(R\u000e\u0010e\u001a\u00020fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010g\u001a\b\u0012\u0004\u0012\u00020\r08X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010h\u001a\u00020iX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0091\u0001", d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/signin/SignInActivityViewModel;",
        "Landroid/arch/lifecycle/AndroidViewModel;", "app", "Landroid/app/Application;", "(Landroid/app/Application;)V",
        "actionAuthenticate", "Lcom/bralerex/pokemonpass/infrastructure/utils/LiveDataAction;", "getActionAuthenticate",
        "()Lcom/bralerex/pokemonpass/infrastructure/utils/LiveDataAction;", "actionBackPressed", "getActionBackPressed",
        "actionProceedToCelebrationScreen", "Lcom/bralerex/pokemonpass/infrastructure/utils/LiveDataActionWithData;",
        "Lcom/bralerex/pokemonpass/domain/model/UserPromotion;", "getActionProceedToCelebrationScreen",
        "()Lcom/bralerex/pokemonpass/infrastructure/utils/LiveDataActionWithData;", "actionProceedToDashboard",
        "getActionProceedToDashboard", "actionsErrorAuthenticate", "getActionsErrorAuthenticate", "actionsErrorLogin",
        "", "getActionsErrorLogin", "actionsLogin", "Lcom/bralerex/pokemonpass/domain/model/UserModel;",
        "getActionsLogin", "actionsOpenWebView", "getActionsOpenWebView", "actionsRedirectLoginError",
        "Lcom/bralerex/pokemonpass/domain/model/AuthResponseError;", "getActionsRedirectLoginError",
        "authenticationHelper", "Lcom/bralerex/pokemonpass/infrastructure/network/authentication/AuthenticationHelper;",
        "authenticatorRepo", "Lcom/bralerex/pokemonpass/infrastructure/network/repository/AuthenticatorRepository;",
        "buttonText", "Landroid/databinding/ObservableField;", "getButtonText",
        "()Landroid/databinding/ObservableField;", "setButtonText", "(Landroid/databinding/ObservableField;)V",
        "configModel", "Lcom/bralerex/pokemonpass/domain/model/ConfigModel;", "getConfigModel",
        "()Lcom/bralerex/pokemonpass/domain/model/ConfigModel;", "setConfigModel",
        "(Lcom/bralerex/pokemonpass/domain/model/ConfigModel;)V", "configRepo",
        "Lcom/bralerex/pokemonpass/infrastructure/network/repository/ConfigRepository;",
        "disposableObserverAuthentication", "Lio/reactivex/observers/DisposableObserver;", "Lretrofit2/Response;",
        "Lcom/bralerex/pokemonpass/domain/model/AuthResponseTicket;", "disposableObserverConfig",
        "disposableObserverLogin", "disposableObserverPromotions", "",
        "Lcom/bralerex/pokemonpass/domain/model/Promotion;", "disposableObserverStartLogin", "disposableObserverUser",
        "disposableObserverUserPromotions", "disposables", "Lio/reactivex/disposables/CompositeDisposable;",
        "enableButtonSignIn", "Landroid/databinding/ObservableBoolean;", "getEnableButtonSignIn",
        "()Landroid/databinding/ObservableBoolean;", "setEnableButtonSignIn",
        "(Landroid/databinding/ObservableBoolean;)V", "firstTimePromotion", "gson", "Lcom/google/gson/Gson;",
        "hasToShowLoading", "getHasToShowLoading", "setHasToShowLoading", "normalPrefs",
        "Landroid/content/SharedPreferences;", "kotlin.jvm.PlatformType", "passwordText", "getPasswordText",
        "setPasswordText", "prefs", "promotions", "promotionsRepository",
        "Lcom/bralerex/pokemonpass/infrastructure/network/repository/PromotionsRepository;", "safePrefs",
        "Lcom/bralerex/pokemonpass/infrastructure/data/keystore/SensitiveDataSharedPrefs;", "getSafePrefs",
        "()Lcom/bralerex/pokemonpass/infrastructure/data/keystore/SensitiveDataSharedPrefs;", "setSafePrefs",
        "(Lcom/bralerex/pokemonpass/infrastructure/data/keystore/SensitiveDataSharedPrefs;)V", "userHasRedeemed", "",
        "userModel", "getUserModel", "()Lcom/bralerex/pokemonpass/domain/model/UserModel;", "setUserModel",
        "(Lcom/bralerex/pokemonpass/domain/model/UserModel;)V", "userNameText", "getUserNameText", "setUserNameText",
        "userPromotionRepository",
        "Lcom/bralerex/pokemonpass/infrastructure/network/repository/UserPromotionsRepository;", "userPromotions",
        "usersRepo", "Lcom/bralerex/pokemonpass/infrastructure/network/repository/UsersRepository;", "back", "",
        "clickedForgotUsername", "clickedNewAccount", "clickedSignIn", "createUserPromotions", "doAuthentication",
        "Lio/reactivex/Observable;", "doLogin", "userTicket", "username", "password", "doLoginObservable",
        "fetchFirstRewardPromotion", "fetchPromotions", "fetchUserPromotions", "forgotPasswordClicked", "getConfig",
        "getLastLoggedInUser", "hideLoadingOnButton", "initLoginObservable", "onCleared", "onLoginPostError",
        "response", "onResume", "retrieveAccessToken", "loginToken", "retrieveUserGuid", "rawToken",
        "saveUserLoginInformation", "showGenericLoginError", "showLoadingInButton", "startLogin",
        "Lio/reactivex/Single;", "treatGetProfileResponse", "Lcom/bralerex/pokemonpass/domain/model/UserProfileModel;",
        "userHasOnBoarding", "userHasRedeemedReward", "Companion", "Houndour_release"})
public class SignInActivityViewModel extends AndroidViewModel {
    public static final Companion companion = new Companion();
    private List<Promotion> promotions;
    private List<UserPromotion> userPromotions;
    private UserPromotion firstTimePromotion;
    private boolean userHasRedeemed;
    private DisposableObserver<UserModel> disposableObserverUser;
    private DisposableObserver<Response<AuthResponseTicket>> disposableObserverAuthentication;
    private DisposableObserver<Response<AuthResponseTicket>> disposableObserverLogin;
    private DisposableObserver<Response<AuthResponseTicket>> disposableObserverStartLogin;
    private DisposableObserver<ConfigModel> disposableObserverConfig;
    private DisposableObserver<List<Promotion>> disposableObserverPromotions;
    private DisposableObserver<List<UserPromotion>> disposableObserverUserPromotions;
    public ConfigModel configModel;
    public UserModel userModel;
    private final ConfigRepository configRepo;
    private final AuthenticatorRepository authenticatorRepo;
    private final UsersRepository usersRepo;
    private final PromotionsRepository promotionsRepo;
    private final UserPromotionsRepository userPromotionRepo;
    private final Gson gson;
    private final SharedPreferences normalPrefs;
    private ObservableBoolean hasToShowLoading;
    private ObservableField<String> buttonText;
    private ObservableField<String> userNameText;
    private ObservableField<String> passwordText;
    private ObservableBoolean enableButtonSignIn;
    private SharedPreferences prefs;
    private final AuthenticationHelper authenticationHelper;
    private final LiveDataAction actionAuthenticate;
    private final LiveDataActionWithData<UserModel> actionsLogin;
    private final LiveDataAction actionsErrorAuthenticate;
    private final LiveDataActionWithData<String> actionsErrorLogin;
    private final LiveDataActionWithData<AuthResponseError> actionsRedirectLoginError;
    private final LiveDataActionWithData<String> actionsOpenWebView;
    private final LiveDataAction actionBackPressed;
    private final LiveDataAction actionProceedToDashboard;
    private final LiveDataActionWithData<UserPromotion> actionProceedToCelebrationScreen;
    private final CompositeDisposable disposables;
    private SensitiveDataSharedPrefs loginForm;

    public final ObservableBoolean getHasToShowLoading() {
        return this.hasToShowLoading;
    }

    public final ObservableField<String> getButtonText() {
        return this.buttonText;
    }

    public final ObservableField<String> getUserNameText() {
        return this.userNameText;
    }

    public final ObservableField<String> getPasswordText() {
        return this.passwordText;
    }

    public final ObservableBoolean getEnableButtonSignIn() {
        return this.enableButtonSignIn;
    }

    public final LiveDataAction getActionAuthenticate() {
        return this.actionAuthenticate;
    }

    public final LiveDataActionWithData<UserModel> getActionsLogin() {
        return this.actionsLogin;
    }

    public final LiveDataAction getActionsErrorAuthenticate() {
        return this.actionsErrorAuthenticate;
    }

    public final LiveDataActionWithData<String> getActionsErrorLogin() {
        return this.actionsErrorLogin;
    }

    public final LiveDataActionWithData<AuthResponseError> getActionsRedirectLoginError() {
        return this.actionsRedirectLoginError;
    }

    public final LiveDataActionWithData<String> getActionsOpenWebView() {
        return this.actionsOpenWebView;
    }

    public final LiveDataAction getActionBackPressed() {
        return this.actionBackPressed;
    }

    public final LiveDataAction getActionProceedToDashboard() {
        return this.actionProceedToDashboard;
    }

    public final LiveDataActionWithData<UserPromotion> getActionProceedToCelebrationScreen() {
        return this.actionProceedToCelebrationScreen;
    }

    public final void setConfigModel(ConfigModel configModel) {
        this.configModel = configModel;
    }

    public final ConfigModel getConfigModel() {
        return this.configModel;
    }

    public final void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

    public final UserModel getUserModel() {
        return this.userModel;
    }

    public final void onResume() {
        this.getConfig();
    }

    public final void getLastLoggedInUser() {
        Timber.d("Retrieving Logged user");
        this.disposableObserverUser = new DisposableObserver<UserModel>() {
            @Override
            public void onNext(UserModel model) {
                SignInActivityViewModel.this.setUserModel(model);
                Timber.d("User retrieved");
            }

            @Override
            public void onError(Throwable e) {
                SignInActivityViewModel.this.hideLoadingOnButton();
                Timber.d(e);
            }

            @Override
            public void onComplete() {
                SignInActivityViewModel.this.fetchPromotions();
            }
        };
        Observable<UserModel> observable = this.usersRepo.getLastLoggedInUser().subscribeOn(Schedulers.io()).delay(400L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(this.disposableObserverUser);
        this.disposables.add(this.disposableObserverUser);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }

    public final void getConfig() {
        this.disposableObserverConfig = new DisposableObserver<ConfigModel>() {
            @Override
            public void onNext(ConfigModel model) {
                SignInActivityViewModel.this.setConfigModel(model);
            }

            @Override
            public void onError(Throwable e) {
                SignInActivityViewModel.this.hideLoadingOnButton();
                Timber.d(e);
            }

            @Override
            public void onComplete() {
            }
        };
        String endpoint = this.prefs.getString("pref_config_endpoint", "mega_houndoom/config.json");
        Observable<ConfigModel> observable = this.configRepo.getConfig(endpoint == null ? "mega_houndoom/config.json" : endpoint).subscribeOn(Schedulers.io()).delay(400L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(this.disposableObserverConfig);
    }

    public final void clickedSignIn() {
        if (this.configModel == null) {
            this.showGenericLoginError();
            return;
        }
        this.disposableObserverAuthentication = new DisposableObserver<Response<AuthResponseTicket>>() {
            @Override
            public void onNext(Response<AuthResponseTicket> response) {
                SignInActivityViewModel.this.initLoginObservable();
                SignInActivityViewModel.this.doLoginObservable();
                SignInActivityViewModel.this.showLoadingInButton();
                // the mask 1 makes actionOccurred use its default argument
                LiveDataAction.actionOccurred$default(SignInActivityViewModel.this.getActionAuthenticate(), false, 1, null);
                if (!response.isSuccessful() && response.code() != 302) {
                    SignInActivityViewModel.this.hideLoadingOnButton();
                    LiveDataAction.actionOccurred$default(SignInActivityViewModel.this.getActionsErrorAuthenticate(), false, 1, null);
                } else {
                    SignInActivityViewModel.this.requestSessionTicket(response, SignInActivityViewModel.this.getConfigModel()).toObservable().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(SignInActivityViewModel.this.disposableObserverStartLogin);
                }
            }

            @Override
            public void onError(Throwable e) {
                SignInActivityViewModel.this.hideLoadingOnButton();
                LiveDataAction.actionOccurred$default(SignInActivityViewModel.this.getActionsErrorAuthenticate(), false, 1, null);
            }

            @Override
            public void onComplete() {
            }
        };
        this.showLoadingInButton();
        Observable<Response<AuthResponseTicket>> observable = this.doAuthentication();
        if (observable != null) {
            observable = observable.subscribeOn(Schedulers.io());
            if (observable != null) {
                observable = observable.delay(400L, TimeUnit.MILLISECONDS);
                if (observable != null) {
                    observable = observable.observeOn(AndroidSchedulers.mainThread());
                    if (observable != null) {
                        observable.subscribe(this.disposableObserverAuthentication);
                    }
                }
            }
        }
        this.disposables.add(this.disposableObserverAuthentication);
    }

    public final boolean userHasOnBoarding() {
        return this.normalPrefs.getBoolean("prompted_for_on_boarding", false);
    }

    public final void userHasRedeemedReward() {
        if (this.userHasRedeemed) {
            LiveDataAction.actionOccuredPost$default(this.actionProceedToDashboard, false, 1, null);
        } else {
            UserPromotion promotion = this.firstTimePromotion;
            if (promotion != null) {
                this.actionProceedToCelebrationScreen.actionOccuredPost(promotion);
            }
        }
    }

    private final void fetchUserPromotions() {
        this.disposableObserverUserPromotions = new DisposableObserver<List<UserPromotion>>() {
            @Override
            public void onNext(List<UserPromotion> promotionList) {
                SignInActivityViewModel.this.userPromotions = promotionList;
            }

            @Override
            public void onError(Throwable e) {
                SignInActivityViewModel.this.showGenericLoginError();
                Timber.d(e);
            }

            @Override
            public void onComplete() {
                SignInActivityViewModel.this.fetchFirstRewardPromotion();
                SignInActivityViewModel.this.getActionsLogin().actionOccurred(SignInActivityViewModel.this.getUserModel());
                SignInActivityViewModel.this.disposableObserverUserPromotions.dispose();
                SignInActivityViewModel.this.disposables.remove(SignInActivityViewModel.this.disposableObserverUserPromotions);
            }
        };
        Observable<List<UserPromotion>> observable = this.userPromotionRepo.getPromotionsByUserGuid(this.userModel.getGuid()).subscribeOn(Schedulers.io()).delay(400L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(this.disposableObserverUserPromotions);
        this.disposables.add(this.disposableObserverUserPromotions);
    }

    private final void fetchFirstRewardPromotion() {
        Iterator<UserPromotion> iterator = this.userPromotions.iterator();
        UserPromotion found = null;
        while (iterator.hasNext()) {
            UserPromotion userPromotion = iterator.next();
            Promotion promotion = userPromotion.getPromotion();
            Boolean firstTimeReward = promotion != null ? promotion.isFirstTimeReward() : null;
            if (firstTimeReward != null && firstTimeReward) {
                found = userPromotion;
                break;
            }
        }

        this.firstTimePromotion = found;
        boolean redeemed = false;
        UserPromotion firstPromotion = this.firstTimePromotion;
        if (firstPromotion != null) {
            Boolean hasBeenRedeemed = firstPromotion.getHasBeenRedeemed();
            if (hasBeenRedeemed != null) {
                redeemed = hasBeenRedeemed;
            }
        }

        this.userHasRedeemed = redeemed;
    }

    private final void fetchPromotions() {
        this.disposableObserverPromotions = new DisposableObserver<List<Promotion>>() {
            @Override
            public void onNext(List<Promotion> promotionList) {
                SignInActivityViewModel.this.promotions = promotionList;
            }

            @Override
            public void onError(Throwable e) {
                SignInActivityViewModel.this.showGenericLoginError();
                Timber.d(e);
            }

            @Override
            public void onComplete() {
                SignInActivityViewModel.this.createUserPromotions();
            }
        };
        Observable<List<Promotion>> observable = this.promotionsRepo.getPromotionsFromDb().subscribeOn(Schedulers.io()).delay(400L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(this.disposableObserverPromotions);
        this.disposables.add(this.disposableObserverPromotions);
    }

    private final void createUserPromotions() {
        Disposable disposable = Observable.fromCallable(new Callable<Unit>() {
            @Override
            public Unit call() {
                insertUserPromotions();
                return Unit.INSTANCE;
            }

            public final void insertUserPromotions() {
                for (Promotion promotion : SignInActivityViewModel.this.promotions) {
                    Integer id = promotion.getId();
                    int promotionId = id != null ? id : -1;
                    String guid = SignInActivityViewModel.this.getUserModel().getGuid();
                    List<Step> steps = promotion.getSteps();
                    Step step;
                    Integer position;
                    if (steps != null && (step = CollectionsKt.firstOrNull(steps)) != null) {
                        position = step.getPosition();
                    } else {
                        position = null;
                    }
                    UserPromotion newUserPromotion = new UserPromotion(null, promotionId, promotion, guid, position, "", false, ENUM_PROMOTION_STATE.NotStarted, DateUtils.INSTANCE.getDate(DateUtils.DateFormat.REGULAR_FORMAT), 0, PromotionUtils.INSTANCE.isEasyRedeem(promotion));
                    SignInActivityViewModel.this.userPromotionRepo.insertUserAndPromotion(newUserPromotion);
                }
            }
        }).doOnComplete(new Action() {
            @Override
            public final void run() {
                SignInActivityViewModel.this.fetchUserPromotions();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                SignInActivityViewModel.this.showGenericLoginError();
                Timber.d(e);
            }
        });
        this.disposables.add(disposable);
    }

    private final void initLoginObservable() {
        this.disposableObserverStartLogin = new DisposableObserver<Response<AuthResponseTicket>>() {
            @Override
            public void onNext(Response<AuthResponseTicket> response) {
                SignInActivityViewModel.this.doLoginObservable();
                if (response.isSuccessful() && response.body() != null) {
                    AuthResponseTicket ticket = response.body();
                    if (ticket != null) {
                        ConfigModel config = SignInActivityViewModel.this.getConfigModel();
                        String username = SignInActivityViewModel.this.getUserNameText().get();
                        String password = SignInActivityViewModel.this.getPasswordText().get();
                        Observable<Response<AuthResponseTicket>> observable = SignInActivityViewModel.this.doLogin(config, ticket, username == null ? "" : username, password == null ? "" : password);
                        if (observable != null) {
                            observable = observable.subscribeOn(Schedulers.io());
                            if (observable != null) {
                                observable = observable.observeOn(AndroidSchedulers.mainThread());
                                if (observable != null) {
                                    observable.subscribe(SignInActivityViewModel.this.disposableObserverLogin);
                                }
                            }
                        }
                    }
                } else {
                    SignInActivityViewModel.this.showGenericLoginError();
                }
            }

            @Override
            public void onError(Throwable e) {
                SignInActivityViewModel.this.showGenericLoginError();
                Timber.d(e);
            }

            @Override
            public void onComplete() {
            }
        };
        this.showLoadingInButton();
        this.disposables.add(this.disposableObserverStartLogin);
    }

    private final void doLoginObservable() {
        this.disposableObserverLogin = new DisposableObserver<Response<AuthResponseTicket>>() {
            @Override
            public void onNext(Response<AuthResponseTicket> response) {
                if (response.code() == 200) {
                    SignInActivityViewModel.this.onLoginPostError(response);
                } else {
                    // a redirect carries the login token in its Location header
                    if (response.code() == 302) {
                        String location = response.headers().get("Location");
                        if (location != null) {
                            SignInActivityViewModel.this.retrieveAccessToken(SignInActivityViewModel.this.getConfigModel(), location);
                        }
                        return;
                    }
                    SignInActivityViewModel.this.showGenericLoginError();
                }
            }

            @Override
            public void onError(Throwable e) {
                SignInActivityViewModel.this.showGenericLoginError();
                Timber.d(e);
            }

            @Override
            public void onComplete() {
            }
        };
        this.showLoadingInButton();
        this.disposables.add(this.disposableObserverLogin);
    }

    private final void onLoginPostError(Response<AuthResponseTicket> response) {
        AuthResponseTicket ticket = response.body();
        if (ticket != null) {
            if (ticket.hasRedirect()) {
                this.actionsRedirectLoginError.actionOccuredPost(ticket);
            } else {
                this.hideLoadingOnButton();
                AuthResponseTicket body = response.body();
                List<String> errors;
                String message;
                if (body == null || (errors = body.getErrors()) == null || (message = CollectionsKt.firstOrNull(errors)) == null) {
                    message = AppExtensionsKt.getString(this, R.string.login_error);
                }
                this.actionsErrorLogin.actionOccurred(message);
            }
        }
    }

    public final Observable<Response<AuthResponseTicket>> doAuthentication() {
        Observable<Response<AuthResponseTicket>> observable = this.authenticatorRepo.doAuthentication(this.configModel);
        if (observable != null) {
            observable = observable.subscribeOn(Schedulers.io());
            if (observable != null) {
                observable = observable.observeOn(AndroidSchedulers.mainThread());
                if (observable != null) {
                    return observable.map(ResponseTicketMapper.INSTANCE);
                }
            }
        }

        return null;
    }

    public final Single<Response<AuthResponseTicket>> requestSessionTicket(Response<AuthResponseTicket> response, ConfigModel configModel) {
        return this.authenticatorRepo.startLogin(response, configModel);
    }

    public final Observable<Response<AuthResponseTicket>> doLogin(ConfigModel configModel, AuthResponseTicket userTicket, String username, String password) {
        this.saveUserLoginInformation(username, password);
        return this.authenticatorRepo.loginWithCredentials(configModel, userTicket, username, password);
    }

    public final void retrieveAccessToken(final ConfigModel configModel, String loginToken) {
        String token = AccountUtils.INSTANCE.extractAccessToken(loginToken);
        if (token != null) {
            Disposable disposable = this.authenticatorRepo.retrieveAccessToken(configModel, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Response<ResponseBody>>() {
                @Override
                public final void accept(Response<ResponseBody> response) throws IOException {
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        if (body != null) {
                            String rawToken = body.string();
                            if (rawToken != null && !rawToken.isEmpty()) {
                                SignInActivityViewModel.this.retrieveUserGuid(configModel, rawToken);
                                return;
                            }
                        }
                    }
                    SignInActivityViewModel.this.showGenericLoginError();
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable e) {
                    SignInActivityViewModel.this.showGenericLoginError();
                    Timber.d(e);
                }
            });
            this.disposables.add(disposable);
        }
    }

    private final void retrieveUserGuid(ConfigModel configModel, String rawToken) {
        String ticket = AccountUtils.INSTANCE.extractTicket(rawToken);
        if (ticket != null) {
            Disposable disposable = this.authenticatorRepo.retrieveUserProfile(configModel, ticket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Response<UserProfileModel>>() {
                @Override
                public final void accept(Response<UserProfileModel> response) throws IOException {
                    SignInActivityViewModel.this.treatGetProfileResponse(response);
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable e) {
                    SignInActivityViewModel.this.showGenericLoginError();
                    Timber.d(e);
                }
            });
            this.disposables.add(disposable);
        }
    }

    private final void showGenericLoginError() {
        this.actionsErrorLogin.actionOccurred(AppExtensionsKt.getString(this, R.string.login_error));
        this.hideLoadingOnButton();
    }

    private final void treatGetProfileResponse(Response<UserProfileModel> response) throws IOException {
        if (!response.isSuccessful()) {
            AuthResponseError error;
            try {
                ResponseBody errorBody = response.errorBody();
                error = this.gson.fromJson(errorBody != null ? errorBody.string() : null, AuthResponseError.class);
            } catch (com.google.gson.JsonSyntaxException e) {
                Timber.d(e);
                error = null;
            }

            if (error != null) {
                if (error.hasRedirect()) {
                    this.actionsRedirectLoginError.actionOccurred(error);
                } else {
                    this.actionsErrorLogin.actionOccurred(CollectionsKt.firstOrNull(error.getErrors()));
                }

                this.hideLoadingOnButton();
            } else {
                this.showGenericLoginError();
            }
            return;
        }
        this.authenticationHelper.saveLoginTimestamp();
        this.getLastLoggedInUser();
    }

    private final void saveUserLoginInformation(String username, String password) {
        this.loginForm.putSensitiveData("username", username);
        this.loginForm.putSensitiveData("password", password);
    }

    public final void forgotPasswordClicked() {
        if (this.configModel == null) {
            return;
        }
        String url = this.configModel.getEndpoints().getPtcForgotPassword();
        this.actionsOpenWebView.actionOccurred(url);
    }

    public final void clickedForgotUsername() {
        if (this.configModel == null) {
            return;
        }
        String url = this.configModel.getEndpoints().getPtcForgotUsername();
        this.actionsOpenWebView.actionOccurred(url);
    }

    public final void clickedNewAccount() {
        if (this.configModel == null) {
            return;
        }
        String url = this.configModel.getEndpoints().getPtcCreateAccount();
        this.actionsOpenWebView.actionOccurred(url);
    }

    public final void showLoadingInButton() {
        this.enableButtonSignIn.set(false);
        this.hasToShowLoading.set(true);
        this.buttonText.set("");
    }

    public final void hideLoadingOnButton() {
        this.enableButtonSignIn.set(true);
        this.hasToShowLoading.set(false);
        this.buttonText.set(AppExtensionsKt.getApp(this).getString(R.string.sign_in_button));
    }

    public final void back() {
        LiveDataAction.actionOccurred$default(this.actionBackPressed, false, 1, null);
    }

    public SignInActivityViewModel(Application app) {
        super(app);
        this.configRepo = ServiceLocator.companion.getService(ConfigRepository.class);
        this.authenticatorRepo = ServiceLocator.companion.getService(AuthenticatorRepository.class);
        this.usersRepo = ServiceLocator.companion.getService(UsersRepository.class);
        this.promotionsRepo = ServiceLocator.companion.getService(PromotionsRepository.class);
        this.userPromotionRepo = ServiceLocator.companion.getService(UserPromotionsRepository.class);
        this.gson = ServiceLocator.companion.getService(Gson.class);
        this.normalPrefs = app.getSharedPreferences("com.bralerex.pokemonpass.infrastructure.ui.normal", Context.MODE_PRIVATE);
        this.hasToShowLoading = new ObservableBoolean(false);
        this.buttonText = new ObservableField<>(app.getString(R.string.sign_in_button));
        this.userNameText = new ObservableField<>("");
        this.passwordText = new ObservableField<>("");
        this.enableButtonSignIn = new ObservableBoolean(false);
        this.prefs = app.getSharedPreferences("com.bralerex.pokemonpass.infrastructure.ui.normal", Context.MODE_PRIVATE);
        this.authenticationHelper = new AuthenticationHelper(this.prefs);
        this.actionAuthenticate = new LiveDataAction();
        this.actionsLogin = new LiveDataActionWithData<>();
        this.actionsErrorAuthenticate = new LiveDataAction();
        this.actionsErrorLogin = new LiveDataActionWithData<>();
        this.actionsRedirectLoginError = new LiveDataActionWithData<>();
        this.actionsOpenWebView = new LiveDataActionWithData<>();
        this.actionBackPressed = new LiveDataAction();
        this.actionProceedToDashboard = new LiveDataAction();
        this.actionProceedToCelebrationScreen = new LiveDataActionWithData<>();
        this.disposables = new CompositeDisposable();
        this.loginForm = ServiceLocator.companion.getService(SensitiveDataSharedPrefs.class);
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\t\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0006X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/signin/SignInActivityViewModel$Companion;",
            "", "()V", "DEFAULT_COMPLETED_TIMES", "", "EMPTY", "", "LOCATION_HEADER", "PASSWORD_KEY",
            "PROMOTION_ID_EMPTY", "TIMEOUT", "", "USERNAME_KEY", "Houndour_release"})
    public static final class Companion {
        private Companion() {
        }
    }
}
