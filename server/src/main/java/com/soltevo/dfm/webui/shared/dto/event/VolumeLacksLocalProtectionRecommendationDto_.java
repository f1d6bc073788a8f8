/*
 * Exposes the fields of the lacks-local-protection recommendation by name: two String constants,
 * and an enum of three constants in which recommendationType joins iops25thPercentile and
 * snapshotCount. Each constant gives its column name, equal to its own name, and the wrapper type
 * of its value, so a field name string can be mapped to a column and a type.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class VolumeLacksLocalProtectionRecommendationDto_ extends EventRecommendationDto_
    implements
    IsSerializable {

  /**
   * This constant is equal to
   * {@link VolumeLacksLocalProtectionRecommendationDtoField#iops25thPercentile}.name().
   */
  public static final String iops25thPercentile = "iops25thPercentile";

  /**
   * This constant is equal to
   * {@link VolumeLacksLocalProtectionRecommendationDtoField#snapshotCount}.name().
   */
  public static final String snapshotCount = "snapshotCount";

  public static enum VolumeLacksLocalProtectionRecommendationDtoField implements DtoField {
    /**
     * Float.class and Integer.class here match the boxed types of the fields in
     * VolumeLacksLocalProtectionRecommendationDto.
     */
    iops25thPercentile {

      @Override
      public Class<?> getType() {
        return Float.class;
      }
    },
    snapshotCount {

      @Override
      public Class<?> getType() {
        return Integer.class;
      }
    },
    recommendationType {

      @Override
      public Class<?> getType() {
        return EventRecommendationEnum.class;
      }
    };

    /**
     * Case-sensitive. A name not among the three constants returns null, and null input throws
     * NullPointerException.
     */
    public static VolumeLacksLocalProtectionRecommendationDtoField fromFieldName(String fieldName) {
      for (VolumeLacksLocalProtectionRecommendationDtoField field : VolumeLacksLocalProtectionRecommendationDtoField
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
      throw new IllegalStateException("No id column for non reference field " + this.name());
    }

    @Override
    public abstract Class<?> getType();
  }

  protected VolumeLacksLocalProtectionRecommendationDto_() {
    super();
  }
}
