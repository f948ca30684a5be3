/*
 * Binds the onboarding screen to an OnBoardingActivityViewModel. Three observable strings fill the
 * heading, subheading and footer text switchers, and a click on the background image moves to the
 * next page. A new model or a field change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes the bits, re-reads only the fields whose masks match, re-registers their
 * observers and sets the text. The view pager and its indicator are only looked up by id here;
 * nothing in this binding writes to them.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import com.apg.viewpagerindicator.library.ViewPagerIndicator;
import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.generated.listener.ClickForwarder;
import com.bralerex.pokemonpass.infrastructure.ui.custom.OnboardingViewPager;
import com.bralerex.pokemonpass.infrastructure.ui.onboarding.OnBoardingActivityViewModel;

public class OnBoardingBindingImpl extends AbstractOnBoardingBinding implements ClickForwarder.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The indicator and pager have no binding expressions, so they are found by id and put
        // into slots 5 and 6 of the seven mapped.
        sViewsWithIds.put(R.id.vpi_permissions, 5);
        sViewsWithIds.put(R.id.vp_permissions, 6);
    }
    // bits 0x1..0x4: text fields, 0x8: view model, 0x10: full rebind
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    // click listener forwarding to onClicked
    private final View.OnClickListener mCallback1;

    public OnBoardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated root into seven slots and hands them to the private constructor, which
        // casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OnBoardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots are used: 0 for the subtitle, 1 for the title and 2 for the
        // description. Among the views, the footer comes from slot 1, the subheading from slot 2
        // and the heading from slot 3.
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            , (TextSwitcher) bindings[3]
            , (TextSwitcher) bindings[2]
            , (TextSwitcher) bindings[1]
            , (OnboardingViewPager) bindings[6]
            , (ViewPagerIndicator) bindings[5]
            );
        this.backgroundImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headingText.setTag(null);
        this.subheadingText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickForwarder(this, 1);
        // The single listener was built with id 1. The first pass attaches it and sets all three
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x10 is set, and every mask in executeBindings includes
                // it.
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
        }
        return false;
    }

    @Override
    public void setViewModel(OnBoardingActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in each text mask but not equal to 0x10, so a new model refreshes all three
            // texts without setting the click listener again.
            mDirtyFlags |= 0x8L;
        }
        // This variable id is onBoardingViewModel, not the model id the reward bindings use, so
        // setVariable must be called with this id.
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.onBoardingViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false; a value of another type fails at the cast.
        if (variableId != com.bralerex.pokemonpass.BR.onBoardingViewModel) {
            return false;
        }
        setViewModel((OnBoardingActivityViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the updateRegistration slots in executeBindings. The footer uses
        // slot 2 and is read from getPageDescription.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageSubtitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPageTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPageFooter((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bits: subtitle 0x1, title 0x2, footer 0x4. Each is marked only for fieldId 0, the
     * whole-value change that ObservableField reports on set.
     */
    private boolean onChangeViewModelPageSubtitle(ObservableField<String> ViewModelPageSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPageTitle(ObservableField<String> ViewModelPageTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPageFooter(ObservableField<String> ViewModelPageFooter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive while the texts are being set
        // mark their bits again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPageSubtitleGet = null;
        ObservableField<String> viewModelPageSubtitle = null;
        String viewModelPageTitleGet = null;
        OnBoardingActivityViewModel viewModel = null;
        String viewModelPageFooterGet = null;
        ObservableField<String> viewModelPageFooter = null;
        ObservableField<String> viewModelPageTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                // The model is read only when some bit is set. With none set, the local stays null
                // and no block below runs.
                viewModel = mViewModel;


            // 0x19 is the full rebind 0x10, the model 0x8 and the subtitle 0x1. Example: if only
            // the title changes, the flags are 0x2, only 0x1a matches, and only the heading text
            // is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelPageSubtitle = viewModel.getPageSubTitle();
                    }
                    updateRegistration(0, viewModelPageSubtitle);


                    if (viewModelPageSubtitle != null) {
                        viewModelPageSubtitleGet = viewModelPageSubtitle.get();
                    }
            }
            // The footer text comes from the description field; a null model or null field gives
            // null text.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelPageFooter = viewModel.getPageDescription();
                    }
                    updateRegistration(2, viewModelPageFooter);


                    if (viewModelPageFooter != null) {
                        viewModelPageFooterGet = viewModelPageFooter.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelPageTitle = viewModel.getPageTitle();
                    }
                    updateRegistration(1, viewModelPageTitle);


                    if (viewModelPageTitle != null) {
                        viewModelPageTitleGet = viewModelPageTitle.get();
                    }
            }
        }
        // The background click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backgroundImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.headingText.setText(viewModelPageTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.subheadingText.setText(viewModelPageSubtitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.footerText.setText(viewModelPageFooterGet);
        }
    }

    @Override
    public final void onClicked(int sourceId , View callbackArg_0) {
        // Read when clicked, so the current model gets the call; a click before any model is set
        // does nothing.
        OnBoardingActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelFlag = false;


        // sourceId is not checked, so any click through this binding's callback advances the page.
        viewModelFlag = (viewModel) != (null);
        if (viewModelFlag) {


            viewModel.onNextPage();
        }
    }
}
