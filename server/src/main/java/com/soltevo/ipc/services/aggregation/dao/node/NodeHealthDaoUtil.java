/*
 * Resolves the sets of cluster-node ids that NodeHealthDao uses as filters. The public query
 * methods first look up ids, then hand them with the caller's params list to
 * InventoryDaoUtils.handleIsInFilterCriteriaForObjectIds and return the resulting clause fragment.
 * The id lookups run in read-only transactions through the node entity manager. The availability
 * lookup keeps only node-sourced, non-SFO availability events on a cluster and passes them, with
 * the cluster's node ids and a severity, to getRequiredIds.
 */
package com.soltevo.ipc.services.aggregation.dao.node;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.ipc.inventory.services.util.InventoryDaoUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class NodeHealthDaoUtil {

    @Inject
    private ClusterNodeEntityManager clusterNodeEntityManager;
    @Inject
    private InventoryDaoUtils inventoryDaoUtils;

    /**
     * Keeps events whose type category is not SFO, so SFO events are dropped from the node
     * availability result.
     */
    private static final Predicate<Event> NODE_AVAILABILITY_EVENT = new Predicate<Event>() {

        @Override
        public boolean apply(Event input) {
            return input.getValue().getType().getEventTypeCategory() != EventTypeCategoryEnum.SFO;
        }

    };

    public String getEventSeverityQuery(String eventSeverity, long clusterId, List<Object> params) {
        // The severity string must match an EventSeverity name exactly.
        EventSeverity eventSeverityObj = EventSeverity.valueOf(eventSeverity);
        // The cluster id is scoped with the Cluster entity type, so events are looked up on that
        // cluster.
        List<Long> ids = findClusterNodesWithAvailabilityIssuesOnCluster(eventSeverityObj, clusterId,
                DomainObjectDiscriminator.Cluster.getEntityType());
        return InventoryDaoUtils.handleIsInFilterCriteriaForObjectIds(ids, params);
    }

    public String getClusterFlexGroupQuery(long volumeId, List<Object> params) {
        List<Long> ids = getClusterNodeIdsAssociatedwithFlexGroup(volumeId);
        return InventoryDaoUtils.handleIsInFilterCriteriaForObjectIds(ids, params);
    }

    public String getClusterNodeIdSvmDRQuery(long vserverId, List<Object> params) {
        List<Long> ids = getClusterNodeIdsAssociatedwithSvmDR(vserverId);
        return InventoryDaoUtils.handleIsInFilterCriteriaForObjectIds(ids, params);
    }

    public String getClusterNodeIdCGQuery(long relationshipId, String type, List<Object> params) {
        List<Long> ids = getClusterNodeIdsAssociatedwithCG(relationshipId, type);
        return InventoryDaoUtils.handleIsInFilterCriteriaForObjectIds(ids, params);
    }

    /**
     * Function to get the list of DomainObjectIds of Cluster Nodes with Availability issues
     */
    @Transactional(readOnly = true)
    public List<Long> findClusterNodesWithAvailabilityIssuesOnCluster(final EventSeverity severity, final Long objectId,
            final String objectType) {

        // Only events in the AVAILABILITY category on the scoping object are fetched.
        Multimap<EventTypeCategoryEnum, Event> categoryEventMap =
                inventoryDaoUtils.getEventsOnCategory(EventTypeCategoryEnum.AVAILABILITY, objectId, objectType);

        List<Event> events = Lists.newArrayList(categoryEventMap.values());

        // Groups the flattened events by source type, so node events can be picked out with one
        // lookup.
        Multimap<String, Event> eventSourceTypeMap = Multimaps.index(events, Event.EVENT_SOURCETYPE_SELECTOR);

        // Multimaps.index returns a list multimap, so the cast to List holds, and a missing key
        // yields an empty list rather than null.
        List<Event> clusterNodeEvents = (List<Event>) eventSourceTypeMap.get(DomainObjectUtils.getTypeName(ClusterNode.class));
        // keep only node events, skipping SFO category events
        clusterNodeEvents = Lists.newArrayList(Collections2.filter(clusterNodeEvents, NODE_AVAILABILITY_EVENT));

        // The double cast through Object treats the scoping object as a Cluster.
        Cluster cluster = (Cluster) (Object) inventoryDaoUtils.findScopingObject(objectId, objectType);

        // Combines the severity, the filtered node events and every node id on the cluster to
        // produce the returned ids.
        return inventoryDaoUtils.getRequiredIds(severity, clusterNodeEvents,
                clusterNodeEntityManager.findClusterNodeIdsByCluster(cluster));
    }

    @Transactional(readOnly = true)
    public List<Long> getClusterNodeIdsAssociatedwithFlexGroup(final Long volumeId) {
        return clusterNodeEntityManager.findClusterNodeIdsCorrespondingtoFlexGroup(volumeId);
    }

    @Transactional(readOnly = true)
    public List<Long> getClusterNodeIdsAssociatedwithSvmDR(final Long vserverId) {
        return clusterNodeEntityManager.findClusterNodeIdsCorrespondingtoSvmDR(vserverId);
    }

    @Transactional(readOnly = true)
    public List<Long> getClusterNodeIdsAssociatedwithCG(final Long relationshipId, final String type) {
        return clusterNodeEntityManager.findClusterNodeIdsCorrespondingtoCG(relationshipId, type);
    }

}
