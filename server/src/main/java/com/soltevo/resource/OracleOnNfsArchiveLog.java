/*
 * Holds a size and a storage service for one storage part, mapped to JSON keys by Gson, and allows
 * both fields in read, create and update payloads. Values are set through chainable with* methods
 * or setters. copyFields overwrites one instance from another, and equals, hashCode and toString
 * all use the same two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Storage requirement for Oracle Archive Log.
 **/
public class OracleOnNfsArchiveLog implements Serializable {
  public static Class naSchema = OracleOnNfsArchiveLog.class;
  /**
   * A boxed Long, so null can mean no size was given; Gson by default leaves null fields out of
   * the JSON it writes.
   */
  @SerializedName("size")
  @Expose
  private Long size = null;
  @SerializedName("storage_service")
  @Expose
  private OracleOnNfsArchiveLogStorageService storageService = null;

  /**
   * All three field lists are the same here, so both fields can be read, posted and patched.
   */
  protected List<String> getGettableField() {
    List<String> gettable_fields = new ArrayList<>();
    gettable_fields.add("size");
    gettable_fields.add("storageService");

    return gettable_fields;
  }

  protected List<String> getPostableField() {
    List<String> postable_fields = new ArrayList<>();
    postable_fields.add("size");
    postable_fields.add("storageService");

    return postable_fields;
  }

  protected List<String> getPatchableField() {
    List<String> patchable_fields = new ArrayList<>();
    patchable_fields.add("size");
    patchable_fields.add("storageService");

    return patchable_fields;
  }
  public OracleOnNfsArchiveLog withSize(Long size) {
    this.size = size;
    return this;
  }

   /**
   * Size.
   * @return size
  **/
  public Long getSize() {
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  public OracleOnNfsArchiveLog withStorageService(OracleOnNfsArchiveLogStorageService storageService) {
    this.storageService = storageService;
    return this;
  }

  public OracleOnNfsArchiveLogStorageService getStorageService() {
    return storageService;
  }

  public void setStorageService(OracleOnNfsArchiveLogStorageService storageService) {
    this.storageService = storageService;
  }


  /**
   * Copy the fields of resourceB into resourceA
   */
  public static void copyFields(OracleOnNfsArchiveLog resourceA, OracleOnNfsArchiveLog resourceB) {
    if ( resourceA == null ) {
      resourceA = new OracleOnNfsArchiveLog();
    }

    // Since resourceA is non-null by now, this test passes only when resourceB is non-null; with a
    // null resourceB, resourceA keeps its values.
    if ( resourceA instanceof OracleOnNfsArchiveLog && resourceB instanceof OracleOnNfsArchiveLog) {
      OracleOnNfsArchiveLog oracleOnNfsArchiveLogA = resourceA;
      OracleOnNfsArchiveLog oracleOnNfsArchiveLogB = resourceB;

      // size is an immutable Long, so assigning it is enough. storageService first goes through
      // its own copyFields into A's old object, and then A is pointed at B's object, so the two
      // instances share it.
      oracleOnNfsArchiveLogA.setSize(oracleOnNfsArchiveLogB.getSize());
      OracleOnNfsArchiveLogStorageService.copyFields(oracleOnNfsArchiveLogA.getStorageService(), oracleOnNfsArchiveLogB.getStorageService());
      oracleOnNfsArchiveLogA.setStorageService(oracleOnNfsArchiveLogB.getStorageService());
    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OracleOnNfsArchiveLog oracleOnNfsArchiveLog = (OracleOnNfsArchiveLog) o;
    // Objects.equals compares Long values rather than references, so two separate Long objects
    // holding 5 count as equal, and two null sizes also match.
    return Objects.equals(this.size, oracleOnNfsArchiveLog.size) &&
        Objects.equals(this.storageService, oracleOnNfsArchiveLog.storageService);
  }

  @Override
  public int hashCode() {
    return Objects.hash(size, storageService);
  }


  @java.lang.Override
  public java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OracleOnNfsArchiveLog {\n");

    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    storageService: ").append(toIndentedString(storageService)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // A null field prints as the word null instead of throwing; otherwise each newline gains four
    // spaces of indent.
    return o.toString().replace("\n", "\n    ");
  }

}
