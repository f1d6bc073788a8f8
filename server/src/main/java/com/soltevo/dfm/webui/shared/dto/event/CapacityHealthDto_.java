/*
 * Metadata for CapacityHealthDto. Nine String constants give the property names declared on that
 * class. The CapacityHealthDtoField enum lists thirteen descriptors: those nine plus type, id,
 * objectId and resourceType. Each descriptor returns its Java type and uses its own name as the
 * column name. Because each String constant equals the matching enum name, either form works with
 * fromFieldName.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;

public class CapacityHealthDto_ extends DomainObjectDto_ implements IsSerializable {
  /**
   * Each value equals its own constant name, so fromFieldName(severity) returns
   * CapacityHealthDtoField.severity.
   */
  public static final String severity = "severity";
  public static final String overcommittedSpacePercentage = "overcommittedSpacePercentage";
  public static final String dfBytesUsedPercent = "dfBytesUsedPercent";
  public static final String daysUntilFull = "daysUntilFull";
  public static final String isThinProvisioned = "isThinProvisioned";
  public static final String source = "source";
  public static final String fullThreshold = "fullThreshold";
  public static final String nearlyFullThreshold = "nearlyFullThreshold";
  public static final String aggrName = "aggrName";

  public static enum CapacityHealthDtoField implements DtoField {
    severity { public Class<?> getType() { return EventSeverity.class; } },
    
    overcommittedSpacePercentage { public Class<?> getType() { return Double.class; } },
    
    dfBytesUsedPercent { public Class<?> getType() { return Double.class; } },
    
    /**
     * Typed as ManagedObjectDto. Like every other constant here, it still throws from
     * getReferredObjectIdColumnName.
     */
    source { public Class<?> getType() { return ManagedObjectDto.class; } },
    
    fullThreshold { public Class<?> getType() { return String.class; } },
    
    /**
     * type, id, objectId and resourceType have no String constant in this class, so look them up
     * by their literal names.
     */
    type { public Class<?> getType() { return String.class; } },
    
    nearlyFullThreshold { public Class<?> getType() { return String.class; } },
    
    daysUntilFull { public Class<?> getType() { return Double.class; } },
    
    isThinProvisioned { public Class<?> getType() { return Boolean.class; } },
    
    id { public Class<?> getType() { return Long.class; } },
    
    aggrName { public Class<?> getType() { return String.class; } },
    
    objectId { public Class<?> getType() { return Long.class; } },
    
    resourceType { public Class<?> getType() { return ResourceType.class; } },
    ;
    
    /**
     * Scans the thirteen constants in declaration order, which differs from the order of the
     * String constants. The first exact, case-sensitive match is returned, unmatched names give
     * null, and null input throws NullPointerException.
     */
    public static CapacityHealthDtoField fromFieldName(String fieldName) {
      for (CapacityHealthDtoField field : values()) {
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
      // Throws IllegalStateException for every constant, so callers must not request a referred id
      // column from this DTO.
      throw new IllegalStateException("No id column for non reference field " + name());
    }
  }

  protected CapacityHealthDto_() {
  }
}
