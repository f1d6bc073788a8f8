/*
 * Builds the bounds of a look-back window from an Interval and derives an "other" value from
 * total, read and write. getStartTime asks getCalenderParams for a Calendar field and a negative
 * amount, then shifts the current time back by it. getEndTime returns the current time in epoch
 * milliseconds. Each of the two calls reads the clock on its own.
 */
package com.soltevo.performance.api.util;

import java.util.Calendar;

public class PerformanceUtil {

    private PerformanceUtil() {

    }

    public static Long getEndTime() {
        Calendar calender = Calendar.getInstance();
        return calender.getTimeInMillis();
    }

    public static Long getStartTime(final Interval duration) {
        Calendar calender = Calendar.getInstance();
        int[] calendarParams = getCalenderParams(duration);
        // Calendar.add with a negative amount moves back in local time and clamps the day when
        // needed, so LAST_1MONTH taken on March 31 lands on the last day of February.
        calender.add(calendarParams[0], calendarParams[1]);
        return calender.getTimeInMillis();
    }

    private static int[] getCalenderParams(final Interval duration) {
        int calender = Calendar.HOUR;
        int diff = -1;
        // Each case sets a field and an amount; one week becomes 7 days, and fifteen days stay in
        // days.
        switch (duration) {
        case LAST_1HOUR:
            calender = Calendar.HOUR;
            diff = -1;
            break;
        case LAST_12HOURS:
            calender = Calendar.HOUR;
            diff = -12;
            break;
        case LAST_1DAY:
            calender = Calendar.DAY_OF_MONTH;
            diff = -1;
            break;
        case LAST_2DAYS:
            calender = Calendar.DAY_OF_MONTH;
            diff = -2;
            break;
        case LAST_3DAYS:
            calender = Calendar.DAY_OF_MONTH;
            diff = -3;
            break;
        case LAST_1WEEK:
            calender = Calendar.DAY_OF_MONTH;
            diff = -7;
            break;
        case LAST_15DAYS:
            calender = Calendar.DAY_OF_MONTH;
            diff = -15;
            break;
        case LAST_1MONTH:
            calender = Calendar.MONTH;
            diff = -1;
            break;
        case LAST_2MONTHS:
            calender = Calendar.MONTH;
            diff = -2;
            break;
        case LAST_3MONTHS:
            calender = Calendar.MONTH;
            diff = -3;
            break;
        case LAST_6MONTHS:
            calender = Calendar.MONTH;
            diff = -6;
            break;
        default:
            break;
        }

        return new int[] {calender, diff};
    }

    public static Double calculateOther(final Double total, final Double read, final Double write) {
        Double other = null;
        // Returns null if any input is null.
        if (total != null && read != null && write != null) {

            other = total - (read + write);

            // Small negative results from rounding are treated as zero
            if (other < 0 && other > Math.min(-1, -Math.abs(total * 0.00001))) {
                other = 0.0d;
            }
        }

        return other;
    }
}
