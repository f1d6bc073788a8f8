/*
 * Chooses the default visible volume inventory columns from an InventoryViewCategory and a view
 * name that refines it. PERFORMANCE picks among four lists by view name, HEALTH picks between two,
 * and CAPACITY and SECURITY_ANTI_RANSOMWARE use one list each. The three relationship categories
 * hand the view name to VolumeRelationshipColumnDefinition, which decides from that name alone.
 * The NSLM and QoS lists are filled in a static block, the QoS one copied from the NSLM one, so
 * their order of setup matters. Any other category gets a new empty list.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class captures the list of column names visible by default for a given volume inventory.
 * <p>
 * Inventory types:-
 * <p>
 * 1. All Volumes
 * <p>
 * 2. Volumes managed by NSLM
 * <p>
 * 3. Volumes in QoS policy group
 * <p>
 * 4. Volumes Capacity
 * <p>
 * 5. Volumes Health
 * <p>
 * 6. Volumes Security
 * <p>
 * 7. Volumes Protection
 * <p>
 * 8. Zombies
 * <p>
 * 9. Volumes Protection Status
 * 
 * 10. Volumes Protection Transfer Status
 */
public final class VolumeInventoryColumnDefinition {

    /**
     * Private constructor prevents instances; the class is used only through its static method.
     */
    private VolumeInventoryColumnDefinition() {

    }

    /**
     * These names are compared exactly; view names not listed here still get columns through the
     * default and else branches of the method below.
     */
    private static final String VOLUMES_IN_QOS_POLICY_GROUP_VIEW_NAME = "VOLUMES_IN_QOS_POLICY_GROUP_INVENTORY";

    private static final String VOLUMES_MANAGED_BY_NSLM_VIEW_NAME = "VOLUMES_MANAGED_BY_NSLM_INVENTORY";

    private static final String VOLUMES_SECURITY_VIEW_NAME = "SECURITY_HEALTH_INVENTORY";

    private static final String VOLUMES_ZOMBIES_VIEW_NAME = "ZOMBIES_INVENTORY";

    /**
     * Fallback list for PERFORMANCE: any view name other than the three named ones gets these nine
     * columns.
     */
    private static final List<String> ALL_VOLUMES_VIEW_COLUMN_NAMES = Arrays.asList(
            AttributeType.ID.getSnakeId(),
            AttributeType.STATUS.getSnakeId(),
            AttributeType.VOLUME.getSnakeId(),
            AttributeType.LATENCY.getSnakeId(),
            AttributeType.IOPS.getSnakeId(),
            AttributeType.MBPS.getSnakeId(),
            AttributeType.AVAILABLE_CAPACITY.getSnakeId(),
            AttributeType.TOTAL_CAPACITY.getSnakeId(),
            AttributeType.DISK_TYPE.getSnakeId());

    /**
     * The zombies view adds aggregate, cluster, cold data, cloud recommendation and zombie columns
     * to the performance set and drops LATENCY and MBPS.
     */
    private static final List<String> VOLUMES_ZOMBIES_VIEW_COLUMN_NAMES = Arrays.asList(
            AttributeType.ID.getSnakeId(),
            AttributeType.STATUS.getSnakeId(),
            AttributeType.VOLUME.getSnakeId(),
            AttributeType.AGGREGATE.getSnakeId(),
            AttributeType.CLUSTER.getSnakeId(),
            AttributeType.IOPS.getSnakeId(),
            AttributeType.AVAILABLE_CAPACITY.getSnakeId(),
            AttributeType.TOTAL_CAPACITY.getSnakeId(),
            AttributeType.DISK_TYPE.getSnakeId(),
            AttributeType.COLD_DATA.getSnakeId(),
            AttributeType.CLOUD_RECOMMENDATION.getSnakeId(),
            AttributeType.ZOMBIE.getSnakeId());

    /**
     * This is a growable ArrayList, unlike the Arrays.asList lists, because the static block adds
     * to it one id at a time.
     */
    private static final List<String> VOLUMES_MANAGED_BY_NSLM_VIEW_COLUMN_NAMES = new ArrayList<>();
    /**
     * Declared final with no initializer, so the static block below must assign it exactly once.
     */
    private static final List<String> VOLUMES_IN_QOS_POLICY_GROUP_VIEW_COLUMN_NAMES;

