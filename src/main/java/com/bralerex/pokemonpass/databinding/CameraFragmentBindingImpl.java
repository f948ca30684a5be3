/*
 * Binds the camera screen's views to a CameraFragmentViewModel: the progress bar and capture
 * button follow two observable booleans on the view model, and the back and capture buttons
 * forward their clicks to it. Observable changes, setViewModel and invalidateAll each OR a bit
 * into mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views whose inputs changed. Click listeners are installed only
 * when the invalidate-all bit 0x8 is seen, and they read the current view model at click time.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.bralerex.pokemonpass.R;

public class CameraFragmentBindingImpl extends CameraBindingBase implements com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 of the bindings array hold the views found by id. Slots 0 to 3 are the
        // root, the back button, the capture button and the progress bar, which mapBindings fills
        // from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.texture, 4);
        sViewsWithIds.put(R.id.stickerView, 5);
        sViewsWithIds.put(R.id.shotOverlay, 6);
    }
    // pending binding bits, all set until the first invalidateAll
    private long mDirtyFlags = -1L;
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    private final android.widget.ProgressBar progressBar;
    // click listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public CameraFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots in all, one for each view listed in sViewsWithIds plus the four tagged
        // views; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CameraFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable registrations, ids 0 and 1, made
        // in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (com.bralerex.pokemonpass.infrastructure.ui.custom.CameraStickerView) bindings[5]
            , (com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.AutoFitTextureView) bindings[4]
            );
        // Clears the tags on the mapped views, which mapping no longer needs, and setRootTag
        // records this binding on the root view.
        this.backButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.captureButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        mCallback2 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 2);
        // Queues the first full bind.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 instead of OR-ing, so the initial -1 is dropped. Bit layout: 0x1
     * is local field 0, 0x2 is local field 1, 0x4 is the view model and 0x8 means rebind
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial -1, means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The reference is stored before bit 0x4 is set, so a pass that sees the bit also sees the new
     * model. 0x4 lies inside both masks 0xd and 0xe, so both observables are re-read and
     * re-registered against the new model.
     */
    @Override
    public void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.CameraFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        if (variableId != com.bralerex.pokemonpass.BR.viewModel) {
            return false;
        }
        setViewModel((com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.CameraFragmentViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 is the object from
        // getProgressVisible() and 1 is the object from getButtonVisible(). Each maps to one dirty
        // bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlash((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPreview((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlash(android.databinding.ObservableBoolean ViewModelFlash, int fieldId) {
        // Field id 0 is how a whole-value change on the observable is reported; other field ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreview(android.databinding.ObservableBoolean ViewModelPreview, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressVisibleViewVISIBLEViewGONE = 0;
        com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.CameraFragmentViewModel viewModel = this.mViewModel;
        android.databinding.ObservableBoolean viewModelProgressVisible = null;
        boolean viewModelProgressVisibleGet = false;
        int viewModelButtonVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelButtonVisible = null;
        boolean viewModelButtonVisibleGet = false;

        // 0xf covers every input bit; if none is set, nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 (progress observable), 0x4 (view model) and 0x8 (all). Example: if only
            // the first observable fires, the flags are 0x1. Then 0x1 & 0xd = 0x1, so the progress
            // bar is redone, while 0x1 & 0xe = 0 leaves the capture button alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisible
                        viewModelProgressVisible = viewModel.getProgressVisible();
                    }
                    // Re-registering id 0 moves the listener to the current observable. If the
                    // view model or its getter gives null, the listener is dropped and the value
                    // reads as false.
                    updateRegistration(0, viewModelProgressVisible);


                    if (viewModelProgressVisible != null) {
                        // read viewModel.progressVisible.get()
                        viewModelProgressVisibleGet = viewModelProgressVisible.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelProgressVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.progressVisible.get() ? View.VISIBLE : View.GONE
                    viewModelProgressVisibleViewVISIBLEViewGONE = ((viewModelProgressVisibleGet) ? 0 : 8);
            }
            // 0xe is 0x2 (button observable), 0x4 and 0x8. The capture button goes through the
            // same steps as the progress bar, registered as id 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonVisible
                        viewModelButtonVisible = viewModel.getButtonVisible();
                    }
                    updateRegistration(1, viewModelButtonVisible);


                    if (viewModelButtonVisible != null) {
                        // read viewModel.buttonVisible.get()
                        viewModelButtonVisibleGet = viewModelButtonVisible.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelButtonVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.buttonVisible.get() ? View.VISIBLE : View.GONE
                    viewModelButtonVisibleViewVISIBLEViewGONE = ((viewModelButtonVisibleGet) ? 0 : 8);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on a full invalidate. A new view model needs no reinstall
            // because onClicked reads mViewModel when the click happens.
            this.backButton.setOnClickListener(mCallback1);
            this.captureButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing view model or observable leaves the value false, so the bar gets 8 and is
            // removed from layout.
            this.progressBar.setVisibility(viewModelProgressVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.captureButton.setVisibility(viewModelButtonVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.CameraFragmentViewModel viewModel = this.mViewModel;

        // Source 1 comes from the back button and source 2 from the capture button; if no view
        // model is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.takePhoto();
                }
                break;
            }
        }
    }
}
