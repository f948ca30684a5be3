/*
 * Holds the state the preview layout binds to and turns its click handlers into one-shot actions
 * that ImageRewardActivity observes. imageUrl starts as an empty string until the activity sets
 * it. The placeholder drawable is loaded once, when the view model is built, and lasts with it
 * across configuration changes.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.preview;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction;

/** Preview of an image reward: the close icon raises actionOnCloseClicked, the title actionOnTitleClicked. */
public final class ImageRewardViewModel extends AndroidViewModel {
    private final ObservableField<String> imageUrl = new ObservableField<>("");
    private final Drawable imagePlaceholder;
    private final LiveDataAction actionOnCloseClicked = new LiveDataAction();
    private final LiveDataAction actionOnTitleClicked = new LiveDataAction();

    public ImageRewardViewModel(Application app) {
        super(app);
        // Resolved against the application's resources and theme, the only context this view model
        // holds.
        imagePlaceholder = app.getResources().getDrawable(R.drawable.pok_image_placeholder_step, app.getTheme());
    }

    public ObservableField<String> getImageUrl() {
        return imageUrl;
    }

    public Drawable getImagePlaceholder() {
        return imagePlaceholder;
    }

    public LiveDataAction getActionOnCloseClicked() {
        return actionOnCloseClicked;
    }

    public LiveDataAction getActionOnTitleClicked() {
        return actionOnTitleClicked;
    }

    /**
     * Raises actionOnCloseClicked, which the activity answers by finishing.
     */
    public void onImageClicked() {
        actionOnCloseClicked.actionOccurred();
    }

    public void onTitleClicked() {
        actionOnTitleClicked.actionOccurred();
    }
}
