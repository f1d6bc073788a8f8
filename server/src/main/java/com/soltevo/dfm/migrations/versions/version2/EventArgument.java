package com.soltevo.dfm.migrations.versions.version2;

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
 * An object of this class reifies a key-value pair used in building an Event instance from an EventTypeValue instance.
 */
@SuppressFBWarnings("CD_CIRCULAR_DEPENDENCY")
public class EventArgument<T> {

    /**
     * These names are written by toJson and checked by fromJson. Changing one makes JSON written
     * earlier unreadable.
     */
    private static final String FIELD_NAME = "name";
    private static final String FIELD_TYPE = "type";
    private static final String FIELD_ELEMENT_TYPE = "elementType";
    private static final String FIELD_VALUE = "value";

    /**
     * The transient modifier keeps the service out of Java serialization.
     */
    private final transient ConversionService conversionService;

    private String parameterName;
    private T value;

    /**
     * Used by fromJson, which fills parameterName and value directly.
     */
    EventArgument(ConversionService conversionService) {
        this.conversionService = conversionService;
    }

    public EventArgument(ConversionService conversionService, EventParameter<T> parameter, T value) {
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

    public String getValueAsString() {
        return conversionService.convert(value, String.class);
    }

    /**
     * Hash and equality use only the parameter name and the value. The conversion service is
     * ignored, and equals compares arguments of any type argument.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(parameterName)
                .append(value)
                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (! (obj instanceof EventArgument)) {
            return false;
        }
        EventArgument<?> that = (EventArgument<?>) obj;
        return new EqualsBuilder()
                .append(this.parameterName, that.parameterName)
                .append(this.value, that.value)
                .isEquals();
    }

    @Override
    public String toString() {
        return String.format("%s=%s", parameterName, value);
    }

    /**
     * Writes this object to the provided generator as a map keyed on FIELD_NAME, FIELD_TYPE, and FIELD_VALUE.
     * The FIELD_TYPE value is the FQN of the type of the value object. The FIELD_VALUE value can be either a single
     * value or, if the value object is a collection, an array of values, in which case FIELD_ELEMENT_TYPE is
     * written as well.
     *
     * @param jgen the generator receiving the object representing this event argument
     * @throws IOException if an I/O exception occurs while writing to the stream
     */
    void toJson(JsonGenerator jgen) throws IOException {
        // fromJson reads the fields by position: name, then type, then elementType for collections
        // only, then value. The order written here must stay the same.
        jgen.writeStartObject();
        jgen.writeStringField(FIELD_NAME, parameterName);

        if (value == null) {
            // Since no type information is written with null, the reading method will pick it up and construct
            // the value with a null reference rather than have to deal with a blank string.
            jgen.writeFieldName(FIELD_VALUE);
            jgen.writeNull();
        } else {
            // This is the runtime class name, e.g. java.util.ArrayList for such a list. fromJson
            // loads it with Class.forName, so the class must be loadable when the JSON is read.
            jgen.writeStringField(FIELD_TYPE, getValue().getClass().getName());
            if (value instanceof Collection) {
                Collection<?> collectionValue = (Collection) value;

                // All elements must share one type
                Class<?> elementType = null;
                // Classes are compared exactly. A list holding an Integer and a Long throws, even
                // though both are Numbers.
                for (Object object : collectionValue) {
                    if (elementType == null) {
                        elementType = object.getClass();
                    } else if (!object.getClass().equals(elementType)) {
                        throw new IllegalArgumentException(String.format(
                                "Collection must only contain one type of object. " +
                                "Found objects with types %s and %s", object.getClass().getName(), elementType.getName()));
                    }

                }
                // If the collection was empty, assume elements are of the base object type
                if (elementType == null) {
                    elementType = Object.class;
                }

                // If the value is a collection, write the type of the individual elements
                jgen.writeStringField(FIELD_ELEMENT_TYPE, elementType.getName());
                // Collections are written through the generator's codec as a JSON array, bypassing
                // the conversion service.
                jgen.writeObjectField(FIELD_VALUE, collectionValue);
            } else {
                // Scalars are written as their converted string. fromJson converts that string
                // back to the named class, so the conversion must round-trip.
                jgen.writeStringField(FIELD_VALUE, getValueAsString());
            }
        }
        jgen.writeEndObject();
    }

    /**
     * Returns a new EventArgument object from the data contained within the provided parser.
     *
     * @param jp the parser containing a representation of the object
     * @param conversionService a {@link ConversionService} that can convert the String representation
     *   in the parser into the (possibly complex) object contained in the EventArgument.
     * @return a populated EventArgument object
     * @throws IOException if an I/O exception occurs while reading the stream
     */
    @SuppressWarnings("unchecked")
    static EventArgument<?> fromJson(JsonParser jp, ConversionService conversionService) throws IOException {
        try {
            // The parser must sit on this argument's START_OBJECT and is left on the matching
            // END_OBJECT. Failed checks throw IllegalStateException, not IOException.
            Preconditions.checkState(jp.getCurrentToken() == JsonToken.START_OBJECT);
            EventArgument argument = new EventArgument<Object>(conversionService);

            // nextValue skips the field-name token and lands on its value, while getCurrentName
            // still reports the field name.
            jp.nextValue();  // Get value of first field, which is FIELD_NAME
            Preconditions.checkState(FIELD_NAME.equals(jp.getCurrentName()));
            argument.parameterName = jp.getText();

            if (jp.nextValue() == JsonToken.VALUE_NULL) {
                // If the value object was written as null, no type information will be present in the parser.
                Preconditions.checkState(FIELD_VALUE.equals(jp.getCurrentName()));
            } else {
                // Else, read the value type first
                Preconditions.checkState(FIELD_TYPE.equals(jp.getCurrentName()));
                Class<?> valueClass = Class.forName(jp.getText());
                jp.nextValue();

                if (Collection.class.isAssignableFrom(valueClass)) {
                    // If the value object is a Collection, consume the generic type as well
                    Preconditions.checkState(FIELD_ELEMENT_TYPE.equals(jp.getCurrentName()));
                    Class<?> elementClass = Class.forName(jp.getText());
                    // nextToken stops on the value field's name token, which is why the check
                    // below reads getText rather than getCurrentName.
                    jp.nextToken();

                    Preconditions.checkState(FIELD_VALUE.equals(jp.getText()));
                    Preconditions.checkState(jp.nextToken() == JsonToken.START_ARRAY);

                    // The parser's codec reads the whole array into a valueClass collection of
                    // elementClass elements. The parser must have a codec set for this to work.
                    argument.value = jp.getCodec().readValue(jp, TypeFactory.defaultInstance().constructCollectionType(
                            (Class) valueClass, elementClass));
                } else {
                    Preconditions.checkState(FIELD_VALUE.equals(jp.getCurrentName()));
                    // Else, construct from value field
                    argument.value = conversionService.convert(jp.getText(), valueClass);
                }
            }

            // Advance to END_OBJECT
            Preconditions.checkState(jp.nextToken() == JsonToken.END_OBJECT);
            return argument;
        } catch (ClassNotFoundException e) {
            // A type name that cannot be loaded surfaces as a JsonMappingException, which is an
            // IOException.
            throw new JsonMappingException("Class not found during JSON unmarshalling", e);
        }
    }

}
