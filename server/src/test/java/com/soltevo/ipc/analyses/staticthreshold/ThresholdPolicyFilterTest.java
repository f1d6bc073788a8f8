/*
 * Checks ThresholdPolicyFilter.areAllThresoldsSatisfied on a policy of two PRIMARY thresholds,
 * each matched by one static breach result for the same volume. The helpers build each threshold
 * from its id and type alone and each breach from the id of the threshold it belongs to.
 */
package com.soltevo.ipc.analyses.staticthreshold;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.Threshold;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Whether the breaches found for an object satisfy every threshold group of their policy.
 */
class ThresholdPolicyFilterTest {

    @Test
    void twoPrimaryThresholdsOfOnePolicyBreachedTogetherSatisfyIt() {
        Threshold latency = threshold(1L);
        Threshold iops = threshold(2L);
        List<StaticThresholdResult> breaches = Arrays.asList(breach(1L), breach(2L));

        // Both thresholds have a breach carrying their id, so the policy's group of primary
        // thresholds counts as satisfied.
        assertTrue(ThresholdPolicyFilter.areAllThresoldsSatisfied(Arrays.asList(latency, iops), breaches));
    }

    private static Threshold threshold(long id) {
        Threshold threshold = new Threshold();
        threshold.setId(id);
        threshold.setType(Threshold.Type.PRIMARY);
        return threshold;
    }

    private static StaticThresholdResult breach(long thresholdId) {
        // Only the threshold id changes between breaches; object id 7, the values 50 and 40, the
        // WARNING level and the timestamp are the same for each.
        return new StaticThresholdResult(7L, ElementType.VOLUME, null, 50f, 40f, Notification.Level.WARNING,
                thresholdId, 3L, false, true, 1_700_000_000_000L, AnalysisThresholdResult.ResultType.STATIC);
    }
}
