/*
 * Identifies a policy by name, type and uuid, all kept as Gson-mapped strings. All three are
 * gettable, only name is postable, and name plus uuid are patchable, so type appears in neither
 * write list. copyFields, equals, hashCode and toString all cover the same three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SnapmirrorRelationshipPolicy: a part of the records of the cluster REST API.
 */
public class SnapmirrorRelationshipPolicy implements Serializable {

  public static Class naSchema = SnapmirrorRelationshipPolicy.class;

  @Expose
  @SerializedName("name")
  private String name;
  /**
   * A plain String rather than an enum, so any text is stored without checking.
   */
  @Expose
  @SerializedName("type")
  private String type;
  @Expose
  @SerializedName("uuid")
  private String uuid;

  /**
   * All three Java field names are listed as readable; a new list is built per call.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("name");
    gettableFields.add("type");
    gettableFields.add("uuid");
    return gettableFields;
  }

  /**
   * Only name may be posted; type and uuid are left out.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("name");
    return postableFields;
  }

  /**
   * Both name and uuid are patchable, while type stays out of every write list.
   */
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("name");
    patchableFields.add("uuid");
    return patchableFields;
  }

  /**
   * Assigns and returns this so calls chain, e.g. withName("p").withUuid("u").
   */
  public SnapmirrorRelationshipPolicy withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public SnapmirrorRelationshipPolicy withType(String type) {
    this.type = type;
    return this;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public SnapmirrorRelationshipPolicy withUuid(String uuid) {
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
  public static void copyFields(SnapmirrorRelationshipPolicy resourceA, SnapmirrorRelationshipPolicy resourceB) {
    // Returns silently when either argument is null.
    if (resourceA == null || resourceB == null) {
      return;
    }
    // All three strings are shared by reference; being immutable, they cannot be changed through
    // either record.
    resourceA.setName(resourceB.getName());
    resourceA.setType(resourceB.getType());
    resourceA.setUuid(resourceB.getUuid());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check means subclass instances never match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SnapmirrorRelationshipPolicy other = (SnapmirrorRelationshipPolicy) o;
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.type, other.type) &&
        Objects.equals(this.uuid, other.uuid);
  }

  @Override
  public int hashCode() {
    // Hashes name, type and uuid, the same fields equals compares.
    return Objects.hash(name, type, uuid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SnapmirrorRelationshipPolicy {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Null prints as "null", and any newline in a value is followed by four spaces.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
