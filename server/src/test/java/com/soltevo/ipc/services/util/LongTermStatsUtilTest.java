/*
 * Tests LongTermStatsUtil's max, min and windowed average over TimeValue series in which negative
 * infinity marks a point with no value.
 */
package com.soltevo.ipc.services.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class LongTermStatsUtilTest {

    private static final double MISSING = Double.NEGATIVE_INFINITY;

    /**
     * Timestamps start at 1000 and step by 1000 ms, so the value at index i sits at time 1000 * (i
     * + 1).
     */
    private static List<TimeValue> series(double... values) {
        TimeValue[] points = new TimeValue[values.length];
        for (int i = 0; i < values.length; i++) {
            points[i] = new TimeValue(1000L * (i + 1), values[i]);
        }
        return List.of(points);
    }

    @Test
    void extremesSkipMissingValuesAndKeepTheTimeTheyOccurredAt() {
        List<TimeValue> data = series(MISSING, 4, 9, MISSING, 2);

        TimeValue max = LongTermStatsUtil.max(data);
        TimeValue min = LongTermStatsUtil.min(data);

        assertEquals(9, max.getValue());
        // 9 is the third value, so its time is 3000; the 2 at index 4 likewise gives 5000 below.
        assertEquals(3000L, max.getTime());
        assertEquals(2, min.getValue());
        assertEquals(5000L, min.getTime());
    }

    @Test
    void windowedAveragesIgnoreMissingValuesAndAnAllMissingWindowStaysMissing() {
        // With a window of 2, the six points form three windows: (1, 3) averages 2; (missing, 5)
        // averages 5 because the missing point is dropped rather than counted; and (missing,
        // missing) has nothing to average.
        List<TimeValue> averages = LongTermStatsUtil.average(series(1, 3, MISSING, 5, MISSING, MISSING), 2);

        assertEquals(3, averages.size());
        assertEquals(2, averages.get(0).getValue());
        assertEquals(5, averages.get(1).getValue());
        assertEquals(MISSING, averages.get(2).getValue());
        // The all-missing window is reported at 5000, the time of its first point.
        assertEquals(5000L, averages.get(2).getTime());
    }
}
