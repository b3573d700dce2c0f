/*
 * Checks the date helpers in DateUtils: shifting and reformatting reading timestamps, the
 * fallbacks for text that does not parse, the past-date check with its zero-based month, and
 * whole-day differences from now. The last two tests read the device clock, so their expected
 * values are built from the current date rather than from fixed dates.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void cgmReadingTimesShiftAndReformat() {
        // the interpolated CGM points sit 10 and 5 minutes before a reading, across midnight too
        assertEquals("2026-12-11 23:55:00", DateUtils.addMillis("2026-12-12 00:05:00", -10 * 60 * 1000L));
        // Reformatting to a pattern without seconds drops the trailing ':00' and keeps the date,
        // hour and minute.
        assertEquals("2026-12-12 00:05", DateUtils.toTargetFormat("2026-12-12 00:05:00", DateUtils.DATE_TIME_FORMAT, "yyyy-MM-dd HH:mm"));
        // Parsing and then formatting with the same pattern must give back the same text, here a
        // round trip at 08:30:00.
        long millis = DateUtils.parseMillis("2026-12-12 08:30:00", DateUtils.DATE_TIME_FORMAT);
        assertEquals("2026-12-12 08:30:00", DateUtils.formatMillis(millis, DateUtils.DATE_TIME_FORMAT));
    }

    @Test
    public void unparsableTextIsKeptOrGivesZero() {
        // Text that does not parse yields 0 millis, while the two string helpers hand their input
        // back unchanged. An empty string therefore stays empty, and the '--' placeholder survives
        // reformatting.
        assertEquals(0, DateUtils.parseMillis("not a date", DateUtils.DATE_TIME_FORMAT));
        assertEquals("", DateUtils.addMillis("", 1000L));
        assertEquals("--", DateUtils.toTargetFormat("--", DateUtils.DATE_TIME_FORMAT, "HH:mm"));
    }

    @Test
    public void pastDateTakesZeroBasedMonthAndTodayFlag() {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DATE);
        // The month comes from Calendar.MONTH, which is zero-based. Today counts as past only when
        // the last flag is true; a year back is past either way, and next 1 January never is.
        assertFalse(DateUtils.isPastDate(year, month, day, false));
        assertTrue(DateUtils.isPastDate(year, month, day, true));
        assertTrue(DateUtils.isPastDate(year - 1, month, day, false));
        assertFalse(DateUtils.isPastDate(year + 1, 0, 1, true));
    }

    @Test
    public void wearDaysCountCalendarDaysAcrossYearsAndFuture() {
        // One day is 86,400,000 millis; 400 days back always lies in an earlier year.
        long day = 24 * 3600 * 1000L;
        long now = System.currentTimeMillis();
        assertEquals(400, DateUtils.dayDiffFromNow(DateUtils.formatMillis(now - 400 * day, DateUtils.DATE_TIME_FORMAT)), 0);
        // A time two days ahead gives a negative count, -2. The delta of 0 makes each comparison
        // exact.
        assertEquals(-2, DateUtils.dayDiffFromNow(DateUtils.formatMillis(now + 2 * day, DateUtils.DATE_TIME_FORMAT)), 0);
        assertEquals(0, DateUtils.dayDiffFromNow(DateUtils.getNowDateTime()), 0);
    }
}
