/*
 * Raises an event when a cluster's log forwarding destinations attribute changes between
 * collections. On each inventory update, createEvents looks up the change record for that
 * attribute on each cluster and builds an event carrying the old and new values. It then saves the
 * whole batch in one call. onInsert does nothing, so newly discovered clusters never raise this
 * event, and creation is further gated by the security dashboard option read from the option
 * store.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.collector.AttributeChangeRecord;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Defines events that are triggered when the log forwarding event destination changes
 */
@Named
@RequestScoped
public class LogForwardDestinationsChangeEventTypeController extends EventTypeController
        implements InventoryChangeListener<Cluster> {
    /**
     * Key passed to getRecord for each cluster; only changes recorded under this exact name are
     * seen.
     */
    static final String LOG_FORWARD_DESTINATIONS_ATTRIBUTE = "logForwardDestinations";

    /**
     * Its type name matches the single type returned by getHandledEventTypes.
     */
    @VisibleForTesting
    public static final EventTypeValueSpec CLUSTER_LOG_FORWARD_DESTINATIONS_CHANGED_EVENT_TYPE_VALUE_SPEC =
            new EventTypeValueSpec("cluster.log.forwarding.destinations.changed", "ocumLogForwardDestinationsChanged");

    @VisibleForTesting
    static final EventParameter<String> PARAM_CLUSTER_OLD_DESTINATIONS =
            EventParameter.create("cluster-old-destination", String.class);

    @VisibleForTesting
    static final EventParameter<String> PARAM_CLUSTER_NEW_DESTINATIONS =
            EventParameter.create("cluster-new-destination", String.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private OptionValueStore optionValueStore;

    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<Cluster> entities, boolean isInitialClusterDiscovery) {
    }

    @Override
    public void onUpdate(
            ClusterPayload clusterPayload,
            Set<Cluster> clusters,
            InventoryAttributeChanges inventoryAttributeChanges) {
        createEvents(clusters, inventoryAttributeChanges);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("cluster.log.forwarding.destinations.changed");
    }

    public void createEvents(Set<Cluster> clusters, InventoryAttributeChanges inventoryAttributeChanges) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        // Read once per batch; when the option is absent it defaults to "true", and
        // Boolean.parseBoolean turns any value other than a case-insensitive "true" into false, so
        // for example "yes" disables these events.
        Boolean isSecurityDashboardEnabled = Boolean.parseBoolean(Optional.ofNullable(optionValueStore.toMap()
                                .get("security.dashboard.enabled"))
                        .orElse("true"));
        for (Cluster cluster : clusters) {
            AttributeChangeRecord attributeChangeRecord =
                    inventoryAttributeChanges.getRecord(cluster.getObjectId(), LOG_FORWARD_DESTINATIONS_ATTRIBUTE);

            // Both conditions must hold: a cluster with no record adds nothing, and when the
            // dashboard option is off no cluster adds anything.
            if (attributeChangeRecord != null && isSecurityDashboardEnabled) {
                eventSpecs.add(createEventSpec(cluster, attributeChangeRecord));
            }
        }
        // Skips the save call entirely when no cluster qualified.
        if (!eventSpecs.isEmpty()) {
            eventEntityManager.createAndSaveEvents(eventSpecs);
        }
    }

    /**
     * Builds one event from the record's old and new values, each converted through the conversion
     * service into the string parameters.
     */
    public EventSpec createEventSpec(Cluster cluster, AttributeChangeRecord attributeChangeRecord) {
        return new EventSpec(
                cluster,
                CLUSTER_LOG_FORWARD_DESTINATIONS_CHANGED_EVENT_TYPE_VALUE_SPEC,
                PARAM_CLUSTER_OLD_DESTINATIONS.createArgument(
                        conversionService, attributeChangeRecord.getOldValue()),
                PARAM_CLUSTER_NEW_DESTINATIONS.createArgument(
                        conversionService, attributeChangeRecord.getNewValue()));
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_CLUSTER_OLD_DESTINATIONS, PARAM_CLUSTER_NEW_DESTINATIONS);
    }
}
