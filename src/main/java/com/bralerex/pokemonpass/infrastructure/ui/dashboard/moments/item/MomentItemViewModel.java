package com.bralerex.pokemonpass.infrastructure.ui.dashboard.moments.item;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.utils.BaseBindableViewModel;
import com.bralerex.pokemonpass.infrastructure.utils.DateUtils;
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.moments.MomentsViewModel;
import com.xwray.groupie.databinding.BindableItem;

public final class MomentItemViewModel extends BaseBindableViewModel {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private UserPromotion userPromotion;
    private int position;
    private final MomentsViewModel momentsViewModel;
    private final Context context;
    private final String completedDate;
    private final int completedDay;
    private final int completionAttempts;
    private final ObservableField<String> headerText;
    private final int startColorInt;
    private final int endColorInt;
    private final ObservableField<String> promotionName;
    private final ObservableField<String> dashboardImage;
    private final Drawable iconPlaceholder;
    private final Drawable moreRewardBackground;
    private final ObservableBoolean hasMoreReward;
    private final ObservableBoolean hasGameCodeReward;
    private final ObservableField<String> gameCodeRewardIcon;
    private final ObservableField<String> gameCodeRewardLabel;
    private final ObservableBoolean hasSecureImageReward;
    private final ObservableField<String> secureImageRewardIcon;
    private final ObservableField<String> secureImageRewardLabel;
    private final ObservableBoolean hasCameraReward;
    private final ObservableField<String> cameraRewardIcon;
    private final ObservableField<String> cameraRewardLabel;
    private final ObservableBoolean hasImageReward;
    private final ObservableField<String> imageRewardIcon;
    private final ObservableField<String> imageRewardLabel;
    private final ObservableField<String> transitionHeaderId;
    private final ObservableField<String> transitionMomentsItem;
    private final ObservableField<String> transitionImageId;
    private final ObservableField<String> transitionPromotionName;
    private final ObservableField<String> transitionRewardCodeIcon;
    private final ObservableField<String> transitionRewardSecureIcon;
    private final ObservableField<String> transitionRewardStickerIcon;
    private final ObservableField<String> transitionRewardImageIcon;
    private final ObservableField<String> transitionMoreImageIcon;

        public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public final UserPromotion getUserPromotion() {
        return this.userPromotion;
    }

    public final void setUserPromotion(UserPromotion userPromotion) {
        Intrinsics.checkParameterIsNotNull(userPromotion, "<set-?>");
        this.userPromotion = userPromotion;
    }

    @Override // com.bralerex.pokemonpass.infrastructure.utils.BaseBindableViewModel
    protected Function1<BaseBindableViewModel, BindableItem<ViewDataBinding>> getItemFactory() {
        return (Function1) (it -> new MomentItem((MomentItemViewModel) it));
    }

