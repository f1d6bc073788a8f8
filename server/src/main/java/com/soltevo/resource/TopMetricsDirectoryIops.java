/*
 * Models one metric as a nested error-bounds object plus read and write counts, mapped to the JSON
 * keys "error", "read" and "write" by Gson annotations. Three protected methods list which of
 * those keys may be read, posted or patched. copyFields moves values from one instance into
 * another, and equals, hashCode and toString all cover the same three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TopMetricsDirectoryIops implements Serializable {

  /**
   * Holds this class's own Class object in a public, static, non-final field.
   */
  public static Class naSchema = TopMetricsDirectoryIops.class;


  /**
   * Builds a fresh raw list on every call, so a caller may change the result without affecting
   * later calls; all three keys are readable.
   */
  protected List<String> getGettableField() {
    ArrayList list = new ArrayList();
    list.add("error");
    list.add("read");
    list.add("write");
    return list;
  }


  /**
   * Only "error" is listed for post and patch, so read and write appear only in the gettable list.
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

  public TopMetricsDirectoryIops withError(TopMetricValueErrorBounds error) {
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

  public TopMetricsDirectoryIops withRead(Long read) {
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

  public TopMetricsDirectoryIops withWrite(Long write) {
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
   * Copies resourceB into resourceA; a null resourceB fails the instanceof test, and nothing is
   * copied.
   */
  public static void copyFields(TopMetricsDirectoryIops resourceA, TopMetricsDirectoryIops resourceB) {
    if (resourceA == null) {
      resourceA = new TopMetricsDirectoryIops();
    }
    if ((resourceA instanceof TopMetricsDirectoryIops) && (resourceB instanceof TopMetricsDirectoryIops)) {
      TopMetricsDirectoryIops aCasted = resourceA;
      TopMetricsDirectoryIops bCasted = resourceB;
      // The nested copy works on the target's old error object, and the next line then replaces
      // that reference with the source's instance, so both resources end up sharing one
      // error-bounds object.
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
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TopMetricsDirectoryIops topMetricsDirectoryIops = (TopMetricsDirectoryIops) o;
    // Objects.equals counts two null fields as equal, so two fresh instances compare equal and,
    // through hashCode's same fields, hash alike.
    return Objects.equals(this.error, topMetricsDirectoryIops.error)
        && Objects.equals(this.read, topMetricsDirectoryIops.read)
        && Objects.equals(this.write, topMetricsDirectoryIops.write);
  }

  @Override
  public int hashCode() {
    return Objects.hash(error, read, write);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class TopMetricsDirectoryIops {\n");

    // A multi-line nested toString is passed through toIndentedString so its inner lines gain four
    // spaces and stay inside this block.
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
