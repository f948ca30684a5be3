/*
 * Binds the settings screen to its SettingsActivityViewModel. The constructor captures the views
 * from mapBindings, builds one forwarder per clickable view plus one for the switch, and calls
 * invalidateAll. Dirty bits record what changed: 0x1 the push-notification observable, 0x2 the
 * getActionPush observable, 0x4 a replaced view model and 0x8 a full invalidation. executeBindings
 * takes a snapshot of these bits and refreshes only the affected views. Clicks and toggles come
 * back through onClicked and onToggled, which call the view model only when one is set.
 */
package com.bralerex.pokemonpass.databinding;

import android.view.View;

import com.bralerex.pokemonpass.R;

public class SettingsActivityBindingImpl extends SettingsActivityBinding implements com.bralerex.pokemonpass.generated.listener.CheckedChangeForwarder.CheckedChangeCallback, com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 8 to 13 of the 14-slot array; slots 0 to 7 hold the root and
        // the bound views captured below.
        sViewsWithIds.put(R.id.settings_title, 8);
        sViewsWithIds.put(R.id.separator_push, 9);
        sViewsWithIds.put(R.id.separator_custom_service, 10);
        sViewsWithIds.put(R.id.dividerPrivacyPolicy, 11);
        sViewsWithIds.put(R.id.version, 12);
        sViewsWithIds.put(R.id.guideline, 13);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    private final android.widget.ImageView iconImage;
    private final android.widget.TextView titleText2;
    // listeners
    private final android.view.View.OnClickListener mOnClickListener3;
    private final android.view.View.OnClickListener mOnClickListener7;
    private final android.view.View.OnClickListener mOnClickListener6;
    private final android.view.View.OnClickListener mOnClickListener1;
    private final android.view.View.OnClickListener mOnClickListener4;
    private final android.widget.CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    private final android.view.View.OnClickListener mOnClickListener5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingsActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SettingsActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two updateRegistration ids in
        // executeBindings. The casts must stay in the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.support.constraint.Guideline) bindings[13]
            , (android.support.v7.widget.SwitchCompat) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Bound views have their tags cleared once captured, and the root is tagged through
        // setRootTag.
        this.button.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[7];
        this.titleText2.setTag(null);
        this.toggleSwitch.setTag(null);
        this.valueText1.setTag(null);
        this.valueText2.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener3 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 3);
        mOnClickListener7 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 7);
        mOnClickListener6 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 6);
        mOnClickListener1 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        mOnClickListener4 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 4);
        mOnCheckedChangeListener = new com.bralerex.pokemonpass.generated.listener.CheckedChangeForwarder(this, 2);
        mOnClickListener5 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 5);
        // Runs after the forwarders exist, so the first executeBindings attaches real listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet 0x8 is in every mask that executeBindings tests (0xf, 0xd,
                // 0xe, 0x8), so one pass refreshes the switch, the visibility and the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.settings.SettingsActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new view model re-reads and
            // re-registers both observables. Listeners are not reattached because 0x8 stays clear.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; false tells the caller this layout has no
        // other variable.
        if (variableId != com.bralerex.pokemonpass.BR.viewModel) {
            return false;
        }
        setViewModel((com.bralerex.pokemonpass.infrastructure.ui.settings.SettingsActivityViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for getPushNotificationsEnabled,
        // 1 for getActionPush.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignal((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSignal(android.databinding.ObservableBoolean ViewModelSignal, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change as handled; other field ids leave the
        // flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(android.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        // Same rule for slot 1, setting bit 0x2 so that only titleText2's visibility is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, then the views are updated outside it.
            // A change that arrives mid-pass therefore sets fresh bits for the next pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelSignal = null;
        android.databinding.ObservableBoolean viewModelVisible = null;
        boolean viewModelVisibleGet = false;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        com.bralerex.pokemonpass.infrastructure.ui.settings.SettingsActivityViewModel viewModel = this.viewModel;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelSignalGet = false;

        // 0xf covers every bit this binding sets.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8, meaning the push observable changed, the view model changed,
            // or this is a full pass. Example: dirty 0x2 gives 0x2 & 0xd = 0, so the switch is
            // left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelSignal = viewModel.getPushNotificationsEnabled();
                }
                // Called even with null, so slot 0 is re-pointed whenever the view model changes,
                // and later changes of the observable reach onFieldChange.
                updateRegistration(0, viewModelSignal);


                if (viewModelSignal != null) {
                    // With no view model or no observable the flag stays false, so the switch is
                    // off.
                    androidDatabindingViewDataBindingSafeUnboxViewModelSignalGet = viewModelSignal.get();
                }
            }
            // 0xe = 0x2 | 0x4 | 0x8, the same scheme for getActionPush on slot 1.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    viewModelVisible = viewModel.getActionPush();
                }
                updateRegistration(1, viewModelVisible);


                if (viewModelVisible != null) {
                    viewModelVisibleGet = viewModelVisible.get();
                }
                // With no view model or observable, false is converted, the same default the
                // switch gets.
                viewModelVisibleViewVISIBLEViewGONE = com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt.convertBooleanToVisibility(viewModelVisibleGet);
            }
        }
        // Listeners are attached only on a full pass (0x8), not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(mOnClickListener4);
            this.titleText.setOnClickListener(mOnClickListener3);
            this.iconImage.setOnClickListener(mOnClickListener1);
            this.titleText2.setOnClickListener(mOnClickListener7);
            // No InverseBindingListener is passed, so the switch's state reaches the view model
            // only through onToggled.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, mOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            this.valueText1.setOnClickListener(mOnClickListener5);
            this.valueText2.setOnClickListener(mOnClickListener6);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, androidDatabindingViewDataBindingSafeUnboxViewModelSignalGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // titleText2 is the view wired to clickedDebugMenu, so this visibility also governs
            // whether that click can happen.
            this.titleText2.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // Each case reads the current viewModel field at click time, so a click before
        // setViewModel, or after it is set to null, does nothing. Ids without a case are ignored.
        boolean viewModelNonNull = false;
        switch(sourceId) {
            case 3: {
                com.bralerex.pokemonpass.infrastructure.ui.settings.SettingsActivityViewModel viewModel = this.viewModel;
                viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {
                    viewModel.clickedBackButton();
                }
                break;
            }
            case 7: {
                com.bralerex.pokemonpass.infrastructure.ui.settings.SettingsActivityViewModel viewModel = this.viewModel;
                viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {
                    viewModel.clickedDebugMenu();
                }
                break;
            }
            case 6: {
                com.bralerex.pokemonpass.infrastructure.ui.settings.SettingsActivityViewModel viewModel = this.viewModel;
                viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {
                    viewModel.clickedTermsOfUse();
                }
                break;
            }
            case 1: {
                com.bralerex.pokemonpass.infrastructure.ui.settings.SettingsActivityViewModel viewModel = this.viewModel;
                viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {
                    viewModel.clickedCustomService();
                }
                break;
            }
            case 4: {
                com.bralerex.pokemonpass.infrastructure.ui.settings.SettingsActivityViewModel viewModel = this.viewModel;
                viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {
                    viewModel.clickedSignOut();
                }
                break;
            }
            case 5: {
                com.bralerex.pokemonpass.infrastructure.ui.settings.SettingsActivityViewModel viewModel = this.viewModel;
                viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {
                    viewModel.clickedPrivacyPolicy();
                }
                break;
            }
        }
    }
    @Override
    public final void onToggled(int sourceId, android.widget.CompoundButton callbackArg_0,
                                boolean callbackArg_1) {
        // Only one checked-change forwarder exists, so sourceId is not checked. callbackArg_1 is
        // the new checked state handed to onCheckChanged.
        com.bralerex.pokemonpass.infrastructure.ui.settings.SettingsActivityViewModel viewModel = this.viewModel;
        boolean viewModelNonNull = (viewModel) != (null);
        if (viewModelNonNull) {
            viewModel.onCheckChanged(callbackArg_1);
        }
    }
}
