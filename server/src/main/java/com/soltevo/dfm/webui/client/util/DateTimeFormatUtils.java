package com.soltevo.dfm.webui.client.util;

import com.google.gwt.core.client.GWT;
import com.google.gwt.i18n.client.DateTimeFormat;
import com.google.gwt.i18n.client.DateTimeFormat.PredefinedFormat;
import com.soltevo.dfm.webui.client.common.CommonUtilsMessages;

import java.util.Date;

public class DateTimeFormatUtils {
    private final static String SPACE = " ";
    private final static String EMPTY_STRING = "";
    private static CommonUtilsMessages commonUtilsMessages = GWT.create(CommonUtilsMessages.class);
    /**
     * Durations are in milliseconds. A day is 86,400,000 and a week is 604,800,000.
     */
    private static final long ONE_MIN_IN_MILLIS = 60000;
    private static final long ONE_HOUR_IN_MILLIS = ONE_MIN_IN_MILLIS * 60;
    private static final long ONE_DAY_IN_MILLIS = ONE_HOUR_IN_MILLIS * 24;
    private static final long ONE_WEEK_IN_MILLIS = ONE_DAY_IN_MILLIS * 7;
    private static final PredefinedFormat DATE_MON_YEAR_HOUR_MINUTE = PredefinedFormat.DATE_TIME_MEDIUM;
    private static final PredefinedFormat HOURS_MIN_AM_PM_DAY_MONTH = PredefinedFormat.DATE_TIME_SHORT;

    private DateTimeFormatUtils() {

    }

    protected static void setCommonUtilsMessages(CommonUtilsMessages commonUtilsMessages) {
        DateTimeFormatUtils.commonUtilsMessages = commonUtilsMessages;
    }

    /**
     * Formats the date according to the client's timezone in the predefined short date-time format.
     * @param date
     * @return - returns the formatted date
     */
    public static String formatDateInLongTimestampFormat(Date date) {
        return DateTimeFormat
                .getFormat(HOURS_MIN_AM_PM_DAY_MONTH)
                .format(date);
    }

    /**
     * Combines the day with the abbreviated month and year of the date.
     * @param date
     * @return the formatted date
     */
    public static String formatDateInDateMonYearFormat(Date date) {
        String day = DateTimeFormat.getFormat(PredefinedFormat.DAY).format(date);
        String monthyear = DateTimeFormat.getFormat(PredefinedFormat.YEAR_MONTH_ABBR).format(date);
        return commonUtilsMessages.combineMonthDayandyear(day, SPACE, monthyear);
    }

    public static String formatDateInShortTimestampFormat(Date date) {
        String monthDay = DateTimeFormat
                .getFormat(PredefinedFormat.MONTH_DAY)
                .format(date);
        String hourMinute = DateTimeFormat
                .getFormat(PredefinedFormat.HOUR_MINUTE)
                .format(date);
        return commonUtilsMessages.combineMonthDayandHours(monthDay, SPACE, hourMinute);
    }

    /**
     * Formats the time elapsed since the given timestamp in milliseconds. Up to one day it is shown
     * as hours and minutes ago, beyond that the timestamp is shown as a date.
     * 
     * @param timeInMillis
     * @return
     */
    public static String formatDateTimestamp(long timeInMillis) {
        return formatDateTimestamp(timeInMillis, true);
    }

    /**
     * 
     * @param timeInMillis
     * @param computeDiff=true indicates timeInMillis is a timestamp and the elapsed time is computed from it.
     * @param computeDiff=false indicates timeInMillis is already a time difference in milliseconds.
     * @return
     */
    public static String formatDateTimestamp(long timeInMillis, boolean computeDiff) {
        long diffClientAndServerTimeinMillis = timeInMillis;
        if(computeDiff){
            diffClientAndServerTimeinMillis = System.currentTimeMillis() - timeInMillis;
        }
        if (computeDiff && diffClientAndServerTimeinMillis > ONE_DAY_IN_MILLIS) {
            return DateTimeFormat.getFormat(DATE_MON_YEAR_HOUR_MINUTE).format(new Date(timeInMillis));
        }

        String formattedTime = EMPTY_STRING;
        // Exactly one hour still counts as minutes: 3,600,000 gives 60 mins. A future timestamp
        // gives a negative difference, which is passed to minAgo.
        if (diffClientAndServerTimeinMillis <= ONE_HOUR_IN_MILLIS) {
            long mins = diffClientAndServerTimeinMillis / ONE_MIN_IN_MILLIS;
            // The singular form is used for both 0 and 1 minute.
            if (mins > 1) {
                formattedTime = commonUtilsMessages.minsAgo(mins);
            } else {
                formattedTime = commonUtilsMessages.minAgo(mins);
            }
        } else {
            String formattedHours = EMPTY_STRING;
            String formattedMins = EMPTY_STRING;
            long hours = diffClientAndServerTimeinMillis / ONE_HOUR_IN_MILLIS;
            // Leftover minutes after whole hours, for example 5,400,000 ms gives 1 hour and 30
            // mins.
            long mins = (diffClientAndServerTimeinMillis - (hours * ONE_HOUR_IN_MILLIS)) / ONE_MIN_IN_MILLIS;
            if (hours > 1) {
                formattedHours = commonUtilsMessages.hoursAgo(hours);
            } else {
                formattedHours = commonUtilsMessages.hourAgo(hours);
            }

            // A whole number of hours gets the durationAgo wrapper instead of a minutes part.
            if (mins == 0) {
                formattedHours = commonUtilsMessages.durationAgo(formattedHours);
                formattedTime = formattedHours;
            } else {
                if (mins > 1) {
                    formattedMins = commonUtilsMessages.minsAgo(mins);
                } else {
                    formattedMins = commonUtilsMessages.minAgo(mins);
                }
                formattedTime = commonUtilsMessages.combineTwoStringsUsingDelimiter(formattedHours, SPACE, formattedMins);
            }
        }
        return formattedTime;
    }

