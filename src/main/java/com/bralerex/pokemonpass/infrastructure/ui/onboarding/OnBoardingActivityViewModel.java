package com.bralerex.pokemonpass.infrastructure.ui.onboarding;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.ObservableField;

import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.domain.model.UserModel;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.network.repository.UserPromotionsRepository;
import com.bralerex.pokemonpass.infrastructure.network.repository.UsersRepository;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\r\u0018\0 A2\u00020\u0001:\u0001AB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u00104\u001a\u000205H\u0002J\b\u00106\u001a\u000205H\u0002J\b\u00107\u001a\u000205H\u0002J\b\u00108\u001a\u000205H\u0014J\b\u00109\u001a\u000205H\u0002J\u000e\u0010:\u001a\u0002052\u0006\u0010;\u001a\u00020\u0015J\u0006\u0010<\u001a\u000205J\u0014\u0010=\u001a\u0002052\f\u0010>\u001a\b\u0012\u0004\u0012\u00020\"0\u0018J\u000e\u0010?\u001a\u0002052\u0006\u0010\u0014\u001a\u00020\u0015J\u0006\u0010@\u001a\u000205R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0017\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0011\u0010\u000e\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\bR\u0011\u0010\u0010\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\bR\u0011\u0010\u0012\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\bR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u0016\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000b0\u00180\u0017X\u0082.\u00a2\u0006\u0002\n\0R\u0014\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u001a0\u0017X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u001b\u001a\u00020\u001cX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001d\u001a\u00020\u000bX\u0082.\u00a2\u0006\u0002\n\0R\u0016\u0010\u001e\u001a\n  *\u0004\u0018\u00010\u001f0\u001fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010!\u001a\b\u0012\u0004\u0012\u00020\"0\u0018X\u0082.\u00a2\u0006\u0002\n\0R\u0017\u0010#\u001a\b\u0012\u0004\u0012\u00020%0$\u00a2\u0006\b\n\0\u001a\u0004\b&\u0010'R\u0017\u0010(\u001a\b\u0012\u0004\u0012\u00020%0$\u00a2\u0006\b\n\0\u001a\u0004\b)\u0010'R\u0017\u0010*\u001a\b\u0012\u0004\u0012\u00020%0$\u00a2\u0006\b\n\0\u001a\u0004\b+\u0010'R\u000e\u0010,\u001a\u00020-X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010.\u001a\u00020\u001aX\u0082.\u00a2\u0006\u0002\n\0R\u0014\u0010/\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0018X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u00100\u001a\u000201X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u00102\u001a\u000203X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006B"},
   d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/onboarding/OnBoardingActivityViewModel;", "Landroid/arch/lifecycle/AndroidViewModel;", "app", "Landroid/app/Application;", "(Landroid/app/Application;)V", "actionOnNextPage", "Lcom/bralerex/pokemonpass/infrastructure/utils/LiveDataAction;", "getActionOnNextPage", "()Lcom/bralerex/pokemonpass/infrastructure/utils/LiveDataAction;", "actionProceedToCelebrationScreen", "Lcom/bralerex/pokemonpass/infrastructure/utils/LiveDataActionWithData;", "Lcom/bralerex/pokemonpass/domain/model/UserPromotion;", "getActionProceedToCelebrationScreen", "()Lcom/bralerex/pokemonpass/infrastructure/utils/LiveDataActionWithData;", "actionProceedToDashboardScreen", "getActionProceedToDashboardScreen", "actionRequestCameraPermission", "getActionRequestCameraPermission", "actionRequestLocationPermission", "getActionRequestLocationPermission", "currentPosition", "", "disposableObserverUserPromotion", "Lio/reactivex/observers/DisposableObserver;", "", "disposableObserverUsersRepository", "Lcom/bralerex/pokemonpass/domain/model/UserModel;", "disposables", "Lio/reactivex/disposables/CompositeDisposable;", "firstTimePromotion", "normalPrefs", "Landroid/content/SharedPreferences;", "kotlin.jvm.PlatformType", "onBoardingItems", "Lcom/bralerex/pokemonpass/infrastructure/ui/onboarding/OnBoardingItem;", "pageDescription", "Landroid/databinding/ObservableField;", "", "getPageDescription", "()Landroid/databinding/ObservableField;", "pageSubTitle", "getPageSubTitle", "pageTitle", "getPageTitle", "userHasRedeemed", "", "userModel", "userPromotions", "userPromotionsRepository", "Lcom/bralerex/pokemonpass/infrastructure/network/repository/UserPromotionsRepository;", "usersRepository", "Lcom/bralerex/pokemonpass/infrastructure/network/repository/UsersRepository;", "fetchUserPromotion", "", "getFirstTimeReward", "getLastLoggedInUser", "onCleared", "onFinishOnBoarding", "onItemPositionChanged", "position", "onNextPage", "setItems", "items", "updateLastOnboardingPage", "userHasRedeemedReward", "Companion", "Houndour_release"}
)
public final class OnBoardingActivityViewModel extends AndroidViewModel {
   private UserModel userModel;
   private List<UserPromotion> userPromotions;
   private DisposableObserver<UserModel> disposableObserverUsersRepository;
   private DisposableObserver<List<UserPromotion>> disposableObserverUserPromotion;
   private int currentPosition;
   private List<OnBoardingItem> onBoardingItems;
   private UserPromotion firstTimePromotion;
   private boolean userHasRedeemed;
   private final Application app;
   private final UsersRepository usersRepository;
   private final UserPromotionsRepository userPromotionsRepository;
   private final SharedPreferences normalPrefs;
   private final CompositeDisposable disposables;
   private final ObservableField<String> pageTitle;
   private final ObservableField<String> pageSubTitle;
   private final ObservableField<String> pageDescription;
   private final LiveDataAction actionOnNextPage;
   private final LiveDataAction actionRequestCameraPermission;
   private final LiveDataAction actionRequestLocationPermission;
   private final LiveDataAction actionProceedToDashboardScreen;
   private final LiveDataActionWithData<UserPromotion> actionProceedToCelebrationScreen;
   public static final OnBoardingActivityViewModel.Companion Companion = new OnBoardingActivityViewModel.Companion((DefaultConstructorMarker)null);

