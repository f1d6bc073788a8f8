/*
 * Supplies the namespace inventory grid columns: the 15-entry list for PERFORMANCE and an empty
 * list for any other category, including null.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A class to provide data grid column name definitions for namespace
 * inventory.
 */
public class NamespaceInventoryColumnDefinition {
    /**
     * List order is column order: id and subsystem come before status, and the capacity columns
     * precede iops, latency and mbps.
     */
    private static List<String> visiblePerfcolumnNames = Arrays.asList(
            AttributeType.ID.getSnakeId(),
            AttributeType.SUBSYSTEM.getSnakeId(),
            AttributeType.STATUS.getSnakeId(),
            AttributeType.NAMESPACE.getSnakeId(),
            AttributeType.STATE.getSnakeId(),
            AttributeType.SVM.getSnakeId(),
            AttributeType.CLUSTER.getSnakeId(),
            AttributeType.CLUSTER_FQDN.getSnakeId(),
            AttributeType.VOLUME.getSnakeId(),
            AttributeType.TOTAL_CAPACITY.getSnakeId(),
            AttributeType.AVAILABLE_CAPACITY.getSnakeId(),
            AttributeType.IOPS.getSnakeId(),
            AttributeType.LATENCY.getSnakeId(),
            AttributeType.MBPS.getSnakeId(),
            AttributeType.THRESHOLD_POLICY.getSnakeId());

    private NamespaceInventoryColumnDefinition() {
    }

    public static List<String> getColumnNamesForCannedView(InventoryViewCategory category) {
        // A null category fails this reference comparison and gets an empty list rather than an
        // exception.
        if (category == InventoryViewCategory.PERFORMANCE) {
            return visiblePerfcolumnNames;
        } else {
            // A new list per call, so the empty result is never shared between callers.
            return new ArrayList<String>();
        }
    }
}
