/*
 * Creates event specs for cluster nodes from an environment status value and an optional raw
 * message. Any message is exposed through getCustomEnvironmentVariables. An older event is
 * obsoleted only when both events share a source, and then either by the base rule or when any
 * argument differs.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.inject.Inject;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.springframework.core.convert.ConversionService;

/**
 * Base class for all storage fas event type controllers.
 */
public abstract class AbstractEnvEventTypeController<T extends AbstractEnvEventTypeController.EnvEventTypeValue>
        extends EventTypeController {
    /**
     * (String) The event raw message.
     */
    public final static EventParameter<String> PARAM_ENV_MESSAGE =
            EventParameter.create("envMessage", String.class);

    /**
     * Variable name under which the stored message is published for the event.
     */
    protected final static String ENV_VAR_ENV_MESSAGE = "DFM_ENV_MESSAGE";

    @Inject
    protected ConversionService conversionService;


    protected static abstract class EnvEventTypeValue extends EventTypeValueSpec {
        protected EnvEventTypeValue(String eventTypeName, String eventTypeValueName) {
            super(eventTypeName, eventTypeValueName);
        }
    }

    public EventSpec createEventSpec(ClusterNode clusterNode, T eventTypeValue) {
        // Delegates with a null message, which yields a spec with no arguments.
        return createEventSpec(clusterNode, eventTypeValue, null);
    }

    public EventSpec createEventSpec(ClusterNode clusterNode, T eventTypeValue, String envMessage) {
        // A missing message adds no argument at all, instead of an argument holding null.
        if (envMessage == null) {
            return new EventSpec(clusterNode, eventTypeValue);
        }
        return new EventSpec(clusterNode, eventTypeValue,
                PARAM_ENV_MESSAGE.createArgument(conversionService, envMessage));
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(
                PARAM_ENV_MESSAGE
        );
    }

    @Override
    public Map<String, String> getCustomEnvironmentVariables(Event event) {
        String eventMessage = event.getArgumentValue(PARAM_ENV_MESSAGE);
        // Events created without a message produce an empty variable map.
        if (eventMessage == null) {
            return Collections.emptyMap();
        }
        return ImmutableMap.of(
                ENV_VAR_ENV_MESSAGE, eventMessage
        );
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // Events on different sources never obsolete each other, even if the base rule would.
        if (!oldEvent.getSource().equals(newEvent.getSource())) {
            return false;
        }

        // Any argument change, such as a new message, makes the old event obsolete.
        return super.shouldObsoleteEvent(oldEvent, newEvent) ||
                !oldEvent.getArguments().equals(newEvent.getArguments());
    }
}
