/*
 * Holds one source and destination pair of File objects; a FileCopy serializes a list of these as
 * files_to_copy. The field lists name nested members in dotted form, such as source.path, whereas
 * FileCopy lists only top-level names. copyFields, equals, hashCode and toString follow the same
 * pattern as in FileCopy but cover just the two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A source and destination file pair for a file copy operation.
 */
@SuppressWarnings("SpellCheckingInspection")
public class FileCopyFilesToCopy implements Serializable {
  /**
   * Follows the same pattern as FileCopy, although this class makes no Gson calls of its own.
   */
  public static Class naSchema = FileCopyFilesToCopy.class;

  // *******************************************
  // *********** getGettableField **************
  // *******************************************

  protected List<String> getGettableField() {
    // All three lists are identical; each names the path, svm and volume members of both
    // destination and source.
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("destination.path");
    gettableFields.add("destination.svm");
    gettableFields.add("destination.volume");
    gettableFields.add("source.path");
    gettableFields.add("source.svm");
    gettableFields.add("source.volume");
    return gettableFields;
  }

  // *******************************************
  // *********** getPostableField **************
  // *******************************************

  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("destination.path");
    postableFields.add("destination.svm");
    postableFields.add("destination.volume");
    postableFields.add("source.path");
    postableFields.add("source.svm");
    postableFields.add("source.volume");
    return postableFields;
  }

  // *******************************************
  // *********** getPatchableField *************
  // *******************************************

  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("destination.path");
    patchableFields.add("destination.svm");
    patchableFields.add("destination.volume");
    patchableFields.add("source.path");
    patchableFields.add("source.svm");
    patchableFields.add("source.volume");
    return patchableFields;
  }

  @SerializedName("destination")
  @Expose
  private File destination;

  @SerializedName("source")
  @Expose
  private File source;

  /**
   * Stores the given reference, not a copy, and returns this for chaining.
   */
  public FileCopyFilesToCopy withDestination(File destination) {
    this.destination = destination;
    return this;
  }

  /**
   * Destination File Path
   *
   * @return destination
   */
  public File getDestination() {
    return destination;
  }

  /**
   * Destination File Path
   *
   * @param destination
   */
  public void setDestination(File destination) {
    this.destination = destination;
  }

  public FileCopyFilesToCopy withSource(File source) {
    this.source = source;
    return this;
  }

  /**
   * Source file path
   *
   * @return source
   */
  public File getSource() {
    return source;
  }

  /**
   * Source file path
   *
   * @param source
   */
  public void setSource(File source) {
    this.source = source;
  }

  /**
   * Runs File.copyFields on each pair and then assigns B's File objects to A, so afterwards both
   * pairs point to the same source and destination instances. A null resourceB fails the
   * instanceof tests and leaves resourceA as it was.
   */
  public static void copyFields(FileCopyFilesToCopy resourceA, FileCopyFilesToCopy resourceB) {
    if (resourceA == null) {
      resourceA = new FileCopyFilesToCopy();
    }
    if (((resourceA instanceof FileCopyFilesToCopy)
            && (resourceB instanceof FileCopyFilesToCopy))
        || ((resourceA instanceof FileCopyFilesToCopy)
            && (resourceB instanceof FileCopyFilesToCopy))) {
      FileCopyFilesToCopy fileCopyFilesToCopyA = resourceA;
      FileCopyFilesToCopy fileCopyFilesToCopyB = resourceB;
      File.copyFields(fileCopyFilesToCopyA.getDestination(), fileCopyFilesToCopyB.getDestination());
      fileCopyFilesToCopyA.setDestination(fileCopyFilesToCopyB.getDestination());
      File.copyFields(fileCopyFilesToCopyA.getSource(), fileCopyFilesToCopyB.getSource());
      fileCopyFilesToCopyA.setSource(fileCopyFilesToCopyB.getSource());
    }
  }

  /**
   * Equal only for the exact same class with matching destination and source, which relies on
   * File's own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FileCopyFilesToCopy fileCopyFilesToCopy = (FileCopyFilesToCopy) o;
    return Objects.equals(this.destination, fileCopyFilesToCopy.destination) &&
        Objects.equals(this.source, fileCopyFilesToCopy.source);
  }

  @Override
  public int hashCode() {
    return Objects.hash(destination, source);
  }

  @Override
  public String toString() {
    // Each File's text is indented by four spaces after its first line, so nested output lines up
    // under the field name.
    StringBuilder sb = new StringBuilder();
    sb.append("class FileCopyFilesToCopy {\n");
    sb.append("    destination: ").append(toIndentedString(destination)).append("\n");
    sb.append("    source: ").append(toIndentedString(source)).append("\n");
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
