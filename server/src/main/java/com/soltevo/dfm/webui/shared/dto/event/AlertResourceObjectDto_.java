/*
 * Describes the properties of an alert's resource object as an enum of field descriptors. Each
 * descriptor gives its Java type and uses its own constant name as the column name. The class adds
 * no state to ManagedObjectDto_, and its protected constructor keeps it from being built outside
 * its package or subclasses.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class AlertResourceObjectDto_ extends ManagedObjectDto_ implements IsSerializable {
  public static enum AlertResourceObjectDtoField implements DtoField {
    healthStatus { public Class<?> getType() { return HealthStatus.class; } },
    
    name { public Class<?> getType() { return String.class; } },
    
    fullName { public Class<?> getType() { return String.class; } },
    
    id { public Class<?> getType() { return Long.class; } },
    
    type { public Class<?> getType() { return String.class; } },
    
    objectId { public Class<?> getType() { return Long.class; } },
    
    resourceType { public Class<?> getType() { return ResourceType.class; } },
    ;
    
    /**
     * Scans the seven constants in declaration order with a case-sensitive match. An unknown name
     * yields null, and a null argument throws NullPointerException because equals is called on it.
     */
    public static AlertResourceObjectDtoField fromFieldName(String fieldName) {
      for (AlertResourceObjectDtoField field : values()) {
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
      // Every constant here throws IllegalStateException naming the field, so callers must not ask
      // any of them for a referred id column.
      throw new IllegalStateException("No id column for non reference field " + name());
    }
  }

  protected AlertResourceObjectDto_() {
  }
}
