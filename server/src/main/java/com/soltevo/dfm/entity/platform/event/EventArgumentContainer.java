/*
 * Holds an ordered list of event arguments and gives access to them by parameter name, as plain
 * values, or as JSON. Lookups scan the list in order and match on the parameter name, and
 * setArgumentValue changes the matched argument in place rather than replacing it. toJson writes a
 * JSON array made of each argument's own JSON. fromJson reads such an array back, handing each
 * element to EventArgument.fromJson together with a ConversionService.
 */
package com.soltevo.dfm.entity.platform.event;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.springframework.core.convert.ConversionService;

public class EventArgumentContainer {

    private List<EventArgument<?>> eventArguments;

    public EventArgumentContainer(EventArgument<?>... eventArguments) {
        // Arrays.asList gives a fixed-size list backed by the caller's array, so arguments cannot
        // be added or removed afterwards.
        this(Arrays.asList(eventArguments));
    }

    EventArgumentContainer(List<EventArgument<?>> eventArguments) {
        this.eventArguments = eventArguments;
    }

    List<EventArgument<?>> getEventArguments() {
        return eventArguments;
    }

    List<Object> getArgumentValues() {
        // Lists.transform returns a lazy view, so each value is read from its argument on access
        // and later setArgumentValue calls show through.
        return Lists.transform(eventArguments, new Function<EventArgument<?>, Object>() {
            @Override
            public Object apply(EventArgument<?> from) {
                return from.getValue();
            }
        });
    }

    public <T> EventArgument<T> getArgument(EventParameter<T> parameter) {
        for (EventArgument<?> eventArgument: eventArguments) {
            if (eventArgument.getParameterName().equals(parameter.getName())) {
                // The cast is unchecked, and the first argument whose name matches wins, so with
                // duplicate names the later ones are never returned.
                return (EventArgument<T>)eventArgument;
            }
        }
        return null;
    }

    public <T> T getArgumentValue(EventParameter<T> parameter) {
        EventArgument<T> argument = getArgument(parameter);
        // A missing parameter and an argument whose value is null both give null here.
        if (argument == null) {
            return null;
        }
        return argument.getValue();
    }

    public <T> void setArgumentValue(EventParameter<T> parameter, T value) {
        EventArgument<T> argument = getArgument(parameter);
        if (argument == null) {
            // Setting never adds an argument; the parameter must already be present in the list.
            throw new IllegalArgumentException("Unknown argument " + parameter.getName());
        }
        argument.setValue(value);
    }

    Object[] getArgumentValuesArray()
    {
        Object[] values = new Object[eventArguments.size()];
        int i = 0;
        for (EventArgument<?> arg : eventArguments)
        {
            values[i++] = arg.getValue();
        }
        return values;
    }

    void toJson(JsonGenerator jgen) throws IOException {
        jgen.writeStartArray();
        for (EventArgument<?> eventArgument : eventArguments) {
            eventArgument.toJson(jgen);
        }
        jgen.writeEndArray();
        // Flushing pushes the finished array to the generator's underlying output.
        jgen.flush();
    }

    static EventArgumentContainer fromJson(JsonParser jp, ConversionService conversionService) throws IOException {
        // The parser must sit just before the array, since this reads START_ARRAY itself; any
        // other token throws IllegalStateException.
        Preconditions.checkState(jp.nextToken() == JsonToken.START_ARRAY);
        List<EventArgument<?>> eventArguments = Lists.newArrayList();
        // Each nextToken moves to the start of the next element or to END_ARRAY, so
        // EventArgument.fromJson must consume exactly one whole element.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
            eventArguments.add(EventArgument.fromJson(jp, conversionService));
        }
        return new EventArgumentContainer(eventArguments);
    }
}
