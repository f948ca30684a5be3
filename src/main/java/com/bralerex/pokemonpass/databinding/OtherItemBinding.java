/*
 * Abstract binding for a list item that holds a title, subtitle and body TextView plus a
 * ConstraintLayout root, all fixed at construction, and leaves setViewModel to subclasses to store
 * a LocationViewModel.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.bralerex.pokemonpass.infrastructure.ui.debug.right.list.LocationViewModel;

public abstract class OtherItemBinding extends ViewDataBinding {
	protected LocationViewModel viewModel;

	/**
	 * localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
	 * subclass may register.
	 */
	protected OtherItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
			, TextView titleText
			, ConstraintLayout rootLayout
			, TextView subtitleText
			, TextView bodyText
	) {
		super(bindingComponent, root, localFieldCount);
		this.titleText = titleText;
		this.rootLayout = rootLayout;
		this.subtitleText = subtitleText;
		this.bodyText = bodyText;
	}
	public final TextView titleText;
	public final ConstraintLayout rootLayout;
	public final TextView subtitleText;
	public final TextView bodyText;

	public abstract void setViewModel(LocationViewModel viewModel);

}
