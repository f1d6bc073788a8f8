package com.soltevo.dfm.webui.client.util;

import com.google.gwt.i18n.client.NumberFormat;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * This is a utility class with methods for converting a time stamp(hh:mm:ss) to seconds and vice versa
 */
public class TimeUtils {
    /** seconds in a minute. */
    public static final int SECONDS_IN_MINUTE = 60;
    /** seconds in a hour. */
    public static final int SECONDS_IN_HOUR = 3600;
    /** seconds in a day. */
    public static final int SECONDS_IN_DAY = 86400;
    /** seconds in a week. */
    public static final int SECONDS_IN_WEEK = 604800;

    /**
     * time unit separator constant
     */
    private static final String TIME_SPLITTER = ":";

    /**
     * Constants for every supported time unit.
     */
    public static final String SECONDS = "Seconds";
    public static final String MINUTES = "Minutes";
    public static final String HOURS = "Hours";
    public static final String DAYS = "Days";
    public static final String WEEKS = "Weeks";

    private static final String COLON = ":";
    /**
     * String in case the process is not working properly
     */
    private static final String EMPTY_TEXT = "";

    /**
     * Prevents instantiation of this utility class.
     */
    private TimeUtils() {
        // so no objects for this class are expecting
    }

    /**
     * This is used to return the time in seconds.
     * 
     * @param timeStamp
     *            String the time stamp in the format of hh:mm:ss
     * @return int seconds value of the time stamp
     */
    public static int getSecondsFromTimeStamp(final String timeStamp) {

        // input validation
        if (null == timeStamp || 0 == timeStamp.length() || !timeStamp.contains(TIME_SPLITTER)) {
            // -1 marks invalid input. Text without a colon, such as "90", is rejected here.
            return -1;
        }

        // method call for spliting the time stamp in the format of hh:mm:ss

        String[] timeTokens = timeStamp.split(TIME_SPLITTER);
        if (timeTokens.length < 2) {
            return -1;
        }

        // calculating seconds from the time stamp

        int timeInSeconds =
                Integer.parseInt(timeTokens[0]) * SECONDS_IN_HOUR + Integer.parseInt(timeTokens[1])
                        * SECONDS_IN_MINUTE;

        // adding seconds from the time tokens if present.

        if (timeTokens.length == 3 && timeTokens[2] != null) {
            timeInSeconds += Integer.parseInt(timeTokens[2]);
        }
        return timeInSeconds;
    }

    /**
     * This is used to return the time in seconds with float precision
     * 
     * @param timeStamp
     *            String the time stamp in the format of hh:mm:ss
     * @return float seconds value of the time stamp
     */
    public static float getSecondsFromTimeStampWithIncreasedPrecision(final String timeStamp) {

        // input validation
        if (null == timeStamp || 0 == timeStamp.length() || !timeStamp.contains(TIME_SPLITTER)) {
            // -1 is also a value that can be reached, for example with "-0:0:59"; callers that
            // treat -1 as an error will confuse the two.
            return -1;
        }

        // method call for spliting the time stamp in the format of hh:mm:ss

        String[] timeTokens = timeStamp.split(TIME_SPLITTER);
        if (timeTokens.length < 2) {
            return -1;
        }

        // calculating seconds from the time stamp

        float timeInSeconds =
                Float.valueOf(timeTokens[0]) * SECONDS_IN_HOUR + Float.valueOf(timeTokens[1])
                        * SECONDS_IN_MINUTE;

        // adding seconds from the time tokens if present.

        if (timeTokens.length == 3 && timeTokens[2] != null) {
            timeInSeconds += Float.valueOf(timeTokens[2]);
        }
        return timeInSeconds;
    }

    /**
     * Converts a number of seconds to a value in the largest fitting time unit.
     * 
     * @param seconds
     *            the number of seconds
     * @return array of the formatted value and its unit name
     */
    public static String[] convertSecondsToTimeUnits(final Float seconds) {
        String[] valueAndUnit = new String[2];
        // Negative seconds match no branch, so both array slots stay null.
        if (seconds >= 0 && seconds < SECONDS_IN_MINUTE) {
            // Return seconds
            valueAndUnit[0] = formatFloatValue(seconds);
            valueAndUnit[1] = SECONDS;
        } else if (seconds >= SECONDS_IN_MINUTE && seconds < SECONDS_IN_HOUR) {
            // Return minutes
            valueAndUnit[0] = formatFloatValue(Float.valueOf(seconds / SECONDS_IN_MINUTE));
            valueAndUnit[1] = MINUTES;
        } else if (seconds >= SECONDS_IN_HOUR && seconds < SECONDS_IN_DAY) {
            // Return hours
            valueAndUnit[0] = formatFloatValue(Float.valueOf(seconds / SECONDS_IN_HOUR));
            valueAndUnit[1] = HOURS;
        } else if (seconds >= SECONDS_IN_DAY && seconds < SECONDS_IN_WEEK) {
            // Return days
            valueAndUnit[0] = formatFloatValue(Float.valueOf(seconds / SECONDS_IN_DAY));
            valueAndUnit[1] = DAYS;
        } else if (seconds >= SECONDS_IN_WEEK) {
            // Return weeks
            valueAndUnit[0] = formatFloatValue(Float.valueOf(seconds / SECONDS_IN_WEEK));
            valueAndUnit[1] = WEEKS;
        }

        return valueAndUnit;
    }

