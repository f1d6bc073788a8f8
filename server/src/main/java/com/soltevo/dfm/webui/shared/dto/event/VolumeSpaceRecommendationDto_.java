/*
 * Lists the fields of the volume space recommendation, recommendationType and aggrUsedSpace, with
 * their types for lookup by name. aggrUsedSpace is typed Integer even though the DTO stores an
 * int. Neither field is a reference.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class VolumeSpaceRecommendationDto_ extends
    com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto_ implements
    IsSerializable {
  public static final String aggrUsedSpace = "aggrUsedSpace";

  /**
   * Declaration order sets the order of values(), which fromFieldName scans.
   */
  public enum VolumeSpaceRecommendationDtoField implements DtoField {
    recommendationType {
      @Override
      public Class<?> getType() {
        return com.soltevo.dfm.webui.shared.event.EventRecommendationEnum.class;
      }
    },
    aggrUsedSpace {
      @Override
      public Class<?> getType() {
        return Integer.class;
      }
    },;

    public abstract Class<?> getType();

    /**
     * Returns the constant whose name equals fieldName exactly. For example, "aggrUsedSpace" gives
     * aggrUsedSpace, and any other string gives null.
     */
    public static VolumeSpaceRecommendationDtoField fromFieldName(
        String fieldName) {
      for (VolumeSpaceRecommendationDtoField field : VolumeSpaceRecommendationDtoField.values()) {
        if (fieldName.equals(field.name())) {
          return field;
        }
      }

      return null;
    }

    public String getColumnName() {
      return this.name();
    }

    /**
     * Neither constant overrides this, so asking for an id column always throws
     * IllegalStateException.
     */
    public String getReferredObjectIdColumnName() {
      throw new IllegalStateException(
          "No id column for non reference field " + this.name());
    }
  }

  protected VolumeSpaceRecommendationDto_() {
  }
}
