/*
 * Reports one transfer's byte count, end time, state and uuid as Gson-mapped fields. All four are
 * gettable, and none are postable or patchable. copyFields, equals, hashCode and toString all
 * cover the same four fields in the same order.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SnapmirrorRelationshipTransfer: a part of the records of the cluster REST API.
 */
public class SnapmirrorRelationshipTransfer implements Serializable {

  public static Class naSchema = SnapmirrorRelationshipTransfer.class;

  /**
   * Read from the JSON key bytes_transferred. As a boxed Long, a missing value stays null instead
   * of 0.
   */
  @Expose
  @SerializedName("bytes_transferred")
  private Long bytesTransferred;
  /**
   * Kept as the raw string with no parsing, so equals compares text. Two strings naming the same
   * instant in different formats count as different.
   */
  @Expose
  @SerializedName("end_time")
  private String endTime;
  /**
   * A free-form String with no enum check, so any state text is kept as received.
   */
  @Expose
  @SerializedName("state")
  private String state;
  @Expose
  @SerializedName("uuid")
  private String uuid;

  /**
   * Uses Java names such as bytesTransferred and endTime, not the JSON keys bytes_transferred and
   * end_time.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("bytesTransferred");
    gettableFields.add("endTime");
    gettableFields.add("state");
    gettableFields.add("uuid");
    return gettableFields;
  }

  protected List<String> getPostableField() {
    return new ArrayList<>();
  }

  protected List<String> getPatchableField() {
    return new ArrayList<>();
  }

  /**
   * Assigns and returns this so setters chain, e.g. withBytesTransferred(1024L).withState("x").
   */
  public SnapmirrorRelationshipTransfer withBytesTransferred(Long bytesTransferred) {
    this.bytesTransferred = bytesTransferred;
    return this;
  }

  public Long getBytesTransferred() {
    return bytesTransferred;
  }

  public void setBytesTransferred(Long bytesTransferred) {
    this.bytesTransferred = bytesTransferred;
  }

  public SnapmirrorRelationshipTransfer withEndTime(String endTime) {
    this.endTime = endTime;
    return this;
  }

  public String getEndTime() {
    return endTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public SnapmirrorRelationshipTransfer withState(String state) {
    this.state = state;
    return this;
  }

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public SnapmirrorRelationshipTransfer withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(SnapmirrorRelationshipTransfer resourceA, SnapmirrorRelationshipTransfer resourceB) {
    // A null on either side makes the call a no-op.
    if (resourceA == null || resourceB == null) {
      return;
    }
    // Long and String values are immutable, so copying references leaves the two records
    // independent.
    resourceA.setBytesTransferred(resourceB.getBytesTransferred());
    resourceA.setEndTime(resourceB.getEndTime());
    resourceA.setState(resourceB.getState());
    resourceA.setUuid(resourceB.getUuid());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SnapmirrorRelationshipTransfer other = (SnapmirrorRelationshipTransfer) o;
    // Objects.equals compares Long values rather than identity, so two separately boxed 1024L
    // counts are equal, and two nulls are equal too.
    return Objects.equals(this.bytesTransferred, other.bytesTransferred) &&
        Objects.equals(this.endTime, other.endTime) &&
        Objects.equals(this.state, other.state) &&
        Objects.equals(this.uuid, other.uuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields equals compares, so equal transfers share a hash.
    return Objects.hash(bytesTransferred, endTime, state, uuid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SnapmirrorRelationshipTransfer {\n");
    // With bytesTransferred 1024 and the other fields null, the lines read "    bytesTransferred:
    // 1024", then "    endTime: null", "    state: null" and "    uuid: null".
    sb.append("    bytesTransferred: ").append(toIndentedString(bytesTransferred)).append("\n");
    sb.append("    endTime: ").append(toIndentedString(endTime)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Null becomes "null", and each newline inside a value gets four trailing spaces to keep nested
   * text aligned.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
