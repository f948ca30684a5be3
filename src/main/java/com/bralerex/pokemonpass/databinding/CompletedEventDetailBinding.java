/*
 * Declares typed handles for the completed-event detail layout's views and a slot for its view
 * model; a concrete subclass fills them after inflation. The constructor stores each view it is
 * handed in a public final field. It also links the included header binding as a child of this
 * one. Callers bind data only through setViewModel, whose concrete version decides which views get
 * refreshed.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralerex.pokemonpass.infrastructure.ui.event.completed.CompletedEventDetailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CompletedEventDetailBinding extends ViewDataBinding {
    public final ImageView imgRewardMoreIcon;
    /**
     * The last value given to setViewModel, possibly null; the subclass reads it both while
     * binding and when a click arrives.
     */
    protected CompletedEventDetailViewModel mViewModel;
    public final HeaderBinding eventDetailCommon;
    public final View fakeAnimatedBorder;
    public final CircleImageView ivRewardImage;
    public final TextView rewardText;
    public final ViewPager vpRewards;

    protected CompletedEventDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgRewardMoreIcon
        , com.bralerex.pokemonpass.databinding.HeaderBinding eventDetailCommon
        , android.view.View fakeAnimatedBorder
        , de.hdodenhof.circleimageview.CircleImageView ivRewardImage
        , TextView rewardText
        , android.support.v4.view.ViewPager vpRewards
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRewardMoreIcon = imgRewardMoreIcon;
        this.eventDetailCommon = eventDetailCommon;
        // Must follow the assignment above, since it receives the field's value; it ties the
        // included header to this binding as the data binding library requires for includes.
        setContainedBinding(this.eventDetailCommon);
        this.fakeAnimatedBorder = fakeAnimatedBorder;
        this.ivRewardImage = ivRewardImage;
        this.rewardText = rewardText;
        this.vpRewards = vpRewards;
    }
    /**
     * Stores the view model and requests a rebind; the subclass maps this to its dirty flags.
     */
    public abstract void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.event.completed.CompletedEventDetailViewModel ViewModel);
}
