/*
 * Lists event types, each tied to a lowercase hyphenated type string, and finds the constant for
 * such a string. fromString walks values() in declaration order and returns the first constant
 * whose string matches ignoring case. BARD_UNMAPPED carries a null string, so it has no text form
 * and is never returned by fromString. Callers reading getType must therefore allow for null.
 */
package com.soltevo.dfm.webui.shared.dto.event;

public enum EventTypeEnum {
    DISK_FAILED_TYPE("some-failed-disks"),                                      // disk failed
    CLUSTER_UNASSIGNED_DISKS_DISCOVERED_TYPE("some-unassigned-disks"),          // Unassigned disks
    CLUSTER_SPARES_TYPE("cluster-lacks-spare-disks"),                           // cluster lacks spare disks
    SNAPMIRROR_MEDIATOR_ADDED("snapmirror-mediator-added"),
    SNAPMIRROR_MEDIATOR_REMOVED("snapmirror-mediator-removed"),
    SNAPMIRROR_MEDIATOR_STATUS("snapmirror-mediator-status"),
    MCC_IP_PORT_STATUS_OFFLINE("mcc-ip-port-status-offline"),                   // MetroCluster - port offline
    PORTS_STATUS_DOWN_TYPE("port-status-down"),                                 // port down
    VOLUME_OFFLINE("volume-offline"),                                           // volume offline
    VOLUME_PARTIALLY_AVAILABLE("volume-partially-available"),                   // volume is partially available
    THIN_PROVISIONED_VOLUME_SPACE_AT_RISK("thin-provisioned-volume-space-at-risk"),
    /**
     * Constant names need not echo their strings, as here where the string is "volume-restricted";
     * a received type string must go through fromString, since valueOf expects the constant name
     * and throws IllegalArgumentException for such text.
     */
    DF_AVAIL_VALUE_RESTRICTED("volume-restricted"),                             // volume is Restricted
    VOLUME_JUNCTION_PATH_STATUS_VALUE_INACTIVE("volume-junction-path-inactive"), // volume junction-path is inactive
    VOLUME_MOUNT_VALUE_UNMOUNTED("volume-unmounted"),                           // volume state unmounted
    CLUSTER_MONITORING_FAILED("cluster-monitoring-failed"),                     // cluster monitoring failed
    CLUSTER_ADD_FAILED("cluster-add-failed"),                                   // cluster add failed
    CLUSTER_NOT_REACHABLE("cluster-not-reachable"),                             // cluster not reachable
    STORAGE_SHELF_PATH_VALUE_FAILURE("disk-shelf-path-failure"),                // disk shelf path failed
    STORAGE_SHELF_MULTIPATH_VALUE_INACTIVE("disk-shelf-multipath-not-configured"),
    AGGREGATE_DEGRADED("aggregate-degraded"),                                   // Aggregate degraded
    MCC_SWITCH_TEMPERATURE_ABNORMAL("switch-temperature-abnormal"),             // MetroCluster - switch temperature abnormal
    MCC_STORAGE_SWITCH_TEMPERATURE_SENSOR_STATUS_VALUE_FAILED("switch-temperature-sensors-failed"), // MetroCluster - switch temperature sensors failed

