/*
 * Wires the customer service screen's two buttons to its view model. No view content depends on
 * view model data, so no observables are registered. Clicks are forwarded by source id to
 * onClicked, which looks up the current view model each time. For that reason the listeners are
 * installed once, on the invalidate-all pass, and never need rebinding when the view model
 * changes.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.bralerex.pokemonpass.R;

public class CustomerServiceBindingImpl extends CustomerServiceBinding implements com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title, subtitle and description texts go to slots 3, 4 and 5; slots 0 to 2 hold the
        // root and the two buttons.
        sViewsWithIds.put(R.id.tv_customer_service_title, 3);
        sViewsWithIds.put(R.id.tv_customer_service_subtitle, 4);
        sViewsWithIds.put(R.id.tv_customer_service_description, 5);
    }
    // pending binding bits, all set until the first invalidateAll
    private long mDirtyFlags = -1L;
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    // click listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public CustomerServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six binding slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomerServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.callButton.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        mCallback2 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 is the view model bit.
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
    public void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.settings.CustomerServiceActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x1 is set, but executeBindings acts only on 0x2, so replacing the view model
        // updates no views; the next click picks up the new reference.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is handled; any other id returns false.
        if (variableId != com.bralerex.pokemonpass.BR.viewModel) {
            return false;
        }
        setViewModel((com.bralerex.pokemonpass.infrastructure.ui.settings.CustomerServiceActivityViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. With only 0x1 set, this pass just
        // clears them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs on the first pass after construction and after each invalidateAll.
            this.callButton.setOnClickListener(mCallback1);
            this.backButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.clickedContactCustomerService()
        com.bralerex.pokemonpass.infrastructure.ui.settings.CustomerServiceActivityViewModel viewModel_clickedContactCustomerService = null;
        // viewModel
        com.bralerex.pokemonpass.infrastructure.ui.settings.CustomerServiceActivityViewModel viewModel = this.mViewModel;
        // viewModel.clickedBackButton()
        com.bralerex.pokemonpass.infrastructure.ui.settings.CustomerServiceActivityViewModel viewModel_clickedBackButton = null;

        // Case 1 comes from callButton and case 2 from backButton; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // A click that happens before setViewModel, or after the view model is set to
                // null, is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel_clickedContactCustomerService = viewModel;

                    viewModel_clickedContactCustomerService.clickedContactCustomerService();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel_clickedBackButton = viewModel;

                    viewModel_clickedBackButton.clickedBackButton();
                }
                break;
            }
        }
    }
}
