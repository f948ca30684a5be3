package com.bralerex.pokemonpass.infrastructure.ui.promotions.step;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.collections.ArraysKt;

import org.jetbrains.anko.internals.AnkoInternals;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.databinding.StepPromotionBindingBase;
import com.bralerex.pokemonpass.domain.model.CelebrationItem;
import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.ui.BaseActivity.BaseActivity;
import com.bralerex.pokemonpass.infrastructure.ui.custom.ExploratoryTextView;
import com.bralerex.pokemonpass.infrastructure.ui.promotions.skip.SkipStepActivity;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.celebration.CelebrationActivity;
import com.bralerex.pokemonpass.infrastructure.ui.scanning.ScanningActivity;
import com.bralerex.pokemonpass.infrastructure.utils.AnalyticsHelper;
import com.bralerex.pokemonpass.infrastructure.utils.DialogUtils;

import java.util.HashMap;

@Metadata(mv = {1, 1, 13}, d1 = "\0p\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0011\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0015\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 92\u00020\u0001:\u00019B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0019\u001a\u00020\u001aH\u0002J\b\u0010\u001b\u001a\u00020\u001aH\u0002J\b\u0010\u001c\u001a\u00020\fH\u0002J\b\u0010\u001d\u001a\u00020\u001aH\u0016J\b\u0010\u001e\u001a\u00020\fH\u0002J\"\u0010\u001f\u001a\u00020\u001a2\u0006\u0010 \u001a\u00020!2\u0006\u0010\"\u001a\u00020!2\b\u0010#\u001a\u0004\u0018\u00010$H\u0014J\b\u0010%\u001a\u00020\u001aH\u0002J\u0012\u0010&\u001a\u00020\u001a2\b\u0010'\u001a\u0004\u0018\u00010(H\u0014J+\u0010)\u001a\u00020\u001a2\u0006\u0010 \u001a\u00020!2\f\u0010*\u001a\b\u0012\u0004\u0012\u00020,0+2\u0006\u0010-\u001a\u00020.H\u0017\u00a2\u0006\u0002\u0010/J\b\u00100\u001a\u00020\u001aH\u0014J\u0012\u00101\u001a\u00020\u001a2\b\u00102\u001a\u0004\u0018\u00010(H\u0014J\u0012\u00103\u001a\u00020\f2\b\u00104\u001a\u0004\u0018\u000105H\u0016J\b\u00106\u001a\u00020\u001aH\u0002J\b\u00107\u001a\u00020\u001aH\u0002J\b\u00108\u001a\u00020\u001aH\u0002R\u001b\u0010\u0003\u001a\u00020\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\r\u001a\u00020\u000e8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0011\u0010\b\u001a\u0004\b\u000f\u0010\u0010R\u001b\u0010\u0012\u001a\u00020\u00138BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0016\u0010\b\u001a\u0004\b\u0014\u0010\u0015R\u0010\u0010\u0017\u001a\u0004\u0018\u00010\u0018X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006:", d2={"Lcom/bralerex/pokemonpass/infrastructure/ui/promotions/step/StepPromotionActivity;", "Lcom/bralerex/pokemonpass/infrastructure/ui/BaseActivity/BaseActivity;", "()V", "layoutContainer", "Landroid/support/constraint/ConstraintLayout;", "getLayoutContainer", "()Landroid/support/constraint/ConstraintLayout;", "layoutContainer$delegate", "Lkotlin/Lazy;", "promotion", "Lcom/bralerex/pokemonpass/domain/model/Promotion;", "shouldRequestPermission", "", "stepDescription", "Lcom/bralerex/pokemonpass/infrastructure/ui/custom/ExploratoryTextView;", "getStepDescription", "()Lcom/bralerex/pokemonpass/infrastructure/ui/custom/ExploratoryTextView;", "stepDescription$delegate", "stepPromotionsViewModel", "Lcom/bralerex/pokemonpass/infrastructure/ui/promotions/step/StepPromotionActivityViewModel;", "getStepPromotionsViewModel", "()Lcom/bralerex/pokemonpass/infrastructure/ui/promotions/step/StepPromotionActivityViewModel;", "stepPromotionsViewModel$delegate", "userPromotion", "Lcom/bralerex/pokemonpass/domain/model/UserPromotion;", "adjustLayoutTextBottom", "", "adjustLayoutTextTop", "deviceHasBackCamera", "finish", "hasPermissionToScan", "onActivityResult", "requestCode", "", "resultCode", "data", "Landroid/content/Intent;", "onClickedHelp", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onRequestPermissionsResult", "permissions", "", "", "grantResults", "", "(I[Ljava/lang/String;[I)V", "onResume", "onSaveInstanceState", "outState", "onTouchEvent", "event", "Landroid/view/MotionEvent;", "proceedToNextStep", "showNoCameraDialog", "showPermissionRequest", "Companion", "Houndour_release"})
public final class StepPromotionActivity
        extends BaseActivity
{
    static final KProperty[] propertyDelegates = {
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StepPromotionActivity.class), "stepPromotionsViewModel", "getStepPromotionsViewModel()Lcom/bralerex/pokemonpass/infrastructure/ui/promotions/step/StepPromotionActivityViewModel;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StepPromotionActivity.class), "stepDescription", "getStepDescription()Lcom/bralerex/pokemonpass/infrastructure/ui/custom/ExploratoryTextView;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StepPromotionActivity.class), "layoutContainer", "getLayoutContainer()Landroid/support/constraint/ConstraintLayout;"))
    };
    private static final int SKIP_EVENT_REQUEST_CODE = 23;
    private static final int SCAN_REQUEST_CODE = 22;
    private static final String PROMOTION_KEY = "promotion";
    public static final Companion Companion = new Companion(null);

    // The static form for Kotlin callers.
    public static Intent newIntent(Context context, Promotion promotion, UserPromotion userPromotion) {
        return Companion.newIntent(context, promotion, userPromotion);
    }
    private Promotion promotion;
    private UserPromotion userPromotion;
    private HashMap findViewCache;
    private final Lazy stepPromotionsViewModel$delegate = LazyKt.lazy((Function0<StepPromotionActivityViewModel>) () ->
            ViewModelProviders.of((FragmentActivity) this).get(StepPromotionActivityViewModel.class));
    private boolean shouldRequestPermission = true;
    private final Lazy stepDescription$delegate = LazyKt.lazy((Function0<ExploratoryTextView>) () ->
            (ExploratoryTextView) findViewById(R.id.tv_step_description));
    private final Lazy layoutContainer$delegate = LazyKt.lazy((Function0<ConstraintLayout>) () ->
            (ConstraintLayout) findViewById(R.id.container_step_layout));

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        StepPromotionBindingBase binding = DataBindingUtil.setContentView((Activity)this, R.layout.activity_step_promotions);
        binding.setViewModel(getStepPromotionsViewModel());
        if (savedInstanceState != null)
        {
            this.promotion = ((Promotion)savedInstanceState.getParcelable(PROMOTION_KEY));
            this.userPromotion = ((UserPromotion)savedInstanceState.getParcelable("location"));
        }
        else
        {
            Intent intent = getIntent();
            Bundle extras;
            if (intent != null && (extras = intent.getExtras()) != null) {
                this.promotion = ((Promotion)extras.getParcelable(PROMOTION_KEY));
            } else {
                this.promotion = null;
            }
            Intent userPromotionIntent = getIntent();
            UserPromotion userPromo = null;
            if (userPromotionIntent != null)
            {
                Bundle userPromotionExtras = userPromotionIntent.getExtras();
                if (userPromotionExtras != null) {
                    userPromo = (UserPromotion)userPromotionExtras.getParcelable("location");
                }
            }
            this.userPromotion = userPromo;
        }
        Promotion promo;
        if ((promo = this.promotion) != null)
        {
            UserPromotion userPromo;
            if ((userPromo = this.userPromotion) != null) {
                getStepPromotionsViewModel().initStep(promo, userPromo);
            }
        }
        getStepPromotionsViewModel().getActionScanActivity().observe((LifecycleOwner)this, (Function1<String, Unit>) guid -> {
            if (!deviceHasBackCamera())
            {
                showNoCameraDialog();
                return Unit.INSTANCE;
            }
            if (hasPermissionToScan())
            {
                Intent intent = AnkoInternals.createIntent(this, ScanningActivity.class,
                        new Pair[] { TuplesKt.to("location", this.userPromotion), TuplesKt.to(PROMOTION_KEY, this.promotion) });
                intent.putExtra("guid", guid);
                startActivityForResult(intent, SCAN_REQUEST_CODE);
            }
            else
            {
                showPermissionRequest();
            }
            return Unit.INSTANCE;
        });

        getStepPromotionsViewModel().getActionShowDialog().observe((LifecycleOwner)this, (Function0<Unit>) () -> {
            DialogUtils.showInformationDialog((Context)this, getString(R.string.qrcode_error_title), getString(R.string.error_wrong_qrcode));
            return Unit.INSTANCE;
        });

        getStepPromotionsViewModel().getActionAdjustTopText().observe((LifecycleOwner)this, (Function0<Unit>) () -> {
            adjustLayoutTextTop();
            return Unit.INSTANCE;
        });

        getStepPromotionsViewModel().getActionAdjustBottomText().observe((LifecycleOwner)this, (Function0<Unit>) () -> {
            adjustLayoutTextBottom();
            return Unit.INSTANCE;
        });

        getStepPromotionsViewModel().getActionClickedClose().observe((LifecycleOwner)this, (Function0<Unit>) () -> {
            super.onBackPressed();
            return Unit.INSTANCE;
        });

        getStepPromotionsViewModel().getActionClickedHelp().observe((LifecycleOwner)this, (Function0<Unit>) () -> {
            onClickedHelp();
            return Unit.INSTANCE;
        });

        getStepPromotionsViewModel().getActionCompletedStep().observe((LifecycleOwner)this, (Function1<CelebrationItem, Unit>) item -> {
            startActivity(CelebrationActivity.Companion.newIntent((Context)this, item.getPromotion(), item.getUserPromotion()));
            finish();
            return Unit.INSTANCE;
        });

        // Without the camera the step can't be scanned: the skip screen offers to move on.
        getStepPromotionsViewModel().getHasNextStep().observe((LifecycleOwner)this, (Function0<Unit>) () -> {
            onClickedHelp();
            return Unit.INSTANCE;
        });

        getStepPromotionsViewModel().getActionProceedToNextStep().observe((LifecycleOwner)this, (Function0<Unit>) () -> {
            getStepDescription().reset();
            getStepDescription().invalidate();
            getLayoutContainer().requestLayout();
            return Unit.INSTANCE;
        });

        overridePendingTransition(R.anim.custom_transition_slide_in, R.anim.custom_transition_slide_out);
    }

    @Override
    public void finish()
    {
        super.finish();
        overridePendingTransition(R.anim.custom_transition_slide_out, R.anim.custom_transition_slide_in_return);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        AnalyticsHelper.Companion.logScreen((Activity)this, "promo:scan:intro");
        Promotion promo;
        if ((promo = this.promotion) != null)
        {
            UserPromotion userPromo;
            if ((userPromo = this.userPromotion) != null)
            {
                Integer currentStep = userPromo.getCurrentStep();
                // The promotion start is only logged on its first step
                if (currentStep != null && currentStep.intValue() == 1) {
                    AnalyticsHelper.Companion.logEvent("Start_Promo", AnalyticsHelper.Companion.buildPromotionParams$default(AnalyticsHelper.Companion, promo, null, null, 6, null));
                }
            }
        }
    }

    private final void showNoCameraDialog()
    {
        DialogUtils.showInformationDialog((Context)this, getString(R.string.error), getString(R.string.no_camera_on_device_message));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putParcelable(PROMOTION_KEY, (Parcelable)this.promotion);
        }
        if (outState != null) {
            outState.putParcelable("location", (Parcelable)this.userPromotion);
        }
    }

    private final void onClickedHelp()
    {
        Promotion promo;
        if ((promo = this.promotion) != null)
        {
            UserPromotion userPromo;
            if ((userPromo = this.userPromotion) != null) {
                startActivityForResult(SkipStepActivity.Companion.newIntent((Context)this, promo, userPromo), SKIP_EVENT_REQUEST_CODE);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        getStepDescription().onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    private final void adjustLayoutTextTop()
    {
        int topMargin = getResources().getDimensionPixelSize(R.dimen.container_description_top_margin);
        ConstraintSet constraint = new ConstraintSet();
        constraint.clone(getLayoutContainer());
        // Sides: 3 = top, 4 = bottom; 0 is the parent
        constraint.clear(R.id.container_description, 4);
        constraint.connect(R.id.container_description, 3, 0, 3, topMargin);

        constraint.applyTo(getLayoutContainer());
    }

    private final void adjustLayoutTextBottom()
    {
        int bottomTextMargin = getResources().getDimensionPixelSize(R.dimen.container_description_top_margin_bottom_aligned);
        ConstraintSet constraint = new ConstraintSet();
        constraint.clone(getLayoutContainer());
        constraint.clear(R.id.container_description, 3);
        constraint.connect(R.id.container_description, 4, 0, 4, bottomTextMargin);

        constraint.applyTo(getLayoutContainer());
    }

    private final void showPermissionRequest()
    {
        ActivityCompat.requestPermissions((Activity)this, new String[] { "android.permission.CAMERA" }, 0);
        this.shouldRequestPermission = false;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        // Denied and the user asked not to be asked again
        if ((grantResults.length > 0) && (ArraysKt.first(grantResults) == PackageManager.PERMISSION_DENIED) && (!shouldShowRequestPermissionRationale("android.permission.CAMERA")))
        {
            getStepPromotionsViewModel().getHasNextStep().actionOccurred(true);
        }
    }

    private final boolean hasPermissionToScan()
    {
        return ContextCompat.checkSelfPermission((Context)this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    private final boolean deviceHasBackCamera()
    {
        return getPackageManager().hasSystemFeature("android.hardware.camera");
    }

    private final void proceedToNextStep()
    {
        getStepPromotionsViewModel().callNextStep();
        if (getStepPromotionsViewModel().isPromotionCompleted())
        {
            Promotion promo;
            if ((promo = this.promotion) != null)
            {
                UserPromotion userPromo;
                if ((userPromo = this.userPromotion) != null) {
                    startActivity(CelebrationActivity.Companion.newIntent((Context)this, promo, userPromo));
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != -1) {
            return;
        }
        switch (requestCode)
        {
        case SKIP_EVENT_REQUEST_CODE:
            proceedToNextStep();
            break;
        case SCAN_REQUEST_CODE:
        {
            Bundle extras = data != null ? data.getExtras() : null;
            String qrCodeContent = extras != null ? extras.getString("qrcode") : null;
            if (qrCodeContent != null)
            {
                getStepPromotionsViewModel().onScanResult(qrCodeContent);
                break;
            }
            if (extras != null && extras.getBoolean("should_skip_step", false))
            {
                proceedToNextStep();
            }
            break;
        }
        default:
            break;
        }
    }

    private final StepPromotionActivityViewModel getStepPromotionsViewModel()
    {
        Lazy delegate = this.stepPromotionsViewModel$delegate;KProperty property = propertyDelegates[0];
        return (StepPromotionActivityViewModel)delegate.getValue();
    }

    private final ExploratoryTextView getStepDescription()
    {
        Lazy delegate = this.stepDescription$delegate;KProperty property = propertyDelegates[1];
        return (ExploratoryTextView)delegate.getValue();
    }

    private final ConstraintLayout getLayoutContainer()
    {
        Lazy delegate = this.layoutContainer$delegate;KProperty property = propertyDelegates[2];
        return (ConstraintLayout)delegate.getValue();
    }

    @Override
    public View findCachedView(int viewId) {
        if (findViewCache == null) {
            findViewCache = new HashMap();
        }
        View cachedView = (View)findViewCache.get(Integer.valueOf(viewId));
        View view = cachedView;
        if (cachedView == null)
        {
            view = findViewById(viewId);
            findViewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001e\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015", d2={"Lcom/bralerex/pokemonpass/infrastructure/ui/promotions/step/StepPromotionActivity$Companion;", "", "()V", "INITIAL_STEP", "", "PROMOTION_KEY", "", "QR_CODE", "SCAN_REQUEST_CODE", "SHOULD_SKIP_STEP", "SKIP_EVENT_REQUEST_CODE", "USER_PROMOTION", "ZERO_VALUE", "newIntent", "Landroid/content/Intent;", "context", "Landroid/content/Context;", "promotion", "Lcom/bralerex/pokemonpass/domain/model/Promotion;", "userPromotion", "Lcom/bralerex/pokemonpass/domain/model/UserPromotion;", "Houndour_release"})
    public static final class Companion
    {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent newIntent(Context context, Promotion promotion, UserPromotion userPromotion)
        {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(promotion, "promotion");
            Intrinsics.checkParameterIsNotNull(userPromotion, "userPromotion");
            Intent newIntent = new Intent(context, StepPromotionActivity.class);
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            newIntent.putExtra("promotion", (Parcelable)promotion);
            newIntent.putExtra("location", (Parcelable)userPromotion);
            return newIntent;
        }
    }
}
