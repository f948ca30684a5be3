package com.bralerex.pokemonpass.infrastructure.ui.debug.left;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.SharedPreferences;
import android.databinding.ObservableField;

import com.bralerex.pokemonpass.domain.model.ENUM_PROMOTION_STATE;
import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.domain.model.UserModel;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.network.repository.PromotionsRepository;
import com.bralerex.pokemonpass.infrastructure.network.repository.UserPromotionsRepository;
import com.bralerex.pokemonpass.infrastructure.network.repository.UsersRepository;
import com.bralerex.pokemonpass.infrastructure.utils.DateUtils;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData;
import com.xwray.groupie.Section;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\u0096\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\u0018\0 \\2\u00020\u0001:\u0001\\B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010Q\u001a\u00020R2\u0006\u0010S\u001a\u00020TJ\u0006\u0010U\u001a\u00020RJ\u0006\u0010V\u001a\u00020RJ\u0006\u0010W\u001a\u00020RJ\u0006\u0010X\u001a\u00020RJ\u0006\u0010Y\u001a\u00020RJ\u0006\u0010Z\u001a\u00020RJ\b\u0010[\u001a\u00020RH\u0014R\u001d\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\b0\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u001d\u0010\u000b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\nR\u0011\u0010\u000e\u001a\u00020\u000f\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u0017\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00130\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\nR \u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\b0\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R&\u0010\u001a\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\b0\u001c0\u001bX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 R \u0010!\u001a\b\u0012\u0004\u0012\u00020\"0\u001bX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b#\u0010\u001e\"\u0004\b$\u0010 R&\u0010%\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u001c0\u001bX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b&\u0010\u001e\"\u0004\b'\u0010 R\u0011\u0010(\u001a\u00020)\u00a2\u0006\b\n\0\u001a\u0004\b*\u0010+R\u001a\u0010,\u001a\u00020\"X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b-\u0010.\"\u0004\b/\u00100R\u000e\u00101\u001a\u000202X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u00103\u001a\u000202X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u00104\u001a\u000205X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0017\u00106\u001a\b\u0012\u0004\u0012\u00020\u001307\u00a2\u0006\b\n\0\u001a\u0004\b8\u00109R\u0017\u0010:\u001a\b\u0012\u0004\u0012\u00020\u001307\u00a2\u0006\b\n\0\u001a\u0004\b;\u00109R\u0017\u0010<\u001a\b\u0012\u0004\u0012\u00020\b07\u00a2\u0006\b\n\0\u001a\u0004\b=\u00109R\u0011\u0010>\u001a\u00020?\u00a2\u0006\b\n\0\u001a\u0004\b@\u0010AR\u0017\u0010B\u001a\b\u0012\u0004\u0012\u00020\u001307\u00a2\u0006\b\n\0\u001a\u0004\bC\u00109R\u001a\u0010D\u001a\u00020?X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bE\u0010A\"\u0004\bF\u0010GR\u0017\u0010H\u001a\b\u0012\u0004\u0012\u00020\f0\u0007\u00a2\u0006\b\n\0\u001a\u0004\bI\u0010\u0017R\u0017\u0010J\u001a\b\u0012\u0004\u0012\u00020K0\u0007\u00a2\u0006\b\n\0\u001a\u0004\bL\u0010\u0017R\u000e\u0010M\u001a\u00020NX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010O\u001a\u00020PX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006]"}, d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/debug/left/FirstFragmentViewModel;", "Landroid/arch/lifecycle/AndroidViewModel;", "app", "Landroid/app/Application;", "(Landroid/app/Application;)V", "actionPromotionList", "Lcom/bralerex/pokemonpass/infrastructure/utils/LiveDataActionWithData;", "", "Lcom/bralerex/pokemonpass/domain/model/Promotion;", "getActionPromotionList", "()Lcom/bralerex/pokemonpass/infrastructure/utils/LiveDataActionWithData;", "actionReloadUserPromotions", "Lcom/bralerex/pokemonpass/domain/model/UserPromotion;", "getActionReloadUserPromotions", "actionSave", "Lcom/bralerex/pokemonpass/infrastructure/utils/LiveDataAction;", "getActionSave", "()Lcom/bralerex/pokemonpass/infrastructure/utils/LiveDataAction;", "actionStatusChanged", "", "getActionStatusChanged", "allPromotions", "getAllPromotions", "()Ljava/util/List;", "setAllPromotions", "(Ljava/util/List;)V", "disposableObserverPromotions", "Lio/reactivex/observers/DisposableObserver;", "", "getDisposableObserverPromotions", "()Lio/reactivex/observers/DisposableObserver;", "setDisposableObserverPromotions", "(Lio/reactivex/observers/DisposableObserver;)V", "disposableObserverUser", "Lcom/bralerex/pokemonpass/domain/model/UserModel;", "getDisposableObserverUser", "setDisposableObserverUser", "disposableObserverUserPromotion", "getDisposableObserverUserPromotion", "setDisposableObserverUserPromotion", "disposables", "Lio/reactivex/disposables/CompositeDisposable;", "getDisposables", "()Lio/reactivex/disposables/CompositeDisposable;", "mModel", "getMModel", "()Lcom/bralerex/pokemonpass/domain/model/UserModel;", "setMModel", "(Lcom/bralerex/pokemonpass/domain/model/UserModel;)V", "prefDebugMenu", "Landroid/content/SharedPreferences;", "prefs", "promotionsRepository", "Lcom/bralerex/pokemonpass/infrastructure/network/repository/PromotionsRepository;", "setCurrentStep", "Landroid/databinding/ObservableField;", "getSetCurrentStep", "()Landroid/databinding/ObservableField;", "setGameCode", "getSetGameCode", "setPromotionId", "getSetPromotionId", "userGroup", "Lcom/xwray/groupie/Section;", "getUserGroup", "()Lcom/xwray/groupie/Section;", "userGuid", "getUserGuid", "userPromotionGroup", "getUserPromotionGroup", "setUserPromotionGroup", "(Lcom/xwray/groupie/Section;)V", "userPromotionList", "getUserPromotionList", "userPromotionViewModelList", "Lcom/bralerex/pokemonpass/infrastructure/ui/debug/left/UserPromotionViewModel;", "getUserPromotionViewModelList", "userPromotionsRepository", "Lcom/bralerex/pokemonpass/infrastructure/network/repository/UserPromotionsRepository;", "usersRepository", "Lcom/bralerex/pokemonpass/infrastructure/network/repository/UsersRepository;", "clickedBuildRandom", "", "state", "Lcom/bralerex/pokemonpass/domain/model/ENUM_PROMOTION_STATE;", "clickedClearEasyRedeemed", "clickedEasyRedeemed", "clickedGet", "clickedSave", "getLastLoggedInUser", "getPromotions", "onCleared", "Companion", "Houndour_release"})
public final class FirstFragmentViewModel extends AndroidViewModel {
    public static final FirstFragmentViewModel.Companion Companion = new FirstFragmentViewModel.Companion();
    private final java.util.List<UserPromotion> userPromotionList;
    private final java.util.List<UserPromotionViewModel> userPromotionViewModelList;
    private java.util.List<Promotion> allPromotions;
    private final android.databinding.ObservableField<java.lang.String> userGuid;
    private final android.databinding.ObservableField<Promotion> setPromotionId;
    // The spinner's choice: the promotion whose state the buttons set
    private final LiveDataActionWithData<Promotion> selectedPromotion = new LiveDataActionWithData<Promotion>() {
        @Override
        public void actionOccurred(Promotion promotion) {
            super.actionOccurred(promotion);
            setPromotionId.set(promotion);
        }
    };
    private final android.databinding.ObservableField<java.lang.String> setCurrentStep;
    private final android.databinding.ObservableField<java.lang.String> setGameCode;
    private final io.reactivex.disposables.CompositeDisposable disposables;
    private final com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData<java.util.List<UserPromotion>> actionReloadUserPromotions;
    private final com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData<java.util.List<Promotion>> actionPromotionList;
    private final com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData<java.lang.String> actionStatusChanged;
    private final com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction actionSave;
    @org.jetbrains.annotations.NotNull()
    private final com.xwray.groupie.Section userGroup;
    @org.jetbrains.annotations.NotNull()
    private com.xwray.groupie.Section userPromotionGroup;
    private android.content.SharedPreferences prefDebugMenu;
    private android.content.SharedPreferences prefs;
    public com.bralerex.pokemonpass.domain.model.UserModel mModel;
    public io.reactivex.observers.DisposableObserver<com.bralerex.pokemonpass.domain.model.UserModel> disposableObserverUser;
    private com.bralerex.pokemonpass.infrastructure.network.repository.UsersRepository usersRepository;
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.observers.DisposableObserver<java.util.List<UserPromotion>> disposableObserverUserPromotion;
    private com.bralerex.pokemonpass.infrastructure.network.repository.UserPromotionsRepository userPromotionsRepository;
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.observers.DisposableObserver<java.util.List<Promotion>> disposableObserverPromotions;
    private com.bralerex.pokemonpass.infrastructure.network.repository.PromotionsRepository promotionsRepository;
    private static final long TIMEOUT = 400L;
    private static final int PREF_MODE = 0;

