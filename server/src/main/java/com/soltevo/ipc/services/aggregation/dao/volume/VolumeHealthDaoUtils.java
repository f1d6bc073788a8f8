package com.soltevo.ipc.services.aggregation.dao.volume;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyleExtended;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.entity.platform.event.builtin.MsgKey;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.inventory.services.util.InventoryDaoUtils;
import com.soltevo.ipc.services.aggregation.domain.SnapshotReserveStatusEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request-scoped bean that builds SQL fragments and id lists for the volume grid's filter query
 * builders; static methods return WHERE-clause text, and instance methods look up ids through the
 * injected entity managers.
 */
@RequestScoped
@Named
public class VolumeHealthDaoUtils {
    private static final Logger logger = LoggerFactory.getLogger(VolumeHealthDaoUtils.class);
    @Inject
    private VolumeEntityManager       volumeEntityManager;
    @Inject
    private ClusterEntityManager      clusterEntityManager;
    @Inject
    private EventEntityManager        eventEntityManager;
    @Inject
    private AggregateEntityManager    aggregateEntityManager;
    @Inject
    private WAFLDiskEntityManager     diskEntityManager;
    @Inject
    private DatabasePlatform          databasePlatform;
    @Inject
    private VserverEntityManager      vserverEntityManager;
    @Inject
    private InventoryDaoUtils         inventoryDaoUtils;
    /**
     * Unique name of the event type matched in the thin-provisioned at-risk query; events are
     * joined by this name, not by id.
     */
    private static final String THIN_PROVISIONED_VOLUME_SPACE_AT_RISK =
            "thin-provisioned-volume-space-at-risk";
    // Subquery for snapshot policy ids that have a schedule
    private static final String SNAPSHOT_POLICY_SCHEDULE_SUBQUERY =
            "(SELECT snapshotPolicyId FROM netapp_model.snapshot_policy_schedule)";

    // Subquery for volume ids with scheduled snapshot copies
    public static final String GET_VOL_IDS_BY_SCHEDULED_SNAPSHOT =
            "(SELECT volumelivelistdtoview.objectId FROM ocum.volumelivelistdtoview "
            + "LEFT JOIN netapp_model.volume ON volumelivelistdtoview.objectId = volume.objId "
            + "WHERE " + "volume.snapshotPolicyId "
            + " IN (SELECT snapshotPolicyId FROM netapp_model.snapshot_policy_schedule) "
            + " AND " + "(volume.derivedStyle = \"FLEXVOL\" OR " + "volume.derivedStyle = \"FLEXGROUP\") ";
    /**
     * The aggregate id is left as a "?" placeholder (%2$s), so the caller must bind exactly one
     * parameter, the aggregate DB id. A volume counts only when spaceGuaranteeRaw is 'none' and it
     * has an event in state NEW or ACKNOWLEDGED of this type.
     */
    public static String getThinlyProvisionedVolsAtRiskQuery() {
        // Thin-provisioned volumes at risk.
        // vol is Thin provisioned and has unresolved event of type 'thin
        // provisioned volume at risk'
        return String.format("id IN (SELECT InventoryVolume.objId FROM %1$s.Volume AS InventoryVolume "
                + "STRAIGHT_JOIN Event ON Event.source_id = InventoryVolume.objid "
                + "STRAIGHT_JOIN EventTypeValue ON EventTypeValue.id = Event.value_id "
                + "WHERE InventoryVolume.spaceGuaranteeRaw = 'none' " + " AND InventoryVolume.aggregateId = %2$s "
                + " AND Event.state IN ('NEW', 'ACKNOWLEDGED') " + " AND EventTypeValue.uniquename = '%3$s' )",
                DatabasePlatform.INVENTORY_SCHEMA, "?", THIN_PROVISIONED_VOLUME_SPACE_AT_RISK);
    }

