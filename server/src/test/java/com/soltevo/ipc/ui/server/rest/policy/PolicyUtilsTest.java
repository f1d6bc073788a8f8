/*
 * Checks that PolicyUtils.convertToDomainObject splits one threshold condition into two domain
 * thresholds without swapping their ids.
 */
package com.soltevo.ipc.ui.server.rest.policy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdObject;

import java.util.List;

import org.junit.jupiter.api.Test;

class PolicyUtilsTest {

    @Test
    void aConditionKeepsItsCriticalAndWarningThresholdIdsApart() {
        ThresholdObject condition = new ThresholdObject();
        condition.setWarnId(1L);
        condition.setCriticalId(2L);
        condition.setWarningValue(20f);
        condition.setCriticalValue(50f);

        // The critical threshold comes first in the result, so index 0 must carry critical id 2
        // and index 1 warning id 1.
        List<Threshold> thresholds = PolicyUtils.convertToDomainObject(condition, 5);

        assertEquals(2L, thresholds.get(0).getId());
        assertEquals(1L, thresholds.get(1).getId());
    }
}