    /**
     * @param input
     *            the formatted number
     * @return true if the input contains a decimal point
     */
    private static boolean hasDecimal(final String input) {
        return (input.indexOf('.') != -1);
    }

    /**
     * Converts a number of seconds to a whole number in the largest time unit that divides it evenly.
     * 
     * @param seconds
     *            the number of seconds
     * @return array of the formatted value and its unit name
     */
    public static String[] convertSecondsToWholeNumberTimeUnits(final Float seconds) {
        String numberFormat = "0.0000000000";
        String[] valueAndUnit = new String[2];
        // The check runs from the largest unit down and stops at the first one that divides
        // evenly. For example, 7200 gives 2 Hours, and 90 gives 1.5 Minutes only if it reaches
        // minutes. It actually falls through to 90 Seconds, because 1.5 has a decimal.
        if (seconds >= SECONDS_IN_WEEK) {
            // Return weeks
            valueAndUnit[0] = formatFloatValue(Float.valueOf(seconds / SECONDS_IN_WEEK), numberFormat);
            valueAndUnit[1] = WEEKS;
            if (!hasDecimal(valueAndUnit[0])) {
                return valueAndUnit;
            }
        }
        if (seconds >= SECONDS_IN_DAY) {
            // Return days
            valueAndUnit[0] = formatFloatValue(Float.valueOf(seconds / SECONDS_IN_DAY), numberFormat);
            valueAndUnit[1] = DAYS;
            if (!hasDecimal(valueAndUnit[0])) {
                return valueAndUnit;
            }
        }
        if (seconds >= SECONDS_IN_HOUR) {
            // Return hours
            valueAndUnit[0] = formatFloatValue(Float.valueOf(seconds / SECONDS_IN_HOUR), numberFormat);
            valueAndUnit[1] = HOURS;
            if (!hasDecimal(valueAndUnit[0])) {
                return valueAndUnit;
            }
        }
        if (seconds >= SECONDS_IN_MINUTE) {
            // Return minutes
            valueAndUnit[0] = formatFloatValue(Float.valueOf(seconds / SECONDS_IN_MINUTE), numberFormat);
            valueAndUnit[1] = MINUTES;
            if (!hasDecimal(valueAndUnit[0])) {
                return valueAndUnit;
            }
        }

        if (seconds >= 0) {
            // Return seconds
            valueAndUnit[0] = formatFloatValue(seconds, numberFormat);
            valueAndUnit[1] = SECONDS;
        }

        return valueAndUnit;
    }

    /**
     * Formats the float number with the given format and strips the decimal part when it is all zeros.
     * 
     * @param f
     *            the number to be formated
     * @param format
     *            the number format pattern
     * @return String the re-formated string
     */
    public static String formatFloatValue(final Float f, final String format) {
        // strip the decimal part if it matches the all-zero part of the format

        String formattedString = NumberFormat.getFormat(format).format(f);
        // This assumes a format of the form "0.<zeros>". For "0.0000000000" the suffix is
        // ".0000000000", and "3.0000000000" becomes "3". For "0" the suffix is empty, so nothing
        // is stripped.
        String postDecimalFormat = format.substring(1, format.length());

        if (postDecimalFormat.length() > 0 && formattedString.contains(postDecimalFormat)) {
            return formattedString.substring(0, formattedString.indexOf(postDecimalFormat));
        }
        return formattedString;
    }

    /**
     * The function to format the float number up to two decimal too simplified to remove the last decimals
     * when its "00"
     * 
     * @param f
     *            the number to be formated
     * @return String the re-formated string
     */
    public static String formatFloatValue(final Float f) {
        // check if got two zeros in the decimal part
        String formattedString = NumberFormat.getFormat("0.00").format(f);
        // This trims only an exact ".00" ending in practice. For example, 2.50 stays "2.50" and
        // 3.00 becomes "3".
        if (formattedString.contains(".00")) {
            return formattedString.substring(0, formattedString.indexOf(".00"));
        }
        return formattedString;
    }