    public MomentItemViewModel(UserPromotion userPromotion, int position, MomentsViewModel momentsViewModel) {
        Intrinsics.checkParameterIsNotNull(userPromotion, "userPromotion");
        Intrinsics.checkParameterIsNotNull(momentsViewModel, "momentsViewModel");
        this.userPromotion = userPromotion;
        this.position = position;
        this.momentsViewModel = momentsViewModel;
        this.context = ServiceLocator.Companion.get(Context.class);
        this.completedDate = DateUtils.INSTANCE.getDate(userPromotion.getCompletedDate());
        this.completedDay = DateUtils.INSTANCE.getDay(userPromotion.getCompletedDate());
        Integer completionAttemptsAllowed;
        Boolean hasGameCodeReward;
        Boolean hasSecureImageReward;
        Boolean hasCameraReward;
        Boolean hasImageReward;
        Promotion promotion = userPromotion.getPromotion();
        this.completionAttempts = (promotion == null || (completionAttemptsAllowed = promotion.getCompletionAttemptsAllowed()) == null) ? 0 : completionAttemptsAllowed.intValue();
        String string = this.context.getResources().getString(R.string.text_header_completed, this.completedDate, Integer.valueOf(this.completedDay));
        this.headerText = new ObservableField<>(string == null ? "" : string);
        this.startColorInt = (promotion == null || promotion.getFlagColorTop() == null) ? Color.TRANSPARENT : Color.parseColor(promotion.getFlagColorTop());
        this.endColorInt = (promotion == null || promotion.getFlagColorBottom() == null) ? Color.TRANSPARENT : Color.parseColor(promotion.getFlagColorBottom());
        this.promotionName = new ObservableField<>(promotion != null ? promotion.getName() : null);
        this.dashboardImage = new ObservableField<>(promotion != null ? promotion.getDashboardImage() : null);
        Drawable drawable = this.context.getResources().getDrawable(R.drawable.moments_placeholder, this.context.getTheme());
        Intrinsics.checkExpressionValueIsNotNull(drawable, "context.resources.getDra…      context.theme\n    )");
        this.iconPlaceholder = drawable;
        Drawable drawable2 = this.context.getResources().getDrawable(R.drawable.bg_more_reward, this.context.getTheme());
        Intrinsics.checkExpressionValueIsNotNull(drawable2, "context.resources.getDra…ward, context.theme\n    )");
        this.moreRewardBackground = drawable2;
        this.hasMoreReward = new ObservableBoolean(getRewardCount() >= 4);
        this.hasGameCodeReward = new ObservableBoolean((promotion == null || (hasGameCodeReward = promotion.getHasGameCodeReward()) == null) ? false : hasGameCodeReward.booleanValue());
        this.gameCodeRewardIcon = new ObservableField<>(promotion != null ? promotion.getGameCodeRewardIconUrl() : null);
        this.gameCodeRewardLabel = new ObservableField<>(promotion != null ? promotion.getGameCodeRewardLabel() : null);
        this.hasSecureImageReward = new ObservableBoolean((promotion == null || (hasSecureImageReward = promotion.getHasSecureImageReward()) == null) ? false : hasSecureImageReward.booleanValue());
        this.secureImageRewardIcon = new ObservableField<>(promotion != null ? promotion.getSecureImageRewardIconUrl() : null);
        this.secureImageRewardLabel = new ObservableField<>(promotion != null ? promotion.getSecureImageLabel() : null);
        // Camera and image rewards are only flagged while fewer than four rewards exist.
        this.hasCameraReward = new ObservableBoolean((promotion == null || (hasCameraReward = promotion.getHasCameraReward()) == null) ? false : hasCameraReward.booleanValue() && getRewardCount() < 4);
        this.cameraRewardIcon = new ObservableField<>(promotion != null ? promotion.getCameraRewardIconUrl() : null);
        this.cameraRewardLabel = new ObservableField<>(promotion != null ? promotion.getCameraRewardLabel() : null);
        this.hasImageReward = new ObservableBoolean((promotion == null || (hasImageReward = promotion.getHasImageReward()) == null) ? false : hasImageReward.booleanValue() && getRewardCount() < 4);
        this.imageRewardIcon = new ObservableField<>(promotion != null ? promotion.getImageRewardIconUrl() : null);
        this.imageRewardLabel = new ObservableField<>(promotion != null ? promotion.getImageRewardLabel() : null);
        this.transitionHeaderId = new ObservableField<>(this.context.getString(R.string.transition_header_id) + position);
        this.transitionMomentsItem = new ObservableField<>(this.context.getString(R.string.transition_moments_item) + position);
        this.transitionImageId = new ObservableField<>(this.context.getString(R.string.transition_image_id) + position);
        this.transitionPromotionName = new ObservableField<>(this.context.getString(R.string.transition_promotion_name) + position);
        this.transitionRewardCodeIcon = new ObservableField<>(this.context.getString(R.string.transition_reward_code_icon) + position);
        this.transitionRewardSecureIcon = new ObservableField<>(this.context.getString(R.string.transition_reward_secure_icon) + position);
        this.transitionRewardStickerIcon = new ObservableField<>(this.context.getString(R.string.transition_reward_sticker_icon) + position);
        this.transitionRewardImageIcon = new ObservableField<>(this.context.getString(R.string.transition_reward_image_icon) + position);
        this.transitionMoreImageIcon = new ObservableField<>(this.context.getString(R.string.transition_reward_more_icon) + position);
    }

    public final ObservableField<String> getHeaderText() {
        return this.headerText;
    }

