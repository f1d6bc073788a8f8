/*
 * Holds a size and a storage service for a database part, mapped to JSON keys by Gson, and allows
 * both fields in read, create and update payloads. Chainable with* methods and setters fill it,
 * and copyFields overwrites one instance from another. equals, hashCode and toString are built
 * from the same two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Storage requirements for Oracle Database.
 **/
public class OracleOnNfsDb implements Serializable {
  public static Class naSchema = OracleOnNfsDb.class;
  @SerializedName("size")
  @Expose
  private Long size = null;
  /**
   * Typed with the shared MongoDbOnSanDatasetStorageService class, unlike the archive log part,
   * which has its own storage service type.
   */
  @SerializedName("storage_service")
  @Expose
  private MongoDbOnSanDatasetStorageService storageService = null;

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

  /**
   * Matches the gettable and postable lists, so neither field is restricted on update.
   */
  protected List<String> getPatchableField() {
    List<String> patchable_fields = new ArrayList<>();
    patchable_fields.add("size");
    patchable_fields.add("storageService");

    return patchable_fields;
  }
  public OracleOnNfsDb withSize(Long size) {
    this.size = size;
    return this;
  }

   /**
   * Size of the dataset.
   * @return size
  **/
  public Long getSize() {
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  public OracleOnNfsDb withStorageService(MongoDbOnSanDatasetStorageService storageService) {
    this.storageService = storageService;
    return this;
  }

  public MongoDbOnSanDatasetStorageService getStorageService() {
    return storageService;
  }

  public void setStorageService(MongoDbOnSanDatasetStorageService storageService) {
    this.storageService = storageService;
  }


  /**
   * Copy the fields of resourceB into resourceA
   */
  public static void copyFields(OracleOnNfsDb resourceA, OracleOnNfsDb resourceB) {
    if ( resourceA == null ) {
      resourceA = new OracleOnNfsDb();
    }

    // Copies only when resourceB is non-null; resourceA was already made non-null above.
    if ( resourceA instanceof OracleOnNfsDb && resourceB instanceof OracleOnNfsDb) {
      OracleOnNfsDb oracleOnNfsDbA = resourceA;
      OracleOnNfsDb oracleOnNfsDbB = resourceB;

      // Copies the size directly. The storage service is first handed to
      // MongoDbOnSanDatasetStorageService.copyFields with A's old object, then replaced by B's
      // reference, leaving the two instances sharing one object.
      oracleOnNfsDbA.setSize(oracleOnNfsDbB.getSize());
      MongoDbOnSanDatasetStorageService.copyFields(oracleOnNfsDbA.getStorageService(), oracleOnNfsDbB.getStorageService());
      oracleOnNfsDbA.setStorageService(oracleOnNfsDbB.getStorageService());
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
    OracleOnNfsDb oracleOnNfsDb = (OracleOnNfsDb) o;
    // Equal only when both sizes match by value (or are both null) and both storage services are
    // equal by their own equals.
    return Objects.equals(this.size, oracleOnNfsDb.size) &&
        Objects.equals(this.storageService, oracleOnNfsDb.storageService);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal instances hash alike.
    return Objects.hash(size, storageService);
  }


  @java.lang.Override
  public java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OracleOnNfsDb {\n");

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
    // Each newline in the nested text gains four spaces, so "s", newline, "t" prints as "s",
    // newline, four spaces, "t".
    return o.toString().replace("\n", "\n    ");
  }

}
