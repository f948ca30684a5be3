package com.bralerex.pokemonpass.infrastructure.utils;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bralerex.pokemonpass.domain.model.LocationType;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004"}, d2 = {"Lcom/bralerex/pokemonpass/infrastructure/utils/AnalyticsHelper;", "", "()V", "Companion", "Houndour_release"})
public final class AnalyticsHelper {
    private static com.google.firebase.analytics.FirebaseAnalytics firebaseAnalytics;
    public static final com.bralerex.pokemonpass.infrastructure.utils.AnalyticsHelper.Companion Companion = new com.bralerex.pokemonpass.infrastructure.utils.AnalyticsHelper.Companion();
    
    public AnalyticsHelper() {
        super();
    }
    
    public static final FirebaseAnalytics getFirebaseAnalytics() {
        FirebaseAnalytics analytics = AnalyticsHelper.firebaseAnalytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        }
        return analytics;
    }
    
    public static final void setFirebaseAnalytics(FirebaseAnalytics analytics) {
        AnalyticsHelper.firebaseAnalytics = analytics;
    }

    // Static forms for the Kotlin callers.
    public static final void logEvent(String eventName, Bundle eventData) {
        Companion.logEvent(eventName, eventData);
    }

    public static final void logScreen(android.app.Activity activity, String screenName) {
        Companion.logScreen(activity, screenName);
    }

    public static final Bundle buildPromotionParams(com.bralerex.pokemonpass.domain.model.Promotion promotion) {
        return Companion.buildPromotionParams(promotion, null, null);
    }
    
    @Metadata(mv = {1, 1, 13}, d1 = {"\0B\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J/\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\n\b\u0002\u0010\t\u001a\u0004\u0018\u00010\n2\n\b\u0002\u0010\u000b\u001a\u0004\u0018\u00010\f\u00a2\u0006\u0002\u0010\rJ\u0012\u0010\u000e\u001a\u0004\u0018\u00010\u00062\b\u0010\u000f\u001a\u0004\u0018\u00010\nJ\u000e\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0013J\u0018\u0010\u0014\u001a\u00020\u00112\u0006\u0010\u0015\u001a\u00020\n2\b\u0010\u0016\u001a\u0004\u0018\u00010\u0006J\u0016\u0010\u0017\u001a\u00020\u00112\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\nJ\u0016\u0010\u001b\u001a\u00020\u00112\u0006\u0010\u001c\u001a\u00020\n2\u0006\u0010\u001d\u001a\u00020\nR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u001e"}, d2 = {"Lcom/bralerex/pokemonpass/infrastructure/utils/AnalyticsHelper$Companion;", "", "()V", "firebaseAnalytics", "Lcom/google/firebase/analytics/FirebaseAnalytics;", "buildPromotionParams", "Landroid/os/Bundle;", "promotion", "Lcom/bralerex/pokemonpass/domain/model/Promotion;", "rewardType", "", "redemptions", "", "(Lcom/bralerex/pokemonpass/domain/model/Promotion;Ljava/lang/String;Ljava/lang/Integer;)Landroid/os/Bundle;", "buildPushParams", "tag", "initialize", "", "context", "Landroid/content/Context;", "logEvent", "eventName", "eventData", "logScreen", "activity", "Landroid/app/Activity;", "screenName", "updateUserProperty", "propertyName", "propertyData", "Houndour_release"})
    public static final class Companion {
        
        public final void initialize(@org.jetbrains.annotations.NotNull()
        android.content.Context context) {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            AnalyticsHelper.setFirebaseAnalytics(instance);
        }
        
        public final void logEvent(@org.jetbrains.annotations.NotNull()
        java.lang.String eventName, @org.jetbrains.annotations.Nullable()
        android.os.Bundle eventData) {
            AnalyticsHelper.getFirebaseAnalytics().logEvent(eventName, eventData);
        }
        
        // An event with one text value.
        public final void logEvent(String eventName, String eventData) {
            Bundle bundle = new Bundle();
            bundle.putString("value", eventData);
            logEvent(eventName, bundle);
        }

        public final void trackEvent(String eventName, Bundle eventData) {
            logEvent(eventName, eventData);
        }

        public final void trackEvent(android.app.Activity activity, String eventName) {
            logEvent(eventName, (Bundle) null);
        }

        public final void trackScreen(android.app.Activity activity, String screenName) {
            logScreen(activity, screenName);
        }

        public final void setUserProperty(String propertyName, String propertyData) {
            updateUserProperty(propertyName, propertyData);
        }

        public final void logScreen(@org.jetbrains.annotations.NotNull()
        android.app.Activity activity, @org.jetbrains.annotations.NotNull()
        java.lang.String screenName) {
            AnalyticsHelper.getFirebaseAnalytics().setCurrentScreen(activity, screenName, null);
        }
        
        // "Pokemon_ID" is reported as the analytics user id instead of a user property.
        public final void updateUserProperty(@org.jetbrains.annotations.NotNull()
        java.lang.String propertyName, @org.jetbrains.annotations.NotNull()
        java.lang.String propertyData) {
            if ("Pokemon_ID".equals(propertyName)) {
                AnalyticsHelper.getFirebaseAnalytics().setUserId(propertyData);
            } else {
                AnalyticsHelper.getFirebaseAnalytics().setUserProperty(propertyName, propertyData);
            }
        }
        
        // Builds a single "~"-joined detail value, cut to 100 characters.
        @org.jetbrains.annotations.Nullable()
        public final android.os.Bundle buildPromotionParams(@org.jetbrains.annotations.Nullable()
        com.bralerex.pokemonpass.domain.model.Promotion promotion, @org.jetbrains.annotations.Nullable()
        java.lang.String rewardType, @org.jetbrains.annotations.Nullable()
        java.lang.Integer redemptions) {
            if (promotion != null) {
                Bundle bundle = new Bundle();
                String details = promotion.getName();
                String key = "promo_details";
                String locations = "";
                String suffix;
                if (Boolean.TRUE.equals(promotion.isFirstTimeReward())) {
                    suffix = "onboard";
                } else {
                    List<LocationType> locationTypes = promotion.getLocationTypes();
                    if (locationTypes != null) {
                        for (LocationType type : locationTypes) {
                            String typeName = type.getName();
                            if (typeName != null) {
                                locations = locations + typeName + ", ";
                            }
                        }
                    }
                    suffix = StringsKt.dropLast(locations, ", ".length());
                }
                if (suffix.length() > 0) {
                    details = details + ("~" + suffix);
                }
                if (rewardType != null) {
                    details = details + ("~" + rewardType);
                    key = "reward_details";
                }
                if (redemptions != null) {
                    details = details + ("~" + redemptions);
                }
                bundle.putString(key, details != null ? StringsKt.take(details, 100) : null);
                return bundle;
            }
            return null;
        }
        
        // Kotlin default-argument bridge: bit 1 leaves rewardType null, bit 2 leaves redemptions null.
        public static android.os.Bundle buildPromotionParams$default(Companion companion,
                com.bralerex.pokemonpass.domain.model.Promotion promotion, String rewardType, Integer redemptions,
                int mask, Object marker) {
            return companion.buildPromotionParams(promotion, (mask & 2) != 0 ? null : rewardType,
                    (mask & 4) != 0 ? null : redemptions);
        }

        @org.jetbrains.annotations.Nullable()
        public final android.os.Bundle buildPushParams(@org.jetbrains.annotations.Nullable()
        java.lang.String tag) {
            Bundle bundle = new Bundle();
            bundle.putString("push_type", tag);
            return bundle;
        }
        
        private Companion() {
            super();
        }
    }
}
