/*
 * Holds the state of one game code card and its path from hidden to shown. setData loads the card
 * images and shows a code already kept for this position. onRewardClicked requests one from
 * GameCodeRepository. onGameCodeReceived shows it, writes it into its slot of the user promotion's
 * ";"-joined codes, and saves the updated copy through UserPromotionsRepository. The loading,
 * codeVisible and clickable flags gate repeat taps, and all Rx work is gathered in one
 * CompositeDisposable that is cleared with the view model.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.gameCodeReward;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.domain.model.GameCode;
import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.network.repository.GameCodeRepository;
import com.bralerex.pokemonpass.infrastructure.network.repository.UserPromotionsRepository;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * One game code of a completed promotion: the user promotion keeps its codes ";"-separated, one
 * per completion, and position picks this card's. A kept code is shown at once; otherwise a tap on
 * the card fetches one from the game code service, shows it and keeps it. A shown code can be copied.
 */
public final class GameCodeRewardViewModel extends AndroidViewModel {
    private final GameCodeRepository gameCodeRepository = ServiceLocator.Companion.getService(GameCodeRepository.class);
    private final UserPromotionsRepository userPromotionsRepository = ServiceLocator.Companion.getService(UserPromotionsRepository.class);
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final ObservableField<String> backgroundImageUrl = new ObservableField<>("");
    private final ObservableField<String> logoImageUrl = new ObservableField<>("");
    private final Drawable backgroundPlaceholder;
    private final Drawable logoPlaceholder;
    private final ObservableField<String> code = new ObservableField<>("");
    private final ObservableBoolean codeVisible = new ObservableBoolean(false);
    private final ObservableBoolean codeClickable = new ObservableBoolean(true);
    private final ObservableBoolean imagesClickable = new ObservableBoolean(true);
    private final ObservableBoolean loading = new ObservableBoolean(false);

    private final LiveDataAction actionOnCloseClicked = new LiveDataAction();
    private final LiveDataActionWithData<String> actionOnDetailsClicked = new LiveDataActionWithData<>();
    private final LiveDataActionWithData<String> actionOnCodeClicked = new LiveDataActionWithData<>();

    private UserPromotion userPromotion;
    private int position;

    public GameCodeRewardViewModel(Application app) {
        super(app);
        backgroundPlaceholder = app.getResources().getDrawable(R.drawable.pok_placeholder_front_of_card, app.getTheme());
        logoPlaceholder = app.getResources().getDrawable(R.drawable.pok_placeholder_front_of_card_footer, app.getTheme());
        // Until a code arrives, the code field holds the reveal prompt, which is also what a tap
        // on the code text would copy.
        code.set(app.getString(R.string.game_code_reveal));
    }

    public ObservableField<String> getBackgroundImageUrl() { return backgroundImageUrl; }
    public ObservableField<String> getLogoImageUrl() { return logoImageUrl; }
    public Drawable getBackgroundPlaceholder() { return backgroundPlaceholder; }
    public Drawable getLogoPlaceholder() { return logoPlaceholder; }
    public ObservableField<String> getCode() { return code; }
    public ObservableBoolean getCodeVisible() { return codeVisible; }
    public ObservableBoolean getCodeClickable() { return codeClickable; }
    public ObservableBoolean getImagesClickable() { return imagesClickable; }
    public ObservableBoolean getLoading() { return loading; }
    public LiveDataAction getActionOnCloseClicked() { return actionOnCloseClicked; }
    public LiveDataActionWithData<String> getActionOnDetailsClicked() { return actionOnDetailsClicked; }
    public LiveDataActionWithData<String> getActionOnCodeClicked() { return actionOnCodeClicked; }

    public void setData(UserPromotion userPromotion, int position) {
        this.userPromotion = userPromotion;
        this.position = position;
        Promotion promotion = userPromotion.getPromotion();
        if (promotion != null) {
            backgroundImageUrl.set(promotion.getGameCodeRewardFrontOfCardUrl());
            logoImageUrl.set(promotion.getGameCodeRewardFrontOfCardFooterUrl());
        }
        List<String> codes = codes();
        // Example: a kept value "AB12;;CD34" gives the slots AB12, empty and CD34. Position 2
        // shows CD34 at once, while position 1 or 5 stays hidden until the card is tapped.
        if (position < codes.size() && !codes.get(position).isEmpty()) {
            showCode(codes.get(position));
        }
    }

