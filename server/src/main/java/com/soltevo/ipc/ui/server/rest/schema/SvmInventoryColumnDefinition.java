/*
 * Chooses the default visible SVM inventory columns for an InventoryViewCategory, as AttributeType
 * snake ids. Five categories map to fixed lists created when the class initialises. SECURITY
 * instead builds a new list on each call, reading three option flags from the OptionManager, and
 * each flag can add one column. Any other category gets an empty list. The static lists are
 * declared below the method, but class initialisation fills them before any static method can run.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

/**
 * This class captures the list of column names visible by default for various SVM inventory categories.
 */
public class SvmInventoryColumnDefinition {

    /**
     * Private constructor prevents instances; the class is used only through its static methods.
     */
    private SvmInventoryColumnDefinition() {
    }

    /**
     * Returns the column names for the specified inventory category
     *
     * @param inventoryCategory the inventory category
     * @param optionManager used to check which security columns are enabled
     * @return the visible column names
     */
    public static List<String> getColumnNamesForCannedView(InventoryViewCategory inventoryCategory, OptionManager optionManager) {
        List<String> columnNames = null;
        // Switching on a null category throws NullPointerException. The optionManager argument is
        // read only in the SECURITY case, so every other category works with any value for it,
        // including null.
        switch (inventoryCategory) {
            case PERFORMANCE:
                columnNames = visiblePerfColumnNames;
                break;
            case HEALTH:
                columnNames = visibleHealthColumnNames;
                break;
            case SECURITY:
                // This list is rebuilt on every call because which security columns are visible
                // depends on the current option values.
                columnNames = getVisibleSecurityGridColumnNames(optionManager);
                break;
            case SECURITY_ANTI_RANSOMWARE:
                columnNames = visibleArwStatusColumnNames;
                break;
            case RELATIONSHIP:
                columnNames = visibleRelationshipColumnNames;
                break;
            case RELATIONSHIP_TRANSFER_STATUS:
                columnNames = visibleTransferStatusColumnNames;
                break;
            default:
                // Categories with no case here, such as CAPACITY, get a new empty list rather than
                // null.
                columnNames = new ArrayList<>();
                break;
        }
        return columnNames;
    }

    // to list visible column names for inventory details
    // Inventory categories:
    // 1.Security
    // 2.Health
    // 3.Perf
    // 4.Relationship
    // 5.Transfer Status

    private static List<String> visiblePerfColumnNames =
            Arrays.asList(AttributeType.ID.getSnakeId(),
                    AttributeType.STATUS.getSnakeId(),
                    AttributeType.SVM.getSnakeId(),
                    AttributeType.LATENCY.getSnakeId(),
                    AttributeType.IOPS.getSnakeId(),
                    AttributeType.MBPS.getSnakeId(),
                    AttributeType.AVAILABLE_CAPACITY.getSnakeId(),
                    AttributeType.TOTAL_CAPACITY.getSnakeId(),
                    AttributeType.CLUSTER.getSnakeId(),
                    AttributeType.CLUSTER_FQDN.getSnakeId(),
                    AttributeType.THRESHOLD_POLICY.getSnakeId());

    /**
     * Health columns keep ID, STATUS, SVM and CLUSTER from the performance list. They replace its
     * throughput and capacity figures with state, allowed protocols, data capacity, volume count
     * and protection role.
     */
    private static List<String> visibleHealthColumnNames =
            Arrays.asList(AttributeType.ID.getSnakeId(),
                    AttributeType.STATUS.getSnakeId(),
                    AttributeType.SVM.getSnakeId(),
                    AttributeType.STATE.getSnakeId(),
                    AttributeType.ALLOWED_PROTOCOLS.getSnakeId(),
                    AttributeType.AVAILABLE_DATA_CAPACITY.getSnakeId(),
                    AttributeType.TOTAL_DATA_CAPACITY.getSnakeId(),
                    AttributeType.VOLUME_COUNT.getSnakeId(),
                    AttributeType.CLUSTER.getSnakeId(),
                    AttributeType.PROTECTION_ROLE.getSnakeId());

