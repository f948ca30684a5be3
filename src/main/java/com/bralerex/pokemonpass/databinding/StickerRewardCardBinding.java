/*
 * Binds a sticker reward card layout to a StickerRewardFragmentViewModel for click handling only,
 * with no displayed data. The constructor maps five views, clears their tags, creates two
 * ClickForwarder listeners with ids 1 and 2 and requests a first pass. executeBindings attaches
 * those listeners to the sticker image and close button once. onClicked routes id 1 to
 * useRewardImage and id 2 to closeReward on the current view model.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.generated.listener.ClickForwarder;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.StickerRewardFragmentViewModel;

public class StickerRewardCardBinding extends StickerRewardBinding implements ClickForwarder.ClickCallback {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Resource ids place cardView and cardImage in slots 3 and 4; slots 0 to 2 are the root,
		// the sticker image and the close button.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cardView, 3);
		sViewsWithIds.put(R.id.cardImage, 4);
	}
	// bit 0: view model, bit 1: initial bind
	private long dirtyFlags = -1L;
	private final ConstraintLayout rootLayout;

	private final View.OnClickListener firstClickListener;
	private final View.OnClickListener secondClickListener;

	public StickerRewardCardBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private StickerRewardCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 0 matches onFieldChange, which has no observable to react to.
		super(bindingComponent, root, 0
				, (ImageView) bindings[1]
				, (Button) bindings[2]
				, (ImageView) bindings[4]
				, (CardView) bindings[3]
		);
		this.stickerImage.setTag(null);
		this.closeButton.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		this.firstClickListener = new ClickForwarder(this, 1);
		this.secondClickListener = new ClickForwarder(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs; executeBindings acts only on this bit.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setViewModel(StickerRewardFragmentViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 0 keeps hasPendingBindings true until the next pass, but executeBindings acts on
			// no view-model bit; clicks still reach the new model because onClicked reads the
			// field at click time.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(com.bralerex.pokemonpass.BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (variableId != com.bralerex.pokemonpass.BR.viewModel) {
			return false;
		}
		setViewModel((StickerRewardFragmentViewModel) variable);
		return true;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		StickerRewardFragmentViewModel viewModel = this.viewModel;

		if ((dirtyFlags & 0x2L) != 0) {

				this.stickerImage.setOnClickListener(this.firstClickListener);
				this.closeButton.setOnClickListener(this.secondClickListener);
		}
	}

	@Override
	public final void onClicked(int sourceId, View view) {
		// With no view model set, both clicks do nothing.
		StickerRewardFragmentViewModel viewModel = this.viewModel;
		boolean viewModelJavaLangObjectNull;

		switch(sourceId) {
			case 1: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.useRewardImage();
				}
				break;
			}
			case 2: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.closeReward();
				}
				break;
			}
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
