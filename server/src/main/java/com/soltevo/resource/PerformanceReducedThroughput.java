/*
 * Carries a reduced throughput response that Gson reads and writes through the @Expose and
 * @SerializedName fields: a links object, a stored record count and a list of records. Builders
 * and setters fill it, copyFields overwrites one instance from another, and equals, hashCode and
 * toString all cover the same three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Reduced response
 */
public class PerformanceReducedThroughput implements Serializable {

  public static Class naSchema = PerformanceReducedThroughput.class;

  /**
   * Links object with link to current resource object
   */
  @Expose
  @SerializedName("_links")
  private CollectionLinks links;

  /**
   * An integer providing the number of records in records list
   */
  @Expose
  @SerializedName("num_records")
  private Long numRecords;

  /**
   * List of records
   */
  @Expose
  @SerializedName("records")
  private List<PerformanceMetricReducedThroughput> records;

  /**
   * Names here are the Java field names, such as numRecords, not the JSON keys such as
   * num_records; a new list is built on each call, so a caller may change it freely.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("links");
    gettableFields.add("numRecords");
    gettableFields.add("records");
    return gettableFields;
  }
  /**
   * Only links is left out here and in the patchable list, so it is the one field that is
   * read-only.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("numRecords");
    postableFields.add("records");
    return postableFields;
  }
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("numRecords");
    patchableFields.add("records");
    return patchableFields;
  }


  /**
      * Links object with link to current resource object
      **/
  public PerformanceReducedThroughput withLinks(CollectionLinks links) {
    this.links = links;
    return this;
  }
  /**
   * Links object with link to current resource object
   * @return links
   */
  public CollectionLinks getLinks() {
    return links;
  }
  public void setLinks(CollectionLinks links) {
    this.links = links;
  }

  /**
      * An integer providing the number of records in records list
      **/
  public PerformanceReducedThroughput withNumRecords(Long numRecords) {
    this.numRecords = numRecords;
    return this;
  }
  /**
   * An integer providing the number of records in records list
   * @return numRecords
   */
  public Long getNumRecords() {
    return numRecords;
  }
  public void setNumRecords(Long numRecords) {
    this.numRecords = numRecords;
  }

  /**
   * The list is created on first use; if withRecords or setRecords stored a caller's list, items
   * are appended to that same list.
   */
  public PerformanceReducedThroughput addRecordsItem(PerformanceMetricReducedThroughput recordsItem) {
    if (this.records == null) {
      this.records = new ArrayList<>();
    }
    this.records.add(recordsItem);
    return this;
  }

  /**
      * List of records
      **/
  public PerformanceReducedThroughput withRecords(List<PerformanceMetricReducedThroughput> records) {
    // The list is stored by reference, not copied.
    this.records = records;
    return this;
  }
  /**
   * List of records
   * @return records
   */
  public List<PerformanceMetricReducedThroughput> getRecords() {
    return records;
  }
  public void setRecords(List<PerformanceMetricReducedThroughput> records) {
    this.records = records;
  }

  /**
   * Reassigning a null resourceA only changes the local variable, so the caller's reference gets
   * nothing; a null resourceB fails the instanceof test and nothing is copied.
   */
  public static void copyFields(PerformanceReducedThroughput resourceA, PerformanceReducedThroughput resourceB) {
    if (resourceA == null) {
      resourceA = new PerformanceReducedThroughput();
    }
    if (resourceA instanceof PerformanceReducedThroughput && resourceB instanceof PerformanceReducedThroughput) {
      PerformanceReducedThroughput performanceReducedThroughputResponseA = resourceA;
      PerformanceReducedThroughput performanceReducedThroughputResponseB = resourceB;
      //copy Links
      CollectionLinks.copyFields(performanceReducedThroughputResponseA.getLinks(), performanceReducedThroughputResponseB.getLinks());
      // The nested copy runs first, but A's links are then replaced by B's object, so both
      // instances end up sharing it.
      performanceReducedThroughputResponseA.setLinks(performanceReducedThroughputResponseB.getLinks());
      //copy NumRecords
      performanceReducedThroughputResponseA.setNumRecords(performanceReducedThroughputResponseB.getNumRecords());
      //copy Records
      performanceReducedThroughputResponseA.setRecords(performanceReducedThroughputResponseB.getRecords() != null ? new ArrayList<>(performanceReducedThroughputResponseB.getRecords()) : null);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance never equals an instance
    // of a subclass.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PerformanceReducedThroughput other = (PerformanceReducedThroughput) o;
    return Objects.equals(this.links, other.links) &&
        Objects.equals(this.numRecords, other.numRecords) &&
        Objects.equals(this.records, other.records);
  }

  @Override
  public int hashCode() {
    return Objects.hash(links, numRecords, records);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PerformanceReducedThroughput {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    // numRecords is printed as stored; it is never checked against the size of records.
    sb.append("    numRecords: ").append(toIndentedString(numRecords)).append("\n");
    sb.append("    records: ").append(toIndentedString(records)).append("\n");
    sb.append("}");
    return sb.toString();
  }


  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Nested multi-line output gets extra indentation, for example "a\nb" becomes "a\n    b", so
    // child objects line up under their field name.
    return o.toString().replace("\n", "\n    ");
  }

}
