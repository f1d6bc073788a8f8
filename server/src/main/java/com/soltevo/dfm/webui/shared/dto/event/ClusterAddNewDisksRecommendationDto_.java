/*
 * Field metadata for the add-disks recommendation: a String constant for diskTypes and an enum
 * with two descriptors, recommendationType and diskTypes. Each descriptor returns its Java type
 * and uses its own name as the column name.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import java.util.Set;

public class ClusterAddNewDisksRecommendationDto_ extends EventRecommendationDto_ implements IsSerializable {
  /**
   * Equals the enum constant's name, so fromFieldName(diskTypes) returns the diskTypes descriptor.
   */
  public static final String diskTypes = "diskTypes";

  public static enum ClusterAddNewDisksRecommendationDtoField implements DtoField {
    recommendationType { public Class<?> getType() { return EventRecommendationEnum.class; } },
    
    /**
     * Reported as the raw Set class, so this metadata does not carry the WAFLDiskType element
     * type.
     */
    diskTypes { public Class<?> getType() { return Set.class; } },
    ;
    
    /**
     * Matches one of two names exactly and case-sensitively. Anything else gives null, and null
     * throws NullPointerException.
     */
    public static ClusterAddNewDisksRecommendationDtoField fromFieldName(String fieldName) {
      for (ClusterAddNewDisksRecommendationDtoField field : values()) {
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
      // Both constants throw IllegalStateException here, diskTypes included.
      throw new IllegalStateException("No id column for non reference field " + name());
    }
  }

  protected ClusterAddNewDisksRecommendationDto_() {
  }
}
