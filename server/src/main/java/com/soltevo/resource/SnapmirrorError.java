/*
 * Carries an error's code and message as Gson-mapped strings. Both fields are listed as gettable
 * only, with the postable and patchable lists empty. copyFields, equals, hashCode and toString all
 * cover the same two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SnapmirrorError: a part of the records of the cluster REST API.
 */
public class SnapmirrorError implements Serializable {

  public static Class naSchema = SnapmirrorError.class;

  /**
   * Mapped to the JSON key code and kept as plain text, with no parsing or checking.
   */
  @Expose
  @SerializedName("code")
  private String code;
  @Expose
  @SerializedName("message")
  private String message;

  /**
   * Both fields are readable, while the two lists below stay empty, so neither field is named as
   * postable or patchable.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("code");
    gettableFields.add("message");
    return gettableFields;
  }

  protected List<String> getPostableField() {
    return new ArrayList<>();
  }

  protected List<String> getPatchableField() {
    return new ArrayList<>();
  }

  /**
   * Sets the code and returns this so it can chain with withMessage.
   */
  public SnapmirrorError withCode(String code) {
    this.code = code;
    return this;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public SnapmirrorError withMessage(String message) {
    this.message = message;
    return this;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(SnapmirrorError resourceA, SnapmirrorError resourceB) {
    // Either argument being null makes the copy a no-op.
    if (resourceA == null || resourceB == null) {
      return;
    }
    // Strings are immutable, so sharing them by reference leaves the two records independent.
    resourceA.setCode(resourceB.getCode());
    resourceA.setMessage(resourceB.getMessage());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class test keeps subclass instances from ever comparing equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SnapmirrorError other = (SnapmirrorError) o;
    return Objects.equals(this.code, other.code) &&
        Objects.equals(this.message, other.message);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares, so equal errors have equal hashes.
    return Objects.hash(code, message);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SnapmirrorError {\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Null prints as "null", and each newline inside a value gains four spaces of indent so a
   * multi-line message stays under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