    /**
     * Produces, for example, "volStyle in ('FLEXGROUP', 'FLEXVOL')". The enum constant names are
     * written into the SQL, so renaming a constant changes what the filter matches.
     */
    public static String getDefaultVolumeGridQuery() {
        // By default, All FLEXVOL and FLEXGROUP only should be displayed in Volume Grid
        // Meaning FLEXCACHE and FLEXGROUP constituent should be filtered out
        return String.format("volStyle in ('%1$s', '%2$s')", Volume.DerivedVolumeStyle.FLEXGROUP.name(),
                Volume.DerivedVolumeStyle.FLEXVOL.name());
    }

    /**
     * A null argument throws on unboxing in the ternary. true keeps volumes whose snapshot policy
     * has at least one schedule, and false keeps the rest. Both cases are limited to FLEXVOL and
     * FLEXGROUP styles.
     */
    public static String getSnapshotCopiesByEnabledStatus(Boolean snapShotEnabled) {
        // This Query returns IDs where scheduled snapshots are enabled or disabled for the volume
        StringBuilder dynamicSqlQuery = new StringBuilder();
        dynamicSqlQuery.append(
        "id IN (SELECT volumelivelistdtoview.objectId FROM ocum.volumelivelistdtoview ")
        .append("LEFT JOIN netapp_model.volume ON volumelivelistdtoview.objectId = volume.objId ")
        .append("WHERE ")
        .append("volume.snapshotPolicyId ")
        .append(snapShotEnabled ? " IN " : " NOT IN ")
        .append("(SELECT snapshotPolicyId FROM netapp_model.snapshot_policy_schedule) ")
        .append(" AND ")
        .append("(volume.derivedStyle = 'FLEXVOL' OR volume.derivedStyle = 'FLEXGROUP')) ");
        return dynamicSqlQuery.toString();
    }

    /**
     * Appends a size predicate to the open "(SELECT ..." subquery and then closes it with ")". An
     * unlisted enum value or null adds no predicate, so every scheduled FLEXVOL or FLEXGROUP
     * volume is matched.
     */
    public static String getSnapshotCopiesByReserveStatusQuery(SnapshotReserveStatusEnum snapshotReserveStatusEnum) {
        String dynamicSqlQuery = GET_VOL_IDS_BY_SCHEDULED_SNAPSHOT;
        // Reserve of 0 or more with nothing used by snapshots. For example, reserve 10 GB and used
        // 0 falls here.
        if (snapshotReserveStatusEnum == SnapshotReserveStatusEnum.NOT_USING) {
            dynamicSqlQuery += " AND volume.snapshotReserveSize >= 0 " + "AND volume.sizeUsedBySnapshots = 0 ";
        } else if (snapshotReserveStatusEnum == SnapshotReserveStatusEnum.USING_ALLOCATED) {
            // Used within the reserve. For example, reserve 10 and used 4 matches, and reserve 0
            // never matches.
            dynamicSqlQuery += " AND volume.snapshotReserveSize > 0 " + "AND volume.sizeUsedBySnapshots > 0 "
                    + "AND volume.sizeUsedBySnapshots <= volume.snapshotReserveSize ";
        } else if (snapshotReserveStatusEnum == SnapshotReserveStatusEnum.BREACHED) {
            // Used above the reserve. For example, reserve 10 and used 12 matches, and so does
            // reserve 0 with used 1.
            dynamicSqlQuery += " AND volume.snapshotReserveSize >= 0 " + "AND volume.sizeUsedBySnapshots > 0 "
                    + "AND volume.sizeUsedBySnapshots > volume.snapshotReserveSize ";
        } else if (snapshotReserveStatusEnum == SnapshotReserveStatusEnum.NOT_BREACHED) {
            // This overlaps NOT_USING and USING_ALLOCATED, since used 0 and reserve 0 also match
            // here.
            dynamicSqlQuery += " AND volume.snapshotReserveSize >= 0 "
                    + "AND volume.sizeUsedBySnapshots <= volume.snapshotReserveSize ";
        }
        dynamicSqlQuery += ")";
        return dynamicSqlQuery.toString();
    }

