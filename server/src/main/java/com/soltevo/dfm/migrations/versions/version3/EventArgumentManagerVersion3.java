/*
 * Request-scoped bean that encodes a list of event arguments to a JSON string and decodes such a
 * string back into a list. Both directions go through EventArgumentContainer with the injected
 * JsonFactory and ConversionService, and an IOException surfaces as an unchecked RuntimeException.
 */
package com.soltevo.dfm.migrations.versions.version3;

import com.fasterxml.jackson.core.JsonFactory;
import com.google.common.base.Throwables;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import org.springframework.core.convert.ConversionService;

@Named("eventArgumentManagerVersion3")
@RequestScoped
public class EventArgumentManagerVersion3 {

    @Inject
    private JsonFactory jsonFactory;

    @Inject
    private ConversionService conversionService;

    EventArgumentContainer packageEventArguments(List<EventArgument<?>> eventArguments) {
        return new EventArgumentContainer(eventArguments);
    }

    @SuppressFBWarnings(value = { "LEST_LOST_EXCEPTION_STACK_TRACE" })
    public String encodeEventArguments(List<EventArgument<?>> eventArguments) {
        try {
            StringWriter out = new StringWriter();
            // The generator writes into the StringWriter, and the container flushes it at the end
            // of toJson, so toString then returns the full JSON.
            packageEventArguments(eventArguments).toJson(jsonFactory.createGenerator(out));
            return out.toString();
        } catch (IOException e) {
            // IOException is a checked exception, so throwIfUnchecked never throws here and the
            // exception is always wrapped below.
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }

    @SuppressFBWarnings(value = { "LEST_LOST_EXCEPTION_STACK_TRACE" })
    public List<EventArgument<?>> decodeEventArguments(String encodedArguments) {
        try {
            EventArgumentContainer container =
                    EventArgumentContainer
                            .fromJson(jsonFactory.createParser(encodedArguments), conversionService);
            return container.getEventArguments();
        } catch (IOException e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }

}
