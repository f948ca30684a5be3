/*
 * Binds the scanning screen layout so its skip button calls a ScanningActivityViewModel. The
 * constructor maps four views and keeps the root layout and button locally. invalidateAll sets bit
 * 0x2 and schedules executeBindings, which attaches the one click forwarder to the button.
 * setVariable stores the view model without flagging a rebind, and clicks read it when they
 * happen.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ScanningActivityBindingImpl extends ScanningActivityBinding implements com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * toolbar and content_frame carry no expressions; they take slots 2 and 3, after the root at 0
     * and the button at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bralerex.pokemonpass.R.id.toolbar, 2);
        sViewsWithIds.put(com.bralerex.pokemonpass.R.id.content_frame, 3);
    }
    // views
    private final android.widget.LinearLayout mRoot;
    /**
     * The button has no field in the base class, so it is held here and gets the listener.
     */
    private final android.widget.Button button;
    private final android.view.View.OnClickListener mCallback1;

    public ScanningActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    private ScanningActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.button = (android.widget.Button) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 exists; no view model bit is set because no binding reads it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while bit 0x2 is pending, from invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares only the view model variable.
        if (com.bralerex.pokemonpass.BR.viewModel == variableId) {
            // No dirty bit or rebind follows, since no view depends on the view model; the next
            // click uses the new value.
            this.viewModel = (com.bralerex.pokemonpass.infrastructure.ui.scanning.ScanningActivityViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0: nothing is observed, so this returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set mid-pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralerex.pokemonpass.infrastructure.ui.scanning.ScanningActivityViewModel viewModel = this.viewModel;
        // Runs after each invalidateAll, including the one in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClicked(int sourceId , android.view.View callbackArg_0) {
        com.bralerex.pokemonpass.infrastructure.ui.scanning.ScanningActivityViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // There is a single listener, so sourceId is not checked; every click goes to onSkipClicked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before setVariable has supplied a view model is ignored.
        if (viewModelJavaLangObjectNull) {
            viewModel.onSkipClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
        flag mapping end*/
}
