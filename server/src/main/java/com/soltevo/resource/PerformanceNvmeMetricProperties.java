package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The usage is a performance metric object
 */
public class PerformanceNvmeMetricProperties implements Serializable {

  /**
   * Class handle for this model, exposed so generic code can find the schema type without an
   * instance.
   */
  public static Class naSchema = PerformanceNvmeMetricProperties.class;

  /**
   * Period of time covered by. this object.
   */
  @Expose
  @SerializedName("duration")
  private DurationEnum duration;

  /**
   * Performance numbers, such as IOPS latency and throughput
   */
  @Expose
  @SerializedName("iops")
  private PerformanceMetricIoType iops;

  /**
   * Performance numbers, such as IOPS latency and throughput
   */
  @Expose
  @SerializedName("latency")
  private PerformanceMetricIoType latency;

  /**
   * Any errors associated with the sampling.   The counter values will be invalid when the error field is set.
   */
  @Expose
  @SerializedName("status")
  private StatusEnum status;

  /**
   * Throughput bytes per second
   */
  @Expose
  @SerializedName("throughput")
  private PerformanceMetricIoTypeRwt throughput;

  /**
   * Period of time covered by. this object.
   */
  public enum DurationEnum {
    /**
     * The alternate name equals the primary one, so Gson accepts only this exact spelling when
     * reading.
     */
    @SerializedName(value = "PT15S", alternate = "PT15S") PT15S("PT15S"),
    @SerializedName(value = "PT4M", alternate = "PT4M") PT4M("PT4M"),
    @SerializedName(value = "PT30M", alternate = "PT30M") PT30M("PT30M"),
    @SerializedName(value = "PT2H", alternate = "PT2H") PT2H("PT2H"),
    @SerializedName(value = "P1D", alternate = "P1D") P1D("P1D"),
    @SerializedName(value = "PT5M", alternate = "PT5M") PT5M("PT5M");

    private String value;

    DurationEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Matches the exact wire text, case-sensitive; "pt15s" or an unknown duration gives null
     * rather than an exception, so callers must check.
     */
    public static DurationEnum fromValue(String text) {
      for (DurationEnum b : DurationEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }


  /**
   * Any errors associated with the sampling.   The counter values will be invalid when the error field is set.
   */
  public enum StatusEnum {
    /**
     * Gson writes the lower-case value and also reads the upper-case constant name, so both "ok"
     * and "OK" deserialize to OK.
     */
    @SerializedName(value = "ok", alternate = "OK") OK("ok"),
    @SerializedName(value = "error", alternate = "ERROR") ERROR("error"),
    @SerializedName(value = "partial_no_data", alternate = "PARTIAL_NO_DATA") PARTIAL_NO_DATA("partial_no_data"),
    @SerializedName(value = "partial_no_response", alternate = "PARTIAL_NO_RESPONSE") PARTIAL_NO_RESPONSE("partial_no_response"),
    @SerializedName(value = "partial_other_error", alternate = "PARTIAL_OTHER_ERROR") PARTIAL_OTHER_ERROR("partial_other_error"),
    @SerializedName(value = "negative_delta", alternate = "NEGATIVE_DELTA") NEGATIVE_DELTA("negative_delta"),
    @SerializedName(value = "not_found", alternate = "NOT_FOUND") NOT_FOUND("not_found"),
    @SerializedName(value = "backfilled_data", alternate = "BACKFILLED_DATA") BACKFILLED_DATA("backfilled_data"),
    @SerializedName(value = "inconsistent_delta_time", alternate = "INCONSISTENT_DELTA_TIME") INCONSISTENT_DELTA_TIME("inconsistent_delta_time"),
    @SerializedName(value = "inconsistent_old_data", alternate = "INCONSISTENT_OLD_DATA") INCONSISTENT_OLD_DATA("inconsistent_old_data"),
    @SerializedName(value = "partial_no_uuid", alternate = "PARTIAL_NO_UUID") PARTIAL_NO_UUID("partial_no_uuid");

    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Compares against the lower-case wire value only, so unlike Gson reading "OK" here returns
     * null; unknown text also returns null.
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
  /**
   * Dotted entries name sub-fields of the nested objects, e.g. "iops.read" is the read counter
   * inside iops; the list is rebuilt on every call.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("duration");
    gettableFields.add("iops.other");
    gettableFields.add("iops.read");
    gettableFields.add("iops.total");
    gettableFields.add("iops.write");
    gettableFields.add("latency.other");
    gettableFields.add("latency.read");
    gettableFields.add("latency.total");
    gettableFields.add("latency.write");
    gettableFields.add("status");
    gettableFields.add("throughput.read");
    gettableFields.add("throughput.total");
    gettableFields.add("throughput.write");
    return gettableFields;
  }
  /**
   * Empty: these metrics are read-only, so no field is sent on create.
   */
  protected List<String> getPostableField() {
    return new ArrayList<>();
  }
  /**
   * Empty: no field of this object can be changed on update.
   */
  protected List<String> getPatchableField() {
    return new ArrayList<>();
  }


  /**
      * Period of time covered by. this object.
      **/
  public PerformanceNvmeMetricProperties withDuration(DurationEnum duration) {
    this.duration = duration;
    return this;
  }
  /**
   * Period of time covered by. this object.
   * @return duration
   */
  public DurationEnum getDuration() {
    return duration;
  }
  public void setDuration(DurationEnum duration) {
    this.duration = duration;
  }

  /**
      * Performance numbers, such as IOPS latency and throughput
      **/
  public PerformanceNvmeMetricProperties withIops(PerformanceMetricIoType iops) {
    this.iops = iops;
    return this;
  }
  /**
   * Performance numbers, such as IOPS latency and throughput
   * @return iops
   */
  public PerformanceMetricIoType getIops() {
    return iops;
  }
  public void setIops(PerformanceMetricIoType iops) {
    this.iops = iops;
  }

  /**
      * Performance numbers, such as IOPS latency and throughput
      **/
  public PerformanceNvmeMetricProperties withLatency(PerformanceMetricIoType latency) {
    this.latency = latency;
    return this;
  }
  /**
   * Performance numbers, such as IOPS latency and throughput
   * @return latency
   */
  public PerformanceMetricIoType getLatency() {
    return latency;
  }
  public void setLatency(PerformanceMetricIoType latency) {
    this.latency = latency;
  }

  /**
      * Any errors associated with the sampling.   The counter values will be invalid when the error field is set.
      **/
  public PerformanceNvmeMetricProperties withStatus(StatusEnum status) {
    this.status = status;
    return this;
  }
  /**
   * Any errors associated with the sampling.   The counter values will be invalid when the error field is set.
   * @return status
   */
  public StatusEnum getStatus() {
    return status;
  }
  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  /**
      * Throughput bytes per second
      **/
  public PerformanceNvmeMetricProperties withThroughput(PerformanceMetricIoTypeRwt throughput) {
    this.throughput = throughput;
    return this;
  }
  /**
   * Throughput bytes per second
   * @return throughput
   */
  public PerformanceMetricIoTypeRwt getThroughput() {
    return throughput;
  }
  public void setThroughput(PerformanceMetricIoTypeRwt throughput) {
    this.throughput = throughput;
  }

  public static void copyFields(PerformanceNvmeMetricProperties resourceA, PerformanceNvmeMetricProperties resourceB) {
    if (resourceA == null) {
      // Replacing the local parameter does not reach the caller, so with a null target the copied
      // values land on a throwaway object.
      resourceA = new PerformanceNvmeMetricProperties();
    }
    // Both checks are always true for a non-null argument; in effect this only skips the copy when
    // resourceB is null, leaving A untouched.
    if (resourceA instanceof PerformanceNvmeMetricProperties && resourceB instanceof PerformanceNvmeMetricProperties) {
      PerformanceNvmeMetricProperties performanceNvmeMetricPropertiesA = resourceA;
      PerformanceNvmeMetricProperties performanceNvmeMetricPropertiesB = resourceB;
      //copy Duration
      performanceNvmeMetricPropertiesA.setDuration(performanceNvmeMetricPropertiesB.getDuration());
      //copy Iops
      PerformanceMetricIoType.copyFields(performanceNvmeMetricPropertiesA.getIops(), performanceNvmeMetricPropertiesB.getIops());
      // The nested copy above fills A's existing iops object, but this line then replaces it with
      // B's instance, so afterwards A and B share the same iops object.
      performanceNvmeMetricPropertiesA.setIops(performanceNvmeMetricPropertiesB.getIops());
      //copy Latency
      PerformanceMetricIoType.copyFields(performanceNvmeMetricPropertiesA.getLatency(), performanceNvmeMetricPropertiesB.getLatency());
      // As with iops, A ends up holding B's latency instance, so a later change through either
      // object shows in both.
      performanceNvmeMetricPropertiesA.setLatency(performanceNvmeMetricPropertiesB.getLatency());
      //copy Status
      performanceNvmeMetricPropertiesA.setStatus(performanceNvmeMetricPropertiesB.getStatus());
      //copy Throughput
      PerformanceMetricIoTypeRwt.copyFields(performanceNvmeMetricPropertiesA.getThroughput(), performanceNvmeMetricPropertiesB.getThroughput());
      // A ends up sharing B's throughput instance; the nested copy above only matters for anyone
      // else holding A's old throughput object.
      performanceNvmeMetricPropertiesA.setThroughput(performanceNvmeMetricPropertiesB.getThroughput());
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
    PerformanceNvmeMetricProperties other = (PerformanceNvmeMetricProperties) o;
    return Objects.equals(this.duration, other.duration) &&
        Objects.equals(this.iops, other.iops) &&
        Objects.equals(this.latency, other.latency) &&
        Objects.equals(this.status, other.status) &&
        Objects.equals(this.throughput, other.throughput);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, keeping equal objects at equal hash codes.
    return Objects.hash(duration, iops, latency, status, throughput);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PerformanceNvmeMetricProperties {\n");
    
    sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
    sb.append("    iops: ").append(toIndentedString(iops)).append("\n");
    sb.append("    latency: ").append(toIndentedString(latency)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    throughput: ").append(toIndentedString(throughput)).append("\n");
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
    // Indents nested lines by four spaces so a child's multi-line toString lines up under its
    // parent's field label.
    return o.toString().replace("\n", "\n    ");
  }

}
