package com.soltevo.dfm.common.time;

import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

/**
 * Period formatters for messages.
 */
public final class PeriodFormatters {

    /**
     * Hours, minutes and seconds, each only when not zero, e.g. "1 hour 30 minutes";
     * a zero period prints as "0 seconds".
     */
    public static final PeriodFormatter TIME_ONLY_FORMATTER = new PeriodFormatterBuilder()
            .appendHours().appendSuffix(" hour", " hours")
            .appendSeparator(" ")
            .appendMinutes().appendSuffix(" minute", " minutes")
            .appendSeparator(" ")
            .printZeroRarelyLast()
            .appendSeconds().appendSuffix(" second", " seconds")
            .toFormatter();

    private PeriodFormatters() {
    }
}
