/*
 * Wraps an ordered list of event arguments, supports lookup by parameter name, and serialises the
 * whole list as a JSON array. Each EventArgument writes and reads its own element of that array.
 * fromJson expects the array start to be the next token, reads arguments until END_ARRAY and
 * builds a new container from them, while toJson writes the arguments in list order and then
 * flushes.
 */
package com.soltevo.dfm.migrations.versions.version3;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;

import org.springframework.core.convert.ConversionService;

/**
 * Holds a list of eventArguments. This class is primarily used as an interim step to simplify the
 * customization of the JSON marshalling/unmarshalling of a list of eventArguments.
 **/
public class EventArgumentContainer {
    private List<EventArgument<?>> eventArguments;

    EventArgumentContainer(List<EventArgument<?>> eventArguments) {
        super();
        this.eventArguments = eventArguments;
    }

    List<EventArgument<?>> getEventArguments() {
        return eventArguments;
    }

    /**
     * Lists.transform returns a live view, so each read picks up the argument's current value, and
     * later changes to the list show through.
     */
    List<Object> getArgumentValues() {
        return Lists.transform(eventArguments, new Function<EventArgument<?>, Object>() {

            @Override
            public Object apply(EventArgument<?> from) {
                return from.getValue();
            }
        });
    }

    /**
     * Linear search that compares names: the first argument with a matching name is returned, and
     * null is returned when none matches.
     */
    public <T> EventArgument<T> getArgument(com.soltevo.dfm.migrations.versions.version2.EventParameter<T> parameter) {
        for (EventArgument<?> eventArgument : eventArguments) {
            if (eventArgument.getParameterName().equals(parameter.getName())) {
                @SuppressWarnings("unchecked")
                EventArgument<T> argument = (EventArgument<T>)eventArgument;
                return argument;
            }
        }
        return null;
    }

    /**
     * Returns null both when no argument has the name and when the matching argument holds null,
     * and the two cases can't be told apart here.
     */
    public <T> T getArgumentValue(com.soltevo.dfm.migrations.versions.version2.EventParameter<T> parameter) {
        EventArgument<T> argument = getArgument(parameter);
        if (argument == null) {
            return null;
        }
        return argument.getValue();
    }

    /**
     * Unlike getArgumentValue, a missing argument raises an error here. The value replaces the
     * existing argument's value in place, and no argument is ever added.
     */
    public <T> void setArgumentValue(com.soltevo.dfm.migrations.versions.version2.EventParameter<T> parameter, T value) {
        EventArgument<T> argument = getArgument(parameter);
        if (argument == null) {
            throw new IllegalArgumentException("Unknown argument " + parameter.getName());
        }
        argument.setValue(value);
    }

    void toJson(JsonGenerator jgen)
            throws IOException {
        jgen.writeStartArray();

        for (EventArgument<?> eventArgument : eventArguments) {
            eventArgument.toJson(jgen);
        }

        jgen.writeEndArray();

        // Flushing pushes buffered output into the generator's target, so a caller reading that
        // writer afterwards sees the whole array.
        jgen.flush();
    }

    static EventArgumentContainer fromJson(JsonParser jp, ConversionService conversionService)
            throws IOException {
        Preconditions.checkState(jp.nextToken() == JsonToken.START_ARRAY);

        List<EventArgument<?>> eventArguments = Lists.newArrayList();
        // Each EventArgument.fromJson call starts on an object's START_OBJECT and ends on its
        // END_OBJECT, so the next token is either another object or END_ARRAY. An empty array
        // yields an empty container.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
            eventArguments.add(EventArgument.fromJson(jp, conversionService));
        }
        return new EventArgumentContainer(eventArguments);
    }
}
