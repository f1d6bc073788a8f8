package com.soltevo.dfm.common.format;

import java.util.concurrent.TimeUnit;

/**
 * Writes durations for people to read, e.g. in mails and event texts.
 */
public final class TimeDurationFormatUtils {

    private TimeDurationFormatUtils() {
    }

    /**
     * A duration in seconds as days, hours, minutes and seconds, leaving out the parts that are
     * zero, e.g. 93784 gives "1 day 2 hours 3 minutes 4 seconds" and 7200 gives "2 hours"; zero
     * gives "0 seconds".
     */
    public static String convertLongToTimeFormat(long seconds) {
        long days = TimeUnit.SECONDS.toDays(seconds);
        long hours = TimeUnit.SECONDS.toHours(seconds) % 24;
        long minutes = TimeUnit.SECONDS.toMinutes(seconds) % 60;
        long secs = seconds % 60;
        StringBuilder text = new StringBuilder();
        append(text, days, "day");
        append(text, hours, "hour");
        append(text, minutes, "minute");
        append(text, secs, "second");
        return text.length() == 0 ? "0 seconds" : text.toString();
    }

    private static void append(StringBuilder text, long count, String unit) {
        if (count != 0) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(count).append(' ').append(unit).append(count == 1 ? "" : "s");
        }
    }
}