    private static List<String> visibleRelationshipColumnNames =
            Arrays.asList(AttributeType.STATUS.getSnakeId(),
                    AttributeType.RELATIONSHIP_SOURCE.getSnakeId(),
                    AttributeType.RELATIONSHIP_DESTINATION.getSnakeId(),
                    AttributeType.RELATIONSHIP_POLICY.getSnakeId(),
                    AttributeType.LAG_DURATION.getSnakeId(),
                    AttributeType.LAST_SUCCESSFUL_UPDATE.getSnakeId());

    /**
     * Matches the SnapMirror transfer-status list except that RELATIONSHIP_OBJECT_TYPE is left
     * out, which gives seven ids.
     */
    private static List<String> visibleTransferStatusColumnNames =
            Arrays.asList(AttributeType.OPERATION_TYPE.getSnakeId(),
                    AttributeType.OPERATION_RESULT.getSnakeId(),
                    AttributeType.RELATIONSHIP_SOURCE.getSnakeId(),
                    AttributeType.RELATIONSHIP_DESTINATION.getSnakeId(),
                    AttributeType.TRANSFER_START_TIME.getSnakeId(),
                    AttributeType.TRANSFER_DURATION.getSnakeId(),
                    AttributeType.TRANSFER_SIZE.getSnakeId());

    private static List<String> visibleArwStatusColumnNames =
            Arrays.asList(AttributeType.ANTI_RANSOMWARE_STATE.getSnakeId(),
                    AttributeType.STATUS.getSnakeId(),
                    AttributeType.SVM.getSnakeId(),
                    AttributeType.VOLUME_COUNT.getSnakeId(),
                    AttributeType.CLUSTER.getSnakeId());

    /**
     * Always starts with COMPLIANT, ID, SVM and CLUSTER in that order, then appends up to three
     * more columns, each gated by one option. Each option value is cast to Boolean, and a null
     * value counts as true, so a column is hidden only when its option is false. Example: banner
     * false, audit log null, SSH ciphers true gives COMPLIANT, ID, SVM, CLUSTER, AUDIT_LOG,
     * INSECURE_SSH_SETTINGS. A value of another type fails the cast with ClassCastException.
     */
    private static List<String> getVisibleSecurityGridColumnNames(OptionManager optionManager) {
        List<String> visibleSecurityGridColumnNames = new ArrayList<>();
        visibleSecurityGridColumnNames.add(AttributeType.COMPLIANT.getSnakeId());
        visibleSecurityGridColumnNames.add(AttributeType.ID.getSnakeId());
        visibleSecurityGridColumnNames.add(AttributeType.SVM.getSnakeId());
        visibleSecurityGridColumnNames.add(AttributeType.CLUSTER.getSnakeId());
        // orElse(true) makes the login banner column visible when the option lookup yields no
        // value.
        if (Optional.ofNullable((Boolean)optionManager.getOptionValue(optionManager.getOption(OptionName.SVM_LOGIN_BANNER_ENABLED.getName()))).orElse(true)) {
            visibleSecurityGridColumnNames.add(AttributeType.LOGIN_BANNER.getSnakeId());
        }
        // Same rule for the audit log column: shown unless its option value is false.
        if (Optional.ofNullable((Boolean)optionManager.getOptionValue(optionManager.getOption(OptionName.SVM_AUDIT_LOG_ENABLED.getName()))).orElse(true)) {
            visibleSecurityGridColumnNames.add(AttributeType.AUDIT_LOG.getSnakeId());
        }
        // Same rule for the SSH ciphers option, which controls the INSECURE_SSH_SETTINGS column.
        if (Optional.ofNullable((Boolean)optionManager.getOptionValue(optionManager.getOption(OptionName.SVM_SSH_CIPHERS_ENABLED.getName()))).orElse(true)) {
            visibleSecurityGridColumnNames.add(AttributeType.INSECURE_SSH_SETTINGS.getSnakeId());
        }
        return visibleSecurityGridColumnNames;
    }
}
