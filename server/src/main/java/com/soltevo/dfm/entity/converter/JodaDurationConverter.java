/*
 * Maps Joda Duration attributes to a Long column of milliseconds and back, with null staying null
 * both ways. Because autoApply is true, JPA applies it to every Duration attribute.
 */
package com.soltevo.dfm.entity.converter;

import jakarta.persistence.AttributeConverter;
import jakarta.persistence.Converter;

import org.joda.time.Duration;

@Converter(autoApply = true)
public class JodaDurationConverter implements AttributeConverter<Duration, Long> {

    @Override
    public Long convertToDatabaseColumn(Duration attribute) {
        return attribute == null ? null : Long.valueOf(attribute.getMillis());
    }

    @Override
    public Duration convertToEntityAttribute(Long dbData) {
        return dbData == null ? null : new Duration(dbData);
    }
}
