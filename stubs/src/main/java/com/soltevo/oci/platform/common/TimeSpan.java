/*
 * Stand-in for com.soltevo.oci.platform.common.TimeSpan of the acquisition engine's platform library: a
 * period of time from one instant to another (milliseconds since the epoch).
 */
package com.soltevo.oci.platform.common;

import java.util.Date;

public class TimeSpan {

    private final long fromTime;
    private final long toTime;

    public TimeSpan(Date fromTime, Date toTime) {
        this(fromTime.getTime(), toTime.getTime());
    }

    public TimeSpan(long fromTime, long toTime) {
        this.fromTime = fromTime;
        this.toTime = toTime;
    }

    public long getFromTime() {
        return fromTime;
    }

    public long getToTime() {
        return toTime;
    }

    public Date getFromTimeAsDate() {
        return new Date(fromTime);
    }

    public Date getToTimeAsDate() {
        return new Date(toTime);
    }

    @Override
    public String toString() {
        return "[" + fromTime + ", " + toTime + "]";
    }
}
