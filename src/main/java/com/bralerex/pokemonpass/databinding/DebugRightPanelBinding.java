/*
 * Binds a LocationViewModel's three observable strings to three text views inside a constraint
 * layout, and forwards clicks on that layout to the view model. Both setViewModel and the
 * observable-field callbacks routed through onFieldChange only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock. It then
 * re-reads and re-registers only the fields whose masks match, and pushes their values into the
 * views. Clicks travel through a ClickForwarder created in the constructor, which calls back into
 * onClicked.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.bralerex.pokemonpass.generated.listener.ClickForwarder;
import com.bralerex.pokemonpass.infrastructure.ui.debug.right.list.LocationViewModel;

/**
 * Implements ClickCallback so that the ClickForwarder built in the constructor can route the
 * layout's clicks back into onClicked.
 */
public class DebugRightPanelBinding extends com.bralerex.pokemonpass.databinding.OtherItemBinding implements com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    /**
     * Both are null, so mapBindings finds all four views by their binding tags alone, with no
     * included layouts or extra id lookups.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    /**
     * A single listener instance is created once and attached on the initial bind; onClicked never
     * inspects the id 1 it carries.
     */
    private final android.view.View.OnClickListener mCallback1;

    public DebugRightPanelBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 views into an array that the private constructor unpacks by
        // index: 0 is the root layout, 1 title, 2 subtitle, 3 body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DebugRightPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three local observable slots, 0 to 2, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback1 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        // The field initializer has already set mDirtyFlags to all ones; this narrows it to 0x10,
        // so the first executeBindings binds every view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are dropped; 0x10 alone is
                // enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
    public void setViewModel(LocationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 dirties all three text bindings, because 0x8 is part of each mask: 0x19,
            // 0x1a and 0x1c.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.model is accepted; returning false tells the caller that the variable was not
        // applied here.
        if (variableId != com.bralerex.pokemonpass.BR.model) {
            return false;
        }
        setViewModel((LocationViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 reports a change to the whole ObservableField, as a set on it does; any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(android.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(android.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a change arriving during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelTitleGet = null;
        LocationViewModel viewModel = this.viewModel;
        java.lang.String viewModelValueGet = null;

        // 0x1f is the union of all five bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: after setViewModel the flags are 0x8, and 0x8 & 0x19 is nonzero, so getLat
            // is re-read even though its own bit 0x1 is clear.
            if ((dirtyFlags & 0x19L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.getLat()
                    viewModelTitle = viewModel.getLat();
                }
                // Registering slot 0 again moves the change listener to the current observable, or
                // drops it when the model or field is null; in that case the text is set to null.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.getLon()
                    viewModelSubtitle = viewModel.getLon();
                }
                updateRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelValue = null;
                if (viewModel != null) {
                    // read viewModel.getNumber()
                    viewModelValue = viewModel.getNumber();
                }
                updateRegistration(2, viewModelValue);
                if (viewModelValue != null) {
                    viewModelValueGet = viewModelValue.get();
                }
            }
        }
        // titleText shows getNumber's value, subtitleText shows getLat's and bodyText shows
        // getLon's, each guarded by the same mask that was used to read it.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelValueGet);
        }
        // The click listener is attached only on the initial bind (flag 0x10); later view model
        // swaps need no reattach because the callback reads viewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, viewModelSubtitleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Reading the field once keeps the null check and the call on the same object even if
        // setViewModel runs meanwhile; with no model the click does nothing.
        LocationViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.copyCoordinatesToEditText();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLat()
        flag 1 (0x2L): viewModel.getLon()
        flag 2 (0x4L): viewModel.getNumber()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