    /**
     * Several MetroCluster link conditions come in pairs, one-or-more versus all links down, and
     * each member of a pair has its own string so the two states resolve to separate constants.
     */
    MCC_AUTOMATIC_SWITCHOVER_DISABLED("metrocluster-automatic-unplanned-switchover-disabled"),
    MCC_FCVI_ONE_OR_MORE_LINKS_DOWN("node-to-fc-switch-one-or-more-fc-vi-interconnect-links-down"),
    MCC_FCVI_ALL_LINKS_DOWN("node-to-fc-switch-all-fc-vi-interconnect-links-down"),
    MCC_NODE_SWITCH_FC_LINK_AVAILABILITY_STATUS_DOWN("node-to-fc-switch-all-fc-initiator-links-down"),
    MCC_NODE_SWITCH_FC_LINK_AVAILABILITY_STATUS_ONE_OR_MORE_LINKS_DOWN("node-to-fc-switch-one-or-more-fc-initiator-links-down"),
    MCC_STORAGE_SWITCH_FAN_STATUS_VALUE_FAILED("switch-fans-failed"),           // MetroCluster - switch fan status down
    MCC_STORAGE_SWITCH_POWERSUPPLY_STATUS_VALUE_FAILED("switch-power-supplies-failed"), // MetroCluster - power supply down
    MCC_BRIDGE_TEMPERATURE_STATUS_VALUE_ABNORMAL("bridge-temperature-abnormal"),
    MCC_BRIDGE_PING_STATUS_VALUE_UNREACHABLE("bridge-unreachable"),             // MetroCluster - bridge unreachable
    MCC_STORAGE_SWITCH_PING_STATUS_VALUE_UNREACHABLE("switch-unreachable"),     // MetroCluster - switch unreachable
    MCC_INTERCLUSTER_ALL_LINKS_STATUS_DOWN("all-links-between-metrocluster-partners-down"),
    MCC_INTERCLUSTER_IPLINK_STATUS_DOWN("metrocluster-partners-not-reachable-over-peering-network"),
    MCC_INTERSWITCH_ALL_LINKS_STATUS_DOWN("all-inter-switch-links-down"),
    MCC_SWITCH_BRIDGE_FC_LINK_DOWN("switch-to-fc-sas-bridge-fc-link-down"),
    MCC_AGGREGATE_MIRROR_DEGRADED("metrocluster-aggregate-mirroring-degraded"),
    MCC_DR_STATUS_IMPACTED("metrocluster-disaster-recovery-capability-impacted"),
    MCC_DR_STATUS_PARTIALLY_IMPACTED("metrocluster-configuration-partially-switched-over"),
    MCC_DR_STATUS_SWITCHED_OVER("metrocluster-configuration-switched-over"),
    MCC_AGGREGATE_LEFT_BEHIND("metrocluster-aggregate-left-behind"),
    MCC_SPARE_DISK_LEFT_BEHIND("metrocluster-spare-disks-left-behind"),
    MCC_SAS_PORT_DOWN("fc-sas-bridge-to-storage-stack-link-down"),              // MetroCluster - SAS port down
    /**
     * These strings hold three hyphens in a row; apart from case the match is exact, so input with
     * a single hyphen there returns null.
     */
    CLUSTER_FLASH_DISK_FEWER_SPARE_BLOCK_ERROR("flash-disks---spare-blocks-almost-consumed"), // flash spare blocks almost consumed
    CLUSTER_FLASH_DISK_NO_SPARE_BLOCK_CRITICAL("flash-disks---no-spare-blocks"), // No flash spare block available
    MCC_INTER_NODE_ALL_LINKS_DOWN("inter-node-all-fc-vi-interconnect-links-down"),
    MCC_INTER_NODE_ONE_OR_MORE_LINKS_DOWN("inter-node-one-or-more-fc-vi-interconnect-links-down"),
    MCC_NODE_BRIDGE_LINK_DOWN("node-to-bridge-link-down"),
    MCC_NODE_STACK_ONE_OR_MORE_LINKS_DOWN("node-to-storage-stack-one-or-more-sas-links-down"),
    MCC_NODE_STACK_ALL_LINKS_DOWN("node-to-storage-stack-all-sas-links-down"),
    CLUSTER_UNSUPPORTED_DISKS_DISCOVERED_TYPE("some-unsupported-disks"),
    EXTERNAL_CAPACITY_TIER_UNAVAILABLE("cloud-tier-unreachable"),
    EXTERNAL_CAPACITY_TIER_PARTIALLY_AVAILABLE("cloud-tier-partially-reachable"),
    /**
     * These two strings differ only in their last word, ok or full, which is all that separates
     * the two constants on lookup.
     */
    CLUSTER_FABRICPOOL_LICENSE_CAPACITY_LIMITS_EXCEEDED_OK("cluster-fabricpool-license-capacity-limits-exceeded-ok"),
    CLUSTER_FABRICPOOL_LICENSE_CAPACITY_LIMITS_EXCEEDED_FULL("cluster-fabricpool-license-capacity-limits-exceeded-full"),
    CLUSTER_CAPACITY_TIER_PLANNING("cluster-cloud-tier-planning-warning"),
    VOLUME_STORAGE_TIER_MISMATCH_DETECTED("volume-storage-tier-mismatch-detected-warning"),
    SNAPSHOT_COUNT_BREACH_DETECTED("too-many-snapshot-copies"),
    /**
     * getType returns null for this constant, and fromString skips it because equalsIgnoreCase
     * with a null argument returns false rather than throwing.
     */
    BARD_UNMAPPED(null);



    /**
     * Set only by the constructor; every string in the list is distinct even ignoring case, which
     * matters because fromString returns the first match and a repeated string would hide the
     * later constant.
     */
    private String type;

    EventTypeEnum(
            String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns null for null input or no match; "VOLUME-OFFLINE" gives VOLUME_OFFLINE, while
     * "volume_offline" gives null because underscores do not match hyphens. Each call scans a
     * fresh copy of values() linearly.
     */
    public static EventTypeEnum fromString(String type) {
        if (type != null) {
            for (EventTypeEnum eventType : EventTypeEnum.values()) {
                if (type.equalsIgnoreCase(eventType.getType())) {
                    return eventType;
                }
            }
        }
        return null;
    }
}
