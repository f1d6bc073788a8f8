/*
 * Holds property metadata for MCObjectSeverityCountDto. Each of the four enum constants reports
 * its type, and its column name is its constant name. fromFieldName turns a name string back into
 * a constant, and the string constants spell the same names.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class MCObjectSeverityCountDto_ implements IsSerializable {
  public static enum MCObjectSeverityCountDtoField implements DtoField {
    componentType {
      @Override
      public Class<?> getType() {
        return MetroClusterComponentType.class;
      }
    }
    ,
    objectCount {
      @Override
      public Class<?> getType() {
        // Reports the boxed Long, while the DTO stores a primitive long.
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
     * All four constants are non-reference fields and none overrides this method, so it always
     * throws.
     */
    @Override
    public String getReferredObjectIdColumnName() {
      throw new IllegalStateException("No id column for non reference field "+name());
    }

    public abstract Class<?> getType();

    /**
     * Does a case-sensitive scan over values(); it returns null when no constant matches and
     * throws NullPointerException on a null name.
     */
    public static MCObjectSeverityCountDtoField fromFieldName(String name) {
      MCObjectSeverityCountDtoField[] values = values();
      for (MCObjectSeverityCountDtoField item : values) {
        if (name.equals(item.name())) {
          return item;
        }
      }
      return null;
    }
  }

  public static final String componentType = "componentType";
  public static final String objectCount = "objectCount";
  public static final String healthStatus = "healthStatus";
  public static final String eventSourceType = "eventSourceType";

  protected MCObjectSeverityCountDto_() {
  }
}
