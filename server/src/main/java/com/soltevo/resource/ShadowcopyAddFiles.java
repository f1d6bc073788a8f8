package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 
 * Contains some of the fields of a shadow copy object.  Using this class, additional files to an existing shadow copy can be added.
 *
 */
@SuppressWarnings("unused")
public class ShadowcopyAddFiles implements Serializable {

  // naSchema is used to internally identify the parent schema to which this entity belongs
  public static Class naSchema = ShadowcopyAddFiles.class;
  @Expose
  @SerializedName("storage_shadowcopy_set_uuid")
  private String storageShadowcopySetUuid;
  @Expose
  @SerializedName("storage_shadowcopy_uuid")
  private String storageShadowcopyUuid;

  /**
   * These are the fields that are recognized for get operation with this Entity.
   */
  protected List<String> getGettableField() {
    // The get, post and patch lists are identical here, so both identifiers can be read, sent on
    // create and changed. Each call builds a new list.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("storageShadowcopySetUuid");
    gettableFields.add("storageShadowcopyUuid");
    return gettableFields;
  }

  /**
   * These are the fields that are recognized for post operation with this Entity.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("storageShadowcopySetUuid");
    postableFields.add("storageShadowcopyUuid");
    return postableFields;
  }

  /**
   * These are the fields that are recognized for patch operation with this Entity.
   */
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("storageShadowcopySetUuid");
    patchableFields.add("storageShadowcopyUuid");
    return patchableFields;
  }

  /**
   * Returns this so that calls can be chained.
   */
  public ShadowcopyAddFiles withStorageShadowcopySetUuid(String storageShadowcopySetUuid) {
    this.storageShadowcopySetUuid = storageShadowcopySetUuid;
    return this;
  }

  /**
   * Get storageShadowcopySetUuid.
   * Shadow copy set unique identifier.
   * @return storageShadowcopySetUuid
   **/
  public String getStorageShadowcopySetUuid() {
    return storageShadowcopySetUuid;
  }

  public void setStorageShadowcopySetUuid(String storageShadowcopySetUuid) {
    this.storageShadowcopySetUuid = storageShadowcopySetUuid;
  }

  public ShadowcopyAddFiles withStorageShadowcopyUuid(String storageShadowcopyUuid) {
    this.storageShadowcopyUuid = storageShadowcopyUuid;
    return this;
  }

  /**
   * Get storageShadowcopyUuid.
   * Shadow copy unique identifier.
   * @return storageShadowcopyUuid
   **/
  public String getStorageShadowcopyUuid() {
    return storageShadowcopyUuid;
  }

  public void setStorageShadowcopyUuid(String storageShadowcopyUuid) {
    this.storageShadowcopyUuid = storageShadowcopyUuid;
  }
  /**
   * Overwrites both fields of resourceA with resourceB's values, null values included. When
   * resourceB is null the instanceof test fails and nothing is copied.
   */
  public static void copyFields(ShadowcopyAddFiles resourceA, ShadowcopyAddFiles resourceB) {
    if (resourceA == null) {
      resourceA = new ShadowcopyAddFiles();
    }
    if (resourceA instanceof ShadowcopyAddFiles
      && resourceB instanceof ShadowcopyAddFiles) {
      ShadowcopyAddFiles shadowcopyAddFilesA = resourceA;
      ShadowcopyAddFiles shadowcopyAddFilesB = resourceB;
      shadowcopyAddFilesA.setStorageShadowcopySetUuid(shadowcopyAddFilesB.getStorageShadowcopySetUuid());
      shadowcopyAddFilesA.setStorageShadowcopyUuid(shadowcopyAddFilesB.getStorageShadowcopyUuid());
    }
  }

  /**
   * Equality needs the exact same class and equal values in both identifiers. hashCode uses the
   * same two fields so that the two methods stay consistent.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShadowcopyAddFiles other = (ShadowcopyAddFiles)o;
    return Objects.equals(this.storageShadowcopySetUuid, other.storageShadowcopySetUuid) &&
        Objects.equals(this.storageShadowcopyUuid, other.storageShadowcopyUuid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(storageShadowcopySetUuid, storageShadowcopyUuid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShadowcopyAddFiles {\n");
    
    sb.append("    storageShadowcopySetUuid: ").append(toIndentedString(storageShadowcopySetUuid)).append("\n");
    sb.append("    storageShadowcopyUuid: ").append(toIndentedString(storageShadowcopyUuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents nested lines so they sit under their field. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
