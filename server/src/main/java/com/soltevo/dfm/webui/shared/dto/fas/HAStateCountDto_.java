/*
 * Field metadata for HAStateCountDto: String constants and enum constants for count and haState,
 * each reporting its Java type.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.inventory.ontap.fas.HaState;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class HAStateCountDto_ implements IsSerializable
{
  public static final String count = "count";
  public static final String haState = "haState";

  public enum HAStateCountDtoField implements DtoField
  {
    count()
    {

      @Override
      public Class<?> getType()
      {
        // Reported as Long.class, although HAStateCountDto stores count as a primitive long.
        return Long.class;
      }

    },
    haState()
    {
      public Class<?> getType()
      {
        return HaState.class;
      }
    };

    /**
     * Looks up a constant by its name, case-sensitively: an unmatched string gives null, and a
     * null argument throws NullPointerException.
     */
    public static HAStateCountDtoField fromFieldName(String fieldName)
    {
      for (HAStateCountDtoField field : HAStateCountDtoField.values())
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

    /**
     * Neither count nor haState is a reference field, so this always throws.
     */
    public String getReferredObjectIdColumnName()
    {
      throw new IllegalStateException("No id column for non reference field " + name());
    }

    public abstract Class<?> getType();
  }

  protected HAStateCountDto_()
  {}
}
