/*
 * Abstract holder of the second debug page's views and its OtherFragmentViewModel. A subclass
 * passes the eighteen views up through the constructor, which stores each one in a public final
 * field, and it supplies setViewModel; callers then reach the buttons and text views directly. Two
 * of the fields are ConstraintLayout Guidelines, which only position other views and carry no
 * content.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bralerex.pokemonpass.infrastructure.ui.debug.right.OtherFragmentViewModel;

/**
 * Base for the second debug page: the agreement toggle, the custom date and time and their save
 * buttons, and the last date and time set.
 */
public abstract class FriendFragmentBinding extends ViewDataBinding {
	/**
	 * Starts as null; protected so the subclass can read it when binding and when handling clicks.
	 */
	protected OtherFragmentViewModel viewModel;

	/**
	 * The argument order must match the subclass call; six Buttons and ten TextViews share their
	 * types, so a swap compiles but binds the wrong view to a field.
	 */
	protected FriendFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
			, Button setCustomDateButton
			, Button setCustomTimeButton
			, Button userAgreementButton
			, Button setTimeToCurrentButton
			, Button saveButton
			, Button otherSaveButton
			, Guideline guideline
			, Guideline guidelineVMid
			, TextView lastSetDateText
			, TextView textView15
			, TextView textView156
			, TextView textView16
			, TextView textView17
			, TextView customDateText
			, TextView textView19
			, TextView customTimeText
			, TextView lastSetTimeText
			, TextView textView7
	) {
		// localFieldCount sizes the base class's table of watched observables.
		super(bindingComponent, root, localFieldCount);
		this.setCustomDateButton = setCustomDateButton;
		this.setCustomTimeButton = setCustomTimeButton;
		this.userAgreementButton = userAgreementButton;
		this.setTimeToCurrentButton = setTimeToCurrentButton;
		this.saveButton = saveButton;
		this.otherSaveButton = otherSaveButton;
		this.guideline = guideline;
		this.guidelineVMid = guidelineVMid;
		this.lastSetDateText = lastSetDateText;
		this.textView15 = textView15;
		this.textView156 = textView156;
		this.textView16 = textView16;
		this.textView17 = textView17;
		this.customDateText = customDateText;
		this.textView19 = textView19;
		this.customTimeText = customTimeText;
		this.lastSetTimeText = lastSetTimeText;
		this.textView7 = textView7;
	}
	public final Button setCustomDateButton;
	public final Button setCustomTimeButton;
	public final Button userAgreementButton;
	public final Button setTimeToCurrentButton;
	public final Button saveButton;
	public final Button otherSaveButton;
	public final Guideline guideline;
	public final Guideline guidelineVMid;
	public final TextView lastSetDateText;
	public final TextView textView15;
	public final TextView textView156;
	public final TextView textView16;
	public final TextView textView17;
	public final TextView customDateText;
	public final TextView textView19;
	public final TextView customTimeText;
	public final TextView lastSetTimeText;
	public final TextView textView7;

	/**
	 * Implementations store the model and request a rebind so the page follows it.
	 */
	public abstract void setViewModel(OtherFragmentViewModel viewModel);

}
