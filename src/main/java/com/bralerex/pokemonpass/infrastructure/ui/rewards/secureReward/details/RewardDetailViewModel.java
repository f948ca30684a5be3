/*
 * Holds the card state for the back-of-card screen. The card URL is stored in the title field that
 * the layout binds to. title starts empty until setCardUrl runs. The placeholder drawable is
 * loaded once, in the constructor, against the application theme.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.details;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction;

/**
 * Back of a reward card: the binding loads the card image from title, and the close icon raises
 * actionOnCloseClicked.
 */
public final class RewardDetailViewModel extends AndroidViewModel {
    private final ObservableField<String> title = new ObservableField<>("");
    private final Drawable placeholder;
    private final LiveDataAction actionOnCloseClicked = new LiveDataAction();

    public RewardDetailViewModel(Application app) {
        super(app);
        placeholder = app.getResources().getDrawable(R.drawable.pok_placeholder_front_of_card, app.getTheme());
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    public LiveDataAction getActionOnCloseClicked() {
        return actionOnCloseClicked;
    }

    /**
     * Writes into title, so the card URL and the title are one value.
     */
    public void setCardUrl(String cardUrl) {
        title.set(cardUrl);
    }

    public void onCloseClicked() {
        actionOnCloseClicked.actionOccurred();
    }
}
