/*
 * Binds the game-code reward layout to a GameCodeRewardViewModel: seven observable fields of the
 * model drive two images, the code text, its label's visibility, a progress bar and which views
 * accept clicks. A change in any watched field or a new model sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock, re-reads only
 * the model values whose masks match, re-registers their observers and pushes them into the views.
 * Clicks on six views come back through onClicked with a source id and are routed to model
 * handlers, each skipped while no model is set.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.generated.listener.ClickForwarder;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.gameCodeReward.GameCodeRewardViewModel;
import com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt;

public class GameCodeRewardBindingImpl extends GameCodeRewardBinding implements ClickForwarder.ClickCallback {

    /**
     * No included layouts, so mapBindings fills slots only from tagged views and from
     * sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card container has no binding expression, so it is found by id and placed in slot 8,
        // the last of the nine slots that mapBindings is asked for.
        sViewsWithIds.put(R.id.container_secure_image_reward, 8);
    }
    // bits 0x1..0x40: observable fields, 0x80: view model, 0x100: full rebind
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * The root layout sits in slot 0 and the progress bar in slot 5, both kept privately. The
     * progress bar's visibility follows the loading flag.
     */
    private final ProgressBar mboundView5;
    // click listeners forwarding to onClicked with their source id
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public GameCodeRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Public entry point: maps the inflated root into a nine-slot array, then delegates to the
        // private constructor that casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GameCodeRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable slots, one for each localFieldId 0 to 6 handled in
        // onFieldChange. Each cast expects the view type found at that slot.
        super(bindingComponent, root, 7
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (CardView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextSwitcher) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.closeButton.setTag(null);
        this.rewardSubtitle.setTag(null);
        this.imageGameBackground.setTag(null);
        this.imageGameLogo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.gameCodeLabel.setTag(null);
        this.tsGameCode.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickForwarder(this, 6);
        mCallback4 = new ClickForwarder(this, 4);
        mCallback5 = new ClickForwarder(this, 5);
        mCallback2 = new ClickForwarder(this, 2);
        mCallback3 = new ClickForwarder(this, 3);
        mCallback1 = new ClickForwarder(this, 1);
        // Makes the first executeBindings touch every view, since 0x100 is part of every mask
        // checked there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Only the full-rebind bit is set, and it
                // already selects every block in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(GameCodeRewardViewModel ViewModel) {
        // The model is stored before its bit is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 appears in every per-field mask, so a new model re-reads all seven fields. It
            // is not part of 0x100, so the three fixed click listeners are not set again.
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding's model property hear about the change.
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the model variable is accepted. Any other id returns false so the caller knows it
        // was not handled, and a value of the wrong type fails at the cast.
        if (variableId != com.bralerex.pokemonpass.BR.model) {
            return false;
        }
        setViewModel((GameCodeRewardViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these case
        // numbers must stay in step with those calls. Unknown slots return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogoImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCodeClickable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelImagesClickable((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelBackgroundImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField and ObservableBoolean report from
     * set. Only then is bit 0x1 marked and true returned, so a rebind follows.
     */
    private boolean onChangeViewModelLogoImageUrl(ObservableField<String> ViewModelLogoImageUrl, int fieldId) {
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
    /**
     * Same pattern as the handler above, each handler owning one bit: visible 0x2, code clickable
     * 0x4, images clickable 0x8, code 0x10, loading 0x20, background 0x40.
     */
    private boolean onChangeViewModelCodeVisible(ObservableBoolean ViewModelCodeVisible, int fieldId) {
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
    private boolean onChangeViewModelCodeClickable(ObservableBoolean ViewModelCodeClickable, int fieldId) {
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
    private boolean onChangeViewModelImagesClickable(ObservableBoolean ViewModelImagesClickable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundImageUrl(ObservableField<String> ViewModelBackgroundImageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the dirty bits and clears them under the lock. A field that changes
        // while the views are being updated sets its bit again and leads to another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBackgroundImageUrlGet = null;
        Drawable viewModelBackgroundPlaceholder = null;
        ObservableField<String> viewModelBackgroundImageUrl = null;
        String viewModelLogoImageUrlGet = null;
        Drawable viewModelLogoPlaceholder = null;
        ObservableField<String> viewModelLogoImageUrl = null;
        ObservableBoolean viewModelCodeVisible = null;
        boolean viewModelCodeVisibleGet = false;
        int viewModelCodeVisibleViewVISIBLEViewINVISIBLE = 0;
        ObservableBoolean viewModelCodeClickable = null;
        boolean viewModelCodeClickableGet = false;
        ObservableBoolean viewModelImagesClickable = null;
        boolean viewModelImagesClickableGet = false;
        ObservableField<String> viewModelCode = null;
        String viewModelCodeGet = null;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        // Read once; every lookup below goes through this local. A null model leaves each value at
        // its default of null, false or 0.
        GameCodeRewardViewModel viewModel = this.mViewModel;

        // 0x1ff covers all field, model and full-rebind bits; with none of them set, nothing is
        // read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block re-reads one field when its own bit, the model bit 0x80 or the
            // full-rebind bit 0x100 is set. For example, 0x1c0 is 0x100 | 0x80 | 0x40, so a change
            // to the background URL alone sets 0x40, and only this block and the matching view
            // update below run.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        viewModelBackgroundPlaceholder = viewModel.getBackgroundPlaceholder();
                        viewModelBackgroundImageUrl = viewModel.getBackgroundImageUrl();
                    }
                    // Moves observer slot 6 to the current field object, so a replaced model's
                    // field stops notifying this binding. Passing null drops the slot's observer.
                    updateRegistration(6, viewModelBackgroundImageUrl);


                    if (viewModelBackgroundImageUrl != null) {
                        viewModelBackgroundImageUrlGet = viewModelBackgroundImageUrl.get();
                    }
            }
            // The placeholder drawable is read together with the URL but is not observed, so it is
            // picked up only when this group runs again.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        viewModelLogoImageUrl = viewModel.getLogoImageUrl();
                        viewModelLogoPlaceholder = viewModel.getLogoPlaceholder();
                    }
                    updateRegistration(0, viewModelLogoImageUrl);


                    if (viewModelLogoImageUrl != null) {
                        viewModelLogoImageUrlGet = viewModelLogoImageUrl.get();
                    }
            }
            // Worked case: setting codeVisible to false marks 0x2, and 0x2 & 0x182 is nonzero. The
            // value is therefore read again and gameCodeLabel becomes INVISIBLE while the other
            // views stay untouched.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        viewModelCodeVisible = viewModel.getCodeVisible();
                    }
                    updateRegistration(1, viewModelCodeVisible);


                    if (viewModelCodeVisible != null) {
                        viewModelCodeVisibleGet = viewModelCodeVisible.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelCodeVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // hidden code text keeps its space in the layout
                    viewModelCodeVisibleViewVISIBLEViewINVISIBLE = ((viewModelCodeVisibleGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        viewModelCodeClickable = viewModel.getCodeClickable();
                    }
                    updateRegistration(2, viewModelCodeClickable);


                    if (viewModelCodeClickable != null) {
                        viewModelCodeClickableGet = viewModelCodeClickable.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        viewModelImagesClickable = viewModel.getImagesClickable();
                    }
                    updateRegistration(3, viewModelImagesClickable);


                    if (viewModelImagesClickable != null) {
                        viewModelImagesClickableGet = viewModelImagesClickable.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        viewModelCode = viewModel.getCode();
                    }
                    updateRegistration(4, viewModelCode);


                    if (viewModelCode != null) {
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(5, viewModelLoading);


                    if (viewModelLoading != null) {
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
        }
        // These three listeners never change, so they are set only on the full rebind, not when
        // the model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
            this.rewardSubtitle.setOnClickListener(mCallback5);
            this.gameCodeLabel.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Runs whenever the background URL, the model or everything is dirty. With no model,
            // null URL and placeholder are passed on.
            ViewBindingsKt.loadImage(this.imageGameBackground, viewModelBackgroundImageUrlGet, viewModelBackgroundPlaceholder);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // ViewBindingAdapter.setOnClick sets the listener and the view's clickable state
            // together, so both images stop taking clicks while imagesClickable is false. Both
            // images share bit 0x8.
            ViewBindingAdapter.setOnClick(this.imageGameBackground, mCallback3, viewModelImagesClickableGet);
            ViewBindingAdapter.setOnClick(this.imageGameLogo, mCallback2, viewModelImagesClickableGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ViewBindingsKt.loadImage(this.imageGameLogo, viewModelLogoImageUrlGet, viewModelLogoPlaceholder);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // With no model, the loading flag is false before conversion.
            this.mboundView5.setVisibility(ViewBindingsKt.convertBooleanToVisibility(viewModelLoadingGet));
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Uses the value worked out in the 0x182 block above. Both checks use the same mask,
            // so the value applied is the one just read.
            this.gameCodeLabel.setVisibility(viewModelCodeVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // With no model or no code field, the text is set to null.
            this.tsGameCode.setText(viewModelCodeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The code text takes clicks only while codeClickable is true.
            ViewBindingAdapter.setOnClick(this.tsGameCode, mCallback4, viewModelCodeClickableGet);
        }
    }

    @Override
    public final void onClicked(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelFlag = false;
        // Read at click time rather than when the listener was set, so a click goes to whichever
        // model is current.
        GameCodeRewardViewModel viewModel = this.mViewModel;

        switch(sourceId) {
            // Source ids: 6 is the code label, 4 the code text, 5 the subtitle, 2 the logo, 3 the
            // background and 1 the close button. The code text and both images share
            // onRewardClicked.
            case 6: {
                viewModelFlag = (viewModel) != (null);
                if (viewModelFlag) {


                    viewModel.onCodeTextClicked();
                }
                break;
            }
            case 4: {
                viewModelFlag = (viewModel) != (null);
                if (viewModelFlag) {


                    viewModel.onRewardClicked();
                }
                break;
            }
            case 5: {
                viewModelFlag = (viewModel) != (null);
                if (viewModelFlag) {


                    viewModel.onRewardTitleClicked();
                }
                break;
            }
            case 2: {
                viewModelFlag = (viewModel) != (null);
                if (viewModelFlag) {


                    viewModel.onRewardClicked();
                }
                break;
            }
            case 3: {
                viewModelFlag = (viewModel) != (null);
                if (viewModelFlag) {


                    viewModel.onRewardClicked();
                }
                break;
            }
            case 1: {
                viewModelFlag = (viewModel) != (null);
                if (viewModelFlag) {


                    viewModel.onRewardIconClicked();
                }
                break;
            }
        }
    }
}
