package com.bralerex.pokemonpass.infrastructure.ui.scanning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.utils.AnalyticsHelper;
import com.bralerex.pokemonpass.infrastructure.utils.AppExtensionsKt;
import com.bralerex.pokemonpass.infrastructure.utils.QRCodeUtils;
import com.bralerex.pokemonpass.infrastructure.ui.custom.CustomBarcodeView;
import com.bralerex.pokemonpass.infrastructure.ui.promotions.skip.SkipStepActivity;
import com.bralerex.pokemonpass.infrastructure.ui.promotions.step.StepPromotionActivity;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import me.dm7.barcodescanner.zxing.ZXingScannerView.ResultHandler;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, k = 1, d1 = {"\u0000\\\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0002\b\b\u0018\u0000 +2\u00020\u00012\u00020\u0002:\u0001+B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0016J\"\u0010\u0015\u001a\u00020\u00122\u0006\u0010\u0016\u001a\u00020\u00072\u0006\u0010\u0017\u001a\u00020\u00072\b\u0010\u0018\u001a\u0004\u0018\u00010\u0019H\u0014J\b\u0010\u001a\u001a\u00020\u0012H\u0002J\u0012\u0010\u001b\u001a\u00020\u00122\b\u0010\u001c\u001a\u0004\u0018\u00010\u001dH\u0016J\b\u0010\u001e\u001a\u00020\u0012H\u0016J\b\u0010\u001f\u001a\u00020\u0012H\u0016J\u0010\u0010 \u001a\u00020\u00122\u0006\u0010!\u001a\u00020\u001dH\u0016J\u0010\u0010\"\u001a\u00020\u00122\u0006\u0010#\u001a\u00020$H\u0002J\b\u0010%\u001a\u00020\u0012H\u0002J\b\u0010&\u001a\u00020\u0012H\u0002J\b\u0010\'\u001a\u00020\u0012H\u0002J\u0012\u0010(\u001a\u00020\u00122\b\u0010\u001c\u001a\u0004\u0018\u00010\u001dH\u0002J\b\u0010)\u001a\u00020\u0012H\u0002J\b\u0010*\u001a\u00020\u0012H\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u000e\u0010\b\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0014\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00070\fX\u0082.\u00a2\u0006\u0002\n\u0000R\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\u0000\u00a8\u0006,"}, d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/scanning/ScanningActivity;", "Landroid/support/v7/app/AppCompatActivity;", "Lme/dm7/barcodescanner/zxing/ZXingScannerView$ResultHandler;", "()V", "autoFocus", "", "cameraId", "", "flash", "promotion", "Lcom/bralerex/pokemonpass/domain/model/Promotion;", "selectedIndices", "Ljava/util/ArrayList;", "userPromotion", "Lcom/bralerex/pokemonpass/domain/model/UserPromotion;", "vibrator", "Landroid/os/Vibrator;", "handleResult", "", "rawResult", "Lcom/google/zxing/Result;", "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onClickedHelp", "onCreate", "state", "Landroid/os/Bundle;", "onPause", "onResume", "onSaveInstanceState", "outState", "sendMessageBack", "message", "", "sendSkipStepMessageBack", "setUpHapticsFeedback", "setUpScannerView", "setUpState", "setUpViews", "setupFormats", "Companion", "Houndour_release"})
public final class ScanningActivity extends AppCompatActivity implements ResultHandler {
   private boolean flash;
   private boolean autoFocus;
   private int cameraId = -1;
   private ArrayList<Integer> selectedIndices;
   private Vibrator vibrator;
   private Promotion promotion;
   private UserPromotion userPromotion;
   private HashMap _$_findViewCache;
   public static final ScanningActivity.Companion Companion = new ScanningActivity.Companion((DefaultConstructorMarker)null);

   // The static form for Kotlin callers.
   public static Intent newIntent(Context context) {
      return Companion.newIntent(context);
   }

   @Override
   public void onCreate(Bundle state) {
      super.onCreate(state);
      this.setUpState(state);
      this.setContentView(R.layout.activity_scanner);
      this.setUpScannerView();
      this.setUpViews();
      this.setupFormats();
      this.setUpHapticsFeedback();
   }

   private final void setUpHapticsFeedback() {
      Context context = (Context)this;
      String serviceName = "vibrator";
      Object systemService = context.getSystemService(serviceName);
      this.vibrator = (Vibrator)((systemService instanceof Vibrator) ? systemService : null);
   }

