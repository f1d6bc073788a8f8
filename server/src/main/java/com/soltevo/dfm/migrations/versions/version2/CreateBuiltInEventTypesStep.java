/*
 * Defines the built-in event types added by this migration as one static table and passes it, with
 * two entity type names, to the base step through overridden hooks. Each table row goes through a
 * chain of newEventType overloads. These turn a single source type name into a set and a missing
 * display label into null. All of them end in one builder that stores the impact area and category
 * enums by name. Each value row goes through newEventTypeValue, which stores severity and impact
 * level as enum ordinals and, when no impact level is given, takes it from the severity.
 */
package com.soltevo.dfm.migrations.versions.version2;

import static com.soltevo.dfm.migrations.versions.version2.Version2EventConstants.Category.CLUSTER_ADD_NEEDED;
import static com.soltevo.dfm.migrations.versions.version2.Version2EventConstants.Category.CLUSTER_HARDWARE_FAILURES;
import static com.soltevo.dfm.migrations.versions.version2.Version2EventConstants.Category.CLUSTER_NODES_AVAILABILITY_AT_RISK;
import static com.soltevo.dfm.migrations.versions.version2.Version2EventConstants.Category.PERFORMANCE_INCIDENT;
import static com.soltevo.dfm.migrations.versions.version2.Version2EventConstants.Category.SNAP_MIRROR_BROKEN;
import static com.soltevo.dfm.migrations.versions.version2.Version2EventConstants.Category.SNAP_VAULT_BROKEN;
import static com.soltevo.dfm.migrations.versions.version2.Version2EventConstants.Category.VSERVER_LUNS_NOTFULLY_ACCESSIBLE;
import static com.soltevo.dfm.migrations.versions.version2.Version2EventConstants.Category.VSERVER_USER_QUOTAS_OVER_HARD_LIMIT;
import static com.soltevo.dfm.migrations.versions.version2.Version2EventConstants.Category.VSERVER_VOLUME_CAPACITY_AT_RISK;
import static com.soltevo.dfm.migrations.versions.version2.Version2EventConstants.ImpactArea.AVAILABILITY;
import static com.soltevo.dfm.migrations.versions.version2.Version2EventConstants.ImpactArea.CAPACITY;
import static com.soltevo.dfm.migrations.versions.version2.Version2EventConstants.ImpactArea.CONFIGURATION;
import static com.soltevo.dfm.migrations.versions.version2.Version2EventConstants.ImpactArea.PERFORMANCE;
import static com.soltevo.dfm.migrations.versions.version2.Version2EventConstants.ImpactArea.PROTECTION;
import static com.soltevo.dfm.migrations.versions.version2.Version2EventConstants.Severity.CRITICAL;
import static com.soltevo.dfm.migrations.versions.version2.Version2EventConstants.Severity.ERROR;
import static com.soltevo.dfm.migrations.versions.version2.Version2EventConstants.Severity.NORMAL;
import static com.soltevo.dfm.migrations.versions.version2.Version2EventConstants.Severity.WARNING;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumClusterAddNeeded;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumClusterAdded;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumDiskShelfConnectivityInMultiPath;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumDiskShelfConnectivityNotInMultiPath;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumDiskShelfConnectivityPathFailure;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumDiskShelfConnectivityPathNormal;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumEvtClusterNodeRootVolumeSpaceNearlyFull;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumEvtClusterNodeRootVolumeSpaceOk;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumEvtLunHaPartnerPathActive;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumEvtLunHaPartnerPathInActive;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumEvtSnapmirrorRelationshipResyncFailed;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumEvtSnapmirrorRelationshipResyncOk;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumEvtSnapvaultRelationshipResyncFailed;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumEvtSnapvaultRelationshipResyncOk;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumEvtUserOrGroupQuotaDiskSpaceHardLimitReached;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumEvtUserOrGroupQuotaDiskSpaceOk;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumEvtUserOrGroupQuotaDiskSpaceSoftLimitBreached;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumEvtUserOrGroupQuotaFileCountHardLimitReached;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumEvtUserOrGroupQuotaFileCountOk;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumEvtUserOrGroupQuotaFileCountSoftLimitBreached;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumEvtVolumeFull;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumEvtVolumeSpaceOk;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumPerformanceIncident;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumPerformanceIncidentCleared;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumThinProvisionVolumeSpaceAtRisk;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumThinProvisionVolumeSpaceNotAtRisk;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * Keeps no per-instance state. Everything it supplies is static, so every instance hands out the
 * same table and names.
 */
