/*
 * JPA converter applied automatically to ResourceKey attributes. It stores the key's canonical
 * form as text and turns NULL or empty text back into a null key.
 */
package com.soltevo.dfm.entity.platform.util;

import com.soltevo.dfm.api.ResourceKey;

import jakarta.persistence.AttributeConverter;
import jakarta.persistence.Converter;

@Converter(autoApply = true)
public class ResourceKeyConverter implements AttributeConverter<ResourceKey, String>
{
  public String convertToDatabaseColumn(ResourceKey attribute)
  {
    return attribute == null ? null : attribute.toCanonicalForm();
  }

  public ResourceKey convertToEntityAttribute(String dbData)
  {
    return dbData == null || dbData.isEmpty() ? null : new ResourceKey(dbData);
  }
}
