/*
 * Builds SQL filter fragments that narrow storage-VM (Vserver) listings by health. Two static
 * builders return fixed fragments: one for thin-provisioned-volume risk and one for state. The
 * instance methods turn a cluster's events into a list of vserver ids and pass it to
 * InventoryDaoUtils, which fills the caller's params and returns an IN-style filter. For capacity,
 * the volume, snapshot, qtree and vserver capacity events are merged and only the most severe
 * event per vserver is kept before selecting by severity. For availability, the vserver-sourced
 * events go to InventoryDaoUtils.getRequiredIds for selection.
 */
package com.soltevo.ipc.services.aggregation.dao.svm;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.inventory.services.util.InventoryDaoUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Named
@RequestScoped
public class SvmHealthDaoUtil {
    @Inject
    private InventoryDaoUtils inventoryDaoUtils;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private VserverEntityManager vserverEntityManager;

    /**
     * Event type unique name matched inside the thin-provisioning subquery.
     */
    private static final String THIN_PROVISIONED_VOLUME_SPACE_AT_RISK = "thin-provisioned-volume-space-at-risk";

    private SvmHealthDaoUtil() {
        // Restrict creation.
    }

    /**
     * Selects ids of vservers that own at least one volume with space guarantee 'none' on a given
     * aggregate and an event of the at-risk type. The aggregate id stays a '?' placeholder, so the
     * caller must bind exactly one parameter for it.
     */
    public static String getSvmsWithThinlyProvisionedVolsAtRiskQuery() {
        return String.format("id IN ( SELECT DISTINCT InventoryVolume.vserverId  "
                                     + "FROM %1$s.Volume AS InventoryVolume "
                                     + "STRAIGHT_JOIN Event ON Event.source_id = InventoryVolume.objid "
                                     + "STRAIGHT_JOIN EventTypeValue ON EventTypeValue.id = Event.value_id "
                                     + "WHERE InventoryVolume.spaceGuaranteeRaw = 'none'  "
                                     + "AND InventoryVolume.aggregateId = %2$s  "
                                     + "AND EventTypeValue.uniquename = '%3$s')",
                DatabasePlatform.INVENTORY_SCHEMA, "?", THIN_PROVISIONED_VOLUME_SPACE_AT_RISK);
    }

    /**
     * The argument becomes the IN list verbatim, so it must already be a formed list:
     * "'online','stopped'" yields LOWER(state) IN ('online','stopped'). Because the column is
     * lowercased, the values must be lowercase to match.
     */
    public static String getStateCriteriaQuery(String state) {
        return String.format("LOWER(%s) IN (%s)", "state", state);
    }

    /**
     * The returned fragment and the values added to params belong together and must be used in the
     * same query.
     */
    public String getVserversWithAvailabilityIssuesOnClusterQuery(String eventSeverity, String clusterId, List<Object> params) {
        List<Long> ids = findVserversWithAvailabilityIssuesOnCluster(eventSeverity, clusterId);
        return InventoryDaoUtils.handleIsInFilterCriteriaForObjectIds(ids, params);
    }

    public String getVserversWithCapacityIssuesOnClusterQuery(String eventSeverity, String clusterId, List<Object> params) {
        List<Long> ids = findVserversWithCapacityIssuesOnCluster(eventSeverity, clusterId);
        return InventoryDaoUtils.handleIsInFilterCriteriaForObjectIds(ids, params);
    }

    private List<Long> findVserversWithCapacityIssuesOnCluster(String eventSeverity, String clusterId) {
        List<Long> vserverIds = null;
        // clusterId must parse as a long. The cluster is only needed by the else branch below.
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, Long.parseLong(clusterId));
        Multimap<EventTypeCategoryEnum, Event> categoryEventMap = inventoryDaoUtils
                .getEventsOnCategory(EventTypeCategoryEnum.CAPACITY, Long.parseLong(clusterId), DomainObjectDiscriminator.Cluster.getEntityType());
        // Multimap does not have any method to return collection against multiple key. [hence this approach]
        List<Event> vserverRelatedEvents = Lists.newArrayList(categoryEventMap.get(EventTypeCategoryEnum.VOLUME_CAPACITY));
        // Only these four categories are gathered, because a Multimap lookup takes one key at a
        // time. Capacity events filed under any other category are ignored.
        vserverRelatedEvents.addAll(categoryEventMap.get(EventTypeCategoryEnum.VOLUME_SNAPSHOT));
        vserverRelatedEvents.addAll(categoryEventMap.get(EventTypeCategoryEnum.QTREE_CAPACITY));
        vserverRelatedEvents.addAll(categoryEventMap.get(EventTypeCategoryEnum.VSERVER_CAPACITY));

