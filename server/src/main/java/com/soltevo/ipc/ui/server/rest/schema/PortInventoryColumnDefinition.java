/*
 * Returns the 12 port inventory columns for the PERFORMANCE category and a new empty list for any
 * other category, including null.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A class to provide port inventory grid column definitions.
 */
public class PortInventoryColumnDefinition {
    /**
     * The port-specific columns are port_type, speed and role, and mbps and utilization are the
     * only metrics.
     */
    private static List<String> visiblePerfcolumnNames = Arrays.asList(
            AttributeType.ID.getSnakeId(),
            AttributeType.STATUS.getSnakeId(),
            AttributeType.PORT.getSnakeId(),
            AttributeType.PORT_TYPE.getSnakeId(),
            AttributeType.MBPS.getSnakeId(),
            AttributeType.UTILIZATION.getSnakeId(),
            AttributeType.CLUSTER.getSnakeId(),
            AttributeType.CLUSTER_FQDN.getSnakeId(),
            AttributeType.NODE.getSnakeId(),
            AttributeType.SPEED.getSnakeId(),
            AttributeType.ROLE.getSnakeId(),
            AttributeType.THRESHOLD_POLICY.getSnakeId());

    private PortInventoryColumnDefinition() {
    }

    public static List<String> getColumnNamesForCannedView(InventoryViewCategory category) {
        if (category == InventoryViewCategory.PERFORMANCE) {
            return visiblePerfcolumnNames;
        } else {
            // Created fresh on each call, so callers can modify it without affecting other
            // requests.
            return new ArrayList<>();
        }
    }
}
