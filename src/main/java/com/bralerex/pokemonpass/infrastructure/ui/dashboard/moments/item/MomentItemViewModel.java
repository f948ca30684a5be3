package com.bralerex.pokemonpass.infrastructure.ui.dashboard.moments.item;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import kotlin.Metadata;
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

@Metadata(a = {1, 1, 13}, b = "\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \\2\u00020\u0001:\u0001\\B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u001a\u0010W\u001a\u0014\u0012\u0004\u0012\u00020\u0001\u0012\n\u0012\b\u0012\u0004\u0012\u00020Z0Y0XH\u0014J\b\u0010[\u001a\u00020\u0005H\u0002R\u0017\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0017\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\rR\u0017\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\rR\u000e\u0010\u0012\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0013\u001a\u0004\u0018\u00010\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0016X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\rR\u0011\u0010\u0019\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\u001bR\u0017\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b\u001d\u0010\rR\u0017\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b\u001f\u0010\rR\u0011\u0010 \u001a\u00020!\u00a2\u0006\b\n\0\u001a\u0004\b\"\u0010#R\u0011\u0010$\u001a\u00020!\u00a2\u0006\b\n\0\u001a\u0004\b%\u0010#R\u0011\u0010&\u001a\u00020!\u00a2\u0006\b\n\0\u001a\u0004\b'\u0010#R\u0011\u0010(\u001a\u00020!\u00a2\u0006\b\n\0\u001a\u0004\b)\u0010#R\u0011\u0010*\u001a\u00020!\u00a2\u0006\b\n\0\u001a\u0004\b+\u0010#R\u0011\u0010,\u001a\u00020-\u00a2\u0006\b\n\0\u001a\u0004\b.\u0010/R\u0017\u00100\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b1\u0010\rR\u0017\u00102\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b3\u0010\rR\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u00104\u001a\u00020-\u00a2\u0006\b\n\0\u001a\u0004\b5\u0010/R\u001a\u0010\u0004\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b6\u0010\u001b\"\u0004\b7\u00108R\u0017\u00109\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b:\u0010\rR\u0017\u0010;\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b<\u0010\rR\u0017\u0010=\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b>\u0010\rR\u0011\u0010?\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b@\u0010\u001bR\u0017\u0010A\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\bB\u0010\rR\u0017\u0010C\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\bD\u0010\rR\u0017\u0010E\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\bF\u0010\rR\u0017\u0010G\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\bH\u0010\rR\u0017\u0010I\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\bJ\u0010\rR\u0017\u0010K\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\bL\u0010\rR\u0017\u0010M\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\bN\u0010\rR\u0017\u0010O\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\bP\u0010\rR\u0017\u0010Q\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\bR\u0010\rR\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bS\u0010T\"\u0004\bU\u0010V\u00a8\u0006]", c = {"Lcom/bralerex/pokemonpass/infrastructure/ui/dashboard/moments/momentItem/MomentItemViewModel;", "Lcom/bralerex/pokemonpass/infrastructure/utils/BaseBindableViewModel;", "userPromotion", "Lcom/bralerex/pokemonpass/domain/model/UserPromotion;", "position", "", "momentsViewModel", "Lcom/bralerex/pokemonpass/infrastructure/ui/dashboard/moments/MomentsViewModel;", "(Lcom/bralerex/pokemonpass/domain/model/UserPromotion;ILcom/bralerex/pokemonpass/infrastructure/ui/dashboard/moments/MomentsViewModel;)V", "cameraRewardIcon", "Landroid/databinding/ObservableField;", "", "getCameraRewardIcon", "()Landroid/databinding/ObservableField;", "cameraRewardLabel", "getCameraRewardLabel", "completedDate", "getCompletedDate", "completedDay", "completedMonth", "completionAttempts", "context", "Landroid/content/Context;", "dashboardImage", "getDashboardImage", "endColorInt", "getEndColorInt", "()I", "gameCodeRewardIcon", "getGameCodeRewardIcon", "gameCodeRewardLabel", "getGameCodeRewardLabel", "hasCameraReward", "Landroid/databinding/ObservableBoolean;", "getHasCameraReward", "()Landroid/databinding/ObservableBoolean;", "hasGameCodeReward", "getHasGameCodeReward", "hasImageReward", "getHasImageReward", "hasMoreReward", "getHasMoreReward", "hasSecureImageReward", "getHasSecureImageReward", "iconPlaceholder", "Landroid/graphics/drawable/Drawable;", "getIconPlaceholder", "()Landroid/graphics/drawable/Drawable;", "imageRewardIcon", "getImageRewardIcon", "imageRewardLabel", "getImageRewardLabel", "placeholder", "getPlaceholder", "getPosition", "setPosition", "(I)V", "promotionName", "getPromotionName", "secureImageRewardIcon", "getSecureImageRewardIcon", "secureImageRewardLabel", "getSecureImageRewardLabel", "startColorInt", "getStartColorInt", "transitionHeaderId", "getTransitionHeaderId", "transitionImageId", "getTransitionImageId", "transitionMomentsItem", "getTransitionMomentsItem", "transitionMoreImageIcon", "getTransitionMoreImageIcon", "transitionPromotionName", "getTransitionPromotionName", "transitionRewardCodeIcon", "getTransitionRewardCodeIcon", "transitionRewardImageIcon", "getTransitionRewardImageIcon", "transitionRewardSecureIcon", "getTransitionRewardSecureIcon", "transitionRewardStickerIcon", "getTransitionRewardStickerIcon", "getUserPromotion", "()Lcom/bralerex/pokemonpass/domain/model/UserPromotion;", "setUserPromotion", "(Lcom/bralerex/pokemonpass/domain/model/UserPromotion;)V", "getItemFactory", "Lkotlin/Function1;", "Lcom/xwray/groupie/databinding/BindableItem;", "Landroid/databinding/ViewDataBinding;", "getRewardCount", "Companion", "Houndour_release"})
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

    @Metadata(a = {1, 1, 13}, b = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0006X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\t", c = {"Lcom/bralerex/pokemonpass/infrastructure/ui/dashboard/moments/momentItem/MomentItemViewModel$Companion;", "", "()V", "EMPTY_STRING", "", "MAX_REWARDS", "", "SEMI_COLON", "ZERO_VALUE", "Houndour_release"})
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
        Intrinsics.b(userPromotion, "<set-?>");
        this.userPromotion = userPromotion;
    }

    @Override // com.bralerex.pokemonpass.infrastructure.utils.BaseBindableViewModel
    protected Function1<BaseBindableViewModel, BindableItem<ViewDataBinding>> getItemFactory() {
        return (Function1) (it -> new MomentItem((MomentItemViewModel) it));
    }

    public MomentItemViewModel(UserPromotion userPromotion, int position, MomentsViewModel momentsViewModel) {
        Intrinsics.b(userPromotion, "userPromotion");
        Intrinsics.b(momentsViewModel, "momentsViewModel");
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
        Promotion promotion2 = userPromotion.getPromotion();
        this.startColorInt = Color.parseColor(promotion2 != null ? promotion2.getFlagColorTop() : null);
        Promotion promotion3 = userPromotion.getPromotion();
        this.endColorInt = Color.parseColor(promotion3 != null ? promotion3.getFlagColorBottom() : null);
        Promotion promotion4 = userPromotion.getPromotion();
        this.promotionName = new ObservableField<>(promotion4 != null ? promotion4.getName() : null);
        Promotion promotion5 = userPromotion.getPromotion();
        this.dashboardImage = new ObservableField<>(promotion5 != null ? promotion5.getDashboardImage() : null);
        Drawable drawable = this.context.getResources().getDrawable(R.drawable.moments_placeholder, this.context.getTheme());
        Intrinsics.a(drawable, "context.resources.getDra…      context.theme\n    )");
        this.iconPlaceholder = drawable;
        Drawable drawable2 = this.context.getResources().getDrawable(R.drawable.bg_more_reward, this.context.getTheme());
        Intrinsics.a(drawable2, "context.resources.getDra…ward, context.theme\n    )");
        this.moreRewardBackground = drawable2;
        this.hasMoreReward = new ObservableBoolean(getRewardCount() == 4);
        Promotion promotion6 = userPromotion.getPromotion();
        this.hasGameCodeReward = new ObservableBoolean((promotion6 == null || (hasGameCodeReward = promotion6.getHasGameCodeReward()) == null) ? false : hasGameCodeReward.booleanValue());
        Promotion promotion7 = userPromotion.getPromotion();
        this.gameCodeRewardIcon = new ObservableField<>(promotion7 != null ? promotion7.getGameCodeRewardIconUrl() : null);
        Promotion promotion8 = userPromotion.getPromotion();
        this.gameCodeRewardLabel = new ObservableField<>(promotion8 != null ? promotion8.getGameCodeRewardLabel() : null);
        Promotion promotion9 = userPromotion.getPromotion();
        this.hasSecureImageReward = new ObservableBoolean((promotion9 == null || (hasSecureImageReward = promotion9.getHasSecureImageReward()) == null) ? false : hasSecureImageReward.booleanValue());
        Promotion promotion10 = userPromotion.getPromotion();
        this.secureImageRewardIcon = new ObservableField<>(promotion10 != null ? promotion10.getSecureImageRewardIconUrl() : null);
        Promotion promotion11 = userPromotion.getPromotion();
        this.secureImageRewardLabel = new ObservableField<>(promotion11 != null ? promotion11.getSecureImageLabel() : null);
        // Camera and image rewards are only flagged while fewer than four rewards exist.
        Promotion promotion12 = userPromotion.getPromotion();
        this.hasCameraReward = new ObservableBoolean((promotion12 == null || (hasCameraReward = promotion12.getHasCameraReward()) == null) ? false : hasCameraReward.booleanValue() && getRewardCount() < 4);
        Promotion promotion13 = userPromotion.getPromotion();
        this.cameraRewardIcon = new ObservableField<>(promotion13 != null ? promotion13.getCameraRewardIconUrl() : null);
        Promotion promotion14 = userPromotion.getPromotion();
        this.cameraRewardLabel = new ObservableField<>(promotion14 != null ? promotion14.getCameraRewardLabel() : null);
        Promotion promotion15 = userPromotion.getPromotion();
        this.hasImageReward = new ObservableBoolean((promotion15 == null || (hasImageReward = promotion15.getHasImageReward()) == null) ? false : hasImageReward.booleanValue() && getRewardCount() < 4);
        Promotion promotion16 = userPromotion.getPromotion();
        this.imageRewardIcon = new ObservableField<>(promotion16 != null ? promotion16.getImageRewardIconUrl() : null);
        Promotion promotion17 = userPromotion.getPromotion();
        this.imageRewardLabel = new ObservableField<>(promotion17 != null ? promotion17.getImageRewardLabel() : null);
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

    public final Drawable getIconPlaceholder() {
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

    private final int getRewardCount() {
        int count = 0;
        Promotion promotion = this.userPromotion.getPromotion();
        if (promotion != null) {
            Boolean hasGameCodeReward = promotion.getHasGameCodeReward();
            if (hasGameCodeReward != null && hasGameCodeReward.booleanValue()) {
                // Game codes are stored semicolon-separated; each one counts as a reward.
                String gameCode = this.userPromotion.getGameCode();
                count = 0 + (gameCode == null ? 0 : StringsKt.split$default(gameCode, new String[]{";"}, false, 0, 6, null).size());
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
