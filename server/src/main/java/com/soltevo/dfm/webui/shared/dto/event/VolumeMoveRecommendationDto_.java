/*
 * Maps the fields of the volume-move recommendation to names, column names and value types:
 * autoSizeEnabled as Boolean and recommendationType as EventRecommendationEnum. The String
 * constant gives a compile-time name for the autosize field, and fromFieldName turns a name back
 * into its constant.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class VolumeMoveRecommendationDto_ extends EventRecommendationDto_ implements IsSerializable {

  /**
   * This constant is equal to
   * {@link VolumeMoveRecommendationDtoField#autoSizeEnabled}.name().
   */
  public static final String autoSizeEnabled = "autoSizeEnabled";

  public static enum VolumeMoveRecommendationDtoField implements DtoField {
    autoSizeEnabled {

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
     * Scans both constants and compares exactly. Any other string, such as "AutoSizeEnabled",
     * yields null.
     */
    public static VolumeMoveRecommendationDtoField fromFieldName(String fieldName) {
      for (VolumeMoveRecommendationDtoField field : VolumeMoveRecommendationDtoField.values()) {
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
      // Both constants are plain values with no referenced id, so this always throws.
      throw new IllegalStateException("No id column for non reference field " + this.name());
    }

    @Override
    public abstract Class<?> getType();
  }

  protected VolumeMoveRecommendationDto_() {
    super();
  }
}
