package com.evtetra.sportsbook.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dates and periods. Every time value is in milliseconds, in the device's time zone.
 */
public final class DateTimeUtil {

    private DateTimeUtil() {
    }

    public static SimpleDateFormat createDateTimeFormat(String pattern) {
        // Uses the default locale, so month and day names print in the user's language. Each call
        // builds a new format, and SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static String formatWith(long time, String pattern) {
        return formatWithFormatter(time, createDateTimeFormat(pattern));
    }

    /**
     * The caller's format is reused here, so it must not be shared between threads.
     */
    public static String formatWithFormatter(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }

    /**
     * Unparsable text (for example a half-typed date) gives 0.
     */
    public static long parseWith(String value, String pattern) {
        try {
            return createDateTimeFormat(pattern).parse(value).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * E.g. ("05.03.1990", "dd.MM.yyyy", "yyyy-MM-dd") gives "1990-03-05". Unparsable text is
     * returned as it is.
     */
    public static String convertDateToPattern(String value, String fromPattern, String toPattern) {
        try {
            return createDateTimeFormat(toPattern).format(createDateTimeFormat(fromPattern).parse(value));
        } catch (ParseException e) {
            return value;
        }
    }

    public static boolean isToday(long time) {
        // Compares midnights, so any two times on the same calendar day match.
        return getDayStartDate(time) == getDayStartDate(System.currentTimeMillis());
    }

    public static boolean isYesterday(long time) {
        return getDayStartDate(time) == getDayStartDate(addDaysToDate(System.currentTimeMillis(), -1));
    }

    public static boolean isThisYear(long time) {
        final Calendar calendar = Calendar.getInstance();
        // The current year is read before the calendar is moved to time.
        final int thisYear = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR) == thisYear;
    }

    /**
     * The two times fall on one day as the format (a date-only pattern) prints them.
     */
    public static boolean isSameDay(SimpleDateFormat dayFormat, long first, long second) {
        return dayFormat.format(new Date(first)).equals(dayFormat.format(new Date(second)));
    }

    /**
     * Calendar days, so the time of day is kept across a daylight-saving change.
     */
    public static long addDaysToDate(long time, int days) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    /**
     * 00:00:00.000 of the day.
     */
    public static long getDayStartDate(long time) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // HOUR_OF_DAY, not HOUR: HOUR is the 12-hour field and would leave afternoon times at
        // noon.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 23:59:59.999 of the day.
     */
    public static long getDayEndDate(long time) {
        // Tomorrow's midnight minus 1 ms. This stays right on a 23- or 25-hour day, where adding
        // 24 h would not.
        return getDayStartDate(addDaysToDate(time, 1)) - 1;
    }

    /**
     * Whole calendar days from first to second, whatever the times of day: the 1st at 23:00 to
     * the 2nd at 01:00 is 1 day.
     */
    public static int getDatesDaysDiff(long first, long second) {
        // Negative when second falls on an earlier day than first.
        final long diff = getDayStartDate(second) - getDayStartDate(first);
        // Rounded, because a day with a daylight-saving change is an hour shorter or longer.
        return (int) Math.round((double) diff / TimeUnit.DAYS.toMillis(1));
    }

    /**
     * Start of the day thirty days ago: the beginning of the default history period.
     */
    public static long getLastThirtyDays() {
        // Thirty calendar days back, e.g. on the 31st this gives the 1st of the same month at
        // 00:00.
        return getDayStartDate(addDaysToDate(System.currentTimeMillis(), -30));
    }

    /**
     * End of today: the end of the default history period, so nothing from today is left out.
     */
    public static long getTodayServerDate() {
        return getDayEndDate(System.currentTimeMillis());
    }
}