    // This query is constructed to return flex clone volume ids (DB ids) which have volumeId
    // (specified in the request) as its parent
    // List<Object> is needed for setting type specific params as needed by filter query builder
    // classes. Example: in clause
    @Transactional(readOnly = true)
    public String getFlexClonesByFlexVolQuery(String volumeId, List<Object> params) {
        // Throws NumberFormatException if volumeId is not numeric. The returned fragment comes
        // from InventoryDaoUtils, which may also append to params.
        FlexVol flexVol = volumeEntityManager.getFlexVolById(Long.valueOf(volumeId));
        List<FlexVol> flexVols = volumeEntityManager.findClonesByVolume(flexVol);
        List<Long> volumeIds = Lists.newArrayList();
        CollectionUtils.transform(flexVols, volumeIds, DomainObjectUtils.ID_SELECTOR);
        return InventoryDaoUtils.handleIsInFilterCriteriaForObjectIds(volumeIds, params);
    }

    // This query is constructed to return volume ids (DB ids) of volumes which are impacted by disk
    // failures in an Aggregate for a corresponding aggregate id (DB id)
    // List<Object> is needed for setting type specific params as needed by filter query builders
    // classes. Example: in clause
    @Transactional(readOnly = true)
    public String getImpactedVolumeAggregateDegradeEventQuery(String aggrId, List<Object> params) {
        // Only failed disks are collected, and only when the degraded-RAID event is found by its
        // localized pretty name. With no event or no failed disks, the id list stays empty.
        Aggregate aggregate = aggregateEntityManager.findAggregateById(Long.parseLong(aggrId));
        // Get the "Disk Failure in Aggregate" event for given aggregate
        Event aggregateDegradedEvent = eventEntityManager.findEventByPrettyName(
                MsgKey.AGGREGATE_RAID_STATE_DEGRADED_PRETTY.localize(), aggregate);
        List<WAFLDisk> disks = aggregateDegradedEvent != null
                ? diskEntityManager.findFailedDisksOfAggregates(ImmutableList.of(aggregate))
                : Lists.newArrayList();

        // Get the list of aggregates that contains this failed disk.
        // impactedAggregate.size()>1 occurs when 2 or more aggregates merged into 1 and disk failure
        // event for those aggregates
        // still(to be) not resolved.
        List<Long> volumeIds = Lists.newArrayList();
        if (!disks.isEmpty()) {
            // The set removes duplicate aggregates before the volume lookup, because the failed
            // disks may map back to the same aggregate more than once.
            Set<Aggregate> impactedAggregates = Sets
                    .newHashSet(aggregateEntityManager.findAggregatesForDisks(disks));
            // Get the list of volume on these impacted aggregates
            List<FlexVol> flexVols = volumeEntityManager
                    .findFlexVolsByAggregates(Lists.newArrayList(impactedAggregates));
            CollectionUtils.transform(flexVols, volumeIds, DomainObjectUtils.ID_SELECTOR);
        }
        return InventoryDaoUtils.handleIsInFilterCriteriaForObjectIds(volumeIds, params);
    }

    //WHERE clause "containing aggregate" filter
    public String getVolumeCorrespondingToAggregate() {
        // Binds two "?" parameters, both the aggregate id: a FlexVol matches on its own
        // aggregateId, and a FlexGroup matches through its aggregate relationship view. DISTINCT
        // keeps FlexGroups spanning several rows from repeating.
        return "id IN (SELECT DISTINCT inventoryVolume.objid FROM " + DatabasePlatform.INVENTORY_SCHEMA
                + ".volume AS inventoryVolume STRAIGHT_JOIN " + databasePlatform.getSchemaName()
                + ".Volume ON Volume.id = inventoryVolume.objid" + " LEFT OUTER JOIN "
                + databasePlatform.getSchemaName() + ".VolumeFlexgroupAggregateRelationshipView "
                + "AS flexgroupAggregatesMapper ON inventoryVolume.objid = flexgroupAggregatesMapper.flexgroupId "
                + "WHERE "
                + "     ((inventoryVolume.styleExtendedRaw = '" + VolumeStyleExtended.FLEXVOL.toOntapValue()
                + "' AND inventoryVolume.aggregateId=?)"
                + "      OR     (inventoryVolume.styleExtendedRaw = '"
                + VolumeStyleExtended.FLEXGROUP.toOntapValue() + "' AND flexgroupAggregatesMapper.aggregateid = ?)))";
    }

