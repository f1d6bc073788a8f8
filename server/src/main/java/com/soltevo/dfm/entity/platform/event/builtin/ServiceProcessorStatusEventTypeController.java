/*
 * Raises service-processor status events for every node of a cluster after a collection completes.
 * onCompletion loads the cluster's nodes, builds at most one spec per node with createEventSpec,
 * and saves all of them in one call. createEventSpec maps a node's service processor to
 * NotConfigured, to Offline with its IP address and status text as parameters, to Online, or to no
 * event. Value holds the three event values. The controller declares the two parameters and covers
 * releases from RR_8_1_1 up to MAX_RELEASE.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.fas.ServiceProcessor;
import com.soltevo.dfm.entity.inventory.ontap.fas.ServiceProcessorStatus;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
class ServiceProcessorStatusEventTypeController extends EventTypeController
        implements CollectionCompletionListener {

    /**
     * The private constructor limits the values to the three constants, all of type
     * service-processor.status.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value OFFLINE            = new Value("Offline");
        public static final Value ONLINE            = new Value("Online");
        public static final Value NOT_CONFIGURED    = new Value("NotConfigured");

        private Value(final String name) {
            super("service-processor.status", name);
        }
    }

    /**
     * Only Offline events carry these two parameters.
     */
    private static final EventParameter<String> PARAM_IP_ADDRESS    = EventParameter.create("ipAddress", String.class);
    private static final EventParameter<String> PARAM_STATUS        = EventParameter.create("status", String.class);

    @Inject
    private ConversionService conversionService;
    @Inject
    private ClusterNodeEntityManager clusterNodeEntityManager;
    @Inject
    private EventEntityManager eventEntityManager;

    @Override
    public void onCompletion(
            ClusterPayload clusterPayload,
            long dataSourceId,
            NamedResourceReference<Cluster> clusterRef,
            ChangeType changeType,
            DateTime updateTime) {
         // The list passed with the lookup names "serviceProcessor", the association
         // createEventSpec reads from each node.
         List<ClusterNode> clusterNodes = clusterNodeEntityManager
                        .findClusterNodesByClusterId(clusterRef.getObjectId(),
                                ImmutableList.of("serviceProcessor"));
        // create all events in one call
        List<EventSpec> eventSpecs = Lists.newArrayList();
        // Reassigned on every pass of the loop, so a null from one node never carries over to the
        // next.
        EventSpec eventSpec = null;
        for (ClusterNode node: clusterNodes) {
            eventSpec = createEventSpec(node);
            if (eventSpec != null) {
                eventSpecs.add(eventSpec);
            }
        }
        // Called even when the list is empty, for example for a cluster with no nodes or with no
        // node that yields an event.
        eventEntityManager.createAndSaveEvents(eventSpecs);
     }

    @VisibleForTesting
    EventSpec createEventSpec(ClusterNode node) {
        EventSpec eventSpec = null;
        ServiceProcessor serviceProcessor = node.getServiceProcessor();

        if (serviceProcessor != null) {
            // The IP check comes first, so an explicit false gives NotConfigured whatever the
            // status is. A null value falls through to the status checks.
            if (serviceProcessor.getIpConfigured() != null && !serviceProcessor.getIpConfigured()) {
                eventSpec = new EventSpec(node, Value.NOT_CONFIGURED);
            }
            else if (serviceProcessor.getStatusEnum() != ServiceProcessorStatus.ONLINE && serviceProcessor.getStatusEnum() != ServiceProcessorStatus.NODE_OFFLINE) {
                eventSpec = new EventSpec(node, Value.OFFLINE,
                        PARAM_IP_ADDRESS.createArgument(conversionService, serviceProcessor.getIpAddress()),
                        PARAM_STATUS.createArgument(conversionService, serviceProcessor.getStatus()));
            } else if (serviceProcessor.getStatusEnum() == ServiceProcessorStatus.ONLINE) {
                return new EventSpec(node, Value.ONLINE);
            }
        }
        return eventSpec;
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("service-processor.status");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>>of(PARAM_IP_ADDRESS, PARAM_STATUS);
    }

    @Override
    public int getOrder() {
        // Uses order 100, unlike the Integer.MAX_VALUE returned by the RSH and SSH cipher
        // controllers.
        return 100;
    }

    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.RR_8_1_1;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }
}
