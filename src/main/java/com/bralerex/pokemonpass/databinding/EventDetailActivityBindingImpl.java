/*
 * Binds the active event detail layout to an EventDetailActivityViewModel, showing its observable
 * title and subtitle and passing it on to the included header. Setters and observer callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings takes those bits and reads and applies
 * title and subtitle independently, so an edit to one leaves the other untouched. The header is
 * invalidated, polled and flushed together with this binding.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.infrastructure.ui.event.active.EventDetailActivityViewModel;

public class EventDetailActivityBindingImpl extends EventDetailActivityBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes content_event_detail_common, bound at slot 3 of a 4-entry
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"content_event_detail_common"}, new int[] {3}, new int[] {R.layout.content_event_detail_common});
        // No view is found by id alone; title (slot 1) and subtitle (slot 2) are located by
        // binding tag.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;

    public EventDetailActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_view) {
        this(bindingComponent, root_view, mapBindings(bindingComponent, root_view, 4, sIncludes, sViewsWithIds));
    }
    private EventDetailActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_view, Object[] bindings) {
        // Three observer slots: 0 for the header, 1 for viewModel.title and 2 for
        // viewModel.subtitle. onFieldChange and updateRegistration must keep to this numbering,
        // which differs from the completed-event binding.
        super(bindingComponent, root_view, 3
            , (HeaderBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root_view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and it is part of every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        // The header keeps its own lock and flags, so it is checked outside this block.
        if (eventDetailCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EventDetailActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask tested below (0x1e, 0x1a, 0x1c, 0x18) contains 0x8, so a new view model
            // refreshes title, subtitle and header.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.eventDetailViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected; a value of the wrong type throws ClassCastException
        // at the cast.
        if (variableId != com.bralerex.pokemonpass.BR.eventDetailViewModel) {
            return false;
        }
        setViewModel((EventDetailActivityViewModel) variable);
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the observer slot numbers given to the base constructor; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEventDetailCommon((HeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventDetailCommon(HeaderBinding EventDetailCommon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings includes 0x1; the header's change is applied by
                    // executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // As in the other handlers, only fieldId 0 marks the binding dirty; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(android.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        EventDetailActivityViewModel viewModel = mViewModel;

        // The mask 0x1e is title (0x2), subtitle (0x4), viewModel (0x8) and full rebind (0x10)
        // together; it only gates the two narrower blocks inside.
        if ((dirtyFlags & 0x1eL) != 0) {



            // The mask 0x1a leaves out the subtitle bit: a subtitle-only change (flags 0x4) gives
            // 0x4 & 0x1a = 0, so the title is neither read nor rewritten.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Points slot 1 at the current title field, or at null when there is no view
                    // model, so later title edits arrive as onFieldChange(1, ...).
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // The mask 0x1c leaves out the title bit, so a title-only change (0x2) skips this
            // block.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    // Slot 2 follows the subtitle field in the same way that slot 1 follows the
                    // title.
                    updateRegistration(2, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }
        // The mask 0x18 is viewModel or full rebind, so the header is re-given the view model only
        // when it is replaced, not on title or subtitle edits.
        if ((dirtyFlags & 0x18L) != 0) {

            this.eventDetailCommon.setViewModel(viewModel);
        }
        // Each setText uses the same mask as its read above, so the string it applies was computed
        // in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        // Flushes the header after its view model is set above, keeping both in step.
        executeBindingsOn(eventDetailCommon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventDetailCommon
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
