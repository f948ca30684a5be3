package com.bralerex.pokemonpass.infrastructure.ui.settings;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.databinding.SettingsActivityBinding;
import com.bralerex.pokemonpass.domain.model.UserModel;
import com.bralerex.pokemonpass.infrastructure.ui.BaseActivity.BaseActivity;
import com.bralerex.pokemonpass.infrastructure.ui.debug.DebugMenuActivity;
import com.bralerex.pokemonpass.infrastructure.ui.webview.WebViewActivity;
import com.bralerex.pokemonpass.infrastructure.ui.welcome.WelcomeActivity;
import com.bralerex.pokemonpass.infrastructure.utils.AnalyticsHelper;
import com.bralerex.pokemonpass.infrastructure.utils.DialogUtils;

import java.util.HashMap;

@Metadata(mv = {1, 1, 13}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 \u00112\u00020\u0001:\u0001\u0011B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\t\u001a\u00020\nH\u0002J\u0012\u0010\u000b\u001a\u00020\n2\b\u0010\f\u001a\u0004\u0018\u00010\rH\u0014J\b\u0010\u000e\u001a\u00020\nH\u0014J\b\u0010\u000f\u001a\u00020\nH\u0002J\b\u0010\u0010\u001a\u00020\nH\u0002R\u001b\u0010\u0003\u001a\u00020\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0012", d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/settings/SettingsActivity;",
        "Lcom/bralerex/pokemonpass/infrastructure/ui/BaseActivity/BaseActivity;", "()V", "settingsActivityViewModel",
        "Lcom/bralerex/pokemonpass/infrastructure/ui/settings/SettingsActivityViewModel;",
        "getSettingsActivityViewModel",
        "()Lcom/bralerex/pokemonpass/infrastructure/ui/settings/SettingsActivityViewModel;",
        "settingsActivityViewModel$delegate", "Lkotlin/Lazy;", "observeActions", "", "onCreate", "savedInstanceState",
        "Landroid/os/Bundle;", "onResume", "setVersion", "setupToolbar", "Companion", "Houndour_release"})
