package com.soltevo.ipc.services.util;

/**
 * One point of a time series: a time in milliseconds and its value. A value of
 * {@code Double.NEGATIVE_INFINITY} stands for a missing value (see {@link LongTermStatsUtil}).
 */
public class TimeValue {

    private long time;
    private double value;

    public TimeValue(long time, double value) {
        this.time = time;
        this.value = value;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "time: " + time + ", value: " + value;
    }
}
