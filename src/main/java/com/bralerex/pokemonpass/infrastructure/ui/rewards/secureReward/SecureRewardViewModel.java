/*
 * View model behind a secure reward card screen: it exposes image URLs, placeholder drawables and
 * visibility flags for data binding, plus one-shot LiveData actions the view observes. setData
 * must run first, because it stores the UserPromotion and Promotion that onClickDetails and
 * redeemReward later read. redeemReward switches the screen from button to progress, and after a
 * fixed timer to the redeemed icon. Meanwhile updateUserPromotion saves the redeemed flag on an IO
 * thread. If that save fails, the flag and all three visibility fields are put back to the
 * unredeemed state.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;

import kotlin.Unit;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.network.repository.UserPromotionsRepository;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public final class SecureRewardViewModel extends AndroidViewModel {
    /**
     * Resolved from the service locator once, when the view model is built, and used only by
     * updateUserPromotion.
     */
    private final UserPromotionsRepository userPromotionsRepository = ServiceLocator.Companion
            .getService(UserPromotionsRepository.class);

    private final ObservableField<String> secureImageFrontOfCard = new ObservableField<>("");
    private final Drawable secureImageFooterPlaceholder;
    private final ObservableField<String> secureImageFooter;
    private final Drawable secureImageFrontOfCardPlaceholder;
    private final ObservableBoolean redeemButtonVisibility;
    private final ObservableBoolean redeemProgressVisibility;
    private final ObservableBoolean redeemIconVisibility;
    private final LiveDataAction actionOnCloseClicked;
    private final LiveDataAction actionOnRedeemClicked;
    private final LiveDataAction actionOnRewardRedeemed;
    private final LiveDataActionWithData<String> actionOnDetailsClicked;
    private Promotion promotion;
    private UserPromotion userPromotion;

    public SecureRewardViewModel(Application app) {
        super(app);

        // Passing the app theme lets the drawable resolve any themed attributes it refers to.
        secureImageFooterPlaceholder = app.getResources().getDrawable(
                R.drawable.pok_placeholder_front_of_card_footer,
                app.getTheme()
        );
        secureImageFooter = new ObservableField<>(EMPTY_STRING);

        secureImageFrontOfCardPlaceholder = app.getResources().getDrawable(
                R.drawable.pok_placeholder_front_of_card,
                app.getTheme()
        );

        // Starting state: only the redeem button shows, until setData or redeemReward changes it.
        redeemButtonVisibility = new ObservableBoolean(true);
        redeemProgressVisibility = new ObservableBoolean(false);
        redeemIconVisibility = new ObservableBoolean(false);

        actionOnCloseClicked = new LiveDataAction();
        actionOnRedeemClicked = new LiveDataAction();
        actionOnRewardRedeemed = new LiveDataAction();
        actionOnDetailsClicked = new LiveDataActionWithData<>();
    }

    public ObservableField<String> getSecureImageFrontOfCard() {
        return secureImageFrontOfCard;
    }

    public Drawable getSecureImageFooterPlaceholder() {
        return secureImageFooterPlaceholder;
    }

    public ObservableField<String> getSecureImageFooter() {
        return secureImageFooter;
    }

    public Drawable getSecureImageFrontOfCardPlaceholder() {
        return secureImageFrontOfCardPlaceholder;
    }

    public ObservableBoolean getRedeemButtonVisibility() {
        return redeemButtonVisibility;
    }

    public ObservableBoolean getRedeemProgressVisibility() {
        return redeemProgressVisibility;
    }

    public ObservableBoolean getRedeemIconVisibility() {
        return redeemIconVisibility;
    }

    public LiveDataAction getActionOnCloseClicked() {
        return actionOnCloseClicked;
    }

    public LiveDataAction getActionOnRedeemClicked() {
        return actionOnRedeemClicked;
    }

    public LiveDataAction getActionOnRewardRedeemed() {
        return actionOnRewardRedeemed;
    }

    public LiveDataActionWithData<String> getActionOnDetailsClicked() {
        return actionOnDetailsClicked;
    }

    public void setData(UserPromotion userPromotion) {
        this.userPromotion = userPromotion;

        Promotion promotion = userPromotion.getPromotion();

        // With no promotion, the image fields keep their current values (empty at first) and the
        // stored promotion is left unchanged.
        if (promotion != null) {
            this.promotion = promotion;
            secureImageFrontOfCard.set(promotion.getSecureImageFrontOfCard());
            secureImageFooter.set(promotion.getSecureImageFrontOfCardFooter());
        }

        Boolean hasBeenRedeemed = userPromotion.getHasBeenRedeemed();

        // A null flag leaves the button and icon at their current visibility; otherwise exactly
        // one of the two is shown.
        if (hasBeenRedeemed != null) {
            redeemButtonVisibility.set(!hasBeenRedeemed);
            redeemIconVisibility.set(hasBeenRedeemed);

            // Fires whenever the flag is known, whether it is true or false.
            actionOnRewardRedeemed.actionOccurred();
        }
    }

    public void onClickClose() {
        actionOnCloseClicked.actionOccurredPost();
    }

    public void onClickRedeem() {
        actionOnRedeemClicked.actionOccurredPost();
    }

    public void onClickDetails() {
        // Reads the promotion stored by setData, so setData must have received a promotion first.
        actionOnDetailsClicked.actionOccurredPost(promotion.getSecureImageBackOfCard());
    }

    public void redeemReward() {
        redeemButtonVisibility.set(false);

        redeemProgressVisibility.set(true);
        // Runs for 1500 ms in ticks of 1 ms; onTick does nothing, so only onFinish matters, and it
        // swaps the progress indicator for the redeemed icon.
        new CountDownTimer(PROGRESS_TIME, PROGRESS_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                redeemProgressVisibility.set(false);
                redeemIconVisibility.set(true);
            }
        }.start();

        // The save runs asynchronously, so the action below fires straight away, before the save
        // has finished or failed.
        updateUserPromotion();
        actionOnRewardRedeemed.actionOccurred();
    }

    // Marks the user promotion as redeemed and saves it asynchronously.
    private void updateUserPromotion() {
        // Runs on Schedulers.io(); the Unit return value only gives the Observable one item to
        // emit, and the success handler ignores it.
        Observable.fromCallable((Callable<Unit>) () -> {
            userPromotion.setHasBeenRedeemed(true);
            userPromotionsRepository.updateUserPromotion(userPromotion);

            return Unit.INSTANCE;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                unit -> {
                },
                throwable -> {
                    // Runs on the main thread because of observeOn, and restores the flag and
                    // views to their state before redeemReward ran.
                    userPromotion.setHasBeenRedeemed(false);
                    redeemProgressVisibility.set(false);
                    redeemIconVisibility.set(false);
                    redeemButtonVisibility.set(true);
                });
    }

    private static final String EMPTY_STRING = "";
    /**
     * Milliseconds, as CountDownTimer expects.
     */
    private static final long PROGRESS_TIME = 1500;
    private static final long PROGRESS_INTERVAL = 1;

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
