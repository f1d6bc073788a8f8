package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Predicate;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

/**
 * Controller class to handle all inventory change events for cluster nodes.
 */
@Named
@RequestScoped
public class ClusterNodeEventTypesController implements InventoryChangeListener<ClusterNode> {

    @Inject
    private SfoSettingsEventTypeController sfoSettingsEventTypeController;

    @Inject
    private SfoNodeStatusEventTypeController sfoNodeStatusEventTypeController;

    @Inject
    private SfoStateEventTypeController sfoStateEventTypeController;

    @Inject
    private SfoTakeoverEventTypeController sfoTakeoverEventTypeController;

    @Inject
    private SfoInterconnectEventTypeController sfoInterconnectEventTypeController;

    @Inject
    private EnvFanEventTypeController fanEventTypeController;

    @Inject
    private EnvPowerEventTypeController powerSupplyEventTypeController;

    @Inject
    private EnvNVRAMEventTypeController envNVRAMEventTypeController;

    @Inject
    private EventEntityManager eventEntityManager;

    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<ClusterNode> inserted, boolean isInitialDiscovery) {
        createEvents(inserted);
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<ClusterNode> updated, InventoryAttributeChanges inventoryAttributeChanges) {
        createEvents(updated);
    }

    @VisibleForTesting
    void createEvents(Set<ClusterNode> clusterNodes) {
        List<EventSpec> eventSpecs = Lists.newArrayList();

        // Sets.filter returns a live view over the input set, not a copy.
        final Set<ClusterNode> allSingleNodes = Sets.filter(clusterNodes, new Predicate<ClusterNode>() {
            @Override
            public boolean apply(ClusterNode input) {
                return input.getCluster().hasSingleNode();
            }
        });

        // Only the first single-node cluster node is handled; the method returns right after it,
        // so multi-node processing is skipped whenever any single-node entry is present in the
        // batch.
        for (ClusterNode singleNode : allSingleNodes) {
            // Create EnvironmentSubsystem event for environment subsystem status and internal component individual status
            eventSpecs.addAll(createNodeEnvironmentAndInternalComponentEvents(singleNode));
            // Only the first node of a single node cluster is handled
            eventEntityManager.createAndSaveEvents(eventSpecs);
            return;
        }

        // Multi node clusters control the storage failover (SFO)
        // functionality that causes a node to take over its partner
        // node when the partner node goes out of service.

        // This sort creates an ordering where we always choose one as the live node
        final SortedSet<ClusterNode> allMultiNodes = ImmutableSortedSet.copyOf(new Comparator<ClusterNode>() {
            @Override
            public int compare(ClusterNode left, ClusterNode right) {
                return left.getFullName().compareTo(right.getFullName());
            }
        }, Sets.difference(clusterNodes, allSingleNodes));

        BiMap<ClusterNode, ClusterNode> liveToPartnerMap = HashBiMap.create();

        for (ClusterNode clusterNode : allMultiNodes) {
            // SFO settings event per node; one node of each partner pair is picked as the live node
            eventSpecs.add(sfoSettingsEventTypeController.createEventSpec(clusterNode));
            // A node becomes a live key only if it has a partner, its partner is not already a
            // key, and it is not already some key's partner, so each pair appears once.
            if (clusterNode.getPartnerNode() != null && !liveToPartnerMap.containsKey(clusterNode.getPartnerNode()) &&
                    !liveToPartnerMap.containsValue(clusterNode)) {
                liveToPartnerMap.forcePut(clusterNode, clusterNode.getPartnerNode());
            }
        }

        for (ClusterNode multiNode : allMultiNodes) {
            eventSpecs.addAll(sfoNodeStatusEventTypeController.createEventSpecs(multiNode));
        }

        // Pair-level SFO events and environment events for both nodes are created once per pair,
        // from the live node.
        for (ClusterNode liveNode : liveToPartnerMap.keySet()) {
            // create all other events which are based on either of node status
            eventSpecs.addAll(sfoStateEventTypeController.createEventSpecs(liveNode));
            eventSpecs.addAll(sfoInterconnectEventTypeController.createEventSpecs(liveNode));
            eventSpecs.addAll(sfoTakeoverEventTypeController.createEventSpecs(liveNode));
            // Create EnvironmentSubsystem event for environment subsystem status and internal component individual status
            eventSpecs.addAll(createNodeEnvironmentAndInternalComponentEvents(liveNode));
            // Environment events for the partner are created here, so a partner is covered only
            // through its live node.
            eventSpecs.addAll(createNodeEnvironmentAndInternalComponentEvents(liveNode.getPartnerNode()));
        }

        if (!CollectionUtils.isEmpty(eventSpecs)) {
            // Individual controllers may return null specs; these are dropped before saving.
            eventSpecs = CollectionUtils.filterIntoList(eventSpecs, new Predicate<EventSpec>() {
                @Override
                public boolean apply(EventSpec input) {
                    return input != null;
                }
            });

            eventEntityManager.createAndSaveEvents(eventSpecs);
        }
    }

    /**
     * Each environment event is added only when the matching status on the node is known.
     */
    private List<EventSpec> createNodeEnvironmentAndInternalComponentEvents(ClusterNode clusterNode) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        if (clusterNode.getFanStatus() != null) {
            eventSpecs.add(fanEventTypeController.createEventSpec(clusterNode));
        }

        if (clusterNode.getPowerSupplyStatus() != null) {
            eventSpecs.add(powerSupplyEventTypeController.createEventSpec(clusterNode));
        }

        if (clusterNode.getNvramBatteryStatusEnum() != null) {
            eventSpecs.add(envNVRAMEventTypeController.createEventSpec(clusterNode));
        }
        return eventSpecs;
    }

}
