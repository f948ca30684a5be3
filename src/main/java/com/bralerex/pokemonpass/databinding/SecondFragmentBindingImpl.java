/*
 * Binds the second debug fragment's layout to a SecondFragmentViewModel so its button calls
 * onShowTextClicked. The constructor maps three views and keeps the root ScrollView locally.
 * invalidateAll sets bit 0x2 and schedules executeBindings, which attaches the click forwarder to
 * the button. The view model is looked up when a click fires, so setting it needs no view update.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class SecondFragmentBindingImpl extends SecondFragmentBinding implements com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only tv_exploratory is mapped by id, to slot 2; slot 0 is the root and slot 1 the tagged
     * button.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bralerex.pokemonpass.R.id.tv_exploratory, 2);
    }
    // views
    private final android.widget.ScrollView scrollView;
    private final android.view.View.OnClickListener mCallback1;

    public SecondFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    private SecondFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.bralerex.pokemonpass.infrastructure.ui.custom.ExploratoryTextView) bindings[2]
            );
        this.button.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag so the root view carries only this binding through setRootTag.
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1; only 0x2 affects what executeBindings
                // writes.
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
    public void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.debug.left.SecondFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the binding pending for hasPendingBindings but is not tested in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.secondFragmentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable id here is secondFragmentViewModel; any other id returns false.
        if (variableId != com.bralerex.pokemonpass.BR.secondFragmentViewModel) {
            return false;
        }
        setViewModel((com.bralerex.pokemonpass.infrastructure.ui.debug.left.SecondFragmentViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing is observed, so nothing is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset inside the lock so bits set during the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralerex.pokemonpass.infrastructure.ui.debug.left.SecondFragmentViewModel viewModel = this.viewModel;
        // Listeners are attached on a full invalidation only.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClicked(int sourceId , android.view.View callbackArg_0) {
        com.bralerex.pokemonpass.infrastructure.ui.debug.left.SecondFragmentViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click is dropped.
        if (viewModelJavaLangObjectNull) {
            viewModel.onShowTextClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