   public static final void onUserRequestComplete(OnBoardingActivityViewModel viewModel) {
      viewModel.fetchUserPromotion();
   }

   public static final void setUserModel(OnBoardingActivityViewModel viewModel, UserModel userModel) {
      viewModel.userModel = userModel;
   }

   public static final void setUserPromotions(OnBoardingActivityViewModel viewModel, List userPromotions) {
      viewModel.userPromotions = userPromotions;
   }

   public static final void onPromotionsRequestComplete(OnBoardingActivityViewModel viewModel) {
      viewModel.getFirstTimeReward();
   }

   public final ObservableField<String> getPageTitle() {
      return this.pageTitle;
   }

   public final ObservableField<String> getPageSubTitle() {
      return this.pageSubTitle;
   }

   public final ObservableField<String> getPageDescription() {
      return this.pageDescription;
   }

   public final LiveDataAction getActionOnNextPage() {
      return this.actionOnNextPage;
   }

   public final LiveDataAction getActionProceedToDashboardScreen() {
      return this.actionProceedToDashboardScreen;
   }

   public final LiveDataActionWithData<UserPromotion> getActionProceedToCelebrationScreen() {
      return this.actionProceedToCelebrationScreen;
   }

   public final void onNextPage() {
      int position = this.currentPosition;
      List<OnBoardingItem> items = this.onBoardingItems;
      if (items == null) {
         Intrinsics.throwUninitializedPropertyAccessException("onBoardingItems");
      }

      if(position < items.size()) {
         // posts the action with its default argument
         LiveDataAction.actionOccuredPost$default(this.actionOnNextPage, false, 1, null);
      }

   }

   public final void setItems(List<OnBoardingItem> items) {
      Intrinsics.checkParameterIsNotNull(items, "items");
      this.onBoardingItems = items;
      this.onItemPositionChanged(this.currentPosition);
   }

   public final void onItemPositionChanged(int position) {
      this.currentPosition = position;
      List<OnBoardingItem> items = this.onBoardingItems;
      if (items == null) {
         Intrinsics.throwUninitializedPropertyAccessException("onBoardingItems");
      }

      OnBoardingItem item = items.get(this.currentPosition);
      String text = this.app.getResources().getString(item.getTitle());
      this.pageTitle.set(text);
      text = this.app.getResources().getString(item.getSubTitle());
      this.pageSubTitle.set(text);
      text = this.app.getResources().getString(item.getDescription());
      this.pageDescription.set(text);
      switch(item.getType()) {
      case OnBoardingItem.TYPE_LOCATION:
         LiveDataAction.actionOccuredPost$default(this.actionRequestLocationPermission, false, 1, null);
         break;
      case OnBoardingItem.TYPE_CAMERA:
         LiveDataAction.actionOccuredPost$default(this.actionRequestCameraPermission, false, 1, null);
      }

   }

   public final void userHasRedeemedReward() {
      this.onFinishOnBoarding();
      if(this.userHasRedeemed || this.firstTimePromotion == null) {
         LiveDataAction.actionOccuredPost$default(this.actionProceedToDashboardScreen, false, 1, null);
      } else {
         LiveDataActionWithData<UserPromotion> action = this.actionProceedToCelebrationScreen;
         UserPromotion promotion = this.firstTimePromotion;
         if (promotion == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstTimePromotion");
         }

         action.actionOccuredPost(promotion);
      }

   }

   private final void onFinishOnBoarding() {
      this.normalPrefs.edit().putBoolean("prompted_for_on_boarding", true).apply();
   }

