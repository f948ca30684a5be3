/*
 * Connects the welcome layout's tappable views to a WelcomeActivityViewModel: two buttons and two
 * text views each get a ClickForwarder. The id given to each ClickForwarder selects which
 * view-model method onClicked calls. Listeners are attached once, on the full rebind that the
 * constructor requests. The view model is not used while binding, only read at click time, so
 * setting it needs no view updates. No observable is registered, so field changes never trigger a
 * rebind.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.generated.listener.ClickForwarder;
import com.bralerex.pokemonpass.infrastructure.ui.welcome.WelcomeActivityViewModel;

public class WelcomeActivityBindingImpl extends WelcomeActivityBinding implements ClickForwarder.ClickCallback {

    /**
     * The layout has no included bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views 5 to 11 are located by id; slots 1 to 4, which receive listeners, are found by
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pokemon_logo, 5);
        sViewsWithIds.put(R.id.text_welcome_title, 6);
        sViewsWithIds.put(R.id.text_welcome_message, 7);
        sViewsWithIds.put(R.id.bg_guideline, 8);
        sViewsWithIds.put(R.id.bg_welcome, 9);
        sViewsWithIds.put(R.id.dividerPrivacyPolicy, 10);
        sViewsWithIds.put(R.id.copyright_text, 11);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public WelcomeActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_view) {
        // The array has 12 slots: the root at 0 and the views at 1 to 11.
        this(bindingComponent, root_view, mapBindings(bindingComponent, root_view, 12, sIncludes, sViewsWithIds));
    }
    private WelcomeActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_view, Object[] bindings) {
        // Zero observer slots, which is why onFieldChange can simply return false.
        super(bindingComponent, root_view, 0
            , (android.support.constraint.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.createAccountButton.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyPolicyText.setTag(null);
        this.termsOfUseText.setTag(null);
        this.signInButton.setTag(null);
        setRootTag(root_view);
        // listeners
        mCallback4 = new ClickForwarder(this, 4);
        mCallback2 = new ClickForwarder(this, 2);
        mCallback3 = new ClickForwarder(this, 3);
        mCallback1 = new ClickForwarder(this, 1);
        // Requests the first full bind, which attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on.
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
    public void setViewModel(WelcomeActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 causes a bind pass that changes no view; the new value takes effect because
            // onClicked reads mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        // This layout's variable id is viewModel, unlike the eventDetailViewModel id used by the
        // event detail bindings.
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value of the wrong type fails the cast.
        if (variableId != com.bralerex.pokemonpass.BR.viewModel) {
            return false;
        }
        setViewModel((WelcomeActivityViewModel) variable);
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WelcomeActivityViewModel viewModel = mViewModel;
        // Only a full rebind attaches listeners; ids map as 1 sign-in, 2 create account, 3 privacy
        // policy, 4 terms of use.
        if ((dirtyFlags & 0x2L) != 0) {

            this.createAccountButton.setOnClickListener(mCallback2);
            this.privacyPolicyText.setOnClickListener(mCallback3);
            this.termsOfUseText.setOnClickListener(mCallback4);
            this.signInButton.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        WelcomeActivityViewModel viewModel = mViewModel;


        // The null check is done once for all cases. With no view model every tap is ignored, and
        // a sourceId outside 1 to 4 matches no case.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            case 1: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPrimaryButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSecondaryButtonClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFirstLinkClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSecondLinkClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
