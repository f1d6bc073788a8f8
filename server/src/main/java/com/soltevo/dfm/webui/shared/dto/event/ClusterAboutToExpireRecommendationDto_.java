/*
 * Field metadata for the cluster certificate about-to-expire recommendation: one enum constant
 * gives recommendationType the type EventRecommendationEnum and uses its name as the column name.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class ClusterAboutToExpireRecommendationDto_ extends EventRecommendationDto_ implements IsSerializable {
  public static enum ClusterAboutToExpireRecommendationDtoField implements DtoField {
    recommendationType { public Class<?> getType() { return EventRecommendationEnum.class; } },
    ;
    
    /**
     * Returns the constant for the exact name recommendationType only. Any other name gives null,
     * and null throws NullPointerException.
     */
    public static ClusterAboutToExpireRecommendationDtoField fromFieldName(String fieldName) {
      for (ClusterAboutToExpireRecommendationDtoField field : values()) {
        if (fieldName.equals(field.name())) {
          return field;
        }
      }
      return null;
    }

    /**
     * Every constant must override this in its own body.
     */
    @Override
    public abstract Class<?> getType();
    
    @Override
    public String getColumnName() {
      return name();
    }

    @Override
    public String getReferredObjectIdColumnName() {
      // Throws IllegalStateException on every call, since the single field has no referred id
      // column.
      throw new IllegalStateException("No id column for non reference field " + name());
    }
  }

  protected ClusterAboutToExpireRecommendationDto_() {
  }
}
