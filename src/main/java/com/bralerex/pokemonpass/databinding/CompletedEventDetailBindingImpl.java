/*
 * Binds the completed-event detail layout to a CompletedEventDetailViewModel and forwards taps on
 * the reward icon to it. Setters and observer callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and updates just the views whose mask
 * matches. It also passes the view model on to the included header binding and flushes that
 * header's own bindings. The header's state is invalidated and polled together with this
 * binding's, so both rebind as one unit.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.generated.listener.ClickForwarder;
import com.bralerex.pokemonpass.infrastructure.ui.event.completed.CompletedEventDetailViewModel;

public class CompletedEventDetailBindingImpl extends CompletedEventDetailBinding implements ClickForwarder.ClickCallback {

    /**
     * The root (slot 0) holds one include of content_event_detail_common, whose binding lands in
     * slot 3 of the 7-entry bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id alone go to slots 4 to 6; slots 1 and 2 are not listed because they are
     * found by the binding tags that the constructor later clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"content_event_detail_common"}, new int[] {3}, new int[] {R.layout.content_event_detail_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fakeAnimatedBorder, 4);
        sViewsWithIds.put(R.id.vp_rewards, 5);
        sViewsWithIds.put(R.id.iv_reward_image, 6);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public CompletedEventDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_view) {
        this(bindingComponent, root_view, mapBindings(bindingComponent, root_view, 7, sIncludes, sViewsWithIds));
    }
    private CompletedEventDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_view, Object[] bindings) {
        // The 2 is the count of observer slots: 0 for viewModel.title and 1 for the included
        // header, matching the cases in onFieldChange.
        super(bindingComponent, root_view, 2
            , (android.widget.ImageView) bindings[2]
            , (HeaderBinding) bindings[3]
            , (android.view.View) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.imgRewardMoreIcon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rewardText.setTag(null);
        // Stores this binding on the root view so the library can look it up from the view.
        setRootTag(root_view);
        // listeners
        mCallback1 = new ClickForwarder(this, 1);
        // Requests the first full bind, so the click listener is attached and the text is set even
        // if no view model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x8 is in every mask executeBindings tests, so it
                // alone forces a full pass. The header keeps its own flags, so it is invalidated
                // separately.
                mDirtyFlags = 0x8L;
        }
        eventDetailCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header guards its own flags, so it is polled outside this lock; a pending header
        // change alone is enough to report true.
        if (eventDetailCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CompletedEventDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with flags 0x4, the masks 0xd and 0xc both match but 0x8 does not, so the
            // title and header refresh while the click listener is left as is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.eventDetailViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the eventDetailViewModel variable is accepted; a value of another type makes the
        // cast throw ClassCastException.
        if (variableId != com.bralerex.pokemonpass.BR.eventDetailViewModel) {
            return false;
        }
        setViewModel((CompletedEventDetailViewModel) variable);
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEventDetailCommon((HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventDetailCommon(HeaderBinding EventDetailCommon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2; the header's refresh comes from
                    // executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives mid-bind sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        CompletedEventDetailViewModel viewModel = mViewModel;

        // The mask 0xd combines title (0x1), viewModel (0x4) and full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Points observer slot 0 at the current title field, so its edits return as
                // onFieldChange(0, ...); with a null view model the slot gets null and the text
                // becomes null.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // The listener object never changes, so it is attached only on a full rebind, which the
        // constructor requests once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgRewardMoreIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The mask 0xc is viewModel or full rebind; the header receives the same value, null
            // included.
            this.eventDetailCommon.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read above, so viewModelTitleGet is always freshly
            // computed when it is applied.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rewardText, viewModelTitleGet);
        }
        // Runs after the header's view model is set above, so the header binds against the new
        // value in this same pass.
        executeBindingsOn(eventDetailCommon);
    }
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        CompletedEventDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is ignored because the only listener is id 1. The view model is read at click
        // time, so a tap before setViewModel, or after a null one, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {



            viewModel.onRewardMoreIconClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): eventDetailCommon
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
