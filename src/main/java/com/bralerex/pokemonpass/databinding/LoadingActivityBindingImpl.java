/*
 * Binds a LoadingActivityViewModel to the loading screen. The model's isLoading flag drives the
 * progress bar's visibility, its retryHidden flag drives the retry button's visibility, and a
 * click on the retry button calls updateLastChecked on the current model. The two flags are
 * observed in slots 0 and 1 with dirty bits 0x1 and 0x2, alongside 0x4 for a new model and 0x8 for
 * a full invalidation. setViewModel and onFieldChange only mark bits. executeBindings reads the
 * flags under their masks, converts them with convertBooleanToVisibility and attaches the click
 * forwarder on a full pass.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.infrastructure.ui.loading.LoadingActivityViewModel;
import com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt;

public class LoadingActivityBindingImpl extends LoadingActivityBinding implements com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the logo is found by id, at index 3. The root, progress bar and retry button come from
     * binding tags at indices 0, 1 and 2, and only those tagged views have their tags cleared
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pokemon_logo, 3);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor and reused, so each full bind attaches the same listener
     * again.
     */
    private final View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    public LoadingActivityBindingImpl(DataBindingComponent bindingComponent, View tagRoot) {
        this(bindingComponent, tagRoot, mapBindings(bindingComponent, tagRoot, 4, sIncludes, sViewsWithIds));
    }
    private LoadingActivityBindingImpl(DataBindingComponent bindingComponent, View tagRoot, Object[] bindings) {
        super(bindingComponent, tagRoot, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.retryButton.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(tagRoot);
        // Click id 1 routes retry clicks into onClicked.
        this.mCallback = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the click listener, and it is part of both
                // visibility masks, so a full invalidation refreshes everything.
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
            return false;
        }
    }

    @Override
    public void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.loading.LoadingActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != com.bralerex.pokemonpass.BR.model) {
            return false;
        }
        setViewModel((com.bralerex.pokemonpass.infrastructure.ui.loading.LoadingActivityViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRetryHidden((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(android.databinding.ObservableBoolean IsLoading, int fieldId) {
        // fieldId 0 is what ObservableBoolean.set reports for a new value; returning true is what
        // makes the base class schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRetryHidden(android.databinding.ObservableBoolean RetryHidden, int fieldId) {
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
            // Clearing inside the lock lets a flag that changes during this pass set a new bit and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadingActivityViewModel viewModel = this.mViewModel;
        // Defaults for a null model or field: the progress bar is driven with false, while
        // retryVisible becomes true through the null branch below.
        boolean retryVisible = false;
        boolean isLoadingGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {
            ObservableBoolean retryHidden = null;
            // 0xd is the isLoading bit 0x1 with the model bit 0x4 and the full bit 0x8. A
            // retryHidden-only change (0x2) skips this block and leaves the progress bar
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableBoolean isLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        isLoading = viewModel.isLoading();
                    }
                    updateRegistration(0, isLoading);


                    if (isLoading != null) {
                        // read viewModel.isLoading.get()
                        isLoadingGetValue = isLoading.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.retryHidden
                        retryHidden = viewModel.getRetryHidden();
                    }
                    // Registration follows the current model, so set calls on a replaced model's
                    // field no longer mark this binding dirty.
                    updateRegistration(1, retryHidden);


                    // the retry button shows unless the flag is set
                    if (retryHidden != null ? !retryHidden.get() : true) {
                        // For example, with no model retryHidden is null and the button is shown,
                        // while with retryHidden set to true retryVisible stays false.
                        retryVisible = true;
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener never changes, so it is attached only on a full invalidation, such as
            // the one the constructor queues, and not on each model swap.
            this.retryButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.retryButton.setVisibility(ViewBindingsKt.convertBooleanToVisibility(retryVisible));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(ViewBindingsKt.convertBooleanToVisibility(isLoadingGetValue));
        }
    }

    /**
     * callbackId is not checked, because the retry forwarder with id 1 is the only one this class
     * creates.
     */
    @Override
    public final void onClicked(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bralerex.pokemonpass.infrastructure.ui.loading.LoadingActivityViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time, so a click after setViewModel reaches the newest model,
        // and a click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.updateLastChecked();
        }
    }
}
