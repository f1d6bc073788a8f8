/*
 * Field metadata for the syslog certificate expiry recommendation: a one-constant enum maps
 * recommendationType to EventRecommendationEnum and uses the property name as the column name.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class AuditLogSyslogCertExpiryEventRecommendationDto_ extends EventRecommendationDto_ implements IsSerializable {
  public static enum AuditLogSyslogCertExpiryEventRecommendationDtoField implements DtoField {
    recommendationType { public Class<?> getType() { return EventRecommendationEnum.class; } },
    ;
    
    /**
     * Returns the single constant only for the exact, case-sensitive name recommendationType. Any
     * other name gives null, and null input throws NullPointerException.
     */
    public static AuditLogSyslogCertExpiryEventRecommendationDtoField fromFieldName(String fieldName) {
      for (AuditLogSyslogCertExpiryEventRecommendationDtoField field : values()) {
        if (fieldName.equals(field.name())) {
          return field;
        }
      }
      return null;
    }

    @Override
    public abstract Class<?> getType();
    
    @Override
    public String getColumnName() {
      return name();
    }

    @Override
    public String getReferredObjectIdColumnName() {
      // Always throws IllegalStateException, whose message calls the field a non-reference field.
      throw new IllegalStateException("No id column for non reference field " + name());
    }
  }

  protected AuditLogSyslogCertExpiryEventRecommendationDto_() {
  }
}
