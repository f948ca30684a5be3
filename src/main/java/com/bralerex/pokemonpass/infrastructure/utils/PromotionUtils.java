/*
 * Decides from a promotion's disabled flag and date strings whether it counts as active, valid or
 * easy to redeem, and extracts month and day from a date. Date checks turn the start and end
 * strings into milliseconds with DateUtils in its regular format and compare them with DateUtils'
 * current time. A promotion passes only when its flag equals Boolean.FALSE; a null flag is treated
 * like disabled.
 */
package com.bralerex.pokemonpass.infrastructure.utils;

import com.bralerex.pokemonpass.domain.model.Promotion;

import java.util.List;

/**
 * Stateless; every caller goes through the single INSTANCE.
 */
public final class PromotionUtils {
    public static final com.bralerex.pokemonpass.infrastructure.utils.PromotionUtils INSTANCE;

    /**
     * Active means not disabled and not yet ended; the start date is ignored. A promotion starting
     * tomorrow and ending in two days is therefore active but not yet valid.
     */
    public final boolean isActivePromotion(@org.jetbrains.annotations.NotNull()
    com.bralerex.pokemonpass.domain.model.Promotion promotion) {
        Boolean disabled = promotion.getDisabled();
        boolean isActive = false;
        if (Boolean.FALSE.equals(disabled)) {
            String endDate = promotion.getEndDate();
            if (INSTANCE.isUpComingPromotionDate(endDate == null ? "" : endDate)) {
                isActive = true;
            }
        }
        return isActive;
    }

    /**
     * Half-open window, start <= now < end: with start 10:00 and end 12:00, 11:59 gives true,
     * while 12:00 and 09:59 give false.
     */
    private final boolean isValidPromotionDate(java.lang.String start, java.lang.String end) {
        String format = DateUtils.DateFormat.REGULAR_FORMAT.getPattern();
        long now = DateUtils.INSTANCE.getCurrentTimeMillis();
        long startMillis = DateUtils.INSTANCE.toMillis(start, format);
        long endMillis = DateUtils.INSTANCE.toMillis(end, format);
        return now >= startMillis && now < endMillis;
    }

    /**
     * Valid means not disabled and inside the start-to-end window. A missing date is passed on as
     * an empty string, and its conversion is left to DateUtils.toMillis.
     */
    public final boolean isValidPromotion(@org.jetbrains.annotations.NotNull()
    com.bralerex.pokemonpass.domain.model.Promotion promotion) {
        Boolean disabled = promotion.getDisabled();
        boolean isValid = false;
        if (Boolean.FALSE.equals(disabled)) {
            String startDate = promotion.getStartDate();
            String start = startDate == null ? "" : startDate;
            String endDate = promotion.getEndDate();
            if (INSTANCE.isValidPromotionDate(start, endDate == null ? "" : endDate)) {
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * A moment equal to now already counts as past, which matches the end bound used by
     * isValidPromotionDate.
     */
    private final boolean isUpComingPromotionDate(java.lang.String end) {
        long now = DateUtils.INSTANCE.getCurrentTimeMillis();
        String format = DateUtils.DateFormat.REGULAR_FORMAT.getPattern();
        return now < DateUtils.INSTANCE.toMillis(end, format);
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getPromotionMonth(@org.jetbrains.annotations.NotNull()
    java.lang.String date) {
        return DateUtils.INSTANCE.getMonth(date);
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getPromotionDay(@org.jetbrains.annotations.NotNull()
    java.lang.String date) {
        return String.valueOf(DateUtils.INSTANCE.getDay(date));
    }

    /**
     * Requires the promotion not to be a first-time reward and to have no location ids; a null
     * flag counts as false and a null list as empty. Flag null with locations [] gives true, while
     * locations [3] gives false.
     */
    public final boolean isEasyRedeem(@org.jetbrains.annotations.NotNull()
    com.bralerex.pokemonpass.domain.model.Promotion promotion) {
        Boolean firstTimeReward = promotion.isFirstTimeReward();
        boolean isFirstTimeReward = firstTimeReward != null ? firstTimeReward.booleanValue() : false;
        List<Integer> locations = promotion.getLocations();
        boolean noLocations = locations != null ? locations.isEmpty() : true;
        List<Integer> locationsAgain = promotion.getLocations();
        boolean noLocationsAgain = locationsAgain != null ? locationsAgain.isEmpty() : true;
        return !isFirstTimeReward && noLocations && noLocationsAgain;
    }

    private PromotionUtils() {
        super();
    }

    static {
        INSTANCE = new PromotionUtils();
    }
}
