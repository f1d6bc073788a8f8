/*
 * Builds port status events for one cluster when a collection run finishes and saves them through
 * the event entity manager. onCompletion passes the cluster id to createEventSpecs, which queries
 * offline network ports and offline FC ports per node. It emits one DOWN spec, carrying the
 * offline port names, for each node that appears in either result. It emits one UP spec for every
 * other node of the cluster. getSuppressionKey and shouldObsoleteEvent both take the ports
 * argument into account, so a change in a node's offline port list counts as a new state.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPortEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.san.FcpTargetEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.springframework.core.convert.ConversionService;

/**
 * Port Status Event Type Controller
 * Determines Port Status state transitions for a Cluster and creates the corresponding events
 */
@Named
@RequestScoped
public class PortStatusEventTypeController extends EventTypeController implements CollectionCompletionListener {

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private ConversionService conversionService;

    @Inject
    private ClusterNodeEntityManager clusterNodeEntityManager;

    @Inject
    private NetworkPortEntityManager networkPortEntityManager;

    @Inject
    private FcpTargetEntityManager fcpPortEntityManager;

    /**
     * Value spec for event type "port.status"; the private constructor makes UP and DOWN the only
     * instances.
     */
    public static class Value extends EventTypeValueSpec {

        public static final Value UP = new Value("up");
        public static final Value DOWN = new Value("down");

        private Value(String eventTypeValueName) {
            super("port.status", eventTypeValueName);
        }

    }

    /**
     * String argument listing a node's offline port names; createEventSpecs sets it only on DOWN
     * specs.
     */
    static final EventParameter<String> PARAM_PORTS_NAME = EventParameter.create("ports", String.class);

    @Override
    public Set<String> getHandledEventTypes() {
        return ImmutableSet.of("port.status");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>>of(PARAM_PORTS_NAME);
    }

    /**
     * Of the reference, only the cluster object id is read; the specs are built and then saved in
     * one call.
     */
    public void onCompletion(ClusterPayload clusterPayload, long dataSourceId,  NamedResourceReference<Cluster> clusterRef, ChangeType changeType,
            DateTime updateTime) {
        List<EventSpec> eventSpecs = createEventSpecs(clusterRef.getObjectId());
        eventEntityManager.createAndSaveEvents(eventSpecs);

    }

    public List<EventSpec> createEventSpecs(Long clusterId) {
        List<EventSpec> eventSpecs = Lists.newArrayList();

        // determine the set of nodes on the cluster that have offline ports
        Map<ClusterNode, String> offlineNetworkPorts = networkPortEntityManager
                .findOfflinePortsByCluster(clusterId);
        // Both maps are keyed by node, and each value is the port text for that node, so a node
        // with offline ports of both kinds appears in both maps.
        Map<ClusterNode, String> offlineFcPorts = fcpPortEntityManager
                .findOfflinePortsByCluster(clusterId);

        // Sets.union is a view over the two key sets, so a node in both maps is counted once and
        // gets a single DOWN event.
        Set<ClusterNode> nodesWithOfflinePorts =
                Sets.union(offlineNetworkPorts.keySet(), offlineFcPorts.keySet());

        // then eliminate the nodes that have offline ports to get the set that has
        // all online ports
        Set<ClusterNode> nodesWithAllOnlinePorts =
                Sets.difference(Sets.newHashSet(clusterNodeEntityManager
                        .findClusterNodesByClusterId(clusterId)), nodesWithOfflinePorts);

        // create up events for all the ports on nodes that only have up ports
        for (ClusterNode node : nodesWithAllOnlinePorts) {
            // A node that is missing from both offline maps lands here, including one with no
            // ports at all; membership relies on ClusterNode equality.
            eventSpecs.add(new EventSpec(node, Value.UP));
        }

        // create down events for all the ports on nodes that have at least one
        // down port, but only include the offline ports in the event
        for (ClusterNode node : nodesWithOfflinePorts) {
            // skipNulls drops the side that has no entry for this node; for example, network
            // "e0a,e0b" with no FC entry gives "e0a,e0b", and network "e0a" with FC "0c" gives
            // "e0a,0c".
            eventSpecs.add(new EventSpec(node, Value.DOWN, PARAM_PORTS_NAME.createArgument(conversionService,
                    Joiner.on(",").skipNulls().join(offlineNetworkPorts.get(node), offlineFcPorts.get(node)))));
        }

        return eventSpecs;
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // UP events have no ports argument, so the value goes through StringUtils.nullSafe first;
        // DOWN events that differ only in their port list get different keys.
        return new EventSuppressionKey(event, StringUtils.nullSafe(event.getArgumentValue(PARAM_PORTS_NAME)));
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // Events from different sources never obsolete each other.
        if (!oldEvent.getSource().equals(newEvent.getSource())) {
            return false;
        }

        // On the same source, a change in arguments alone is enough; a DOWN event for "e0a" is
        // obsoleted by a DOWN event for "e0a,e0b".
        return super.shouldObsoleteEvent(oldEvent, newEvent) ||
                !oldEvent.getArguments().equals(newEvent.getArguments());
    }

    public int getOrder() {
        return 100;
    }

    /**
     * Together with getMinUnsupported, this spans the full range between the enum's minimum and
     * maximum release constants.
     */
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.MIN_RELEASE;
    }

    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }

}
