/*
 * Wraps one NasStorageService value, which Gson reads and writes under the JSON key
 * storage_service through the @Expose and @SerializedName annotations. The three protected
 * field-list methods each name the Java field storageService, so it is reported as gettable,
 * postable and patchable alike. withStorageService, the setter and copyFields all replace that
 * single reference. equals, hashCode and toString are driven by that one field, so two instances
 * compare equal exactly when their storage services do.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Sub-Class representing ZappNvmePerformance */
public class ZappNvmePerformance implements Serializable {
  public static Class naSchema = ZappNvmePerformance.class;

  @Expose
  @SerializedName("storage_service")
  private NasStorageService storageService;

  /** @return List of gettableFields */
  protected List<String> getGettableField() {
    // Each call builds a fresh list, so a caller may modify the result without affecting later
    // calls.
    List<String> gettableFields = new ArrayList<String>();
    gettableFields.add("storageService");
    return gettableFields;
  }

  /** @return List of postableFields */
  protected List<String> getPostableField() {
    List<String> postableFields = new ArrayList<String>();
    postableFields.add("storageService");
    return postableFields;
  }

  /** @return List of patchableFields */
  protected List<String> getPatchableField() {
    List<String> patchableFields = new ArrayList<String>();
    patchableFields.add("storageService");
    return patchableFields;
  }

  /**
   * Storage service setting.
   *
   * @param storageService the storageService to set.
   * @return the ZappNvmePerformance
   */
  public ZappNvmePerformance withStorageService(NasStorageService storageService) {
    // Stores the reference as given and returns this so calls can chain.
    this.storageService = storageService;
    return this;
  }

  /** @return storageService */
  public NasStorageService getStorageService() {
    return storageService;
  }

  public void setStorageService(NasStorageService storageService) {
    this.storageService = storageService;
  }

  /**
   * @param resourceA ResourceA
   * @param resourceB ResourceB
   */
  public static void copyFields(ZappNvmePerformance resourceA, ZappNvmePerformance resourceB) {
    if (resourceA == null) resourceA = new ZappNvmePerformance();
    // A null source fails the instanceof test, so nothing is copied.
    if (resourceA instanceof ZappNvmePerformance && resourceB instanceof ZappNvmePerformance) {
      ZappNvmePerformance zappNvmePerformanceA = resourceA;
      ZappNvmePerformance zappNvmePerformanceB = resourceB;

      // Runs the nested copy on the target's current storage service first; the next line then
      // replaces the target's field with the source's own object, so both instances end up sharing
      // that reference.
      NasStorageService.copyFields(
          zappNvmePerformanceA.getStorageService(), zappNvmePerformanceB.getStorageService());
      zappNvmePerformanceA.setStorageService(zappNvmePerformanceB.getStorageService());
    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof keeps a subclass instance from ever equaling
    // a plain one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ZappNvmePerformance zappNvmePerformance1 = (ZappNvmePerformance) o;
    return Objects.equals(this.storageService, zappNvmePerformance1.storageService);
  }

  @Override
  public int hashCode() {
    return Objects.hash(storageService);
  }

  @Override
  public String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class ZappNvmePerformance {\n");

    sb.append("    storageService: ").append(toIndentedString(storageService)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // For example "a\nb" becomes "a\n    b", so nested multi-line output lines up under its field
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