public final class SettingsActivity extends BaseActivity {
    static final KProperty[] $$delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingsActivity.class), "settingsActivityViewModel", "getSettingsActivityViewModel()Lcom/bralerex/pokemonpass/infrastructure/ui/settings/SettingsActivityViewModel;"))};
    public static final Companion Companion = new Companion(null);

    // The static form for Kotlin callers.
    public static Intent newIntent(Context context) {
        return Companion.newIntent(context);
    }
    private final Lazy settingsActivityViewModel$delegate;
    private HashMap _$_findViewCache;

    public SettingsActivity() {
        super();
        this.settingsActivityViewModel$delegate = LazyKt.lazy((Function0<? extends SettingsActivityViewModel>)(new Function0<SettingsActivityViewModel>() {
            @Override
            final public SettingsActivityViewModel invoke() {
                return (SettingsActivityViewModel)ViewModelProviders.of((FragmentActivity)SettingsActivity.this).get(SettingsActivityViewModel.class);
            }
        }));
    }

    private final SettingsActivityViewModel getSettingsActivityViewModel() {
        Lazy lazy = this.settingsActivityViewModel$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (SettingsActivityViewModel)lazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsActivityBinding binding = (SettingsActivityBinding)DataBindingUtil.setContentView((Activity)this, R.layout.settings_activity);
        this.setupToolbar();
        binding.setViewModel(this.getSettingsActivityViewModel());

        this.observeActions();
        this.setVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.Companion.trackScreen((Activity)this, "app:pokemonpass:settings");
    }

    private void setupToolbar() {
        android.support.v7.app.ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle((CharSequence)this.getString(R.string.toolbar_title_settings));
        }

        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

    }

    private void setVersion() {
        TextView viewById = (TextView)this._$_findCachedViewById(R.id.version);
        Intrinsics.checkExpressionValueIsNotNull(viewById, "version");
        String string = this.getString(R.string.version, "1.0.0", Integer.valueOf(11));
        viewById.setText((CharSequence)string);
    }

    private void observeActions() {
        this.getSettingsActivityViewModel().getActionUserInitialized().observe((LifecycleOwner)this, (Function0)new Function0<Unit>() {
            @Override
            public Unit invoke() {
                updatePushToggle();
                return Unit.INSTANCE;
            }

            public final void updatePushToggle() {
                SwitchCompat pushNotificationsSwitch = (SwitchCompat)SettingsActivity.this._$_findCachedViewById(R.id.push_notifications_button);
                Intrinsics.checkExpressionValueIsNotNull(pushNotificationsSwitch, "push_notifications_button");
                pushNotificationsSwitch.setChecked(SettingsActivity.this.getPushManager().isPushEnabled());
            }
        });
        this.getSettingsActivityViewModel().getActionCustomService().observe((LifecycleOwner)this, (Function0)new Function0<Unit>() {
            @Override
            public Unit invoke() {
                openCustomerService();
                return Unit.INSTANCE;
            }

            public final void openCustomerService() {
                SettingsActivity.this.startActivity(CustomerServiceActivity.Companion.newIntent((Context)SettingsActivity.this));
            }
        });
        this.getSettingsActivityViewModel().getActionPushState().observe((LifecycleOwner)this, (Observer)(new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean enabled) {
                if(Intrinsics.areEqual(enabled, Boolean.valueOf(true))) {
                    AnalyticsHelper.Companion.logEvent("settings_notifications_accept", (Bundle) null);
                    if(!SettingsActivity.this.getPushManager().isSubscribed()) {
                        SettingsActivity.this.getPushManager().setSubscribed(true);
                    }
                } else {
                    AnalyticsHelper.Companion.logEvent("settings_notifications_reject", (Bundle) null);
                    SettingsActivity.this.getPushManager().declineNotifications();
                }

            }
        }));
        this.getSettingsActivityViewModel().getActionPrivacyPolicy().observe((LifecycleOwner)this, (Function1)new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                openPrivacyPolicy(it);
                return Unit.INSTANCE;
            }

            public final void openPrivacyPolicy(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                WebViewActivity.Companion companion = WebViewActivity.Companion;
                SettingsActivity activity = SettingsActivity.this;
                String title = SettingsActivity.this.getString(R.string.privacy_policy_text);
                Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.privacy_policy_text)");
                Intent intent = companion.newIntent((Context)activity, it, title);
                SettingsActivity.this.startActivity(intent);
            }
        });
        this.getSettingsActivityViewModel().getActionTermsOfUse().observe((LifecycleOwner)this, (Function1)(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                openTermsOfUse(it);
                return Unit.INSTANCE;
            }

            public final void openTermsOfUse(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                WebViewActivity.Companion companion = WebViewActivity.Companion;
                SettingsActivity activity = SettingsActivity.this;
                String title = SettingsActivity.this.getString(R.string.terms_of_use_text);
                Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.terms_of_use_text)");
                Intent intent = companion.newIntent((Context)activity, it, title);
                SettingsActivity.this.startActivity(intent);
            }
        }));
        this.getSettingsActivityViewModel().getActionSignOut().observe((LifecycleOwner)this, (Function1)(new Function1<UserModel, Unit>() {
            @Override
            public Unit invoke(UserModel user) {
                onLogout(user);
                return Unit.INSTANCE;
            }

            public final void onLogout(UserModel user) {
                DialogUtils.confirm((Context)SettingsActivity.this, (Function0)(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        logout();
                        return Unit.INSTANCE;
                    }

                    public final void logout() {
                        if(user != null) {
                            user.setLoggedIn(false);
                            SettingsActivity.this.getSettingsActivityViewModel().updateUserInDatabase(user);
                        }

                        AnalyticsHelper.Companion.logEvent("Logout", (Bundle) null);
                        AnalyticsHelper.Companion.setUserProperty("Login_Status", "logged_out");
                        Intent intent = WelcomeActivity.Companion.newIntent((Context)SettingsActivity.this, user);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        SettingsActivity.this.startActivity(intent);
                        SettingsActivity.this.finish();
                    }
                }));
            }
        }));
        this.getSettingsActivityViewModel().getActionDebugMenu().observe((LifecycleOwner)this, (Function0)(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                openDebugMenu();
                return Unit.INSTANCE;
            }

            public final void openDebugMenu() {
                SettingsActivity.this.startActivity(DebugMenuActivity.Companion.newIntent((Context)SettingsActivity.this));
            }
        }));
        this.getSettingsActivityViewModel().getActionClickedBackButton().observe((LifecycleOwner)this, (Function0)(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                closeActivity();
                return Unit.INSTANCE;
            }

            public final void closeActivity() {
                SettingsActivity.this.finish();
            }
        }));
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(i));
        if(view == null) {
            view = this.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }

        return view;
    }

    @Metadata(
            mv = {1, 1, 13}
            , d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007"
            , d2 = {"Lcom/bralerex/pokemonpass/infrastructure/ui/settings/SettingsActivity$Companion;", "", "()V", "newIntent", "Landroid/content/Intent;", "context", "Landroid/content/Context;", "Houndour_release"}
    )
    public static final class Companion {
        public final Intent newIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, SettingsActivity.class);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
