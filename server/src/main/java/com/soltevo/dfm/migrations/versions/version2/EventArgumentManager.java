/*
 * Request-scoped bean that encodes a list of event arguments into the JSON string stored as an
 * event's encodedArguments, and decodes such a string back into a list. It uses the injected
 * JsonFactory for both directions and hands the ConversionService to the decoder.
 */
package com.soltevo.dfm.migrations.versions.version2;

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

/**
 * This is a manager that can create and parse
 * {@link EventArgumentContainer} objects.
 */
@Named("eventArgumentManager")
@RequestScoped
public class EventArgumentManager {

  @Inject
  private JsonFactory jsonFactory;
  
  @Inject
  private ConversionService conversionService;

  EventArgumentContainer packageEventArguments(List<EventArgument<?>> eventArguments) {
    return new EventArgumentContainer(eventArguments);
  }

  @SuppressFBWarnings("LEST_LOST_EXCEPTION_STACK_TRACE")
  public String encodeEventArguments(List<EventArgument<?>> eventArguments) {
    try {
      StringWriter out = new StringWriter();
      // The generator writes into the StringWriter and toJson flushes it, so the string is
      // complete when read.
      packageEventArguments(eventArguments).toJson(jsonFactory.createGenerator(out));
      return out.toString();
    } catch (IOException e) {
      // I/O failures leave as unchecked exceptions, so callers need no throws clause.
      Throwables.throwIfUnchecked(e);
      throw new RuntimeException(e);
    }
  }

  @SuppressFBWarnings("LEST_LOST_EXCEPTION_STACK_TRACE")
  public List<EventArgument<?>> decodeEventArguments(String encodedArguments) {
    try {
      EventArgumentContainer container = EventArgumentContainer.fromJson(jsonFactory.createParser(encodedArguments),conversionService);
      // fromJson builds a plain ArrayList, so callers get a modifiable list they may clear or
      // extend.
      return container.getEventArguments();
    } catch (IOException e) {
      Throwables.throwIfUnchecked(e);
      throw new RuntimeException(e);
    }
  }


}