    /**
     * Null or negative duration gives an empty string. Over a week shows the full date, over a day
     * shows day and time, and otherwise shows the relative duration.
     */
    public static String formatDateTimestamp(Long incidentDuration, Date incidentTime) {
        if (incidentDuration == null || incidentTime == null || incidentDuration < 0) {
            return EMPTY_STRING;
        }
        String day = DateTimeFormat.getFormat(PredefinedFormat.MONTH_DAY).format(incidentTime);
        String hourMinuteTime = DateTimeFormat.getFormat(PredefinedFormat.HOUR_MINUTE).format(incidentTime);

        if (incidentDuration > ONE_WEEK_IN_MILLIS) {
            // prints date month year hours min
            return DateTimeFormat.getFormat(DATE_MON_YEAR_HOUR_MINUTE).format(incidentTime);

        } else if (incidentDuration > ONE_DAY_IN_MILLIS) {
            return commonUtilsMessages.combineDayandHourMinute(day, SPACE, hourMinuteTime);

        } else {
            // less than ONE_DAY_IN_MILLIS
            return formatTimeWithinDay(incidentDuration);
        }
    }

    public static String formatDate(Date date) {
        if (date == null) {
            return EMPTY_STRING;
        }
        return DateTimeFormat.getFormat(DATE_MON_YEAR_HOUR_MINUTE).format(date);
    }

    /**
     * This method returns the date in the predefined medium date-time format.
     * 
     * @param date
     * @return - returns an empty string if the date is null
     */
    public static String formatTimeToHrsMinDayMonth(Date date) {
        if (date == null) {
            return EMPTY_STRING;
        }
        return DateTimeFormat.getFormat(DATE_MON_YEAR_HOUR_MINUTE).format(date);
    }

    /**
     * Method formats the duration as hours and minutes ago, or minutes ago within the first hour.<br>
     * This method can only be used with duration in milliseconds that is less than one day. If duration 
     * exceeds one day, it will show incorrect format.  
     * @param incidentDuration
     * @return
     */
    private static String formatTimeWithinDay(Long incidentDuration) {
        // Exactly one hour falls through to minutes, giving 60 mins. 7,260,000 ms gives 2 hours
        // and 1 min.
        if (incidentDuration > ONE_HOUR_IN_MILLIS) {
            String formattedHours = EMPTY_STRING;
            String formattedMins = EMPTY_STRING;
            long hours = incidentDuration / ONE_HOUR_IN_MILLIS;
            long mins = (incidentDuration - (hours * ONE_HOUR_IN_MILLIS)) / ONE_MIN_IN_MILLIS;
            if (hours > 1) {
                formattedHours = commonUtilsMessages.hoursAgo(hours);
            } else {
                formattedHours = commonUtilsMessages.hourAgo(hours);
            }

            if (mins == 0) {
                formattedHours = commonUtilsMessages.durationAgo(formattedHours);
                return formattedHours;
            } else {
                if (mins > 1) {
                    formattedMins = commonUtilsMessages.minsAgo(mins);
                } else {
                    formattedMins = commonUtilsMessages.minAgo(mins);
                }
                return commonUtilsMessages.combineTwoStringsUsingDelimiter(formattedHours, SPACE, formattedMins);
            }

        } else {
            long mins = incidentDuration / ONE_MIN_IN_MILLIS;
            if (mins > 1) {
                return commonUtilsMessages.minsAgo(mins);
            } else {
                return commonUtilsMessages.minAgo(mins);
            }
        }

    }
}
