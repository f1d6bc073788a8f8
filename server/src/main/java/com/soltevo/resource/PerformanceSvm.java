package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Performance numbers for a given SVM
 */
public class PerformanceSvm implements Serializable {

  /**
   * Class handle for this model, exposed so generic code can find the schema type without an
   * instance.
   */
  public static Class naSchema = PerformanceSvm.class;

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
   * List of SVM performance metrics
   */
  @Expose
  @SerializedName("records")
  private List<PerformanceMetricSvm> records;

  /**
   * Dotted entries name fields of each record, e.g. "records.status" is the status of every list
   * element.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("links");
    gettableFields.add("numRecords");
    gettableFields.add("records.links");
    gettableFields.add("records.duration");
    gettableFields.add("records.iops");
    gettableFields.add("records.latency");
    gettableFields.add("records.status");
    gettableFields.add("records.throughput");
    gettableFields.add("records.timestamp");
    return gettableFields;
  }
  /**
   * Only the metric values within records are listed for create; links, status, duration and
   * timestamp are not.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("numRecords");
    postableFields.add("records.iops");
    postableFields.add("records.latency");
    postableFields.add("records.throughput");
    return postableFields;
  }
  /**
   * Same set as for create, so update can change no field that create cannot set.
   */
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("numRecords");
    patchableFields.add("records.iops");
    patchableFields.add("records.latency");
    patchableFields.add("records.throughput");
    return patchableFields;
  }


  /**
      * Links object with link to current resource object
      **/
  public PerformanceSvm withLinks(CollectionLinks links) {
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
  public PerformanceSvm withNumRecords(Long numRecords) {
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
   * Creates the list on first add, so items can be added after a null or unset list; the returned
   * this allows chaining.
   */
  public PerformanceSvm addRecordsItem(PerformanceMetricSvm recordsItem) {
    if (this.records == null) {
      this.records = new ArrayList<>();
    }
    this.records.add(recordsItem);
    return this;
  }

  /**
      * List of SVM performance metrics
      **/
  public PerformanceSvm withRecords(List<PerformanceMetricSvm> records) {
    this.records = records;
    return this;
  }
  /**
   * List of SVM performance metrics
   * @return records
   */
  public List<PerformanceMetricSvm> getRecords() {
    return records;
  }
  public void setRecords(List<PerformanceMetricSvm> records) {
    this.records = records;
  }

  public static void copyFields(PerformanceSvm resourceA, PerformanceSvm resourceB) {
    if (resourceA == null) {
      // Reassigning the parameter is local only; a null target receives nothing the caller can
      // see.
      resourceA = new PerformanceSvm();
    }
    // Effectively a null check on resourceB alone; a null source leaves A unchanged.
    if (resourceA instanceof PerformanceSvm && resourceB instanceof PerformanceSvm) {
      PerformanceSvm performanceSvmResponseA = resourceA;
      PerformanceSvm performanceSvmResponseB = resourceB;
      //copy Links
      CollectionLinks.copyFields(performanceSvmResponseA.getLinks(), performanceSvmResponseB.getLinks());
      // Replaces A's links with B's instance, so both end up sharing one links object.
      performanceSvmResponseA.setLinks(performanceSvmResponseB.getLinks());
      //copy NumRecords
      performanceSvmResponseA.setNumRecords(performanceSvmResponseB.getNumRecords());
      //copy Records
      performanceSvmResponseA.setRecords(performanceSvmResponseB.getRecords() != null ? new ArrayList<>(performanceSvmResponseB.getRecords()) : null);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so a subclass instance never equals a plain instance even with the same
    // fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PerformanceSvm other = (PerformanceSvm) o;
    return Objects.equals(this.links, other.links) &&
        Objects.equals(this.numRecords, other.numRecords) &&
        Objects.equals(this.records, other.records);
  }

  @Override
  public int hashCode() {
    // Hashes the list contents, so changing records after putting this in a hash set or map breaks
    // lookups.
    return Objects.hash(links, numRecords, records);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PerformanceSvm {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
