/*
 * Formats and parses the app's date strings with SimpleDateFormat, creating a new formatter on
 * every call. Stored dates are parsed with REGULAR_FORMAT in the device's default time zone, and
 * then their month or day is written out. Any string that fails to parse is treated as the epoch
 * (0 ms), so callers get a date rather than an error.
 */
package com.bralerex.pokemonpass.infrastructure.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the app stores and shows them. Callers reach the one instance as INSTANCE or Companion.
 */
public final class DateUtils {
    public static final DateUtils INSTANCE = new DateUtils();
    /**
     * Companion is the same object as INSTANCE, not a second instance.
     */
    public static final DateUtils Companion = INSTANCE;

    public enum DateFormat {
        // AWS request date, always in UTC
        AMAZON_FORMAT("yyyyMMdd'T'HHmmss'Z'"),
        // dates of promotions and user promotions
        REGULAR_FORMAT("yyyy-MM-dd HH:mm:ss");

        private final String pattern;

        DateFormat(String pattern) {
            this.pattern = pattern;
        }

        public String getPattern() {
            return pattern;
        }
    }

    private DateUtils() {
    }

    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Now, written in the given format. */
    public String getDate(DateFormat format) {
        // Locale.US fixes the digits and the pattern's symbols, whatever the device language is.
        SimpleDateFormat formatter = new SimpleDateFormat(format.getPattern(), Locale.US);
        if (format == DateFormat.AMAZON_FORMAT) {
            // REGULAR_FORMAT keeps the device's time zone; only the AWS form is converted to UTC.
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return formatter.format(new Date(getCurrentTimeMillis()));
    }

    /**
     * Gives the same result as getDate(format).
     */
    public String getCurrentDate(DateFormat format) {
        return getDate(format);
    }

    /** Milliseconds of a date in the given pattern; 0 when it can't be read (e.g. ""). */
    public long toMillis(String date, String pattern) {
        try {
            // The text has to match the pattern from its start; any trailing text after a match is
            // ignored.
            return new SimpleDateFormat(pattern, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /** Month name of a stored (REGULAR_FORMAT) date, e.g. "March". */
    public String getDate(String date) {
        return format(date, "MMMM");
    }

    /** Short month name of a stored date, e.g. "Mar". */
    public String getMonth(String date) {
        return format(date, "MMM");
    }

    /** Day of month of a stored date. */
    public int getDay(String date) {
        Calendar calendar = Calendar.getInstance();
        // An unreadable date gives 0 ms, which is midnight on 1 January 1970 UTC. That shows as
        // day 1, or as day 31 in time zones behind UTC.
        calendar.setTimeInMillis(toMillis(date, DateFormat.REGULAR_FORMAT.getPattern()));
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    private String format(String date, String pattern) {
        // Parsing uses the fixed US-locale REGULAR_FORMAT, but the output is written in the
        // device's language. For example, "2019-03-05 10:00:00" gives "March" or "Mar" under an
        // English locale.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(toMillis(date, DateFormat.REGULAR_FORMAT.getPattern())));
    }
}
