/*
 * Holds fixed lists of event categories, grouped by impact area (availability, capacity,
 * protection, performance) and by impact level (incident or risk). The general lists come first,
 * and the per-resource lists for clusters, vservers, aggregates and volumes follow them.
 * EventCategoryListingUtil.getEventCategoryList picks one of the per-resource lists from a
 * requested area, level and resource type, and hands it to its event query as the set of allowed
 * categories. Every list is a Guava ImmutableList, so entry order is kept, null entries are
 * rejected, and any attempt to add or remove entries throws UnsupportedOperationException.
 */
package com.soltevo.dfm.webui.server.event;

import com.google.common.collect.ImmutableList;
import com.soltevo.dfm.entity.platform.event.EventCategory;

import java.util.List;

public class EventCategories {

    /**
     * Availability incidents across all resource types. The per-resource incident lists below draw
     * from these categories, though CLUSTER_AVAILABILITY_INCIDENTS also adds two categories that
     * are not listed here.
     */
    public static final List<EventCategory> AVAILABILITY_INCIDENTS = ImmutableList.of(
            EventCategory.METROCLUSTER_CONNECTIVITY_FAILURES,
            EventCategory.METROCLUSTER_HARDWARE_FAILURES,
            EventCategory.METROCLUSTER_DISASTER_RECOVERY_CAPABILITY_FAILED,
            EventCategory.CLUSTER_DISK_FAILURE,
            EventCategory.CLUSTER_DISK_SHELF_FAILURE,
            EventCategory.CLUSTER_NODE_DOWN,
            EventCategory.CLUSTER_HARDWARE_FAILURES,
            EventCategory.VSERVER_DATA_SERVICE_DOWN,
            EventCategory.VSERVER_LUNS_NOT_ACCESSIBLE,
            EventCategory.VSERVER_STORAGE_NOT_AVAILABLE,
            EventCategory.AGGREGATES_FAILED,
            EventCategory.CLUSTER_FLASH_DISK_WITH_NO_SPARE_BLOCKS
            );

    /**
     * Availability risks across all resource types. This list is not a superset of the
     * per-resource risk lists: CLUSTER_AVAILABILITY_RISKS, VSERVER_AVAILABILITY_RISKS and
     * AGGREGATE_AVAILABILITY_RISKS each include categories that sit in AVAILABILITY_INCIDENTS
     * instead.
     */
    public static final List<EventCategory> AVAILABILITY_RISKS = ImmutableList.of(
            EventCategory.CLUSTERS_NOT_REACHABLE,
            EventCategory.METROCLUSTER_CONNECTIVITY_AT_RISK,
            EventCategory.METROCLUSTER_HARDWARE_AT_RISK,
            EventCategory.METROCLUSTER_AGGREGATE_LEFT_BEHIND,
            EventCategory.METROCLUSTER_SPARE_DISK_LEFT_BEHIND,
            EventCategory.METROCLUSTER_PROTECTION_AT_RISK,
            EventCategory.CLUSTER_WITH_LOW_SPARES,
            EventCategory.CLUSTER_WITH_UNASSIGNED_DISKS,
            EventCategory.CLUSTER_WITH_UNSUPPORTED_DISKS,
            EventCategory.CLUSTER_HARDWARE_AT_RISK,
            EventCategory.CLUSTER_NODES_AT_RISK,
            EventCategory.CLUSTER_NODES_AVAILABILITY_AT_RISK,
            EventCategory.VSERVER_NOT_RUNNING,
            EventCategory.VSERVER_LUNS_NOTFULLY_ACCESSIBLE,
            EventCategory.VSERVER_STORAGE_PARTIALLY_AVAILABLE,
            EventCategory.AGGREGATES_INACCESSIBLE,
            EventCategory.CLUSTER_FLASH_DISK_WITH_FEWER_SPARE_BLOCKS,
            EventCategory.EXTERNAL_CAPACITY_TIER_AVAILABILITY
            );

    /**
     * Capacity incidents are only the two over-hard-limit categories, for qtrees and user quotas,
     * and VSERVER_CAPACITY_INCIDENTS holds the same two.
     */
    public static final List<EventCategory> CAPACITY_INCIDENTS = ImmutableList.of(
            EventCategory.VSERVER_QTREES_OVER_HARD_LIMIT,
            EventCategory.VSERVER_USER_QUOTAS_OVER_HARD_LIMIT
            );