    // This query is constructed to return volume ids (DB ids) of volumes that have event severity (eventSeverity),
    // event type category (eventTypeCategory) and that belongs to given vserver (svmId)
    // List<Object> is needed for setting type specific params as needed by filter query builders
    // classes. Example: in clause
    @Transactional(readOnly = true)
    public String getVolumesWithIssuesForVserver(String eventSeverity, String svmId,
            String eventTypeCategory, List<Object> params) {
        // Converts the filtered ids into an IN-style fragment, with values added to params.
        List<Long> ids = filterVolumesWithIssuesForVserver(eventSeverity, svmId, eventTypeCategory);
        return InventoryDaoUtils.handleIsInFilterCriteriaForObjectIds(ids, params);
    }

    public long getClusterIdByUuid(String clusterUuid) {
        // Assumes the cluster exists, since the result of findByUuid is dereferenced directly.
        return clusterEntityManager.findByUuid(clusterUuid).getObjectId();
    }

    // This function is for snapshot copy count filter query builder.
    public static String getSnapshotCount(String snapshotCountMin, String snapshotCountMax) {
        // Either bound may be null or non-numeric. Such a bound is then dropped, not rejected.
        logger.info("Snapshotcount {}", snapshotCountMin);
        logger.info("Snapshotcount {}", snapshotCountMax);
        String dynamicSnapshotSqlQuery = "id IN (SELECT ocum.volumelivelistdtoview.objectId FROM ocum.volumelivelistdtoview "
                + "LEFT JOIN netapp_model.volume ON volume.objId = volumelivelistdtoview.objectId "
                + " WHERE " + "volume.snapshotPolicyId " + "in " + SNAPSHOT_POLICY_SCHEDULE_SUBQUERY + "  AND "
                + "(volume.derivedStyle = 'FLEXVOL' OR volume.derivedStyle = 'FLEXGROUP') ";
        // Only numeric bounds are put into the query, so no SQL can be injected through them
        if (snapshotCountMin != null && snapshotCountMin.matches("-?\\d+")) {
            // For example, min "3" adds "AND ... snapshotCount >= 3". The regex allows an optional
            // leading minus sign and digits only.
            dynamicSnapshotSqlQuery += String.format("AND netapp_model.volume.snapshotCount >= %s ", snapshotCountMin);
        }
        if (snapshotCountMax != null && snapshotCountMax.matches("-?\\d+")) {
            dynamicSnapshotSqlQuery += String.format("AND netapp_model.volume.snapshotCount <= %s ", snapshotCountMax);
        }
        // Closes the "id IN (SELECT" opened above. Both bounds must be appended before this line.
        dynamicSnapshotSqlQuery += ")";
        return dynamicSnapshotSqlQuery;
    }

    // This function is for protection role filter query builder.
    public String getVolumesWithProtectionRoleForSVM(String svmId, String protectionRole, List<Object> params) {
        // An empty string means the filter adds no condition.
        if (svmId == null || protectionRole == null) {
            return "";
        }
        StringBuilder query = new StringBuilder("");
        // "a,b" becomes two bound values. The svmId is added to params first so that it lines up
        // with "vserverId = ?".
        String[] protectionRoles = protectionRole.split(",");
        if (protectionRoles.length > 0) {
            params.add(svmId);
            query.append("vserverId = ? and protectionRole IN (");
            for (int i = 0; i < protectionRoles.length; i++) {
                params.add(protectionRoles[i]);
                query.append("?,");
            }
            // Removes the trailing comma after the last "?". split always returns at least one
            // element, so the list is never empty here.
            query.deleteCharAt(query.length() - 1);
            query.append(")");
        }
        return query.toString();
    }