    static {
        // Static initializers run in textual order, so the NSLM list already exists here and is
        // complete before the QoS list copies it.
        VOLUMES_MANAGED_BY_NSLM_VIEW_COLUMN_NAMES.add(AttributeType.STATUS.getSnakeId());
        VOLUMES_MANAGED_BY_NSLM_VIEW_COLUMN_NAMES.add(AttributeType.VOLUME.getSnakeId());
        VOLUMES_MANAGED_BY_NSLM_VIEW_COLUMN_NAMES.add(AttributeType.LATENCY.getSnakeId());
        VOLUMES_MANAGED_BY_NSLM_VIEW_COLUMN_NAMES.add(AttributeType.IOPS.getSnakeId());
        VOLUMES_MANAGED_BY_NSLM_VIEW_COLUMN_NAMES.add(AttributeType.IOPS_PER_TB.getSnakeId());
        VOLUMES_MANAGED_BY_NSLM_VIEW_COLUMN_NAMES.add(AttributeType.MBPS.getSnakeId());
        VOLUMES_MANAGED_BY_NSLM_VIEW_COLUMN_NAMES.add(AttributeType.AVAILABLE_CAPACITY.getSnakeId());
        VOLUMES_MANAGED_BY_NSLM_VIEW_COLUMN_NAMES.add(AttributeType.TOTAL_CAPACITY.getSnakeId());
        VOLUMES_MANAGED_BY_NSLM_VIEW_COLUMN_NAMES.add(AttributeType.QOS_POLICY_GROUP.getSnakeId());
        VOLUMES_IN_QOS_POLICY_GROUP_VIEW_COLUMN_NAMES = new ArrayList<>();
        // The copy gives the QoS list the same nine ids in the same order.
        VOLUMES_IN_QOS_POLICY_GROUP_VIEW_COLUMN_NAMES.addAll(VOLUMES_MANAGED_BY_NSLM_VIEW_COLUMN_NAMES);
        // remove(Object) drops the first equal string, so the QoS view has the NSLM columns minus
        // IOPS_PER_TB: eight ids from STATUS to QOS_POLICY_GROUP. If that id were absent, remove
        // would change nothing.
        VOLUMES_IN_QOS_POLICY_GROUP_VIEW_COLUMN_NAMES.remove(AttributeType.IOPS_PER_TB.getSnakeId());
    }

    /* to list visible column names for a given inventory type
     * 1. All Volumes
       2. Volumes managed by NSLM
	   3. Volumes in QoS policy group
       4. Volumes Capacity
       5. Volumes Health
       6. Volumes Security
       7. Volumes Protection
       8. Zombies
       9. Volumes Protection Status
       10. Volumes Protection Transfer Status

    */
    public static List<String> getColumnNamesForCannedView(InventoryViewCategory inventoryCategory, String inventoryViewName) {
        List<String> visibleColumnNames = null;
        // A null category throws NullPointerException at this switch. A null view name throws in
        // the PERFORMANCE branch, where it is switched on, and in the HEALTH branch, where equals
        // is called on it. The relationship branches pass it on, and the called method throws at
        // its own switch. CAPACITY, SECURITY_ANTI_RANSOMWARE and the default branch never read the
        // name. Known cases return the shared static lists, not copies.
        switch (inventoryCategory) {
            case PERFORMANCE:
                switch (inventoryViewName) {
                    case VOLUMES_MANAGED_BY_NSLM_VIEW_NAME:
                        visibleColumnNames = VOLUMES_MANAGED_BY_NSLM_VIEW_COLUMN_NAMES;
                        break;
                    case VOLUMES_IN_QOS_POLICY_GROUP_VIEW_NAME:
                        visibleColumnNames = VOLUMES_IN_QOS_POLICY_GROUP_VIEW_COLUMN_NAMES;
                        break;
                    case VOLUMES_ZOMBIES_VIEW_NAME:
                        visibleColumnNames = VOLUMES_ZOMBIES_VIEW_COLUMN_NAMES;
                        break;
                    default:
                        // Example: PERFORMANCE with "SECURITY_HEALTH_INVENTORY" falls here and
                        // gets the nine all-volumes columns, because only the three performance
                        // view names are matched.
                        visibleColumnNames = ALL_VOLUMES_VIEW_COLUMN_NAMES;
                        break;
                }
                break;
            case HEALTH:
                // Only the exact name SECURITY_HEALTH_INVENTORY selects the encryption list; every
                // other HEALTH view name gets the general health columns.
                if (inventoryViewName.equals(VOLUMES_SECURITY_VIEW_NAME)) {
                    visibleColumnNames = visibleHealthSecurityColumnNames;
                } else {
                    visibleColumnNames = visibleHealthColumnNames;
                }
                break;
            case CAPACITY:
                visibleColumnNames = visibleCapacityColumnNames;
                break;
            case RELATIONSHIP:
                // The category is not checked against the view name. RELATIONSHIP with
                // "VOLUME_PROTECTION_TRANSFER_RATE_INVENTORY" returns the transfer-rate columns,
                // and a name the called method does not know returns an empty list.
                visibleColumnNames = VolumeRelationshipColumnDefinition.getColumnNamesForCannedView(inventoryViewName);
                break;
            case RELATIONSHIP_TRANSFER_RATE:
                visibleColumnNames = VolumeRelationshipColumnDefinition.getColumnNamesForCannedView(inventoryViewName);
                break;
            case RELATIONSHIP_TRANSFER_STATUS:
                visibleColumnNames = VolumeRelationshipColumnDefinition.getColumnNamesForCannedView(inventoryViewName);
                break;
            case SECURITY_ANTI_RANSOMWARE:
                visibleColumnNames = visibleArwSecurityColumnNames;
                break;
            default:
                // Categories with no case here, such as SECURITY and PERFORMANCE-only names aside,
                // get a new empty list.
                visibleColumnNames = new ArrayList<>();
                break;
        }
        return visibleColumnNames;
    }