    /** Fetches a code, unless one is shown or on its way. */
    public void onRewardClicked() {
        Promotion promotion = userPromotion.getPromotion();
        // codeVisible and loading stop a second request while a code is shown or one is pending; a
        // promotion without a game code URL does nothing.
        if (codeVisible.get() || loading.get() || promotion == null || promotion.getGameCodeRewardUrl() == null) {
            return;
        }
        loading.set(true);
        disposables.add(gameCodeRepository.retrieveGameCode(promotion.getGameCodeRewardUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGameCodeReceived, error -> {
                    Timber.e(error);
                    loading.set(false);
                    // On failure the code field shows an error, but codeVisible stays false, so a
                    // later tap tries again.
                    code.set(getApplication().getString(R.string.game_code_error));
                }));
    }

    // A code comes with an empty message; a message alone (no codes left…) is shown in its place.
    private void onGameCodeReceived(GameCode gameCode) {
        loading.set(false);
        String message = gameCode.getMessage();
        // Returning here keeps codeVisible false and stores nothing, so the card can be tapped for
        // another try.
        if (message != null && !message.isEmpty()) {
            code.set(message);
            return;
        }
        showCode(gameCode.getCode());
        List<String> codes = codes();
        // Pads missing slots so that the new code lands at its own position. "AB12" with position
        // 2 becomes "AB12;;NEW" rather than the code shifting into slot 1.
        while (codes.size() <= position) {
            codes.add("");
        }
        codes.set(position, gameCode.getCode());
        UserPromotion up = userPromotion;
        // A null redeemed count counts as 0, so the first stored code makes it 1. Every other
        // field is copied unchanged into the new UserPromotion.
        int count = up.getGameCodeRedeemedCount() == null ? 0 : up.getGameCodeRedeemedCount();
        userPromotion = new UserPromotion(up.getId(), up.getPromotionId(), up.getPromotion(), up.getUserGuid(),
                up.getCurrentStep(), TextUtils.join(";", codes), up.getHasBeenRedeemed(), up.getState(), up.getCompletedDate(),
                count + 1, up.isEasyRedeem());
        // The local pins this copy for the background write, since the lambda would otherwise read
        // the field whenever it runs.
        UserPromotion kept = userPromotion;
        // Fire-and-forget: the shown code and the in-memory copy stay even if the save fails,
        // which is only logged.
        disposables.add(Completable.fromAction(() -> userPromotionsRepository.updateUserPromotion(kept))
                .subscribeOn(Schedulers.io()).subscribe(() -> { }, Timber::e));
    }

    private List<String> codes() {
        String gameCode = userPromotion.getGameCode();
        // The limit -1 keeps trailing empty slots, so "AB12;" yields two slots and positions keep
        // their meaning; a null code yields one empty slot. A new list is returned because
        // Arrays.asList cannot grow.
        return new ArrayList<>(Arrays.asList((gameCode == null ? "" : gameCode).split(";", -1)));
    }

    private void showCode(String gameCode) {
        // onRewardClicked checks codeVisible, so a shown code is never fetched again; the
        // clickable flags drop to false with it.
        code.set(gameCode);
        codeVisible.set(true);
        codeClickable.set(false);
        imagesClickable.set(false);
    }

    public void onCodeTextClicked() {
        // Sends whatever the code field holds: the code once shown, or otherwise the prompt, an
        // error or a service message.
        actionOnCodeClicked.actionOccurred(code.get());
    }

    public void onRewardTitleClicked() {
        Promotion promotion = userPromotion.getPromotion();
        if (promotion != null && promotion.getGameCodeRewardBackOfCardUrl() != null) {
            actionOnDetailsClicked.actionOccurred(promotion.getGameCodeRewardBackOfCardUrl());
        }
    }

    public void onRewardIconClicked() {
        actionOnCloseClicked.actionOccurred();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes a pending fetch, so its result or error no longer reaches this view
        // model, and it may drop a save that has not yet started.
        disposables.clear();
    }
}
