/*
 * Groups the per-version NFS performance metrics of an SVM, holding one PerformanceMetricSvm each
 * for v3, v4 and v41, all exposed to Gson under those same JSON names. getGettableField lists the
 * readable sub-fields of each version as dotted names, while the postable and patchable lists are
 * empty. copyFields, equals, hashCode and toString each handle the three versions in the same
 * order.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PerformanceSvmNfsMetric implements Serializable {

  public static Class naSchema = PerformanceSvmNfsMetric.class;
  /**
   * A version field stays null when the JSON has no matching key, and a null one prints as null in
   * toString.
   */
  @Expose
  @SerializedName("v3")
  private PerformanceMetricSvm v3;
  @Expose
  @SerializedName("v4")
  private PerformanceMetricSvm v4;
  @Expose
  @SerializedName("v41")
  private PerformanceMetricSvm v41;

  /**
   * Dotted names follow the version.field form, 21 entries in total: links, duration, iops,
   * latency, status, throughput and timestamp for each of v3, v4 and v41.
   */
  protected List<String> getGettableField() {
    List<String> gettableFields = new ArrayList<String>();
    gettableFields.add("v3.links");
    gettableFields.add("v3.duration");
    gettableFields.add("v3.iops");
    gettableFields.add("v3.latency");
    gettableFields.add("v3.status");
    gettableFields.add("v3.throughput");
    gettableFields.add("v3.timestamp");
    gettableFields.add("v4.links");
    gettableFields.add("v4.duration");
    gettableFields.add("v4.iops");
    gettableFields.add("v4.latency");
    gettableFields.add("v4.status");
    gettableFields.add("v4.throughput");
    gettableFields.add("v4.timestamp");
    gettableFields.add("v41.links");
    gettableFields.add("v41.duration");
    gettableFields.add("v41.iops");
    gettableFields.add("v41.latency");
    gettableFields.add("v41.status");
    gettableFields.add("v41.throughput");
    gettableFields.add("v41.timestamp");

    return gettableFields;
  }

  /**
   * Empty lists: no field of this type is marked postable or patchable.
   */
  protected List<String> getPostableField() {
    return new ArrayList<String>();
  }

  protected List<String> getPatchableField() {
    return new ArrayList<String>();
  }

  /**
   * @param v3 metric.v3
   * @return updated PerformanceSvmNfsMetric instance
   */
  public PerformanceSvmNfsMetric withV3(PerformanceMetricSvm v3) {
    this.v3 = v3;
    return this;
  }

  public PerformanceMetricSvm getV3() {
    return v3;
  }

  public void setV3(PerformanceMetricSvm v3) {
    this.v3 = v3;
  }

  /**
   * @param v4 metric.v4
   * @return updated PerformanceSvmNfsMetric instance
   */
  public PerformanceSvmNfsMetric withV4(PerformanceMetricSvm v4) {
    this.v4 = v4;
    return this;
  }

  public PerformanceMetricSvm getV4() {
    return v4;
  }

  public void setV4(PerformanceMetricSvm v4) {
    this.v4 = v4;
  }

  /**
   * @param v41 metric.v41
   * @return updated PerformanceSvmNfsMetric instance
   */
  public PerformanceSvmNfsMetric withV41(PerformanceMetricSvm v41) {
    this.v41 = v41;
    return this;
  }

  public PerformanceMetricSvm getV41() {
    return v41;
  }

  public void setV41(PerformanceMetricSvm v41) {
    this.v41 = v41;
  }

  /**
   * For each version, nested fields are copied with PerformanceMetricSvm.copyFields and then A
   * takes B's object by reference, so afterwards A and B share the same three metric objects.
   */
  public static void copyFields(PerformanceSvmNfsMetric resourceA,
      PerformanceSvmNfsMetric resourceB) {
    if (resourceA == null) {
      resourceA = new PerformanceSvmNfsMetric();
    }
    if (resourceA instanceof PerformanceSvmNfsMetric && resourceB instanceof PerformanceSvmNfsMetric) {
      PerformanceSvmNfsMetric performanceSvmNfsMetricA = resourceA;
      PerformanceSvmNfsMetric performanceSvmNfsMetricB = resourceB;
      PerformanceMetricSvm.copyFields(performanceSvmNfsMetricA.getV3(),
          performanceSvmNfsMetricB.getV3());
      performanceSvmNfsMetricA.setV3(performanceSvmNfsMetricB.getV3());
      PerformanceMetricSvm.copyFields(performanceSvmNfsMetricA.getV4(),
          performanceSvmNfsMetricB.getV4());
      performanceSvmNfsMetricA.setV4(performanceSvmNfsMetricB.getV4());
      PerformanceMetricSvm.copyFields(performanceSvmNfsMetricA.getV41(),
          performanceSvmNfsMetricB.getV41());
      performanceSvmNfsMetricA.setV41(performanceSvmNfsMetricB.getV41());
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
    PerformanceSvmNfsMetric performanceSvmNfsMetric = (PerformanceSvmNfsMetric) o;
    // Two instances are equal when all three version blocks are equal; hashCode combines the same
    // three fields so equal objects hash alike.
    return Objects.equals(this.v3, performanceSvmNfsMetric.v3) &&
        Objects.equals(this.v4, performanceSvmNfsMetric.v4) &&
        Objects.equals(this.v41, performanceSvmNfsMetric.v41);
  }

  @Override
  public int hashCode() {
    return Objects.hash(v3, v4, v41);
  }

  @Override
  public String toString() {

    // Nested objects go through toIndentedString so their multi-line output stays indented under
    // the field name.
    StringBuilder sb = new StringBuilder();
    sb.append("class PerformanceSvmNfsMetric {\n");

    sb.append("    v3: ").append(toIndentedString(v3)).append("\n");
    sb.append("    v4: ").append(toIndentedString(v4)).append("\n");
    sb.append("    v41: ").append(toIndentedString(v41)).append("\n");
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
