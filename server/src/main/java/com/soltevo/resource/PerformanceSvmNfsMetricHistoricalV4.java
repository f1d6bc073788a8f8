/*
 * Holds one historical performance sample as a Gson-mapped bean: the averaging duration, nested
 * IOPS, latency and throughput containers, and a status code. Gson reads and writes the five
 * annotated fields under fixed JSON keys, and the two nested enums translate between constants and
 * their wire strings. Callers fill an instance through chained with-methods or plain setters, and
 * copyFields moves every field of one instance onto another. The three field-list methods name the
 * JSON paths that may be read, posted or patched, while equals, hashCode and toString all work
 * over the same five fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PerformanceSvmNfsMetricHistoricalV4 implements Serializable {
    /**
     * Public static field holding this type's own Class object; it is not final, so any code can
     * reassign it.
     */
    public static Class naSchema = PerformanceSvmNfsMetricHistoricalV4.class;

    /**
     * The duration over the metrics. Example: PT15S.
     */
    public enum DurationEnum {

        /**
         * Each constant's value, SerializedName and alternate are the same string, so Gson writes
         * and accepts only that exact text, e.g. "PT15S" for PT15S.
         */
        @SerializedName(value = "PT15S", alternate = "PT15S")
        PT15S("PT15S"),

        @SerializedName(value = "PT30M", alternate = "PT30M")
        PT30M("PT30M"),

        @SerializedName(value = "PT2H", alternate = "PT2H")
        PT2H("PT2H"),

        @SerializedName(value = "P1D", alternate = "P1D")
        P1D("P1D"),

        @SerializedName(value = "PT5M", alternate = "PT5M")
        PT5M("PT5M");

        /**
         * Wire string for the constant; getValue, toString and fromValue all read it.
         */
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
         * Scans all five constants and compares wire strings case-sensitively; an unknown string
         * or null matches nothing and yields null rather than an exception, so callers must check
         * the result. Example: fromValue("P1D") returns P1D, but fromValue("p1d") returns null.
         */
        public static DurationEnum fromValue(String value) {
            for (DurationEnum b : DurationEnum.values()) {
                if (String.valueOf(b.value).equals(value)) {
                    return b;
                }
            }
            return null;
        }

    }

    /**
     * Expose only matters when Gson is built to skip fields lacking it; SerializedName fixes the
     * JSON key regardless of the Java field name.
     */
    @Expose
    @SerializedName("duration")
    private DurationEnum duration;

    /**
     * Nested container; the field lists below address its members as iops.read, iops.write,
     * iops.other and iops.total.
     */
    @Expose
    @SerializedName("iops")
    private PerformanceMetricIoType iops;

    /**
     * Uses the same container type as iops, and the field lists name the same four members under
     * latency.
     */
    @Expose
    @SerializedName("latency")
    private PerformanceMetricIoType latency;

    /**
     * Errors associated with the sample.
     */
    public enum StatusEnum {

        /**
         * Gson writes the lower-case value and also accepts the upper-case alternate on reading,
         * so "ok" and "OK" both map to OK; fromValue, by contrast, matches only the lower-case
         * text.
         */
        @SerializedName(value = "ok", alternate = "OK")
        OK("ok"),

        @SerializedName(value = "error", alternate = "ERROR")
        ERROR("error"),

        @SerializedName(value = "partial_no_data", alternate = "PARTIAL_NO_DATA")
        PARTIAL_NO_DATA("partial_no_data"),

        @SerializedName(value = "partial_no_response", alternate = "PARTIAL_NO_RESPONSE")
        PARTIAL_NO_RESPONSE("partial_no_response"),

        @SerializedName(value = "partial_other_error", alternate = "PARTIAL_OTHER_ERROR")
        PARTIAL_OTHER_ERROR("partial_other_error"),

        @SerializedName(value = "negative_delta", alternate = "NEGATIVE_DELTA")
        NEGATIVE_DELTA("negative_delta"),

        @SerializedName(value = "not_found", alternate = "NOT_FOUND")
        NOT_FOUND("not_found"),

        @SerializedName(value = "backfilled_data", alternate = "BACKFILLED_DATA")
        BACKFILLED_DATA("backfilled_data"),

        @SerializedName(value = "inconsistent_delta_time", alternate = "INCONSISTENT_DELTA_TIME")
        INCONSISTENT_DELTA_TIME("inconsistent_delta_time"),

        @SerializedName(value = "inconsistent_old_data", alternate = "INCONSISTENT_OLD_DATA")
        INCONSISTENT_OLD_DATA("inconsistent_old_data"),

        @SerializedName(value = "partial_no_uuid", alternate = "PARTIAL_NO_UUID")
        PARTIAL_NO_UUID("partial_no_uuid");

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
         * Case-sensitive scan of all eleven constants: fromValue("negative_delta") returns
         * NEGATIVE_DELTA, but fromValue("NEGATIVE_DELTA") and fromValue(null) both return null.
         */
        public static StatusEnum fromValue(String value) {
            for (StatusEnum b : StatusEnum.values()) {
                if (String.valueOf(b.value).equals(value)) {
                    return b;
                }
            }
            return null;
        }

    }

    @Expose
    @SerializedName("status")
    private StatusEnum status;

    /**
     * Uses a different container type from iops and latency; the field lists name only read, write
     * and total under it, with no other member.
     */
    @Expose
    @SerializedName("throughput")
    private PerformanceMetricIoTypeRwt throughput;

    // gettable fields
    protected List<String> getGettableField() {
        // Builds a fresh list on every call, so a caller may change it without affecting later
        // calls; it holds 13 paths, with nested members written as parent.child.
        ArrayList<String> gettableFields = new ArrayList<String>();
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

    // postable fields
    protected List<String> getPostableField() {
        // The 11 nested paths of the gettable list without duration and status, so those two
        // appear only as readable.
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("iops.other");
        postableFields.add("iops.read");
        postableFields.add("iops.total");
        postableFields.add("iops.write");
        postableFields.add("latency.other");
        postableFields.add("latency.read");
        postableFields.add("latency.total");
        postableFields.add("latency.write");
        postableFields.add("throughput.read");
        postableFields.add("throughput.total");
        postableFields.add("throughput.write");
        return postableFields;
    }

    // patchable fields
    protected List<String> getPatchableField() {
        // Same 11 entries as the postable list; duration and status are again absent.
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("iops.other");
        patchableFields.add("iops.read");
        patchableFields.add("iops.total");
        patchableFields.add("iops.write");
        patchableFields.add("latency.other");
        patchableFields.add("latency.read");
        patchableFields.add("latency.total");
        patchableFields.add("latency.write");
        patchableFields.add("throughput.read");
        patchableFields.add("throughput.total");
        patchableFields.add("throughput.write");
        return patchableFields;
    }

    /**
     * The duration over the metrics. Example: PT15S.
     * 
     * @param duration
     * @return PerformanceSvmNfsMetricHistoricalV4
     */

    public PerformanceSvmNfsMetricHistoricalV4 withDuration(DurationEnum duration) {
        // Returns this so calls chain, e.g. new
        // PerformanceSvmNfsMetricHistoricalV4().withDuration(DurationEnum.PT5M).withStatus(StatusEnum.OK).
        this.duration = duration;
        return this;
    }

    /**
     * The duration over the metrics. Example: PT15S.
     * 
     * @return duration
     */
    public DurationEnum getDuration() {
        return duration;
    }

    /**
     * The duration over the metrics. Example: PT15S.
     * 
     * @param duration
     */

    public void setDuration(DurationEnum duration) {
        this.duration = duration;
    }

    /**
     * This is a container of IOPS properties.
     * 
     * @param iops
     * @return PerformanceSvmNfsMetricHistoricalV4
     */

    public PerformanceSvmNfsMetricHistoricalV4 withIops(PerformanceMetricIoType iops) {
        // Stores the passed reference as is, so later changes to that container show through this
        // sample.
        this.iops = iops;
        return this;
    }

    /**
     * This is a container of IOPS properties.
     * 
     * @return iops
     */
    public PerformanceMetricIoType getIops() {
        return iops;
    }

    /**
     * This is a container of IOPS properties.
     * 
     * @param iops
     */

    public void setIops(PerformanceMetricIoType iops) {
        this.iops = iops;
    }

    /**
     * This is a container of latency properties.
     * 
     * @param latency
     * @return PerformanceSvmNfsMetricHistoricalV4
     */

    public PerformanceSvmNfsMetricHistoricalV4 withLatency(PerformanceMetricIoType latency) {
        this.latency = latency;
        return this;
    }

    /**
     * This is a container of latency properties.
     * 
     * @return latency
     */
    public PerformanceMetricIoType getLatency() {
        return latency;
    }

    /**
     * This is a container of latency properties.
     * 
     * @param latency
     */

    public void setLatency(PerformanceMetricIoType latency) {
        this.latency = latency;
    }

    /**
     * Errors associated with the sample.
     * 
     * @param status
     * @return PerformanceSvmNfsMetricHistoricalV4
     */

    public PerformanceSvmNfsMetricHistoricalV4 withStatus(StatusEnum status) {
        this.status = status;
        return this;
    }

    /**
     * Errors associated with the sample.
     * 
     * @return status
     */
    public StatusEnum getStatus() {
        return status;
    }

    /**
     * Errors associated with the sample.
     * 
     * @param status
     */

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    /**
     * This is a container of throughput properties.
     * 
     * @param throughput
     * @return PerformanceSvmNfsMetricHistoricalV4
     */

    public PerformanceSvmNfsMetricHistoricalV4 withThroughput(PerformanceMetricIoTypeRwt throughput) {
        this.throughput = throughput;
        return this;
    }

    /**
     * This is a container of throughput properties.
     * 
     * @return throughput
     */
    public PerformanceMetricIoTypeRwt getThroughput() {
        return throughput;
    }

    /**
     * This is a container of throughput properties.
     * 
     * @param throughput
     */

    public void setThroughput(PerformanceMetricIoTypeRwt throughput) {
        this.throughput = throughput;
    }

    /*
     * static function to copy fields from PerformanceSvmNfsMetricHistoricalV4 resource
     */
    public static void copyFields(PerformanceSvmNfsMetricHistoricalV4 resourceA,
                                  PerformanceSvmNfsMetricHistoricalV4 resourceB) {
        if (resourceA == null) {
            resourceA = new PerformanceSvmNfsMetricHistoricalV4();
        }

        // instanceof is false for null, so a null resourceB leaves the target untouched and the
        // method returns without changes.
        if (resourceA instanceof PerformanceSvmNfsMetricHistoricalV4
            && resourceB instanceof PerformanceSvmNfsMetricHistoricalV4) {

            PerformanceSvmNfsMetricHistoricalV4 target = resourceA;
            PerformanceSvmNfsMetricHistoricalV4 source = resourceB;
            // Enums are assigned directly; there is nothing nested in them to merge.
            target.setDuration(source.getDuration());
            // The nested copy runs on the target's current container first, and the next line then
            // replaces that container with the source's own reference, so afterwards target and
            // source share the same iops object.
            PerformanceMetricIoType.copyFields(target.getIops(), source.getIops());
            target.setIops(source.getIops());
            PerformanceMetricIoType.copyFields(target.getLatency(), source.getLatency());
            target.setLatency(source.getLatency());
            target.setStatus(source.getStatus());
            // Throughput goes through its own container type's copyFields, then the target takes
            // the source's reference, as for iops and latency.
            PerformanceMetricIoTypeRwt.copyFields(target.getThroughput(), source.getThroughput());
            target.setThroughput(source.getThroughput());

        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Identity is the fast path; getClass rather than instanceof means an instance of a
        // subclass never equals an instance of this class.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PerformanceSvmNfsMetricHistoricalV4 performanceSvmNfsMetricHistoricalV4 = (PerformanceSvmNfsMetricHistoricalV4) o;
        // Nested containers compare through their own equals; Objects.equals treats two nulls as
        // equal, so two samples with every field unset are equal.
        return Objects.equals(this.duration, performanceSvmNfsMetricHistoricalV4.duration) &&
            Objects.equals(this.iops, performanceSvmNfsMetricHistoricalV4.iops) &&
            Objects.equals(this.latency, performanceSvmNfsMetricHistoricalV4.latency) &&
            Objects.equals(this.status, performanceSvmNfsMetricHistoricalV4.status) &&
            Objects.equals(this.throughput, performanceSvmNfsMetricHistoricalV4.throughput);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the five fields equals compares, keeping hash codes of equal samples
        // equal, which HashMap and HashSet rely on.
        return Objects.hash(duration, iops, latency, status, throughput);
    }

    @Override
    public String toString() {

        // Builds a multi-line dump, one field per line; enums print their wire string, so status
        // OK appears as "ok".
        StringBuilder sb = new StringBuilder();
        sb.append("class PerformanceSvmNfsMetricHistoricalV4 {\n");

        sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
        sb.append("    iops: ").append(toIndentedString(iops)).append("\n");
        sb.append("    latency: ").append(toIndentedString(latency)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    throughput: ").append(toIndentedString(throughput)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so nested output sits one level
        // deeper: "class X {\n    read: 1\n}" becomes "class X {\n        read: 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }

}
