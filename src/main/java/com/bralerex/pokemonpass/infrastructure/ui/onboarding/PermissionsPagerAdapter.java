/*
 * Supplies the ViewPager with one page per OnBoardingItem, each showing only that item's icon. The
 * list passed in is held by reference, and its current size is the page count.
 */
package com.bralerex.pokemonpass.infrastructure.ui.onboarding;

import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.databinding.OnboardingIconBinding;

import java.util.List;

/** Pages of the onboarding pager: the icon of each onboarding item. */
public final class PermissionsPagerAdapter extends PagerAdapter {
    private final List<OnBoardingItem> items;

    public PermissionsPagerAdapter(List<OnBoardingItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflating with attachToRoot false and then calling addView leaves the attaching to the
        // adapter. The root view itself is returned as the page key, which is why isViewFromObject
        // compares by identity and destroyItem can cast the key back to a View.
        OnboardingIconBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.viewpager_onboarding, container, false);
        binding.onboardingIcon.setImageResource(this.items.get(position).getIcon());
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
