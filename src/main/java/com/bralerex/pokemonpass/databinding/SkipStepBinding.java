/*
 * Binds the skip-step screen to a SkipStepActivityViewModel. Four views send clicks to the view
 * model's skip, next and back handlers, and the back text's visibility follows the view model's
 * loading ObservableBoolean. A dirty-flag word tracks changes, with bit 0x1 for the loading
 * observable, 0x2 for a new view model and 0x4 for a full rebind. setViewModel and
 * onChangeViewModelLoading set bits and ask for a rebind, and executeBindings uses up the bits to
 * refresh the views.
 */
package com.bralerex.pokemonpass.databinding;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.infrastructure.ui.promotions.skip.SkipStepActivityViewModel;

public class SkipStepBinding extends SkipStepActivityBinding implements com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 7 are found by view id. Slots 0 to 4 are found by layout tags, which the
     * constructor clears once each view is held.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_skip_step_description, 5);
        sViewsWithIds.put(R.id.tv_skip_step_title, 6);
        sViewsWithIds.put(R.id.tv_skip_step_description, 7);
    }
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener nextClickListener;
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener skipClickListener;
    private final android.view.View.OnClickListener closeClickListener;

    public SkipStepBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SkipStepBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable is watched: local field 0, the loading flag.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.skipIcon.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.laterText.setTag(null);
        this.skipText.setTag(null);
        this.backText.setTag(null);
        setRootTag(root);
        // listeners
        this.nextClickListener = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 4);
        this.backClickListener = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 3);
        this.skipClickListener = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        this.closeClickListener = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 2);
        // Overwrites the all-ones start value with the full-rebind bit, so the first pass attaches
        // every listener and sets the back text visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks executeBindings tests (0x7 and 0x4), so setting it
                // alone refreshes both the listeners and the visibility.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(SkipStepActivityViewModel ViewModel) {
        // mVModel is the field that executeBindings and onClicked read. Setting bit 0x2 makes the
        // next pass read the loading observable from this view model.
        this.mVModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != com.bralerex.pokemonpass.BR.viewModel) {
            return false;
        }
        setViewModel((SkipStepActivityViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(android.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Setting an ObservableBoolean notifies with field id 0, so each change of loading sets
        // bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a notification during the pass is kept for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        com.bralerex.pokemonpass.infrastructure.ui.promotions.skip.SkipStepActivityViewModel viewModel = mVModel;
        android.databinding.ObservableBoolean viewModelLoading = null;

        // Any of the three bits causes loading to be read again. Example: if loading fires,
        // dirtyFlags is 0x1, so this block runs and the back text visibility is updated. Since 0x1
        // & 0x4 is 0, the listeners are not attached again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // A null observable (no view model) removes the earlier registration for local
                // field 0.
                updateRegistration(0, viewModelLoading);


                // With no view model or no observable, false is the value passed on for
                // conversion.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }


                // The converted value is stored and applied to the back text below.
                viewModelLoadingViewVISIBLEViewGONE = com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt.convertBooleanToVisibility(viewModelLoadingGet);
        }
        // Listeners are attached only on a full rebind, because they never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.skipIcon.setOnClickListener(skipClickListener);
                // Later is wired to the next action and the skip text to the close action, whose
                // id 2 calls onSkipClicked.
                this.laterText.setOnClickListener(nextClickListener);
                this.skipText.setOnClickListener(closeClickListener);
                this.backText.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the back text's visibility is set by this binding; no other view's visibility
            // is touched here.
            this.backText.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bralerex.pokemonpass.infrastructure.ui.promotions.skip.SkipStepActivityViewModel viewModel = mVModel;



        switch(sourceId) {

            // Ids 1 and 2 both end in onSkipClicked, so the skip icon and the skip text do the
            // same thing.
            case 2: {

                // Clicks that arrive before a view model is set are dropped for every source id.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSkipClicked();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextClicked();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClicked();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSkipClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
