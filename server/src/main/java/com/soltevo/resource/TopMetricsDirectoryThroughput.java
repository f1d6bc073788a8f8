/*
 * Describes a throughput metric as an error-bounds object plus read and write Long values,
 * serialized by Gson under the keys "error", "read" and "write". Protected methods name the keys
 * open to get, post and patch requests. copyFields transfers state from a source instance to a
 * target, and equals, hashCode and toString are built on the same three fields so they agree with
 * one another.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TopMetricsDirectoryThroughput implements Serializable {

  /**
   * Public static field pointing at this class itself; it is not final, so any code can reassign
   * it.
   */
  public static Class naSchema = TopMetricsDirectoryThroughput.class;


  /**
   * Each call allocates a new raw ArrayList holding all three keys, so results are never shared
   * between callers.
   */
  protected List<String> getGettableField() {
    ArrayList list = new ArrayList();
    list.add("error");
    list.add("read");
    list.add("write");
    return list;
  }


  /**
   * Post and patch accept only "error"; read and write are returned only by the gettable list.
   */
  protected List<String> getPostableField() {
    ArrayList list = new ArrayList();
    list.add("error");
    return list;
  }


  protected List<String> getPatchableField() {
    ArrayList list = new ArrayList();
    list.add("error");
    return list;
  }

  @SerializedName("error")
  @Expose
  private TopMetricValueErrorBounds error;

  public TopMetricsDirectoryThroughput withError(TopMetricValueErrorBounds error) {
    this.error = error;
    return this;
  }

  public TopMetricValueErrorBounds getError() {
    return this.error;
  }

  public void setError(TopMetricValueErrorBounds error) {
    this.error = error;
  }

  @SerializedName("read")
  @Expose
  private Long read;

  public TopMetricsDirectoryThroughput withRead(Long read) {
    this.read = read;
    return this;
  }

  public Long getRead() {
    return this.read;
  }

  public void setRead(Long read) {
    this.read = read;
  }

  @SerializedName("write")
  @Expose
  private Long write;

  public TopMetricsDirectoryThroughput withWrite(Long write) {
    this.write = write;
    return this;
  }

  public Long getWrite() {
    return this.write;
  }

  public void setWrite(Long write) {
    this.write = write;
  }

  /**
   * Copies resourceB's fields into resourceA; when resourceB is null, the instanceof check fails
   * and the method copies nothing.
   */
  public static void copyFields(TopMetricsDirectoryThroughput resourceA, TopMetricsDirectoryThroughput resourceB) {
    if (resourceA == null) {
      resourceA = new TopMetricsDirectoryThroughput();
    }
    if ((resourceA instanceof TopMetricsDirectoryThroughput) && (resourceB instanceof TopMetricsDirectoryThroughput)) {
      TopMetricsDirectoryThroughput aCasted = resourceA;
      TopMetricsDirectoryThroughput bCasted = resourceB;
      // Runs before setError: the nested copy receives the target's previous error object, which
      // the next line then discards in favour of the source's own instance, leaving the two
      // resources sharing it.
      TopMetricValueErrorBounds.copyFields(aCasted.getError(), bCasted.getError());
      aCasted.setError(bCasted.getError());
      // The Long values are immutable boxes, so sharing the references cannot let one instance
      // alter the other's counts.
      aCasted.setRead(bCasted.getRead());
      aCasted.setWrite(bCasted.getWrite());
    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check makes a subclass instance unequal to this class even when all three
    // fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TopMetricsDirectoryThroughput topMetricsDirectoryThroughput = (TopMetricsDirectoryThroughput) o;
    return Objects.equals(this.error, topMetricsDirectoryThroughput.error)
        && Objects.equals(this.read, topMetricsDirectoryThroughput.read)
        && Objects.equals(this.write, topMetricsDirectoryThroughput.write);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal instances always yield the same hash.
    return Objects.hash(error, read, write);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class TopMetricsDirectoryThroughput {\n");

    // Nested output is re-indented by four spaces per inner line so multi-line error bounds nest
    // visibly under this block.
    sb.append("    error: ").append(toIndentedString(error)).append("\n");
    sb.append("    read: ").append(toIndentedString(read)).append("\n");
    sb.append("    write: ").append(toIndentedString(write)).append("\n");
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
