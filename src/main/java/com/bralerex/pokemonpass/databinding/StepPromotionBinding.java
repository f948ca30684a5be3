/*
 * Binds the step-promotion screen to a StepPromotionActivityViewModel. It watches six observables
 * (title spans, next and skip image URLs, icon and title visibility flags, description text) and
 * pushes their values into the views, and it sends clicks on the icon, arrow and title to the view
 * model. Each observable has one dirty bit, 0x1 through 0x20 in local-field order, plus 0x40 for a
 * new view model and 0x80 for a full rebind. executeBindings reads again only the inputs whose
 * mask overlaps the dirty bits. Every value mask includes 0x40 and 0x80, so a new view model or a
 * full rebind refreshes all views.
 */
package com.bralerex.pokemonpass.databinding;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.infrastructure.ui.promotions.step.StepPromotionActivityViewModel;

public class StepPromotionBinding extends StepPromotionBindingBase implements com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slot 8, the button container, is found by id. Slots 0 to 7 come from layout tags, which
     * the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_description, 8);
    }
    /**
     * Held here rather than in the base class. It receives the action click listener and the
     * showTitle visibility.
     */
    private final android.widget.TextView titleText;
    // listeners
    private final android.view.View.OnClickListener actionClickListener;
    private final android.view.View.OnClickListener infoClickListener;
    private final android.view.View.OnClickListener nextClickListener;

    public StepPromotionBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StepPromotionBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Six observables are watched, local field ids 0 to 5, matching onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.bralerex.pokemonpass.infrastructure.ui.custom.ExploratoryTextView) bindings[5]
            );
        this.contentLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[7];
        this.titleText.setTag(null);
        this.closeImage.setTag(null);
        this.nextImage.setTag(null);
        this.skipImage.setTag(null);
        this.arrowImage.setTag(null);
        this.iconImage.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        this.actionClickListener = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 3);
        this.infoClickListener = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        this.nextClickListener = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is inside every mask executeBindings tests, so this single bit makes the
                // next pass refresh everything and attach the listeners.
                mDirtyFlags = 0x80L;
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
    public void setViewModel(StepPromotionActivityViewModel ViewModel) {
        // 0x40 is in every value mask, so all six observables are read from the new view model and
        // registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != com.bralerex.pokemonpass.BR.viewModel) {
            return false;
        }
        setViewModel((StepPromotionActivityViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls: 0 titleSpans, 1 nextImageUrl, 2
        // showIcon, 3 showTitle, 4 skipImageUrl, 5 description. Each handler sets bit 1 << id, for
        // example id 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleSpans((android.databinding.ObservableField<com.bralerex.pokemonpass.infrastructure.ui.custom.ExploratoryTextView.ExploratoryTextCallback>) object, fieldId);
            case 1 :
                return onChangeViewModelNextImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowIcon((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowTitle((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSkipImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleSpans(android.databinding.ObservableField<com.bralerex.pokemonpass.infrastructure.ui.custom.ExploratoryTextView.ExploratoryTextCallback> ViewModelTitleSpans, int fieldId) {
        // Setting an ObservableField or ObservableBoolean notifies with field id 0, so only that
        // id counts as a value change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextImageUrl(android.databinding.ObservableField<java.lang.String> ViewModelNextImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIcon(android.databinding.ObservableBoolean ViewModelShowIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTitle(android.databinding.ObservableBoolean ViewModelShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkipImageUrl(android.databinding.ObservableField<java.lang.String> ViewModelSkipImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(android.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so notifications that arrive during the pass
        // start a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowTitleViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelShowIconGet = false;
        android.databinding.ObservableField<com.bralerex.pokemonpass.infrastructure.ui.custom.ExploratoryTextView.ExploratoryTextCallback> viewModelTitleSpans = null;
        java.lang.String viewModelDescriptionGet = null;
        com.bralerex.pokemonpass.infrastructure.ui.promotions.step.StepPromotionActivityViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelNextImageUrl = null;
        android.databinding.ObservableBoolean viewModelShowTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelSkipImageUrl = null;
        android.graphics.drawable.Drawable viewModelSkipImageFallback = null;
        com.bralerex.pokemonpass.infrastructure.ui.custom.ExploratoryTextView.ExploratoryTextCallback viewModelTitleSpansGet = null;
        android.databinding.ObservableBoolean viewModelShowIcon = null;
        android.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        boolean showTitle = false;
        int viewModelShowIconViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelNextImageFallback = null;
        java.lang.String viewModelNextImageUrlGet = null;
        java.lang.String viewModelSkipImageUrlGet = null;

        // 0xff covers all eight input bits, so any change enters this block.
        if (((dirtyFlags & 0xffL) != 0)) {

                // 0xc1 is the titleSpans bit plus the view-model and full-rebind bits.
                if (((dirtyFlags & 0xc1L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.titleSpans
                            viewModelTitleSpans = viewModel.getTitleSpans();
                        }
                        updateRegistration(0, viewModelTitleSpans);


                        if (viewModelTitleSpans != null) {
                            // read viewModel.titleSpans.get()
                            viewModelTitleSpansGet = viewModelTitleSpans.get();
                        }
                }
                // Example: a new next-image URL sets 0x2. Since 0x2 & 0xc2 is not 0, this block
                // reads the URL and the fallback drawable again, and of the image calls below only
                // the nextImage loadImage runs.
                if (((dirtyFlags & 0xc2L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.nextImageUrl
                            viewModelNextImageUrl = viewModel.getNextImageUrl();
                            // read viewModel.nextImageFallback
                            viewModelNextImageFallback = viewModel.getNextImageFallback();
                        }
                        // Only the URL field is registered. The fallback is a plain read and is
                        // refreshed only when the URL bit, the view model or a full rebind dirties
                        // this block.
                        updateRegistration(1, viewModelNextImageUrl);


                        if (viewModelNextImageUrl != null) {
                            // read viewModel.nextImageUrl.get()
                            viewModelNextImageUrlGet = viewModelNextImageUrl.get();
                        }
                }
                if (((dirtyFlags & 0xd0L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.skipImageUrl
                            viewModelSkipImageUrl = viewModel.getSkipImageUrl();
                            // read viewModel.skipImageFallback
                            viewModelSkipImageFallback = viewModel.getSkipImageFallback();
                        }
                        // Same pattern as the next image: the skip URL is observed as local field
                        // 4, and the skip fallback is read alongside it.
                        updateRegistration(4, viewModelSkipImageUrl);


                        if (viewModelSkipImageUrl != null) {
                            // read viewModel.skipImageUrl.get()
                            viewModelSkipImageUrlGet = viewModelSkipImageUrl.get();
                        }
                }
                if (((dirtyFlags & 0xc4L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.showIcon
                            viewModelShowIcon = viewModel.getShowIcon();
                        }
                        updateRegistration(2, viewModelShowIcon);


                        if (viewModelShowIcon != null) {
                            // read viewModel.showIcon.get()
                            viewModelShowIconGet = viewModelShowIcon.get();
                        }


                        // The showIcon value goes through convertBooleanToVisibility and is
                        // applied to closeImage, not iconImage.
                        viewModelShowIconViewVISIBLEViewINVISIBLE = com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt.convertBooleanToVisibility(viewModelShowIconGet);
                }
                if (((dirtyFlags & 0xc8L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.showTitle
                            viewModelShowTitle = viewModel.getShowTitle();
                        }
                        updateRegistration(3, viewModelShowTitle);


                        // With no view model, showTitle stays false and the title becomes
                        // INVISIBLE, which keeps its space in the layout, unlike GONE.
                        if (viewModelShowTitle != null) {
                            // read viewModel.showTitle.get()
                            showTitle = viewModelShowTitle.get();
                        }
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(showTitle) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.showTitle.get() ? View.VISIBLE : View.INVISIBLE
                        viewModelShowTitleViewVISIBLEViewINVISIBLE = showTitle ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                if (((dirtyFlags & 0xe0L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
                        // The description is registered as local field 5. Its value is null when
                        // there is no view model or no value.
                        updateRegistration(5, viewModelDescription);


                        if (viewModelDescription != null) {
                            // read viewModel.description.get()
                            viewModelDescriptionGet = viewModelDescription.get();
                        }
                }
        }
        // Listeners never change after construction, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.iconImage.setOnClickListener(infoClickListener);
                this.arrowImage.setOnClickListener(nextClickListener);
                this.titleText.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.closeImage.setVisibility(viewModelShowIconViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The URL and the fallback may both be null when there is no view model; loadImage
            // receives them as they are.
            com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt.loadImage(this.nextImage, viewModelNextImageUrlGet, viewModelNextImageFallback);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt.loadImage(this.skipImage, viewModelSkipImageUrlGet, viewModelSkipImageFallback);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.titleText.setVisibility(viewModelShowTitleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // This call and the one below both write to descriptionText. When both bits are dirty
            // in the same pass, setText runs first and setAnimatedText second.
            this.descriptionText.setText(viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes a null Long as the second argument. The titleSpans callback is null when
            // there is no view model or no value.
            com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt.setAnimatedText(this.descriptionText, (Long) null, viewModelTitleSpansGet);
        }
    }

    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bralerex.pokemonpass.infrastructure.ui.promotions.step.StepPromotionActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {

            case 2: {

                // A click that arrives before a view model is set is dropped. Source ids with no
                // case, if any, do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextClicked();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onActionClicked();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onInfoClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
