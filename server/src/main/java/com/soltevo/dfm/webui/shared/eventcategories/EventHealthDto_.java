/*
 * Names the fields of EventHealthDto for lookup by name. There are string constants for the eight
 * fields declared in EventHealthDto, and a DtoField enum whose constants each report a Java type.
 * The enum also has id, type, objectId and resourceType, which have no string constant here.
 * fromFieldName resolves a name by scanning the enum. getColumnName returns the constant's name
 * unchanged, so field names and column names match. getReferredObjectIdColumnName throws for every
 * constant.
 */
package com.soltevo.dfm.webui.shared.eventcategories;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;

import java.util.Date;

/**
 * Extends DomainObjectDto_, matching EventHealthDto's own superclass.
 */
public class EventHealthDto_ extends DomainObjectDto_ implements IsSerializable {
  public static final String severity = "severity";
  public static final String sourceFullName = "sourceFullName";
  public static final String triggeredDuration = "triggeredDuration";
  public static final String source = "source";
  public static final String sourceResourceType = "sourceResourceType";
  public static final String eventTypeCategory = "eventTypeCategory";
  public static final String value = "value";
  public static final String timestamp = "timestamp";

  protected EventHealthDto_() {
  }

  /**
   * The constants are not in the same order as the string constants above, but this only affects
   * the order of the lookup scan. Names are unique, so the scan's result does not change.
   */
  public static enum EventHealthDtoField implements DtoField {

    severity {
      public Class<?> getType() {
        return EventSeverity.class;
      }
    },
    sourceFullName {
      public Class<?> getType() {
        return String.class;
      }
    },
    triggeredDuration {
      public Class<?> getType() {
        return Long.class;
      }
    },
    sourceResourceType {
      public Class<?> getType() {
        return ResourceType.class;
      }
    },
    id {
      public Class<?> getType() {
        return Long.class;
      }
    },
    /**
     * Reports the reference DTO class as its type, but like every other constant it has no
     * referred id column.
     */
    source {
      public Class<?> getType() {
        return DomainObjectReferenceDto.class;
      }
    },
    type {
      public Class<?> getType() {
        return String.class;
      }
    },
    eventTypeCategory {
      public Class<?> getType() {
        return EventTypeCategoryEnum.class;
      }
    },
    value {
      public Class<?> getType() {
        return EventTypeValueDto.class;
      }
    },
    objectId {
      public Class<?> getType() {
        return Long.class;
      }
    },
    /**
     * Reported as java.util.Date, the type EventHealthDto's timestamp getter returns.
     */
    timestamp {
      public Class<?> getType() {
        return Date.class;
      }
    },
    resourceType {
      public Class<?> getType() {
        return ResourceType.class;
      }
    };

    /**
     * Matching is case-sensitive, so "Severity" returns null. An unknown name also gives null, and
     * a null fieldName throws NullPointerException.
     */
    public static EventHealthDtoField fromFieldName(String fieldName) {
      for (EventHealthDtoField field : EventHealthDtoField.values()) {
        if (fieldName.equals(field.name())) {
          return field;
        }
      }
      return null;
    }

    public String getColumnName() {
      return name();
    }

    public String getReferredObjectIdColumnName() {
      throw new IllegalStateException("No id column for non reference field " + name());
    }

    public abstract Class<?> getType();
  }
}