    /**
     * The aggregate entries here reappear in AGGREGATE_CAPACITY_RISKS and the rest reappear in
     * VSERVER_CAPACITY_RISKS. CLUSTER_FABRICPOOL_LICENSE_CAPACITY_LIMITS_EXCEEDED is the exception
     * and is carried by no per-resource list.
     */
    public static final List<EventCategory> CAPACITY_RISKS = ImmutableList.of(
            EventCategory.VSERVER_QTREES_CAPACITY_AT_RISK,
            EventCategory.VSERVER_USER_QUOTAS_CAPACITY_AT_RISK,
            EventCategory.VSERVER_VOLUME_CAPACITY_AT_RISK,
            EventCategory.VSERVER_VOLUME_MOVES_NEED_ATTENTION,
            EventCategory.VSERVER_LUNS_CAPACITY_AT_RISK,
            EventCategory.AGGREGATES_FULL,
            EventCategory.VSERVER_CAPACITY_AT_RISK,
            EventCategory.AGGREGATES_OVERCOMMITTED,
            EventCategory.AGGREGATES_GROWING_ABNORMALLY,
            EventCategory.CLUSTER_FABRICPOOL_LICENSE_CAPACITY_LIMITS_EXCEEDED,
            EventCategory.FLEXGROUP_CONSTITUENT_SPACE,
            EventCategory.FLEXGROUP_CONSTITUENT_INODES
            );

    /**
     * Protection incidents have no per-resource counterpart, and getEventCategoryList has no
     * protection branch, so a protection request gets an empty category list there.
     */
    public static final List<EventCategory> PROTECTION_INCIDENTS = ImmutableList.of(
            EventCategory.SNAP_MIRROR_BROKEN,
            EventCategory.MIRROR_VAULT_BROKEN,
            EventCategory.SYNC_SNAPMIRROR_SYNCING_ISSUE,
            EventCategory.SNAP_VAULT_BROKEN,
            EventCategory.PROTECTION_JOB_TERMINATED,
            EventCategory.EXTERNAL_RESOURCE_DELETION,
            EventCategory.PROTECTION_RESYNC_COMPLETED
            );

    /**
     * Every protection incident category except PROTECTION_RESYNC_COMPLETED also appears here. The
     * list also shares AGGREGATES_FULL, AGGREGATES_OVERCOMMITTED and
     * VSERVER_VOLUME_CAPACITY_AT_RISK with the capacity risks.
     */
    public static final List<EventCategory> PROTECTION_RISKS = ImmutableList.of(
            EventCategory.METROCLUSTER_REPLICATION_UNHEALTHY,
            EventCategory.SNAP_MIRROR_LAG,
            EventCategory.MIRROR_VAULT_LAG,
            EventCategory.SNAP_VAULT_LAG,
            EventCategory.SNAP_MIRROR_UNHEALTHY,
            EventCategory.MIRROR_VAULT_UNHEALTHY,
            EventCategory.SNAP_VAULT_UNHEALTHY,
            EventCategory.AGGREGATES_OVERCOMMITTED,
            EventCategory.AGGREGATES_FULL,
            EventCategory.PROTECTION_DESTINATION_CAPACITY,
            EventCategory.EXTERNAL_RESOURCE_DELETION,
            EventCategory.SNAP_MIRROR_BROKEN,
            EventCategory.MIRROR_VAULT_BROKEN,
            EventCategory.SYNC_SNAPMIRROR_SYNCING_ISSUE,
            EventCategory.SNAP_VAULT_BROKEN,
            EventCategory.VSERVER_VOLUME_CAPACITY_AT_RISK,
            EventCategory.PROTECTION_JOB_TERMINATED
            );

    /**
     * Each performance list holds the single PERFORMANCE_INCIDENT category.
     */
    public static final List<EventCategory> PERFORMANCE_INCIDENTS = ImmutableList.of(
            EventCategory.PERFORMANCE_INCIDENT);

    /**
     * getEventCategoryList returns the cluster, volume or vserver variant by resource type. Since
     * all of them hold the same entry, the resource type does not change the category filter for
     * performance.
     */
    public static final List<EventCategory> CLUSTER_PERFORMANCE_INCIDENTS = ImmutableList.of(
            EventCategory.PERFORMANCE_INCIDENT);

    public static final List<EventCategory> VOLUME_PERFORMANCE_INCIDENTS = ImmutableList.of(
            EventCategory.PERFORMANCE_INCIDENT);

    public static final List<EventCategory> VSERVER_PERFORMANCE_INCIDENTS = ImmutableList.of(
            EventCategory.PERFORMANCE_INCIDENT);
    /**
     * Per-resource lists used by getEventCategoryList start here. Besides the hardware, disk,
     * shelf and node failures taken from AVAILABILITY_INCIDENTS, this one adds
     * CLUSTER_PASSWORD_CHANGED and OBJECT_IN_MAINTENANCE_WINDOW.
     */
    public static final List<EventCategory> CLUSTER_AVAILABILITY_INCIDENTS = ImmutableList.of(
            EventCategory.METROCLUSTER_HARDWARE_FAILURES,
            EventCategory.CLUSTER_DISK_FAILURE,
            EventCategory.CLUSTER_DISK_SHELF_FAILURE,
            EventCategory.CLUSTER_NODE_DOWN,
            EventCategory.CLUSTER_HARDWARE_FAILURES,
            EventCategory.CLUSTER_PASSWORD_CHANGED,
            EventCategory.OBJECT_IN_MAINTENANCE_WINDOW);

