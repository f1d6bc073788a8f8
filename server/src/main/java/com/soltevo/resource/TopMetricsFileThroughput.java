/*
 * Represents a per-file throughput metric as an error-bounds object and read and write Long
 * values, mapped by Gson to the keys "error", "read" and "write". Protected methods list the keys
 * allowed for reading, posting and patching. copyFields pushes a source's values into a target,
 * and equals, hashCode and toString share the same field set so that they agree.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TopMetricsFileThroughput implements Serializable {

  /**
   * Public, static, non-final field holding this class's own Class object.
   */
  public static Class naSchema = TopMetricsFileThroughput.class;


  /**
   * Returns a newly built raw list with all three keys each time, so no list is shared across
   * calls.
   */
  protected List<String> getGettableField() {
    ArrayList list = new ArrayList();
    list.add("error");
    list.add("read");
    list.add("write");
    return list;
  }


  /**
   * Only "error" may be posted or patched; read and write are listed as gettable only.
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

  public TopMetricsFileThroughput withError(TopMetricValueErrorBounds error) {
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

  public TopMetricsFileThroughput withRead(Long read) {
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

  public TopMetricsFileThroughput withWrite(Long write) {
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
   * Copies resourceB into resourceA; if resourceB is null, the instanceof guard skips the whole
   * copy.
   */
  public static void copyFields(TopMetricsFileThroughput resourceA, TopMetricsFileThroughput resourceB) {
    if (resourceA == null) {
      resourceA = new TopMetricsFileThroughput();
    }
    if ((resourceA instanceof TopMetricsFileThroughput) && (resourceB instanceof TopMetricsFileThroughput)) {
      TopMetricsFileThroughput aCasted = resourceA;
      TopMetricsFileThroughput bCasted = resourceB;
      // The nested copy runs against the target's prior error object before setError replaces it
      // with the source's instance, so both resources then share that one object.
      TopMetricValueErrorBounds.copyFields(aCasted.getError(), bCasted.getError());
      aCasted.setError(bCasted.getError());
      // Long values are immutable, so passing the same references across leaves each instance's
      // counts independent.
      aCasted.setRead(bCasted.getRead());
      aCasted.setWrite(bCasted.getWrite());
    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class comparison keeps subclass instances from ever equalling this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TopMetricsFileThroughput topMetricsFileThroughput = (TopMetricsFileThroughput) o;
    return Objects.equals(this.error, topMetricsFileThroughput.error)
        && Objects.equals(this.read, topMetricsFileThroughput.read)
        && Objects.equals(this.write, topMetricsFileThroughput.write);
  }

  @Override
  public int hashCode() {
    // Built from the same three fields as equals, so equal instances produce equal hashes.
    return Objects.hash(error, read, write);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class TopMetricsFileThroughput {\n");

    // Each newline in the nested text gains four spaces, so a multi-line error block stays
    // indented under its label.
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
    // A null field prints as the literal text null instead of causing an exception.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
