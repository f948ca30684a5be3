/*
 * Binds the events screen to EventsViewModel through one observable boolean, isVisible. Its value
 * goes to the icon and the dots indicator, and its negation goes to the subtitle. Any of the three
 * dirty bits (observable changed, new view model, invalidate all) causes the same full re-read,
 * because mask 0x7 covers them all. The other mapped views are only exposed through the base class
 * fields.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.bralerex.pokemonpass.R;

public class EventsBindingImpl extends EventsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight views found by id fill slots 4 to 11. Slots 0 to 3 are the root (exposed as
        // toolbarLayout), the icon, the subtitle and the dots indicator.
        sViewsWithIds.put(R.id.event_particle_effect, 4);
        sViewsWithIds.put(R.id.eventToolbarTitle, 5);
        sViewsWithIds.put(R.id.settingsButton, 6);
        sViewsWithIds.put(R.id.vpEvents, 7);
        sViewsWithIds.put(R.id.frameDots, 8);
        sViewsWithIds.put(R.id.eventsBottom, 9);
        sViewsWithIds.put(R.id.textViewMoments, 10);
        sViewsWithIds.put(R.id.guideline7, 11);
    }
    // pending binding bits, all set until the first invalidateAll
    private long mDirtyFlags = -1L;
    // views
    private final TextView subtitleView;

    public EventsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve binding slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EventsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is for the single isVisible registration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.bralerex.pokemonpass.infrastructure.ui.dashboard.events.ParticleAnimationView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.support.constraint.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.apg.viewpagerindicator.library.ViewPagerIndicator) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[7]
            );
        this.iconView.setTag(null);
        this.toolbarLayout.setTag(null);
        // The subtitle is held privately here, since the base class has no field for it; isVisible
        // is the only thing that drives it.
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.dotsIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, 0x2 the view model bit and 0x1 the isVisible bit.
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
    public void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.dashboard.events.EventsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After a new view model, the next pass re-reads isVisible and moves the registration
            // to the new observable.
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
        setViewModel((com.bralerex.pokemonpass.infrastructure.ui.dashboard.events.EventsViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isVisible registration, exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(android.databinding.ObservableBoolean ViewModelIsVisible, int fieldId) {
        // Field id 0 signals a whole-value change; other ids are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelIsVisible = null;
        boolean viewModelIsVisibleGet = false;
        com.bralerex.pokemonpass.infrastructure.ui.dashboard.events.EventsViewModel viewModel = mViewModel;

        // Every bit leads here, so each pass fetches isVisible afresh, whatever caused it.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsVisible = viewModel.isVisible();
                    }
                    // The registration follows the current observable. A null view model or
                    // observable unregisters it and the value reads as false.
                    updateRegistration(0, viewModelIsVisible);


                    if (viewModelIsVisible != null) {
                        // read viewModel.isVisible.get()
                        viewModelIsVisibleGet = viewModelIsVisible.get();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: if isVisible is false or missing, the icon and dots get false and the
            // subtitle gets true; if it is true, all three flip. The same converter turns each
            // boolean into a visibility.
            this.iconView.setVisibility(com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt.convertBooleanToVisibility(viewModelIsVisibleGet));
            this.subtitleView.setVisibility(com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt.convertBooleanToVisibility(!viewModelIsVisibleGet));
            this.dotsIndicator.setVisibility(com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt.convertBooleanToVisibility(viewModelIsVisibleGet));
        }
    }
}
