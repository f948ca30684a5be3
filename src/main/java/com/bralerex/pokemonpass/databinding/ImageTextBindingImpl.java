/*
 * Maps a layout's image view and text view and exposes them, but binds no data: there are no
 * variables and no observables. The dirty-flag cycle still runs, so hasPendingBindings reports
 * true until the first executeBindings after construction or after invalidateAll clears the single
 * bit.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.bralerex.pokemonpass.R;

public class ImageTextBindingImpl extends ImageTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textView12 goes to slot 1 and imageView to slot 2; slot 0 is the root, for three slots
        // in all.
        sViewsWithIds.put(R.id.textView12, 1);
        sViewsWithIds.put(R.id.imageView, 2);
    }
    // pending binding bits, all set until the first invalidateAll
    private long mDirtyFlags = -1L;
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ImageTextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageTextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding ever uses.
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
        // Nothing is registered, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags is all this pass does, since no view depends on data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
