/*
 * Keeps three text views of the left debug pane in step with three observable string fields of a
 * DebugLeftViewModel: titleText feeds titleView, subtitleText feeds subtitleView and statusText
 * feeds footerView. Each field owns an observable slot (0, 1, 2) and a dirty bit (0x1, 0x2, 0x4);
 * 0x8 marks a new model and 0x10 a full invalidation. setViewModel and onFieldChange only set bits
 * and request a rebind. executeBindings later applies a mask per field, so a change to one field
 * reads and rewrites only that field's view.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.bralerex.pokemonpass.infrastructure.ui.debug.left.DebugLeftViewModel;

public class DebugLeftFragmentBindingImpl extends DebugLeftBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all four views are found through binding tags: index 0 is the root layout
     * and indices 1 to 3 are the text views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public DebugLeftFragmentBindingImpl(DataBindingComponent bindingComponent, View tagRoot) {
        this(bindingComponent, tagRoot, mapBindings(bindingComponent, tagRoot, 4, sIncludes, sViewsWithIds));
    }
    private DebugLeftFragmentBindingImpl(DataBindingComponent bindingComponent, View tagRoot, Object[] bindings) {
        super(bindingComponent, tagRoot, 3
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags are needed only for mapBindings to find the views, so they are removed once the
        // views are held in fields.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(tagRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full invalidation reads all
                // three fields again and rewrites all three views.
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
            return false;
        }
    }

    @Override
    public void setViewModel(DebugLeftViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable is published under the name model; any other id returns false so the caller
        // knows it was not handled.
        if (variableId != com.bralerex.pokemonpass.BR.model) {
            return false;
        }
        setViewModel((DebugLeftViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and it decides
        // which dirty bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStatusText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(android.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        // Only fieldId 0, the notification ObservableField.set sends for a new value, marks the
        // title dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(android.databinding.ObservableField<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusText(android.databinding.ObservableField<java.lang.String> StatusText, int fieldId) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock lets changes that arrive during the update
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleTextviewIntGet = null;
        android.databinding.ObservableField<java.lang.String> titleText = null;
        java.lang.String titleTextGet = null;
        android.databinding.ObservableField<java.lang.String> statusText = null;
        java.lang.String statusTextviewIntGet = null;
        android.databinding.ObservableField<java.lang.String> subtitleText = null;
        DebugLeftViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the title bit 0x1 plus the model bit 0x8 and the full bit 0x10. For example,
            // a status-only change leaves 0x4, and 0x4 & 0x19 is 0, so the title is neither read
            // nor rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        titleText = viewModel.getTitleText();
                    }
                    // Registering on every pass moves the listener to the field of the current
                    // model. With a null model the slot is emptied and the view is set to null
                    // below.
                    updateRegistration(0, titleText);


                    if (titleText != null) {
                        // read viewModel.titleText.get()
                        titleTextGet = titleText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        subtitleText = viewModel.getSubtitleText();
                    }
                    updateRegistration(1, subtitleText);


                    if (subtitleText != null) {
                        // read viewModel.subtitleText.get()
                        subtitleTextviewIntGet = subtitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusText
                        statusText = viewModel.getStatusText();
                    }
                    updateRegistration(2, statusText);


                    if (statusText != null) {
                        // read viewModel.statusText.get()
                        statusTextviewIntGet = statusText.get();
                    }
            }
        }
        // Each view is written only under the same mask that read its value, so a view whose block
        // was skipped never receives the null default of its local variable.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleTextviewIntGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.footerView, statusTextviewIntGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleTextGet);
        }
    }
}
