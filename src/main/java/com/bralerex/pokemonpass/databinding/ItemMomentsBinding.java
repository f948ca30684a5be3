/*
 * Abstract holder of one moments-list row and its MomentItemViewModel. The subclass finds sixteen
 * views and passes them to the constructor, which keeps them in public final fields; setViewModel
 * is left to the subclass. Each reward kind pairs a round CircleImageView icon with a TextView
 * label: game code, image, more, secure image and camera.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralerex.pokemonpass.infrastructure.ui.custom.header.HeaderView;
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.moments.item.MomentItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for one row of the moments list: the header, the dashboard image, the promotion name and
 * the icon and label of each reward.
 */
public abstract class ItemMomentsBinding extends ViewDataBinding {
    /**
     * Starts as null; read by the subclass when it binds the row.
     */
    protected MomentItemViewModel viewModel;
    public final ConstraintLayout clMoment;
    public final CardView cvMoment;
    /**
     * HeaderView is a custom view of the app; this class only holds it.
     */
    public final HeaderView header;
    public final CircleImageView ivGameCodeReward;
    public final ImageView ivDashboard;
    public final CircleImageView ivImageReward;
    public final CircleImageView ivMoreReward;
    public final CircleImageView ivSecureImageReward;
    public final CircleImageView ivCameraReward;
    public final RelativeLayout rlMomentsItem;
    public final TextView tvGameCodeReward;
    public final TextView tvImageReward;
    public final TextView tvMoreReward;
    public final TextView tvPromotionName;
    public final TextView tvSecureImageReward;
    public final TextView tvCameraReward;

    /**
     * The argument order is the contract with the subclass: the five CircleImageViews and six
     * TextViews share their types, so a swapped argument compiles and shows data in the wrong
     * place.
     */
    protected ItemMomentsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout clMoment
        , CardView cvMoment
        , HeaderView header
        , CircleImageView ivGameCodeReward
        , ImageView ivDashboard
        , CircleImageView ivImageReward
        , CircleImageView ivMoreReward
        , CircleImageView ivSecureImageReward
        , CircleImageView ivCameraReward
        , RelativeLayout rlMomentsItem
        , TextView tvGameCodeReward
        , TextView tvImageReward
        , TextView tvMoreReward
        , TextView tvPromotionName
        , TextView tvSecureImageReward
        , TextView tvCameraReward
        ) {
        // localFieldCount sizes the base class's table of watched observables.
        super(bindingComponent, root, localFieldCount);
        this.clMoment = clMoment;
        this.cvMoment = cvMoment;
        this.header = header;
        this.ivGameCodeReward = ivGameCodeReward;
        this.ivDashboard = ivDashboard;
        this.ivImageReward = ivImageReward;
        this.ivMoreReward = ivMoreReward;
        this.ivSecureImageReward = ivSecureImageReward;
        this.ivCameraReward = ivCameraReward;
        this.rlMomentsItem = rlMomentsItem;
        this.tvGameCodeReward = tvGameCodeReward;
        this.tvImageReward = tvImageReward;
        this.tvMoreReward = tvMoreReward;
        this.tvPromotionName = tvPromotionName;
        this.tvSecureImageReward = tvSecureImageReward;
        this.tvCameraReward = tvCameraReward;
    }

    /**
     * Implementations store the model and schedule a rebind of the row.
     */
    public abstract void setViewModel(MomentItemViewModel viewModel);
}
