/*
 * Gives string and enum handles for the fields of the snapshot-deletion recommendation: three
 * String constants, each equal to an enum constant's name, and an enum of four fields that adds
 * recommendationType. The enum names follow the is-getters of
 * VolumeDeleteSnapshotRecommendationDto without their is prefix; for example, isFlexGroup() gives
 * flexGroup. Callers map a name to a constant with fromFieldName, then read its column name and
 * type.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class VolumeDeleteSnapshotRecommendationDto_ extends EventRecommendationDto_ implements
    IsSerializable {

  /**
   * This constant is equal to
   * {@link VolumeDeleteSnapshotRecommendationDtoField#snapshotAutoDeleteEnabled}.name().
   */
  public static final String snapshotAutoDeleteEnabled = "snapshotAutoDeleteEnabled";

  /**
   * This constant is equal to
   * {@link VolumeDeleteSnapshotRecommendationDtoField#snapshotReserveAllocated}.name().
   */
  public static final String snapshotReserveAllocated = "snapshotReserveAllocated";

  /**
   * This constant is equal to
   * {@link VolumeDeleteSnapshotRecommendationDtoField#flexGroup}.name().
   */
  public static final String flexGroup = "flexGroup";

  /**
   * All three flags report Boolean.class, the wrapper type, while the DTO stores primitive
   * booleans.
   */
  public static enum VolumeDeleteSnapshotRecommendationDtoField implements DtoField {
    snapshotAutoDeleteEnabled {

      @Override
      public Class<?> getType() {
        return Boolean.class;
      }
    },
    snapshotReserveAllocated {

      @Override
      public Class<?> getType() {
        return Boolean.class;
      }
    },
    flexGroup {

      @Override
      public Class<?> getType() {
        return Boolean.class;
      }
    },
    recommendationType {

      @Override
      public Class<?> getType() {
        return EventRecommendationEnum.class;
      }
    };

    /**
     * Exact-match scan in declaration order. Unknown names give null, and a null name throws
     * NullPointerException.
     */
    public static VolumeDeleteSnapshotRecommendationDtoField fromFieldName(String fieldName) {
      for (VolumeDeleteSnapshotRecommendationDtoField field : VolumeDeleteSnapshotRecommendationDtoField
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
      // None of the four constants points to another object, so this throws for all of them.
      throw new IllegalStateException("No id column for non reference field " + this.name());
    }

    @Override
    public abstract Class<?> getType();
  }

  protected VolumeDeleteSnapshotRecommendationDto_() {
    super();
  }
}
