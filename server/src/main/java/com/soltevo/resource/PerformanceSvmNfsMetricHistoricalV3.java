/*
 * Models the v3 metric block of a historical performance record: a sample duration and a status as
 * enums, plus iops and latency objects with read, write, other and total parts, and a throughput
 * object with read, write and total parts. Gson binds the @Expose fields to their JSON keys, and
 * both nested enums map wire strings to constants through @SerializedName and fromValue. The
 * field-list methods name each readable or writable sub-field by a dotted path. copyFields merges
 * values from another instance, and equals, hashCode and toString all cover the same five fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PerformanceSvmNfsMetricHistoricalV3 implements Serializable {

    /**
     * Same static class-literal holder as on the parent record type.
     */
    public static Class naSchema = PerformanceSvmNfsMetricHistoricalV3.class;

    /**
     * Read-only, like status: it appears in the gettable list but in neither the POST nor the
     * PATCH list.
     */
    @SerializedName("duration")
    @Expose
    private DurationEnum duration;

    @SerializedName("iops")
    @Expose
    private PerformanceMetricIoType iops;

    @SerializedName("latency")
    @Expose
    private PerformanceMetricIoType latency;

    @SerializedName("status")
    @Expose
    private StatusEnum status;

    /**
     * Typed PerformanceMetricIoTypeRwt, whose paths in the lists below have read, total and write
     * but no other, unlike iops and latency.
     */
    @SerializedName("throughput")
    @Expose
    private PerformanceMetricIoTypeRwt throughput;

    public static enum DurationEnum {
        @SerializedName(value="PT15S", alternate="PT15S")
        PT15S("PT15S"),
        @SerializedName(value="PT4M", alternate="PT4M")
        PT4M("PT4M"),
        @SerializedName(value="PT30M", alternate="PT30M")
        PT30M("PT30M"),
        @SerializedName(value="PT2H", alternate="PT2H")
        PT2H("PT2H"),
        @SerializedName(value="P1D", alternate="P1D")
        P1D("P1D"),
        @SerializedName(value="PT5M", alternate="PT5M")
        PT5M("PT5M");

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
         * Linear scan with exact, case-sensitive equals; text that matches no value, including
         * null, returns null rather than throwing as Enum.valueOf would.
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
     * Thanks to the alternate, Gson accepts either the lowercase value or the uppercase constant
     * name on input, but it always writes the lowercase value.
     */
    public static enum StatusEnum {
        @SerializedName(value="ok", alternate="OK")
        OK("ok"),
        @SerializedName(value="error", alternate="ERROR")
        ERROR("error"),
        @SerializedName(value="partial_no_data", alternate="PARTIAL_NO_DATA")
        PARTIAL_NO_DATA("partial_no_data"),
        @SerializedName(value="partial_no_response", alternate="PARTIAL_NO_RESPONSE")
        PARTIAL_NO_RESPONSE("partial_no_response"),
        @SerializedName(value="partial_other_error", alternate="PARTIAL_OTHER_ERROR")
        PARTIAL_OTHER_ERROR("partial_other_error"),
        @SerializedName(value="negative_delta", alternate="NEGATIVE_DELTA")
        NEGATIVE_DELTA("negative_delta"),
        @SerializedName(value="not_found", alternate="NOT_FOUND")
        NOT_FOUND("not_found"),
        @SerializedName(value="backfilled_data", alternate="BACKFILLED_DATA")
        BACKFILLED_DATA("backfilled_data"),
        @SerializedName(value="inconsistent_delta_time", alternate="INCONSISTENT_DELTA_TIME")
        INCONSISTENT_DELTA_TIME("inconsistent_delta_time"),
        @SerializedName(value="inconsistent_old_data", alternate="INCONSISTENT_OLD_DATA")
        INCONSISTENT_OLD_DATA("inconsistent_old_data"),
        @SerializedName(value="partial_no_uuid", alternate="PARTIAL_NO_UUID")
        PARTIAL_NO_UUID("partial_no_uuid");

        private String value;
        StatusEnum(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
        /**
         * Prints the lowercase wire value, so OK.toString() is "ok" rather than "OK".
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
        /**
         * Matches only the lowercase value: fromValue("ok") returns OK, but fromValue("OK")
         * returns null even though Gson accepts "OK" through the alternate.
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
     *   readonly list
     */
    @SuppressWarnings("unused")
    protected List<String> getGettableField(){
        // Thirteen entries: the two enums by plain name and the sub-fields of each nested object
        // by dotted path such as iops.read, grouped in field declaration order.
        List<String> fields =   new ArrayList<String>();

        fields.add("duration");

        fields.add("iops.other");

        fields.add("iops.read");

        fields.add("iops.total");

        fields.add("iops.write");

        fields.add("latency.other");

        fields.add("latency.read");

        fields.add("latency.total");

        fields.add("latency.write");

        fields.add("status");

        fields.add("throughput.read");

        fields.add("throughput.total");

        fields.add("throughput.write");

        return fields;
    }

    /**
     *   writeable list for post
     */
    @SuppressWarnings("unused")
    protected List<String> getPostableField(){
        // The gettable paths minus duration and status, eleven entries, so those two are the only
        // fields left read-only.
        List<String> fields =   new ArrayList<String>();

        fields.add("iops.other");

        fields.add("iops.read");

        fields.add("iops.total");

        fields.add("iops.write");

        fields.add("latency.other");

        fields.add("latency.read");

        fields.add("latency.total");

        fields.add("latency.write");

        fields.add("throughput.read");

        fields.add("throughput.total");

        fields.add("throughput.write");

        return fields;
    }

    /**
     *   writeable list for patch
     */
    @SuppressWarnings("unused")
    protected List<String> getPatchableField(){
        // Identical to the POST list, so any sub-field writable on create is also writable on
        // update.
        List<String> fields =   new ArrayList<String>();

        fields.add("iops.other");

        fields.add("iops.read");

        fields.add("iops.total");

        fields.add("iops.write");

        fields.add("latency.other");

        fields.add("latency.read");

        fields.add("latency.total");

        fields.add("latency.write");

        fields.add("throughput.read");

        fields.add("throughput.total");

        fields.add("throughput.write");

        return fields;
    }

    public PerformanceSvmNfsMetricHistoricalV3 withDuration(DurationEnum duration) {
        this.duration = duration;
        return this;
    }

    /**
     * 
     * @return
     * The duration
     */
    public DurationEnum getDuration() {
        return duration;
    }

    /**
     * 
     * @param duration
     * The duration
     */
    public void setDuration(DurationEnum duration) {
        this.duration = duration;
    }

    public PerformanceSvmNfsMetricHistoricalV3 withIops(PerformanceMetricIoType iops) {
        this.iops = iops;
        return this;
    }

    /**
     * 
     * @return
     * The iops
     */
    public PerformanceMetricIoType getIops() {
        return iops;
    }

    /**
     * 
     * @param iops
     * The iops
     */
    public void setIops(PerformanceMetricIoType iops) {
        this.iops = iops;
    }

    public PerformanceSvmNfsMetricHistoricalV3 withLatency(PerformanceMetricIoType latency) {
        this.latency = latency;
        return this;
    }

    /**
     * 
     * @return
     * The latency
     */
    public PerformanceMetricIoType getLatency() {
        return latency;
    }

    /**
     * 
     * @param latency
     * The latency
     */
    public void setLatency(PerformanceMetricIoType latency) {
        this.latency = latency;
    }

    public PerformanceSvmNfsMetricHistoricalV3 withStatus(StatusEnum status) {
        this.status = status;
        return this;
    }

    /**
     *
     * @return
     * The status
     */
    public StatusEnum getStatus() {
        return status;
    }

    /**
     *
     * @param status The status
     */
    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public PerformanceSvmNfsMetricHistoricalV3 withThroughput(PerformanceMetricIoTypeRwt throughput) {
        this.throughput = throughput;
        return this;
    }

    /**
     * 
     * @return
     * The throughput
     */
    public PerformanceMetricIoTypeRwt getThroughput() {
        return throughput;
    }

    /**
     * 
     * @param throughput
     * The throughput
     */
    public void setThroughput(PerformanceMetricIoTypeRwt throughput) {
        this.throughput = throughput;
    }

    /**
     * Follows the same order and reference sharing as the parent's copyFields. The enums are
     * assigned directly, because constants need no deep copy. iops and latency go through
     * PerformanceMetricIoType.copyFields and throughput through
     * PerformanceMetricIoTypeRwt.copyFields before the target takes resourceB's references.
     */
    public static void copyFields(PerformanceSvmNfsMetricHistoricalV3 resourceA, PerformanceSvmNfsMetricHistoricalV3 resourceB) {
        if (resourceA == null) {
            resourceA = new PerformanceSvmNfsMetricHistoricalV3();
        }
        // A null resourceB fails instanceof, so no field is assigned.
        if (resourceA instanceof PerformanceSvmNfsMetricHistoricalV3 && resourceB instanceof PerformanceSvmNfsMetricHistoricalV3) {
            PerformanceSvmNfsMetricHistoricalV3 resA = resourceA;
            PerformanceSvmNfsMetricHistoricalV3 resB = resourceB;
            //set fields
            

            resA.setDuration(resB.getDuration());

            PerformanceMetricIoType.copyFields(resA.getIops(), resB.getIops());
            resA.setIops(resB.getIops());
		
            PerformanceMetricIoType.copyFields(resA.getLatency(), resB.getLatency());
            resA.setLatency(resB.getLatency());
		

            // Plain assignment: a null status in resourceB clears the target's status.
            resA.setStatus(resB.getStatus());

            PerformanceMetricIoTypeRwt.copyFields(resA.getThroughput(), resB.getThroughput());
            resA.setThroughput(resB.getThroughput());
		
        }
    }

    /**
     * Uses the same exact-class check as the parent; enum constants compare by identity through
     * Objects.equals, and nested objects through their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PerformanceSvmNfsMetricHistoricalV3 that = (PerformanceSvmNfsMetricHistoricalV3) o;
        return Objects.equals(duration, that.duration) &&
            Objects.equals(iops, that.iops) &&
            Objects.equals(latency, that.latency) &&
            Objects.equals(status, that.status) &&
            Objects.equals(throughput, that.throughput);
    }

    /**
     * Covers the same five fields as equals, so the equals and hashCode contract holds.
     */
    @Override
    public int hashCode() {

        return Objects.hash(duration, iops, latency, status, throughput);
    }

    /**
     * Enums print through their overridden toString, so a PARTIAL_NO_DATA status shows as "
     * status: partial_no_data".
     */
    @Override
    public String  toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PerformanceSvmNfsMetricHistoricalV3 {\n");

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
        // Works like the parent's helper: the inner lines of a nested iops object gain four spaces
        // and sit one level below the "iops:" label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