    /**
     * This method is responsible for converting a time value in the given unit to a time stamp in the format of
     * hh:mm:ss.
     * 
     * @param timeValue
     *            String The time interval in String value.
     * @param timeUnit
     *            String UNIT of the time value (seconds, minutes, hours, days, weeks)
     * @return String The converted time stamp.
     */
    public static String getTimeStampFromTime(final String timeValue,
            final String timeUnit) {
        String time = getSecondsFromTimeUnit(timeValue, timeUnit);
        // An empty result means the unit is unknown or the value is missing.
        if (time.equals(EMPTY_TEXT)) {
            return EMPTY_TEXT;
        }
        try {
            // Fractional seconds are truncated. For example, "1.5" Hours gives 5400, which becomes
            // "1:30:0". Fields are not zero-padded.
            Long timeStampInSeconds = Float.valueOf(time).longValue();
            // calculation to get the hours in the timestamp
            Long hours =
                    Long.valueOf(timeStampInSeconds) / TimeUtils.SECONDS_IN_HOUR;

            // calculation to get the minutes in the timestamp
            Long minutes =
                    Long.valueOf(timeStampInSeconds) % TimeUtils.SECONDS_IN_HOUR
                            / TimeUtils.SECONDS_IN_MINUTE;

            // calculation to get the seconds in the timestamp
            Long seconds =
                    Long.valueOf(timeStampInSeconds) % TimeUtils.SECONDS_IN_MINUTE;

            return hours + COLON + minutes + COLON + seconds;
        } catch (java.lang.NumberFormatException ex) {
            // return Error Message
            return ex.getMessage();
        }
    }

    /**
     * This method is responsible for converting a time stamp in the format of hh:mm:ss to a whole number of
     * days.
     * 
     * @param timestamp
     *            String the time stamp in the format of hh:mm:ss
     * @return String The number of days, or null if the time stamp is invalid.
     */
    @SuppressFBWarnings("BAS_BLOATED_ASSIGNMENT_SCOPE")
    public static String convertTimestampToDays(final String timestamp) {
        String numberFormat = "0";
        float timeInSeconds = 0.0f;
        String timestampdays = null;

        try {
            // Unparsable tokens count as 0 seconds, which gives "0" days instead of null.
            timeInSeconds = getSecondsFromTimeStampWithIncreasedPrecision(timestamp);
        } catch (NumberFormatException e) {
            // on Exception initialize timeInSeconds value to 0
            timeInSeconds = 0.0f;
        }

        if (timeInSeconds != -1) {

            // The "0" format rounds to whole days. For example, "36:00:00" is 1.5 days and is
            // rounded by NumberFormat.
            timestampdays =
                    formatFloatValue(timeInSeconds / TimeUtils.SECONDS_IN_DAY,
                            numberFormat);

        }
        return timestampdays;

    }

    /**
     * This method is responsible for comparing time stamp in HH:MM format.
     * 
     * @param fromTimeValue
     *            String The from time entered by user
     * @param toTimeValue
     *            String The to time entered by user
     * 
     * @return boolean true if both values are in HH:MM format and the from time is not later than the to time.
     */
    public static boolean compareTimeValues(final String fromTimeValue,
            final String toTimeValue) {
        String[] fromTimeValues = fromTimeValue.split(TimeUtils.COLON);
        String[] toTimeValues = toTimeValue.split(TimeUtils.COLON);
        if (fromTimeValues.length == 2 && toTimeValues.length == 2) {
            // This joins hours and minutes into one number, so "9:30" becomes 930 and "10:05"
            // becomes 1005. Minutes written without zero-padding, such as "9:5", compare as the
            // wrong value. Non-numeric parts throw NumberFormatException.
            if (Integer.parseInt(fromTimeValues[0] + fromTimeValues[1]) > Integer
                    .parseInt(toTimeValues[0] + toTimeValues[1])) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * This method is responsible for converting the given time value in the given time unit to seconds and
     * returns the value in string format
     * 
     * @param timeValue
     * @param timeInterval
     * @return String
     */

    public static String getSecondsFromTimeUnit(final String timeValue,
            final String timeInterval) {
        // The literal text "null" is treated as a missing value.
        if (null != timeValue && !timeValue.equals("null")
                && !timeValue.equals(EMPTY_TEXT)) {
            // convert the time value based on the time unit
            try {
                if (timeInterval.equalsIgnoreCase(TimeUtils.SECONDS)) {
                    // A seconds value is passed through without being parsed or checked.
                    return timeValue;
                } else if (timeInterval.equalsIgnoreCase(TimeUtils.MINUTES)) {
                    return formatFloatValue(
                            Float.valueOf(Float.valueOf(timeValue) * SECONDS_IN_MINUTE))
                            .toString();
                } else if (timeInterval.equalsIgnoreCase(TimeUtils.HOURS)) {
                    return formatFloatValue(
                            Float.valueOf(Float.valueOf(timeValue) * SECONDS_IN_HOUR))
                            .toString();
                } else if (timeInterval.equalsIgnoreCase(TimeUtils.DAYS)) {
                    return formatFloatValue(
                            Float.valueOf(Float.valueOf(timeValue) * SECONDS_IN_DAY))
                            .toString();
                } else if (timeInterval.equalsIgnoreCase(TimeUtils.WEEKS)) {
                    return formatFloatValue(
                            Float.valueOf(Float.valueOf(timeValue) * SECONDS_IN_WEEK))
                            .toString();
                }
                // An unrecognized unit name returns the empty string.
                return EMPTY_TEXT;
            } catch (java.lang.NumberFormatException ex) {
                return ex.getMessage();
            }
        }

        return EMPTY_TEXT;
    }
}
