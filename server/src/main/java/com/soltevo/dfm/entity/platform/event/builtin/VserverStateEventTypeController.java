/*
 * Produces vserver state events. createEvent classifies a vserver as up or down, makes the vserver
 * itself the source and attaches its full name and its cluster's name as arguments.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverState;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverSubType;
import com.soltevo.dfm.entity.platform.event.EventParameter;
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
public class VserverStateEventTypeController extends EventTypeController {

    /**
     * The up and down values of the "vserver.state" event type, which are the only two that
     * createEvent chooses between.
     */
    public static final EventTypeValueSpec VSERVER_STATE_UP_EVENT_TYPE_VALUE_SPEC = new EventTypeValueSpec(
            "vserver.state", "up");

    public static final EventTypeValueSpec VSERVER_STATE_DOWN_EVENT_TYPE_VALUE_SPEC = new EventTypeValueSpec(
            "vserver.state", "down");

    private static final EventParameter<String> PARAM_VSERVER_NAME = EventParameter.create("vserver-name",
            String.class);
    private static final EventParameter<String> PARAM_CLUSTER_NAME = EventParameter.create("cluster-name", String.class);

    @Inject
    private ConversionService conversionService;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("vserver.state");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>> of(PARAM_VSERVER_NAME, PARAM_CLUSTER_NAME);
    }

    public EventSpec createEvent(Vserver vserver) {
        // A vserver counts as up when it is RUNNING, or when its subtype is DP_DESTINATION
        // whatever its state. For example, a stopped DP destination vserver is reported up, while
        // a stopped vserver of any other subtype is reported down.
        EventTypeValueSpec eventValueSpec = (vserver.getStateEnum() == VserverState.RUNNING
                || vserver.getSubTypeEnum() == VserverSubType.DP_DESTINATION)
                        ? VSERVER_STATE_UP_EVENT_TYPE_VALUE_SPEC
                        : VSERVER_STATE_DOWN_EVENT_TYPE_VALUE_SPEC;
        // The cluster name is not passed as a value; it comes from a function that is handed the
        // vserver as its source.
        return new EventSpec(vserver, eventValueSpec,
                PARAM_VSERVER_NAME.createArgument(conversionService, vserver.getFullName()),
                PARAM_CLUSTER_NAME.createArgument(conversionService,
                        source -> source.getCluster().getName(), vserver));
    }

}