class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStep {

    /**
     * Each row gives a name, one or more source type names, an impact area, a category and an
     * optional display label. Then come ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent,
     * autoReset and allowBuiltInAlert, followed by the row's values. Most rows pair true with
     * IGNORE_ALL_DUPLICATES and leave multiCurrent false. The performance and cluster.add.required
     * rows pair false with MAX_IGNORE_NOT_APPLICABLE and set multiCurrent true. For example, the
     * first row becomes source types {user_quota}, CAPACITY, VSERVER_USER_QUOTAS_OVER_HARD_LIMIT
     * and the label User Quota Capacity, with three values of severity CRITICAL, WARNING and
     * NORMAL.
     */
    private static final EventType[] EVENT_TYPES = {
            // CHECKSTYLE:OFF
            newEventType("user-quota.file.count", "user_quota", CAPACITY, VSERVER_USER_QUOTAS_OVER_HARD_LIMIT, "User Quota Capacity",
                    true, IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("hardLimitReached", "user-or-group-quota-file-count-hard-limit-reached", CRITICAL, ocumEvtUserOrGroupQuotaFileCountHardLimitReached),
                    newEventTypeValue("softLimitBreached", "user-or-group-quota-file-count-soft-limit-breached", WARNING, ocumEvtUserOrGroupQuotaFileCountSoftLimitBreached),
                    newEventTypeValue("ok", "user-quota-file-count-normal", NORMAL, ocumEvtUserOrGroupQuotaFileCountOk)),

            newEventType("user-quota.disk.space", "user_quota", CAPACITY, VSERVER_USER_QUOTAS_OVER_HARD_LIMIT, "User Quota Capacity",
                    true, IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("hardLimitReached", "user-or-group-quota-disk-space-hard-limit-reached", CRITICAL, ocumEvtUserOrGroupQuotaDiskSpaceHardLimitReached),
                    newEventTypeValue("softLimitBreached", "user-or-group-quota-disk-space-soft-limit-breached", WARNING, ocumEvtUserOrGroupQuotaDiskSpaceSoftLimitBreached),
                    newEventTypeValue("ok", "user-quota-disk-space-normal", NORMAL, ocumEvtUserOrGroupQuotaDiskSpaceOk)),

            newEventType("volume.thin-provision.space", "volume", CAPACITY, VSERVER_VOLUME_CAPACITY_AT_RISK, "Volume Capacity",
                    true, IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("atRisk", "thin-provisioned-volume-space-at-risk", WARNING, ocumThinProvisionVolumeSpaceAtRisk),
                    newEventTypeValue("notAtRisk", "volume-thin-provisioning-not-at-risk", NORMAL, ocumThinProvisionVolumeSpaceNotAtRisk)),

            newEventType("lun.ha-path", "lun", AVAILABILITY, VSERVER_LUNS_NOTFULLY_ACCESSIBLE, "LUN Availability",
                    true, IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("active", "paths-to-access-lun-active-on-ha-partner", NORMAL, ocumEvtLunHaPartnerPathActive),
                    newEventTypeValue("inactive", "no-paths-to-access-lun-from-ha-partner", WARNING, ocumEvtLunHaPartnerPathInActive)),

            newEventType("storageshelf.multipath.status", "cluster_node", AVAILABILITY, CLUSTER_HARDWARE_FAILURES,
                    "Hardware", true, IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("inactive", "disk-shelf-multipath-not-configured", WARNING, ocumDiskShelfConnectivityNotInMultiPath),
                    newEventTypeValue("active", "disk-shelf-multipath-configured", NORMAL, ocumDiskShelfConnectivityInMultiPath)),

            newEventType("storageshelf.path.status", "storage_shelf", AVAILABILITY, CLUSTER_HARDWARE_FAILURES,
                    "Hardware", true, IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("failure", "disk-shelf-path-failure", WARNING, ocumDiskShelfConnectivityPathFailure),
                    newEventTypeValue("normal", "disk-shelf-no-path-failure", NORMAL, ocumDiskShelfConnectivityPathNormal)),

            newEventType("cluster.node.root.volume.space", "cluster_node", AVAILABILITY, CLUSTER_NODES_AVAILABILITY_AT_RISK, "Node Availability",
                    true, IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("nearlyFull", "node-root-volume-space-nearly-full", WARNING, ocumEvtClusterNodeRootVolumeSpaceNearlyFull),
                    newEventTypeValue("ok", "node-root-volume-space-normal", NORMAL, ocumEvtClusterNodeRootVolumeSpaceOk)),

            newEventType("performance", ImmutableSet.of("cluster", "cluster_node", "aggregate"), PERFORMANCE, PERFORMANCE_INCIDENT, false,
                    MAX_IGNORE_NOT_APPLICABLE, true, false, false,
                    newEventTypeValue("incident", "performance-incident", CRITICAL, ocumPerformanceIncident),
                    newEventTypeValue("incident-cleared", "performance-incident-cleared", NORMAL, ocumPerformanceIncidentCleared)),

            newEventType("snapmirror.relationship.resync", ImmutableSet.of("volume"), PROTECTION, SNAP_MIRROR_BROKEN,
                    true, IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("failed", "snapmirror-relationship-resync-failed", ERROR, ocumEvtSnapmirrorRelationshipResyncFailed),
                    newEventTypeValue("ok", "snapmirror-relationship-resync-ok", NORMAL, ocumEvtSnapmirrorRelationshipResyncOk)),

            newEventType("snapvault.relationship.resync", ImmutableSet.of("volume"), PROTECTION, SNAP_VAULT_BROKEN,
                    true, IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("failed", "snapvault-relationship-resync-failed", ERROR, ocumEvtSnapvaultRelationshipResyncFailed),
                    newEventTypeValue("ok", "snapvault-relationship-resync-ok", NORMAL, ocumEvtSnapvaultRelationshipResyncOk)),

            newEventType("cluster.add.required", "management_station", CONFIGURATION, CLUSTER_ADD_NEEDED,
                    false, MAX_IGNORE_NOT_APPLICABLE, true, false, false,
                    newEventTypeValue("addNeeded", "cluster-add-required-to-receive-performance-incidents", WARNING, ocumClusterAddNeeded),
                    newEventTypeValue("added", "cluster-already-added-to-receive-performance-incidents", NORMAL, ocumClusterAdded)),

            newEventType("audit.volume.space", "cluster", CAPACITY, VSERVER_VOLUME_CAPACITY_AT_RISK, "Volume Capacity",
                    true, IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("almostFull", "space-in-audit-volume-almost-full", ERROR, ocumEvtVolumeFull),
                    newEventTypeValue("ok", "space-in-audit-volume-normal", NORMAL, ocumEvtVolumeSpaceOk)),

            // CHECKSTYLE:ON

    };

