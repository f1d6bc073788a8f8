/*
 * Holds one access-control entry of a share as a Gson-mapped record with a permission level, an
 * entry type and a user or group name. The two nested enums convert between JSON strings and
 * constants. The three list methods name which Java fields may be read, posted or patched.
 * copyFields, equals, hashCode and toString all work over the same three fields, so adding a field
 * means updating each of them.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ShareAcl: a part of the records of the cluster REST API.
 */
public class ShareAcl implements Serializable {

  /**
   * Refers to this class's own Class object and can be reached without an instance.
   */
  public static Class naSchema = ShareAcl.class;

  @Expose
  @SerializedName("permission")
  private PermissionEnum permission;
  @Expose
  @SerializedName("type")
  private TypeEnum type;
  /**
   * Mapped from the JSON key user_or_group, while the field lists below use the Java name
   * userOrGroup.
   */
  @Expose
  @SerializedName("user_or_group")
  private String userOrGroup;

  /**
   * Values of the permission field, as the REST API writes them.
   */
  public enum PermissionEnum {

    /**
     * Gson writes the lower-case name, and on reading it also accepts the upper-case alternate, so
     * both "no_access" and "NO_ACCESS" become NO_ACCESS.
     */
    @SerializedName(value = "no_access", alternate = {"NO_ACCESS"})
    NO_ACCESS("no_access"),

    @SerializedName(value = "read", alternate = {"READ"})
    READ("read"),

    @SerializedName(value = "change", alternate = {"CHANGE"})
    CHANGE("change"),

    @SerializedName(value = "full_control", alternate = {"FULL_CONTROL"})
    FULL_CONTROL("full_control");

    /**
     * The lower-case wire string that getValue, toString and fromValue all rely on.
     */
    private String value;

    PermissionEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string rather than the constant name, so a record's toString prints
      // full_control, not FULL_CONTROL.
      return String.valueOf(value);
    }

    /**
     * The constant whose value is the given text, or null.
     */
    public static PermissionEnum fromValue(String text) {
      // Scans the constants in declaration order with an exact, case-sensitive match. "change"
      // gives CHANGE, but "CHANGE" gives null even though Gson accepts that alternate. Null text
      // also gives null, because equals(null) is false.
      for (PermissionEnum b : PermissionEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Values of the type field, as the REST API writes them.
   */
  public enum TypeEnum {

    @SerializedName(value = "windows", alternate = {"WINDOWS"})
    WINDOWS("windows"),

    @SerializedName(value = "unix_user", alternate = {"UNIX_USER"})
    UNIX_USER("unix_user"),

    @SerializedName(value = "unix_group", alternate = {"UNIX_GROUP"})
    UNIX_GROUP("unix_group");

    private String value;

    TypeEnum(String value) {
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
     * The constant whose value is the given text, or null.
     */
    public static TypeEnum fromValue(String text) {
      // Same lookup as PermissionEnum.fromValue: "unix_group" gives UNIX_GROUP, while "Windows" or
      // null gives null.
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Each call builds a fresh list of Java field names, so a caller may change it without affecting
   * later calls. All three fields are listed as readable.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("permission");
    gettableFields.add("type");
    gettableFields.add("userOrGroup");
    return gettableFields;
  }

  /**
   * Only userOrGroup is postable; permission and type are left out.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("userOrGroup");
    return postableFields;
  }

  /**
   * The patchable list matches the postable one and holds just userOrGroup.
   */
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("userOrGroup");
    return patchableFields;
  }

  /**
   * Assigns and returns this so calls chain, e.g. new
   * ShareAcl().withType(TypeEnum.WINDOWS).withPermission(PermissionEnum.READ).
   */
  public ShareAcl withPermission(PermissionEnum permission) {
    this.permission = permission;
    return this;
  }

  public PermissionEnum getPermission() {
    return permission;
  }

  public void setPermission(PermissionEnum permission) {
    this.permission = permission;
  }

  public ShareAcl withType(TypeEnum type) {
    this.type = type;
    return this;
  }

  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public ShareAcl withUserOrGroup(String userOrGroup) {
    this.userOrGroup = userOrGroup;
    return this;
  }

  public String getUserOrGroup() {
    return userOrGroup;
  }

  public void setUserOrGroup(String userOrGroup) {
    this.userOrGroup = userOrGroup;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(ShareAcl resourceA, ShareAcl resourceB) {
    // A null on either side turns the whole copy into a no-op rather than an exception.
    if (resourceA == null || resourceB == null) {
      return;
    }
    // Values are copied by reference. Enum constants and Strings are immutable, so neither record
    // can alter what the other holds.
    resourceA.setPermission(resourceB.getPermission());
    resourceA.setType(resourceB.getType());
    resourceA.setUserOrGroup(resourceB.getUserOrGroup());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of a subclass never equals a ShareAcl, even with the
    // same three values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShareAcl other = (ShareAcl) o;
    return Objects.equals(this.permission, other.permission) &&
        Objects.equals(this.type, other.type) &&
        Objects.equals(this.userOrGroup, other.userOrGroup);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal records always give equal
    // hashes.
    return Objects.hash(permission, type, userOrGroup);
  }

  @Override
  public String toString() {
    // For permission READ, type null and userOrGroup "a", the result is "class ShareAcl {", then "
    // permission: read", "    type: null", "    userOrGroup: a" and "}" on separate lines.
    StringBuilder sb = new StringBuilder();
    sb.append("class ShareAcl {\n");
    sb.append("    permission: ").append(toIndentedString(permission)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    userOrGroup: ").append(toIndentedString(userOrGroup)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Turns null into the text "null", and follows every newline inside a value with four spaces so
   * multi-line text stays indented under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
