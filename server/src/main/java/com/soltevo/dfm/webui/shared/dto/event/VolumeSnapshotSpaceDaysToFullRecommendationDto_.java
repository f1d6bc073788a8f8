/*
 * Names the fields of the days-to-full snapshot space recommendation and describes each one, for
 * code that handles fields by name. The string constants hold the property names. The nested enum
 * gives each field's Java type and the column names derived from it. The enum also lists
 * recommendationType next to the four fields declared here, and every field is a plain value with
 * no referred object.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class VolumeSnapshotSpaceDaysToFullRecommendationDto_ extends
    com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto_ implements
    IsSerializable {
  public static final String volumeName = "volumeName";
  public static final String svmName = "svmName";
  public static final String reserveSpacePercentUsed = "reserveSpacePercentUsed";
  public static final String daysToFull = "daysToFull";

  /**
   * Each constant overrides getType; the two numeric fields report Integer.class, so callers get a
   * class that matches boxed values and may be null.
   */
  public enum VolumeSnapshotSpaceDaysToFullRecommendationDtoField implements
      DtoField {
    volumeName {
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    svmName {
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    daysToFull {
      @Override
      public Class<?> getType() {
        return Integer.class;
      }
    },
    reserveSpacePercentUsed {
      @Override
      public Class<?> getType() {
        return Integer.class;
      }
    },
    recommendationType {
      @Override
      public Class<?> getType() {
        return com.soltevo.dfm.webui.shared.event.EventRecommendationEnum.class;
      }
    },;

    public abstract Class<?> getType();

    /**
     * Scans values() in declaration order and matches names exactly, case included. "daysToFull"
     * returns daysToFull, while "DaysToFull" or an unknown name returns null. A null fieldName
     * throws NullPointerException from the equals call.
     */
    public static VolumeSnapshotSpaceDaysToFullRecommendationDtoField fromFieldName(
        String fieldName) {
      for (VolumeSnapshotSpaceDaysToFullRecommendationDtoField field : VolumeSnapshotSpaceDaysToFullRecommendationDtoField.values()) {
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
     * No constant overrides this, so every field here throws; callers may ask for an id column
     * only on reference fields.
     */
    public String getReferredObjectIdColumnName() {
      throw new IllegalStateException(
          "No id column for non reference field " + this.name());
    }
  }

  /**
   * Protected, so only subclasses and this package can create an instance; the class is otherwise
   * used through its constants and enum.
   */
  protected VolumeSnapshotSpaceDaysToFullRecommendationDto_() {
  }
}