    /**
     * The capacity list is used for every CAPACITY request, whatever the view name.
     */
    private static List<String> visibleCapacityColumnNames = Arrays.asList(
            AttributeType.VOLUME.getSnakeId(),
            AttributeType.DAILY_GROWTH_RATE.getSnakeId(),
            AttributeType.DAYS_TO_FULL.getSnakeId(),
            AttributeType.AVAILABLE_DATA.getSnakeId(),
            AttributeType.AVAILABLE_DATA_CAPACITY.getSnakeId(),
            AttributeType.USED_DATA.getSnakeId(),
            AttributeType.USED_DATA_CAPACITY.getSnakeId(),
            AttributeType.TOTAL_DATA_CAPACITY.getSnakeId(),
            AttributeType.LOGICAL_SPACE_USED.getSnakeId(),
            AttributeType.SNAPSHOT_OVERFLOW.getSnakeId(),
            AttributeType.SNAPSHOT_RESERVE_AVAILABLE.getSnakeId(),
            AttributeType.SNAPSHOT_RESERVE_AVAILABLE_CAPACITY.getSnakeId(),
            AttributeType.SNAPSHOT_RESERVE_USED.getSnakeId(),
            AttributeType.SNAPSHOT_RESERVE_USED_CAPACITY.getSnakeId(),
            AttributeType.SNAPSHOT_RESERVE_TOTAL_CAPACITY.getSnakeId(),
            AttributeType.SNAPSHOT_COPIES.getSnakeId(),
            AttributeType.QUOTA_COMMITTED_CAPACITY.getSnakeId(),
            AttributeType.QUOTA_OVER_COMMITTED_CAPACITY.getSnakeId(),
            AttributeType.TOTAL_NUMBER_OF_INODES.getSnakeId(),
            AttributeType.INODE_UTILIZATION.getSnakeId(),
            AttributeType.THIN_PROVISIONED.getSnakeId(),
            AttributeType.SPACE_GUARANTEE.getSnakeId(),
            AttributeType.AUTO_GROW.getSnakeId(),
            AttributeType.SNAPSHOT_AUTO_DELETE.getSnakeId(),
            AttributeType.DEDUPLICATION.getSnakeId(),
            AttributeType.COMPRESSION.getSnakeId(),
            AttributeType.STATE.getSnakeId(),
            AttributeType.PROTECTION_ROLE.getSnakeId(),
            AttributeType.SNAP_LOCK_TYPE.getSnakeId(),
            AttributeType.SNAP_LOCK_EXPIRY_DATE.getSnakeId(),
            AttributeType.TIERING_POLICY.getSnakeId(),
            AttributeType.CACHING_POLICY.getSnakeId(),
            AttributeType.CACHE_RETENTION_PRIORITY.getSnakeId(),
            AttributeType.SVM.getSnakeId(),
            AttributeType.CLUSTER.getSnakeId(),
            AttributeType.CLUSTER_FQDN.getSnakeId(),
            AttributeType.DISK_TYPE.getSnakeId());

    private static List<String> visibleHealthColumnNames = Arrays.asList(
            AttributeType.ID.getSnakeId(),
            AttributeType.STATUS.getSnakeId(),
            AttributeType.STATE.getSnakeId(),
            AttributeType.VOLUME.getSnakeId(),
            AttributeType.SVM.getSnakeId(),
            AttributeType.AVAILABLE_DATA.getSnakeId(),
            AttributeType.USED_DATA.getSnakeId(),
            AttributeType.PROTECTION_ROLE.getSnakeId());

    /**
     * Selected only for the SECURITY_HEALTH_INVENTORY view under HEALTH; ENCRYPTION_TYPE is its
     * first column.
     */
    private static List<String> visibleHealthSecurityColumnNames = Arrays.asList(
            AttributeType.ENCRYPTION_TYPE.getSnakeId(),
            AttributeType.STATE.getSnakeId(),
            AttributeType.VOLUME.getSnakeId(),
            AttributeType.SVM.getSnakeId(),
            AttributeType.CLUSTER.getSnakeId());

    private static List<String> visibleArwSecurityColumnNames = Arrays.asList(
            AttributeType.ANTI_RANSOMWARE_STATE.getSnakeId(),
            AttributeType.STATUS.getSnakeId(),
            AttributeType.VOLUME.getSnakeId(),
            AttributeType.SVM.getSnakeId(),
            AttributeType.CLUSTER.getSnakeId());
}
