/*
 * Groups three PerformanceMetricRawSvm values under the JSON names v3, v4 and v41, and Gson reads
 * and writes only these @Expose fields. Callers fill an instance through the chaining with methods
 * or the plain setters. copyFields moves the three nested objects from a source instance to a
 * destination, and equals, hashCode and toString all cover the same three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PerformanceSvmNfsStatistics implements Serializable { 

  public static Class naSchema = PerformanceSvmNfsStatistics.class; 

  @Expose
  @SerializedName("v3")
  private  PerformanceMetricRawSvm v3;

  @Expose
  @SerializedName("v4")
  private  PerformanceMetricRawSvm v4;

  @Expose
  @SerializedName("v41")
  private  PerformanceMetricRawSvm v41;


  
  /**
   * Each entry is a dotted "field.subfield" path, five per version and fifteen in all; a new list
   * is built on every call, so a caller may change the result without affecting later calls.
   */
  protected List<String> getGettableField() {

  List<String> gettableFields = new ArrayList<>();
     gettableFields.add("v3.iopsRaw");
     gettableFields.add("v3.latencyRaw");
     gettableFields.add("v3.status");
     gettableFields.add("v3.throughputRaw");
     gettableFields.add("v3.timestamp");
     gettableFields.add("v4.iopsRaw");
     gettableFields.add("v4.latencyRaw");
     gettableFields.add("v4.status");
     gettableFields.add("v4.throughputRaw");
     gettableFields.add("v4.timestamp");
     gettableFields.add("v41.iopsRaw");
     gettableFields.add("v41.latencyRaw");
     gettableFields.add("v41.status");
     gettableFields.add("v41.throughputRaw");
     gettableFields.add("v41.timestamp");
     return gettableFields;
  }



  /**
   * Returns a new empty list on every call, so no field of this type is listed as postable.
   */
  protected List<String> getPostableField() {
   return new ArrayList<>();
  }



  /**
   * Like getPostableField, a fresh empty list: no field is listed as patchable.
   */
  protected List<String> getPatchableField() {
   return new ArrayList<>();
  }


  /**
   * Returns this so calls can be chained, for example new
   * PerformanceSvmNfsStatistics().withV3(a).withV4(b).
   */
  public PerformanceSvmNfsStatistics withV3(PerformanceMetricRawSvm v3) { 
    this.v3 = v3;
    return this;
  }

  public PerformanceMetricRawSvm getV3() { 
    return v3;
  }
  public void setV3(PerformanceMetricRawSvm v3) {
    this.v3 = v3;
  }

  public PerformanceSvmNfsStatistics withV4(PerformanceMetricRawSvm v4) { 
    this.v4 = v4;
    return this;
  }

  public PerformanceMetricRawSvm getV4() { 
    return v4;
  }
  public void setV4(PerformanceMetricRawSvm v4) {
    this.v4 = v4;
  }

  public PerformanceSvmNfsStatistics withV41(PerformanceMetricRawSvm v41) { 
    this.v41 = v41;
    return this;
  }

  public PerformanceMetricRawSvm getV41() { 
    return v41;
  }
  public void setV41(PerformanceMetricRawSvm v41) {
    this.v41 = v41;
  }


  /**
   * This method copies the field values from the resource object.
   * @param resourceA destination resource.
   * @param resourceB source resource.
  */
  public static void copyFields(PerformanceSvmNfsStatistics resourceA, PerformanceSvmNfsStatistics resourceB) {
    if ( resourceA == null ) {
  
      resourceA = new PerformanceSvmNfsStatistics();
    }

      
    // For each version the nested copyFields runs on the destination's current object first, and
    // then the destination field is replaced by the source's object itself, so afterwards both
    // instances share the same nested objects; a null in the source leaves the destination field
    // null.
    if (resourceA instanceof PerformanceSvmNfsStatistics && resourceB instanceof PerformanceSvmNfsStatistics) {

      PerformanceSvmNfsStatistics performanceSvmNfsStatisticsA = resourceA;
      PerformanceSvmNfsStatistics performanceSvmNfsStatisticsB = resourceB;

      PerformanceMetricRawSvm.copyFields(performanceSvmNfsStatisticsA.getV3() , performanceSvmNfsStatisticsB.getV3());
      performanceSvmNfsStatisticsA.setV3(performanceSvmNfsStatisticsB.getV3());
      PerformanceMetricRawSvm.copyFields(performanceSvmNfsStatisticsA.getV4() , performanceSvmNfsStatisticsB.getV4());
      performanceSvmNfsStatisticsA.setV4(performanceSvmNfsStatisticsB.getV4());
      PerformanceMetricRawSvm.copyFields(performanceSvmNfsStatisticsA.getV41() , performanceSvmNfsStatisticsB.getV41());
      performanceSvmNfsStatisticsA.setV41(performanceSvmNfsStatisticsB.getV41());
    }   
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain instance, even with equal fields.
    if (o == null || getClass() != o.getClass()) return false;
    PerformanceSvmNfsStatistics other = (PerformanceSvmNfsStatistics) o;
    return
    Objects.equals(this.v3, other.v3) &&
    Objects.equals(this.v4, other.v4) &&
    Objects.equals(this.v41, other.v41);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal instances get equal hash codes.
    return Objects.hash(v3, v4, v41);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class PerformanceSvmNfsStatistics {\n");
    
    sb.append("    v3: ").append(toIndentedString(v3)).append("\n");
    sb.append("    v4: ").append(toIndentedString(v4)).append("\n");
    sb.append("    v41: ").append(toIndentedString(v41)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Nested multi-line output is shifted right, for example "a\nb" becomes "a\n    b", so that it
    // lines up under its field label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
