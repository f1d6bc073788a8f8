/*
 * Describes, through a DtoField enum, the one field this recommendation type exposes by name:
 * recommendationType, typed as EventRecommendationEnum. Code holding a field name string resolves
 * it with fromFieldName and then asks the constant for its column name and value type.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class VolumeArwDisableRecommendationDto_ extends EventRecommendationDto_ implements IsSerializable {

  public static enum VolumeArwDisableRecommendationDtoField implements DtoField {
    recommendationType {

      @Override
      public Class<?> getType() {
        return EventRecommendationEnum.class;
      }
    };

    /**
     * Case-sensitive linear scan over the constants. An unknown name yields null, and a null
     * argument throws NullPointerException from equals.
     */
    public static VolumeArwDisableRecommendationDtoField fromFieldName(String fieldName) {
      for (VolumeArwDisableRecommendationDtoField field : VolumeArwDisableRecommendationDtoField
          .values()) {
        if (fieldName.equals(field.name())) {
          return field;
        }
      }
      return null;
    }

    @Override
    public String getColumnName() {
      return this.name();
    }

    @Override
    public String getReferredObjectIdColumnName() {
      // No constant here refers to another object, so any call fails.
      throw new IllegalStateException("No id column for non reference field " + this.name());
    }

    @Override
    public abstract Class<?> getType();
  }

  protected VolumeArwDisableRecommendationDto_() {
    super();
  }
}
