package com.soltevo.ipc.common.util;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Date and time arithmetic of the performance statistics, in this server's time zone: trimming to
 * hours and days, aligning to sample periods, and converting the dates users give.
 */
public final class DateUtil {

    public static final long TIMEUNIT_MSEC_1HR = TimeUnit.HOURS.toMillis(1);
    public static final long TIMEUNIT_MSEC_1WK = TimeUnit.DAYS.toMillis(7);
    public static final long TIMEUNIT_MSEC_90D = TimeUnit.DAYS.toMillis(90);

    private static final String TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * A part of a time range and where its statistics are kept: the samples (a part shorter than
     * a whole day) or the daily summaries (whole days).
     */
    public static final class DateRange {
        private final Date startTime;
        private final Date endTime;
        private final boolean sample;

        DateRange(Date startTime, Date endTime, boolean sample) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.sample = sample;
        }

        public Date getStartTime() {
            return startTime;
        }

        public Date getEndTime() {
            return endTime;
        }

        public boolean isSample() {
            return sample;
        }
    }

    // Hidden Constructor
    private DateUtil() {
    }

    /** The start of the hour of the time. */
    public static long trimToHour(long time) {
        return set(time, -1, 0, 0, 0);
    }

    /** The midnight that starts the day of the time. */
    public static long trimToDay(long time) {
        return set(time, 0, 0, 0, 0);
    }

    public static long toMidnightInMilliSec(long time) {
        return trimToDay(time);
    }

    public static Date toMidnight(Date date) {
        return new Date(trimToDay(date.getTime()));
    }

    /** The midnight that starts the day after the date. */
    public static Date toMidnightTomorrow(Date date) {
        return setNumberOfDaysForward(toMidnight(date), 1);
    }

    /** The time with the seconds and milliseconds dropped. */
    public static long truncateSeconds(long time) {
        return time - Math.floorMod(time, TimeUnit.MINUTES.toMillis(1));
    }

    /** The time with the milliseconds dropped. */
    public static long truncateMilliseconds(long time) {
        return time - Math.floorMod(time, TimeUnit.SECONDS.toMillis(1));
    }

    /**
     * The whole hours from start to end; a last partial hour counts as an hour when rounding up.
     */
    public static long differenceInHours(long startTime, long endTime, boolean roundUp) {
        long span = endTime - startTime;
        long hours = span / TIMEUNIT_MSEC_1HR;
        return roundUp && span % TIMEUNIT_MSEC_1HR > 0 ? hours + 1 : hours;
    }

    /**
     * The first multiple of the period at or after the time, e.g. 10:07 with a 5 minute period
     * gives 10:10 and 10:05 stays 10:05.
     */
    public static long alignToTheNextClockTime(long time, long periodInMillis) {
        long remainder = Math.floorMod(time, periodInMillis);
        return remainder == 0 ? time : time - remainder + periodInMillis;
    }

    /** The time the given number of days before the end. */
    public static Date getStartTimeOfGivenDays(int days, Date endTime) {
        return new Date(endTime.getTime() - TimeUnit.DAYS.toMillis(days));
    }

    /** The date moved by calendar days; a negative number moves back. */
    public static Date setNumberOfDaysForward(Date date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    /** The date moved by hours; a negative number moves back. */
    public static Date setNumberOfHoursForward(Date date, int hours) {
        return add(date, Calendar.HOUR_OF_DAY, hours);
    }

    /** The date's day at the given time of day. */
    public static Date setDateTime(Date date, int hourOfDay, int minute, int second) {
        return new Date(set(date.getTime(), hourOfDay, minute, second, 0));
    }

    /** The time's day at the given time of day. */
    public static long setDateTimeInMillis(long time, int hourOfDay, int minute, int second, int millisecond) {
        return set(time, hourOfDay, minute, second, millisecond);
    }

    /**
     * The start of the sample period the time lies in, the given number of days before the date;
     * periods are counted in minutes from midnight.
     */
    public static Date getPreviousTime(Date date, int days, int periodInMinutes) {
        long time = date.getTime() - TimeUnit.DAYS.toMillis(days);
        long sinceMidnight = time - trimToDay(time);
        return new Date(time - Math.floorMod(sinceMidnight, TimeUnit.MINUTES.toMillis(periodInMinutes)));
    }

    /**
     * The time of the sample the given number of intervals before the last intended sample time at
     * or before the end. Intended sample times lie the offset minutes past each multiple of the
     * interval.
     */
    public static Date getIntendedStartTime(Date endTime, int numberOfSamples, long intervalInMillis,
            int offsetInMinutes) {
        long offset = TimeUnit.MINUTES.toMillis(offsetInMinutes);
        long lastIntended = endTime.getTime() - Math.floorMod(endTime.getTime() - offset, intervalInMillis);
        return new Date(lastIntended - numberOfSamples * intervalInMillis);
    }

    public static boolean isTheSameHour(long firstTime, long secondTime) {
        return trimToHour(firstTime) == trimToHour(secondTime);
    }

    public static long getMaxDate(long... times) {
        long max = Long.MIN_VALUE;
        for (long time : times) {
            max = Math.max(max, time);
        }
        return max;
    }

    /**
     * The start and end of the overlap of two ranges, or an empty list when they do not overlap.
     */
    public static List<Long> getDateRangeIntersection(long firstStart, long firstEnd, long secondStart,
            long secondEnd) {
        long start = Math.max(firstStart, secondStart);
        long end = Math.min(firstEnd, secondEnd);
        if (start > end) {
            return Collections.emptyList();
        }
        List<Long> intersection = new ArrayList<Long>();
        intersection.add(start);
        intersection.add(end);
        return intersection;
    }

    /**
     * Splits a range into the whole days in it, kept as daily summaries, and the parts before the
     * first and after the last midnight, kept as samples; a range without a whole day is one
     * sample range.
     */
    public static List<DateRange> splitTimeRange(Date from, Date to) {
        long firstMidnight = from.getTime() == trimToDay(from.getTime()) ? from.getTime()
                : toMidnightTomorrow(from).getTime();
        long lastMidnight = trimToDay(to.getTime());
        List<DateRange> ranges = new ArrayList<DateRange>();
        if (firstMidnight >= lastMidnight) {
            ranges.add(new DateRange(from, to, true));
            return ranges;
        }
        if (from.getTime() < firstMidnight) {
            ranges.add(new DateRange(from, new Date(firstMidnight), true));
        }
        ranges.add(new DateRange(new Date(firstMidnight), new Date(lastMidnight), false));
        if (lastMidnight < to.getTime()) {
            ranges.add(new DateRange(new Date(lastMidnight), to, true));
        }
        return ranges;
    }

    public static String formatDateTime(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /**
     * The epoch milliseconds of a date given in ISO 8601 with an offset, e.g.
     * "2024-05-01T10:15:30.000+02:00"; null when the text is null or not such a date.
     */
    public static Long convertDateToLong(String date) {
        if (date == null) {
            return null;
        }
        try {
            return OffsetDateTime.parse(date.trim(), DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /**
     * A date given in ISO 8601 with an offset as a database timestamp in this server's time zone,
     * e.g. "2024-05-01 10:15:30"; null when the text is not such a date.
     */
    public static String convertToTimestamp(String date) {
        Long time = convertDateToLong(date);
        return time == null ? null : formatDateTime(time, TIMESTAMP_FORMAT);
    }

    /**
     * The time in ISO 8601 with this server's offset, e.g. "2024-05-01T10:15:30+02:00", the form of the
     * times of the cluster's REST API.
     */
    public static String convertDateTimeToISO8601(long time) {
        return OffsetDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault())
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /**
     * convertDateTimeToISO8601 for a time that may be missing: null for null.
     */
    public static String convertDateToISO8601(Long time) {
        return time == null ? null : convertDateTimeToISO8601(time);
    }

    /**
     * The epoch milliseconds of a time in ISO 8601 with an offset (the cluster's REST API's form); a text
     * that is no such time throws DateTimeParseException.
     */
    public static long convertISO8601DateToLong(String date) {
        return OffsetDateTime.parse(date.trim(), DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant().toEpochMilli();
    }

    private static Date add(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /** The time's day with the given time of day; an hour of -1 keeps the time's hour. */
    private static long set(long time, int hourOfDay, int minute, int second, int millisecond) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        if (hourOfDay >= 0) {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        }
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, millisecond);
        return calendar.getTimeInMillis();
    }
}
