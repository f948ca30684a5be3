/*
 * Keeps a scroll-view screen in sync with an OtherFragmentViewModel: an agreement button whose
 * text and background follow an ObservableBoolean, four TextViews that show four
 * ObservableField<String> values, and six buttons whose clicks call view-model methods. Field
 * changes and setViewModel set bits in dirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock, re-reads only the affected observables, re-registers them
 * under local ids 0 to 4 and writes the views. Each click listener is a ClickForwarder built with
 * a source id, and onClicked maps those ids to view-model methods.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.generated.listener.ClickForwarder;
import com.bralerex.pokemonpass.infrastructure.ui.debug.right.OtherFragmentViewModel;

public class OtherFragmentBinding extends FriendFragmentBinding implements ClickForwarder.ClickCallback {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// mapBindings fills a 19-slot array; this table of resource ids places these views in
		// slots 11 to 18, and the constructor casts the remaining slots to the scroll view,
		// buttons and text views.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.textView7, 11);
		sViewsWithIds.put(R.id.textView15, 12);
		sViewsWithIds.put(R.id.textView19, 13);
		sViewsWithIds.put(R.id.textView16, 14);
		sViewsWithIds.put(R.id.guideline_v_mid, 15);
		sViewsWithIds.put(R.id.textView17, 16);
		sViewsWithIds.put(R.id.textView156, 17);
		sViewsWithIds.put(R.id.guideline, 18);
	}
	// bits 0-4: observed fields, bit 5: view model, bit 6: initial bind
	private long dirtyFlags = -1L;
	/**
	 * Root of the layout, taken from slot 0 of the bindings array.
	 */
	private final ScrollView scrollView;

	/**
	 * Each listener gets a fixed source id: first 1, second 2, third 5, fourth 6, fifth 3, sixth
	 * 4. onClicked switches on these ids, so the id, not the field name, decides the action.
	 */
	private final View.OnClickListener firstClickListener;
	private final View.OnClickListener secondClickListener;
	private final View.OnClickListener thirdClickListener;
	private final View.OnClickListener fourthClickListener;
	private final View.OnClickListener fifthClickListener;
	private final View.OnClickListener sixthClickListener;

	public OtherFragmentBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
	}

	private OtherFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 5 reserves the observable slots 0 to 4 that updateRegistration
		// and onFieldChange use.
		super(bindingComponent, root, 5
				, (Button) bindings[3]
				, (Button) bindings[4]
				, (Button) bindings[1]
				, (Button) bindings[2]
				, (Button) bindings[6]
				, (Button) bindings[5]
				, (Guideline) bindings[18]
				, (Guideline) bindings[15]
				, (TextView) bindings[10]
				, (TextView) bindings[12]
				, (TextView) bindings[17]
				, (TextView) bindings[14]
				, (TextView) bindings[16]
				, (TextView) bindings[7]
				, (TextView) bindings[13]
				, (TextView) bindings[8]
				, (TextView) bindings[9]
				, (TextView) bindings[11]
		);
		this.setCustomDateButton.setTag(null);
		this.setCustomTimeButton.setTag(null);
		this.userAgreementButton.setTag(null);
		this.setTimeToCurrentButton.setTag(null);
		this.saveButton.setTag(null);
		this.otherSaveButton.setTag(null);
		this.scrollView = (ScrollView) bindings[0];
		this.scrollView.setTag(null);
		this.lastSetDateText.setTag(null);
		this.customDateText.setTag(null);
		this.customTimeText.setTag(null);
		this.lastSetTimeText.setTag(null);
		setRootTag(root);
		this.firstClickListener = new ClickForwarder(this, 1);
		this.secondClickListener = new ClickForwarder(this, 2);
		this.thirdClickListener = new ClickForwarder(this, 5);
		this.fourthClickListener = new ClickForwarder(this, 6);
		this.fifthClickListener = new ClickForwarder(this, 3);
		this.sixthClickListener = new ClickForwarder(this, 4);
		// Leaves only the initial-bind bit 0x40 set, so the first pass attaches the click
		// listeners and, because 0x40 is in every data mask, reads every bound value.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, because 0x40 alone already passes every mask in
			// executeBindings.
			dirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// True from any dirty-bit update until the next executeBindings clears the flags; right
		// after construction it is 0x40.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setViewModel(OtherFragmentViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 0x20 lies in all five data masks (0x61 to 0x70), so a new view model re-reads
			// every observable and moves each registration to the new model's fields. Listeners
			// are not reattached, because onClicked reads the view model at click time.
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(com.bralerex.pokemonpass.BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Unknown ids return false so the caller can tell the variable is not supported; for the
		// viewModel id, a value of another type fails the cast.
		if (variableId != com.bralerex.pokemonpass.BR.viewModel) {
			return false;
		}
		setViewModel((OtherFragmentViewModel) variable);
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// These local ids match the updateRegistration slots in executeBindings: 0 agreement flag,
		// 1 custom date, 2 last set time, 3 last set date, 4 custom time.
		switch (localFieldId) {
			case 0 :
				return onChangeIsAccepted((ObservableBoolean) object, fieldId);
			case 1 :
				return onChangeTitle((ObservableField<String>) object, fieldId);
			case 2 :
				return onChangeSubtitle((ObservableField<String>) object, fieldId);
			case 3 :
				return onChangeBody((ObservableField<String>) object, fieldId);
			case 4 :
				return onChangeFooter((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeIsAccepted(ObservableBoolean IsAccepted, int fieldId) {
		// fieldId 0 is the whole-value change that ObservableBoolean and ObservableField report on
		// set; any other id leaves the flags unchanged and returns false.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
		// Same pattern with bit 0x2, so a custom-date change rewrites only the customDateText
		// view.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeBody(ObservableField<String> Body, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFooter(ObservableField<String> Footer, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and clearing the flags under the lock means a change that arrives during
			// this pass sets fresh bits and schedules another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ObservableBoolean IsAccepted = null;
		ObservableField<String> Title = null;
		ObservableField<String> Body = null;
		ObservableField<String> Footer = null;
		ObservableField<String> Subtitle = null;
		boolean IsAcceptedGetViewModelTrue = false;
		String SubtitleFiringCallbackArg0JavaLangObjectNull = null;
		String viewModelIsTrueViewModelAcceptedGetViewModelReset = null;
		String TitleFiringCallbackArg0JavaLangObjectNull = null;
		OtherFragmentViewModel viewModel = this.viewModel;
		String BodyFiringCallbackArg0JavaLangObjectNull = null;
		Drawable viewModelIsTrueViewModelAcceptedGetItemAgreeViewModelNoAgree = null;
		String FooterFiringCallbackArg0JavaLangObjectNull = null;

		// 0x7f covers the five field bits plus the view-model and initial-bind bits. Example:
		// after setViewModel only 0x20 is set, which passes all five masks below, while a
		// custom-date change sets 0x2 and passes only 0x62.
		if ((dirtyFlags & 0x7fL) != 0) {
			if ((dirtyFlags & 0x61L) != 0) {

				if (viewModel != null) {
					IsAccepted = viewModel.getHasUserAcceptedAgreement();
				}
				// Called even with a null observable, so the previous model's flag stops being
				// observed. With no view model the boolean stays false, and the button shows
				// user_not_accepted with the red outline.
				updateRegistration(0, IsAccepted);

				if (IsAccepted != null) {
					IsAcceptedGetViewModelTrue = IsAccepted.get();
				}

				if((dirtyFlags & 0x61L) != 0) {
					if(IsAcceptedGetViewModelTrue) {
							dirtyFlags |= 0x100L;
							dirtyFlags |= 0x400L;
					}
					else {
							dirtyFlags |= 0x80L;
							dirtyFlags |= 0x200L;
					}
				}
				// The agreement button shows green or red depending on the acceptance state
				viewModelIsTrueViewModelAcceptedGetItemAgreeViewModelNoAgree = IsAcceptedGetViewModelTrue ? getDrawableFromResource(userAgreementButton, R.drawable.btn_circular_green_outline) : getDrawableFromResource(userAgreementButton, R.drawable.btn_circular_red_outline);
				// The text comes from the button's own resources and follows the same boolean as
				// the drawable choice above.
				viewModelIsTrueViewModelAcceptedGetViewModelReset = IsAcceptedGetViewModelTrue ? userAgreementButton.getResources().getString(R.string.user_accepted) : userAgreementButton.getResources().getString(R.string.user_not_accepted);
			}
			if ((dirtyFlags & 0x62L) != 0) {

				if (viewModel != null) {
					Title = viewModel.getCustomDate();
				}
				updateRegistration(1, Title);

				if (Title != null) {
					TitleFiringCallbackArg0JavaLangObjectNull = Title.get();
				}
			}
			if ((dirtyFlags & 0x64L) != 0) {

				if (viewModel != null) {
					Subtitle = viewModel.getLastSetTime();
				}
				updateRegistration(2, Subtitle);

				if (Subtitle != null) {
					SubtitleFiringCallbackArg0JavaLangObjectNull = Subtitle.get();
				}
			}
			if ((dirtyFlags & 0x68L) != 0) {

				if (viewModel != null) {
					Body = viewModel.getLastSetDate();
				}
				updateRegistration(3, Body);

				if (Body != null) {
					BodyFiringCallbackArg0JavaLangObjectNull = Body.get();
				}
			}
			if ((dirtyFlags & 0x70L) != 0) {

				if (viewModel != null) {
					Footer = viewModel.getCustomTime();
				}
				updateRegistration(4, Footer);

				if (Footer != null) {
					FooterFiringCallbackArg0JavaLangObjectNull = Footer.get();
				}
			}
		}
		// Listeners are attached only on a full invalidation; setViewModel alone never reattaches
		// them.
		if ((dirtyFlags & 0x40L) != 0) {

				this.setCustomDateButton.setOnClickListener(this.fifthClickListener);
				this.setCustomTimeButton.setOnClickListener(this.sixthClickListener);
				this.userAgreementButton.setOnClickListener(this.firstClickListener);
				this.setTimeToCurrentButton.setOnClickListener(this.secondClickListener);
				this.saveButton.setOnClickListener(this.fourthClickListener);
				this.otherSaveButton.setOnClickListener(this.thirdClickListener);
		}
		// Views are written only after all values are read; a missing view model or observable
		// writes null text.
		if ((dirtyFlags & 0x61L) != 0) {
				TextViewBindingAdapter.setText(this.userAgreementButton, viewModelIsTrueViewModelAcceptedGetViewModelReset);
				ViewBindingAdapter.setBackground(this.userAgreementButton, viewModelIsTrueViewModelAcceptedGetItemAgreeViewModelNoAgree);
		}
		if ((dirtyFlags & 0x68L) != 0) {
			TextViewBindingAdapter.setText(this.lastSetDateText, BodyFiringCallbackArg0JavaLangObjectNull);
		}
		if ((dirtyFlags & 0x62L) != 0) {
			TextViewBindingAdapter.setText(this.customDateText, TitleFiringCallbackArg0JavaLangObjectNull);
		}
		if ((dirtyFlags & 0x70L) != 0) {
			TextViewBindingAdapter.setText(this.customTimeText, FooterFiringCallbackArg0JavaLangObjectNull);
		}
		if ((dirtyFlags & 0x64L) != 0) {
			TextViewBindingAdapter.setText(this.lastSetTimeText, SubtitleFiringCallbackArg0JavaLangObjectNull);
		}
	}

	@Override
	public final void onClicked(int sourceId, View view) {
		// The view model is read once per click; with none set, every click is ignored.
		OtherFragmentViewModel viewModel = this.viewModel;
		boolean viewModelJavaLangObjectNull;

		switch(sourceId) {
			// Ids 5 and 6, from otherSaveButton and saveButton, both call clickedSave.
			case 5: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.clickedSave();
				}
				break;
			}
			case 2: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.clickedSetTimeToCurrent();
				}
				break;
			}
			case 6: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.clickedSave();
				}
				break;
			}
			case 1: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.clickedUserAcceptedAgreement();
				}
				break;
			}
			// Id 3 comes from setCustomDateButton and id 4 from setCustomTimeButton.
			case 3: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.clickedSetCustomDate();
				}
				break;
			}
			case 4: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.clickedSetCustomTime();
				}
				break;
			}
		}
	}
}
