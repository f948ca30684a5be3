/*
 * Binds the first debug page to FirstFragmentViewModel: two edit boxes stay in two-way sync with
 * the model's current-step and game-code observables, and seven buttons fire model actions through
 * ClickForwarder ids resolved in onClicked. A four-bit dirty mask guarded by this object's lock
 * records what changed; setViewModel, the observable callbacks and invalidateAll set bits, and
 * executeBindings takes and clears the mask, rereads the affected observables, re-registers them
 * and pushes their text. The constructor creates the forwarders before invalidateAll, so the first
 * pass has listeners to attach.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.domain.model.ENUM_PROMOTION_STATE;
import com.bralerex.pokemonpass.generated.listener.ClickForwarder;
import com.bralerex.pokemonpass.infrastructure.ui.debug.left.FirstFragmentViewModel;

/**
 * Implements ClickCallback so every ClickForwarder built here calls back onClicked with its own
 * id.
 */
public class FirstFragmentBindingImpl extends FirstFragmentBinding implements ClickForwarder.ClickCallback {

	/**
	 * No layout is included, so mapBindings has no include slots to fill.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps view ids that carry no binding expression to their slot in the bindings array; slots 0
	 * to 9 are the bound views found by tag.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Example: clFirstFragment lands in slot 10, which the private constructor casts to
		// ConstraintLayout.
		sViewsWithIds.put(R.id.clFirstFragment, 10);
		sViewsWithIds.put(R.id.linearLayout3, 11);
		sViewsWithIds.put(R.id.spinnerPromotionId, 12);
		sViewsWithIds.put(R.id.tv_add_info, 13);
		sViewsWithIds.put(R.id.linearLayout2, 14);
	}
	/**
	 * The root ScrollView from slot 0; in this class it is used only to clear its binding tag.
	 */
	private final ScrollView scrollView;

	/**
	 * Each listener is a ClickForwarder carrying a fixed id; all are made once in the constructor
	 * and attached only in the initial pass.
	 */
	private final View.OnClickListener notStartedListener;
	private final View.OnClickListener inProgressListener;
	private final View.OnClickListener tertiaryActionListener;
	private final View.OnClickListener secondaryActionListener;
	private final View.OnClickListener easyRedeemedListener;
	private final View.OnClickListener redeemedListener;
	private final View.OnClickListener completedStateListener;
	// bit 0: step field, bit 1: game code field, bit 2: view model, bit 3: initial bind
	private long dirtyFlags = -1L;
	// Writes the edited step back into the view model
	private InverseBindingListener firstTextListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Runs when the step box text changes; the model is looked up at that moment, so a
			// replaced model receives the edit.
			String firstTextGet = TextViewBindingAdapter.getTextString(stepEditText);
			boolean firstFragmentViewModelJavaLangObjectNull = false;
			ObservableField<String> firstFragmentViewModelSetPromotionId = null;
			FirstFragmentViewModel firstFragmentViewModel = viewModel;

