/*
 * Names the three string fields of a CIFS share access entry and gives their types. It does not
 * extend another field class, so the enum covers only permission, cifShareName and userOrGroup.
 * All three are plain values: getColumnName returns the field name as it is, and no field has an
 * id column.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class CifsShareAclDto_ implements IsSerializable {
  public static final String permission = "permission";
  public static final String cifShareName = "cifShareName";
  public static final String userOrGroup = "userOrGroup";

  public enum CifsShareAclDtoField implements DtoField {
    permission {
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    cifShareName {
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    userOrGroup {
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },;

    public abstract Class<?> getType();

    /**
     * Walks the three constants and matches by exact name. For example, "userOrGroup" returns
     * userOrGroup, "userorgroup" returns null, and null input throws NullPointerException.
     */
    public static CifsShareAclDtoField fromFieldName(String fieldName) {
      for (CifsShareAclDtoField field : CifsShareAclDtoField.values()) {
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
     * None of the three string fields is a reference, so this always throws IllegalStateException.
     */
    public String getReferredObjectIdColumnName() {
      throw new IllegalStateException(
          "No id column for non reference field " + this.name());
    }
  }

  /**
   * Protected, so the class is used through its constants and enum rather than being created
   * elsewhere.
   */
  protected CifsShareAclDto_() {
  }
}
