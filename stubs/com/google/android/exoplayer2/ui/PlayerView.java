// Stand-in for ExoPlayer's ui.PlayerView, written from the app's calls (layouts and bindings only): a plain view.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Adds no child views, unlike ExoPlayer's PlayerView, which builds its own video surface
        // and playback controls.
        super(context, attrs, defStyleAttr);
    }
}
