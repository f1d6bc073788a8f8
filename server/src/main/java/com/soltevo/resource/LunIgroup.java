/*
 * Holds one nested record's name and uuid and lets Gson map them to the JSON keys "name" and
 * "uuid". The field lists, copyFields, equals, hashCode and toString all work on these same two
 * values. Both fields are listed only as gettable, since the postable and patchable lists are
 * empty.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * LunIgroup: a part of the records of the cluster REST API.
 */
public class LunIgroup implements Serializable {

  public static Class naSchema = LunIgroup.class;

  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("uuid")
  private String uuid;

  /**
   * Builds a fresh list on every call, so a caller that edits the result does not change what
   * later calls return.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("name");
    gettableFields.add("uuid");
    return gettableFields;
  }

  /**
   * Empty: neither field is offered for POST, and the patch list below is empty as well.
   */
  protected List<String> getPostableField() {
    return new ArrayList<>();
  }

  protected List<String> getPatchableField() {
    return new ArrayList<>();
  }

  public LunIgroup withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public LunIgroup withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(LunIgroup resourceA, LunIgroup resourceB) {
    // If either side is null, the copy does nothing and throws no exception.
    if (resourceA == null || resourceB == null) {
      return;
    }
    // Plain reference assignment; Strings are immutable, so later changes to B cannot reach A
    // through these values.
    resourceA.setName(resourceB.getName());
    resourceA.setUuid(resourceB.getUuid());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LunIgroup other = (LunIgroup) o;
    // Both fields must match; Objects.equals counts two nulls as equal, so two fresh instances are
    // equal.
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.uuid, other.uuid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, uuid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LunIgroup {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a nested value's toString sits under
    // its field label; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
