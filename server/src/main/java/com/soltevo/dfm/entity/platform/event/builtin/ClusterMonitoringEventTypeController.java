/*
 * Each call builds and immediately saves one cluster.monitoring event. A failed event carries the
 * cluster name and a reason; a succeeded event carries the name alone. The two outcomes are the
 * FAILED and SUCCEEDED values of the nested spec class, both under the cluster.monitoring type
 * that getHandledEventTypes reports.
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
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Controller class to handle events related to a clusters monitoring attempt
 */
@Named
@RequestScoped
public class ClusterMonitoringEventTypeController extends EventTypeController {

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private ConversionService conversionService;

    public static final EventParameter<String> PARAM_CLUSTER_NAME =
            EventParameter.create("cluster-name", String.class);

    public static final EventParameter<String> PARAM_CLUSTER_MONITORING_FAILED_REASON =
            EventParameter.create("failed-reason", String.class);

    /**
     * Value specs for the cluster.monitoring type. The private constructor keeps new values inside
     * this class, and FAILED and SUCCEEDED are the only ones the shown code creates.
     */
    public static class Value extends EventTypeValueSpec {

        public static final Value FAILED = new Value("failed");
        public static final Value SUCCEEDED = new Value("succeeded");

        private Value(String type) {
            super("cluster.monitoring", type);
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return ImmutableSet.of("cluster.monitoring");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        // Lists both parameters, even though a succeeded event carries only the cluster name.
        return ImmutableSet.of(PARAM_CLUSTER_NAME, PARAM_CLUSTER_MONITORING_FAILED_REASON);
    }

    public void createCollectionFailedEvent(Cluster cluster, String reason) {

        // The reason string goes to the conversion service as given, and the cluster name comes
        // from getName rather than a full name.
        EventSpec eventSpec = new EventSpec(
                cluster, Value.FAILED,
                PARAM_CLUSTER_NAME.createArgument(conversionService, cluster.getName()),
                PARAM_CLUSTER_MONITORING_FAILED_REASON.createArgument(conversionService, reason));

        eventEntityManager.createAndSaveEvent(eventSpec);
    }

    public void createCollectionSucceededEvent(Cluster cluster) {

        EventSpec eventSpec = new EventSpec(
                cluster,
                Value.SUCCEEDED,
                PARAM_CLUSTER_NAME.createArgument(conversionService, cluster.getName()));

        eventEntityManager.createAndSaveEvent(eventSpec);
    }
}
