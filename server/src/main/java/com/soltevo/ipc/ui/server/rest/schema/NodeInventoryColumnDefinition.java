/*
 * Chooses node inventory grid columns by category through a switch: 15 performance columns, 11
 * health columns, otherwise a new empty list. The two populated lists are shared static instances
 * returned as they are.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A class to provide node inventory data grid column definitions.
 */
public final class NodeInventoryColumnDefinition {
    /**
     * Performance view: latency, iops, mbps, flash_cache_reads_percent, used_headroom, utilization
     * and available_ops, plus capacity and cluster identity columns.
     */
    private static List<String> visiblePerfcolumnNames = Arrays.asList(AttributeType.ID.getSnakeId(),
            AttributeType.STATUS.getSnakeId(), AttributeType.NODE.getSnakeId(), AttributeType.LATENCY.getSnakeId(),
            AttributeType.IOPS.getSnakeId(), AttributeType.MBPS.getSnakeId(),
            AttributeType.FLASH_CACHE_READS_PERCENT.getSnakeId(), AttributeType.USED_HEADROOM.getSnakeId(),
            AttributeType.UTILIZATION.getSnakeId(), AttributeType.AVAILABLE_OPS.getSnakeId(),
            AttributeType.AVAILABLE_CAPACITY.getSnakeId(), AttributeType.TOTAL_CAPACITY.getSnakeId(),
            AttributeType.CLUSTER.getSnakeId(), AttributeType.CLUSTER_FQDN.getSnakeId(),
            AttributeType.THRESHOLD_POLICY.getSnakeId());

    /**
     * Health view: has no id column and lists configuration such as ha_state, model, os_version,
     * serial_number and svm_count.
     */
    private static List<String> visibleHealthcolumnNames = Arrays.asList(AttributeType.STATUS.getSnakeId(),
            AttributeType.NODE.getSnakeId(), AttributeType.CLUSTER.getSnakeId(), AttributeType.STATE.getSnakeId(),
            AttributeType.HA_STATE.getSnakeId(), AttributeType.IS_ALL_FLASH_OPTIMIZED.getSnakeId(),
            AttributeType.MODEL.getSnakeId(), AttributeType.OS_VERSION.getSnakeId(),
            AttributeType.SERIAL_NUMBER.getSnakeId(), AttributeType.SVM_COUNT.getSnakeId(),
            AttributeType.OBJECT_LOCATION.getSnakeId());

    private NodeInventoryColumnDefinition() {
    }

    public static List<String> getColumnNamesForCannedView(InventoryViewCategory category) {
        List<String> columnNames = null;
        // Switching on a null enum throws NullPointerException, unlike the if-based classes here
        // that return an empty list for null.
        switch (category) {
            case PERFORMANCE:
                columnNames = visiblePerfcolumnNames;
                break;
            case HEALTH:
                columnNames = visibleHealthcolumnNames;
                break;
            default:
                // Any category without its own list, such as CAPACITY, gets a fresh empty list.
                columnNames = new ArrayList<>();
                break;
        }
        return columnNames;
    }
}
