/*
 * Concrete binding for the single-image layout. The constructor lets mapBindings locate the root
 * FrameLayout and the image, then marks the binding dirty and requests a rebind. The layout binds
 * no variables or observables, so a rebind only clears the dirty flags, and setVariable rejects
 * every id.
 */
package com.bralerex.pokemonpass.databinding;

import android.view.View;

import com.bralerex.pokemonpass.R;

public class OnboardingIconBindingImpl extends OnboardingIconBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image's id maps to slot 1 of the two-slot array that mapBindings fills; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.onboardingIcon, 1);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public OnboardingIconBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OnboardingIconBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to route and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reports pending work through hasPendingBindings until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
