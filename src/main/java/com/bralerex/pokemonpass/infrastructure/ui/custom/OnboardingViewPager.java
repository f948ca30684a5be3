/*
 * A ViewPager whose touch handlers both return false, so it never takes a gesture from its
 * children nor keeps one for itself; its pages change only through calls made in code.
 */
package com.bralerex.pokemonpass.infrastructure.ui.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Onboarding pager. Pages move only when the screen answers each prompt, so swipes are ignored
 * and taps reach the views beneath it.
 */
public class OnboardingViewPager extends ViewPager {

    public OnboardingViewPager(Context context) {
        super(context);
    }

    public OnboardingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
