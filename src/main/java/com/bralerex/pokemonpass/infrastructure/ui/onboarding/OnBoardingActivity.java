/*
 * Runs the first-launch onboarding: a pager steps through a fixed list of screens, and some
 * screens ask for notification, location or camera permission before moving on. The view model
 * raises actions (next page, go to dashboard, go to celebration), and observeActions turns each
 * into a permission prompt, a page change or a new activity. The field currentPosition is the
 * shared state: the paging methods, the permission callbacks, onActivityResult and the analytics
 * all read it to decide what to do. The last page reached is saved through the view model and
 * passed back in by Companion.newIntent, so onboarding resumes where it stopped.
 */
package com.bralerex.pokemonpass.infrastructure.ui.onboarding;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.apg.viewpagerindicator.library.ViewPagerIndicator;
import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.databinding.AbstractOnBoardingBinding;
import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.ui.BaseActivity.BaseActivity;
import com.bralerex.pokemonpass.infrastructure.ui.custom.OnboardingViewPager;
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.DashboardActivity;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.celebration.CelebrationActivity;
import com.bralerex.pokemonpass.infrastructure.utils.AnalyticsHelper;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction;

import java.util.HashMap;
import java.util.List;

public final class OnBoardingActivity extends BaseActivity {
    /**
     * Property references for the six lazily loaded members, in getter order: 0 view model, 1
     * pager, 2 indicator, 3 title, 4 subtitle, 5 description; each getter reads its own index.
     */
    static final KProperty[] $$delegatedProperties = {
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OnBoardingActivity.class), "onBoardingActivityViewModel",
                    "getOnBoardingActivityViewModel()Lcom/bralerex/pokemonpass/infrastructure/ui/onboarding/OnBoardingActivityViewModel;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OnBoardingActivity.class), "viewPager",
                    "getViewPager()Lcom/bralerex/pokemonpass/infrastructure/ui/custom/OnboardingViewPager;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OnBoardingActivity.class), "viewPagerIndicator",
                    "getViewPagerIndicator()Lcom/apg/viewpagerindicator/library/ViewPagerIndicator;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OnBoardingActivity.class), "permissionsTitle",
                    "getPermissionsTitle()Landroid/widget/TextSwitcher;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OnBoardingActivity.class), "permissionSubtitle",
                    "getPermissionSubtitle()Landroid/widget/TextSwitcher;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OnBoardingActivity.class), "permissionDescription",
                    "getPermissionDescription()Landroid/widget/TextSwitcher;"))};
    /**
     * Scheme passed to Uri.fromParts in goToSettings, which yields a "package:" URI naming this
     * app.
     */
    private static final String PACKAGE_PART = "package";
    /**
     * Location and camera use separate request codes so onRequestPermissionsResult can tell the
     * two results apart; any other code just advances.
     */
    private static final int REQUEST_LOCATION_PERMISSION_CODE = 1001;
    private static final int REQUEST_CAMERA_PERMISSION_CODE = 1002;
    /**
     * Request code for the settings screen; onActivityResult ignores the code and instead switches
     * on the current screen type.
     */
    private static final int OPEN_SETTINGS_CODE = 2001;
    /**
     * Fade-in and fade-out length in milliseconds for the three text switchers.
     */
    private static final long ANIMATION_DURATION = 400;
    /**
     * Key used both as the intent extra and as the preferences key read in Companion.newIntent.
     */
    private static final String ONBOARDING_LAST_PAGE = "ONBOARDING_LAST_PAGE";
    /** The view model saves the last page in these preferences. */
    private static final String PREFS_NORMAL = "com.bralerex.pokemonpass.infrastructure.ui.normal";
    /**
     * Single static instance through which callers reach newIntent.
     */
    public static final com.bralerex.pokemonpass.infrastructure.ui.onboarding.OnBoardingActivity.Companion Companion = new com.bralerex.pokemonpass.infrastructure.ui.onboarding.OnBoardingActivity.Companion((DefaultConstructorMarker)null);
    /**
     * Index into onBoardingScreens of the page being shown; it starts at 0 and grows only through
     * proceedToNextPage or a restored extra, and must stay below onBoardingScreens.size() because
     * several methods call get() with it.
     */
    private int currentPosition;
    /**
     * Assigned in setupViewPager during onCreate, before the pager is used.
     */
    private PermissionsPagerAdapter adapter;
    /**
     * Map from view id to view, created on the first call of _$_findCachedViewById.
     */
    private HashMap _$_findViewCache;
    /**
     * Kotlin Lazy that resolves the view model on first access, not while the activity is
     * constructed.
     */
    private final Lazy onBoardingActivityViewModel$delegate;
    /**
     * Screen list taken once from OnBoardingItem; the adapter, the indicator count and every type
     * switch all use this same list.
     */
    private final List<OnBoardingItem> onBoardingScreens;
    /**
     * Wraps this activity with AppTheme so every AlertDialog built here gets that theme.
     */
    private final ContextThemeWrapper dialogStyle;
    /**
     * Registered on the pager in setupViewPager; only page selection is acted on.
     */
    private final ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * Each view getter finds its view on first access and then keeps that result.
     */
    private final Lazy viewPager$delegate;
    private final Lazy viewPagerIndicator$delegate;
    private final Lazy permissionsTitle$delegate;
    private final Lazy permissionSubtitle$delegate;
    private final Lazy permissionDescription$delegate;

    public OnBoardingActivity() {
        final class ViewModelInitializer extends Lambda<OnBoardingActivityViewModel> implements Function0<OnBoardingActivityViewModel> {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public OnBoardingActivityViewModel invoke() {
                // ViewModelProviders scopes the view model to this activity, so a configuration
                // change keeps the same instance.
                return ViewModelProviders.of((FragmentActivity) OnBoardingActivity.this).get(OnBoardingActivityViewModel.class);
            }
        }
        // Deferred because the lookup needs a live activity; the first call happens in onCreate.
        onBoardingActivityViewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
        onBoardingScreens = OnBoardingItem.Companion.getOnBoardingItems();
        dialogStyle = new ContextThemeWrapper((Context) this, R.style.AppTheme);
        onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // Reports currentPosition rather than the position argument; the code updates
                // currentPosition before each scroll it triggers, so the view model and
                // handleAnalytics see the new page.
                getOnBoardingActivityViewModel().onItemPositionChanged(currentPosition);
                handleAnalytics();
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }
        };
        final class ViewPagerInitializer extends Lambda<OnboardingViewPager> implements Function0<OnboardingViewPager> {
            ViewPagerInitializer() {
                super(0);
            }

            @Override
            public OnboardingViewPager invoke() {
                // Returns null if called before the layout is set, and the Lazy would then keep
                // that null, so no view getter may run before setContentView in onCreate.
                return (OnboardingViewPager) OnBoardingActivity.this.findViewById(R.id.vp_permissions);
            }
        }
        viewPager$delegate = LazyKt.lazy(new ViewPagerInitializer());
        final class ViewPagerIndicatorInitializer extends Lambda<ViewPagerIndicator> implements Function0<ViewPagerIndicator> {
            ViewPagerIndicatorInitializer() {
                super(0);
            }

            @Override
            public ViewPagerIndicator invoke() {
                return (ViewPagerIndicator) OnBoardingActivity.this.findViewById(R.id.vpi_permissions);
            }
        }
        viewPagerIndicator$delegate = LazyKt.lazy(new ViewPagerIndicatorInitializer());
        final class PermissionsTitleInitializer extends Lambda<TextSwitcher> implements Function0<TextSwitcher> {
            PermissionsTitleInitializer() {
                super(0);
            }

            @Override
            public TextSwitcher invoke() {
                return (TextSwitcher) OnBoardingActivity.this.findViewById(R.id.tv_permission_title);
            }
        }
        permissionsTitle$delegate = LazyKt.lazy(new PermissionsTitleInitializer());
        final class PermissionSubtitleInitializer extends Lambda<TextSwitcher> implements Function0<TextSwitcher> {
            PermissionSubtitleInitializer() {
                super(0);
            }

            @Override
            public TextSwitcher invoke() {
                return (TextSwitcher) OnBoardingActivity.this.findViewById(R.id.tv_permission_subtitle);
            }
        }
        permissionSubtitle$delegate = LazyKt.lazy(new PermissionSubtitleInitializer());
        final class PermissionDescriptionInitializer extends Lambda<TextSwitcher> implements Function0<TextSwitcher> {
            PermissionDescriptionInitializer() {
                super(0);
            }

            @Override
            public TextSwitcher invoke() {
                return (TextSwitcher) OnBoardingActivity.this.findViewById(R.id.tv_permission_description);
            }
        }
        permissionDescription$delegate = LazyKt.lazy(new PermissionDescriptionInitializer());
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AbstractOnBoardingBinding) DataBindingUtil.setContentView((Activity) this, R.layout.activity_onboarding))
                .setViewModel(this.getOnBoardingActivityViewModel());
        // Order matters: the layout is set first so the lazy view lookups succeed, the switchers
        // get their factories and animations before the view model receives items, and the pager
        // exists before checkForCurrentPermission scrolls it.
        this.setupTextAnimation();
        this.getOnBoardingActivityViewModel().setItems(this.onBoardingScreens);
        // currentPosition is still 0 here, so the pager first opens on page 0.
        this.setupViewPager();
        // Runs after the pager is built, since it may scroll the pager to a restored page.
        this.checkForCurrentPermission();
        this.observeActions();
    }

    /** Restores the page the user left the onboarding on, if one was passed in the extras. */
    private final void checkForCurrentPermission() {
        // Extras may be missing or hold a non-Integer under the key; both cases end with page 0.
        // Example: an extra of 2 sets currentPosition to 2 and scrolls to page 2, which also fires
        // onPageSelected.
        final Intent intent = this.getIntent();
        final Bundle extras;
        final Object lastPage;
        if (intent != null && (extras = intent.getExtras()) != null) {
            lastPage = extras.get(ONBOARDING_LAST_PAGE);
        } else {
            lastPage = null;
        }
        final Integer page = (Integer) (!(lastPage instanceof Integer) ? null : lastPage);
        this.currentPosition = page != null ? page.intValue() : 0;
        // Page 0 is already shown by setupViewPager, so no scroll is done for it.
        if (this.currentPosition != 0) {
            this.getViewPager().setCurrentItem(this.currentPosition, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the current screen each time the activity returns to the foreground, not only on
        // page changes.
        this.handleAnalytics();
    }

    private final void observeActions() {
        // Every observer is bound to this activity's lifecycle, so actions are handled only while
        // it is active.
        final LiveDataAction nextAction = this.getOnBoardingActivityViewModel().getActionOnNextPage();
        final LifecycleOwner owner = (LifecycleOwner) this;
        final class NextActionObserver extends Lambda<Unit> implements Function0<Unit> {
            NextActionObserver() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // On SDK 21 or lower no prompt is shown and the next page opens directly; above
                // that, evaluateOnboardingPage picks the prompt from the current screen type.
                if (Build.VERSION.SDK_INT <= 21) {
                    proceedToNextPage();
                } else {
                    evaluateOnboardingPage();
                }
                return Unit.INSTANCE;
            }
        }
        // Wired to the view model's next-page action.
        nextAction.observe(owner, new NextActionObserver());
        final class DashboardActionObserver extends Lambda<Unit> implements Function0<Unit> {
            DashboardActionObserver() {
                super(0);
            }

            @Override
            public Unit invoke() {
                proceedToDashboardScreen();
                return Unit.INSTANCE;
            }
        }
        // The dashboard action finishes onboarding without visiting the remaining pages.
        this.getOnBoardingActivityViewModel().getActionProceedToDashboardScreen().observe(owner, new DashboardActionObserver());
        final class CelebrationActionObserver extends Lambda<Unit> implements Function1<UserPromotion, Unit> {
            CelebrationActionObserver() {
                super(1);
            }

            @Override
            public Unit invoke(final UserPromotion it) {
                // Throws if the action carries a null UserPromotion.
                Intrinsics.checkParameterIsNotNull(it, "it");
                proceedToCelebrationScreen(it);
                return Unit.INSTANCE;
            }
        }
        // This action carries the UserPromotion the celebration screen needs.
        this.getOnBoardingActivityViewModel().getActionProceedToCelebrationScreen().observeWithValue(owner, new CelebrationActionObserver());
    }

    private final void evaluateOnboardingPage() {
        // The type of the current screen picks the prompt: the notification, location and camera
        // types show theirs; any other type simply moves on. currentPosition must stay
        // within onBoardingScreens, or get() throws.
        switch (this.onBoardingScreens.get(this.currentPosition).getType()) {
            case OnBoardingItem.TYPE_NOTIFICATIONS: {
                this.requestNotificationPermission();
                break;
            }
            case OnBoardingItem.TYPE_LOCATION: {
                this.requestLocationPermission();
                break;
            }
            case OnBoardingItem.TYPE_CAMERA: {
                this.requestCameraPermission();
                break;
            }
            default: {
                this.proceedToNextPage();
                break;
            }
        }
    }

    private final void proceedToNextPage() {
        // Example with four screens: at position 2 the index becomes 3, the pager scrolls and 3 is
        // saved; at position 3 the reward action runs and -1 is saved instead.
        if (this.currentPosition < this.onBoardingScreens.size() - 1) {
            this.currentPosition++;
            // currentPosition changes before the scroll so the page listener reads the new index.
            this.getViewPager().setCurrentItem(this.currentPosition, true);
            this.getOnBoardingActivityViewModel().updateLastOnboardingPage(this.currentPosition);
        } else {
            this.getOnBoardingActivityViewModel().userHasRedeemedReward();
            // The saved -1 replaces the stored page when the last screen has been passed.
            this.getOnBoardingActivityViewModel().updateLastOnboardingPage(-1);
        }
    }

    private final void requestNotificationPermission() {
        // The dialog cannot be cancelled, so the user must press one of the two buttons; both go
        // through setNotifications and then move to the next page.
        new AlertDialog.Builder((Context) this.dialogStyle).setCancelable(false)
                .setTitle(this.getString(R.string.rationale_notification_title))
                .setMessage(this.getString(R.string.rationale_notification_message))
                .setPositiveButton(this.getString(R.string.rationale_notification_positive_button), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(final DialogInterface dialogInterface, final int which) {
                        setNotifications(true);
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton(this.getString(R.string.rationale_notification_negative_button), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(final DialogInterface dialogInterface, final int which) {
                        setNotifications(false);
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    /**
     * Turns push notifications on or off through the push manager, logs the choice, then advances
     * whatever the answer.
     */
    private final void setNotifications(final boolean enabled) {
        if (enabled) {
            this.getPushManager().enableNotifications();
            AnalyticsHelper.Companion.logEvent("onboard_notifications_accept", (Bundle) null);
        } else {
            this.getPushManager().disableNotifications();
            AnalyticsHelper.Companion.logEvent("onboard_notifications_reject", (Bundle) null);
        }
        this.proceedToNextPage();
    }

    private final void requestLocationPermission() {
        // If the permission is already granted, the prompt is skipped and the next page is shown.
        if (ContextCompat.checkSelfPermission((Context) this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            final Activity activity = (Activity) this;
            // A rationale dialog is shown when the platform reports that the user refused before;
            // otherwise the system prompt is requested and its answer arrives in
            // onRequestPermissionsResult with code 1001.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                this.showLocationPermissionDialog();
            }
            else {
                ActivityCompat.requestPermissions(activity, new String[] { "android.permission.ACCESS_FINE_LOCATION" }, REQUEST_LOCATION_PERMISSION_CODE);
            }
        }
        else {
            this.proceedToNextPage();
        }
    }

    private final void requestCameraPermission() {
        // Same flow as location, with result code 1002; an already granted camera permission
        // advances at once.
        if (ContextCompat.checkSelfPermission((Context) this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            final Activity activity = (Activity) this;
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                this.showCameraPermissionDialog();
            }
            else {
                ActivityCompat.requestPermissions(activity, new String[] { "android.permission.CAMERA" }, REQUEST_CAMERA_PERMISSION_CODE);
            }
        }
        else {
            this.proceedToNextPage();
        }
    }

    /**
     * Positive opens the app's settings page, whose return lands in onActivityResult; negative
     * skips to the next page.
     */
    private final void showLocationPermissionDialog() {
        new AlertDialog.Builder((Context) this.dialogStyle).setCancelable(false)
                .setTitle(R.string.rationale_location_title)
                .setMessage(this.getString(R.string.rationale_location_description))
                .setPositiveButton(R.string.rationale_positive_button, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(final DialogInterface dialogInterface, final int which) {
                        // The dialog is not dismissed here; the settings activity opens over it.
                        goToSettings();
                    }
                })
                .setNegativeButton(R.string.rationale_negative_button, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(final DialogInterface dialogInterface, final int which) {
                        proceedToNextPage();
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    /**
     * Same layout as the location dialog, but declining leaves onboarding for the dashboard.
     */
    private final void showCameraPermissionDialog() {
        new AlertDialog.Builder((Context) this.dialogStyle).setCancelable(false)
                .setTitle(R.string.rationale_camera_title)
                .setMessage(this.getString(R.string.rationale_camera_description))
                .setPositiveButton(R.string.rationale_positive_button, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(final DialogInterface dialogInterface, final int which) {
                        goToSettings();
                    }
                })
                .setNegativeButton(R.string.rationale_negative_button, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(final DialogInterface dialogInterface, final int which) {
                        proceedToDashboardScreen();
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        Intrinsics.checkParameterIsNotNull((Object)permissions, "permissions");
        Intrinsics.checkParameterIsNotNull((Object)grantResults, "grantResults");
        // Routes by request code; any unknown code just advances.
        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION_CODE: {
                // The result counts as accepted only when grantResults is non-empty and
                // ArraysKt.first(grantResults) is PERMISSION_GRANTED, the value that
                // checkSelfPermission also returns. An empty array, which the platform delivers
                // when the request is interrupted, is treated as a rejection. Both branches still
                // move on, so only the analytics event differs.
                if ((grantResults.length != 0) && ArraysKt.first(grantResults) == PackageManager.PERMISSION_GRANTED) {
                    AnalyticsHelper.Companion.logEvent("onboard_location_accept", (Bundle) null);
                    this.proceedToNextPage();
                } else {
                    AnalyticsHelper.Companion.logEvent("onboard_location_reject", (Bundle) null);
                    this.proceedToNextPage();
                }
                return;
            }
            case REQUEST_CAMERA_PERMISSION_CODE: {
                // For camera, both outcomes trigger the reward action instead of a page change;
                // only the analytics event differs.
                if ((grantResults.length != 0) && ArraysKt.first(grantResults) == PackageManager.PERMISSION_GRANTED) {
                    AnalyticsHelper.Companion.logEvent("onboard_camera_accept", (Bundle) null);
                    this.getOnBoardingActivityViewModel().userHasRedeemedReward();
                } else {
                    AnalyticsHelper.Companion.logEvent("onboard_camera_reject", (Bundle) null);
                    this.getOnBoardingActivityViewModel().userHasRedeemedReward();
                }
                return;
            }
            default: {
                this.proceedToNextPage();
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from any activity started for a result, the settings page included: a location
        // screen advances, a camera screen triggers the reward action, anything else advances. The
        // request and result codes are not checked.
        switch (this.onBoardingScreens.get(this.currentPosition).getType()) {
            case OnBoardingItem.TYPE_LOCATION: {
                this.proceedToNextPage();
                break;
            }
            case OnBoardingItem.TYPE_CAMERA: {
                this.getOnBoardingActivityViewModel().userHasRedeemedReward();
                break;
            }
            default: {
                this.proceedToNextPage();
                break;
            }
        }
    }

    private final void proceedToCelebrationScreen(final UserPromotion userPromotion) {
        final Promotion promotion = userPromotion.getPromotion();
        // Without a promotion nothing happens and onboarding stays on screen.
        if (promotion != null) {
            final Intent intent = CelebrationActivity.Companion.newIntent((Context)this, promotion, userPromotion);
            // NEW_TASK together with CLEAR_TASK empties the task, so pressing back from the
            // celebration screen cannot return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(intent);
            // The transition is overridden right after finishing so the slide animations replace
            // the default one.
            this.finishAfterTransition();
            this.overridePendingTransition(R.anim.custom_transition_slide_in, R.anim.custom_transition_slide_out);
        }
    }

    private final void proceedToDashboardScreen() {
        this.startActivity(DashboardActivity.Companion.newIntent((Context)this));
        // Finishing removes onboarding from the back stack.
        this.finish();
    }

    private final void goToSettings() {
        final Intent intent = new Intent();
        // Opens this app's system details page, where permissions can be changed; started for a
        // result so onActivityResult runs on return.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts(PACKAGE_PART, this.getPackageName(), (String)null));
        this.startActivityForResult(intent, OnBoardingActivity.OPEN_SETTINGS_CODE);
    }

    private final void setupTextAnimation() {
        final Context context = (Context) this;
        // One fade-in and one fade-out instance is shared by all three switchers, each set to 400
        // ms.
        final Animation fadeIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        fadeIn.setDuration(ANIMATION_DURATION);
        final Animation fadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
        fadeOut.setDuration(ANIMATION_DURATION);
        // A TextSwitcher needs a factory before it can show text; each factory builds a TextView
        // styled for its role, which is why this runs before items reach the view model.
        this.getPermissionsTitle().setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                return new TextView(new ContextThemeWrapper((Context) OnBoardingActivity.this, R.style.OnBoardingText_Title));
            }
        });
        final TextSwitcher titleSwitcher = this.getPermissionsTitle();
        titleSwitcher.setInAnimation(fadeIn);
        titleSwitcher.setOutAnimation(fadeOut);
        this.getPermissionSubtitle().setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                return new TextView(new ContextThemeWrapper((Context) OnBoardingActivity.this, R.style.OnBoardingText_SubTitle));
            }
        });
        final TextSwitcher subtitleSwitcher = this.getPermissionSubtitle();
        subtitleSwitcher.setInAnimation(fadeIn);
        subtitleSwitcher.setOutAnimation(fadeOut);
        this.getPermissionDescription().setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                return new TextView(new ContextThemeWrapper((Context) OnBoardingActivity.this, R.style.OnBoardingText_Description));
            }
        });
        final TextSwitcher descriptionSwitcher = this.getPermissionDescription();
        descriptionSwitcher.setInAnimation(fadeIn);
        descriptionSwitcher.setOutAnimation(fadeOut);
    }

    private final void setupViewPager() {
        // The adapter builds its pages from the same list the type switches read, so page index
        // and screen type stay in step.
        this.adapter = new PermissionsPagerAdapter(this.onBoardingScreens);
        final OnboardingViewPager viewPager = this.getViewPager();
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        final PermissionsPagerAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        viewPager.setAdapter((PagerAdapter)adapter);
        this.getViewPager().addOnPageChangeListener(this.onPageChangeListener);
        final OnboardingViewPager viewPager2 = this.getViewPager();
        Intrinsics.checkExpressionValueIsNotNull(viewPager2, "viewPager");
        // currentPosition is still 0 when this runs from onCreate.
        viewPager2.setCurrentItem(this.currentPosition);
        // One indicator item per screen, e.g. four dots for four screens.
        this.getViewPagerIndicator().setIndicatorItems(this.onBoardingScreens.size());
        // The pager is fetched again through the id cache; it is the same vp_permissions view the
        // lazy getter returns.
        this.getViewPagerIndicator().setViewPager((OnboardingViewPager)this._$_findCachedViewById(R.id.vp_permissions));
    }

    private final void handleAnalytics() {
        // Only the notification, location and camera screens are tracked; other screen types log
        // nothing.
        switch (this.onBoardingScreens.get(this.currentPosition).getType()) {
            case OnBoardingItem.TYPE_NOTIFICATIONS: {
                AnalyticsHelper.Companion.trackScreen((Activity)this, "app:pokemonpass:onboard:notification");
                break;
            }
            case OnBoardingItem.TYPE_LOCATION: {
                AnalyticsHelper.Companion.trackScreen((Activity)this, "app:pokemonpass:onboard:location");
                break;
            }
            case OnBoardingItem.TYPE_CAMERA: {
                AnalyticsHelper.Companion.trackScreen((Activity)this, "app:pokemonpass:onboard:scan");
                break;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Every getter has this shape: it loads its property reference by index but returns the value
     * held by its Lazy.
     */
    private final OnBoardingActivityViewModel getOnBoardingActivityViewModel() {
        final Lazy delegate = this.onBoardingActivityViewModel$delegate;
        final KProperty property = $$delegatedProperties[0];
        return (OnBoardingActivityViewModel) delegate.getValue();
    }

    private final OnboardingViewPager getViewPager() {
        final Lazy delegate = this.viewPager$delegate;
        final KProperty property = $$delegatedProperties[1];
        return (OnboardingViewPager) delegate.getValue();
    }

    private final ViewPagerIndicator getViewPagerIndicator() {
        final Lazy delegate = this.viewPagerIndicator$delegate;
        final KProperty property = $$delegatedProperties[2];
        return (ViewPagerIndicator) delegate.getValue();
    }

    private final TextSwitcher getPermissionsTitle() {
        final Lazy delegate = this.permissionsTitle$delegate;
        final KProperty property = $$delegatedProperties[3];
        return (TextSwitcher) delegate.getValue();
    }

    private final TextSwitcher getPermissionSubtitle() {
        final Lazy delegate = this.permissionSubtitle$delegate;
        final KProperty property = $$delegatedProperties[4];
        return (TextSwitcher) delegate.getValue();
    }

    private final TextSwitcher getPermissionDescription() {
        final Lazy delegate = this.permissionDescription$delegate;
        final KProperty property = $$delegatedProperties[5];
        return (TextSwitcher) delegate.getValue();
    }

    @Override
    public View _$_findCachedViewById(final int key) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View value;
        // A view that is not found is stored as null, and since the map returns null again, the
        // next call repeats findViewById.
        if ((value = (View) this._$_findViewCache.get(key)) == null) {
            value = this.findViewById(key);
            this._$_findViewCache.put(key, value);
        }
        return value;
    }

    /**
     * Holds the factory method that builds the intent for this activity.
     */
    public static final class Companion
    {
        private Companion() {
        }

        /**
         * Public constructor used to build the static Companion instance; it takes an ignored
         * marker and delegates to the private one.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the intent for this screen with the last page saved by the view model, so
         * onboarding resumes where the user left it.
         */
        public final Intent newIntent(final Context context) {
            Intrinsics.checkParameterIsNotNull((Object)context, "context");
            // Returns 0 when nothing has been saved, so a first launch starts on page 0; the saved
            // value arrives as an Integer extra, which checkForCurrentPermission reads.
            final int lastPage = context.getSharedPreferences(PREFS_NORMAL, Context.MODE_PRIVATE).getInt(ONBOARDING_LAST_PAGE, 0);
            return new Intent(context, (Class)OnBoardingActivity.class).putExtra(ONBOARDING_LAST_PAGE, lastPage);
        }
    }
}
