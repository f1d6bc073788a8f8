/*
 * Describes the resize recommendation's fields for string-based access: two String constants, and
 * an enum that adds recommendationType to spannedAcrossMultipleAggrs and
 * aggrDfBytesTotalCommitted. Each constant reports its column name, which is its own name, and its
 * value type: Boolean, Long or EventRecommendationEnum. The enum name for the flag drops the is
 * prefix of the DTO's isSpannedAcrossMultipleAggrs getter.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class VolumeResizeRecommendationDto_ extends EventRecommendationDto_ implements IsSerializable {

  /**
   * This constant is equal to
   * {@link VolumeResizeRecommendationDtoField#spannedAcrossMultipleAggrs}.name().
   */
  public static final String spannedAcrossMultipleAggrs = "spannedAcrossMultipleAggrs";

  /**
   * This constant is equal to
   * {@link VolumeResizeRecommendationDtoField#aggrDfBytesTotalCommitted}.name().
   */
  public static final String aggrDfBytesTotalCommitted = "aggrDfBytesTotalCommitted";

  public static enum VolumeResizeRecommendationDtoField implements DtoField {
    spannedAcrossMultipleAggrs {

      @Override
      public Class<?> getType() {
        return Boolean.class;
      }
    },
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
     * Exact, case-sensitive match over the three constants in declaration order. No match returns
     * null.
     */
    public static VolumeResizeRecommendationDtoField fromFieldName(String fieldName) {
      for (VolumeResizeRecommendationDtoField field : VolumeResizeRecommendationDtoField.values()) {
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
      // No constant here refers to another object, so callers must not ask for an id column.
      throw new IllegalStateException("No id column for non reference field " + this.name());
    }

    @Override
    public abstract Class<?> getType();
  }

  protected VolumeResizeRecommendationDto_() {
    super();
  }
}
