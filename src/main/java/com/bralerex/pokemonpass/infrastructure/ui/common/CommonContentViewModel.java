/*
 * Holds the header's bindable values as ObservableFields that the layout reads through these
 * getters; setting a field's value updates the bound view. Subclasses fill the fields and supply
 * the placeholder drawable.
 */
package com.bralerex.pokemonpass.infrastructure.ui.common;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;

import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction;

/**
 * The header of the event detail screens (content_event_detail_common): gradient colour, text colour, title,
 * icon image and its placeholder. A tap on the header icon raises the finish action.
 */
public abstract class CommonContentViewModel extends AndroidViewModel {
    /**
     * Colours are held as Integer values. The fields are final, so subclasses change what is shown
     * by setting values on them.
     */
    private final ObservableField<Integer> color = new ObservableField<>();
    private final ObservableField<Integer> textColor = new ObservableField<>();
    private final ObservableField<String> text = new ObservableField<>();
    private final ObservableField<String> imageUrl = new ObservableField<>();
    private final LiveDataAction finishAction = new LiveDataAction();

    public CommonContentViewModel(Application application) {
        super(application);
    }

    public ObservableField<Integer> getColor() {
        return color;
    }

    public ObservableField<Integer> getTextColor() {
        return textColor;
    }

    public ObservableField<String> getText() {
        return text;
    }

    public ObservableField<String> getImageUrl() {
        return imageUrl;
    }

    public abstract Drawable getPlaceholder();

    public LiveDataAction getFinishAction() {
        return finishAction;
    }

    public void onIconClicked() {
        // Only signals the action once per tap; whatever observes finishAction closes the screen.
        finishAction.actionOccurred();
    }
}
