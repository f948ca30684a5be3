/*
 * Keeps a promotion description layout in step with its view model: three observable strings are
 * shown as text, and a click on descriptionTitle is passed to the view model. Changes reach the
 * views in two steps. First, setViewModel or an observable change only sets a bit in mDirtyFlags
 * and asks for a rebind. Later, executeBindings reads those bits, re-reads just the affected
 * values and pushes them into the views. The flag-mapping block at the end of the class gives the
 * bit meanings, and every access to mDirtyFlags is made under the instance lock.
 */
package com.bralerex.pokemonpass.databinding;

import android.view.View;

import com.bralerex.pokemonpass.R;

/**
 * Implements ClickCallback so the ClickForwarder held in mCallback1 can route view clicks back
 * into onClicked, along with the id the forwarder was built with.
 */
public class PromotionDescriptionBindingImpl extends AbstractPromotionDescriptionBinding implements com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two layout ids are mapped to binding slots 5 and 6, so mapBindings stores those
        // containers by id and they keep their tags; slots 0 to 4 are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_promotion_text, 5);
        sViewsWithIds.put(R.id.container_promotion_description, 6);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public PromotionDescriptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an array of 7 slots, with slot 0 the root
        // ConstraintLayout; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PromotionDescriptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can listen to, matching local field ids
        // 0 to 2 in onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags were needed only by mapBindings to place these views in slots, so they are cleared
        // once the slots are filled.
        this.descriptionTitle.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionBody.setTag(null);
        this.descriptionFooter.setTag(null);
        this.descriptionAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        // Runs after the field initializer has set every bit of mDirtyFlags, narrowing it to the
        // full-rebind bit and scheduling the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed: 0x10 alone is enough because every
                // mask tested in executeBindings includes 0x10, so each value is re-read and the
                // click listener is attached again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new view model, a field change or a full rebind, means
            // executeBindings has not yet applied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.event.completed.description.PromotionDescriptionViewModel ViewModel) {
        // The reference is stored before the bit is set, so a pass that sees 0x8 reads the new
        // view model; a null view model is accepted and sets all three texts to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the model variable changed, then requests a pass
        // to apply it.
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the model variable belongs to this layout, and returning false reports that any
        // other id was not taken; a model value of another type fails the cast below with a
        // ClassCastException.
        if (variableId != com.bralerex.pokemonpass.BR.model) {
            return false;
        }
        setViewModel((com.bralerex.pokemonpass.infrastructure.ui.event.completed.description.PromotionDescriptionViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 title, 1
        // subtitle, 2 description; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Field id 0 is the all-properties id an ObservableField reports when its value is set,
        // and only then is bit 0x1 marked; returning true makes the base class schedule a rebind.
        // The subtitle and description handlers below work the same way with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(android.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(android.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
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
            // The flags are copied and cleared in one locked step, so a change arriving while the
            // views are updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelDescriptionGet = null;
        com.bralerex.pokemonpass.infrastructure.ui.event.completed.description.PromotionDescriptionViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;

        // 0x1f is the union of all five bits. Each inner mask joins one field bit with the view
        // model bit 0x8 and the full-rebind bit 0x10, so a new view model refreshes every text
        // while a single field change refreshes only its own.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Called even when viewModelTitle is null, which drops the listener on a previous
                // view model's title so its later changes no longer mark this binding dirty.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateRegistration(2, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback1 never changes, so it is attached only on a full rebind; swapping the view
            // model needs no reattachment because onClicked reads mViewModel at click time.
            this.descriptionTitle.setOnClickListener(mCallback1);
        }
        // Example: if only the description field changed, dirtyFlags is 0x4. 0x4 & 0x1c is
        // non-zero, while 0x4 & 0x1a and 0x4 & 0x19 are zero, so only descriptionBody is updated.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionBody, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionFooter, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // descriptionAction shows the title string, while descriptionTitle itself only carries
            // the click listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionAction, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bralerex.pokemonpass.infrastructure.ui.event.completed.description.PromotionDescriptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first, so the null check and the call use the same
        // reference; with no view model the click is dropped. sourceId is not checked because
        // mCallback1 is the only forwarder.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickDescriptionTitle();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
