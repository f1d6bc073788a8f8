/*
 * Holds property metadata for MCObjectInterconnectSeverityCountDto. Each of the three enum
 * constants gives a type and a column name equal to its constant name. fromFieldName maps a name
 * back to a constant, and the string constants repeat the names.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class MCObjectInterconnectSeverityCountDto_ implements IsSerializable {
  public static enum MCObjectInterconnectSeverityCountDtoField implements DtoField {
    objectCount {
      @Override
      public Class<?> getType() {
        // Reports the boxed Long, although the DTO field is a primitive long.
        return Long.class;
      }
    }
    ,
    healthStatus {
      @Override
      public Class<?> getType() {
        return HealthStatus.class;
      }
    }
    ,
    eventSourceType {
      @Override
      public Class<?> getType() {
        return EventSourceDiscriminator.class;
      }
    };

    @Override
    public String getColumnName() {
      return name();
    }
    
    /**
     * None of the three constants overrides this method, so asking any of them for an id column
     * throws.
     */
    @Override
    public String getReferredObjectIdColumnName() {
      throw new IllegalStateException("No id column for non reference field "+name());
    }

    public abstract Class<?> getType();

    /**
     * Does a case-sensitive linear search that returns null for unknown names; a null argument
     * throws NullPointerException.
     */
    public static MCObjectInterconnectSeverityCountDtoField fromFieldName(String name) {
      MCObjectInterconnectSeverityCountDtoField[] values = values();
      for (MCObjectInterconnectSeverityCountDtoField item : values) {
        if (name.equals(item.name())) {
          return item;
        }
      }
      return null;
    }
  }

  public static final String objectCount = "objectCount";
  public static final String healthStatus = "healthStatus";
  public static final String eventSourceType = "eventSourceType";

  protected MCObjectInterconnectSeverityCountDto_() {
  }
}
