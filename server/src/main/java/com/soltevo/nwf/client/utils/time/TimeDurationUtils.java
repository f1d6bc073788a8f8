package com.soltevo.nwf.client.utils.time;

/**
 * Splits a duration in seconds into days, hours, minutes and seconds, and formats it, largest unit first, leaving
 * out the units that are 0 (e.g. 93784 seconds: "1d 2h 3m 4s").
 */
public final class TimeDurationUtils {

    private static final int SECONDS_IN_MINUTE = 60;

    private static final int SECONDS_IN_HOUR = 60 * SECONDS_IN_MINUTE;

    private static final int SECONDS_IN_DAY = 24 * SECONDS_IN_HOUR;

    /**
     * A duration split into units.
     */
    public static final class TimeDuration {

        private final int days;

        private final int hours;

        private final int minutes;

        private final int seconds;

        private TimeDuration(int days, int hours, int minutes, int seconds) {
            this.days = days;
            this.hours = hours;
            this.minutes = minutes;
            this.seconds = seconds;
        }

        public int getDays() {
            return days;
        }

        public int getHours() {
            return hours;
        }

        public int getMinutes() {
            return minutes;
        }

        public int getSeconds() {
            return seconds;
        }
    }

    private TimeDurationUtils() {
    }

    /**
     * @param totalSeconds the duration, in seconds (a negative duration counts as 0)
     * @return the duration split into days, hours, minutes and seconds
     */
    public static TimeDuration createTimeDuration(int totalSeconds) {
        int rest = Math.max(totalSeconds, 0);
        int days = rest / SECONDS_IN_DAY;
        rest %= SECONDS_IN_DAY;
        int hours = rest / SECONDS_IN_HOUR;
        rest %= SECONDS_IN_HOUR;
        int minutes = rest / SECONDS_IN_MINUTE;
        return new TimeDuration(days, hours, minutes, rest % SECONDS_IN_MINUTE);
    }

    /**
     * @param duration a duration
     * @return the duration as text, e.g. "2h 5m"; "0s" for no time
     */
    public static String formatTimeDuration(TimeDuration duration) {
        StringBuilder text = new StringBuilder();
        append(text, duration.getDays(), "d");
        append(text, duration.getHours(), "h");
        append(text, duration.getMinutes(), "m");
        append(text, duration.getSeconds(), "s");
        return text.length() == 0 ? "0s" : text.toString();
    }

    private static void append(StringBuilder text, int value, String unit) {
        if (value > 0) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(value).append(unit);
        }
    }
}
