/*
 * Builds, but does not save, the event spec for a newly discovered cluster node, acting as the
 * ObjectDiscoveryEventFactory for ClusterNode. The caller decides what happens to the returned
 * spec. The event type is cluster.node.added, and it carries the node's full name and its
 * cluster's full name.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.event.ObjectDiscoveryEventFactory;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Controller class for the cluster node discovered event
 */
@Named
@RequestScoped
public class ClusterNodeDiscoveredEventTypeController extends EventTypeController
        implements ObjectDiscoveryEventFactory<ClusterNode> {

    @VisibleForTesting
    static final EventTypeValueSpec CLUSTER_NODE_DISCOVERED_EVENT_TYPE_VALUE_SPEC = new EventTypeValueSpec(
            "cluster.node.added", "cluster-node-added");

    private static final EventParameter<String> CLUSTER_NODE_NAME_PARAM =
            EventParameter.create("cluster-node-name", String.class);

    private static final EventParameter<String> CLUSTER_NAME_PARAM =
            EventParameter.create("cluster-name", String.class);

    @Inject
    private ConversionService conversionService;

    @Override
    public Set<String> getHandledEventTypes() {
        // Returns the same string as the first argument of
        // CLUSTER_NODE_DISCOVERED_EVENT_TYPE_VALUE_SPEC.
        return Collections.singleton("cluster.node.added");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(CLUSTER_NODE_NAME_PARAM, CLUSTER_NAME_PARAM);
    }


    @Override
    public EventSpec createDiscoveryEvent(ClusterNode clusterNode) {
        // The event is attached to the node's cluster, not the node, and both names come from
        // getFullName. Because clusterNode.getCluster() is read twice, the node must already have
        // its cluster set.
        return new EventSpec(clusterNode.getCluster(), CLUSTER_NODE_DISCOVERED_EVENT_TYPE_VALUE_SPEC,
                CLUSTER_NODE_NAME_PARAM.createArgument(conversionService, clusterNode.getFullName()),
                CLUSTER_NAME_PARAM.createArgument(conversionService, clusterNode.getCluster().getFullName())
        );
    }
}
