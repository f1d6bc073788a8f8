/*
 * Declares the "cluster.added" event type and its two string parameters, the cluster name and the
 * failure reason, and saves a "failed" event of that type when a cluster cannot be added.
 * getParameters lists the same two constants that createClusterAddFailedEvent uses to build the
 * event's arguments. getSuppressionKey builds its key from the event together with the event's
 * cluster-name argument.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.entity.platform.common.ManagementStationEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class ClusterAddedEventTypeController extends EventTypeController {

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private ManagementStationEntityManager managementStationEntityManager;

    public static final EventParameter<String> PARAM_CLUSTER_NAME =
            EventParameter.create("cluster-name", String.class);

    public static final EventParameter<String> PARAM_CLUSTER_ADD_FAILED_REASON =
            EventParameter.create("cluster-add-failed-reason", String.class);

    @Override
    public Set<String> getHandledEventTypes() {
        // Same type name that createClusterAddFailedEvent puts in its EventTypeValueSpec.
        return Collections.singleton("cluster.added");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>> of(
                PARAM_CLUSTER_NAME, PARAM_CLUSTER_ADD_FAILED_REASON);
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // The cluster-name argument is run through StringUtils.nullSafe before it becomes part of
        // the key.
        return new EventSuppressionKey(event,
                StringUtils.nullSafe(event.getArgumentValue(PARAM_CLUSTER_NAME)));
    }

    public void createClusterAddFailedEvent(String clusterName, String clusterNotReachableReason) {
        // The event's subject is the management station, not a cluster object. The "failed" value
        // under "cluster.added" marks the failure variant, and each string is turned into an
        // argument through the injected ConversionService.
        eventEntityManager.createAndSaveEvent(new EventSpec(
                managementStationEntityManager.getManagementStation(),
                new EventTypeValueSpec("cluster.added", "failed"),
                PARAM_CLUSTER_NAME.createArgument(conversionService, clusterName),
                PARAM_CLUSTER_ADD_FAILED_REASON.createArgument(conversionService, clusterNotReachableReason)));
    }
}