    /**
     * Selected when the requested resource type is VSERVER, the area is AVAILABILITY and the level
     * is INCIDENT.
     */
    public static final List<EventCategory> VSERVER_AVAILABILITY_INCIDENTS = ImmutableList.of(
            EventCategory.VSERVER_DATA_SERVICE_DOWN,
            EventCategory.VSERVER_LUNS_NOT_ACCESSIBLE,
            EventCategory.VSERVER_STORAGE_NOT_AVAILABLE);

    public static final List<EventCategory> AGGREGATE_AVAILABILITY_INCIDENTS = ImmutableList.of(
            EventCategory.AGGREGATES_FAILED);

    /**
     * Some entries, such as CLUSTER_HARDWARE_FAILURES, are also in CLUSTER_AVAILABILITY_INCIDENTS.
     * This does not merge the two results, because the event query also requires the event value's
     * impact level to equal the requested level. A hardware-failure event is therefore returned
     * for a risk request only if its level is RISK.
     */
    public static final List<EventCategory> CLUSTER_AVAILABILITY_RISKS = ImmutableList.of(
            EventCategory.CLUSTERS_NOT_REACHABLE,
            EventCategory.METROCLUSTER_HARDWARE_AT_RISK,
            EventCategory.METROCLUSTER_SPARE_DISK_LEFT_BEHIND,
            EventCategory.METROCLUSTER_HARDWARE_FAILURES,
            EventCategory.METROCLUSTER_PROTECTION_AT_RISK,
            EventCategory.CLUSTER_WITH_LOW_SPARES,
            EventCategory.CLUSTER_WITH_UNASSIGNED_DISKS,
            EventCategory.CLUSTER_HARDWARE_AT_RISK,
            EventCategory.CLUSTER_HARDWARE_FAILURES,
            EventCategory.CLUSTER_NODES_AT_RISK,
            EventCategory.CLUSTER_NODES_AVAILABILITY_AT_RISK);

    /**
     * For a RISK request, EventCategoryListingUtil also appends LIF_DOWN events on data LIFs to
     * the events matched by this list. VSERVER_STORAGE_NOT_AVAILABLE is shared with the incident
     * list, and the level filter keeps the two apart.
     */
    public static final List<EventCategory> VSERVER_AVAILABILITY_RISKS = ImmutableList.of(
            EventCategory.VSERVER_NOT_RUNNING,
            EventCategory.VSERVER_LUNS_NOTFULLY_ACCESSIBLE,
            EventCategory.VSERVER_STORAGE_PARTIALLY_AVAILABLE,
            EventCategory.VSERVER_STORAGE_NOT_AVAILABLE);

    /**
     * AGGREGATES_FAILED is shared with AGGREGATE_AVAILABILITY_INCIDENTS.
     * METROCLUSTER_AGGREGATE_LEFT_BEHIND is placed here rather than in CLUSTER_AVAILABILITY_RISKS.
     */
    public static final List<EventCategory> AGGREGATE_AVAILABILITY_RISKS = ImmutableList.of(
            EventCategory.AGGREGATES_INACCESSIBLE,
            EventCategory.AGGREGATES_FAILED,
            EventCategory.METROCLUSTER_AGGREGATE_LEFT_BEHIND);
    public static final List<EventCategory> VSERVER_CAPACITY_INCIDENTS = ImmutableList.of(
            EventCategory.VSERVER_QTREES_OVER_HARD_LIMIT,
            EventCategory.VSERVER_USER_QUOTAS_OVER_HARD_LIMIT);

    /**
     * VSERVER_QTREES_OVER_HARD_LIMIT also appears in VSERVER_CAPACITY_INCIDENTS. The impact-level
     * filter in the query decides which request returns such an event.
     */
    public static final List<EventCategory> VSERVER_CAPACITY_RISKS = ImmutableList.of(
            EventCategory.VSERVER_QTREES_CAPACITY_AT_RISK,
            EventCategory.VSERVER_USER_QUOTAS_CAPACITY_AT_RISK,
            EventCategory.VSERVER_QTREES_OVER_HARD_LIMIT,
            EventCategory.VSERVER_VOLUME_CAPACITY_AT_RISK,
            EventCategory.VSERVER_VOLUME_MOVES_NEED_ATTENTION,
            EventCategory.VSERVER_LUNS_CAPACITY_AT_RISK,
            EventCategory.VSERVER_CAPACITY_AT_RISK,
            EventCategory.FLEXGROUP_CONSTITUENT_SPACE,
            EventCategory.FLEXGROUP_CONSTITUENT_INODES
            );

    /**
     * There is no aggregate capacity incident list, so a request for AGGREGATE, CAPACITY and
     * INCIDENT gets an empty category list from getEventCategoryList.
     */
    public static final List<EventCategory> AGGREGATE_CAPACITY_RISKS = ImmutableList.of(
            EventCategory.AGGREGATES_FULL,
            EventCategory.AGGREGATES_OVERCOMMITTED,
            EventCategory.AGGREGATES_GROWING_ABNORMALLY
            );

    private EventCategories() {
        // Prevent instances of this class
    }
}
