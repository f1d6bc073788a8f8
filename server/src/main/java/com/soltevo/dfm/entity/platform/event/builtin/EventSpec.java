/*
 * Holds what is needed to create one event: the source object, a type-value pair, an optional
 * impact area and the arguments. Event type controllers build it and the event entity manager
 * consumes it. The source's name and resource key are copied at construction, so later changes to
 * the source do not alter them.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.EventArgument;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventParameter;

import java.util.Arrays;

/**
 * Data Transfer object holding specifications for event to be created.
 *
 */
public class EventSpec {

    private final EventSource eventSource;
    private final EventTypeValueSpec eventTypeValueSpec;
    private final EventArgument<?>[] eventArguments;
    private final EventImpactArea impactArea;

    private String eventSourceFullName;

    private ResourceKey eventSourceResourceKey;

    public EventSpec(EventSource eventSource, EventImpactArea impactArea, EventTypeValueSpec eventTypeValue, EventArgument<?>... eventArguments) {
        this.eventSource = eventSource;
        // Reading the name here means a null eventSource throws a NullPointerException at
        // construction.
        this.eventSourceFullName = eventSource.getName();
        this.eventSourceResourceKey = eventSource.getResourceKey();
        this.eventTypeValueSpec = eventTypeValue;
        this.impactArea = impactArea;
        this.eventArguments = eventArguments;
    }

    public EventSpec(EventSource eventSource, EventTypeValueSpec eventTypeValue, EventArgument<?>... eventArguments) {
        // Specs built with this constructor have a null impact area.
        this(eventSource, null, eventTypeValue, eventArguments);
    }

    public EventSource getEventSource() {
        return eventSource;
    }

    public DomainObjectReference<EventSource> getEventSourceRef() {
        return DomainObjectReference.forObject(eventSource);
    }

    public String getEventSourceFullName() {
        return eventSourceFullName;
    }

    public ResourceKey getEventSourceResourceKey() {
        return eventSourceResourceKey;
    }

    public EventTypeValueSpec getEventTypeValueSpec() {
        return eventTypeValueSpec;
    }

    public EventImpactArea getImpactArea() {
        return impactArea;
    }

    public EventArgument<?>[] getEventArguments() {
        // Returns a copy, so callers cannot reorder or replace the stored arguments; the argument
        // objects themselves are shared.
        return Arrays.copyOf(eventArguments, eventArguments.length);
    }

    public <T> EventArgument<T> getEventArgument(EventParameter<T> parameter) {
        for (EventArgument<?> argument : eventArguments) {
            // Matches by parameter name and returns the first hit, or null when none matches. The
            // cast does not verify the value type against the parameter.
            if (argument.getParameterName().equals(parameter.getName())) {
                @SuppressWarnings("unchecked")
                EventArgument<T> typedArgument = (EventArgument<T>) argument;
                return typedArgument;
            }
        }
        return null;
    }
}
