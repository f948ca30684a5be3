/*
 * Binds the camera screen's views to a CameraFragmentViewModel. It finds the views, sends clicks
 * on the back and capture buttons to the view model, and keeps the progress bar and capture button
 * visibility in step with two ObservableBoolean values. A dirty-flag word records what changed:
 * bit 0x1 for the progress observable, 0x2 for the button observable, 0x4 for a new view model and
 * 0x8 for a full rebind. Setters and change callbacks set bits and ask for a rebind.
 * executeBindings later reads and clears the word and updates only the views whose bits are set.
 */
package com.bralerex.pokemonpass.databinding;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.CameraFragmentViewModel;

public class CameraBinding extends CameraBindingBase implements com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 4 to 6 are found by id, while slots 0 to
     * 3 are found by the tags the layout puts on bound views, which is why the constructor clears
     * those tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.texture, 4);
        sViewsWithIds.put(R.id.stickerView, 5);
        sViewsWithIds.put(R.id.shotOverlay, 6);
    }
    private final android.support.constraint.ConstraintLayout rootLayout;
    private final android.widget.ProgressBar progressBar;
    // listeners
    private final android.view.View.OnClickListener captureClickListener;
    /**
     * Each listener is a ClickForwarder that carries a source id, and onClicked switches on that
     * id. The listeners are created once and attached to their buttons only on a full rebind.
     */
    private final android.view.View.OnClickListener backClickListener;

    public CameraBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 7 is the size of the bindings array, which covers the slots 0 to 6 used in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CameraBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is how many observables this binding can watch: local field 0 is the progress flag
        // and local field 1 is the capture button flag, matching onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (com.bralerex.pokemonpass.infrastructure.ui.custom.CameraStickerView) bindings[5]
            , (com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.AutoFitTextureView) bindings[4]
            );
        // Clears the lookup tag now that the view is held in a field.
        this.backButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.captureButton.setTag(null);
        setRootTag(root);
        // listeners
        this.captureClickListener = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 2);
        this.backClickListener = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit, so the first
        // executeBindings attaches the listeners and sets both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 is inside every mask executeBindings tests
                // (0xf, 0xe, 0xd, 0x8), so no other bit adds anything once it is set.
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
        }
        return false;
    }

    @Override
    public void setViewModel(CameraFragmentViewModel ViewModel) {
        // The bit 0x4 makes executeBindings read both observables from the new view model and
        // register on them, replacing the registrations made for the old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != com.bralerex.pokemonpass.BR.viewModel) {
            return false;
        }
        setViewModel((CameraFragmentViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable notifies. Returning true marks the binding dirty, so
        // a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowing((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCaptureVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowing(android.databinding.ObservableBoolean ViewModelShowing, int fieldId) {
        // An ObservableBoolean notifies with field id 0 when its value is set, so every value
        // change sets bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptureVisible(android.databinding.ObservableBoolean ViewModelCaptureVisible, int fieldId) {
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
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowingViewVISIBLEViewGONE = 0;
        com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.CameraFragmentViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelCaptureVisible = null;
        boolean viewModelCaptureVisibleGet = false;
        boolean viewModelShowingGet = false;
        int viewModelCaptureVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelShowing = null;

        // 0xf covers all four input bits. Example: if only the progress observable fired,
        // dirtyFlags is 0x1. Then 0x1 & 0xe is 0, so the button observable is not read again; 0x1
        // & 0xd is not 0, so the progress bar is updated; and the listeners are left alone because
        // 0x8 is clear.
        if ((dirtyFlags & 0xfL) != 0) {


            // read viewModel.captureVisible
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelCaptureVisible = viewModel.getButtonVisible();
                    }
                    // Registers local field 1 on the current observable. Passing null when there
                    // is no view model drops the earlier registration, so an old observable can no
                    // longer dirty this binding.
                    updateRegistration(1, viewModelCaptureVisible);


                    // With no view model or no observable the value stays false, so the capture
                    // button is GONE.
                    if (viewModelCaptureVisible != null) {
                        // read viewModel.captureVisible.get()
                        viewModelCaptureVisibleGet = viewModelCaptureVisible.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelCaptureVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.captureVisible.get() ? View.VISIBLE : View.GONE
                    viewModelCaptureVisibleViewVISIBLEViewGONE = viewModelCaptureVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // read viewModel.showing
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelShowing = viewModel.getProgressVisible();
                    }
                    // Same registration step for local field 0, the progress observable. With no
                    // view model the progress bar ends up GONE.
                    updateRegistration(0, viewModelShowing);


                    if (viewModelShowing != null) {
                        // read viewModel.showing.get()
                        viewModelShowingGet = viewModelShowing.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelShowingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.showing.get() ? View.VISIBLE : View.GONE
                    viewModelShowingViewVISIBLEViewGONE = viewModelShowingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Listeners only need attaching once, so this runs only when the full-rebind bit is set.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(backClickListener);
                this.captureButton.setOnClickListener(captureClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(viewModelShowingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.captureButton.setVisibility(viewModelCaptureVisibleViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.CameraFragmentViewModel viewModel = mViewModel;



        switch(sourceId) {

            // Id 2 belongs to the capture button and id 1 to the back button, as assigned
            // in the constructor.
            case 2: {

                // A click that arrives before a view model is set is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.takePhoto();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
