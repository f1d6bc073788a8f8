/*
 * Lists the fields of the enable-auto-grow recommendation as a String constant and as enum
 * constants that each report a column name and a value type. The enum holds
 * aggrDfBytesTotalCommitted, typed Long, and recommendationType, typed EventRecommendationEnum, so
 * field-driven code can resolve a name and learn how to treat its value.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class VolumeEnableAutoGrowRecommendationDto_ extends EventRecommendationDto_ implements
                                                                                    IsSerializable {

  /**
   * This constant is equal to {@link VolumeEnableAutoGrowRecommendationDtoField#aggrDfBytesTotalCommitted}.name(). 
   */
  public static final String aggrDfBytesTotalCommitted = "aggrDfBytesTotalCommitted";

  public static enum VolumeEnableAutoGrowRecommendationDtoField implements DtoField {
    aggrDfBytesTotalCommitted {

      @Override
      public Class<?> getType() {
        return Long.class;
      }
    },
    recommendationType {

      @Override
      public Class<?> getType() {
        return EventRecommendationEnum.class;
      }
    };
    
    /**
     * Returns the constant with exactly this name, or null. For example, "recommendationType"
     * resolves and "aggrDfBytes" does not.
     */
    public static VolumeEnableAutoGrowRecommendationDtoField fromFieldName(String fieldName) {
      for(VolumeEnableAutoGrowRecommendationDtoField field :VolumeEnableAutoGrowRecommendationDtoField.values()) {
        if(fieldName.equals(field.name())) {
          return field;
        }
      }
      return null;
    }

    @Override
    public String getColumnName() {
      // The column name equals the constant name, so it matches the String constant above.
      return this.name();
    }
    
    @Override
    public String getReferredObjectIdColumnName() {
      throw new IllegalStateException("No id column for non reference field " + this.name());
    }
    
    @Override
    public abstract Class<?> getType();
  }
  
  protected VolumeEnableAutoGrowRecommendationDto_() {
    super();
  }
}
