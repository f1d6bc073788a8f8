/*
 * Maps an inventory view category plus a view name to the ordered snake-case column ids shown in
 * LUN inventory grids. Three static lists are built at class load: a base list, a QoS variant made
 * by copying the base and appending one column, and a separate consistency-group list.
 * getColumnNamesForCannedView picks by category first and then by exact view name, and returns the
 * shared static list, not a copy.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Provides lun inventory grid column definitions.
 */
public class LunInventoryColumnDefinition {

    /**
     * Checked only in the PERFORMANCE branch; the RELATIONSHIP branch checks the next constant
     * instead.
     */
    private static final String LUNS_IN_QOS_POLICY_GROUP_VIEW_NAME = "LUNS_IN_QOS_POLICY_GROUP_INVENTORY";
    private static final String LUNS_IN_CONSISTENCY_GROUP_VIEW_NAME = "LUN_RELATIONSHIP_INVENTORY";

    /**
     * Fixed-size list from Arrays.asList, so add or remove on it throws
     * UnsupportedOperationException.
     */
    private static final List<String> ALL_LUNS_VIEW_COLUMN_NAMES =
            Arrays.asList(AttributeType.ID.getSnakeId(), AttributeType.STATUS.getSnakeId(),
                    AttributeType.LUN.getSnakeId(), AttributeType.LATENCY.getSnakeId(), AttributeType.IOPS.getSnakeId(),
                    AttributeType.MBPS.getSnakeId(), AttributeType.AVAILABLE_CAPACITY.getSnakeId(),
                    AttributeType.TOTAL_CAPACITY.getSnakeId(), AttributeType.CLUSTER.getSnakeId(),
                    AttributeType.CLUSTER_FQDN.getSnakeId(), AttributeType.NODE.getSnakeId(),
                    AttributeType.SVM.getSnakeId(), AttributeType.AGGREGATE.getSnakeId(),
                    AttributeType.VOLUME.getSnakeId(), AttributeType.THRESHOLD_POLICY.getSnakeId());

    private static final List<String> LUNES_IN_QOS_POLICY_GROUP_VIEW_COLUMN_NAMES = new ArrayList<>();
    static {
        // This block must stay below the base list's declaration, because static initialisers run
        // in text order and an earlier position would call addAll on a still-null field. The
        // result has 16 columns: the 15 base ones followed by qos_policy_group.
        LUNES_IN_QOS_POLICY_GROUP_VIEW_COLUMN_NAMES.addAll(ALL_LUNS_VIEW_COLUMN_NAMES);
        LUNES_IN_QOS_POLICY_GROUP_VIEW_COLUMN_NAMES.add(AttributeType.QOS_POLICY_GROUP.getSnakeId());
    }

    /**
     * Eight columns with no capacity or performance metrics, adding consistency_group and
     * partner_lun.
     */
    private static final List<String> LUNS_IN_CONSISTENCY_GROUP_VIEW_COLUMN_NAMES =
            Arrays.asList(AttributeType.ID.getSnakeId(), AttributeType.STATUS.getSnakeId(),
                    AttributeType.LUN.getSnakeId(), AttributeType.VOLUME.getSnakeId(),
                    AttributeType.SVM.getSnakeId(), AttributeType.CLUSTER.getSnakeId(),
                    AttributeType.CONSISTENCY_GROUP.getSnakeId(), AttributeType.PARTNER_LUN.getSnakeId());

    private LunInventoryColumnDefinition() {}

    public static List<String> getColumnNamesForCannedView(InventoryViewCategory category, String inventoryViewName) {
        if (category == InventoryViewCategory.PERFORMANCE) {
            // equals is called on the view name, so a null name throws NullPointerException in
            // both named branches; any other name falls back to the base list.
            if (inventoryViewName.equals(LUNS_IN_QOS_POLICY_GROUP_VIEW_NAME)) {
                return LUNES_IN_QOS_POLICY_GROUP_VIEW_COLUMN_NAMES;
            } else {
                return ALL_LUNS_VIEW_COLUMN_NAMES;
            }
        } else if (category == InventoryViewCategory.RELATIONSHIP) {
            if (inventoryViewName.equals(LUNS_IN_CONSISTENCY_GROUP_VIEW_NAME)) {
                return LUNS_IN_CONSISTENCY_GROUP_VIEW_COLUMN_NAMES;
            } else {
                return ALL_LUNS_VIEW_COLUMN_NAMES;
            }
        } else {
            // Implementations should follow this practice to return empty list
            // if there is no definition resource view category.
            return new ArrayList<>();
        }
    }
}
