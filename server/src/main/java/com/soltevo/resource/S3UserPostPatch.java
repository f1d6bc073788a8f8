/*
 * Holds a num_records count and a list of S3ServiceUserPost records, exchanged as JSON through
 * Gson's @Expose and SerializedName mapping. Unlike S3User it extends nothing, so it has no URL or
 * REST calls, and its field lists are ordinary methods, not overrides.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class S3UserPostPatch implements Serializable {

  public static Class naSchema = S3UserPostPatch.class;
  
  /**
   * numRecords is set separately from records and is never worked out from the list's size, so the
   * two can disagree.
   */
  @Expose
  @SerializedName("num_records")
  private Long numRecords;
  @Expose
  @SerializedName("records")
  private List<S3ServiceUserPost> records;
 
  public S3UserPostPatch() {
  }

  /**
   * Both fields appear in all three field lists, so both can be read, posted and patched.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("numRecords");
    gettableFields.add("records");
    return gettableFields;
  }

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
   * Number Of Records
   */
  public S3UserPostPatch withNumRecords(Long numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  /**
   * Number Of Records
   */
  public Long getNumRecords() {
    return numRecords;
  }

  public void setNumRecords(Long numRecords) {
    this.numRecords = numRecords;
  }

  public S3UserPostPatch addRecordsItem(S3ServiceUserPost recordsItem) {
    // The list is created on first use, so adding works straight after construction or after
    // setRecords(null); items, null included, are added in order.
    if (this.records == null) {
      this.records = new ArrayList<S3ServiceUserPost>();
    }
    this.records.add(recordsItem);
    return this;
  }

  /**
   * Set records
   */
  public S3UserPostPatch withRecords(List<S3ServiceUserPost> records) {
    // It stores the caller's list itself, so later changes to that list show through getRecords.
    this.records = records;
    return this;
  }

  /**
   * Get records
   */
  public List<S3ServiceUserPost> getRecords() {
    return records;
  }

  public void setRecords(List<S3ServiceUserPost> records) {
    this.records = records;
  }

  public static void copyFields (S3UserPostPatch target, S3UserPostPatch source)  {
    if (target == null) {
      target = new S3UserPostPatch ();
    }
    if (target instanceof S3UserPostPatch  && source instanceof S3UserPostPatch ) {
      S3UserPostPatch s3UserPostPatchResponseA = target;
      S3UserPostPatch s3UserPostPatchResponseB = source;
      s3UserPostPatchResponseA.setNumRecords(s3UserPostPatchResponseB.getNumRecords());
      // The records go into a new ArrayList, so the two lists can change apart while sharing their
      // elements; a null list stays null.
      s3UserPostPatchResponseA.setRecords(s3UserPostPatchResponseB.getRecords() != null ? new ArrayList<S3ServiceUserPost> (s3UserPostPatchResponseB.getRecords()) : null);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    S3UserPostPatch s3UserPostPatchResponse = (S3UserPostPatch) o;
    // List equality depends on order, so the same records in a different order are not equal.
    return Objects.equals(this.numRecords, s3UserPostPatchResponse.numRecords)
        && Objects.equals(this.records, s3UserPostPatchResponse.records);    
  }

  @Override
  public int hashCode() {
    return Objects.hash(numRecords, records);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class S3UserPostPatch {\n");

    sb.append("    numRecords: ").append(toIndentedString(numRecords)).append("\n");
    sb.append("    records: ").append(toIndentedString(records)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
