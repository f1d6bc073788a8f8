/*
 * Covers DateUtil's splitting of a time range into sample and summary parts, and its clock
 * alignment, hour counting and range intersection. Every case is built on exact millisecond
 * offsets from a midnight or from zero.
 */
package com.soltevo.ipc.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class DateUtilTest {

    private static final long HOUR = DateUtil.TIMEUNIT_MSEC_1HR;

    @Test
    void rangeSplitsIntoSampleEdgesAndWholeSummaryDays() {
        // From starts at 05:00 three days before today's midnight and to ends at 02:00 today, so
        // the range covers two whole days between two partial ones.
        long midnight = DateUtil.toMidnight(new Date()).getTime();
        Date from = new Date(DateUtil.setNumberOfDaysForward(new Date(midnight), -3).getTime() + 5 * HOUR);
        Date to = new Date(midnight + 2 * HOUR);

        List<DateUtil.DateRange> ranges = DateUtil.splitTimeRange(from, to);

        // Expected: samples from `from` to the next midnight, a summary range over the two whole
        // days up to today's midnight, then samples up to `to`.
        assertEquals(3, ranges.size());
        assertTrue(ranges.get(0).isSample());
        assertEquals(from, ranges.get(0).getStartTime());
        assertFalse(ranges.get(1).isSample());
        assertEquals(DateUtil.toMidnightTomorrow(from), ranges.get(1).getStartTime());
        assertEquals(new Date(midnight), ranges.get(1).getEndTime());
        assertTrue(ranges.get(2).isSample());
        assertEquals(to, ranges.get(2).getEndTime());
        // within one day there are only samples
        assertEquals(1, DateUtil.splitTimeRange(new Date(midnight + HOUR), to).size());
    }

    @Test
    void alignmentAndHourCountsRoundAsDocumented() {
        long fiveMinutes = 5 * 60_000L;
        // 5 min + 1 ms rounds up to the next 5-minute mark, 10 min; a time already on a mark stays
        // where it is.
        assertEquals(2 * fiveMinutes, DateUtil.alignToTheNextClockTime(fiveMinutes + 1, fiveMinutes));
        assertEquals(fiveMinutes, DateUtil.alignToTheNextClockTime(fiveMinutes, fiveMinutes));
        // 2 h + 1 ms counts as 2 hours without rounding up and as 3 with the flag set.
        assertEquals(2, DateUtil.differenceInHours(0, 2 * HOUR + 1, false));
        assertEquals(3, DateUtil.differenceInHours(0, 2 * HOUR + 1, true));
        assertTrue(DateUtil.getDateRangeIntersection(0, 10, 11, 20).isEmpty());
        // [0, 10] and [5, 20] overlap in [5, 10]; [0, 10] and [11, 20] share no point, which gives
        // an empty list.
        assertEquals(List.of(5L, 10L), DateUtil.getDateRangeIntersection(0, 10, 5, 20));
    }
}
