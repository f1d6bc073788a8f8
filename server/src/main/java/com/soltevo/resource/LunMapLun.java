/*
 * Holds the name and uuid of the LUN inside a LUN map record, mapped by Gson to "name" and "uuid".
 * Only name may be posted or patched, and uuid is read only. LunMap.keys() names this uuid as
 * lun.uuid, and LunMap.copyFields fills this object before sharing B's.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * LunMapLun: a part of the records of the cluster REST API.
 */
public class LunMapLun implements Serializable {

  public static Class naSchema = LunMapLun.class;

  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("uuid")
  private String uuid;

  /**
   * Returns a new list each time, listing both fields as readable.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("name");
    gettableFields.add("uuid");
    return gettableFields;
  }

  /**
   * Holds name only; uuid cannot be sent in a POST.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("name");
    return postableFields;
  }

  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("name");
    return patchableFields;
  }

  public LunMapLun withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public LunMapLun withUuid(String uuid) {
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
  public static void copyFields(LunMapLun resourceA, LunMapLun resourceB) {
    // A null on either side, such as a LunMap with no lun, ends the copy at once.
    if (resourceA == null || resourceB == null) {
      return;
    }
    // Both values are overwritten, so a null in B clears A's field.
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
    LunMapLun other = (LunMapLun) o;
    // Both fields must match, and nulls compare equal to nulls.
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.uuid, other.uuid);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, keeping hashCode consistent with equals.
    return Objects.hash(name, uuid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LunMapLun {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Shifts each line after the first right by four spaces, so "p\nq" prints as "p\n    q".
    return o.toString().replace("\n", "\n    ");
  }
}
