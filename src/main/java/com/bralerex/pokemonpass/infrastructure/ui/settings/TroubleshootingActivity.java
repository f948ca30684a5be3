package com.bralerex.pokemonpass.infrastructure.ui.settings;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.databinding.TroubleshootingActivityBinding;
import com.bralerex.pokemonpass.infrastructure.ui.BaseActivity.BaseActivity;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@Metadata(
        mv = {1, 1, 13},
        d1 = {"\u0000*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u0000 \u00132\u00020\u0001:\u0001\u0013B\u0005¢\u0006\u0002\u0010\u0002J\u0012\u0010\u000e\u001a\u00020\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0014J\b\u0010\u0012\u001a\u00020\u000fH\u0014R\u001b\u0010\u0003\u001a\u00020\u00048BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006R\u001b\u0010\t\u001a\u00020\n8BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\r\u0010\b\u001a\u0004\b\u000b\u0010\f¨\u0006\u0014"},
        d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/settings/TroubleshootingActivity;", "Lcom/bralerex/pokemonpass/infrastructure/ui/BaseActivity/BaseActivity;", "()V", "troubleshootingViewModel", "Lcom/bralerex/pokemonpass/infrastructure/ui/settings/TroubleshootingActivityViewModel;", "getTroubleshootingViewModel", "()Lcom/bralerex/pokemonpass/infrastructure/ui/settings/TroubleshootingActivityViewModel;", "troubleshootingViewModel$delegate", "Lkotlin/Lazy;", "webView", "Landroid/webkit/WebView;", "getWebView", "()Landroid/webkit/WebView;", "webView$delegate", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onResume", "Companion", "Houndour_release"}
)
public final class TroubleshootingActivity extends BaseActivity {
    static final KProperty[] $$delegatedProperties = new KProperty[]{
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TroubleshootingActivity.class), "troubleshootingViewModel", "getTroubleshootingViewModel()Lcom/bralerex/pokemonpass/infrastructure/ui/settings/TroubleshootingActivityViewModel;")),
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TroubleshootingActivity.class), "webView", "getWebView()Landroid/webkit/WebView;"))};
    private final Lazy troubleshootingViewModel$delegate;
    private final Lazy webView$delegate;
    private HashMap _$_findViewCache;
    public static final TroubleshootingActivity.Companion Companion = new TroubleshootingActivity.Companion((DefaultConstructorMarker)null);

    private final TroubleshootingActivityViewModel getTroubleshootingViewModel() {
        Lazy delegate = this.troubleshootingViewModel$delegate;
        KProperty property = $$delegatedProperties[0];
        return (TroubleshootingActivityViewModel)delegate.getValue();
    }

    private final WebView getWebView() {
        Lazy delegate = this.webView$delegate;
        KProperty property = $$delegatedProperties[1];
        return (WebView)delegate.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TroubleshootingActivityBinding binding = (TroubleshootingActivityBinding)DataBindingUtil.setContentView((Activity)this, R.layout.activity_troubleshooting);
        binding.setViewModel(this.getTroubleshootingViewModel());
        this.getTroubleshootingViewModel().getCloseEvent().observe((LifecycleOwner)this, (Function0)(new Function0<Unit>() {
            public Unit invoke() {
                TroubleshootingActivity.this.finish();
                return Unit.INSTANCE;
            }
        }));
        WebView webView = this.getWebView();
        webView.setBackgroundColor(0);
        webView.loadData("<html>\n<style>\n    @font-face\n    {\n        font-family: 'Open Sans';\n        font-weight: normal;\n        src: url(OpenSans-Regular.ttf);\n    }\n    @font-face\n    {\n        font-family: 'Open Sans';\n        font-weight: bold;\n        src: url(OpenSans-Bold.ttf);\n    }\n</style><header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></header>\n<body style=\"font-family: Open Sans; font-size: 17; color: white; margin: 0px 16px 0px 16px;\">\n<p>If you are having trouble with the app, please make sure your device meets the minimum requirements for Apple iOS and Android operating systems as listed below:</p>\n<ul>\n<li>Apple iOS 11 or later</li>\n<li>Android 5.1 or later</li>\n</ul>\n<p><b>Please note</b>: compatibility is not guaranteed for all devices that meet iOS or Android requirements.</p>\n<p>We also recommend checking the following:</p>\n<ul>\n<li>You are logged into your Pok\u00e9mon Trainer Club account.</li>\n<li>You are running version 1.0.3 of the Pok\u00e9mon Pass app.</li>\n<li>The Pok\u00e9mon Pass app has access to your device camera.</li>\n<li>Location Services are enabled.</li>\n</ul>\n<p><b>Enable Location Services</b></p>\n\n<p>To turn Location Services on or off for your device, follow the steps outlined for your operating system below.</p>\n<p><b>Apple iOS</b>: <a href=\"https://support.apple.com/en-us/HT207092\">https://support.apple.com/en-us/HT207092</a></p>\n<p style=\"word-wrap: break-word;\"><b>Android</b>: <a href=\"https://support.google.com/accounts/answer/3467281?hl=en\">https://support.google.com/accounts/answer/3467281?hl=en</a></p>\n<p>The links above take you to sites not created or maintained by The Example Company.\n Please note: When arriving at a participating retailer you should receive a \"YOU HAVE ARRIVED\" notice with\na \"Start\" button displayed below it. If this screen does not display, it is likely your Location Services have\nnot\nbeen properly enabled.</p>\n<p><b>Unable to scan QR code</b></p>\n<p>Ensure Location Services are enabled as described above.</p>\n<p>If you are unable to scan the QR code follow the steps below:</p>\n<ol>\n<li>Tap the question mark on the bottom left-hand corner.</li>\n<li>Tap <b>Skip this step</b> to receive a code without scanning. <b>Congratulations! You have a new gift!</b> will display.\n</li>\n<li>Tap <b>GET DOWNLOAD CODE</b>.</li>\n</ol>\n<p><b>Code not received</b></p>\n<p>It may take some time before your code is reflected in the app, so please try the following:</p>\n<ul>\n<li>Restart the Pok\u00e9mon Pass app.</li>\n<li>Restart your device using a stable internet connection.</li>\n</ul>\n</body>\n</html>",
                "text/html; charset=UTF-8", (String)null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public TroubleshootingActivity() {
        this.troubleshootingViewModel$delegate = LazyKt.lazy((Function0)(new Function0<TroubleshootingActivityViewModel>() {
            public TroubleshootingActivityViewModel invoke() {
                return (TroubleshootingActivityViewModel)ViewModelProviders.of((FragmentActivity)TroubleshootingActivity.this).get(TroubleshootingActivityViewModel.class);
            }
        }));
        this.webView$delegate = LazyKt.lazy((Function0)(new Function0<WebView>() {
            public WebView invoke() {
                return (WebView)TroubleshootingActivity.this.findViewById(R.id.tv_troubleshooting_web);
            }
        }));
    }

    @Metadata(
            mv = {1, 1, 13},
            d1 = {"\u0000\u001e\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T¢\u0006\u0002\n\u0000¨\u0006\t"},
            d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/settings/TroubleshootingActivity$Companion;", "", "()V", "MIME_TYPE", "", "newIntent", "Landroid/content/Intent;", "context", "Landroid/content/Context;", "Houndour_release"}
    )
    public static final class Companion {
        public final Intent newIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, TroubleshootingActivity.class);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
