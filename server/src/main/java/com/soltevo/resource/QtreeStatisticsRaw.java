/*
 * Holds one raw, unaggregated performance sample as a Gson model: IOPS and throughput groups of
 * type PerformanceMetricIoType, a status from the nested enum, and a timestamp string. Each field
 * is mapped to a snake_case JSON key through SerializedName and marked with Expose. The three
 * field-list methods report which dotted paths can be read, posted or patched, and only reads are
 * allowed. copyFields moves values from one instance into another, while equals, hashCode and
 * toString all work over the same four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Reports raw, unaggregated performance numbers.
 */
public class QtreeStatisticsRaw implements Serializable {

  /**
   * Class reference of this schema
   */
  public static Class naSchema = QtreeStatisticsRaw.class;

  /**
   * Status of the sampled performance data.
   */
  public enum StatusEnum {@SerializedName(value = "ok", alternate = "OK") OK("ok"),
  /**
   * Each constant reads from either the lowercase value or the uppercase alternate, so Gson
   * accepts "error" and "ERROR" alike but always writes the lowercase form.
   */
  @SerializedName(value = "error", alternate = "ERROR") ERROR("error"),
  @SerializedName(value = "partial_no_data", alternate = "PARTIAL_NO_DATA") PARTIAL_NO_DATA("partial_no_data"),
  @SerializedName(value = "partial_no_uuid", alternate = "PARTIAL_NO_UUID") PARTIAL_NO_UUID("partial_no_uuid"),
  @SerializedName(value = "partial_no_response", alternate = "PARTIAL_NO_RESPONSE") PARTIAL_NO_RESPONSE("partial_no_response"),
  @SerializedName(value = "partial_other_error", alternate = "PARTIAL_OTHER_ERROR") PARTIAL_OTHER_ERROR("partial_other_error"),
  @SerializedName(value = "negative_delta", alternate = "NEGATIVE_DELTA") NEGATIVE_DELTA("negative_delta"),
  @SerializedName(value = "backfilled_data", alternate = "BACKFILLED_DATA") BACKFILLED_DATA("backfilled_data"),
  @SerializedName(value = "inconsistent_delta_time", alternate = "INCONSISTENT_DELTA_TIME") INCONSISTENT_DELTA_TIME("inconsistent_delta_time"),
  @SerializedName(value = "inconsistent_old_data", alternate = "INCONSISTENT_OLD_DATA") INCONSISTENT_OLD_DATA("inconsistent_old_data");

    /**
     * Holds the lowercase wire string passed to the constructor, which getValue, toString and
     * fromValue all use.
     */
    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string rather than the constant name, so PARTIAL_NO_DATA prints as
      // "partial_no_data".
      return String.valueOf(value);
    }

