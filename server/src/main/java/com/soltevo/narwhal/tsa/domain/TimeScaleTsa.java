/*
 * Interval kinds for stat values, each bound to a fixed integer code. toInt hands out that code,
 * and getEnum turns a code back into a constant through a lookup table built once from the whole
 * enum.
 */
package com.soltevo.narwhal.tsa.domain;

import com.soltevo.narwhal.tsa.enums.EnumReverseLookupTsa;
import com.soltevo.narwhal.tsa.enums.EnumReversibleTsa;

/**
 * The interval type of a stat value.
 */
public enum TimeScaleTsa implements EnumReversibleTsa {
    RAW(0),
    HOURLY(1),
    DAILY(2),
    WEEKLY(3),
    MONTHLY(4),
    YEARLY(5),
    CURRENT_SUMMARY(6),
    HISTORIC_SUMMARY(7);

    /**
     * The code is fixed per constant; for example, toInt on HISTORIC_SUMMARY gives 7.
     */
    private final int value;
    private static final EnumReverseLookupTsa<TimeScaleTsa> MAP =
            new EnumReverseLookupTsa<TimeScaleTsa>(TimeScaleTsa.class);

    TimeScaleTsa(int val) {
        this.value = val;
    }

    /**
     * The string is parsed with Integer.parseInt, so a non-numeric argument throws
     * NumberFormatException.
     */
    TimeScaleTsa(String val) {
        this.value = Integer.parseInt(val);
    }

    public int toInt() {
        return this.value;
    }

    /**
     * Resolution goes through the shared MAP built from TimeScaleTsa.class, with no fallback
     * applied here.
     */
    public static TimeScaleTsa getEnum(int val) {
        return MAP.get(val);
    }

}
