package com.bralerex.pokemonpass.infrastructure.ui.event.completed;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.transition.Transition;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.databinding.CompletedEventDetailBinding;
import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.utils.AnalyticsHelper;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction;
import com.bralerex.pokemonpass.infrastructure.utils.TransitionListenerAdapter;
import com.bralerex.pokemonpass.infrastructure.ui.custom.header.HeaderView;
import com.bralerex.pokemonpass.infrastructure.ui.event.completed.description.PromotionDescriptionActivity;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.CameraStickerRewardActivity;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.gameCodeReward.GameCodeRewardActivity;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.preview.ImageRewardActivity;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.SecureRewardActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

@Metadata(mv = {1, 1, 13}, d1 = "\0^\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 +2\u00020\u00012\u00020\u0002:\u0001+B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0012\u0010\u0018\u001a\u00020\u00192\b\u0010\u001a\u001a\u0004\u0018\u00010\u001bH\u0014J\u0018\u0010\u001c\u001a\u00020\u00192\u0006\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020 H\u0016J \u0010\u001c\u001a\u00020\u00192\u0006\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\"H\u0016J\b\u0010#\u001a\u00020\u0019H\u0014J\b\u0010$\u001a\u00020\u0019H\u0014J\u0010\u0010%\u001a\u00020\u00192\u0006\u0010&\u001a\u00020'H\u0002J\u0017\u0010(\u001a\u00020\u00192\b\u0010!\u001a\u0004\u0018\u00010\"H\u0002\u00a2\u0006\u0002\u0010)J\b\u0010*\u001a\u00020\u0019H\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001b\u0010\u0006\u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR\u000e\u0010\f\u001a\u00020\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\rX\u0082\u000e\u00a2\u0006\u0002\n\0R#\u0010\u0010\u001a\n \u0012*\u0004\u0018\u00010\u00110\u00118BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\u000b\u001a\u0004\b\u0013\u0010\u0014R\u000e\u0010\u0016\u001a\u00020\u0017X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006,", d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/event/completed/CompletedEventDetailActivity;", "Landroid/support/v7/app/AppCompatActivity;", "Lcom/bralerex/pokemonpass/infrastructure/ui/event/completed/RewardsPagerAdapter$OnItemClickListener;", "()V", "canClickItem", "Ljava/util/concurrent/atomic/AtomicBoolean;", "completedEventViewModel", "Lcom/bralerex/pokemonpass/infrastructure/ui/event/completed/CompletedEventDetailViewModel;", "getCompletedEventViewModel", "()Lcom/bralerex/pokemonpass/infrastructure/ui/event/completed/CompletedEventDetailViewModel;", "completedEventViewModel$delegate", "Lkotlin/Lazy;", "hasUpdates", "", "isResumed", "isTransitioning", "rewardsViewPager", "Landroid/support/v4/view/ViewPager;", "kotlin.jvm.PlatformType", "getRewardsViewPager", "()Landroid/support/v4/view/ViewPager;", "rewardsViewPager$delegate", "viewPagerAdapter", "Lcom/bralerex/pokemonpass/infrastructure/ui/event/completed/RewardsPagerAdapter;", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onItemClick", "view", "Landroid/view/View;", "item", "Lcom/bralerex/pokemonpass/infrastructure/ui/event/completed/RewardDetailItem;", "position", "", "onPause", "onResume", "openPromotionDescription", "promotion", "Lcom/bralerex/pokemonpass/domain/model/Promotion;", "setupViewPager", "(Ljava/lang/Integer;)V", "updateViewPagerAdapter", "Companion", "Houndour_release"})
public final class CompletedEventDetailActivity extends AppCompatActivity implements RewardsPagerAdapter.OnItemClickListener {
    private boolean hasUpdates;
    private boolean isResumed;
    private boolean isTransitioning;
    private RewardsPagerAdapter viewPagerAdapter;
    private HashMap viewCache;
    private final Lazy completedEventViewModelLazy;
    private final Lazy rewardsViewPagerLazy;
    private final AtomicBoolean canClickItem;
    static final KProperty[] delegatedProperties = {(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CompletedEventDetailActivity.class), "completedEventViewModel", "getCompletedEventViewModel()Lcom/bralerex/pokemonpass/infrastructure/ui/event/completed/CompletedEventDetailViewModel;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CompletedEventDetailActivity.class), "rewardsViewPager", "getRewardsViewPager()Landroid/support/v4/view/ViewPager;"))};
    public static final CompletedEventDetailActivity.Companion companion = new CompletedEventDetailActivity.Companion((DefaultConstructorMarker)null);

    public CompletedEventDetailActivity() {
        this.completedEventViewModelLazy = LazyKt.lazy((Function0)(new Function0() {
            public final CompletedEventDetailViewModel createViewModel() {
                return ViewModelProviders.of((FragmentActivity)CompletedEventDetailActivity.this).get(CompletedEventDetailViewModel.class);
            }

            @Override
            public Object invoke() {
                return this.createViewModel();
            }
        }));
        this.rewardsViewPagerLazy = LazyKt.lazy((Function0)(new Function0() {
            public final ViewPager findRewardsViewPager() {
                return (ViewPager)CompletedEventDetailActivity.this.findViewById(R.id.vp_rewards);
            }

            @Override
            public Object invoke() {
                return this.findRewardsViewPager();
            }
        }));
        this.canClickItem = new AtomicBoolean(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.postponeEnterTransition();
        super.onCreate(savedInstanceState);
        Activity activity = (Activity)this;
        CompletedEventDetailBinding binding = (CompletedEventDetailBinding)DataBindingUtil.setContentView(activity, R.layout.activity_completed_event_detail);
        binding.setViewModel(this.getCompletedEventViewModel());
        AnalyticsHelper.Companion.logScreen(activity, "promo:scan:detail:rewards");

        Intent intent = this.getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        UserPromotion userPromotion = extras != null ? (UserPromotion)extras.getParcelable("promotion") : null;
        intent = this.getIntent();
        extras = intent != null ? intent.getExtras() : null;
        Integer position = extras != null ? (Integer)extras.getInt("position") : null;
        // Append the item position to each shared element's transition name
        View view = this.findCachedView(R.id.fakeAnimatedBorder);
        ((View)view).setTransitionName(view.getTransitionName() + position);
        view = (ImageView)this.findCachedView(R.id.image_dashboard);
        ((ImageView)view).setTransitionName(view.getTransitionName() + position);
        view = (HeaderView)this.findCachedView(R.id.header_details);
        ((HeaderView)view).setTransitionName(view.getTransitionName() + position);
        view = (TextView)this.findCachedView(R.id.tv_event_title);
        ((TextView)view).setTransitionName(view.getTransitionName() + position);
        view = this.findCachedView(R.id.img_reward_more_icon);
        ((View)view).setTransitionName(view.getTransitionName() + position);
        Point point = new Point();
        WindowManager windowManager = this.getWindowManager();
        Intrinsics.checkExpressionValueIsNotNull(windowManager, "windowManager");
        windowManager.getDefaultDisplay().getSize(point);
        // Move the icon off the right edge of the screen
        view = (CircleImageView)this.findCachedView(R.id.img_reward_more_icon);
        ((View)view).setTranslationX((float)point.x);
        if (userPromotion != null) {
            this.getCompletedEventViewModel().setUserPromotion(userPromotion);
            this.setupViewPager(position);
        }

        LiveDataAction finishAction = this.getCompletedEventViewModel().getFinishAction();
        LifecycleOwner owner = (LifecycleOwner)this;
        finishAction.observe(owner, (Function0)(new Function0() {
            public final void finishAfterTransition() {
                ActivityCompat.finishAfterTransition((Activity)CompletedEventDetailActivity.this);
            }

            @Override
            public Object invoke() {
                this.finishAfterTransition();
                return Unit.INSTANCE;
            }
        }));
        this.getCompletedEventViewModel().getPromotionClickAction().observe(owner, (Function1)(new Function1() {
            public final void onPromotionClick(Promotion it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                CompletedEventDetailActivity.this.openPromotionDescription(it);
            }

            @Override
            public Object invoke(Object value) {
                this.onPromotionClick((Promotion)value);
                return Unit.INSTANCE;
            }
        }));
        this.getCompletedEventViewModel().getAdapterRefreshAction().observe(owner, (Function0)(new Function0() {
            public final void updateAdapterItems() {
                CompletedEventDetailActivity.this.viewPagerAdapter.updateItems(CompletedEventDetailActivity.this.getCompletedEventViewModel().getRewards());
            }

            @Override
            public Object invoke() {
                this.updateAdapterItems();
                return Unit.INSTANCE;
            }
        }));
        if (!this.getCompletedEventViewModel().getRewards().isEmpty()) {
            AnalyticsHelper.Companion.logEvent("Redeemer", "redeemer");
        }

        Window window = this.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "this.window");
        Transition sharedElementEnterTransition = window.getSharedElementEnterTransition();
        Intrinsics.checkExpressionValueIsNotNull(sharedElementEnterTransition, "sharedElementEnterTransition");
        sharedElementEnterTransition.setDuration(200L);
        sharedElementEnterTransition.addListener((Transition.TransitionListener)(new TransitionListenerAdapter() {
            // Whether the border was opaque when the transition started
            private Boolean wasFullyVisible;

            @Override
            public void onTransitionStart(Transition transition) {
                Intrinsics.checkParameterIsNotNull(transition, "transition");
                CompletedEventDetailActivity.this.isTransitioning = true;
                if (CompletedEventDetailActivity.this.findCachedView(R.id.fakeAnimatedBorder).getAlpha() == 1.0F) {
                    this.wasFullyVisible = Boolean.TRUE;
                    CompletedEventDetailActivity.this.findCachedView(R.id.fakeAnimatedBorder).setAlpha(1.0F);
                    CompletedEventDetailActivity.this.findCachedView(R.id.fakeAnimatedBorder).animate().alpha(0.0F).setDuration(70L).start();
                } else {
                    this.wasFullyVisible = Boolean.FALSE;
                    CompletedEventDetailActivity.this.findCachedView(R.id.fakeAnimatedBorder).setAlpha(0.0F);
                    CompletedEventDetailActivity.this.findCachedView(R.id.fakeAnimatedBorder).animate().alpha(1.0F).setDuration(70L).setStartDelay(100L).start();
                }
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                Intrinsics.checkParameterIsNotNull(transition, "transition");
                CompletedEventDetailActivity.this.isTransitioning = false;
                if (this.wasFullyVisible != null) {
                    if (this.wasFullyVisible.booleanValue()) {
                        CompletedEventDetailActivity.this.findCachedView(R.id.fakeAnimatedBorder).setAlpha(0.0F);
                    } else {
                        CompletedEventDetailActivity.this.findCachedView(R.id.fakeAnimatedBorder).setAlpha(1.0F);
                    }
                }
            }
        }));
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = (Runnable)(new Runnable() {
            @Override
            public final void run() {
                CompletedEventDetailActivity.this.startPostponedEnterTransition();
            }
        });
        handler.postDelayed(runnable, 40L);
    }

    private final void setupViewPager(Integer position) {
        this.viewPagerAdapter = new RewardsPagerAdapter(this.getCompletedEventViewModel().getRewards(), position);
        RewardsPagerAdapter adapter = this.viewPagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
        }

        adapter.setOnItemClickListener((RewardsPagerAdapter.OnItemClickListener)this);
        ViewPager pager = this.getRewardsViewPager();
        Intrinsics.checkExpressionValueIsNotNull(pager, "rewardsViewPager");
        adapter = this.viewPagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
        }

