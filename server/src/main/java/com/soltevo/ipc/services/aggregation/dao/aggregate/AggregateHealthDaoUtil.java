/*
 * Resolves which aggregates a health filter should return by consulting events, failed disks,
 * vservers and clusters, then renders the result as a SQL fragment. Most public methods gather
 * aggregate ids through the injected entity managers and pass them, together with the caller's
 * params list, to InventoryDaoUtils.handleIsInFilterCriteriaForObjectIds. For that reason the
 * returned text must be appended where its bind values fall in placeholder order.
 * getRaidStatusQuery and getStateQuery build their text directly instead. Id arguments arrive as
 * strings and are parsed with Long.parseLong, so non-numeric input throws NumberFormatException.
 */
package com.soltevo.ipc.services.aggregation.dao.aggregate;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateRaidState;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgument;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.entity.platform.event.builtin.ClusterSparesEventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.MsgKey;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.inventory.services.util.InventoryDaoUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class AggregateHealthDaoUtil {

    @Inject private VserverEntityManager       vserverEntityManager;

    @Inject private ClusterEntityManager       clusterEntityManager;

    @Inject private DomainObjectEntityManager  domainObjectEntityManager;

    @Inject private InventoryDaoUtils          inventoryDaoUtils;

    @Inject private AggregateEntityManager     aggregateEntityManager;

    @Inject private WAFLDiskEntityManager      waflDiskEntityManager;

    @Inject private EventEntityManager         eventEntityManager;

    /**
     * Same entity manager type as waflDiskEntityManager; this one is used only to fetch the failed
     * disks of an aggregate that has a degraded event.
     */
    @Inject private WAFLDiskEntityManager      diskEntityManager;

    /**
     * Maps an aggregate to its object id; used to turn a vserver's aggregates into an id list.
     */
    private static final Function<Aggregate, Long>                               AGGR_ID_EXTRACTOR;

    /**
     * Event type value id used to fetch the aggregate-discovered events examined in the spare-low
     * analysis.
     */
    private static final long   AGGREGATE_DISCOVERED_EVENT_TYPE_VALUE_ID   = 1;
    /**
     * Minutes of look-back before a spare-low event during which aggregate discoveries still
     * count.
     */
    private static final int    ACQUISITION_TIME_DEFAULT                   = 15;

    static {
        AGGR_ID_EXTRACTOR = new Function<Aggregate, Long>() {
            @Override
            public Long apply(Aggregate aggr) {
                return aggr.getObjectId();
            }
        };
    }

    /**
     * 
     * @param eventSeverity
     * @param svmAssignedAggregateId
     * @param params
     * @return Query string for getting Aggregate ids that are affected by Vserver Capacity events.
     */
    @Transactional(readOnly = true)
    public String getAggrsWithCapacityIssuesForVserverQuery(String eventSeverity, String svmAssignedAggregateId, List<Object> params) {
        Vserver vserver = vserverEntityManager.findById(Long.parseLong(svmAssignedAggregateId));
        // Capacity events are gathered for the whole cluster owning the vserver; narrowing to the
        // vserver's own aggregates happens below.
        List<Event> aggrEvents = Lists.newArrayList(getEventsOnCategory(EventTypeCategoryEnum.AGGREGATE_CAPACITY, vserver.getCluster().getObjectId()).values());

        // The map holds at most one event per source, so each aggregate is judged by a single
        // event.
        Map<DomainObjectReference<EventSource>, Event> higestSeverityEventsMap = inventoryDaoUtils.getSourcesWithHighestSevereEvent(aggrEvents);
        List<Aggregate> vserverAggrs = aggregateEntityManager.findAggregatesByVserver(vserver);

        List<Long> vserverAggrIds =  CollectionUtils.transformIntoList(vserverAggrs, AGGR_ID_EXTRACTOR);
        // Example: vserver aggregates [1, 2, 3] and event map 2 to WARNING, 5 to CRITICAL.
        // "warning" gives [2], "critical" gives [], and any other value such as "normal" gives [1,
        // 3]. Aggregate 5 never appears because it is not on the vserver.
        List<Long> aggregateIds;

        // Any other severity: keep the vserver's aggregates that have no capacity event
        if (!eventSeverity.equalsIgnoreCase("critical") 
                && !eventSeverity.equalsIgnoreCase("error") 
                    && !eventSeverity.equalsIgnoreCase("warning")) {
            // aggregateIds is the same list object as vserverAggrIds, so the removals shrink that
            // list too; each remove drops only the first matching element.
            aggregateIds = vserverAggrIds;
            for (Map.Entry<DomainObjectReference<EventSource>, Event> entry : higestSeverityEventsMap.entrySet()) {
                aggregateIds.remove(entry.getKey().getObjectId());
            }
        } else {
            aggregateIds = Lists.newArrayList();
            for (Map.Entry<DomainObjectReference<EventSource>, Event> entry : higestSeverityEventsMap.entrySet()) {
                // The severity's toString is compared with the requested severity ignoring case,
                // and only sources among the vserver's aggregates are kept.
                String severity = entry.getValue().getValue().getSeverity().toString();
                if (vserverAggrIds.contains(entry.getKey().getObjectId()) && eventSeverity.equalsIgnoreCase(severity)) {
                    aggregateIds.add(entry.getKey().getObjectId());
                }
            }
        }

        return InventoryDaoUtils.handleIsInFilterCriteriaForObjectIds(aggregateIds, params);
    }

    /**
     * 
     * @param eventSeverity
     * @param clusterId
     * @param params
     * @return Query string for getting Aggregate ids that are affected by Cluster Capacity events.
     */
    @Transactional(readOnly = true)
    public String getAggrsWithCapacityIssuesOnClusterQuery(String eventSeverity, String clusterId, List<Object> params) {
        // Unlike the vserver variant, the severity goes through EventSeverity.valueOf. That lookup
        // matches constant names exactly and throws IllegalArgumentException for any other
        // spelling, including a difference in case.
        Cluster cluster = clusterEntityManager.findById(Long.parseLong(clusterId));
        List<Event> aggrEvents = Lists.newArrayList(getEventsOnCategory(EventTypeCategoryEnum.AGGREGATE_CAPACITY, Long.parseLong(clusterId)).values());
        List<Long> requiredIds = inventoryDaoUtils.getRequiredIds(EventSeverity.valueOf(eventSeverity),
                aggrEvents, aggregateEntityManager.findAggregateIdsByCluster(cluster));

        return InventoryDaoUtils.handleIsInFilterCriteriaForObjectIds(requiredIds, params);

    }


    private Multimap<EventTypeCategoryEnum, Event> getEventsOnCategory(EventTypeCategoryEnum eventTypeCategoryEnum, Long clusterId) {
        // Fetches events of one category for the cluster, passing the Cluster type name along with
        // its id.
        return inventoryDaoUtils.getEventsOnCategory(eventTypeCategoryEnum, clusterId, DomainObjectUtils.getTypeName(Cluster.class));
    }

    public String getImpactedAggrsForSomeOfDiskFailedEventForCluster(String clusterId, List<Object> params) {
        Cluster clusterObject = clusterEntityManager.findById(Long.parseLong(clusterId));
        List<WAFLDisk> disks = Lists.newArrayList();
        // Gathers the cluster's failed disks including their local and remote copies; the
        // aggregates holding them are the impacted ones.
        disks = waflDiskEntityManager.findLocalAndRemoteCopiesOfFailedDisksOfCluster(clusterObject.getObjectId());
        List<Long> aggrIds = null;

        // With no failed disks, aggrIds stays null and is handed to the fragment builder as is.
        if (!disks.isEmpty()) {
            List<Aggregate> aggregates = aggregateEntityManager.findAggregatesForDisks(disks);
            aggrIds = CollectionUtils.transformIntoList(aggregates, DomainObjectUtils.ID_SELECTOR);

        }
        return InventoryDaoUtils.handleIsInFilterCriteriaForObjectIds(aggrIds, params);
    }

    public String getRaidStatusQuery(String aggrRaidState, List<Object> params) {

        // Each constant mapped from the ONTAP raid state is bound in lower case. With one constant
        // the result is Id IN (SELECT objId FROM the inventory aggregate table WHERE raidStatus
        // LIKE CONCAT('%', ?, '%')); with two, the LIKE conditions are joined by OR.
        ArrayList<AggregateRaidState> list = Lists.newArrayList(AggregateRaidState.fromOntapValue(aggrRaidState));
        StringBuilder sql = new StringBuilder();
        for (AggregateRaidState l : list) {
            params.add(l.toString().toLowerCase());
            sql.append("raidStatus LIKE CONCAT('%%', ?, '%%')").append(" OR ");
        }
        // This removes the trailing " OR ". If the raid state maps to no values, sql is empty and
        // this throws StringIndexOutOfBoundsException.
        sql.setLength(sql.length() - 4);

        // Each placeholder is wrapped in a LIKE pattern built with CONCAT, so '%%' becomes a
        // literal % on each side of the bound value.
        return String.format("Id IN (SELECT objId FROM %s.aggregate WHERE " + sql.toString() + ")", DatabasePlatform.INVENTORY_SCHEMA);
    }

    public String getStateQuery() {
        // Produces LOWER(state) IN (?) and adds nothing to params, so the caller must add exactly
        // one value at the matching position.
        return String.format("LOWER(%s) IN (%s)", "state", "?");
    }

    /*
     * Return Affected Aggregates
     */
    public String getImpactedAggregatesDegradedEvent(String aggregateId, List<Object> params) {
        // Impacted aggregates are derived only when the aggregate has a degraded event and failed
        // disks; otherwise aggregateIds stays null.
        Aggregate aggregate = aggregateEntityManager.findAggregateById(Long.parseLong(aggregateId));
        List<WAFLDisk> disks = getDisksByAggregateDegradedEvent(aggregate);
        List<Long> aggregateIds = null;
        if (!disks.isEmpty()) {
            // The set drops duplicates when several failed disks lie in the same aggregate, so the
            // order of the resulting ids is not fixed.
            Set<Aggregate> impactedAggregates = Sets.newHashSet(aggregateEntityManager.findAggregatesForDisks(disks));
            aggregateIds = CollectionUtils.transformIntoList(impactedAggregates, DomainObjectUtils.ID_SELECTOR);
        }
        return InventoryDaoUtils.handleIsInFilterCriteriaForObjectIds(aggregateIds, params);
    }

    /**
     * @param aggregate, get failed disks of a aggregate
     * @return {@code}List<WAFLDisk>{@code}
     */
    private List<WAFLDisk> getDisksByAggregateDegradedEvent(Aggregate aggregate) {
        List<WAFLDisk> waflDisks = Lists.newArrayList();

        //1. Verify Aggregate Degraded Event for the given aggregate and get the list of failed disks of the aggregate
        Event aggregateDegradedEvent = eventEntityManager.findEventByPrettyName(MsgKey.AGGREGATE_RAID_STATE_DEGRADED_PRETTY
                .localize(new Object[] { }), aggregate);

        if (aggregateDegradedEvent != null) {
            waflDisks = diskEntityManager.findFailedDisksOfAggregates(ImmutableList.of(aggregate));
        }
        return waflDisks;
    }

    /*
     * Lists the Affected Aggregates For Physical Disk
     */
    public String getImpactedAggrsForSomeOfDiskFailedEventForPhysicalDisk(String diskId, List<Object> params) {
        // Looks up one disk by id under the "disk" kind and collects the aggregates containing it.
        WAFLDisk diskObject = (WAFLDisk) waflDiskEntityManager.getRequiredObjectDiskList("disk", Long.parseLong(diskId));
        List<WAFLDisk> disks = Lists.newArrayList();
        disks.add(diskObject);
        List<Long> aggrIds = null;

        if (!disks.isEmpty()) {
            List<Aggregate> aggregates = aggregateEntityManager.findAggregatesForDisks(disks);
            aggrIds = CollectionUtils.transformIntoList(aggregates, DomainObjectUtils.ID_SELECTOR);
        }
        return InventoryDaoUtils.handleIsInFilterCriteriaForObjectIds(aggrIds, params);
    }

    /*
     * To get the Impacted Object Reference Query based on the Event
     */
    @Transactional(readOnly = true)
    public String getImpactedDomainObjectReferenceQuery(String clusterId, List<Object> params) {

        // Gets its ids from the spare-low analysis below, which returns an empty list when the
        // cluster has no spare-low event.
        List<Long> aggregateIds = getAggregateProvisionedIdsLeadingToClusterLacksSpare(clusterId);
        return InventoryDaoUtils.handleIsInFilterCriteriaForObjectIds(aggregateIds, params);
    }

    /*
     * Return list of aggregateIds that are leading to ClusterLacksSpares event on a cluster
     */
    private List<Long> getAggregateProvisionedIdsLeadingToClusterLacksSpare(String clusterId){
        // Collects aggregates on spare-low nodes that were either provisioned with newly added
        // disks or discovered shortly before the spare-low event.
        Cluster cluster = clusterEntityManager.findById(Long.parseLong(clusterId));

        // Get the cluster object lacks spare event by CLUSTER_SPARES_LOW_PRETTY
        Event clusterLacksSpareEvent = eventEntityManager.findEventByPrettyName(MsgKey.CLUSTER_SPARES_LOW_PRETTY.localize(new Object[] { }), cluster);
        if (clusterLacksSpareEvent == null) {
            return Lists.newArrayList();
        }

        // Get aggregate discover event by AGGREGATE_DISCOVERED_EVENT_TYPE_VALUE_ID
        List<Event> aggregateDiscoveredEvents = eventEntityManager.findEventsOfEventTypeValueById(AGGREGATE_DISCOVERED_EVENT_TYPE_VALUE_ID);

        // Get the aggregates containing newly added disks by the cluster update time
        List<Aggregate> aggregatesProvisioned = aggregateEntityManager.
                findAggregatesContainingNewlyAddedDisksByClusterUpdateTime(cluster);

        // No discovered aggregate and no provisioned aggregate means no aggregate is impacted, so return empty.
        if (aggregateDiscoveredEvents.isEmpty() && aggregatesProvisioned.isEmpty()) {
            return Lists.newArrayList();
        }

        // Nodes named in the spare-low event decide which aggregates count in both steps below.
        List<String> spareLowNodeNames = getSpareLowNodeNames(clusterLacksSpareEvent.getArguments());

        // Step 1 -> Add provisioned aggregates that are on a spare-low node
        List<Aggregate> aggregatesDiscovered = Lists.newArrayList();
        if (!aggregatesProvisioned.isEmpty()) {
            for (Aggregate aggregateProvisioned : aggregatesProvisioned) {
                // Provisioned aggregates need only a node match; no time window or cluster check
                // is applied to them.
                if (spareLowNodeNames.contains(aggregateProvisioned.getClusterNode().getName())) {
                    aggregatesDiscovered.add(aggregateProvisioned);
                }
            }
        }

        // Step 2 -> Add aggregates discovered within the acquisition interval before the event, skipping ones already added
        DateTime clusterLacksSpareEventTimeStamp = clusterLacksSpareEvent.getTimestamp();
        // Example: for an event stamped T the window runs from T minus 15 minutes to T, both ends
        // inclusive, compared in milliseconds.
        DateTime previousAcquisitionTimeStamp = clusterLacksSpareEventTimeStamp.minusMinutes(ACQUISITION_TIME_DEFAULT);
        for(Event aggregateDiscoveredEvent : aggregateDiscoveredEvents) {
            DateTime aggregateDiscoveredEventTimeStamp = aggregateDiscoveredEvent.getTimestamp();
            Aggregate aggregateDiscovered =  domainObjectEntityManager.findObjectByReference(aggregateDiscoveredEvent.getSource());

            // The cluster check uses ==, so it matches only when both lookups yield the same
            // Cluster instance. The contains check keeps an aggregate already added in step 1 from
            // appearing twice.
            if(aggregateDiscoveredEventTimeStamp.getMillis() >= previousAcquisitionTimeStamp.getMillis()
                    && aggregateDiscoveredEventTimeStamp.getMillis() <= clusterLacksSpareEventTimeStamp.getMillis()
                    && aggregateDiscovered != null
                    && aggregateDiscovered.getCluster() == cluster
                    && spareLowNodeNames.contains(aggregateDiscovered.getClusterNode().getName()) &&
                    !aggregatesDiscovered.contains(aggregateDiscovered)) {
                aggregatesDiscovered.add(aggregateDiscovered);
            }
        }

        // Ids keep insertion order: provisioned aggregates first, then discoveries in event order.
        List<Long> aggregateIds = Lists.newArrayList();
        for(Aggregate aggregate: aggregatesDiscovered) {
            aggregateIds.add(aggregate.getObjectId());
        }
        return aggregateIds;
    }

    /*
     * Return list of nodeNames that unable to maintain spare list of disks.
     */
    private List<String> getSpareLowNodeNames(List<EventArgument<?>> eventArguments) {
        List<String> spareLowNodeNames = Lists.newArrayList();
        for (EventArgument<?> eventArgument : eventArguments) {
            // Only arguments named like NODE_NAMES contribute. Example: "node-a, node-b" loses its
            // spaces and splits into ["node-a", "node-b"]. Several such arguments are concatenated
            // and duplicates are kept.
            if (eventArgument.getParameterName().equals(ClusterSparesEventTypeController.NODE_NAMES.toString())) {
                spareLowNodeNames.addAll(Arrays.asList(eventArgument.getValue().toString().replaceAll("\\s+", "").split(",")));
            }
        }
        return spareLowNodeNames;
    }
}
