/*
 * Each constant pairs a stored name with its kind. from resolves a name by a linear,
 * case-sensitive scan of values() in declaration order and returns the first exact match. All
 * names here are distinct, so the order of declaration never changes which constant is returned.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * The event categories the code looks events up by. A CONTAINER value names a built-in category
 * (the names of the CreateBuiltInCategoriesStep migrations); an EVENT_TYPE value names an event
 * type. The five LIF values other than LIF_AVAILABILITY are no stored category: they split LIF
 * availability events by the role of the interface.
 */
@RuntimeRetainedGwtCompatible
public enum EventTypeCategoryEnum {
    /**
     * Constants follow alphabetical order of identifier. Inserting one in the middle shifts
     * ordinal() and the values() position of every constant after it.
     */
    AGGREGATE_AVAILABILITY("Aggregate Availability", EventTypeCategoryType.CONTAINER),
    AGGREGATE_CAPACITY("Aggregate Capacity", EventTypeCategoryType.CONTAINER),
    AVAILABILITY("Availability", EventTypeCategoryType.CONTAINER),
    CAPACITY("Capacity", EventTypeCategoryType.CONTAINER),
    /**
     * The identifier ends in CONTAINER but the stored name does not, so from must be given the
     * name text exactly as written here.
     */
    CLUSTER_FABRICPOOL_LICENSE_CAPACITY_LIMITS_CONTAINER("Cluster FabricPool License Capacity Limits Exceeded", EventTypeCategoryType.CONTAINER),
    CLUSTER_LIF_AVAILABILITY("Cluster LIF Availability", EventTypeCategoryType.CONTAINER),
    CLUSTER_MANAGEMENT_LIF_AVAILABILITY("Cluster Management LIF Availability", EventTypeCategoryType.CONTAINER),
    /**
     * The identifier says CLUSTER_NODE but the name is only "Node Availability", so from("Cluster
     * Node Availability") returns null.
     */
    CLUSTER_NODE_AVAILABILITY("Node Availability", EventTypeCategoryType.CONTAINER),
    CLUSTER_NOT_REACHABLE("Cluster Not Reachable", EventTypeCategoryType.CONTAINER),
    DISK_AVAILABILITY("Disk Availability", EventTypeCategoryType.CONTAINER),
    EXTERNAL_CAPACITY_TIER_AVAILABILITY_CONTAINER("External Capacity Tier Availability", EventTypeCategoryType.CONTAINER),
    HARDWARE("Hardware", EventTypeCategoryType.CONTAINER),
    INTERCLUSTER_LIF_AVAILABILITY("Intercluster LIF Availability", EventTypeCategoryType.CONTAINER),
    LIF_AVAILABILITY("LIF Availability", EventTypeCategoryType.CONTAINER),
    LUN_AVAILABILITY("LUN Availability", EventTypeCategoryType.CONTAINER),
    MCC_AGGREGATE_MIRROR_STATE("Metro Cluster Aggregate Mirror State", EventTypeCategoryType.CONTAINER),
    MCC_CONNECTIVITY_STATUS("Metro Cluster Connectivity Status", EventTypeCategoryType.CONTAINER),
    MCC_DR_STATUS("Metro Cluster DR Status", EventTypeCategoryType.CONTAINER),
    /**
     * Case matters in lookups: this name has a lower-case "link", so from("Metro Cluster Inter
     * Node Link Status") returns null.
     */
    MCC_INTER_NODE_LINK_STATUS("Metro Cluster Inter Node link status", EventTypeCategoryType.CONTAINER),
    /**
     * EVENT_TYPE names are dotted event type identifiers rather than display text. from searches
     * both kinds in one pass, so such a string returns this constant.
     */
    MCC_NODE_BRIDGE_LINK_AVAILABILITY_STATUS_TYPE("mcc.node.bridge.link.availability.status", EventTypeCategoryType.EVENT_TYPE),
    MCC_NODE_BRIDGE_LINK_STATUS("Metro Cluster Node Bridge link status", EventTypeCategoryType.CONTAINER),
    MCC_NODE_STACK_LINK_AVAILABILITY_STATUS_TYPE("mcc.node.stack.sas.link.availability.status", EventTypeCategoryType.EVENT_TYPE),
    MCC_NODE_STACK_LINK_STATUS("Metro Cluster Node to Storage Stack link status", EventTypeCategoryType.CONTAINER),
    NODE_MANAGEMENT_LIF_AVAILABILITY("Node Management LIF Availability", EventTypeCategoryType.CONTAINER),
    PROTOCOL_SERVICE("Protocol Service", EventTypeCategoryType.CONTAINER),
    QTREE_CAPACITY("QTree Capacity", EventTypeCategoryType.CONTAINER),
    SFO("SFO", EventTypeCategoryType.CONTAINER),
    STORAGE_SHELF("Storage Shelf", EventTypeCategoryType.CONTAINER),
    USER_QUOTA_CAPACITY("User Quota Capacity", EventTypeCategoryType.CONTAINER),
    VOLUME_AVAILABILITY("Volume Availability", EventTypeCategoryType.CONTAINER),
    VOLUME_CAPACITY("Volume Capacity", EventTypeCategoryType.CONTAINER),
    VOLUME_SNAPSHOT("Volume Snapshot", EventTypeCategoryType.CONTAINER),
    VSERVER_CAPACITY("Vserver Capacity", EventTypeCategoryType.CONTAINER),
    VSERVER_MANAGEMENT_LIF_AVAILABILITY("Vserver Management LIF Availability", EventTypeCategoryType.CONTAINER),
    /**
     * Found by from("vserver.state"). Its kind is EVENT_TYPE, so callers can tell it apart from a
     * category by getEventTypeCategoryType.
     */
    VSERVER_STATE_TYPE("vserver.state", EventTypeCategoryType.EVENT_TYPE),
    VSERVER_STORAGE_AVAILABILITY("Vserver Storage Availability", EventTypeCategoryType.CONTAINER),
    VSERVER_STORAGE_CLASS_AVAILABILITY("Vserver Storage Class Availability", EventTypeCategoryType.CONTAINER),
    VSERVER_STORAGE_CLASS_CAPACITY("Vserver Storage Class Capacity", EventTypeCategoryType.CONTAINER);

    /**
     * Shadows the meaning of Enum.name(): for VOLUME_CAPACITY, name() returns "VOLUME_CAPACITY",
     * while getName returns "Volume Capacity".
     */
    private final String name;
    private final EventTypeCategoryType eventTypeCategoryType;

    private EventTypeCategoryEnum(String name, EventTypeCategoryType eventTypeCategoryType) {
        this.name = name;
        this.eventTypeCategoryType = eventTypeCategoryType;
    }

    public String getName() {
        return name;
    }

    public EventTypeCategoryType getEventTypeCategoryType() {
        return eventTypeCategoryType;
    }

    /**
     * Returns the value with the given category or event type name, or null.
     */
    public static EventTypeCategoryEnum from(String name) {
        // values() returns a new array copy on every call, and the scan covers up to all 38
        // constants.
        for (EventTypeCategoryEnum value : values()) {
            // The stored name is on the left, so from(null) returns null instead of throwing.
            if (value.name.equals(name)) {
                return value;
            }
        }
        // Unknown or differently cased names give null, unlike valueOf, which throws
        // IllegalArgumentException; callers must check for null.
        return null;
    }
}
