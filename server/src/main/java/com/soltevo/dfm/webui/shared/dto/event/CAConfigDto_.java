/*
 * Names the two CAConfigDto properties in two forms: as String constants and as an enum whose
 * constants return Boolean as their type and their own name as the column name. Each String
 * constant equals the name of the matching enum constant.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class CAConfigDto_ implements IsSerializable {
  public static final String configAdvisorEnabled = "configAdvisorEnabled";
  public static final String openSite = "openSite";

  public static enum CAConfigDtoField implements DtoField {
    configAdvisorEnabled { public Class<?> getType() { return Boolean.class; } },
    
    openSite { public Class<?> getType() { return Boolean.class; } },
    ;
    
    /**
     * Passing a String constant, for example CAConfigDto_.openSite, returns
     * CAConfigDtoField.openSite. Unknown names give null, and null throws NullPointerException.
     */
    public static CAConfigDtoField fromFieldName(String fieldName) {
      for (CAConfigDtoField field : values()) {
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
      // Both constants throw IllegalStateException here, so neither has a referred id column.
      throw new IllegalStateException("No id column for non reference field " + name());
    }
  }

  protected CAConfigDto_() {
  }
}