			// With no model, or a model whose observable is null, the typed text stays only in the
			// view.
			firstFragmentViewModelJavaLangObjectNull = (firstFragmentViewModel) != (null);
			if (firstFragmentViewModelJavaLangObjectNull) {
				firstFragmentViewModelSetPromotionId = firstFragmentViewModel.getSetCurrentStep();
				if ((firstFragmentViewModelSetPromotionId) != (null)) {
					// Setting the observable reports back through registration 0 to
					// onChangeFirstText, which marks bit 0 so the next pass writes the value into
					// the box again.
					firstFragmentViewModelSetPromotionId.set(firstTextGet);
				}
			}
		}
	};
	// Writes the edited game code back into the view model
	private InverseBindingListener secondTextListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Same path as the step listener, for the game code box, the game code observable and
			// registration 1.
			String secondTextGet = TextViewBindingAdapter.getTextString(gameCodeEditText);
			boolean firstFragmentViewModelJavaLangObjectNull = false;
			FirstFragmentViewModel firstFragmentViewModel = viewModel;
			ObservableField<String> firstFragmentViewModelSetGameCode = null;

			firstFragmentViewModelJavaLangObjectNull = (firstFragmentViewModel) != (null);
			if (firstFragmentViewModelJavaLangObjectNull) {
				firstFragmentViewModelSetGameCode = firstFragmentViewModel.getSetGameCode();
				if ((firstFragmentViewModelSetGameCode) != (null)) {
					firstFragmentViewModelSetGameCode.set(secondTextGet);
				}
			}
		}
	};

	/**
	 * mapBindings walks the view tree from root once and fills the 15 slots that the private
	 * constructor casts to view types.
	 */
	public FirstFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 15 is the size of the bindings array: slots 0 to 14, the highest being linearLayout2 at
		// 14.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}

	/**
	 * The casts depend on the slot order: if a layout change moves a view to another slot, the
	 * matching index here must change too, or the cast fails at run time.
	 */
	private FirstFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 is the number of observed local fields, step at id 0 and game code at id
		// 1, matching the cases in onFieldChange.
		super(bindingComponent, root, 2
				, (Button) bindings[3]
				, (Button) bindings[5]
				, (Button) bindings[4]
				, (Button) bindings[6]
				, (ConstraintLayout) bindings[10]
				, (Button) bindings[9]
				, (EditText) bindings[1]
				, (EditText) bindings[2]
				, (Button) bindings[7]
				, (LinearLayout) bindings[14]
				, (LinearLayout) bindings[11]
				, (Button) bindings[8]
				, (Spinner) bindings[12]
				, (TextView) bindings[13]
		);
		// Clearing the binding tags marks these views as handled so they are not mapped again.
		this.inProgressButton.setTag(null);
		this.completedButton.setTag(null);
		this.notStartedButton.setTag(null);
		this.redeemedButton.setTag(null);
		this.saveButton.setTag(null);
		this.stepEditText.setTag(null);
		this.gameCodeEditText.setTag(null);
		this.easyRedeemedButton.setTag(null);
		this.scrollView = (ScrollView) bindings[0];
		this.scrollView.setTag(null);
		this.clearEasyRedeemedButton.setTag(null);
		// Ties this binding to the root view so it can be looked up from that view.
		setRootTag(root);
		// Each forwarder id must match a case in onClicked; swapping ids swaps which view model
		// action a button fires.
		this.notStartedListener = new ClickForwarder(this, 2);
		this.inProgressListener = new ClickForwarder(this, 1);
		this.tertiaryActionListener = new ClickForwarder(this, 7);
		this.secondaryActionListener = new ClickForwarder(this, 6);
		this.easyRedeemedListener = new ClickForwarder(this, 5);
		this.redeemedListener = new ClickForwarder(this, 4);
		this.completedStateListener = new ClickForwarder(this, 3);
		// Schedules the first bind, which is the only pass that attaches click listeners and text
		// watchers.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs: the initial-bind bit alone, since the masks in
			// executeBindings also cover bit 3 and so refresh both fields.
			dirtyFlags = 0x8L;
		}
		// Schedules executeBindings; the initial-bind bit stays set until that pass takes and
		// clears it.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit means executeBindings still has work; the read uses the same lock as
			// every write of the mask.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setViewModel(FirstFragmentViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 2 makes the next pass reread both observables from the new model and move both
			// registrations to them; example: with only 0x4 set, 0x4 & 0xd and 0x4 & 0xe are both
			// non-zero, while 0x4 & 0x8 is zero, so the listeners are not attached again.
			dirtyFlags |= 0x4L;
		}
		// 3 is the binding id of the viewModel property, shared by the other bindings in this
		// package.
		notifyPropertyChanged(com.bralerex.pokemonpass.BR.viewModel);
		// Requests the pass that applies the new model's values.
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any id other than BR.viewModel (3) is refused with false and nothing changes; for id 3 a
		// value of another type throws ClassCastException, while null is accepted.
		if (variableId != com.bralerex.pokemonpass.BR.viewModel) {
			return false;
		}
		setViewModel((FirstFragmentViewModel) variable);
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration: 0 for the step observable, 1 for
		// the game code observable.
		switch (localFieldId) {
			case 0 :
				return onChangeFirstText((ObservableField<String>) object, fieldId);
			case 1 :
				return onChangeSecondText((ObservableField<String>) object, fieldId);
		}
		// Unknown slots report no change, so nothing is marked dirty.
		return false;
	}

	private boolean onChangeFirstText(ObservableField<String> FirstText, int fieldId) {
		// Field id 0 means the whole observable changed; other property ids are ignored.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSecondText(ObservableField<String> SecondText, int fieldId) {
		// Same rule as onChangeFirstText, but sets bit 1 so only the game code box is refreshed;
		// example: 0x2 & 0xd is 0 while 0x2 & 0xe is 2.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// The flags are copied and cleared under the lock so changes arriving during this pass set
		// fresh bits and cause another pass.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ObservableField<String> FirstText = null;
		ObservableField<String> SecondText1 = null;
		String SecondTextFiringCallbackArg0 = null;
		// Read once so both observables in this pass come from the same model, even if
		// setViewModel runs meanwhile.
		FirstFragmentViewModel viewModel = this.viewModel;
		String FirstTextFiringCallbackArg0JavaLangObjectNull = null;

		// 0xf covers all four bits; with none set there is nothing to read from the view model.
		if ((dirtyFlags & 0xfL) != 0) {
			// 0xd is bits 0, 2 and 3: the step field, a new view model or the initial
			// bind.
			if ((dirtyFlags & 0xdL) != 0) {

				// With no model FirstText stays null, so the step box receives null text and
				// registration 0 is cleared.
				if (viewModel != null) {
					FirstText = viewModel.getSetCurrentStep();
				}
				// Called even with null so the listener on a replaced observable is dropped.
				updateRegistration(0, FirstText);

				if (FirstText != null) {
					FirstTextFiringCallbackArg0JavaLangObjectNull = FirstText.get();
				}
			}
			// 0xe is bits 1, 2 and 3, the game code equivalent of the mask above.
			if ((dirtyFlags & 0xeL) != 0) {

				if (viewModel != null) {
					SecondText1 = viewModel.getSetGameCode();
				}
				// Slot 1 must match case 1 in onFieldChange, or game code changes would refresh
				// the wrong box.
				updateRegistration(1, SecondText1);

				if (SecondText1 != null) {
					SecondTextFiringCallbackArg0 = SecondText1.get();
				}
			}
		}
		// Listeners are attached once; later passes only refresh text.
		if ((0x8L & dirtyFlags) != 0) {
			this.inProgressButton.setOnClickListener(this.inProgressListener);
			this.completedButton.setOnClickListener(this.completedStateListener);
			this.notStartedButton.setOnClickListener(this.notStartedListener);
			this.redeemedButton.setOnClickListener(this.redeemedListener);
			this.saveButton.setOnClickListener(this.tertiaryActionListener);
			// The inverse listener writes typed text back into the view model, so the field and
			// the edit box stay in two-way sync.
			TextViewBindingAdapter.setTextWatcher(this.stepEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstTextListener);
			TextViewBindingAdapter.setTextWatcher(this.gameCodeEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, secondTextListener);
			this.easyRedeemedButton.setOnClickListener(this.easyRedeemedListener);
			this.clearEasyRedeemedButton.setOnClickListener(this.secondaryActionListener);
		}
		// Example: a step change alone leaves 0x1; 0x1 & 0xd is 1 and 0x1 & 0xe is 0, so only the
		// step box is rewritten.
		if ((dirtyFlags & 0xdL) != 0) {
			TextViewBindingAdapter.setText(this.stepEditText, FirstTextFiringCallbackArg0JavaLangObjectNull);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			TextViewBindingAdapter.setText(this.gameCodeEditText, SecondTextFiringCallbackArg0);
		}
	}

	@Override
	public final void onClicked(int sourceId, View view) {
		// sourceId is the id given to the ClickForwarder; each case rereads viewModel at click
		// time, and an id with no case does nothing.
		switch(sourceId) {
			case 2: {
				FirstFragmentViewModel viewModel = this.viewModel;
				boolean viewModelJavaLangObjectNull;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					// Id 2 is the not-started button; the ids do not follow the order of the
					// fields.
					viewModel.clickedBuildRandom(ENUM_PROMOTION_STATE.NotStarted);
				}
				break;
			}
			// Id 1 comes from inProgressButton.
			case 1: {
				FirstFragmentViewModel viewModel = this.viewModel;
				boolean viewModelJavaLangObjectNull;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.clickedBuildRandom(ENUM_PROMOTION_STATE.InProgress);
				}
				break;
			}
			// Id 7 comes from saveButton, through tertiaryActionListener.
			case 7: {
				FirstFragmentViewModel viewModel = this.viewModel;
				boolean viewModelJavaLangObjectNull;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.clickedSave();
				}
				break;
			}
			// Id 6 comes from clearEasyRedeemedButton, through secondaryActionListener.
			case 6: {
				FirstFragmentViewModel viewModel = this.viewModel;
				boolean viewModelJavaLangObjectNull;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.clickedClearEasyRedeemed();
				}
				break;
			}
			// Id 5 comes from easyRedeemedButton.
			case 5: {
				FirstFragmentViewModel viewModel = this.viewModel;
				boolean viewModelJavaLangObjectNull;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.clickedEasyRedeemed();
				}
				break;
			}
			// Id 4 comes from redeemedButton.
			case 4: {
				FirstFragmentViewModel viewModel = this.viewModel;
				boolean viewModelJavaLangObjectNull;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.clickedBuildRandom(ENUM_PROMOTION_STATE.Redeemed);
				}
				break;
			}
			// Id 3 comes from completedButton.
			case 3: {
				FirstFragmentViewModel viewModel = this.viewModel;
				boolean viewModelJavaLangObjectNull;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.clickedBuildRandom(ENUM_PROMOTION_STATE.Completed);
				}
				break;
			}
		}
	}
}
