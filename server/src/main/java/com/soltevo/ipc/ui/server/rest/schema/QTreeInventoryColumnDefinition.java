/*
 * Provides the 14 qtree inventory columns for the CAPACITY category and a new empty list for any
 * other category or for null.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A class to provide data grid column name definitions for qtree inventory.
 */
public class QTreeInventoryColumnDefinition {

    /**
     * Quota columns come first: quota_type and user_or_group, then used percentage with hard and
     * soft limits, first for disk space and then for file count.
     */
    private static List<String> visibleCapacityColumnNames = Arrays.asList(AttributeType.STATUS.getSnakeId(), AttributeType.QTREE.getSnakeId(),
            AttributeType.VOLUME.getSnakeId(), AttributeType.QUOTA_TYPE.getSnakeId(), AttributeType.USER_OR_GROUP.getSnakeId(),
            AttributeType.DISK_USED_PERCENTAGE.getSnakeId(), AttributeType.DISK_HARD_LIMIT.getSnakeId(), AttributeType.DISK_SOFT_LIMIT.getSnakeId(),
            AttributeType.FILES_USED_PERCENTAGE.getSnakeId(), AttributeType.FILES_HARD_LIMIT.getSnakeId(), AttributeType.FILES_SOFT_LIMIT.getSnakeId(),
            AttributeType.SVM.getSnakeId(), AttributeType.CLUSTER.getSnakeId(), AttributeType.CLUSTER_FQDN.getSnakeId());

    private QTreeInventoryColumnDefinition() {
    }

    public static List<String> getColumnNamesForCannedView(InventoryViewCategory category) {
        // With the constant on the left, a null category simply yields the empty list.
        if (InventoryViewCategory.CAPACITY == category) {
            return visibleCapacityColumnNames;
        } else {
            return new ArrayList<>();
        }
    }

}
