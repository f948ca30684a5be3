/*
 * Binds a header to a CommonContentViewModel through four observable fields: color, textColor,
 * text and imageUrl, with local ids 0 to 3. It also reads a placeholder drawable without observing
 * it. Each observable, the view model (0x10) and invalidate-all (0x20) owns one bit of
 * mDirtyFlags. executeBindings copies and clears the bits, then recomputes only the groups whose
 * mask intersects the copy. The back button's click goes through a forwarder to onClicked, which
 * calls the current view model's onIconClicked.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.bralerex.pokemonpass.R;

/**
 * Binds the header: color and text color go through one adapter, text to the header view, and
 * image url plus placeholder to headerImage.
 */
public class HeaderBindingImpl extends HeaderBinding implements com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the scroll view is found by id, in slot 4. Slots 0 to 3 are the root, the header
        // image, the header view and the back button.
        sViewsWithIds.put(R.id.horizontal_header_view, 4);
    }
    // pending binding bits, all set until the first invalidateAll
    private long mDirtyFlags = -1L;
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    // click listeners
    private final android.view.View.OnClickListener mCallback;

    public HeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five binding slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 is one per observable field registered in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (com.bralerex.pokemonpass.infrastructure.ui.custom.header.HeaderView) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.backButton.setTag(null);
        this.headerView.setTag(null);
        this.headerImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 color, 0x2 textColor, 0x4 text, 0x8 imageUrl, 0x10 view model, 0x20
                // invalidate all.
                mDirtyFlags = 0x20L;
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

    /**
     * Marks 0x10, which lies in all three group masks, so a new view model refreshes text, colors
     * and image together. The property notified is BR.model, the same id that setVariable expects.
     */
    @Override
    public void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.common.CommonContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.model is accepted; passing BR.viewModel returns false and binds nothing.
        if (variableId != com.bralerex.pokemonpass.BR.model) {
            return false;
        }
        setViewModel((com.bralerex.pokemonpass.infrastructure.ui.common.CommonContentViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls (0 color, 1 textColor, 2 text, 3 imageUrl),
        // and each handler sets that field's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTextColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelText((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIcon((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColor(android.databinding.ObservableField<java.lang.Integer> ViewModelColor, int fieldId) {
        // Field id 0 is the whole-value change that an ObservableField reports when set; other ids
        // are left unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(android.databinding.ObservableField<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(android.databinding.ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(android.databinding.ObservableField<String> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelColorGet = 0;
        com.bralerex.pokemonpass.infrastructure.ui.common.CommonContentViewModel viewModel = this.mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelColor = null;
        java.lang.Integer viewModelColorGet_1 = null;
        java.lang.Integer viewModelTextColorGet = null;
        java.lang.String viewModelTextGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelTextColor = null;
        int viewModelTextColor_viewModelTextColorGetViewModelTextColor_viewModel = 0;
        android.databinding.ObservableField<java.lang.String> viewModelText = null;
        android.databinding.ObservableField<java.lang.String> viewModelIcon = null;
        android.graphics.drawable.Drawable viewModelIconGet = null;
        int viewModelColor_viewModelColorGetViewModelColor_viewModelTextColor_viewModelTextColorGetViewModelTextColor = 0;
        java.lang.String viewModelIconGet_1 = null;

        // 0x3f covers every bit; if none is set, nothing is recomputed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 is color, textColor, view model and all. Example: if only textColor changes,
            // the flags are 0x2. Then 0x2 & 0x33 is nonzero, so both colors are re-read and
            // setHeaderColors runs, while 0x2 & 0x34 and 0x2 & 0x38 are zero, so the text and
            // image are untouched.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.getColor();
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
                    // Both colors are registered in one group because a single adapter call takes
                    // both, so a change to either one must refresh the pair.
                    updateRegistration(0, viewModelColor);
                    updateRegistration(1, viewModelTextColor);


                    if (viewModelColor != null) {
                        // read viewModel.color.get()
                        viewModelColorGet_1 = viewModelColor.get();
                    }
                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }


                    // unbox viewModel.color.get(), null becomes 0
                    viewModelColorGet = ViewDataBinding.safeUnbox(viewModelColorGet_1);
                    // unbox viewModel.textColor.get(), null becomes 0
                    viewModelTextColor_viewModelTextColorGetViewModelTextColor_viewModel = ViewDataBinding.safeUnbox(viewModelTextColorGet);
                    viewModelColor_viewModelColorGetViewModelColor_viewModelTextColor_viewModelTextColorGetViewModelTextColor = viewModelColorGet;
            }
            // 0x38 is imageUrl, view model and all. The placeholder is fetched on each of these
            // passes but is not observed, so a change to it alone triggers nothing.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeholder
                        viewModelIconGet = viewModel.getPlaceholder();
                        // read viewModel.imageUrl
                        viewModelIcon = viewModel.getImageUrl();
                    }
                    // imageUrl is the only value in this group with a registration (id 3).
                    updateRegistration(3, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.imageUrl.get()
                        viewModelIconGet_1 = viewModelIcon.get();
                    }
            }
            // 0x34 is text, view model and all; if the text observable is missing, setText
            // receives null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(2, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full invalidate. onClicked reads mViewModel at click time, so no
            // reinstall is needed after setViewModel.
            this.backButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.headerView.setText(viewModelTextGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // After unboxing, a missing color or text color reaches the adapter as 0.
            com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt.setHeaderColors(this.headerView, viewModelColor_viewModelColorGetViewModelColor_viewModelTextColor_viewModelTextColorGetViewModelTextColor, viewModelTextColor_viewModelTextColorGetViewModelTextColor_viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The image url and placeholder are passed together; either may be null when the view
            // model or its field is missing.
            com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt.loadImage(this.headerImage, viewModelIconGet_1, viewModelIconGet);
        }
    }
    // callback impls
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // backButton.onClick()
        com.bralerex.pokemonpass.infrastructure.ui.common.CommonContentViewModel viewModel = this.mViewModel;

        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If no view model is bound, the click is dropped.
        if (viewModelJavaLangObjectNull) {


            viewModel.onIconClicked();
        }
    }
}
