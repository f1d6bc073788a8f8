/*
 * JPA converter for the unbounded set, used only where named. toCSV stores an empty set as NULL,
 * and NULL reads back as a new empty set, never null.
 */
package com.soltevo.dfm.entity.platform.util;

import jakarta.persistence.AttributeConverter;
import jakarta.persistence.Converter;

@Converter
public class UnboundedPersistentStringSetConverter implements AttributeConverter<UnboundedPersistentStringSet, String>
{
  @Override
  public String convertToDatabaseColumn(UnboundedPersistentStringSet attribute)
  {
    return attribute == null ? null : attribute.toCSV();
  }

  @Override
  public UnboundedPersistentStringSet convertToEntityAttribute(String dbData)
  {
    return dbData == null ? new UnboundedPersistentStringSet() : UnboundedPersistentStringSet.fromCSV(dbData);
  }
}
