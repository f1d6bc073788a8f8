package com.soltevo.nwf.client.utils.time;

/**
 * The units of a duration, from the smallest, with the number of seconds each holds.
 */
public enum SecondMultiple {
    SECOND(1L), MINUTE(60L), HOUR(3600L), DAY(86400L), WEEK(604800L);

    private final long multiplier;

    SecondMultiple(long multiplier) {
        this.multiplier = multiplier;
    }

    /**
     * @return the number of seconds of the unit
     */
    public long getMultiplier() {
        return multiplier;
    }
}
