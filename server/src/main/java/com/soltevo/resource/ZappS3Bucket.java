/*
 * Holds the list of application components for an S3 bucket application, exposed to Gson under the
 * JSON key application_components. The list starts null and is created only when
 * addApplicationComponentsItem first needs it, while withApplicationComponents and the setter
 * store whatever list the caller passes. The field-list methods name applicationComponents as
 * gettable, postable and patchable. copyFields, equals, hashCode and toString all work from that
 * one list.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Sub-Class representing ZappS3Bucket */
public class ZappS3Bucket implements Serializable {
  public static Class naSchema = ZappS3Bucket.class;

  @Expose
  @SerializedName("application_components")
  private List<ZappS3BucketApplicationComponents> applicationComponents;

  /** @return List of gettableFields */
  protected List<String> getGettableField() {
    List<String> gettableFields = new ArrayList<String>();
    gettableFields.add("applicationComponents");
    return gettableFields;
  }

  /** @return List of postableFields */
  protected List<String> getPostableField() {
    List<String> postableFields = new ArrayList<String>();
    postableFields.add("applicationComponents");
    return postableFields;
  }

  /** @return List of patchableFields */
  protected List<String> getPatchableField() {
    List<String> patchableFields = new ArrayList<String>();
    patchableFields.add("applicationComponents");
    return patchableFields;
  }

  /**
   * @param applicationComponentsItem The ZappS3BucketApplicationComponents to add.
   * @return This ZappS3Bucket instance
   */
  public ZappS3Bucket addApplicationComponentsItem(
      ZappS3BucketApplicationComponents applicationComponentsItem) {
    // Lazy creation means an instance never given items keeps a null list, and equals treats that
    // as different from an empty list.
    if (this.applicationComponents == null) {
      this.applicationComponents = new ArrayList<>();
    }
    this.applicationComponents.add(applicationComponentsItem);
    return this;
  }

  /**
   * Constituents of an application.
   *
   * @param applicationComponents the applicationComponents to set.
   * @return the ZappS3Bucket
   */
  public ZappS3Bucket withApplicationComponents(
      List<ZappS3BucketApplicationComponents> applicationComponents) {
    // The list is kept by reference, so a later addApplicationComponentsItem call also appends to
    // the caller's list, and fails if that list cannot be modified.
    this.applicationComponents = applicationComponents;
    return this;
  }

  /** @return applicationComponents */
  public List<ZappS3BucketApplicationComponents> getApplicationComponents() {
    return applicationComponents;
  }

  public void setApplicationComponents(
      List<ZappS3BucketApplicationComponents> applicationComponents) {
    this.applicationComponents = applicationComponents;
  }

  /**
   * @param resourceA ResourceA
   * @param resourceB ResourceB
   */
  public static void copyFields(ZappS3Bucket resourceA, ZappS3Bucket resourceB) {
    if (resourceA == null) resourceA = new ZappS3Bucket();
    // A null source fails the instanceof test and leaves the target untouched.
    if (resourceA instanceof ZappS3Bucket && resourceB instanceof ZappS3Bucket) {
      ZappS3Bucket zappS3BucketA = resourceA;
      ZappS3Bucket zappS3BucketB = resourceB;

      // Copies into a new ArrayList, so adding or removing items on either bucket afterwards does
      // not affect the other; the component objects themselves are still shared. A null source
      // list stays null rather than becoming empty.
      zappS3BucketA.setApplicationComponents(
          zappS3BucketB.getApplicationComponents() != null
              ? new ArrayList<>(zappS3BucketB.getApplicationComponents())
              : null);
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
    ZappS3Bucket zappS3Bucket1 = (ZappS3Bucket) o;
    // List equality is order-sensitive, so the same components in a different order make two
    // buckets unequal.
    return Objects.equals(this.applicationComponents, zappS3Bucket1.applicationComponents);
  }

  @Override
  public int hashCode() {
    return Objects.hash(applicationComponents);
  }

  @Override
  public String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class ZappS3Bucket {\n");

    // The list's own toString output is indented so any multi-line elements stay nested under this
    // label.
    sb.append("    applicationComponents: ")
        .append(toIndentedString(applicationComponents))
        .append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
