/*
 * Describes the fields of the snapshot space recommendation by name and type: volumeName, svmName,
 * reserveSpacePercentUsed and the recommendationType it carries as an EventRecommendationDto. Code
 * that looks fields up by string gets the enum constant from fromFieldName, then its type and
 * column name. None of the fields refers to another object, so none has an id column.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class VolumeSnapshotSpaceRecommendationDto_ extends
    com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto_ implements
    IsSerializable {
  public static final String volumeName = "volumeName";
  public static final String svmName = "svmName";
  public static final String reserveSpacePercentUsed = "reserveSpacePercentUsed";

  /**
   * Constant names must match the string constants and the DTO property names exactly, because
   * lookup compares them with name().
   */
  public enum VolumeSnapshotSpaceRecommendationDtoField implements DtoField {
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
     * A linear, case-sensitive match against name(). An unknown name returns null rather than
     * throwing, so callers must check the result; a null argument throws NullPointerException.
     */
    public static VolumeSnapshotSpaceRecommendationDtoField fromFieldName(
        String fieldName) {
      for (VolumeSnapshotSpaceRecommendationDtoField field : VolumeSnapshotSpaceRecommendationDtoField.values()) {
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
     * Every field here is a plain value, so this always throws IllegalStateException, with the
     * field name in the message.
     */
    public String getReferredObjectIdColumnName() {
      throw new IllegalStateException(
          "No id column for non reference field " + this.name());
    }
  }

  protected VolumeSnapshotSpaceRecommendationDto_() {
  }
}