        pager.setAdapter((PagerAdapter)adapter);
    }

    private final void updateViewPagerAdapter() {
        this.getCompletedEventViewModel().refreshRewards();
    }

    private final CompletedEventDetailViewModel getCompletedEventViewModel() {
        Lazy lazy = this.completedEventViewModelLazy;
        KProperty property = delegatedProperties[0];
        return (CompletedEventDetailViewModel)lazy.getValue();
    }

    private final ViewPager getRewardsViewPager() {
        Lazy lazy = this.rewardsViewPagerLazy;
        KProperty property = delegatedProperties[1];
        return (ViewPager)lazy.getValue();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.hasUpdates) {
            this.updateViewPagerAdapter();
        }

        this.canClickItem.set(true);
        this.hasUpdates = true;
        this.isResumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.isResumed = false;
    }

    @Override
    public void onItemClick(View view, RewardDetailItem item, int position) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (!this.isResumed || this.isTransitioning) {
            return;
        }

		// Only one click is handled until the activity resumes again
		if (!this.canClickItem.getAndSet(false)) {
			return;
		}

        Intent intent;
        switch (item.getRewardType()) {
            case IMAGE_REWARD:
                intent = ImageRewardActivity.Companion.newIntent$default(ImageRewardActivity.Companion, (Context)this, this.getCompletedEventViewModel().getPromotion(), null, false, 8, null);
                break;
            case GAME_CODE_REWARD:
                intent = GameCodeRewardActivity.Companion.newIntent((Context)this, this.getCompletedEventViewModel().getUserPromotion(), position, "promotion_completed");
                break;
            case CAMERA_REWARD:
                intent = CameraStickerRewardActivity.Companion.newIntent$default(CameraStickerRewardActivity.Companion, (Context)this, this.getCompletedEventViewModel().getPromotion(), false, 4, null);
                break;
            case SECURE_IMAGE_REWARD:
                intent = SecureRewardActivity.Companion.newIntent$default(SecureRewardActivity.Companion, (Context)this, this.getCompletedEventViewModel().getUserPromotion(), false, 4, null);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        this.startActivity(intent);
    }

    private final void openPromotionDescription(Promotion promotion) {
        if (!this.isResumed || this.isTransitioning) {
            return;
        }

        Intent intent = PromotionDescriptionActivity.Companion.newIntent((Context)this, promotion);
        this.startActivity(intent);
    }

	public View findCachedView(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap<Integer, View>();
		}

		View view = (View)this.viewCache.get(id);
		if (view == null) {
			view = this.findViewById(id);
			this.viewCache.put(id, view);
		}

		return view;
	}

	@Metadata(
		mv = {1, 1, 13},
		d1 = "\u0000<\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0007\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001e\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0015R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0006\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0007\u001a\u00020\bX\u0082T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\t\u001a\u00020\bX\u0082T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\n\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u000b\u001a\u00020\fX\u0082T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\r\u001a\u00020\fX\u0082T\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0016",
		d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/event/completed/CompletedEventDetailActivity$Companion;", "", "()V", "ANIM_ALPHA_DELAY_MS", "", "ANIM_ALPHA_DURATION_MS", "ANIM_DURATION_MS", "POSITION_KEY", "", "PROMOTION_KEY", "SHOW_ANIM_DELAY_MS", "TRANSITION_ALPHA_TRANSLUCENT", "", "TRANSITION_ALPHA_TRANSPARENT", "newIntent", "Landroid/content/Intent;", "context", "Landroid/content/Context;", "userPromotion", "Lcom/bralerex/pokemonpass/domain/model/UserPromotion;", "position", "", "Houndour_release"}
	)
	public static final class Companion
	{
		private Companion() {}

		public final Intent newIntent(Context context, UserPromotion userPromotion, int position) {
			Intrinsics.checkParameterIsNotNull(context, "context");
			Intrinsics.checkParameterIsNotNull(userPromotion, "userPromotion");
			Intent intent = new Intent(context, (Class<?>)CompletedEventDetailActivity.class);
			intent.putExtra("promotion", (Parcelable)userPromotion);
			intent.putExtra("position", position);
			return intent;
		}

		public Companion(final DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
