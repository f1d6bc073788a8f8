/*
 * Names the fields of the auto-grow max-size recommendation for lookup by string: a String
 * constant, and an enum with one constant per field that also covers recommendationType. Each
 * constant reports its column name, which is its own name, and its value type, such as Long for
 * aggrDfBytesTotalCommitted.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class VolumeAutoGrowIncreaseMaxSizeRecommendationDto_ extends EventRecommendationDto_
    implements IsSerializable {

  /**
   * This constant is equal to
   * {@link VolumeAutoGrowIncreaseMaxSizeRecommendationDtoField#aggrDfBytesTotalCommitted}.name().
   */
  public static final String aggrDfBytesTotalCommitted = "aggrDfBytesTotalCommitted";

  public static enum VolumeAutoGrowIncreaseMaxSizeRecommendationDtoField implements DtoField {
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
     * Returns null for a name outside the two constants. Matching is exact, so
     * "AggrDfBytesTotalCommitted" fails.
     */
    public static VolumeAutoGrowIncreaseMaxSizeRecommendationDtoField fromFieldName(
        String fieldName) {
      for (VolumeAutoGrowIncreaseMaxSizeRecommendationDtoField field : VolumeAutoGrowIncreaseMaxSizeRecommendationDtoField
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
      // Every constant here is a plain value, so this always throws.
      throw new IllegalStateException("No id column for non reference field " + this.name());
    }

    @Override
    public abstract Class<?> getType();
  }

  protected VolumeAutoGrowIncreaseMaxSizeRecommendationDto_() {
    super();
  }
}
