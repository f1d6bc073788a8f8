/*
 * Checks that updateThresholds writes new severity values into a policy's existing thresholds, so
 * that each ends up with the value given for its own level. The service's DAO is a dynamic proxy,
 * so persistence only echoes its input and the assertions read the original threshold objects.
 */
package com.soltevo.ipc.services.threshold.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.threshold.dao.IThresholdDao;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ThresholdPolicyServiceTest {

    /**
     * Every field is fixed except the id, the severity level and the value, so the thresholds
     * built here differ only in those three.
     */
    private static Threshold latency(Long id, Notification.Level level, float value) {
        return new Threshold(id, 3L, "latency", ElementType.VOLUME, Threshold.Type.PRIMARY,
                Threshold.Operation.GREATER_THAN, StatType.AVG_LATENCY_MICROSEC_PER_OP, level, value, 0);
    }

    @Test
    void aConfigUpdateGivesEachSeverityLevelItsOwnNewValue() {
        ThresholdPolicyService service = new ThresholdPolicyService();
        // The proxy answers each DAO call with its first argument, or with null when the method
        // takes none, so a save hands back the object passed in and nothing is stored.
        service.setThresholdDao((IThresholdDao) Proxy.newProxyInstance(IThresholdDao.class.getClassLoader(),
                new Class<?>[] {IThresholdDao.class}, (proxy, method, args) -> args != null ? args[0] : null));
        Threshold warning = latency(1L, Notification.Level.WARNING, 20f);
        Threshold critical = latency(2L, Notification.Level.CRITICAL, 50f);
        // The two originals go into a mutable ArrayList, so the service may work on the list while
        // the test keeps references to the same objects.
        ThresholdPolicy policy = new ThresholdPolicy(3L, "volume latency", null, ElementType.VOLUME, false,
                PolicyType.USER_DEFINED, new ArrayList<>(List.of(warning, critical)));

        // The replacements carry null ids, so only their level can tie each one to an existing
        // threshold: WARNING 30 should land on the threshold that held 20, and CRITICAL 60 on the
        // one that held 50.
        service.updateThresholds(policy, List.of(latency(null, Notification.Level.WARNING, 30f),
                latency(null, Notification.Level.CRITICAL, 60f)));

        // The original objects are checked, so the update has to change them in place.
        assertEquals(30f, warning.getSeverityValue());
        assertEquals(60f, critical.getSeverityValue());
    }
}
