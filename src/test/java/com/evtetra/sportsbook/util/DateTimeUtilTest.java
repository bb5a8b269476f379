/*
 * Checks DateTimeUtil's day bounds, day differences, today and yesterday tests, and pattern
 * conversion in the default time zone.
 */
package com.evtetra.sportsbook.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DateTimeUtilTest {

    /**
     * The month is Calendar's zero-based constant. clear() zeroes the seconds and milliseconds, so
     * the result is an exact minute in the default zone.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    @Test
    public void periodOfThirtyDaysRunsFromDayStartToDayEnd() {
        long start = DateTimeUtil.getDayStartDate(at(2024, Calendar.MARCH, 1, 15, 30));
        // Thirty days after 1 March is 31 March, and its day end is the start of 1 April minus one
        // millisecond, which the next lines check.
        long end = DateTimeUtil.getDayEndDate(DateTimeUtil.addDaysToDate(start, 30));

        assertEquals(at(2024, Calendar.MARCH, 1, 0, 0), start);
        assertEquals(at(2024, Calendar.APRIL, 1, 0, 0) - 1, end);
        // From 00:00 on 1 March to 23:59:59.999 on 31 March gives 30. The next line shows how this
        // is counted: 23:00 to 01:00 the next day is only two hours yet counts as 1, so calendar
        // days are counted, not 24-hour spans.
        assertEquals(30, DateTimeUtil.getDatesDaysDiff(start, end));
        assertEquals(1, DateTimeUtil.getDatesDaysDiff(at(2024, Calendar.MARCH, 1, 23, 0), at(2024, Calendar.MARCH, 2, 1, 0)));
        assertEquals("31.03.2024", DateTimeUtil.formatWith(end, "dd.MM.yyyy"));
    }

    @Test
    public void todayAndYesterdayFollowTheCalendarDay() {
        // Uses the real clock; every assertion is taken relative to this day's start, so it holds
        // at any hour.
        long now = System.currentTimeMillis();

        assertTrue(DateTimeUtil.isToday(DateTimeUtil.getDayStartDate(now)));
        // One millisecond before today's start already belongs to yesterday and not to today.
        assertTrue(DateTimeUtil.isYesterday(DateTimeUtil.getDayStartDate(now) - 1));
        assertFalse(DateTimeUtil.isToday(DateTimeUtil.getDayStartDate(now) - 1));
        assertTrue(DateTimeUtil.getLastThirtyDays() < DateTimeUtil.getTodayServerDate());
    }

    @Test
    public void datesAreConvertedBetweenPatternsAndBadTextIsKept() {
        assertEquals("1990-03-05", DateTimeUtil.convertDateToPattern("05.03.1990", "dd.MM.yyyy", "yyyy-MM-dd"));
        assertEquals(at(1990, Calendar.MARCH, 5, 0, 0), DateTimeUtil.parseWith("05.03.1990", "dd.MM.yyyy"));
        // Text that does not fit the pattern comes back unchanged from conversion, and parseWith
        // gives 0 for it.
        assertEquals("05.0", DateTimeUtil.convertDateToPattern("05.0", "dd.MM.yyyy", "yyyy-MM-dd"));
        assertEquals(0L, DateTimeUtil.parseWith("05.0", "dd.MM.yyyy"));
    }
}
