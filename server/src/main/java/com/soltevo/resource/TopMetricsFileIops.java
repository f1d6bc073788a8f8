/*
 * Holds a per-file IOPS metric: an error-bounds object plus read and write Long values, exposed to
 * Gson under "error", "read" and "write". Protected methods report which of those keys can be
 * read, posted or patched. copyFields overwrites a target from a source, and equals, hashCode and
 * toString all use the same three fields so their results stay in step.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TopMetricsFileIops implements Serializable {

  /**
   * Static, non-final reference to this class's own Class object.
   */
  public static Class naSchema = TopMetricsFileIops.class;


  /**
   * A new raw list is built per call containing every key, so callers may edit it freely.
   */
  protected List<String> getGettableField() {
    ArrayList list = new ArrayList();
    list.add("error");
    list.add("read");
    list.add("write");
    return list;
  }


  /**
   * Post and patch accept only "error", leaving read and write as read-only keys.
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

  public TopMetricsFileIops withError(TopMetricValueErrorBounds error) {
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

  public TopMetricsFileIops withRead(Long read) {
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

  public TopMetricsFileIops withWrite(Long write) {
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
   * A null resourceB fails the instanceof test, so the target is left as it was.
   */
  public static void copyFields(TopMetricsFileIops resourceA, TopMetricsFileIops resourceB) {
    if (resourceA == null) {
      resourceA = new TopMetricsFileIops();
    }
    if ((resourceA instanceof TopMetricsFileIops) && (resourceB instanceof TopMetricsFileIops)) {
      TopMetricsFileIops aCasted = resourceA;
      TopMetricsFileIops bCasted = resourceB;
      // The nested copy acts on the target's old error object, and the following setError then
      // swaps in the source's instance, so afterwards both objects hold the same error-bounds
      // reference.
      TopMetricValueErrorBounds.copyFields(aCasted.getError(), bCasted.getError());
      aCasted.setError(bCasted.getError());
      aCasted.setRead(bCasted.getRead());
      aCasted.setWrite(bCasted.getWrite());
    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality, not instanceof, so subclasses never compare equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TopMetricsFileIops topMetricsFileIops = (TopMetricsFileIops) o;
    // Null fields compare equal through Objects.equals, so two empty instances are equal.
    return Objects.equals(this.error, topMetricsFileIops.error)
        && Objects.equals(this.read, topMetricsFileIops.read)
        && Objects.equals(this.write, topMetricsFileIops.write);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, keeping equal objects' hashes identical.
    return Objects.hash(error, read, write);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class TopMetricsFileIops {\n");

    // toIndentedString adds four spaces after each newline in the nested text so it lines up under
    // this block.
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
