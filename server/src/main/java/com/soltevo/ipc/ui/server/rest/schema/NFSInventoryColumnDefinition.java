/*
 * Returns the fixed NFS inventory column list for the HEALTH category and a new empty list for
 * every other category.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Provides NFS's DataGrid column name definition.
 */
public final class NFSInventoryColumnDefinition {

    /**
     * Seventeen columns, beginning with status and ending with cluster_fqdn, with no id column.
     */
    private static List<String> visibleNFSColumnNames = Arrays.asList(
            AttributeType.STATUS.getSnakeId(),
            AttributeType.JUNCTION_PATH.getSnakeId(),
            AttributeType.JUNCTION_PATH_ACTIVE.getSnakeId(),
            AttributeType.QTREE.getSnakeId(),
            AttributeType.VOLUME.getSnakeId(),
            AttributeType.VOLUME_STATE.getSnakeId(),
            AttributeType.SECURITY_STYLE.getSnakeId(),
            AttributeType.UNIX_PERMISSION.getSnakeId(),
            AttributeType.EXPORT_POLICY.getSnakeId(),
            AttributeType.RULE_INDEX.getSnakeId(),
            AttributeType.ACCESS_PROTOCOLS.getSnakeId(),
            AttributeType.CLIENT_MATCH.getSnakeId(),
            AttributeType.READ_ONLY_ACCESS.getSnakeId(),
            AttributeType.READ_WRITE_ACCESS.getSnakeId(),
            AttributeType.SVM.getSnakeId(),
            AttributeType.CLUSTER.getSnakeId(),
            AttributeType.CLUSTER_FQDN.getSnakeId());

    private NFSInventoryColumnDefinition() {}

    public static List<String> getColumnNamesForCannedView(InventoryViewCategory category) {
        List<String> columnNames = null;
        // With the constant on the left, a null category reaches the else branch and gets an empty
        // list instead of throwing.
        if (InventoryViewCategory.HEALTH == category) {
            columnNames = visibleNFSColumnNames;
        } else {
            // A fresh ArrayList on each call, so callers can add to it without touching shared
            // state.
            columnNames = new ArrayList<>();
        }
        return columnNames;
    }
}
