/*
 * Converts a ZAPI QoS policy group with an unlimited maximum and a 100IOPS minimum and checks the
 * model's fixed limits.
 */
package com.soltevo.dfm.ontap.outbound.service.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.soltevo.ontap.api.qos.QosPolicyGroupInfo;

import org.junit.jupiter.api.Test;

/**
 * The fixed QoS policy group read over ZAPI, turned into the REST-shaped model.
 */
class QosPolicyModelTest {

    @Test
    void unlimitedMaximumLeavesTheLimitUnset() {
        // INF leaves the maximum null, while the 100IOPS string becomes the number 100.
        QosPolicyModel model = QosPolicyModel.fromQosPolicyGroupInfoZapiModel(new QosPolicyGroupInfo()
                .withPolicyGroup("pg1").withMaxThroughput("INF").withMinThroughput("100IOPS"));

        assertEquals("pg1", model.getName());
        assertNull(model.getFixed().getMaxThroughputIops());
        assertEquals(100L, model.getFixed().getMinThroughputIops());
    }
}