    /**
     * Returns the static array itself rather than a copy. The table is built once at class load
     * and is the same for every instance and every call.
     */
    @Override
    protected EventType[] getEventTypes() {
        return EVENT_TYPES;
    }

    /**
     * Supplies, through a base-class hook, the entity type name for the built-in event type
     * records; the hook below gives the matching name for their values.
     */
    @Override
    protected String entityTypeNameForBuiltInEventType() {
        return "platform.event.BuiltInEventType";
    }

    /**
     * Entity type name for the value records, kept in step with the event type name above.
     */
    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Overload for rows that list their source types as a set and have no display label, such as
     * performance and the two resync rows. The (String) null fills the label position of the full
     * builder, so these event types get a null label.
     */
    private static EventType newEventType(
            String name,
            Set<String> sourceTypeNames,
            Version2EventConstants.ImpactArea impactArea,
            Version2EventConstants.Category category,
            boolean ignoreDuplicates,
            Integer maxDuplicatesToSwallow,
            boolean multiCurrent,
            boolean autoReset,
            boolean allowBuiltInAlert,
            EventTypeValue... values) {
        return newEventType(name, sourceTypeNames, impactArea, category, (String) null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * Overload for a single source type name with no label, used by cluster.add.required. It wraps
     * the name in a one-element HashSet and goes through the set overload above, so the label
     * again ends up null.
     */
    private static EventType newEventType(
            String name,
            String sourceTypeName,
            Version2EventConstants.ImpactArea impactArea,
            Version2EventConstants.Category category,
            boolean ignoreDuplicates,
            Integer maxDuplicatesToSwallow,
            boolean multiCurrent,
            boolean autoReset,
            boolean allowBuiltInAlert,
            EventTypeValue... values) {
        return newEventType(name, Sets.newHashSet(sourceTypeName), impactArea, category, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * Overload for a single source type name plus a display label, used by most rows. For example,
     * user-quota.file.count gets source types {user_quota} and the label User Quota Capacity.
     */
    private static EventType newEventType(
            String name,
            String sourceTypeName,
            Version2EventConstants.ImpactArea impactArea,
            Version2EventConstants.Category category,
            String eventTypeCategory,
            boolean ignoreDuplicates,
            Integer maxDuplicatesToSwallow,
            boolean multiCurrent,
            boolean autoReset,
            boolean allowBuiltInAlert,
            EventTypeValue... values) {
        return newEventType(name, Sets.newHashSet(sourceTypeName), impactArea, category, eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * The only overload that constructs an EventType; the other three all delegate to it. Impact
     * area and category are passed on as enum constant names, so the first row stores the strings
     * CAPACITY and VSERVER_USER_QUOTAS_OVER_HARD_LIMIT. A null enum stays null rather than failing
     * on name(). The source type set is passed on as received, either an ImmutableSet or a
     * HashSet.
     */
    private static EventType newEventType(
            String name,
            Set<String> sourceTypeNames,
            Version2EventConstants.ImpactArea impactArea,
            Version2EventConstants.Category category,
            String eventTypeCategory,
            boolean ignoreDuplicates,
            Integer maxDuplicatesToSwallow,
            boolean multiCurrent,
            boolean autoReset,
            boolean allowBuiltInAlert,
            EventTypeValue... values) {
        return new EventType(
                name,
                sourceTypeNames,
                impactArea == null ? null : impactArea.name(),
                category == null ? null : category.name(),
                eventTypeCategory,
                ignoreDuplicates,
                maxDuplicatesToSwallow,
                multiCurrent,
                autoReset,
                allowBuiltInAlert,
                values);
    }

    /**
     * Stores severity and impact level as ordinal positions, so inserting or reordering constants
     * in Severity or ImpactLevel changes the numbers this migration writes. Both must be non-null,
     * because calling ordinal() on null throws a NullPointerException.
     */
    private static EventTypeValue newEventTypeValue(
            String internalName,
            String uniqueName,
            Version2EventConstants.Severity severity,
            Version2EventConstants.ImpactLevel impactLevel,
            OID trapOid) {
        return new EventTypeValue(
                internalName,
                uniqueName,
                severity.ordinal(),
                impactLevel.ordinal(),
                trapOid);
    }

    /**
     * Form used by every value row in the table. No impact level is passed; it is taken from the
     * severity, so the CRITICAL hardLimitReached value gets CRITICAL.getImpactLevel().
     */
    private static EventTypeValue newEventTypeValue(
            String internalName,
            String uniqueName,
            Version2EventConstants.Severity severity,
            OID trapOid) {
        return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid);
    }

}
