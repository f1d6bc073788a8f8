package com.soltevo.transition.common.util.ontap;

import org.joda.time.DateTime;

/**
 * The clock of a storage system: its time (UTC) and the time zone it shows local time in.
 */
public class SystemTimeInformation {

    private final DateTime utcTime;

    private final String timezone;

    public SystemTimeInformation(final DateTime utcTime, final String timezone) {
        this.utcTime = utcTime;
        this.timezone = timezone;
    }

    public DateTime getUtcTime() {
        return utcTime;
    }

    public String getTimezone() {
        return timezone;
    }
}
