package com.bralerex.pokemonpass.infrastructure.ui.rewards.camera;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.infrastructure.ui.BaseActivity.BaseActivity;
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.DashboardActivity;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.review.ReviewFragment;
import com.bralerex.pokemonpass.infrastructure.utils.AnalyticsHelper;

import java.util.HashMap;

import timber.log.Timber;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\b\n\0\n\u0002\u0010\u0011\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0015\n\u0002\b\u0006\u0018\0 (2\u00020\u0001:\u0001(B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u000f\u001a\u00020\u0010H\u0002J\b\u0010\u0011\u001a\u00020\u0010H\u0002J\b\u0010\u0012\u001a\u00020\u0010H\u0002J\u0012\u0010\u0013\u001a\u00020\u00102\b\u0010\u0014\u001a\u0004\u0018\u00010\u0015H\u0002J\b\u0010\u0016\u001a\u00020\u0010H\u0002J\u0012\u0010\u0017\u001a\u00020\u00102\b\u0010\u0018\u001a\u0004\u0018\u00010\u0015H\u0002J\b\u0010\u0019\u001a\u00020\u0010H\u0016J\u0012\u0010\u001a\u001a\u00020\u00102\b\u0010\u0018\u001a\u0004\u0018\u00010\u0015H\u0014J\b\u0010\u001b\u001a\u00020\u0010H\u0002J-\u0010\u001c\u001a\u00020\u00102\u0006\u0010\u001d\u001a\u00020\u001e2\u000e\u0010\u001f\u001a\n\u0012\u0006\b\u0001\u0012\u00020!0 2\u0006\u0010\"\u001a\u00020#H\u0016\u00a2\u0006\u0002\u0010$J\b\u0010%\u001a\u00020\u0010H\u0002J\b\u0010&\u001a\u00020\u0010H\u0002J\b\u0010'\u001a\u00020\u0010H\u0002R\u001b\u0010\u0003\u001a\u00020\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006R\u000e\u0010\t\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006)"},
   d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/rewards/camera/CameraStickerRewardActivity;", "Lcom/bralerex/pokemonpass/infrastructure/ui/BaseActivity/BaseActivity;", "()V", "cameraActivityViewModel", "Lcom/bralerex/pokemonpass/infrastructure/ui/rewards/camera/CameraActivityViewModel;", "getCameraActivityViewModel", "()Lcom/bralerex/pokemonpass/infrastructure/ui/rewards/camera/CameraActivityViewModel;", "cameraActivityViewModel$delegate", "Lkotlin/Lazy;", "comingFromCelebration", "", "dialogStyle", "Landroid/support/v7/view/ContextThemeWrapper;", "promotion", "Lcom/bralerex/pokemonpass/domain/model/Promotion;", "checkCameraPermission", "", "goToSettings", "initActionObserver", "loadCameraReviewFragment", "bundle", "Landroid/os/Bundle;", "loadCameraStickerFragment", "loadStickerRewardFragment", "savedInstanceState", "onBackPressed", "onCreate", "onExit", "onRequestPermissionsResult", "requestCode", "", "permissions", "", "", "grantResults", "", "(I[Ljava/lang/String;[I)V", "proceedToDashboardScreen", "showCameraPermissionDialog", "showWritePermissionDialog", "Companion", "Houndour_release"}
)
public final class CameraStickerRewardActivity extends BaseActivity {
   static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CameraStickerRewardActivity.class), "cameraActivityViewModel", "getCameraActivityViewModel()Lcom/bralerex/pokemonpass/infrastructure/ui/rewards/camera/CameraActivityViewModel;"))};
   public static final CameraStickerRewardActivity.Companion Companion = new CameraStickerRewardActivity.Companion(null);
   private Promotion promotion;
   private boolean comingFromCelebration;
   private final Lazy cameraActivityViewModel$delegate;
   private final ContextThemeWrapper dialogStyle;
   private HashMap _$_findViewCache;

   public CameraStickerRewardActivity() {
      this.cameraActivityViewModel$delegate = LazyKt.lazy((Function0)(new Function0<CameraActivityViewModel>() {
         @Override
         public CameraActivityViewModel invoke() {
            return ViewModelProviders.of((FragmentActivity)CameraStickerRewardActivity.this).get(CameraActivityViewModel.class);
         }
      }));
      this.dialogStyle = new ContextThemeWrapper((Context)this, R.style.AppTheme);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.camera_overlay_activity);
      // Full-screen window
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      Intent promotionIntent = this.getIntent();
      Bundle promotionExtras;
      Promotion receivedPromotion;
      if(promotionIntent != null && (promotionExtras = promotionIntent.getExtras()) != null) {
         receivedPromotion = (Promotion)promotionExtras.getParcelable("promotion");
      } else {
         receivedPromotion = null;
      }

      this.promotion = receivedPromotion;
      Intent celebrationIntent = this.getIntent();
      Bundle celebrationExtras;
      boolean celebrationOrigin;
      if(celebrationIntent != null && (celebrationExtras = celebrationIntent.getExtras()) != null) {
         celebrationOrigin = celebrationExtras.getBoolean("celebration_origin");
      } else {
         celebrationOrigin = false;
      }

      this.comingFromCelebration = celebrationOrigin;
      this.loadStickerRewardFragment(savedInstanceState);
      this.initActionObserver();
   }

   private final void initActionObserver() {
      LifecycleOwner owner = (LifecycleOwner)this;
      this.getCameraActivityViewModel().getCheckCameraPermissionAction().observe(owner, (Observer)(new Observer<Boolean>() {
         @Override
         public final void onChanged(Boolean value) {
            CameraStickerRewardActivity.this.checkCameraPermission();
         }
      }));
      this.getCameraActivityViewModel().getExitAction().observe(owner, (Observer)(new Observer<Boolean>() {
         @Override
         public final void onChanged(Boolean value) {
            CameraStickerRewardActivity.this.onExit();
         }
      }));
      this.getCameraActivityViewModel().getReviewAction().observe(owner, (Observer)(new Observer<Bundle>() {
         @Override
         public final void onChanged(Bundle bundle) {
            CameraStickerRewardActivity.this.loadCameraReviewFragment(bundle);
         }
      }));
      this.getCameraActivityViewModel().getShowCameraPermissionDialogAction().observe(owner, (Observer)(new Observer<Boolean>() {
         @Override
         public final void onChanged(Boolean value) {
            CameraStickerRewardActivity.this.showCameraPermissionDialog();
         }
      }));
      this.getCameraActivityViewModel().getShowWritePermissionDialogAction().observe(owner, (Observer)(new Observer<Boolean>() {
         @Override
         public final void onChanged(Boolean value) {
            CameraStickerRewardActivity.this.showWritePermissionDialog();
         }
      }));
   }

   private final void checkCameraPermission() {
      if(ContextCompat.checkSelfPermission((Context)this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
         ActivityCompat.requestPermissions((Activity)this, new String[]{"android.permission.CAMERA"}, 1002);
      } else {
         this.loadCameraStickerFragment();
      }

   }

   private final void showCameraPermissionDialog() {
      (new AlertDialog.Builder((Context)this.dialogStyle)).setCancelable(false).setTitle(R.string.rationale_camera_title).setMessage((CharSequence)this.getString(R.string.rationale_camera_description)).setPositiveButton(R.string.rationale_positive_button, (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialog, int which) {
            CameraStickerRewardActivity.this.goToSettings();
         }
      })).setNegativeButton(R.string.rationale_negative_button, (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialog, int which) {
            CameraStickerRewardActivity.this.proceedToDashboardScreen();
            dialog.dismiss();
         }
      })).show();
   }

   private final void showWritePermissionDialog() {
      (new AlertDialog.Builder((Context)this.dialogStyle)).setCancelable(false).setTitle(R.string.rationale_storage_title).setMessage((CharSequence)this.getString(R.string.rationale_storage_description)).setPositiveButton(R.string.rationale_positive_button, (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialog, int which) {
            CameraStickerRewardActivity.this.goToSettings();
         }
      })).setNegativeButton(R.string.rationale_negative_button, (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialog, int which) {
            CameraStickerRewardActivity.this.proceedToDashboardScreen();
            dialog.dismiss();
         }
      })).show();
   }

   private final void proceedToDashboardScreen() {
      this.startActivity(DashboardActivity.Companion.newIntent((Context)this));
      this.finishAfterTransition();
   }

   private final void goToSettings() {
      Intent intent = new Intent();
      intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
      Uri uri = Uri.fromParts("package", this.getPackageName(), null);
      intent.setData(uri);
      this.startActivityForResult(intent, 2001);
   }

   private final void loadCameraReviewFragment(Bundle bundle) {
      ReviewFragment reviewFragment = ReviewFragment.Companion.newInstance();
      reviewFragment.setArguments(bundle);
      this.getSupportFragmentManager().beginTransaction().replace(R.id.container, (Fragment)reviewFragment).addToBackStack("REVIEW_FRAGMENT").commit();
   }

   private final void loadStickerRewardFragment(Bundle savedInstanceState) {
      AnalyticsHelper.Companion.logEvent("Finish_Reward", AnalyticsHelper.Companion.buildPromotionParams$default(AnalyticsHelper.Companion, this.promotion, "camera", null, 4, null));
      Promotion currentPromotion = this.promotion;
      String backOfCard;
      if(currentPromotion == null || (backOfCard = currentPromotion.getCameraRewardBackOfCard()) == null) {
         backOfCard = "";
      }

      RewardCardFragment fragment = RewardCardFragment.Companion.newInstance();
      Bundle arguments = org.jetbrains.anko.BundleKt.bundleOf(TuplesKt.to("REWARD_CARD_IMAGE", backOfCard));
      fragment.setArguments(arguments);
      if(savedInstanceState == null) {
         this.getSupportFragmentManager().beginTransaction().replace(R.id.container, (Fragment)fragment).addToBackStack("REWARD_CARD_FRAGMENT").commit();
      }

   }

   @Override
   public void onBackPressed() {
      this.onExit();
   }

   private final void onExit() {
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      if(fragmentManager.getBackStackEntryCount() > 1) {
         this.getSupportFragmentManager().popBackStack();
      } else {
         this.finishAfterTransition();
      }

   }

   private final void loadCameraStickerFragment() {
      Intent intent = this.getIntent();
      String stickerUrl = null;
      Bundle extras;
      Object stickerExtra;
      if(intent != null && (extras = intent.getExtras()) != null) {
         stickerExtra = extras.get("REWARD_STICKER_IMAGE");
      } else {
         stickerExtra = null;
      }

      String stickerImage = (String)(!(stickerExtra instanceof String) ? null : stickerExtra);
      if(stickerImage != null) {
         stickerUrl = stickerImage;
      } else {
         Promotion currentPromotion = this.promotion;
         if(currentPromotion != null) {
            stickerUrl = currentPromotion.getCameraRewardUrl();
         }
      }

      String imageUrl = stickerUrl == null ? "" : stickerUrl;
      CameraFragment fragment = CameraFragment.Companion.newInstance();
      Bundle arguments = org.jetbrains.anko.BundleKt.bundleOf(TuplesKt.to("REWARD_STICKER_IMAGE", imageUrl));
      fragment.setArguments(arguments);
      this.getSupportFragmentManager().beginTransaction().replace(R.id.container, (Fragment)fragment).addToBackStack("CAMERA_FRAGMENT").commit();
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      if(grantResults.length != 0) {
         switch(ArraysKt.first(grantResults)) {
         case PackageManager.PERMISSION_DENIED:
            this.showCameraPermissionDialog();
            break;
         case PackageManager.PERMISSION_GRANTED:
            this.loadCameraStickerFragment();
            break;
         default:
            Timber.e("Error getting permissions");
         }
      }

   }

   private final CameraActivityViewModel getCameraActivityViewModel() {
      Lazy delegate = this.cameraActivityViewModel$delegate;
      KProperty property = $$delegatedProperties[0];
      return (CameraActivityViewModel)delegate.getValue();
   }

   @Override
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Metadata(
      mv = {1, 1, 13},
      d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010J\"\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u00122\b\b\u0002\u0010\u0013\u001a\u00020\u0014R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015"},
      d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/rewards/camera/CameraStickerRewardActivity$Companion;", "", "()V", "CAMERA_FRAGMENT", "", "CELEBRATION_ORIGIN", "PROMO_KEY", "REVIEW_FRAGMENT", "REWARD_CARD_FRAGMENT", "REWARD_CARD_FRAGMENT_POSITION", "", "REWARD_CARD_IMAGE", "REWARD_STICKER_IMAGE", "newIntent", "Landroid/content/Intent;", "context", "Landroid/content/Context;", "promotion", "Lcom/bralerex/pokemonpass/domain/model/Promotion;", "celebrationOrigin", "", "Houndour_release"}
   )
   public static final class Companion {
      public final Intent newIntent(Context context, Promotion promotion, boolean celebrationOrigin) {
         Intent intent = new Intent(context, CameraStickerRewardActivity.class);
         intent.putExtra("promotion", (Parcelable)promotion);
         intent.putExtra("celebration_origin", celebrationOrigin);
         return intent;
      }

      // celebrationOrigin falls back to false when bit 2 of the mask is set
      public static Intent newIntent$default(CameraStickerRewardActivity.Companion companion, Context context, Promotion promotion, boolean celebrationOrigin, int mask, Object marker) {
         return companion.newIntent(context, promotion, (mask & 4) != 0 ? false : celebrationOrigin);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