    // Lets the save callables reach the private repository.
    public static final UserPromotionsRepository getUserPromotionsRepository(FirstFragmentViewModel model) {
        return model.userPromotionsRepository;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.util.List<UserPromotion> getUserPromotionList() {
        return userPromotionList;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<UserPromotionViewModel> getUserPromotionViewModelList() {
        return userPromotionViewModelList;
    }
    
    public final void setMModel(@org.jetbrains.annotations.NotNull()
    com.bralerex.pokemonpass.domain.model.UserModel model) {
        this.mModel = model;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.domain.model.UserModel getMModel() {
        return mModel;
    }
    
    public final java.util.List<Promotion> getAllPromotions() {
        return allPromotions;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final android.databinding.ObservableField<java.lang.String> getUserGuid() {
        return userGuid;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final android.databinding.ObservableField<Promotion> getSetPromotionId() {
        return setPromotionId;
    }

    public final LiveDataActionWithData<Promotion> getSelectedPromotion() {
        return selectedPromotion;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final android.databinding.ObservableField<java.lang.String> getSetCurrentStep() {
        return setCurrentStep;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final android.databinding.ObservableField<java.lang.String> getSetGameCode() {
        return setGameCode;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.disposables.CompositeDisposable getDisposables() {
        return disposables;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData<java.util.List<UserPromotion>> getActionReloadUserPromotions() {
        return actionReloadUserPromotions;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData<java.util.List<Promotion>> getActionPromotionList() {
        return actionPromotionList;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData<java.lang.String> getActionStatusChanged() {
        return actionStatusChanged;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction getActionSave() {
        return actionSave;
    }
    
    public final void setUserPromotionGroup(@org.jetbrains.annotations.NotNull()
    com.xwray.groupie.Section section) {
        this.userPromotionGroup = section;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.xwray.groupie.Section getUserPromotionGroup() {
        return userPromotionGroup;
    }
    
    public final void clickedBuildRandom(@org.jetbrains.annotations.NotNull()
    final com.bralerex.pokemonpass.domain.model.ENUM_PROMOTION_STATE state) {
        prefs.edit().putBoolean("change_default_parameters_debug", true).apply();
        Ref.IntRef userPromotionId = new Ref.IntRef();
        userPromotionId.element = 0;
        Promotion selectedPromotion = setPromotionId.get();
        Integer selectedId;
        int selectedPromotionId;
        if (selectedPromotion != null && (selectedId = selectedPromotion.getId()) != null) {
            selectedPromotionId = selectedId;
        } else {
            selectedPromotionId = 0;
        }
        for (UserPromotion userPromotion : userPromotionList) {
            Promotion promotion = userPromotion.getPromotion();
            Integer promotionId = promotion != null ? promotion.getId() : null;
            if (promotionId == null || selectedPromotionId != promotionId) {
                continue;
            }
            Integer id = userPromotion.getId();
            userPromotionId.element = id != null ? id : 0;
        }
        String guid = userGuid.get();
        if (guid != null) {
            String step = setCurrentStep.get();
            int currentStep = parseStep(step);
            if (currentStep <= 0) {
                currentStep = 1;
            }
            UserPromotion userPromotion = new UserPromotion(userPromotionId.element == 0 ? null : userPromotionId.element, selectedPromotion != null ? selectedPromotion.getId() : null,
                    setPromotionId.get(), guid, currentStep, "", state == ENUM_PROMOTION_STATE.Redeemed, state,
                    DateUtils.Companion.getCurrentDate(DateUtils.DateFormat.REGULAR_FORMAT), 0, false);
            Observable.fromCallable(new ClickedBuildRandomCall(userPromotion, this, userPromotionId, state))
                    .doOnNext(new Consumer<Unit>() {
                        @Override
                        public final void accept(Unit unit) {
                            FirstFragmentViewModel.this.getActionStatusChanged().postData(state.name());
                            FirstFragmentViewModel.this.clickedGet();
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(unit -> { }, throwable -> Timber.e(throwable));
        }
    }
    
    public final void clickedEasyRedeemed() {
        prefs.edit().putBoolean("change_default_parameters_debug", true).apply();
        Ref.IntRef userPromotionId = new Ref.IntRef();
        userPromotionId.element = 0;
        Ref.IntRef selectedPromotionId = new Ref.IntRef();
        selectedPromotionId.element = 0;
        Promotion selectedPromotion = setPromotionId.get();
        if (selectedPromotion != null) {
            Integer id = selectedPromotion.getId();
            if (id != null) {
                selectedPromotionId.element = id;
            }
        }
        for (UserPromotion userPromotion : userPromotionList) {
            Promotion promotion = userPromotion.getPromotion();
            Integer promotionId = promotion != null ? promotion.getId() : null;
            if (promotionId == null || selectedPromotionId.element != promotionId) {
                continue;
            }
            Integer id = userPromotion.getId();
            userPromotionId.element = id != null ? id : 0;
        }
        String guid = userGuid.get();
        if (guid != null) {
            String step = setCurrentStep.get();
            int parsedStep = parseStep(step);
            int currentStep = parsedStep <= 0 ? 1 : parsedStep;
            UserPromotion userPromotion = new UserPromotion(userPromotionId.element == 0 ? null : userPromotionId.element, selectedPromotionId.element,
                    setPromotionId.get(), guid, currentStep, setGameCode.get(), false,
                    ENUM_PROMOTION_STATE.InProgress,
                    DateUtils.Companion.getCurrentDate(DateUtils.DateFormat.REGULAR_FORMAT), 0, true);
            prefDebugMenu.edit().putBoolean("easy_redeemed", true).apply();
            prefDebugMenu.edit().putInt("easy_redeemed_item", selectedPromotionId.element).apply();
            Observable.fromCallable(new ClickedEasyRedeemedCall(userPromotion, this, userPromotionId, selectedPromotionId))
                    .doOnNext(new Consumer<Unit>() {
                        @Override
                        public final void accept(Unit unit) {
                            FirstFragmentViewModel.this.clickedGet();
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(unit -> { }, throwable -> Timber.e(throwable));
        }
    }
    
    public final void getLastLoggedInUser() {
        disposableObserverUser = new DisposableObserver<UserModel>() {
            @Override
            public void onNext(UserModel model) {
                FirstFragmentViewModel.this.setMModel(model);
                FirstFragmentViewModel.this.getUserGuid().set(FirstFragmentViewModel.this.getMModel().getGuid());
                FirstFragmentViewModel.this.clickedGet();
            }

            @Override
            public void onError(Throwable e) {
                Timber.d(e);
            }

            @Override
            public void onComplete() {
            }
        };
        usersRepository.getLastLoggedInUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .timeout(TIMEOUT, TimeUnit.MILLISECONDS).subscribe(disposableObserverUser);
        disposables.add(disposableObserverUser);
    }
    
    public final void getPromotions() {
        disposableObserverPromotions = new DisposableObserver<List<Promotion>>() {
            @Override
            public void onNext(List<Promotion> list) {
                FirstFragmentViewModel.this.getAllPromotions().clear();
                FirstFragmentViewModel.this.getAllPromotions().addAll(list);
                FirstFragmentViewModel.this.getActionPromotionList().setData(FirstFragmentViewModel.this.getAllPromotions());
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        promotionsRepository.getPromotionsFromDb().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .timeout(TIMEOUT, TimeUnit.MILLISECONDS).subscribe(disposableObserverPromotions);
        disposables.add(disposableObserverPromotions);
    }
    
    public final void clickedGet() {
        disposableObserverUserPromotion = new DisposableObserver<List<UserPromotion>>() {
            @Override
            public void onNext(List<UserPromotion> list) {
                FirstFragmentViewModel.this.getUserPromotionList().clear();
                FirstFragmentViewModel.this.getUserPromotionList().addAll(list);
                FirstFragmentViewModel.this.getUserPromotionViewModelList().clear();
                for (UserPromotion promotion : list) {
                    FirstFragmentViewModel.this.getUserPromotionViewModelList()
                            .add(new UserPromotionViewModel(promotion, FirstFragmentViewModel.this));
                }
                FirstFragmentViewModel.this.setUserPromotionGroup(new Section());
                FirstFragmentViewModel.this.getUserPromotionGroup().update(FirstFragmentViewModel.this.getUserPromotionViewModelList());
                FirstFragmentViewModel.this.getPromotions();
            }

            @Override
            public void onError(Throwable e) {
                Timber.d(e);
            }

            @Override
            public void onComplete() {
            }
        };
        String guid = userGuid.get();
        if (guid != null) {
            userPromotionsRepository.getPromotionsByUserGuid(guid).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).timeout(TIMEOUT, TimeUnit.MILLISECONDS)
                    .subscribe(disposableObserverUserPromotion);
            disposables.add(disposableObserverUserPromotion);
        }
    }
    
    public final void clickedClearEasyRedeemed() {
        prefDebugMenu.edit().putBoolean("easy_redeemed", false).apply();
    }

    private static int parseStep(String step) {
        try {
            return step != null ? Integer.parseInt(step) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    
    public final void clickedSave() {
        // Fires the save action with its default argument.
        LiveDataAction.call$default(actionSave, false, 1, null);
    }
    
    @java.lang.Override()
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
    
    public FirstFragmentViewModel(@org.jetbrains.annotations.NotNull()
    android.app.Application app) {
        super(app);
        prefs = app.getSharedPreferences("com.bralerex.pokemonpass.infrastructure.ui.normal", PREF_MODE);
        userPromotionList = new ArrayList<>();
        userPromotionViewModelList = new ArrayList<>();
        allPromotions = new ArrayList<>();
        prefDebugMenu = app.getSharedPreferences("com.bralerex.pokemonpass.infrastructure.debug_menu", PREF_MODE);
        usersRepository = ServiceLocator.Companion.get(UsersRepository.class);
        userPromotionsRepository = ServiceLocator.Companion.get(UserPromotionsRepository.class);
        promotionsRepository = ServiceLocator.Companion.get(PromotionsRepository.class);
        userGuid = new ObservableField<>();
        setPromotionId = new ObservableField<>();
        setCurrentStep = new ObservableField<>();
        setGameCode = new ObservableField<>();
        disposables = new io.reactivex.disposables.CompositeDisposable();
        actionReloadUserPromotions = new LiveDataActionWithData<>();
        actionPromotionList = new LiveDataActionWithData<>();
        actionStatusChanged = new LiveDataActionWithData<>();
        actionSave = new LiveDataAction();
        userGroup = new Section();
        userPromotionGroup = new Section();
        getLastLoggedInUser();
        setCurrentStep.set(String.valueOf(0));
        prefDebugMenu.edit().putBoolean("easy_redeemed", false).apply();
    }
    
    @kotlin.Metadata(mv = {1, 1, 13}, d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\t\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\n"}, d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/debug/left/FirstFragmentViewModel$Companion;", "", "()V", "DEFAULT_COMPLETED_TIMES", "", "INITIAL_STEP", "PREF_MODE", "TIMEOUT", "", "ZERO", "Houndour_release"})
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