    //Returns volume ids according to eventSeverity, vserver and eventTypeCategory filters
    private List<Long> filterVolumesWithIssuesForVserver(String eventSeverity, String svmId,
            String eventTypeCategory) {
        // The category must name an EventTypeCategoryEnum constant in any case; otherwise valueOf
        // throws IllegalArgumentException.
        EventTypeCategoryEnum eventTypeCategoryEnum = EventTypeCategoryEnum
                .valueOf(eventTypeCategory.toUpperCase());
        Vserver vserver = vserverEntityManager.findById(Long.parseLong(svmId));
        // Query DB to get events of Vserver and its Children
        Multimap<EventTypeCategoryEnum, Event> categoryEventMap = getEventsOnCategory(eventTypeCategoryEnum, svmId);
        List<Event> volumeEvents = Lists.newArrayList();
        if (eventTypeCategoryEnum == EventTypeCategoryEnum.AVAILABILITY) {
            // AVAILABILITY reads only the volume-availability events. CAPACITY merges the capacity
            // and snapshot events, and any other category leaves the list empty.
            volumeEvents = (List<Event>) categoryEventMap.get(EventTypeCategoryEnum.VOLUME_AVAILABILITY);
        } else if (eventTypeCategoryEnum == EventTypeCategoryEnum.CAPACITY) {
            volumeEvents.addAll(categoryEventMap.get(EventTypeCategoryEnum.VOLUME_CAPACITY));
            volumeEvents.addAll(categoryEventMap.get(EventTypeCategoryEnum.VOLUME_SNAPSHOT));
        }
        // For each volume(s) get highest severe events that are unresolved
        Map<DomainObjectReference<EventSource>, Event> higestSevereEvents =
                inventoryDaoUtils.getSourcesWithHighestSevereEvent(volumeEvents);
        List<Long> categorisedVolumeIds = Lists.newArrayList();
        // If eventSeverity value is critical, error or warning
        if (eventSeverity.equalsIgnoreCase("critical")
                || eventSeverity.equalsIgnoreCase("error")
                || eventSeverity.equalsIgnoreCase("warning")) {
            // Returns Volume ids whose event severity enum value matches the severity argument
            for (Map.Entry<DomainObjectReference<EventSource>, Event> entry : higestSevereEvents.entrySet()) {
                // Compares the severity of each volume's highest unresolved event with the
                // requested one, ignoring case.
                String severity = entry.getValue().getValue().getSeverity().toString();
                if (eventSeverity.equalsIgnoreCase(severity)) {
                    categorisedVolumeIds.add(entry.getKey().getObjectId());
                }
            }
        }
        // If eventSeverity value is OK
        else {
            // If the volume(s) do not have any unresolved events
            categorisedVolumeIds = volumeEntityManager.fetchVolumeIdsByVserver(vserver);
            // Removes volumes of a Vserver that has events
            for (Map.Entry<DomainObjectReference<EventSource>, Event> entry : higestSevereEvents.entrySet()) {
                // remove(Object) is chosen because the key is a boxed object id, so elements are
                // removed by value, not by index.
                categorisedVolumeIds.remove(entry.getKey().getObjectId());
            }
        }
        return categorisedVolumeIds;
    }

    private Multimap<EventTypeCategoryEnum, Event> getEventsOnCategory(
            EventTypeCategoryEnum eventTypeCategoryEnum, String svmId) {
        // Events are scoped to the vserver and its children, selected by the Vserver type name.
        return inventoryDaoUtils.getEventsOnCategory(eventTypeCategoryEnum, Long.parseLong(svmId),
                DomainObjectUtils.getTypeName(Vserver.class));
    }
}
