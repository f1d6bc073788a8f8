/*
 * Holds a pair of paths, destination and source, that Gson maps to and from the JSON names
 * destination_path and source_path. Values go in through the fluent with-methods or the setters
 * and come out through the getters. copyFields moves both paths from one instance into another.
 * All three field lists name the same two Java fields, so both can be read, posted and patched,
 * and equals, hashCode and toString all work over those same two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SnapmirrorTransferFiles: a part of the records of the cluster REST API.
 */
public class SnapmirrorTransferFiles implements Serializable {

  public static Class naSchema = SnapmirrorTransferFiles.class;

  @Expose
  @SerializedName("destination_path")
  private String destinationPath;
  @Expose
  @SerializedName("source_path")
  private String sourcePath;

  /**
   * Lists Java field names (destinationPath, not destination_path) and builds a new list on each
   * call, so a caller that changes the returned list changes nothing here.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("destinationPath");
    gettableFields.add("sourcePath");
    return gettableFields;
  }

  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("destinationPath");
    postableFields.add("sourcePath");
    return postableFields;
  }

  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("destinationPath");
    patchableFields.add("sourcePath");
    return patchableFields;
  }

  public SnapmirrorTransferFiles withDestinationPath(String destinationPath) {
    this.destinationPath = destinationPath;
    return this;
  }

  public String getDestinationPath() {
    return destinationPath;
  }

  public void setDestinationPath(String destinationPath) {
    this.destinationPath = destinationPath;
  }

  public SnapmirrorTransferFiles withSourcePath(String sourcePath) {
    this.sourcePath = sourcePath;
    return this;
  }

  public String getSourcePath() {
    return sourcePath;
  }

  public void setSourcePath(String sourcePath) {
    this.sourcePath = sourcePath;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(SnapmirrorTransferFiles resourceA, SnapmirrorTransferFiles resourceB) {
    // Returns without copying when either side is null, so a null source leaves the target's paths
    // as they were.
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setDestinationPath(resourceB.getDestinationPath());
    resourceA.setSourcePath(resourceB.getSourcePath());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to a plain one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SnapmirrorTransferFiles other = (SnapmirrorTransferFiles) o;
    return Objects.equals(this.destinationPath, other.destinationPath) &&
        Objects.equals(this.sourcePath, other.sourcePath);
  }

  @Override
  public int hashCode() {
    return Objects.hash(destinationPath, sourcePath);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SnapmirrorTransferFiles {\n");
    sb.append("    destinationPath: ").append(toIndentedString(destinationPath)).append("\n");
    sb.append("    sourcePath: ").append(toIndentedString(sourcePath)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents every line after the first by four spaces so a multi-line value nests under its label;
   * "a\nb" becomes "a\n    b", and null prints as the word null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