   private final void getLastLoggedInUser() {
      Timber.d("Retrieving Logged user");
      this.disposableObserverUsersRepository = new DisposableObserver<UserModel>() {
         @Override
         public void onNext(UserModel model) {
            Intrinsics.checkParameterIsNotNull(model, "model");
            Timber.d("User retrieved");
            OnBoardingActivityViewModel.setUserModel(OnBoardingActivityViewModel.this, model);
         }

         @Override
         public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            Timber.d(e);
         }

         @Override
         public void onComplete() {
            OnBoardingActivityViewModel.onUserRequestComplete(OnBoardingActivityViewModel.this);
         }
      };
      Observable<UserModel> observable = this.usersRepository.getLastLoggedInUser().subscribeOn(Schedulers.io()).delay(400L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
      DisposableObserver<UserModel> observer = this.disposableObserverUsersRepository;
      if (observer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("disposableObserverUsersRepository");
      }

      observable.subscribe((Observer)observer);
      CompositeDisposable compositeDisposable = this.disposables;
      observer = this.disposableObserverUsersRepository;
      if (observer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("disposableObserverUsersRepository");
      }

      compositeDisposable.add((Disposable)observer);
   }

   private final void fetchUserPromotion() {
      this.disposableObserverUserPromotion = new DisposableObserver<List<UserPromotion>>() {
         @Override
         public void onNext(List<UserPromotion> promotions) {
            Intrinsics.checkParameterIsNotNull(promotions, "promotions");
            OnBoardingActivityViewModel.setUserPromotions(OnBoardingActivityViewModel.this, promotions);
         }

         @Override
         public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            Timber.d(e);
         }

         @Override
         public void onComplete() {
            OnBoardingActivityViewModel.onPromotionsRequestComplete(OnBoardingActivityViewModel.this);
         }
      };
      UserPromotionsRepository repository = this.userPromotionsRepository;
      UserModel user = this.userModel;
      if (user == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userModel");
      }

      Observable<List<UserPromotion>> observable = repository.getPromotionsByUserGuid(user.getGuid()).subscribeOn(Schedulers.io()).delay(400L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
      DisposableObserver<List<UserPromotion>> observer = this.disposableObserverUserPromotion;
      if (observer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("disposableObserverUserPromotion");
      }

      observable.subscribe((Observer)observer);
      CompositeDisposable compositeDisposable = this.disposables;
      observer = this.disposableObserverUserPromotion;
      if (observer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("disposableObserverUserPromotion");
      }

      compositeDisposable.add((Disposable)observer);
   }

   private final void getFirstTimeReward() {
      List<UserPromotion> promotions = this.userPromotions;
      if (promotions == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userPromotions");
      }

      Iterator<UserPromotion> iterator = promotions.iterator();

      UserPromotion candidate;
      while(true) {
         if(!iterator.hasNext()) {
            return;
         }

         candidate = iterator.next();
         Promotion promotion = candidate.getPromotion();
         if(promotion != null) {
            Boolean firstTimeReward = promotion.isFirstTimeReward();
            if(firstTimeReward != null) {
               boolean isFirstTimeReward = firstTimeReward.booleanValue();
               if(isFirstTimeReward) {
                  break;
               }
            }
         }
      }

      this.firstTimePromotion = candidate;
      UserPromotion firstTime = this.firstTimePromotion;
      if (firstTime == null) {
         Intrinsics.throwUninitializedPropertyAccessException("firstTimePromotion");
      }

      Boolean hasBeenRedeemed = firstTime.getHasBeenRedeemed();
      boolean redeemed;
      if(hasBeenRedeemed != null) {
         redeemed = hasBeenRedeemed.booleanValue();
      } else {
         redeemed = false;
      }

      this.userHasRedeemed = redeemed;
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      this.disposables.clear();
   }

   public final void updateLastOnboardingPage(int currentPosition) {
      this.normalPrefs.edit().putInt("ONBOARDING_LAST_PAGE", currentPosition).apply();
   }

   public OnBoardingActivityViewModel(Application app) {
      super(app);
      Intrinsics.checkParameterIsNotNull(app, "app");
      this.app = app;
      this.usersRepository = ServiceLocator.INSTANCE.locate(UsersRepository.class);
      this.userPromotionsRepository = ServiceLocator.INSTANCE.locate(UserPromotionsRepository.class);
      this.normalPrefs = this.app.getSharedPreferences("com.bralerex.pokemonpass.infrastructure.ui.normal", Context.MODE_PRIVATE);
      this.disposables = new CompositeDisposable();
      this.pageTitle = new ObservableField<>("");
      this.pageSubTitle = new ObservableField<>("");
      this.pageDescription = new ObservableField<>("");
      this.actionOnNextPage = new LiveDataAction();
      this.actionRequestCameraPermission = new LiveDataAction();
      this.actionRequestLocationPermission = new LiveDataAction();
      this.actionProceedToDashboardScreen = new LiveDataAction();
      this.actionProceedToCelebrationScreen = new LiveDataActionWithData<>();
      this.getLastLoggedInUser();
   }

   @Metadata(
      mv = {1, 1, 13},
      d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007"},
      d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/onboarding/OnBoardingActivityViewModel$Companion;", "", "()V", "EMPTY_STRING", "", "TIMEOUT", "", "Houndour_release"}
   )
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
