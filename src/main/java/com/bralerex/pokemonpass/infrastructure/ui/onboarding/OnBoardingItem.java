/*
 * Describes the fixed onboarding sequence as data. Each OnBoardingItem holds resource ids for its
 * title, subtitle, description and icon, plus a type code. Companion.getOnBoardingItems builds the
 * pages in the order they are shown. The pager adapter reads only the icon, while the type tells
 * the flow which permission prompt to raise when the user leaves that page. Items cannot change
 * once built.
 */
package com.bralerex.pokemonpass.infrastructure.ui.onboarding;

import com.bralerex.pokemonpass.R;

import java.util.Arrays;
import java.util.List;

/**
 * One onboarding page: its texts, its icon and its type, which picks the prompt shown when the
 * user moves on (1 notifications, 2 location, 3 camera, any other none).
 */
public final class OnBoardingItem {
    public static final int TYPE_PLAIN = 0;
    public static final int TYPE_NOTIFICATIONS = 1;
    public static final int TYPE_LOCATION = 2;
    public static final int TYPE_CAMERA = 3;
    public static final Companion Companion = new Companion();

    private final int type;
    private final int title;
    private final int subTitle;
    private final int description;
    private final int icon;

    /**
     * The four text and icon arguments are Android resource ids from R.string and R.drawable, not
     * text or bitmaps. Nothing is checked, so an id of 0 or a type outside 0–3 is stored as given.
     */
    public OnBoardingItem(int type, int title, int subTitle, int description, int icon) {
        this.type = type;
        this.title = title;
        this.subTitle = subTitle;
        this.description = description;
        this.icon = icon;
    }

    public final int getType() {
        return this.type;
    }

    public final int getTitle() {
        return this.title;
    }

    public final int getSubTitle() {
        return this.subTitle;
    }

    public final int getDescription() {
        return this.description;
    }

    public final int getIcon() {
        return this.icon;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The 4 screens: a welcome page, then the notification, location and camera prompts. */
        public final List<OnBoardingItem> getOnBoardingItems() {
            // Arrays.asList returns a fixed-size list: entries can be replaced, but add or remove
            // throws UnsupportedOperationException. Each call builds fresh items.
            return Arrays.asList(
                    new OnBoardingItem(TYPE_PLAIN, R.string.onboarding_welcome_title, R.string.onboarding_welcome_subtitle,
                            R.string.onboarding_welcome_description, R.drawable.onboarding_welcome),
                    new OnBoardingItem(TYPE_NOTIFICATIONS, R.string.onboarding_notifications_title, R.string.onboarding_notifications_subtitle,
                            R.string.onboarding_notifications_description, R.drawable.onboarding_notifications),
                    new OnBoardingItem(TYPE_LOCATION, R.string.onboarding_location_title, R.string.onboarding_location_subtitle,
                            R.string.onboarding_location_description, R.drawable.onboarding_location),
                    new OnBoardingItem(TYPE_CAMERA, R.string.onboarding_camera_title, R.string.onboarding_camera_subtitle,
                            R.string.onboarding_camera_description, R.drawable.onboarding_camera));
        }
    }
}
