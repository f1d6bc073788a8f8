/*
 * Holds one named event argument whose value is either given directly or computed on first read by
 * applying a function to an EventMarker. toJson writes it as a JSON object with fields name, type,
 * an elementType for collections, and value, using Jackson's streaming generator; fromJson reads
 * that exact field order back. Scalar values pass through the ConversionService as strings in both
 * directions, while collections are written as JSON arrays and must hold elements of a single
 * class. equals and hashCode compare the parameter name and the stored value field.
 */
package com.soltevo.dfm.entity.platform.event;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.google.common.base.Preconditions;
import com.soltevo.dfm.entity.EventMarker;

import java.io.IOException;
import java.util.Collection;
import java.util.function.Function;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.springframework.core.convert.ConversionService;

public class EventArgument<T> {
    
    /**
     * fromJson checks each name in a fixed order, so the order in which toJson writes them cannot
     * change independently.
     */
    private static final String FIELD_NAME = "name";
    private static final String FIELD_TYPE = "type";
    private static final String FIELD_ELEMENT_TYPE = "elementType";
    private static final String FIELD_VALUE = "value";
    
    private transient final ConversionService conversionService;
    private String parameterName;
    private T value;
    /**
     * Lazy source of the value: applyValue calls it with eventMarker only while value is still
     * null.
     */
    private Function<EventMarker, T> getValue;
    private EventMarker eventMarker;
    
    /**
     * Used only by fromJson, which fills parameterName and value directly.
     */
    EventArgument(ConversionService conversionService) {
        this.conversionService = conversionService;
    }
    
    public EventArgument(ConversionService conversionService, EventParameter<T> parameter, T value) {
        this.conversionService = conversionService;
        this.parameterName = parameter.getName();
        this.value = value;
    }
    
    public EventArgument(ConversionService conversionService, EventParameter<T> parameter, Function<EventMarker, T>  getValue, EventMarker eventMarker) {
        this.conversionService = conversionService;
        this.parameterName = parameter.getName();
        this.getValue = getValue;
        this.eventMarker = eventMarker;
    }

    public String getParameterName() {
        return parameterName;
    }
    
    public T getValue() {
        return applyValue();
    }
    
    public void setValue(T value) {
        this.value = value;
    }
    
    private T applyValue() {
        // The result is cached in value, so the function runs once; if it returns null it runs
        // again on the next read.
        if((value == null) && getValue != null && eventMarker !=null) {
            value = getValue.apply(eventMarker);
        }
        return value;
    }
    
    public String getValueAsString() {
        // Reads the field, not applyValue, so a lazy value is converted only after something has
        // called getValue; toJson does that first.
        return conversionService.convert(value, String.class);
    }
    
    @Override
    public int hashCode() {
        // Uses the field value, so a lazy argument that has not been read yet hashes and compares
        // as if its value were null.
        return new HashCodeBuilder()
            .append(parameterName)
            .append(value)
            .toHashCode();
    }
    
    @Override
    public boolean equals(Object obj) {
        
        if (!(obj instanceof EventArgument<?>)) {
            return false;
        } else {
            EventArgument<?> that = (EventArgument<?>)obj;
            
            return new EqualsBuilder()
                .append(parameterName, that.parameterName)
                .append(value, that.value)
                .isEquals();
        }
    }
    
    @Override
    public String toString() {
        return String.format("%s=%s", parameterName, getValue());
    }
    
    /**
     * Writes a scalar such as Integer 5 as name, type java.lang.Integer and value as its converted
     * string; a null value writes only name and a null value, with no type.
     */
    void toJson(JsonGenerator jgen)
    throws IOException {
        
        jgen.writeStartObject();
        jgen.writeStringField(FIELD_NAME, parameterName);
        
        if (getValue() == null) {
            jgen.writeFieldName(FIELD_VALUE);
            jgen.writeNull();
        } else {
            jgen.writeStringField(FIELD_TYPE, value.getClass().getName());
            
            if (value instanceof Collection) {
                Collection<?> collectionValue = (Collection<?>)value;
                
                Class<?> elementType = null;
                for (Object object: collectionValue) {
                    // Classes are compared exactly, so a collection that mixes a class with its
                    // subclass is rejected.
                    if (elementType == null) {
                        elementType = object.getClass();
                    } else if (!object.getClass().equals(elementType)) {
                        throw new IllegalArgumentException(String.format("Collection must only contain one type of object. Found objects with types %s and %s", 
                            object.getClass().getName(), elementType.getName()));
                    }
                }
                
                // An empty collection has no element to inspect, so Object is recorded as its
                // element type.
                if (elementType == null) {
                    elementType = Object.class;
                }
                
                jgen.writeStringField(FIELD_ELEMENT_TYPE, elementType.getName());
                jgen.writeObjectField(FIELD_VALUE, collectionValue);
            } else {
                jgen.writeStringField(FIELD_VALUE, getValueAsString());
            }
        }
        
        jgen.writeEndObject();
    }
    
    /**
     * Expects the parser on the object's START_OBJECT and leaves it on the matching END_OBJECT;
     * any field out of order fails a Guava check with IllegalStateException.
     */
    static EventArgument<?> fromJson(JsonParser jp, ConversionService conversionService)
    throws IOException {
        
        try {
            Preconditions.checkState(jp.getCurrentToken() == JsonToken.START_OBJECT);
            EventArgument<Object> argument = new EventArgument<Object>(conversionService);
            
            jp.nextValue();
            Preconditions.checkState(FIELD_NAME.equals(jp.getCurrentName()));
            argument.parameterName = jp.getText();
            
            // A null value is written without a type field, so the field after name is value
            // itself and argument.value stays null.
            if (jp.nextValue() == JsonToken.VALUE_NULL) {
                Preconditions.checkState(FIELD_VALUE.equals(jp.getCurrentName()));
            } else {
                Preconditions.checkState(FIELD_TYPE.equals(jp.getCurrentName()));
                // Loads the class by its written name; a missing class is rethrown below as a
                // JsonMappingException.
                Class<?> valueClass = Class.forName(jp.getText());
                jp.nextValue();
                
                if (Collection.class.isAssignableFrom(valueClass)) {
                    Preconditions.checkState(FIELD_ELEMENT_TYPE.equals(jp.getCurrentName()));
                    Class<?> elementClass = Class.forName(jp.getText());
                    // Steps to the value field-name token, whose text is checked here, and then to
                    // the array start, so the codec reads the whole array.
                    jp.nextToken();
                    Preconditions.checkState(FIELD_VALUE.equals(jp.getText()));
                    Preconditions.checkState(jp.nextToken() == JsonToken.START_ARRAY);
                    
                    // Builds the collection type from the written collection and element classes
                    // so the elements are read as that class, not as generic maps.
                    argument.value = jp.getCodec().readValue(jp,
                        TypeFactory.defaultInstance().constructCollectionType((Class<? extends Collection<?>>)valueClass, elementClass));
                } else {
                    Preconditions.checkState(FIELD_VALUE.equals(jp.getCurrentName()));
                    // Reverse of getValueAsString: the stored string is converted back to the
                    // recorded class.
                    argument.value = conversionService.convert(jp.getText(), valueClass);
                }
            }
            
            // Rejects any extra field after value.
            Preconditions.checkState(jp.nextToken() == JsonToken.END_OBJECT);
            
            return argument;
        } catch (ClassNotFoundException e) {
            throw new JsonMappingException("Class not found during JSON unmarshalling", e);
        }
    }

}