        Map<Vserver, Event> vserverHighestSeverityEventMap = getVserverEventsFromVolumeAndQtreeEvents(vserverRelatedEvents);
        // The match ignores case. Any other string, for example "normal", falls through to the
        // else branch, which selects vservers with no collected event.
        if (eventSeverity.equalsIgnoreCase("critical") || eventSeverity.equalsIgnoreCase("error") || eventSeverity.equalsIgnoreCase("warning")) {
            // list of all vserver-Ids that have events of given severity
            vserverIds = Lists.newArrayList();
            for (Map.Entry<Vserver, Event> entry : vserverHighestSeverityEventMap.entrySet()) {
                // Only the vserver's highest-severity event is checked. A vserver with both a
                // warning and a critical event is returned for "critical" but not for "warning".
                String severity = entry.getValue().getValue().getSeverity().toString();
                if (eventSeverity.equalsIgnoreCase(severity)) {
                    vserverIds.add(entry.getKey().getObjectId());
                }
            }
        } else {
            // list of all vserver-Ids that do not have warning/error/critical events
            // get list of all vserver ids of the given cluster
            // remove the ids of vservers that have any event on them
            vserverIds = vserverEntityManager.findVserverIdsByCluster(cluster);
            for (Map.Entry<Vserver, Event> entry : vserverHighestSeverityEventMap.entrySet()) {
                vserverIds.remove(entry.getKey().getObjectId());
            }
        }
        return vserverIds;
    }

    // From the given capacity events, pick the most severe event per vserver.
    private Map<Vserver, Event> getVserverEventsFromVolumeAndQtreeEvents(List<Event> vserverRelatedEvents) {

        // Works in two phases: events are first keyed by vserver id, then the ids are resolved to
        // Vserver objects for the result.
        Map<Vserver, Event> map = Maps.newHashMap();
        Map<Long, Event> vserverHighestSevereEventMap = Maps.newHashMap();
        for (Event event : vserverRelatedEvents) {
            // Events that carry no vserver id cannot be attributed to a vserver and are skipped.
            if (event.getVserverId() != null) {
                // If no entry in map for this vserver, add an entry
                if (vserverHighestSevereEventMap.get(event.getVserverId()) == null) {
                    vserverHighestSevereEventMap.put(event.getVserverId(), event);
                } else { // Replace if this event has higher or equal severity
                    Event local = vserverHighestSevereEventMap.get(event.getVserverId());
                    // Ties also replace the stored event, so among equally severe events the last
                    // one in list order is kept. For two warnings, the second wins.
                    if (event.getValue().getSeverity().isMoreSevereOrEqualTo(local.getValue().getSeverity())) {
                        vserverHighestSevereEventMap.put(event.getVserverId(), event);
                    }
                }

            }
        }

        Iterator<Map.Entry<Long, Event>> entries = vserverHighestSevereEventMap.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<Long, Event> entry = entries.next();
            Vserver vserver = domainObjectEntityManager.findObjectById(Vserver.class, entry.getKey());
            // Ids that no longer resolve to a Vserver are dropped. The caller therefore neither
            // selects them nor removes them from the cluster list.
            if (vserver != null) {
                map.put(vserver, entry.getValue());
            }
        }
        return map;

    }

    private List<Long> findVserversWithAvailabilityIssuesOnCluster(String eventSeverity, String clusterId) {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, Long.parseLong(clusterId));
        Multimap<EventTypeCategoryEnum, Event> categoryEventMap = inventoryDaoUtils
                .getEventsOnCategory(EventTypeCategoryEnum.AVAILABILITY, Long.parseLong(clusterId), DomainObjectDiscriminator.Cluster.getEntityType());
        // Events from every availability category are flattened into one list and then grouped by
        // source type.
        List<Event> events = Lists.newArrayList(categoryEventMap.values());
        Multimap<String, Event> eventSourceTypeMap = Multimaps.index(events, Event.EVENT_SOURCETYPE_SELECTOR);
        List<Event> vserverEvents;
        // Multimaps.index produces a list-backed multimap, so this cast holds. A missing key
        // yields an empty list rather than null.
        vserverEvents = (List<Event>) eventSourceTypeMap.get(DomainObjectUtils.getTypeName(Vserver.class));

        // EventSeverity.valueOf needs the exact constant name and throws IllegalArgumentException
        // otherwise, unlike the case-insensitive capacity path.
        return inventoryDaoUtils.getRequiredIds(EventSeverity.valueOf(eventSeverity),
                vserverEvents,
                vserverEntityManager.findVserverIdsByCluster(cluster));
    }
}
