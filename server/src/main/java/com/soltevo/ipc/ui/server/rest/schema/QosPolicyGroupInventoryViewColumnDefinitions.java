/*
 * Picks the column list for a QoS policy group inventory grid from a category and a view name.
 * Only PERFORMANCE has definitions, and within it a string switch matches the view name against
 * three public name constants, each tied to its own fixed list. Unknown names and other categories
 * get a new empty list, while a match returns the shared static list.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A class provides Quality of Service (QoS) policy group grid data grid column
 * definitions.
 *
 */
public final class QosPolicyGroupInventoryViewColumnDefinitions {

    /**
     * Switch case labels need compile-time constants, so these must stay static final and be
     * initialised with literals; outside code can pass them to request a specific view.
     */
    public static final String TRADITIONAL_QOS_POLICY_GROUPS_VIEW_NAME = "TRADITIONAL_QOS_POLICY_GROUPS";
    public static final String ADAPTIVE_QOS_POLICY_GROUPS_VIEW_NAME = "ADAPTIVE_QOS_POLICY_GROUPS";
    public static final String NSLM_PERFORMANCE_SLO_POLICY_GROUPS_VIEW_NAME = "NSLM_PERFORMANCE_SLO_POLICY_GROUPS";

    /**
     * Eight columns: the common six (id, qos_policy_group, cluster, svm, min and max throughput)
     * plus associated object count and is_shared.
     */
    private static final List<String> TRADITIONAL_QOS_POLICY_GROUPS_VIEW_COLUMNS =
            Arrays.asList(AttributeType.ID.getSnakeId(), AttributeType.QOS_POLICY_GROUP.getSnakeId(),
                    AttributeType.CLUSTER.getSnakeId(), AttributeType.SVM.getSnakeId(),
                    AttributeType.QOS_POLICY_GROUP_MIN_THROUGHPUT.getSnakeId(),
                    AttributeType.QOS_POLICY_GROUP_MAX_THROUGHPUT.getSnakeId(),
                    AttributeType.QOS_POLICY_GROUP_ASSOCIATED_OBJECT_COUNT.getSnakeId(),
                    AttributeType.QOS_POLICY_GROUP_IS_SHARED.getSnakeId());

    /**
     * Nine columns: the common six plus min IOPS allocation, block size and associated object
     * count.
     */
    private static final List<String> ADAPTIVE_QOS_POLICY_GROUPS_VIEW_COLUMNS =
            Arrays.asList(AttributeType.ID.getSnakeId(), AttributeType.QOS_POLICY_GROUP.getSnakeId(),
                    AttributeType.CLUSTER.getSnakeId(), AttributeType.SVM.getSnakeId(),
                    AttributeType.QOS_POLICY_GROUP_MIN_THROUGHPUT.getSnakeId(),
                    AttributeType.QOS_POLICY_GROUP_MAX_THROUGHPUT.getSnakeId(),
                    AttributeType.QOS_POLICY_GROUP_MIN_IOPS_ALLOCATION.getSnakeId(),
                    AttributeType.QOS_POLICY_GROUP_BLOCK_SIZE.getSnakeId(),
                    AttributeType.QOS_POLICY_GROUP_ASSOCIATED_OBJECT_COUNT.getSnakeId());

    /**
     * Nine columns: the common six plus min IOPS allocation, associated object count and expected
     * latency.
     */
    private static final List<String> NSLM_PERFORMANCE_SLO_POLICY_GROUPS_VIEW_COLUMNS =
            Arrays.asList(AttributeType.ID.getSnakeId(), AttributeType.QOS_POLICY_GROUP.getSnakeId(),
                    AttributeType.CLUSTER.getSnakeId(), AttributeType.SVM.getSnakeId(),
                    AttributeType.QOS_POLICY_GROUP_MIN_THROUGHPUT.getSnakeId(),
                    AttributeType.QOS_POLICY_GROUP_MAX_THROUGHPUT.getSnakeId(),
                    AttributeType.QOS_POLICY_GROUP_MIN_IOPS_ALLOCATION.getSnakeId(),
                    AttributeType.QOS_POLICY_GROUP_ASSOCIATED_OBJECT_COUNT.getSnakeId(),
                    AttributeType.QOS_POLICY_GROUP_EXPECTED_LATENCY.getSnakeId());

    private QosPolicyGroupInventoryViewColumnDefinitions() {
    }

    /**
     * Returns column names for qos policy group inventory view.
     *
     * @param category Inventory view category name
     * @param inventoryViewName Inventory view name
     * @return list of column names associated with it
     */
    public static List<String> getColumnNamesForCannedView(InventoryViewCategory category, String inventoryViewName) {

        List<String> columnNames = null;

        // Switching on a null enum throws NullPointerException, so callers must pass a category.
        switch (category) {
            case PERFORMANCE:
                // Matching is exact and case-sensitive through hashCode and equals, so
                // "adaptive_qos_policy_groups" in lower case falls to default. A null view name
                // throws NullPointerException.
                switch (inventoryViewName) {
                    case TRADITIONAL_QOS_POLICY_GROUPS_VIEW_NAME:
                        columnNames = TRADITIONAL_QOS_POLICY_GROUPS_VIEW_COLUMNS;
                        break;
                    case ADAPTIVE_QOS_POLICY_GROUPS_VIEW_NAME:
                        columnNames = ADAPTIVE_QOS_POLICY_GROUPS_VIEW_COLUMNS;
                        break;
                    case NSLM_PERFORMANCE_SLO_POLICY_GROUPS_VIEW_NAME:
                        columnNames = NSLM_PERFORMANCE_SLO_POLICY_GROUPS_VIEW_COLUMNS;
                        break;
                    default:
                        // An unknown view name under PERFORMANCE gets the same fresh empty list as
                        // an unsupported category.
                        columnNames = new ArrayList<>();
                        break;
                }
                break;
            default:
                columnNames = new ArrayList<>();
                break;
        }
        return columnNames;
    }
}
