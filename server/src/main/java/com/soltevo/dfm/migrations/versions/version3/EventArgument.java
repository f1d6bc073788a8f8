/*
 * Pairs a parameter name with a typed value and converts that pair to and from a JSON object.
 * toJson writes the name, then either a null value or the value's runtime class name, an
 * elementType for collections, and the value itself. fromJson reads these fields back in exactly
 * that order and rebuilds the value from the class names. Scalars are rebuilt through the
 * ConversionService and collections through the parser's codec. The package-private constructor
 * leaves the name and value unset so fromJson can fill them, and equals and hashCode use only the
 * name and value.
 */
package com.soltevo.dfm.migrations.versions.version3;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.google.common.base.Preconditions;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.IOException;
import java.util.Collection;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.springframework.core.convert.ConversionService;

/**
 * This class represents a single event argument.
 **/
@SuppressFBWarnings("CD_CIRCULAR_DEPENDENCY")
public class EventArgument<T> {
    private static final String FIELD_NAME = "name";
    private static final String FIELD_TYPE = "type";
    private static final String FIELD_ELEMENT_TYPE = "elementType";
    private static final String FIELD_VALUE = "value";
    /**
     * Left out of equals and hashCode. It turns scalar values into strings for toJson and parses
     * them back in fromJson.
     */
    private final transient ConversionService conversionService;

    private String parameterName;
    private T value;

    EventArgument(ConversionService conversionService) {
        super();
        this.conversionService = conversionService;
    }

    public EventArgument(ConversionService conversionService, EventParameter<T> parameter, T value) {
        super();
        this.conversionService = conversionService;
        this.parameterName = parameter.getName();
        this.value = value;
    }

    public String getParameterName() {
        return parameterName;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    /**
     * toJson writes this string for every non-collection value, and fromJson converts it back from
     * String to the recorded class, so both directions go through the ConversionService.
     */
    public String getValueAsString() {
        return conversionService.convert(value, String.class);
    }

    @Override
    public int hashCode() {

        return new HashCodeBuilder()
                .append(parameterName)
                .append(value)
                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof EventArgument<?>)) {
            return false;
        }

        EventArgument<?> that = (EventArgument<?>)obj;

        return new EqualsBuilder()
                .append(parameterName, that.parameterName)
                .append(value, that.value)
                .isEquals();
    }

    @Override
    public String toString() {
        // Renders as name=value; for example, an argument named count holding 5 prints count=5.
        return String.format("%s=%s", parameterName, value);
    }

    void toJson(JsonGenerator jgen) throws IOException {

        jgen.writeStartObject();
        jgen.writeStringField(FIELD_NAME, parameterName);
        // A null value writes no type field, so fromJson finds the value field directly after the
        // name and detects the null case from the token.
        if (value == null) {
            // must write the value field with null value
            jgen.writeFieldName(FIELD_VALUE);
            jgen.writeNull();
        } else {
            // Records the runtime class rather than T, so that fromJson can load it with
            // Class.forName; an ArrayList value, for example, writes java.util.ArrayList.
            jgen.writeStringField(FIELD_TYPE, getValue().getClass().getName());

            if (value instanceof Collection) {
                Collection<?> collectionValue = (Collection<?>)value;

                Class<?> elementType = null;
                // Every element must have exactly the class of the first one, because classes are
                // compared with equals. A list holding an Integer and a Long therefore throws, and
                // so does a subclass of the first element's class.
                for (Object object : collectionValue) {
                    if (elementType == null) {
                        elementType = object.getClass();
                    } else if (!object.getClass().equals(elementType)) {
                        throw new IllegalArgumentException(
                                String.format(
                                        "Collection must only contain one type of object. Found objects with " +
                                                "types %s and %s", object.getClass().getName(), elementType.getName()));
                    }
                }
                // An empty collection has no element to inspect, so Object is recorded as the
                // element type.
                if (elementType == null) {
                    elementType = Object.class;
                }

                jgen.writeStringField(FIELD_ELEMENT_TYPE, elementType.getName());
                // The collection is written as a JSON array through the generator's object writing
                // rather than as a converted string.
                jgen.writeObjectField(FIELD_VALUE, collectionValue);
            } else {
                jgen.writeStringField(FIELD_VALUE, getValueAsString());
            }
        }
        jgen.writeEndObject();
    }

    /**
     * Expects the parser to sit on the argument's START_OBJECT and leaves it on the matching
     * END_OBJECT, so the container's loop can step on to the next argument.
     */
    static EventArgument<?> fromJson(JsonParser jp, ConversionService conversionService)
            throws IOException {
        try {
            Preconditions.checkState(jp.getCurrentToken() == JsonToken.START_OBJECT);

            EventArgument<Object> argument = new EventArgument<>(conversionService);

            // nextValue moves past the field name onto its value, so getCurrentName returns the
            // field name and getText returns its value.
            jp.nextValue();
            Preconditions.checkState(FIELD_NAME.equals(jp.getCurrentName()));
            argument.parameterName = jp.getText();

            // A null token in the second field marks the null-value case, and the value stays
            // null.
            if (jp.nextValue() == JsonToken.VALUE_NULL) {
                // special case if we are processing a null value
                Preconditions.checkState(FIELD_VALUE.equals(jp.getCurrentName()));
            } else {
                Preconditions.checkState(FIELD_TYPE.equals(jp.getCurrentName()));
                // Loading the class by name can throw ClassNotFoundException, which the catch
                // below rethrows as a JsonMappingException.
                Class<?> valueClass = Class.forName(jp.getText());

                jp.nextValue();
                if (Collection.class.isAssignableFrom(valueClass)) {

                    Preconditions.checkState(FIELD_ELEMENT_TYPE.equals(jp.getCurrentName()));
                    Class<?> elementClass = Class.forName(jp.getText());

                    // nextToken stops on the field name rather than its value, so getText returns
                    // the name here, and the token after it must open the array.
                    jp.nextToken();
                    Preconditions.checkState(FIELD_VALUE.equals(jp.getText()));

                    Preconditions.checkState(jp.nextToken() == JsonToken.START_ARRAY);

                    // The codec reads the whole array into the recorded collection type with the
                    // recorded element class, for example a java.util.ArrayList of
                    // java.lang.Integer.
                    argument.value = jp.getCodec().readValue(jp, TypeFactory.defaultInstance()
                            .constructCollectionType((Class<? extends Collection>) valueClass, elementClass));
                } else {
                    Preconditions.checkState(FIELD_VALUE.equals(jp.getCurrentName()));
                    // A scalar is rebuilt by converting its string form to the recorded class.
                    argument.value = conversionService.convert(jp.getText(), valueClass);
                }
            }
            // Any extra field after the value fails this check with an IllegalStateException.
            Preconditions.checkState(jp.nextToken() == JsonToken.END_OBJECT);

            return argument;
        } catch (ClassNotFoundException e) {
            throw new JsonMappingException("Class not found during JSON unmarshalling", e);
        }
    }
}
