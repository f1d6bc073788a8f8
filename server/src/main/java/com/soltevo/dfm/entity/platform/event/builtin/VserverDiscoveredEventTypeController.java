/*
 * Creates the vserver.discovered event for a newly found vserver, acting as the discovery event
 * factory for Vserver objects. Each event uses the fixed vserver-discovered value and carries the
 * vserver's full name as its single vserver-name argument, converted through the injected
 * conversion service.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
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
 * Event type controller for the vserver.discovered event type.
 *
 */
@Named
@RequestScoped
public class VserverDiscoveredEventTypeController extends EventTypeController
      implements ObjectDiscoveryEventFactory<Vserver> {

    /**
     * The vserver.discovered event type value spec.
     */
    @VisibleForTesting
    static final EventTypeValueSpec VSERVER_DISCOVERED_EVENT_TYPE_VALUE_SPEC =
        new EventTypeValueSpec("vserver.discovered", "vserver-discovered");

    /**
     * The vserver-name parameter.
     */
    private static final EventParameter<String> PARAM_VSERVER_NAME =
        EventParameter.create("vserver-name", String.class);
    
    /** Allows creation of the event arguments. */
    @Inject
    private ConversionService conversionService;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("vserver.discovered");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_VSERVER_NAME);
    }

    /**
     * The vserver itself is the event source here, whereas deletion events attach to the owning
     * cluster.
     */
    @Override
    public EventSpec createDiscoveryEvent(Vserver vserver) {
        return new EventSpec(vserver, VSERVER_DISCOVERED_EVENT_TYPE_VALUE_SPEC,
            PARAM_VSERVER_NAME.createArgument(conversionService, vserver.getFullName()));
    }

}