    /**
     * Matches case-sensitively on the lowercase value only, unlike Gson's alternates:
     * "negative_delta" gives NEGATIVE_DELTA, while "NEGATIVE_DELTA", an unknown string or null all
     * give null.
     */
    public static StatusEnum fromValue(String text) {
      for (StatusEnum b : StatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  @SerializedName("iops_raw")
  @Expose
  private PerformanceMetricIoType iopsRaw;
  @SerializedName("status")
  @Expose
  private StatusEnum status;
  @SerializedName("throughput_raw")
  @Expose
  private PerformanceMetricIoType throughputRaw;
  @SerializedName("timestamp")
  @Expose
  private String timestamp;

  /**
   * Returns a new list on each call; the metric groups are listed by their sub-fields, for example
   * "iopsRaw.read", rather than as whole objects.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("iopsRaw.other");
    gettableFields.add("iopsRaw.read");
    gettableFields.add("iopsRaw.total");
    gettableFields.add("iopsRaw.write");
    gettableFields.add("status");
    gettableFields.add("throughputRaw.other");
    gettableFields.add("throughputRaw.read");
    gettableFields.add("throughputRaw.total");
    gettableFields.add("throughputRaw.write");
    gettableFields.add("timestamp");
    return gettableFields;
  }

  /**
   * An empty list, so no field of this type is accepted on create.
   */
  protected List<String> getPostableField() {
    return new ArrayList<String>();
  }

  /**
   * An empty list, so no field is accepted on patch either.
   */
  protected List<String> getPatchableField() {
    return new ArrayList<String>();
  }

  /**
   * Raw IOPS numbers.
   * @param iopsRaw
   * @return QtreeStatisticsRaw
   */
  public QtreeStatisticsRaw withIopsRaw(PerformanceMetricIoType iopsRaw) {
    // Returns this so that calls can be chained, for example new
    // QtreeStatisticsRaw().withStatus(StatusEnum.OK).withTimestamp(t).
    this.iopsRaw = iopsRaw;
    return this;
  }

  /**
   * Raw IOPS numbers.
   * iops_raw
   * @return iopsRaw
   */
  public PerformanceMetricIoType getIopsRaw() {
    return iopsRaw;
  }

  /**
   * Raw IOPS numbers.
   * iops_raw
   * @param iopsRaw
   */
  public void setIopsRaw(PerformanceMetricIoType iopsRaw) {
    this.iopsRaw = iopsRaw;
  }

  /**
   * Status of the sampled performance data.
   * @param status
   * @return QtreeStatisticsRaw
   */
  public QtreeStatisticsRaw withStatus(StatusEnum status) {
    this.status = status;
    return this;
  }

  /**
   * Status of the sampled performance data.
   * status
   * @return status
   */
  public StatusEnum getStatus() {
    return status;
  }

  /**
   * Status of the sampled performance data.
   * status
   * @param status
   */
  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  /**
   * Raw throughput numbers.
   * @param throughputRaw
   * @return QtreeStatisticsRaw
   */
  public QtreeStatisticsRaw withThroughputRaw(PerformanceMetricIoType throughputRaw) {
    this.throughputRaw = throughputRaw;
    return this;
  }

  /**
   * Raw throughput numbers.
   * throughput_raw
   * @return throughputRaw
   */
  public PerformanceMetricIoType getThroughputRaw() {
    return throughputRaw;
  }

  /**
   * Raw throughput numbers.
   * throughput_raw
   * @param throughputRaw
   */
  public void setThroughputRaw(PerformanceMetricIoType throughputRaw) {
    this.throughputRaw = throughputRaw;
  }

  /**
   * The timestamp of the sampled performance data.
   * @param timestamp
   * @return QtreeStatisticsRaw
   */
  public QtreeStatisticsRaw withTimestamp(String timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  /**
   * The timestamp of the sampled performance data.
   * timestamp
   * @return timestamp
   */
  public String getTimestamp() {
    return timestamp;
  }

  /**
   * The timestamp of the sampled performance data.
   * timestamp
   * @param timestamp
   */
  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * Copies every field of resourceB onto resourceA; when resourceA is null, a new local instance
   * receives the copies.
   */
  public static void copyFields(QtreeStatisticsRaw resourceA, QtreeStatisticsRaw resourceB){
    if (resourceA == null){
      resourceA = new QtreeStatisticsRaw();
    }

    // instanceof is false for a null resourceB, so a null source leaves the target untouched.
    if (resourceA instanceof QtreeStatisticsRaw && resourceB instanceof QtreeStatisticsRaw) {
      QtreeStatisticsRaw qtreeStatisticsRawA = resourceA;
      QtreeStatisticsRaw qtreeStatisticsRawB = resourceB;

      // The nested metric values are copied first; the next line then replaces the target's
      // reference with the source object itself, so both instances end up sharing one
      // PerformanceMetricIoType.
      PerformanceMetricIoType.copyFields(qtreeStatisticsRawA.getIopsRaw(), qtreeStatisticsRawB.getIopsRaw());
      qtreeStatisticsRawA.setIopsRaw(qtreeStatisticsRawB.getIopsRaw());
      qtreeStatisticsRawA.setStatus(qtreeStatisticsRawB.getStatus());
      PerformanceMetricIoType.copyFields(qtreeStatisticsRawA.getThroughputRaw(), qtreeStatisticsRawB.getThroughputRaw());
      qtreeStatisticsRawA.setThroughputRaw(qtreeStatisticsRawB.getThroughputRaw());
      qtreeStatisticsRawA.setTimestamp(qtreeStatisticsRawB.getTimestamp());
    }

  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass values means an instance of a subclass is never equal to an instance of
    // this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QtreeStatisticsRaw qtreeStatisticsRaw = (QtreeStatisticsRaw) o;
    // Objects.equals treats two null fields as equal, so two fresh instances compare equal.
    return Objects.equals(iopsRaw, qtreeStatisticsRaw.iopsRaw) &&
        Objects.equals(status, qtreeStatisticsRaw.status) &&
        Objects.equals(throughputRaw, qtreeStatisticsRaw.throughputRaw) &&
        Objects.equals(timestamp, qtreeStatisticsRaw.timestamp);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, which keeps equal objects on equal hash
    // codes.
    return Objects.hash(iopsRaw, status, throughputRaw, timestamp);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QtreeStatisticsRaw {\n");

    // Nested objects are passed through toIndentedString so that their own multi-line output nests
    // under this block.
    sb.append("    iopsRaw: ").append(toIndentedString(iopsRaw)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    throughputRaw: ").append(toIndentedString(throughputRaw)).append("\n");
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents every line after the first by four spaces, so a nested "a\nb" becomes "a\n    b"; a
   * null field prints as "null".
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
