/*
 * Checks compareAnyThresholdValue for the two or-equal operations, using a volume threshold with
 * limit 10 and level WARNING. A breach returns the threshold's level and no breach returns null.
 */
package com.soltevo.ipc.domain.threshold;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;

import org.junit.jupiter.api.Test;

class ThresholdTest {

    private static Threshold threshold(Threshold.Operation operation) {
        return new Threshold(1L, 1L, "limit", ElementType.VOLUME, null, operation, null,
                Notification.Level.WARNING, Float.valueOf(10f), Integer.valueOf(1));
    }

    @Test
    void orEqualThresholdsAreBreachedAtTheirLimit() {
        // 10 equals the limit, so it breaches. 9 is below the limit, so the greater-or-equal
        // threshold is not breached.
        assertEquals(Notification.Level.WARNING, threshold(Threshold.Operation.GREATER_THAN_OR_EQUAL).compareAnyThresholdValue(10f));
        assertNull(threshold(Threshold.Operation.GREATER_THAN_OR_EQUAL).compareAnyThresholdValue(9f));
        // For less-or-equal, 10 still breaches at the limit, while 11 above it does not.
        assertEquals(Notification.Level.WARNING, threshold(Threshold.Operation.LESS_THAN_OR_EQUAL).compareAnyThresholdValue(10f));
        assertNull(threshold(Threshold.Operation.LESS_THAN_OR_EQUAL).compareAnyThresholdValue(11f));
    }
}
