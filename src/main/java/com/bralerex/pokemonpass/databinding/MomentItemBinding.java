/*
 * Binds one moment list item to a MomentItemViewModel, pushing its texts, image URLs, reward
 * visibilities, header colours and transition names into sixteen mapped views. Changes are tracked
 * in the 64-bit mDirtyFlags mask: setViewModel and invalidateAll set high bits, each observable
 * callback routed through onFieldChange sets its own low bit, and requestRebind later leads to
 * executeBindings. executeBindings snapshots and clears the mask, re-reads only the view-model
 * observables whose bits are set, and re-registers listeners on them. It then updates only the
 * views those bits drive. Mask writes and the snapshot all take the synchronized(this) lock.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.bralerex.pokemonpass.BR;
import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.moments.item.MomentItemViewModel;
import com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt;

public class MomentItemBinding extends ItemMomentsBinding  {

    /**
     * There are no included layouts, so mapBindings works from the id table below alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views located by resource id: cv_moment lands in slot 15 of the array mapBindings
     * returns, which the private constructor casts to the CardView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_moment, 15);
    }

    /**
     * Walks the inflated hierarchy once with mapBindings, asking for 16 slots (indices 0 to 15),
     * and forwards the resulting array to the private constructor.
     */
    public MomentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its concrete view type in the order the superclass constructor
     * expects; slot 0 is the root ConstraintLayout. The 25 passed as the local field count matches
     * the registration ids 0 to 24 used in executeBindings and the cases handled by onFieldChange.
     */
    private MomentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 25
            , (ConstraintLayout) bindings[0]
            , (android.support.v7.widget.CardView) bindings[15]
            , (com.bralerex.pokemonpass.infrastructure.ui.custom.header.HeaderView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Each view located by tag has its tag reset to null after mapping; the CardView in slot
        // 15 came from the id table and is not touched here.
        this.clMoment.setTag(null);
        this.header.setTag(null);
        this.ivGameCodeReward.setTag(null);
        this.ivDashboard.setTag(null);
        this.ivImageReward.setTag(null);
        this.ivMoreReward.setTag(null);
        this.ivSecureImageReward.setTag(null);
        this.ivCameraReward.setTag(null);
        this.rlMomentsItem.setTag(null);
        this.tvGameCodeReward.setTag(null);
        this.tvImageReward.setTag(null);
        this.tvMoreReward.setTag(null);
        this.tvPromotionName.setTag(null);
        this.tvSecureImageReward.setTag(null);
        this.tvCameraReward.setTag(null);
        // root tag
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view. If no model has been set by
        // then, views get the defaults: null texts and URLs, false visibilities and zero header
        // colours.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 26 (0x4000000). Every read and update mask in
     * executeBindings includes 0x6000000, which is bits 25 and 26, so this one bit makes the next
     * pass refresh every view. Low per-field bits from earlier callbacks are overwritten because
     * they would be redundant. Example: 0x4000000 & 0x6010000 is nonzero, so the hasMoreReward
     * block runs.
     */
    @Override
    public void invalidateAll() {
        // Locks so this write cannot interleave with the snapshot-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // Asks the base binding to schedule executeBindings instead of binding inline.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set. Bits are cleared only when executeBindings
     * takes its snapshot, so this stays true from a change until the next bind starts.
     */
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
     * Stores the new model and sets bit 25 (0x2000000), which every executeBindings mask includes.
     * The next pass therefore re-reads all observables from the new model and re-registers each
     * id, which moves listeners off the old model's fields. A null model is accepted because every
     * read guards on null.
     */
    @Override
    public void setViewModel(MomentItemViewModel Variable) {
        this.viewModel = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.model);
        super.requestRebind();
    }

    /**
     * Entry point for callers that only know a variable id. Only BR.model is accepted and
     * forwarded to setViewModel; any other id returns false so the caller knows the variable does
     * not belong to this layout. A non-null object of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != com.bralerex.pokemonpass.BR.model) {
            return false;
        }
        setViewModel((MomentItemViewModel) variable);
        return true;
    }

    /**
     * Dispatches a change from a registered observable to its handler. localFieldId is the id
     * given to updateRegistration in executeBindings, and the handler for case N sets bit N, that
     * is 1L << N. Returning true tells the base binding to schedule a rebind; ids outside 0 to 24
     * return false and change nothing. Example: the observable registered under id 16
     * (hasMoreReward) arrives as case 16, whose handler sets 0x10000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransitionId((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeTitleVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSecondaryVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeDate((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeAvatarUrl((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeBadgeVisible((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeSubtitleSecondary((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeDetail((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeCaption((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeMessage((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeTag((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeFlagVisible((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeSummary((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeImage((ObservableField<String>) object, fieldId);
            case 20 :
                return onChangeTime((ObservableField<String>) object, fieldId);
            case 21 :
                return onChangeLocation((ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeStatus((ObservableField<String>) object, fieldId);
            case 23 :
                return onChangeOverlayVisible((ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeExtra((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-object change (fieldId equal to BR._all), which is how
     * ObservableField and ObservableBoolean report a new value. Any other fieldId returns false
     * and leaves the mask alone. This one sets bit 0, which executeBindings reads as
     * transitionHeaderId and applies as the header's transition name.
     */
    private boolean onChangeTransitionId(ObservableField<String> S, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) drives the gameCodeRewardLabel text on tvGameCodeReward.
     */
    private boolean onChangeTitle(ObservableField<String> S, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives loading cameraRewardIcon into ivCameraReward, and also forces a re-read
     * of the shared placeholder, since 0x6041804 contains 0x4.
     */
    private boolean onChangeSubtitle(ObservableField<String> S, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) drives the visibility of both ivGameCodeReward and tvGameCodeReward from
     * hasGameCodeReward.
     */
    private boolean onChangeTitleVisible(ObservableBoolean B, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) drives the visibility of both ivCameraReward and tvCameraReward from
     * hasCameraReward.
     */
    private boolean onChangeSecondaryVisible(ObservableBoolean B, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) drives the transition name of ivSecureImageReward from
     * transitionRewardSecureIcon.
     */
    private boolean onChangeLabel(ObservableField<String> S, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) drives the transition name of ivDashboard from transitionImageId.
     */
    private boolean onChangeDate(ObservableField<String> S, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) drives the transition name of ivGameCodeReward from transitionRewardCodeIcon.
     */
    private boolean onChangeAvatarUrl(ObservableField<String> S, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) drives the promotionName text on tvPromotionName.
     */
    private boolean onChangeImageUrl(ObservableField<String> S, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) drives the visibility of both ivImageReward and tvImageReward from
     * hasImageReward.
     */
    private boolean onChangeBadgeVisible(ObservableBoolean B, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) drives the cameraRewardLabel text on tvCameraReward.
     */
    private boolean onChangeSubtitleSecondary(ObservableField<String> S, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) drives loading secureImageRewardIcon into ivSecureImageReward with the shared
     * placeholder.
     */
    private boolean onChangeDescription(ObservableField<String> S, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) drives loading imageRewardIcon into ivImageReward with the shared
     * placeholder.
     */
    private boolean onChangeDetail(ObservableField<String> S, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) drives the secureImageRewardLabel text on tvSecureImageReward.
     */
    private boolean onChangeCaption(ObservableField<String> S, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) drives the transition name of rlMomentsItem from transitionMomentsItem.
     */
    private boolean onChangeMessage(ObservableField<String> S, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) drives the transition name of tvPromotionName from transitionPromotionName.
     */
    private boolean onChangeTag(ObservableField<String> S, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) drives the visibility of both ivMoreReward and tvMoreReward from
     * hasMoreReward.
     */
    private boolean onChangeFlagVisible(ObservableBoolean B, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) drives the transition name of ivCameraReward from
     * transitionRewardStickerIcon.
     */
    private boolean onChangeSummary(ObservableField<String> S, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) drives loading gameCodeRewardIcon into ivGameCodeReward with the shared
     * placeholder.
     */
    private boolean onChangeName(ObservableField<String> S, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) drives loading dashboardImage into ivDashboard, and re-reads
     * dashboardPlaceholder in the same block.
     */
    private boolean onChangeImage(ObservableField<String> S, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) drives the header text from headerText.
     */
    private boolean onChangeTime(ObservableField<String> S, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) drives the transition name of ivImageReward from
     * transitionRewardImageIcon.
     */
    private boolean onChangeLocation(ObservableField<String> S, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000) drives the imageRewardLabel text on tvImageReward.
     */
    private boolean onChangeStatus(ObservableField<String> S, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) drives the visibility of both ivSecureImageReward and tvSecureImageReward
     * from hasSecureImageReward.
     */
    private boolean onChangeOverlayVisible(ObservableBoolean B, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) is the highest per-field bit and drives the transition name of
     * ivMoreReward; bit 25 above it is set only by setViewModel.
     */
    private boolean onChangeExtra(ObservableField<String> S, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it copies each view-model value whose bit, or
     * bit 25 or 26, is set into a local, re-registering its observable under the matching id. Then
     * it writes those locals into the views, gated by the same masks, so a view is touched only
     * when its source may have changed. Locals start at null, false or 0, which is what views
     * receive when the model or an observable is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under one lock. A callback that fires during the bind
        // therefore sets bits in the fresh mask and is kept for the next pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MomentItemViewModel viewModel = this.viewModel;
        String viewModelTransitionMoreImageIconGet = null;
        String viewModelTransitionHeaderIdGet = null;
        boolean viewModelHasGameCodeRewardGet = false;
        String viewModelTransitionImageIdGet = null;
        String viewModelTransitionRewardCodeIconGet = null;
        boolean viewModelHasImageRewardGet = false;
        int viewModelStartColorInt = 0;
        boolean viewModelHasMoreRewardGet = false;
        boolean viewModelHasSecureImageRewardGet = false;
        String viewModelGameCodeRewardLabelGet = null;
        String viewModelCameraRewardIconGet = null;
        String viewModelTransitionRewardSecureIconGet = null;
        String viewModelPromotionNameGet = null;
        int viewModelEndColorInt = 0;
        Drawable viewModelDashboardPlaceholder = null;
        String viewModelSecureImageRewardIconGet = null;
        String viewModelCameraRewardLabelGet = null;
        String viewModelSecureImageRewardLabelGet = null;
        Drawable viewModelPlaceholder = null;
        String viewModelTransitionMomentsItemGet = null;
        String viewModelTransitionPromotionNameGet = null;
        String viewModelTransitionRewardStickerIconGet = null;
        String viewModelGameCodeRewardIconGet = null;
        String viewModelHeaderTextGet = null;
        String viewModelImageRewardLabelGet = null;
        boolean viewModelHasCameraRewardGet = false;
        String viewModelDashboardImageGet = null;
        String viewModelImageRewardIconGet = null;
        String viewModelTransitionRewardImageIconGet = null;

        // 0x7ffffff covers bits 0 to 26, every bit a callback, setViewModel or invalidateAll can
        // set; with none set, the read phase is skipped.
        if ((dirtyFlags & 0x7ffffffL) != 0) {

            // Each read mask pairs one field bit with 0x6000000, so a field is re-read when its
            // own observable fired, when the model was replaced or after invalidateAll. Example: a
            // dirty value of 0x1 matches 0x6000001 here and no other read block.
            if ((dirtyFlags & 0x6000001L) != 0) {
                // read viewModel.transitionHeaderId
                ObservableField<String> viewModelTransitionHeaderId = (viewModel) != (null) ? viewModel.getTransitionHeaderId() : null;
                // Registering under id 0 makes later changes of this observable arrive as
                // onFieldChange case 0. Registering null when the model is null clears whatever
                // listener id 0 held before.
                updateRegistration(0, viewModelTransitionHeaderId);
                if ((viewModelTransitionHeaderId) != null) {
                    viewModelTransitionHeaderIdGet = viewModelTransitionHeaderId.get();
                }
            }
            if ((dirtyFlags & 0x6000002L) != 0) {
                // read viewModel.gameCodeRewardLabel
                ObservableField<String> viewModelGameCodeRewardLabel = (viewModel) != (null) ? viewModel.getGameCodeRewardLabel() : null;
                updateRegistration(1, viewModelGameCodeRewardLabel);
                if ((viewModelGameCodeRewardLabel) != null) {
                    viewModelGameCodeRewardLabelGet = viewModelGameCodeRewardLabel.get();
                }
            }
            if ((dirtyFlags & 0x6000004L) != 0) {
                // read viewModel.cameraRewardIcon
                ObservableField<String> viewModelCameraRewardIcon = (viewModel) != (null) ? viewModel.getCameraRewardIcon() : null;
                updateRegistration(2, viewModelCameraRewardIcon);
                if ((viewModelCameraRewardIcon) != null) {
                    viewModelCameraRewardIconGet = viewModelCameraRewardIcon.get();
                }
            }
            // Boolean locals stay false when the model or its ObservableBoolean is null, and that
            // false is what the visibility update below receives.
            if ((dirtyFlags & 0x6000008L) != 0) {
                // read viewModel.hasGameCodeReward
                ObservableBoolean viewModelHasGameCodeReward = (viewModel) != (null) ? viewModel.getHasGameCodeReward() : null;
                updateRegistration(3, viewModelHasGameCodeReward);
                if ((viewModelHasGameCodeReward) != null) {
                    viewModelHasGameCodeRewardGet = viewModelHasGameCodeReward.get();
                }
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                // read viewModel.hasCameraReward
                ObservableBoolean viewModelHasCameraReward = (viewModel) != (null) ? viewModel.getHasCameraReward() : null;
                updateRegistration(4, viewModelHasCameraReward);
                if ((viewModelHasCameraReward) != null) {
                    viewModelHasCameraRewardGet = viewModelHasCameraReward.get();
                }
            }
            if ((dirtyFlags & 0x6000020L) != 0) {
                // read viewModel.transitionRewardSecureIcon
                ObservableField<String> viewModelTransitionRewardSecureIcon = (viewModel) != (null) ? viewModel.getTransitionRewardSecureIcon() : null;
                updateRegistration(5, viewModelTransitionRewardSecureIcon);
                if ((viewModelTransitionRewardSecureIcon) != null) {
                    viewModelTransitionRewardSecureIconGet = viewModelTransitionRewardSecureIcon.get();
                }
            }
            if ((dirtyFlags & 0x6000040L) != 0) {
                // read viewModel.transitionImageId
                ObservableField<String> viewModelTransitionImageId = (viewModel) != (null) ? viewModel.getTransitionImageId() : null;
                updateRegistration(6, viewModelTransitionImageId);
                if ((viewModelTransitionImageId) != null) {
                    viewModelTransitionImageIdGet = viewModelTransitionImageId.get();
                }
            }
            if ((dirtyFlags & 0x6000080L) != 0) {
                // read viewModel.transitionRewardCodeIcon
                ObservableField<String> viewModelTransitionRewardCodeIcon = (viewModel) != (null) ? viewModel.getTransitionRewardCodeIcon() : null;
                updateRegistration(7, viewModelTransitionRewardCodeIcon);
                if ((viewModelTransitionRewardCodeIcon) != null) {
                    viewModelTransitionRewardCodeIconGet = viewModelTransitionRewardCodeIcon.get();
                }
            }
            if ((dirtyFlags & 0x6000100L) != 0) {
                // read viewModel.promotionName
                ObservableField<String> viewModelPromotionName = (viewModel) != (null) ? viewModel.getPromotionName() : null;
                updateRegistration(8, viewModelPromotionName);
                if ((viewModelPromotionName) != null) {
                    viewModelPromotionNameGet = viewModelPromotionName.get();
                }
            }
            if ((dirtyFlags & 0x6000200L) != 0) {
                // read viewModel.hasImageReward
                ObservableBoolean viewModelHasImageReward = (viewModel) != (null) ? viewModel.getHasImageReward() : null;
                updateRegistration(9, viewModelHasImageReward);
                if ((viewModelHasImageReward) != null) {
                    viewModelHasImageRewardGet = viewModelHasImageReward.get();
                }
            }
            if ((dirtyFlags & 0x6000400L) != 0) {
                // read viewModel.cameraRewardLabel
                ObservableField<String> viewModelCameraRewardLabel = (viewModel) != (null) ? viewModel.getCameraRewardLabel() : null;
                updateRegistration(10, viewModelCameraRewardLabel);
                if ((viewModelCameraRewardLabel) != null) {
                    viewModelCameraRewardLabelGet = viewModelCameraRewardLabel.get();
                }
            }
            if ((dirtyFlags & 0x6000800L) != 0) {
                // read viewModel.secureImageRewardIcon
                ObservableField<String> viewModelSecureImageRewardIcon = (viewModel) != (null) ? viewModel.getSecureImageRewardIcon() : null;
                updateRegistration(11, viewModelSecureImageRewardIcon);
                if ((viewModelSecureImageRewardIcon) != null) {
                    viewModelSecureImageRewardIconGet = viewModelSecureImageRewardIcon.get();
                }
            }
            // Start and end colours are read straight from the model with no observable and no
            // field bit of their own. They refresh only when bit 25 or 26 is set, so a colour
            // change inside the model shows only after setViewModel or invalidateAll. With a null
            // model both stay 0.
            if ((dirtyFlags & 0x6000000L) != 0 && (viewModel) != (null)) {
                // read viewModel.getStartColorInt() and viewModel.getEndColorInt()
                viewModelStartColorInt = viewModel.getStartColorInt();
                viewModelEndColorInt = viewModel.getEndColorInt();
            }
            if ((dirtyFlags & 0x6001000L) != 0) {
                // read viewModel.imageRewardIcon
                ObservableField<String> viewModelImageRewardIcon = (viewModel) != (null) ? viewModel.getImageRewardIcon() : null;
                updateRegistration(12, viewModelImageRewardIcon);
                if ((viewModelImageRewardIcon) != null) {
                    viewModelImageRewardIconGet = viewModelImageRewardIcon.get();
                }
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                // read viewModel.secureImageRewardLabel
                ObservableField<String> viewModelSecureImageRewardLabel = (viewModel) != (null) ? viewModel.getSecureImageRewardLabel() : null;
                updateRegistration(13, viewModelSecureImageRewardLabel);
                if ((viewModelSecureImageRewardLabel) != null) {
                    viewModelSecureImageRewardLabelGet = viewModelSecureImageRewardLabel.get();
                }
            }
            // The shared placeholder feeds four loadImage calls, so this mask combines their icon
            // bits, 0x4 camera, 0x800 secure image, 0x1000 image and 0x40000 game code, plus
            // 0x6000000. Example: for a dirty value of 0x800, 0x800 & 0x6041804 = 0x800, so the
            // placeholder is fetched alongside secureImageRewardIcon.
            if ((dirtyFlags & 0x6041804L) != 0 && (viewModel) != (null)) {
                // read viewModel.placeholder
                viewModelPlaceholder = viewModel.getPlaceholder();
            }
            if ((dirtyFlags & 0x6004000L) != 0) {
                // read viewModel.transitionMomentsItem
                ObservableField<String> viewModelTransitionMomentsItem = (viewModel) != (null) ? viewModel.getTransitionMomentsItem() : null;
                updateRegistration(14, viewModelTransitionMomentsItem);
                if ((viewModelTransitionMomentsItem) != null) {
                    viewModelTransitionMomentsItemGet = viewModelTransitionMomentsItem.get();
                }
            }
            if ((dirtyFlags & 0x6008000L) != 0) {
                // read viewModel.transitionPromotionName
                ObservableField<String> viewModelTransitionPromotionName = (viewModel) != (null) ? viewModel.getTransitionPromotionName() : null;
                updateRegistration(15, viewModelTransitionPromotionName);
                if ((viewModelTransitionPromotionName) != null) {
                    viewModelTransitionPromotionNameGet = viewModelTransitionPromotionName.get();
                }
            }
            if ((dirtyFlags & 0x6010000L) != 0) {
                // read viewModel.hasMoreReward
                ObservableBoolean viewModelHasMoreReward = (viewModel) != (null) ? viewModel.getHasMoreReward() : null;
                updateRegistration(16, viewModelHasMoreReward);
                if ((viewModelHasMoreReward) != null) {
                    viewModelHasMoreRewardGet = viewModelHasMoreReward.get();
                }
            }
            // dashboardPlaceholder has no bit of its own and is re-read with dashboardImage under
            // bit 19, because both feed the same loadImage call. With a null model both stay null
            // and registration 19 is cleared.
            if ((dirtyFlags & 0x6080000L) != 0) {
                // read viewModel.dashboardPlaceholder and viewModel.dashboardImage
                ObservableField<String> viewModelDashboardImage = null;
                if ((viewModel) != (null)) {
                    viewModelDashboardPlaceholder = viewModel.getDashboardPlaceholder();
                    viewModelDashboardImage = viewModel.getDashboardImage();
                }
                updateRegistration(19, viewModelDashboardImage);
                if ((viewModelDashboardImage) != null) {
                    viewModelDashboardImageGet = viewModelDashboardImage.get();
                }
            }
            if ((dirtyFlags & 0x6020000L) != 0) {
                // read viewModel.transitionRewardStickerIcon
                ObservableField<String> viewModelTransitionRewardStickerIcon = (viewModel) != (null) ? viewModel.getTransitionRewardStickerIcon() : null;
                updateRegistration(17, viewModelTransitionRewardStickerIcon);
                if ((viewModelTransitionRewardStickerIcon) != null) {
                    viewModelTransitionRewardStickerIconGet = viewModelTransitionRewardStickerIcon.get();
                }
            }
            if ((dirtyFlags & 0x6040000L) != 0) {
                // read viewModel.gameCodeRewardIcon
                ObservableField<String> viewModelGameCodeRewardIcon = (viewModel) != (null) ? viewModel.getGameCodeRewardIcon() : null;
                updateRegistration(18, viewModelGameCodeRewardIcon);
                if ((viewModelGameCodeRewardIcon) != null) {
                    viewModelGameCodeRewardIconGet = viewModelGameCodeRewardIcon.get();
                }
            }
            if ((dirtyFlags & 0x6100000L) != 0) {
                // read viewModel.headerText
                ObservableField<String> viewModelHeaderText = (viewModel) != (null) ? viewModel.getHeaderText() : null;
                updateRegistration(20, viewModelHeaderText);
                if ((viewModelHeaderText) != null) {
                    viewModelHeaderTextGet = viewModelHeaderText.get();
                }
            }
            if ((dirtyFlags & 0x6200000L) != 0) {
                // read viewModel.transitionRewardImageIcon
                ObservableField<String> viewModelTransitionRewardImageIcon = (viewModel) != (null) ? viewModel.getTransitionRewardImageIcon() : null;
                updateRegistration(21, viewModelTransitionRewardImageIcon);
                if ((viewModelTransitionRewardImageIcon) != null) {
                    viewModelTransitionRewardImageIconGet = viewModelTransitionRewardImageIcon.get();
                }
            }
            if ((dirtyFlags & 0x6400000L) != 0) {
                // read viewModel.imageRewardLabel
                ObservableField<String> viewModelImageRewardLabel = (viewModel) != (null) ? viewModel.getImageRewardLabel() : null;
                updateRegistration(22, viewModelImageRewardLabel);
                if ((viewModelImageRewardLabel) != null) {
                    viewModelImageRewardLabelGet = viewModelImageRewardLabel.get();
                }
            }
            if ((dirtyFlags & 0x6800000L) != 0) {
                // read viewModel.hasSecureImageReward
                ObservableBoolean viewModelHasSecureImageReward = (viewModel) != (null) ? viewModel.getHasSecureImageReward() : null;
                updateRegistration(23, viewModelHasSecureImageReward);
                if ((viewModelHasSecureImageReward) != null) {
                    viewModelHasSecureImageRewardGet = viewModelHasSecureImageReward.get();
                }
            }
            // 0x7000000 is bit 24 together with bits 25 and 26.
            if ((dirtyFlags & 0x7000000L) != 0) {
                // read viewModel.transitionMoreImageIcon
                ObservableField<String> viewModelTransitionMoreImageIcon = (viewModel) != (null) ? viewModel.getTransitionMoreImageIcon() : null;
                updateRegistration(24, viewModelTransitionMoreImageIcon);
                if ((viewModelTransitionMoreImageIcon) != null) {
                    viewModelTransitionMoreImageIconGet = viewModelTransitionMoreImageIcon.get();
                }
            }
        }
        // Transition names are set only when the build SDK is at least Lollipop (API 21), where
        // View.setTransitionName exists. On older devices these bits are consumed without effect.
        if ((dirtyFlags & 0x6000001L) != 0 && getBuildSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            this.header.setTransitionName(viewModelTransitionHeaderIdGet);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            this.header.setText(viewModelHeaderTextGet);
        }
        // Header colours are reapplied only on model replacement or invalidateAll, matching the
        // mask used to read them.
        if ((dirtyFlags & 0x6000000L) != 0) {
            ViewBindingsKt.setHeaderColors(this.header, viewModelStartColorInt, viewModelEndColorInt);
        }
        if ((dirtyFlags & 0x6000080L) != 0 && getBuildSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            this.ivGameCodeReward.setTransitionName(viewModelTransitionRewardCodeIconGet);
        }
        // The icon and its label share one boolean, so both views show or hide together;
        // convertBooleanToVisibility maps the flag to a View visibility value.
        if ((dirtyFlags & 0x6000008L) != 0) {
            this.ivGameCodeReward.setVisibility(ViewBindingsKt.convertBooleanToVisibility(viewModelHasGameCodeRewardGet));
            this.tvGameCodeReward.setVisibility(ViewBindingsKt.convertBooleanToVisibility(viewModelHasGameCodeRewardGet));
        }
        // Bit 18 or the model bits reload the game-code icon. Any mask that passes here also
        // passes 0x6041804, so the placeholder local has been read from the model whenever this
        // runs.
        if ((dirtyFlags & 0x6040000L) != 0) {
            ViewBindingsKt.loadImage(this.ivGameCodeReward, viewModelGameCodeRewardIconGet, viewModelPlaceholder);
        }
        if ((dirtyFlags & 0x6000040L) != 0 && getBuildSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            this.ivDashboard.setTransitionName(viewModelTransitionImageIdGet);
        }
        // ivDashboard alone uses dashboardPlaceholder rather than the shared placeholder.
        if ((dirtyFlags & 0x6080000L) != 0) {
            ViewBindingsKt.loadImage(this.ivDashboard, viewModelDashboardImageGet, viewModelDashboardPlaceholder);
        }
        if ((dirtyFlags & 0x6200000L) != 0 && getBuildSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            this.ivImageReward.setTransitionName(viewModelTransitionRewardImageIconGet);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {
            this.ivImageReward.setVisibility(ViewBindingsKt.convertBooleanToVisibility(viewModelHasImageRewardGet));
            this.tvImageReward.setVisibility(ViewBindingsKt.convertBooleanToVisibility(viewModelHasImageRewardGet));
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            // Same pattern as the other reward icons: bit 12 reloads the image, with the
            // placeholder read under the combined mask.
            ViewBindingsKt.loadImage(this.ivImageReward, viewModelImageRewardIconGet, viewModelPlaceholder);
        }
        if ((dirtyFlags & 0x7000000L) != 0 && getBuildSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            this.ivMoreReward.setTransitionName(viewModelTransitionMoreImageIconGet);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
            this.ivMoreReward.setVisibility(ViewBindingsKt.convertBooleanToVisibility(viewModelHasMoreRewardGet));
            this.tvMoreReward.setVisibility(ViewBindingsKt.convertBooleanToVisibility(viewModelHasMoreRewardGet));
        }
        if ((dirtyFlags & 0x6000020L) != 0 && getBuildSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            this.ivSecureImageReward.setTransitionName(viewModelTransitionRewardSecureIconGet);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            this.ivSecureImageReward.setVisibility(ViewBindingsKt.convertBooleanToVisibility(viewModelHasSecureImageRewardGet));
            this.tvSecureImageReward.setVisibility(ViewBindingsKt.convertBooleanToVisibility(viewModelHasSecureImageRewardGet));
        }
        if ((dirtyFlags & 0x6000800L) != 0) {
            ViewBindingsKt.loadImage(this.ivSecureImageReward, viewModelSecureImageRewardIconGet, viewModelPlaceholder);
        }
        if ((dirtyFlags & 0x6020000L) != 0 && getBuildSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            this.ivCameraReward.setTransitionName(viewModelTransitionRewardStickerIconGet);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            this.ivCameraReward.setVisibility(ViewBindingsKt.convertBooleanToVisibility(viewModelHasCameraRewardGet));
            this.tvCameraReward.setVisibility(ViewBindingsKt.convertBooleanToVisibility(viewModelHasCameraRewardGet));
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            ViewBindingsKt.loadImage(this.ivCameraReward, viewModelCameraRewardIconGet, viewModelPlaceholder);
        }
        if ((dirtyFlags & 0x6004000L) != 0 && getBuildSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            this.rlMomentsItem.setTransitionName(viewModelTransitionMomentsItemGet);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            // Text goes through TextViewBindingAdapter.setText, which skips the update when the
            // shown text already matches the new value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameCodeReward, viewModelGameCodeRewardLabelGet);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageReward, viewModelImageRewardLabelGet);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionName, viewModelPromotionNameGet);
        }
        // tvPromotionName takes its text from bit 8 and its transition name from bit 15, so either
        // can change without touching the other.
        if ((dirtyFlags & 0x6008000L) != 0 && getBuildSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            this.tvPromotionName.setTransitionName(viewModelTransitionPromotionNameGet);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecureImageReward, viewModelSecureImageRewardLabelGet);
        }
        // This is the last update of the snapshot. Bits set while this pass ran stay in
        // mDirtyFlags and are handled by the next executeBindings.
        if ((dirtyFlags & 0x6000400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCameraReward, viewModelCameraRewardLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.transitionHeaderId
        flag 1 (0x2L): viewModel.gameCodeRewardLabel
        flag 2 (0x4L): viewModel.cameraRewardIcon
        flag 3 (0x8L): viewModel.hasGameCodeReward
        flag 4 (0x10L): viewModel.hasCameraReward
        flag 5 (0x20L): viewModel.transitionRewardSecureIcon
        flag 6 (0x40L): viewModel.transitionImageId
        flag 7 (0x80L): viewModel.transitionRewardCodeIcon
        flag 8 (0x100L): viewModel.promotionName
        flag 9 (0x200L): viewModel.hasImageReward
        flag 10 (0x400L): viewModel.cameraRewardLabel
        flag 11 (0x800L): viewModel.secureImageRewardIcon
        flag 12 (0x1000L): viewModel.imageRewardIcon
        flag 13 (0x2000L): viewModel.secureImageRewardLabel
        flag 14 (0x4000L): viewModel.transitionMomentsItem
        flag 15 (0x8000L): viewModel.transitionPromotionName
        flag 16 (0x10000L): viewModel.hasMoreReward
        flag 17 (0x20000L): viewModel.transitionRewardStickerIcon
        flag 18 (0x40000L): viewModel.gameCodeRewardIcon
        flag 19 (0x80000L): viewModel.dashboardImage
        flag 20 (0x100000L): viewModel.headerText
        flag 21 (0x200000L): viewModel.transitionRewardImageIcon
        flag 22 (0x400000L): viewModel.imageRewardLabel
        flag 23 (0x800000L): viewModel.hasSecureImageReward
        flag 24 (0x1000000L): viewModel.transitionMoreImageIcon
        flag 25 (0x2000000L): viewModel
    flag mapping end*/
}
