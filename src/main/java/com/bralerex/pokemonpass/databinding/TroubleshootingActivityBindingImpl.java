/*
 * Binds the troubleshooting screen's close icon to
 * TroubleshootingActivityViewModel.onCloseClicked. The constructor maps three views, clears the
 * close icon's and root layout's tags, creates one ClickForwarder with id 1 and calls
 * invalidateAll, whose bit 0x2 makes the first executeBindings attach that forwarder. No
 * observables are watched, so later passes change no view; the model is read only when a click
 * arrives.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.infrastructure.ui.settings.TroubleshootingActivityViewModel;

public class TroubleshootingActivityBindingImpl extends TroubleshootingActivityBinding implements com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title has no expression, so it is found by id and lands in slot 2; slot 0 holds the
        // root layout and slot 1 the close icon.
        sViewsWithIds.put(R.id.tv_troubleshooting_title, 2);
    }
    // pending binding bits, all set until the first invalidateAll
    private long mDirtyFlags = -1L;
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    // click listeners
    private final android.view.View.OnClickListener mCallback1;

    public TroubleshootingActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TroubleshootingActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.closeButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Id 1 is the only forwarder id, so onClicked does not need to check sourceId.
        mCallback1 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, listener attachment, affects any view.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(TroubleshootingActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 only keeps hasPendingBindings true until the next pass; executeBindings
            // tests bit 0x2 alone, so a new model changes no view and is used from the next click
            // on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != com.bralerex.pokemonpass.BR.viewModel) {
            return false;
        }
        setViewModel((TroubleshootingActivityViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every callback reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // sourceId is ignored; with no model the click is dropped.
        TroubleshootingActivityViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onCloseClicked();
        }
    }
}
