/*
 * A Gson-mapped data object combining a backing storage value, an isClone flag and a subsystem
 * map. Values are set through chaining with-methods or setters and read through getters; isClone
 * is read through isIsClone. copyFields copies B onto A, running the nested copyFields for backing
 * storage and subsystem map before A takes B's objects, and assigning isClone directly. equals,
 * hashCode and toString use all three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplicationNvmeAccess implements Serializable {
  public static Class naSchema = ApplicationNvmeAccess.class;

  @SerializedName("backing_storage")
  @Expose
  private ApplicationNvmeAccessBackingStorage backingStorage;

  /**
   * A boxed Boolean, so besides true and false it may be null when never set or absent from the
   * JSON.
   */
  @SerializedName("is_clone")
  @Expose
  private Boolean isClone;

  @SerializedName("subsystem_map")
  @Expose
  private ApplicationSubsystemMapObject subsystemMap;

  /**
   * Builds a new list of Java field names on each call, e.g. "isClone" rather than "is_clone".
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList();
    gettableFields.add("backingStorage");
    gettableFields.add("isClone");
    gettableFields.add("subsystemMap");
    return gettableFields;
  }

  /**
   * isClone is left out of both this list and the patchable one, so it appears only in the
   * gettable list.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList();
    postableFields.add("backingStorage");
    postableFields.add("subsystemMap");
    return postableFields;
  }

  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList();
    patchableFields.add("backingStorage");
    patchableFields.add("subsystemMap");
    return patchableFields;
  }

  /**
   * Optional Parameter
   *
   * @param backingStorage
   * @return This object
   */
  public ApplicationNvmeAccess withBackingStorage(ApplicationNvmeAccessBackingStorage backingStorage) {
    this.backingStorage = backingStorage;
    return this;
  }

  /**
   * Get backingStorage
   *
   * @return backingStorage
   */
  public ApplicationNvmeAccessBackingStorage getBackingStorage() {
    return backingStorage;
  }

  public void setBackingStorage(ApplicationNvmeAccessBackingStorage backingStorage) {
    this.backingStorage = backingStorage;
  }

  /**
   * Optional Parameter
   *
   * @param isClone
   * @return This object
   */
  public ApplicationNvmeAccess withIsClone(Boolean isClone) {
    this.isClone = isClone;
    return this;
  }

  /**
   * Get isClone
   *
   * @return isClone
   */
  public Boolean isIsClone() {
    // Returns the boxed value as held; unboxing it into a boolean throws NullPointerException when
    // it was never set.
    return isClone;
  }

  public void setIsClone(Boolean isClone) {
    this.isClone = isClone;
  }

  /**
   * Optional Parameter
   *
   * @param subsystemMap
   * @return This object
   */
  public ApplicationNvmeAccess withSubsystemMap(ApplicationSubsystemMapObject subsystemMap) {
    this.subsystemMap = subsystemMap;
    return this;
  }

  /**
   * Get subsystemMap
   *
   * @return subsystemMap
   */
  public ApplicationSubsystemMapObject getSubsystemMap() {
    return subsystemMap;
  }

  public void setSubsystemMap(ApplicationSubsystemMapObject subsystemMap) {
    this.subsystemMap = subsystemMap;
  }

  /**
   * When resourceB is null nothing is copied. A null resourceA becomes a new local object that the
   * caller never sees. After a copy, A and B share the backing storage and subsystem map
   * instances.
   */
  public static void copyFields(ApplicationNvmeAccess resourceA, ApplicationNvmeAccess resourceB) {
    if (resourceA == null) {
      resourceA = new ApplicationNvmeAccess();
    }
    if (resourceA instanceof ApplicationNvmeAccess && resourceB instanceof ApplicationNvmeAccess) {
      ApplicationNvmeAccess applicationNvmeAccessA = resourceA;
      ApplicationNvmeAccess applicationNvmeAccessB = resourceB;
      ApplicationNvmeAccessBackingStorage.copyFields(applicationNvmeAccessA.getBackingStorage(),
          applicationNvmeAccessB.getBackingStorage());
      applicationNvmeAccessA.setBackingStorage(applicationNvmeAccessB.getBackingStorage());
      // Boolean is immutable, so assigning B's value needs no copy.
      applicationNvmeAccessA.setIsClone(applicationNvmeAccessB.isIsClone());
      ApplicationSubsystemMapObject.copyFields(applicationNvmeAccessA.getSubsystemMap(),
          applicationNvmeAccessB.getSubsystemMap());
      applicationNvmeAccessA.setSubsystemMap(applicationNvmeAccessB.getSubsystemMap());
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationNvmeAccess applicationNvmeAccess1 = (ApplicationNvmeAccess) o;
    // Objects.equals treats a null isClone as equal only to another null, not to Boolean.FALSE.
    return Objects.equals(this.backingStorage, applicationNvmeAccess1.backingStorage) &&
        Objects.equals(this.isClone, applicationNvmeAccess1.isClone) &&
        Objects.equals(this.subsystemMap, applicationNvmeAccess1.subsystemMap);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, keeping equal objects' hashes equal.
    return Objects.hash(backingStorage, isClone, subsystemMap);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApplicationNvmeAccess {\n");

    sb.append("    backingStorage: ").append(toIndentedString(backingStorage)).append("\n");
    // A null isClone is printed as "null" through toIndentedString.
    sb.append("    isClone: ").append(toIndentedString(isClone)).append("\n");
    sb.append("    subsystemMap: ").append(toIndentedString(subsystemMap)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Four spaces follow each newline, so nested multi-line output lines up under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
