/*
 * Lists the access levels a role privilege can have, each paired with the lowercase string the
 * REST API uses.
 */
package com.soltevo.resource;

import com.google.gson.annotations.SerializedName;

/**
 * Access privilege
 */
public enum RolePrivilegeLevel {  
  /**
   * Gson writes the lowercase value and, when reading, also accepts the uppercase alternate.
   */
  @SerializedName(value="none", alternate="NONE")
  NONE("none"),
  
  @SerializedName(value="readonly",alternate="READONLY")
  READONLY("readonly"),
  
  @SerializedName(value="read_create", alternate="READ_CREATE")
  READ_CREATE("read_create"),
  
  @SerializedName(value="read_modify", alternate="READ_MODIFY")
  READ_MODIFY("read_modify"),
  
  @SerializedName(value="read_create_modify", alternate="READ_CREATE_MODIFY")
  READ_CREATE_MODIFY("read_create_modify"),
  
  @SerializedName(value="all", alternate="ALL")
  ALL("all");

  private String value;

  RolePrivilegeLevel(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  /**
   * Compares against the exact lowercase value, so fromValue("READONLY") returns null even though
   * Gson accepts that spelling; any unknown text also yields null.
   */
  public static RolePrivilegeLevel fromValue(String text) {
    for (RolePrivilegeLevel b : RolePrivilegeLevel.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }


  public static void copyFields(RolePrivilegeLevel resourceA, RolePrivilegeLevel resourceB) {
    if(resourceA != null){
      resourceB = RolePrivilegeLevel.fromValue(resourceA.toString());
    }
    else{
      resourceB = null;
    }

  }
}
