/*
 * Builds MetroCluster relationship event specs from a set of ONTAP alerts and an inter-cluster
 * link status. Subclasses map the link status to their event type value, and the alerts are
 * attached as a single argument holding their object ids.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterRelationship;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccInterClusterConnectionProcessor;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Base class for all inter-cluster connection event type controllers.
 */
@Named
@RequestScoped
public abstract class AbstractInterClusterConnectionEventTypeController<T extends AbstractInterClusterConnectionEventTypeController.InterClusterConnectionEventTypeValue> extends OntapSystemHealthAlertBasedEventTypeController {

    @Inject
    private ConversionService conversionService;

    /**
     * Bound for T, so each subclass's values carry an event type name and value name.
     */
    protected static abstract class InterClusterConnectionEventTypeValue extends EventTypeValueSpec {

        protected InterClusterConnectionEventTypeValue(String eventTypeName, String eventTypeValueName) {
            super(eventTypeName, eventTypeValueName);
        }
    }

    /**
     * Turns the alert set into an id string with the inherited helper and pairs it with the value
     * chosen for the link status.
     */
    public EventSpec createEventSpec(MetroClusterRelationship metroClusterRelationship,  Set<OntapAlert> ontapAlerts, MccInterClusterConnectionProcessor.InterClusterLinkStatus linkStatus) {
        return new EventSpec(metroClusterRelationship, getEventTypeValue(linkStatus),
                ALERT_OBJ_IDS.createArgument(conversionService, convertAlertListToObjIdsString(ontapAlerts))
        );
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        // Declares only the alert id parameter, matching the one argument createEventSpec
        // attaches.
        return ImmutableSet.of(
                ALERT_OBJ_IDS
        );
    }

    protected abstract T getEventTypeValue(MccInterClusterConnectionProcessor.InterClusterLinkStatus linkStatus);
   
}
