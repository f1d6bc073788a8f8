/*
 * Describes the one field of the audit log recommendation, recommendationType, whose type is
 * EventRecommendationEnum. No string constant is declared here, and the enum holds a single
 * constant. Lookup by name, the column name and the id-column rule follow the same pattern as the
 * other recommendation field classes.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class VserverAuditLogRecommendationDto_ extends
    com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto_ implements
    IsSerializable {

  /**
   * A single constant, so fromFieldName matches only the exact string "recommendationType".
   */
  public enum VserverAuditLogRecommendationDtoField implements DtoField {
    recommendationType {
      @Override
      public Class<?> getType() {
        return com.soltevo.dfm.webui.shared.event.EventRecommendationEnum.class;
      }
    },;

    public abstract Class<?> getType();

    /**
     * Returns recommendationType for that exact name and null for anything else; null input throws
     * NullPointerException.
     */
    public static VserverAuditLogRecommendationDtoField fromFieldName(
        String fieldName) {
      for (VserverAuditLogRecommendationDtoField field : VserverAuditLogRecommendationDtoField.values()) {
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
     * The only field is not a reference, so this always throws.
     */
    public String getReferredObjectIdColumnName() {
      throw new IllegalStateException(
          "No id column for non reference field " + this.name());
    }
  }

  protected VserverAuditLogRecommendationDto_() {
  }
}
