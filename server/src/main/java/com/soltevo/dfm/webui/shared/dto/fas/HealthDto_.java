/*
 * Field metadata for HealthDto, whose single field eventCategoryDetails is available both as a
 * String constant and as an enum constant.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.List;

public class HealthDto_ implements IsSerializable
{
  public static final String eventCategoryDetails = "eventCategoryDetails";

  public enum HealthDtoField implements DtoField
  {
    eventCategoryDetails()
    {
      @Override
      public Class<?> getType()
      {
        // A Class value can only express the raw List.class, so the EventCategoryDetailsDto
        // element type is not recorded.
        return List.class;
      }
    };

    /**
     * Returns eventCategoryDetails for that exact name, null for any other string, and throws
     * NullPointerException for null.
     */
    public static HealthDtoField fromFieldName(String fieldName)
    {
      for (HealthDtoField field : HealthDtoField.values())
      {
        if (fieldName.equals(field.name()))
        {
          return field;
        }
      }
      return null;
    }

    public String getColumnName()
    {
      return name();
    }

    public String getReferredObjectIdColumnName()
    {
      throw new IllegalStateException("No id column for non reference field " + name());
    }

    public abstract Class<?> getType();
  }

  protected HealthDto_()
  {}
}
