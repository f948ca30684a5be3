/*
 * Abstract holder of the first debug page's views and its FirstFragmentViewModel.
 * FirstFragmentBindingImpl finds the views, passes them up through the constructor, and fills
 * viewModel through setViewModel. The view fields are public and final, so callers reach the views
 * directly and each field keeps the same view for the binding's life.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bralerex.pokemonpass.infrastructure.ui.debug.left.FirstFragmentViewModel;

/**
 * Base for the first debug page: the promotion state buttons, the step and game code
 * fields and the actions below them.
 */
public abstract class FirstFragmentBinding extends ViewDataBinding {
	/**
	 * Starts as null and is filled by setViewModel; the implementation reads it at click time and
	 * in each binding pass, and does nothing for a click while it is null.
	 */
	protected FirstFragmentViewModel viewModel;

	/**
	 * localFieldCount is how many observables the subclass watches; the view arguments arrive
	 * already cast from its bindings array, and several share a type, so a swapped argument still
	 * compiles.
	 */
	protected FirstFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
			, Button inProgressButton
			, Button completedButton
			, Button notStartedButton
			, Button redeemedButton
			, ConstraintLayout clFirstFragment
			, Button saveButton
			, EditText stepEditText
			, EditText gameCodeEditText
			, Button easyRedeemedButton
			, LinearLayout linearLayout2
			, LinearLayout linearLayout3
			, Button clearEasyRedeemedButton
			, Spinner spinnerPromotionId
			, TextView tvAddInfo
	) {
		super(bindingComponent, root, localFieldCount);
		this.inProgressButton = inProgressButton;
		this.completedButton = completedButton;
		this.notStartedButton = notStartedButton;
		this.redeemedButton = redeemedButton;
		this.clFirstFragment = clFirstFragment;
		this.saveButton = saveButton;
		this.stepEditText = stepEditText;
		this.gameCodeEditText = gameCodeEditText;
		this.easyRedeemedButton = easyRedeemedButton;
		this.linearLayout2 = linearLayout2;
		this.linearLayout3 = linearLayout3;
		this.clearEasyRedeemedButton = clearEasyRedeemedButton;
		this.spinnerPromotionId = spinnerPromotionId;
		this.tvAddInfo = tvAddInfo;
	}
	public final Button inProgressButton;
	public final Button completedButton;
	public final Button notStartedButton;
	public final Button redeemedButton;
	public final ConstraintLayout clFirstFragment;
	public final Button saveButton;
	public final EditText stepEditText;
	public final EditText gameCodeEditText;
	public final Button easyRedeemedButton;
	public final LinearLayout linearLayout2;
	public final LinearLayout linearLayout3;
	public final Button clearEasyRedeemedButton;
	public final Spinner spinnerPromotionId;
	public final TextView tvAddInfo;

	/**
	 * Implementations must store the model and schedule a rebind so the text fields and their
	 * registrations follow the new model.
	 */
	public abstract void setViewModel(FirstFragmentViewModel viewModel);

}
