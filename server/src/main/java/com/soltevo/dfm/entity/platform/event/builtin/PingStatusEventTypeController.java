/*
 * Creates ping.status events for a cluster. The "notreachable" value carries the cluster name, its
 * primary host name and a reason, while "reachable" carries only the name and host. Each method
 * builds one EventSpec, converts the values through ConversionService and saves the event at once
 * through EventEntityManager.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Ping status event type controller.
 */
@Named
@RequestScoped
public class PingStatusEventTypeController extends EventTypeController {
    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * These three parameter names are the argument keys stored on ping events; getParameters
     * advertises all of them.
     */
    public static final EventParameter<String> PARAM_CLUSTER_NAME =
            EventParameter.create("cluster-name", String.class);
    public static final EventParameter<String> PARAM_CLUSTER_FQDN_OR_IPADDR =
            EventParameter.create("cluster-fqdn-or-ipaddr", String.class);
    public static final EventParameter<String> PARAM_CLUSTER_NOT_REACHABLE_REASON =
            EventParameter.create("not-reachable-reason", String.class);

    /**
     * The value names are joined with "ping.status", which must match getHandledEventTypes.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value NOT_REACHABLE = new Value("notreachable");
        public static final Value REACHABLE = new Value("reachable");

        private Value(String name) {
            super("ping.status", name);
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("ping.status");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_CLUSTER_NAME, PARAM_CLUSTER_FQDN_OR_IPADDR,
                PARAM_CLUSTER_NOT_REACHABLE_REASON);
    }

    /**
     * Generates an event when cluster is not reachable.
     */
    public void createNotReachableEvent(Cluster cluster, String clusterNotReachableReason) {
        // The reason is stored exactly as the caller passes it; cluster must be non-null because
        // its name and host are read here.
        eventEntityManager.createAndSaveEvent(
                new EventSpec(cluster, Value.NOT_REACHABLE,
                        PARAM_CLUSTER_NAME.createArgument(conversionService, cluster.getName()),
                        PARAM_CLUSTER_FQDN_OR_IPADDR
                                .createArgument(conversionService,
                                        cluster.getPrimaryHostName()),
                        PARAM_CLUSTER_NOT_REACHABLE_REASON.createArgument(conversionService,
                                clusterNotReachableReason)));
    }

    /**
     * Generates an event when cluster is reachable.
     */
    public void createReachableEvent(Cluster cluster) {
        // No reason argument is attached, so reachable events carry only the name and host.
        eventEntityManager.createAndSaveEvent(new EventSpec(cluster, Value.REACHABLE,
                PARAM_CLUSTER_NAME.createArgument(conversionService, cluster.getName()),
                PARAM_CLUSTER_FQDN_OR_IPADDR.createArgument(conversionService,
                        cluster.getPrimaryHostName())));
    }
}