    public final int getStartColorInt() {
        return this.startColorInt;
    }

    public final int getEndColorInt() {
        return this.endColorInt;
    }

    public final ObservableField<String> getPromotionName() {
        return this.promotionName;
    }

    public final ObservableField<String> getDashboardImage() {
        return this.dashboardImage;
    }

    public final Drawable getDashboardPlaceholder() {
        return this.iconPlaceholder;
    }

    public final Drawable getPlaceholder() {
        return this.moreRewardBackground;
    }

    public final ObservableBoolean getHasMoreReward() {
        return this.hasMoreReward;
    }

    public final ObservableBoolean getHasGameCodeReward() {
        return this.hasGameCodeReward;
    }

    public final ObservableField<String> getGameCodeRewardIcon() {
        return this.gameCodeRewardIcon;
    }

    public final ObservableField<String> getGameCodeRewardLabel() {
        return this.gameCodeRewardLabel;
    }

    public final ObservableBoolean getHasSecureImageReward() {
        return this.hasSecureImageReward;
    }

    public final ObservableField<String> getSecureImageRewardIcon() {
        return this.secureImageRewardIcon;
    }

    public final ObservableField<String> getSecureImageRewardLabel() {
        return this.secureImageRewardLabel;
    }

    public final ObservableBoolean getHasCameraReward() {
        return this.hasCameraReward;
    }

    public final ObservableField<String> getCameraRewardIcon() {
        return this.cameraRewardIcon;
    }

    public final ObservableField<String> getCameraRewardLabel() {
        return this.cameraRewardLabel;
    }

    public final ObservableBoolean getHasImageReward() {
        return this.hasImageReward;
    }

    public final ObservableField<String> getImageRewardIcon() {
        return this.imageRewardIcon;
    }

    public final ObservableField<String> getImageRewardLabel() {
        return this.imageRewardLabel;
    }

    public final ObservableField<String> getTransitionHeaderId() {
        return this.transitionHeaderId;
    }

    public final ObservableField<String> getTransitionMomentsItem() {
        return this.transitionMomentsItem;
    }

    public final ObservableField<String> getTransitionImageId() {
        return this.transitionImageId;
    }

    public final ObservableField<String> getTransitionPromotionName() {
        return this.transitionPromotionName;
    }

    public final ObservableField<String> getTransitionRewardCodeIcon() {
        return this.transitionRewardCodeIcon;
    }

    public final ObservableField<String> getTransitionRewardSecureIcon() {
        return this.transitionRewardSecureIcon;
    }

    public final ObservableField<String> getTransitionRewardStickerIcon() {
        return this.transitionRewardStickerIcon;
    }

    public final ObservableField<String> getTransitionRewardImageIcon() {
        return this.transitionRewardImageIcon;
    }

    public final ObservableField<String> getTransitionMoreImageIcon() {
        return this.transitionMoreImageIcon;
    }

    public final int getPosition() {
        return this.position;
    }

    /** A tap on the item opens its promotion's rewards. */
    public final void onClick() {
        this.momentsViewModel.onMomentClicked(this);
    }

    private final int getRewardCount() {
        int count = 0;
        Promotion promotion = this.userPromotion.getPromotion();
        if (promotion != null) {
            Boolean hasGameCodeReward = promotion.getHasGameCodeReward();
            if (hasGameCodeReward != null && hasGameCodeReward.booleanValue()) {
                // Game codes are stored semicolon-separated; each one counts as a reward.
                String gameCode = this.userPromotion.getGameCode();
                count = 0 + (gameCode == null ? 0 : StringsKt.split(gameCode, new String[]{";"}, false, 0).size());
            }
            Boolean hasSecureImageReward = promotion.getHasSecureImageReward();
            if (hasSecureImageReward != null && hasSecureImageReward.booleanValue()) {
                count++;
            }
            Boolean hasCameraReward = promotion.getHasCameraReward();
            if (hasCameraReward != null && hasCameraReward.booleanValue()) {
                count++;
            }
            Boolean hasImageReward = promotion.getHasImageReward();
            if (hasImageReward != null && hasImageReward.booleanValue()) {
                count++;
            }
        }
        return count;
    }
}
