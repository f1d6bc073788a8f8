/*
 * Checks the text form of durations built from a count of seconds.
 */
package com.soltevo.nwf.client.utils.time;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TimeDurationUtilsTest {

    @Test
    void formatsLargestUnitFirstLeavingOutZeroUnits() {
        // 93784 s = 86400 + 7200 + 180 + 4, giving 1d 2h 3m 4s. 7205 s = 7200 + 5, so the zero
        // minutes drop out.
        assertEquals("1d 2h 3m 4s", TimeDurationUtils.formatTimeDuration(TimeDurationUtils.createTimeDuration(93784)));
        assertEquals("2h 5s", TimeDurationUtils.formatTimeDuration(TimeDurationUtils.createTimeDuration(7205)));
    }

    @Test
    void noTimeAndNegativeDurationsAreZeroSeconds() {
        assertEquals("0s", TimeDurationUtils.formatTimeDuration(TimeDurationUtils.createTimeDuration(0)));
        assertEquals("0s", TimeDurationUtils.formatTimeDuration(TimeDurationUtils.createTimeDuration(-30)));
    }
}
