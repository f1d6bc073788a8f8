/*
 * Holds an ordered list of event arguments and converts it to or from a JSON array with one
 * element per argument, with each element handled by EventArgument. Typed reads and updates both
 * locate their argument through getArgument, which matches on parameter name.
 */
package com.soltevo.dfm.migrations.versions.version2;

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
 * <br>
 * This groups the list of {@link EventArgument} objects for serialization. It
 * will be serialized as the <code>encodedArguments</code> attribute of an
 * event in the database.
 */
class EventArgumentContainer {

  private List<EventArgument<?>> eventArguments;

  EventArgumentContainer(List<EventArgument<?>> eventArguments) {
    this.eventArguments = eventArguments;
  }
  
  List<EventArgument<?>> getEventArguments() {
    return eventArguments;
  }
  
  List<Object> getArgumentValues() {
    // Guava returns a lazy view, so each value is fetched from its argument when accessed and
    // later changes to the list or its arguments show through.
    return Lists.transform(eventArguments, new Function<EventArgument<?>, Object>() {
      @Override
      public Object apply(EventArgument<?> from) {
        return from.getValue();
      }
    });
  }
  
  /**
   * Scans in list order and returns the first argument whose name equals the parameter's, or null
   * when none matches. The cast is unchecked: only names are compared, never value types.
   */
  @SuppressWarnings("unchecked")
  public <T> EventArgument<T> getArgument(EventParameter<T> parameter) {
    for (EventArgument<?> eventArgument : eventArguments) {
      if (eventArgument.getParameterName().equals(parameter.getName())) {
        return (EventArgument<T>) eventArgument;
      }
    }
    return null;
  }

  public <T> T getArgumentValue(EventParameter<T> parameter) {
    EventArgument<T> argument = getArgument(parameter);
    if (argument == null)
      return null;
    return argument.getValue();
  }

  /**
   * Only replaces the value of an existing argument; an unknown name throws instead of adding a
   * new argument.
   */
  public <T> void setArgumentValue(EventParameter<T> parameter, T value) {
    EventArgument<T> argument = getArgument(parameter);
    if (argument == null)
      throw new IllegalArgumentException("Unknown argument " + parameter.getName());
    argument.setValue(value);
  }

  void toJson(JsonGenerator jgen) throws IOException {
    jgen.writeStartArray();
    for (EventArgument<?> eventArgument : eventArguments) {
      eventArgument.toJson(jgen);
    }
    jgen.writeEndArray();
    // Flushing pushes buffered output into the underlying writer, which encodeEventArguments reads
    // right after this returns.
    jgen.flush();
  }

  static EventArgumentContainer fromJson(JsonParser jp, ConversionService conversionService) throws IOException {
    // The parser must sit just before the array, or an IllegalStateException is thrown; an empty
    // array yields an empty container.
    Preconditions.checkState(jp.nextToken() == JsonToken.START_ARRAY);
    List<EventArgument<?>> eventArguments = Lists.newArrayList();
    
    while (jp.nextToken() != JsonToken.END_ARRAY) {
      eventArguments.add(EventArgument.fromJson(jp, conversionService));
    }
    return new EventArgumentContainer(eventArguments);
  }
}
