/*
 * Binds a MapFragmentViewModel to the map fragment's views. The observable string fields zoomText
 * (slot 0, bit 0x1), longitudeText (slot 1, bit 0x2) and latitudeText (slot 2, bit 0x4) feed
 * zoomValueText, lonEditText and latEditText; 0x8 marks a new model and 0x10 a full invalidation.
 * Text typed into the two coordinate fields flows back through two InverseBindingListener fields.
 * Seek bar progress reaches onValueChanged through a cached MapSeekBarListener, and seven
 * ClickForwarder instances route button clicks into onClicked, which dispatches on the forwarder
 * id. executeBindings applies only the parts whose dirty bits are set.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.bralerex.pokemonpass.R;

public class MapFragmentBindingImpl extends MapFragmentBinding implements com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 12 to 21 are views found by id. Indices 0 to 11 are tagged views, and only those
     * have their tags cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.textView2, 13);
        sViewsWithIds.put(R.id.map, 14);
        sViewsWithIds.put(R.id.recycler_history, 15);
        sViewsWithIds.put(R.id.left_hor_guideline, 16);
        sViewsWithIds.put(R.id.middle_hor_guideline, 17);
        sViewsWithIds.put(R.id.middle_ver_guideline, 18);
        sViewsWithIds.put(R.id.left_ver_guideline, 19);
        sViewsWithIds.put(R.id.right_ver_guideline, 20);
        sViewsWithIds.put(R.id.textView8, 21);
    }
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallbackOne;
    private final View.OnClickListener mCallbackFour;
    private final View.OnClickListener mCallbackTwo;
    private final View.OnClickListener mCallbackSix;
    private final View.OnClickListener mCallbackFive;
    private final View.OnClickListener mCallbackSeven;
    private final View.OnClickListener mCallbackThree;
    /**
     * Created on first need in executeBindings and reused across rebinds; only its model reference
     * is swapped.
     */
    private MapSeekBarListener mSeekBarListener;
    /**
     * Runs after each text change in latEditText once the text watcher is installed. It reads
     * viewModel when called, not when bound, so it writes into the current model and does nothing
     * while there is no model or no latitudeText field.
     */
    private android.databinding.InverseBindingListener mFirstFieldAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of latEditText back to viewModel.latitudeText
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(latEditText);
            // localize variables for thread safety
            com.bralerex.pokemonpass.infrastructure.ui.debug.right.MapFragmentViewModel viewModel = MapFragmentBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> viewModelFirstField = null;
            boolean viewModelFirstFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFirstField = viewModel.getLatitudeText();
                viewModelFirstFieldJavaLangObjectNull = (viewModelFirstField) != (null);
                if (viewModelFirstFieldJavaLangObjectNull) {




                    // Setting the field notifies slot 2, which marks bit 0x4 and makes the next
                    // executeBindings write the same text back into latEditText.
                    viewModelFirstField.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Follows the same flow as the latitude listener, for lonEditText and the model's
     * longitudeText field.
     */
    private android.databinding.InverseBindingListener mSecondFieldAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of lonEditText back to viewModel.longitudeText
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(lonEditText);
            // localize variables for thread safety
            com.bralerex.pokemonpass.infrastructure.ui.debug.right.MapFragmentViewModel viewModel = MapFragmentBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> viewModelSecondField = null;
            boolean viewModelSecondFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSecondField = viewModel.getLongitudeText();
                viewModelSecondFieldJavaLangObjectNull = (viewModelSecondField) != (null);
                if (viewModelSecondFieldJavaLangObjectNull) {




                    // This notifies slot 1, so bit 0x2 is set and the text is written back into
                    // lonEditText on the next pass.
                    viewModelSecondField.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    /**
     * Starts with all bits set so bindings are pending from construction; invalidateAll then
     * narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * The superclass receives all 21 non-root views in its own parameter order, while the root
     * layout at index 0 is kept in a private field.
     */
    private MapFragmentBindingImpl(DataBindingComponent bindingComponent, View tagRoot, Object[] bindings) {
        super(bindingComponent, tagRoot, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.support.v7.widget.AppCompatEditText) bindings[5]
            , (android.support.v7.widget.AppCompatEditText) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.support.constraint.Guideline) bindings[16]
            , (android.support.constraint.Guideline) bindings[19]
            , (com.google.android.gms.maps.MapView) bindings[14]
            , (android.support.constraint.Guideline) bindings[17]
            , (android.support.constraint.Guideline) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.constraint.Guideline) bindings[20]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            );
        this.openCameraButton.setTag(null);
        this.appDetailsButton.setTag(null);
        this.openScanButton.setTag(null);
        this.setLocationButton.setTag(null);
        this.resetButton.setTag(null);
        this.submitButton.setTag(null);
        this.latEditText.setTag(null);
        this.lonEditText.setTag(null);
        this.developerSettingsButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.zoomSeekBar.setTag(null);
        this.zoomValueText.setTag(null);
        setRootTag(tagRoot);
        // Each forwarder carries the id that onClicked switches on; which button receives
        // which id is decided in executeBindings.
        this.mCallbackOne = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        this.mCallbackFour = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 4);
        this.mCallbackTwo = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 2);
        this.mCallbackSix = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 6);
        this.mCallbackFive = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 5);
        this.mCallbackSeven = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 7);
        this.mCallbackThree = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 3);
        invalidateAll();
    }

    public MapFragmentBindingImpl(DataBindingComponent bindingComponent, View tagRoot) {
        // 22 slots: the root, 11 tagged views and the 10 views listed in sViewsWithIds.
        this(bindingComponent, tagRoot, mapBindings(bindingComponent, tagRoot, 22, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask of executeBindings and is the only bit that installs
                // click listeners and text watchers. These are therefore attached once per full
                // invalidation, starting with the one the constructor queues.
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
            return false;
        }
    }

    @Override
    public void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.debug.right.MapFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 reads all three fields again and rebuilds the seek bar listener, but leaves the
            // click listeners in place, since they look the model up at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != com.bralerex.pokemonpass.BR.viewModel) {
            return false;
        }
        setViewModel((com.bralerex.pokemonpass.infrastructure.ui.debug.right.MapFragmentViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 is zoomText, 1 is
        // longitudeText and 2 is latitudeText.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeThirdText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstText(android.databinding.ObservableField<java.lang.String> FirstText, int fieldId) {
        // fieldId 0 is the whole-value notification from ObservableField.set; the same check
        // guards all three handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondText(android.databinding.ObservableField<java.lang.String> SecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdText(android.databinding.ObservableField<java.lang.String> ThirdText, int fieldId) {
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
        android.databinding.ObservableField<java.lang.String> firstText = null;
        java.lang.String firstTextviewIntGet = null;
        android.databinding.ObservableField<java.lang.String> secondText = null;
        java.lang.String secondTextviewIntGet = null;
        android.databinding.ObservableField<java.lang.String> thirdText = null;
        java.lang.String thirdTextviewIntGet = null;
        MapSeekBarListener viewModelOnValueChangedAndroidWidgetSeekBarOnProgressChangedAndroidWidgetSeekBarIntInt = null;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change reported mid-pass,
            // including one from the inverse listeners, sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralerex.pokemonpass.infrastructure.ui.debug.right.MapFragmentViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the zoom bit 0x1, the model bit 0x8 and the full bit 0x10. A latitude
            // edit alone (0x4) skips this block and leaves zoomValueText as it is.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.zoomText
                        firstText = viewModel.getZoomText();
                    }
                    // A null model registers null, which detaches slot 0 from the previous model's
                    // field so its later changes no longer mark this binding.
                    updateRegistration(0, firstText);


                    if (firstText != null) {
                        // read viewModel.zoomText.get()
                        firstTextviewIntGet = firstText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.longitudeText
                        secondText = viewModel.getLongitudeText();
                    }
                    updateRegistration(1, secondText);


                    if (secondText != null) {
                        // read viewModel.longitudeText.get()
                        secondTextviewIntGet = secondText.get();
                    }
            }
            // 0x1c pairs the latitude bit 0x4 with 0x8 and 0x10. For example, typing in
            // latEditText sets 0x4, so latEditText is the only view rewritten.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.latitudeText
                        thirdText = viewModel.getLatitudeText();
                    }
                    updateRegistration(2, thirdText);


                    if (thirdText != null) {
                        // read viewModel.latitudeText.get()
                        thirdTextviewIntGet = thirdText.get();
                    }
            }
            // 0x18 holds only the model and full bits, because the seek bar listener depends on
            // which model is bound, not on any field value.
            if ((dirtyFlags & 0x18L) != 0) {



                    // setValue returns the listener only for a non-null model, so with no model
                    // the adapter below is given null for the progress callback.
                    if (viewModel != null) {
                        // read viewModel::onValueChanged
                        viewModelOnValueChangedAndroidWidgetSeekBarOnProgressChangedAndroidWidgetSeekBarIntInt = (((mSeekBarListener == null) ? (mSeekBarListener = new MapSeekBarListener()) : mSeekBarListener).setValue(viewModel));
                    }
            }
        }
        // Listeners are fixed objects, so they are attached only on a full invalidation. The
        // pairing of buttons to ids here decides which case of onClicked each button reaches; for
        // example, submitButton gets id 6 and so calls btnSubmit.
        if ((dirtyFlags & 0x10L) != 0) {
            this.openCameraButton.setOnClickListener(mCallbackTwo);
            this.appDetailsButton.setOnClickListener(mCallbackOne);
            this.openScanButton.setOnClickListener(mCallbackThree);
            this.setLocationButton.setOnClickListener(mCallbackFive);
            this.resetButton.setOnClickListener(mCallbackSeven);
            this.submitButton.setOnClickListener(mCallbackSix);
            // The watcher carries only the inverse listener, so each text change in latEditText
            // runs mFirstFieldAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.latEditText
                    , (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                    , mFirstFieldAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lonEditText
                    , (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                    , mSecondFieldAttrChanged);
            this.developerSettingsButton.setOnClickListener(mCallbackFour);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.latEditText, thirdTextviewIntGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.lonEditText, secondTextviewIntGet);
        }
        // Runs under the same 0x18 mask that built the listener, so the seek bar gets the listener
        // matching the current model.
        if ((dirtyFlags & 0x18L) != 0) {
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.zoomSeekBar
                    , (SeekBarBindingAdapter.OnStartTrackingTouch)null
                    , (SeekBarBindingAdapter.OnStopTrackingTouch)null
                    , viewModelOnValueChangedAndroidWidgetSeekBarOnProgressChangedAndroidWidgetSeekBarIntInt
                    , (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.zoomValueText, firstTextviewIntGet);
        }
    }

    @Override
    public final void onClicked(int callbackId, android.view.View callbackArg_0) {
        // callbackId is the id of the ClickForwarder attached to the clicked button. Each case
        // reads viewModel at click time and does nothing while no model is bound.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                com.bralerex.pokemonpass.infrastructure.ui.debug.right.MapFragmentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from appDetailsButton, which holds id 1.
                    viewModel.clickedAppDetails();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.bralerex.pokemonpass.infrastructure.ui.debug.right.MapFragmentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from openCameraButton, which holds id 2.
                    viewModel.openCameraActivity();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.bralerex.pokemonpass.infrastructure.ui.debug.right.MapFragmentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from openScanButton, which holds id 3.
                    viewModel.openScanActivity();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.bralerex.pokemonpass.infrastructure.ui.debug.right.MapFragmentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from developerSettingsButton, which holds id 4.
                    viewModel.clickedDeveloperSettings();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.bralerex.pokemonpass.infrastructure.ui.debug.right.MapFragmentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from setLocationButton, which holds id 5.
                    viewModel.btnSetLocationToEditText();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.bralerex.pokemonpass.infrastructure.ui.debug.right.MapFragmentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from submitButton, which holds id 6.
                    viewModel.btnSubmit();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.bralerex.pokemonpass.infrastructure.ui.debug.right.MapFragmentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from resetButton, which holds id 7.
                    viewModel.btnReset();
                }
                break;
            }
        }
    }
    /**
     * Adapts the model's onValueChanged to the seek bar adapter's progress callback, passing on
     * the SeekBar, progress and fromUser values unchanged.
     */
    public static class MapSeekBarListener implements SeekBarBindingAdapter.OnProgressChanged{
        private com.bralerex.pokemonpass.infrastructure.ui.debug.right.MapFragmentViewModel value;
        public MapSeekBarListener setValue(com.bralerex.pokemonpass.infrastructure.ui.debug.right.MapFragmentViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller give the adapter no progress
            // callback, rather than one with no model to call.
            return ((value == null) ? null : this);
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            // Depends on setValue having stored a non-null model, which holds whenever
            // executeBindings passed this instance to the adapter.
            this.value.onValueChanged(arg0, arg1, arg2);
        }
    }
}
