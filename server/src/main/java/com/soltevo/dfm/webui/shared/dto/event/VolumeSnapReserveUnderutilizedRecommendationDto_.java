/*
 * Lists the snapshot-reserve-underutilized fields under fixed names: three String constants and an
 * enum of four that adds recommendationType. Each enum constant answers its column name, the same
 * as its name, and its value type: Integer for both percentages, Long for exampleGainSizeGB and
 * EventRecommendationEnum for recommendationType. fromFieldName turns a field name string back
 * into its constant.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class VolumeSnapReserveUnderutilizedRecommendationDto_ extends EventRecommendationDto_
    implements
    IsSerializable {

  /**
   * This constant is equal to
   * {@link VolumeSnapReserveUnderutilizedRecommendationDtoField#exampleReservePct}
   * .name().
   */
  public static final String exampleReservePct = "exampleReservePct";

  /**
   * This constant is equal to
   * {@link VolumeSnapReserveUnderutilizedRecommendationDtoField#reservePct}.
   * name().
   */
  public static final String reservePct = "reservePct";

  /**
   * This constant is equal to
   * {@link VolumeSnapReserveUnderutilizedRecommendationDtoField#exampleGainSizeGB}
   * .name().
   */
  public static final String exampleGainSizeGB = "exampleGainSizeGB";

  public static enum VolumeSnapReserveUnderutilizedRecommendationDtoField implements DtoField {
    /**
     * Integer.class and Long.class are the wrappers of the int and long fields in
     * VolumeSnapReserveUnderutilizedRecommendationDto.
     */
    exampleReservePct {

      @Override
      public Class<?> getType() {
        return Integer.class;
      }
    },
    reservePct {

      @Override
      public Class<?> getType() {
        return Integer.class;
      }
    },
    exampleGainSizeGB {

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
     * Linear, case-sensitive scan of the four constants. For example, "reservePct" returns
     * reservePct, while "ReservePct" or an unknown name returns null, and null throws
     * NullPointerException.
     */
    public static VolumeSnapReserveUnderutilizedRecommendationDtoField fromFieldName(String fieldName) {
      for (VolumeSnapReserveUnderutilizedRecommendationDtoField field : VolumeSnapReserveUnderutilizedRecommendationDtoField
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
      // Every constant is a value field, so this throws whichever one it is called on.
      throw new IllegalStateException("No id column for non reference field " + this.name());
    }

    @Override
    public abstract Class<?> getType();
  }

  protected VolumeSnapReserveUnderutilizedRecommendationDto_() {
    super();
  }
}