   private final void setUpViews() {
      ((ImageView)this._$_findCachedViewById(R.id.backArrow)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ScanningActivity.this.finish();
         }
      }));
      ((ImageView)this._$_findCachedViewById(R.id.helpIcon)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ScanningActivity.this.onClickedHelp();
         }
      }));
   }

   private final void setUpScannerView() {
      ((CustomBarcodeView)this._$_findCachedViewById(R.id.scannerView)).setMaskColor(0);
      ((CustomBarcodeView)this._$_findCachedViewById(R.id.scannerView)).setBorderColor(0);
   }

   private final void setUpState(Bundle state) {
      this.selectedIndices = new ArrayList<>();
      Intent intent;
      Bundle extras;
      if (state != null) {
         this.flash = state.getBoolean("FLASH_STATE", false);
         this.autoFocus = state.getBoolean("AUTO_FOCUS_STATE", true);
         ArrayList<Integer> savedIndices = state.getIntegerArrayList("SELECTED_FORMATS");
         Intrinsics.checkExpressionValueIsNotNull(savedIndices, "state.getIntegerArrayList(SELECTED_FORMATS)");
         this.selectedIndices = savedIndices;
         this.cameraId = state.getInt("CAMERA_ID", -1);
         this.promotion = (Promotion)state.getParcelable("promotion");
         this.userPromotion = (UserPromotion)state.getParcelable("location");
      } else {
         this.flash = false;
         this.autoFocus = true;
         ArrayList<Integer> indices = this.selectedIndices;
         if (indices == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedIndices");
         }

         indices.clear();
         this.cameraId = -1;
         Promotion intentPromotion;
         if ((intent = this.getIntent()) != null && (extras = intent.getExtras()) != null) {
            intentPromotion = (Promotion)extras.getParcelable("promotion");
         } else {
            intentPromotion = null;
         }

         this.promotion = intentPromotion;
         UserPromotion intentUserPromotion;
         if ((intent = this.getIntent()) != null && (extras = intent.getExtras()) != null) {
            intentUserPromotion = (UserPromotion)extras.getParcelable("location");
         } else {
            intentUserPromotion = null;
         }

         this.userPromotion = intentUserPromotion;
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      AnalyticsHelper.Companion analyticsHelper = AnalyticsHelper.Companion;
      Activity activity = (Activity)this;
      analyticsHelper.trackScreen(activity, "promo:scan:qr");
      ((CustomBarcodeView)this._$_findCachedViewById(R.id.scannerView)).setResultHandler((ResultHandler)this);
      ((CustomBarcodeView)this._$_findCachedViewById(R.id.scannerView)).startCamera(this.cameraId);
      CustomBarcodeView scannerView = (CustomBarcodeView)this._$_findCachedViewById(R.id.scannerView);
      Intrinsics.checkExpressionValueIsNotNull(scannerView, "scannerView");
      scannerView.setFlash(this.flash);
      ((CustomBarcodeView)this._$_findCachedViewById(R.id.scannerView)).setAutoFocus(this.autoFocus);
      ImageView scanCompleteIcon = (ImageView)this._$_findCachedViewById(R.id.scanCompleteIcon);
      Intrinsics.checkExpressionValueIsNotNull(scanCompleteIcon, "scanCompleteIcon");
      AppExtensionsKt.gone((View)scanCompleteIcon);
      TextView placeQRText = (TextView)this._$_findCachedViewById(R.id.placeQRText);
      Intrinsics.checkExpressionValueIsNotNull(placeQRText, "placeQRText");
      AppExtensionsKt.show((View)placeQRText);
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      Intrinsics.checkParameterIsNotNull(outState, "outState");
      super.onSaveInstanceState(outState);
      outState.putBoolean("FLASH_STATE", this.flash);
      outState.putBoolean("AUTO_FOCUS_STATE", this.autoFocus);
      ArrayList<Integer> indices = this.selectedIndices;
      if (indices == null) {
         Intrinsics.throwUninitializedPropertyAccessException("selectedIndices");
      }

      outState.putIntegerArrayList("SELECTED_FORMATS", indices);
      outState.putInt("CAMERA_ID", this.cameraId);
      outState.putParcelable("promotion", this.promotion);
      outState.putParcelable("location", this.userPromotion);
   }

   @Override
   public void handleResult(Result rawResult) {
      Intrinsics.checkParameterIsNotNull(rawResult, "rawResult");
      Intent intent = this.getIntent();
      Bundle extras;
      String guid;
      if (intent != null && (extras = intent.getExtras()) != null) {
         guid = extras.getString("guid", "");
      } else {
         guid = null;
      }

      String message = rawResult.getText();
      Intrinsics.checkExpressionValueIsNotNull(message, "message");
      // Only a valid code whose extracted id matches the expected guid is accepted
      if (QRCodeUtils.isValidQRCode(message) && Intrinsics.areEqual(guid, QRCodeUtils.extractQRCode(message))) {
         ((CustomBarcodeView)this._$_findCachedViewById(R.id.scannerView)).performHapticFeedback(0);
         String text = rawResult.getText();
         Intrinsics.checkExpressionValueIsNotNull(text, "rawResult.text");
         this.sendMessageBack(text);
      } else {
         ((CustomBarcodeView)this._$_findCachedViewById(R.id.scannerView)).resumeCameraPreview((ResultHandler) this);
         TextView placeQRText = (TextView)this._$_findCachedViewById(R.id.placeQRText);
         Intrinsics.checkExpressionValueIsNotNull(placeQRText, "placeQRText");
         AppExtensionsKt.show((View)placeQRText);
         ImageView scanCompleteIcon = (ImageView)this._$_findCachedViewById(R.id.scanCompleteIcon);
         Intrinsics.checkExpressionValueIsNotNull(scanCompleteIcon, "scanCompleteIcon");
         AppExtensionsKt.gone((View)scanCompleteIcon);
      }

   }

   private final void sendMessageBack(String message) {
      TextView placeQRText = (TextView)this._$_findCachedViewById(R.id.placeQRText);
      Intrinsics.checkExpressionValueIsNotNull(placeQRText, "placeQRText");
      AppExtensionsKt.gone((View)placeQRText);
      ImageView scanCompleteIcon = (ImageView)this._$_findCachedViewById(R.id.scanCompleteIcon);
      Intrinsics.checkExpressionValueIsNotNull(scanCompleteIcon, "scanCompleteIcon");
      AppExtensionsKt.show((View)scanCompleteIcon);
      Intent resultIntent = AnkoInternals.createIntent((Context)this, StepPromotionActivity.class, new Pair[]{TuplesKt.to("qrcode", message)});
      this.setResult(Activity.RESULT_OK, resultIntent);
      this.finish();
   }

   private final void sendSkipStepMessageBack() {
      Intent resultIntent = AnkoInternals.createIntent((Context)this, StepPromotionActivity.class, new Pair[]{TuplesKt.to("should_skip_step", true)});
      this.setResult(Activity.RESULT_OK, resultIntent);
      this.finish();
   }

   private final void setupFormats() {
      List<BarcodeFormat> formats = new ArrayList<>();
      ArrayList<Integer> indices = this.selectedIndices;
      if (indices == null) {
         Intrinsics.throwUninitializedPropertyAccessException("selectedIndices");
      }

      // With no saved selection, every supported format is enabled
      if (indices.isEmpty()) {
         this.selectedIndices = new ArrayList<>();
         List<BarcodeFormat> allFormats = ZXingScannerView.ALL_FORMATS;
         Intrinsics.checkExpressionValueIsNotNull(allFormats, "ZXingScannerView.ALL_FORMATS");
         int size = allFormats.size();

         for (int i = 0; i < size; ++i) {
            ArrayList<Integer> currentIndices = this.selectedIndices;
            if (currentIndices == null) {
               Intrinsics.throwUninitializedPropertyAccessException("selectedIndices");
            }

            currentIndices.add(Integer.valueOf(i));
         }
      }

      indices = this.selectedIndices;
      if (indices == null) {
         Intrinsics.throwUninitializedPropertyAccessException("selectedIndices");
      }

      for (Integer index : indices) {
         List<BarcodeFormat> allFormats = ZXingScannerView.ALL_FORMATS;
         Intrinsics.checkExpressionValueIsNotNull(index, "index");
         formats.add(allFormats.get(index.intValue()));
      }

      ((CustomBarcodeView)this._$_findCachedViewById(R.id.scannerView)).setFormats(formats);
   }

   @Override
   public void onPause() {
      super.onPause();
      ((CustomBarcodeView)this._$_findCachedViewById(R.id.scannerView)).stopCamera();
   }

   private final void onClickedHelp() {
      Promotion currentPromotion = this.promotion;
      if (currentPromotion != null) {
         UserPromotion currentUserPromotion = this.userPromotion;
         if (currentUserPromotion != null) {
            Intent intent = SkipStepActivity.Companion.newIntent((Context)this, currentPromotion, currentUserPromotion);
            this.startActivityForResult(intent, 23);
         }
      }

   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      if (resultCode == Activity.RESULT_OK && requestCode == 23) {
         this.sendSkipStepMessageBack();
      }

   }

   public View _$_findCachedViewById(int viewId) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(viewId, view);
      }

      return view;
   }

   @Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, k = 1, d1 = {"\u0000(\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002J\u000e\u0010\u000c\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T¢\u0006\u0002\n\u0000R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T¢\u0006\u0002\n\u0000R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082T¢\u0006\u0002\n\u0000R\u000e\u0010\b\u001a\u00020\u0004X\u0082T¢\u0006\u0002\n\u0000R\u000e\u0010\t\u001a\u00020\u0004X\u0086T¢\u0006\u0002\n\u0000R\u000e\u0010\n\u001a\u00020\u0004X\u0082T¢\u0006\u0002\n\u0000R\u000e\u0010\u000b\u001a\u00020\u0004X\u0082T¢\u0006\u0002\n\u0000¨\u0006\u0010"}, d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/scanning/ScanningActivity$Companion;", "", "()V", "AUTO_FOCUS_STATE", "", "CAMERA_ID", "CAMERA_ID_DEFAULT", "", "FLASH_STATE", "GUID", "GUID_DEFAULT_VALUE", "SELECTED_FORMATS", "newIntent", "Landroid/content/Intent;", "context", "Landroid/content/Context;", "Houndour_release"})
   public static final class Companion {
      public final Intent newIntent(Context context) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         return new Intent(context, ScanningActivity.class);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
