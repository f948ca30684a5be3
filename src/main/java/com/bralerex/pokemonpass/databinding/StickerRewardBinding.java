/*
 * Abstract binding for a sticker reward view that holds two ImageViews, a close Button and a
 * CardView, all fixed at construction, and leaves setViewModel to subclasses to store a
 * StickerRewardFragmentViewModel.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.StickerRewardFragmentViewModel;

public abstract class StickerRewardBinding extends ViewDataBinding {
	protected StickerRewardFragmentViewModel viewModel;

	/**
	 * localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
	 * subclass may register.
	 */
	protected StickerRewardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
			, ImageView stickerImage
			, Button closeButton
			, ImageView cardImage
			, CardView cardView
	) {
		super(bindingComponent, root, localFieldCount);
		this.stickerImage = stickerImage;
		this.closeButton = closeButton;
		this.cardImage = cardImage;
		this.cardView = cardView;
	}
	public final ImageView stickerImage;
	public final Button closeButton;
	public final ImageView cardImage;
	public final CardView cardView;

	public abstract void setViewModel(StickerRewardFragmentViewModel viewModel);

}
