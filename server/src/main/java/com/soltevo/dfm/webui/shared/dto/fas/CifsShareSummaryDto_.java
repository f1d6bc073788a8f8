/*
 * Describes the CIFS share summary's fields: the base managed object fields such as id, name,
 * fullName, type, objectId, resourceType and healthStatus, plus vserver. Each enum constant
 * reports its Java type. Only vserver is a reference, so only it maps to separate display and id
 * columns. The others use their own name as the column and have no id column.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class CifsShareSummaryDto_ extends
    com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_ implements IsSerializable {
  public static final String vserver = "vserver";

  /**
   * Constant names must match the DTO properties exactly, since fromFieldName compares them with
   * name().
   */
  public enum CifsShareSummaryDtoField implements DtoField {
    healthStatus {
      @Override
      public Class<?> getType() {
        return com.soltevo.dfm.webui.shared.dto.storage.HealthStatus.class;
      }
    },
    name {
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    /**
     * The only reference field here. Its display column is "vserverName" and its id column is
     * "vserverId", derived by adding suffixes to the name.
     */
    vserver {
      @Override
      public Class<?> getType() {
        return com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto.class;
      }

      public String getColumnName() {
        return this.name() + "Name";
      }

      public String getReferredObjectIdColumnName() {
        return this.name() + "Id";
      }
    },
    fullName {
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    id {
      @Override
      public Class<?> getType() {
        return Long.class;
      }
    },
    type {
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    objectId {
      @Override
      public Class<?> getType() {
        return Long.class;
      }
    },
    resourceType {
      @Override
      public Class<?> getType() {
        return com.soltevo.dfm.api.ResourceType.class;
      }
    },;

    public abstract Class<?> getType();

    /**
     * Scans the eight constants in declaration order with an exact match. For example, "fullName"
     * returns fullName, "vserverName" returns null because column names are not field names, and
     * null input throws NullPointerException.
     */
    public static CifsShareSummaryDtoField fromFieldName(String fieldName) {
      for (CifsShareSummaryDtoField field : CifsShareSummaryDtoField.values()) {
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
     * Applies to every field except vserver, which overrides it, so calling this on a plain field
     * such as id throws IllegalStateException.
     */
    public String getReferredObjectIdColumnName() {
      throw new IllegalStateException(
          "No id column for non reference field " + this.name());
    }
  }

  protected CifsShareSummaryDto_() {
  }
}
