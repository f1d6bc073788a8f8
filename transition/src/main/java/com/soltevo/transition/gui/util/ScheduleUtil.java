package com.soltevo.transition.gui.util;

import com.soltevo.transition.gui.shared.ScheduleTime;
import com.soltevo.transition.session.util.SessionUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

/**
 * Turns the times and days of a data copy schedule as the project keeps them ("HH:MM", a days range)
 * into what the schedule screens show, and back.
 */
public final class ScheduleUtil {

    private ScheduleUtil() {
    }

    /** The days of a days range ("1-5", "0,6"), 0 = Sunday ... 6 = Saturday. */
    public static List<Integer> parseAndGetRecurringDays(final String daysRange) {
        return SessionUtil.parseDaysRange(daysRange);
    }

    /** An "HH:MM" time as the screens show it; empty hours and minutes when not set. */
    public static ScheduleTime parseAndGetScheduleTime(final String hoursMinutes) {
        if (StringUtils.isBlank(hoursMinutes)) {
            return new ScheduleTime("", "");
        }
        final int minutes = SessionUtil.parseScheduleMinutes(hoursMinutes);
        return new ScheduleTime(twoDigits(minutes / 60), twoDigits(minutes % 60));
    }

    /** The time of day ("HH:MM") a window that opens at the start and lasts the duration closes at. */
    public static String getEndTimeLabel(final int startHour, final int startMinute, final int durationHour,
            final int durationMinute) {
        final int end = (startHour * 60 + startMinute + durationHour * 60 + durationMinute) % (24 * 60);
        return twoDigits(end / 60) + ":" + twoDigits(end % 60);
    }

    /** A length of time as days, hours and minutes, e.g. "1d 2h 5m". */
    public static String getTimeDurationBreakdown(final long millis) {
        final long days = TimeUnit.MILLISECONDS.toDays(millis);
        final long hours = TimeUnit.MILLISECONDS.toHours(millis) % 24;
        final long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        return days + "d " + hours + "h " + minutes + "m";
    }

    /** A schedule time as the project keeps it ("HH:MM"), null when not set. */
    public static String toHoursMinutes(final ScheduleTime time) {
        if (time == null || StringUtils.isBlank(time.getHours())) {
            return null;
        }
        return twoDigits(Integer.parseInt(time.getHours().trim())) + ":"
                + twoDigits(StringUtils.isBlank(time.getMinutes()) ? 0 : Integer.parseInt(time.getMinutes().trim()));
    }

    private static String twoDigits(final long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
