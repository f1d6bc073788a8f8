/*
 * Supplies placeholder values for empty unmarshalled elements. handleEmptyElement looks up the
 * field's immediate class in a static table and returns its entry, or throws an invalid-input
 * ApiExecutionException. Numeric types map to their minimum values, Date and DateTime to the
 * epoch, and String to an empty string.
 */
package com.soltevo.autozapi.marshal;

import com.google.common.collect.ImmutableMap;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.MsgKey;
import com.soltevo.autozapi.model.FieldData;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Returns a fixed default value for an empty element, chosen by the field's immediate class. Types
 * with no default are rejected.
 */
public class DefaultValueProvidingEmptyElementHandler implements EmptyElementHandler {

    /**
     * Built once when the class loads and never changed afterwards, so every call reads the same
     * entries.
     */
    private static final Map<Class<?>, Object> DEFAULT_VALUES = buildDefaultValues();

    private static Map<Class<?>, Object> buildDefaultValues() {
        final ImmutableMap.Builder<Class<?>, Object> builder = ImmutableMap.<Class<?>, Object> builder()
            .put(Boolean.class, Boolean.FALSE)
            .put(Integer.class, Integer.MIN_VALUE)
            .put(Long.class, Long.MIN_VALUE)
            .put(BigInteger.class, BigInteger.valueOf(Long.MIN_VALUE))
            .put(Date.class, new Date(0))
            .put(String.class, "")
            .put(List.class, new ArrayList<>());
        // Without Joda-Time on the classpath, DateTime has no entry, so DateTime fields reach the
        // exception.
        if (JodaTimeSupport.JODA_TIME_AVAILABLE) {
            builder.put(DateTime.class, new DateTime(0));
        }
        return builder.build();
    }

    @Override
    public Object handleEmptyElement(FieldData fieldData, ApiMarshallerMetaData marshallerMetaData, EnforcementRules enforcementRules, XmlElementPathTracker pathTracker) {
        final Class<?> fieldType = fieldData.getImmediateClass();
        // Lookup is by exact class, so subclasses and primitive types get no default and reach the
        // exception.
        if (DEFAULT_VALUES.containsKey(fieldType)) {
            // Each call gets its own list, so callers never share the list stored in the table.
            return fieldType == List.class ? new ArrayList<Object>() : DEFAULT_VALUES.get(fieldType);
        }
        // The message names the field by its ZAPI name and type.
        throw new ApiExecutionException(ApiMarshallerMetaData.EINVALIDINPUT,
            MsgKey.MARSHALLER_INVALID_VALUE_FORMAT.localize("", fieldData.getZapiFieldName(), fieldData.getZapiType())
        );
    }
}
