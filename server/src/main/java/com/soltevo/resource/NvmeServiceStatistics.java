/*
 * Holds one Gson-mapped sample of NVMe service performance statistics: FC and TCP protocol
 * metrics, aggregate raw IOPS, latency and throughput, a sample status and a timestamp. Each
 * field's @SerializedName gives its snake_case JSON key. The with* and set* methods both change
 * the instance in place, and with* also returns it so calls can be chained. getGettableField lists
 * the readable dotted paths, while the postable and patchable lists are empty. copyFields merges
 * one instance into another, and equals, hashCode and toString all cover the same seven fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NvmeServiceStatistics implements Serializable {

    /**
     * A static holder for this class's Class object, shared by every instance rather than kept per
     * sample.
     */
    public static Class naSchema = NvmeServiceStatistics.class;

    @SerializedName("fc")
    @Expose
    private PerformanceMetricRawSvm fc;

    /**
     * iopsRaw and latencyRaw share the PerformanceMetricIoType type, and the gettable list names
     * other, read, total and write under each of them.
     */
    @SerializedName("iops_raw")
    @Expose
    private PerformanceMetricIoType iopsRaw;

    @SerializedName("latency_raw")
    @Expose
    private PerformanceMetricIoType latencyRaw;

    @SerializedName("status")
    @Expose
    private StatusEnum status;

    @SerializedName("tcp")
    @Expose
    private PerformanceMetricRawSvm tcp;

    /**
     * Unlike iopsRaw and latencyRaw, this uses PerformanceMetricIoTypeRwt, and the gettable list
     * names only read, total and write under it.
     */
    @SerializedName("throughput_raw")
    @Expose
    private PerformanceMetricIoTypeRwt throughputRaw;

    /**
     * Kept as the raw string from the JSON, and nothing in this class parses or checks it.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;


    /**
     * Builds a new list of 23 paths on every call, so a caller may change the result without
     * affecting later calls. Paths use Java field names such as iopsRaw rather than JSON keys such
     * as iops_raw. fc and tcp appear only through their sub-paths, while status and timestamp are
     * listed as leaves.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("fc.iopsRaw");
        gettableFields.add("fc.latencyRaw");
        gettableFields.add("fc.status");
        gettableFields.add("fc.throughputRaw");
        gettableFields.add("fc.timestamp");
        gettableFields.add("iopsRaw.other");
        gettableFields.add("iopsRaw.read");
        gettableFields.add("iopsRaw.total");
        gettableFields.add("iopsRaw.write");
        gettableFields.add("latencyRaw.other");
        gettableFields.add("latencyRaw.read");
        gettableFields.add("latencyRaw.total");
        gettableFields.add("latencyRaw.write");
        gettableFields.add("status");
        gettableFields.add("tcp.iopsRaw");
        gettableFields.add("tcp.latencyRaw");
        gettableFields.add("tcp.status");
        gettableFields.add("tcp.throughputRaw");
        gettableFields.add("tcp.timestamp");
        gettableFields.add("throughputRaw.read");
        gettableFields.add("throughputRaw.total");
        gettableFields.add("throughputRaw.write");
        gettableFields.add("timestamp");
        return gettableFields;
    }

    /**
     * Returns a new empty list, so no field of this class is listed as accepted on create.
     */
    protected List<String> getPostableField(){
        return new ArrayList<String>();
    }

    /**
     * Also returns a new empty list, so no field is listed as changeable by patch.
     */
    protected List<String> getPatchableField(){
        return new ArrayList<String>();
    }

    /**
     * Stores the reference it is given and returns this for chaining, e.g. new
     * NvmeServiceStatistics().withStatus(StatusEnum.OK).withTimestamp(t).
     */
    public NvmeServiceStatistics withFc(PerformanceMetricRawSvm fc) {
        this.fc = fc;
        return this;
    }

    /**
     * Performance metrics for the FC protocol.
     * @return fc
     */
    public PerformanceMetricRawSvm getFc() {
        return fc;
    }

    public void setFc(PerformanceMetricRawSvm fc) {
        this.fc = fc;
    }

    public NvmeServiceStatistics withIopsRaw(PerformanceMetricIoType iopsRaw) {
        this.iopsRaw = iopsRaw;
        return this;
    }

    /**
     * Raw IOPS.
     * @return iopsRaw
     */
    public PerformanceMetricIoType getIopsRaw() {
        return iopsRaw;
    }

    public void setIopsRaw(PerformanceMetricIoType iopsRaw) {
        this.iopsRaw = iopsRaw;
    }

    public NvmeServiceStatistics withLatencyRaw(PerformanceMetricIoType latencyRaw) {
        this.latencyRaw = latencyRaw;
        return this;
    }

    /**
     * Raw latency.
     * @return latencyRaw
     */
    public PerformanceMetricIoType getLatencyRaw() {
        return latencyRaw;
    }

    public void setLatencyRaw(PerformanceMetricIoType latencyRaw) {
        this.latencyRaw = latencyRaw;
    }

    public NvmeServiceStatistics withStatus(StatusEnum status) {
        this.status = status;
        return this;
    }

    /**
     * Status of the sample, &quot;ok&quot; on success or one of the error values otherwise.
     *
     * @return status
     */
    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public NvmeServiceStatistics withTcp(PerformanceMetricRawSvm tcp) {
        this.tcp = tcp;
        return this;
    }

    /**
     * Performance metrics for the TCP protocol.
     * @return tcp
     */
    public PerformanceMetricRawSvm getTcp() {
        return tcp;
    }

    public void setTcp(PerformanceMetricRawSvm tcp) {
        this.tcp = tcp;
    }

    public NvmeServiceStatistics withThroughputRaw(PerformanceMetricIoTypeRwt throughputRaw) {
        this.throughputRaw = throughputRaw;
        return this;
    }

    /**
     * Raw throughput.
     * @return throughputRaw
     */
    public PerformanceMetricIoTypeRwt getThroughputRaw() {
        return throughputRaw;
    }

    public void setThroughputRaw(PerformanceMetricIoTypeRwt throughputRaw) {
        this.throughputRaw = throughputRaw;
    }

    public NvmeServiceStatistics withTimestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    /**
     * The timestamp of the performance data.
     * @return timestamp
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Merges resourceB into resourceA field by field. A null resourceA is first replaced by a new
     * local instance.
     */
    public static void copyFields(NvmeServiceStatistics resourceA, NvmeServiceStatistics resourceB) {
        if (resourceA == null){
            resourceA = new NvmeServiceStatistics();
        }

        // Both parameters are declared as this type, so instanceof can fail only on null. After
        // the check above, that means the method returns here exactly when resourceB is null.
        if (!(resourceA instanceof NvmeServiceStatistics) || !(resourceB instanceof NvmeServiceStatistics)){
            return;
        }

        NvmeServiceStatistics nvmeServiceStatisticsA = resourceA;
        NvmeServiceStatistics nvmeServiceStatisticsB = resourceB;
        // Each nested field is first passed to its own type's copyFields and then overwritten with
        // B's reference. Afterwards A shares B's nested objects, and a null in B replaces A's
        // value.
        PerformanceMetricRawSvm.copyFields(nvmeServiceStatisticsA.getFc(), nvmeServiceStatisticsB.getFc());
        nvmeServiceStatisticsA.setFc(nvmeServiceStatisticsB.getFc());
        PerformanceMetricIoType.copyFields(nvmeServiceStatisticsA.getIopsRaw(), nvmeServiceStatisticsB.getIopsRaw());
        nvmeServiceStatisticsA.setIopsRaw(nvmeServiceStatisticsB.getIopsRaw());
        PerformanceMetricIoType.copyFields(nvmeServiceStatisticsA.getLatencyRaw(), nvmeServiceStatisticsB.getLatencyRaw());
        nvmeServiceStatisticsA.setLatencyRaw(nvmeServiceStatisticsB.getLatencyRaw());
        // status and timestamp have no nested copy step and are assigned from B directly.
        nvmeServiceStatisticsA.setStatus(nvmeServiceStatisticsB.getStatus());
        PerformanceMetricRawSvm.copyFields(nvmeServiceStatisticsA.getTcp(), nvmeServiceStatisticsB.getTcp());
        nvmeServiceStatisticsA.setTcp(nvmeServiceStatisticsB.getTcp());
        PerformanceMetricIoTypeRwt.copyFields(nvmeServiceStatisticsA.getThroughputRaw(), nvmeServiceStatisticsB.getThroughputRaw());
        nvmeServiceStatisticsA.setThroughputRaw(nvmeServiceStatisticsB.getThroughputRaw());
        nvmeServiceStatisticsA.setTimestamp(nvmeServiceStatisticsB.getTimestamp());

    }

    /**
     * Comparing getClass means a subclass instance never equals a plain one. Objects.equals makes
     * each field comparison null-safe.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NvmeServiceStatistics nvmeServiceStatistics = (NvmeServiceStatistics) o;
        return Objects.equals(this.fc, nvmeServiceStatistics.fc) &&
            Objects.equals(this.iopsRaw, nvmeServiceStatistics.iopsRaw) &&
            Objects.equals(this.latencyRaw, nvmeServiceStatistics.latencyRaw) &&
            Objects.equals(this.status, nvmeServiceStatistics.status) &&
            Objects.equals(this.tcp, nvmeServiceStatistics.tcp) &&
            Objects.equals(this.throughputRaw, nvmeServiceStatistics.throughputRaw) &&
            Objects.equals(this.timestamp, nvmeServiceStatistics.timestamp);
    }

    /**
     * Hashes the same seven fields that equals compares, so equal instances give equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(fc, iopsRaw, latencyRaw, status, tcp, throughputRaw, timestamp);
    }

    /**
     * Produces one line per field. Nested objects are passed through toIndentedString so their
     * multi-line output stays nested under the field name.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NvmeServiceStatistics {\n");
        
        sb.append("    fc: ").append(toIndentedString(fc)).append("\n");
        sb.append("    iopsRaw: ").append(toIndentedString(iopsRaw)).append("\n");
        sb.append("    latencyRaw: ").append(toIndentedString(latencyRaw)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    tcp: ").append(toIndentedString(tcp)).append("\n");
        sb.append("    throughputRaw: ").append(toIndentedString(throughputRaw)).append("\n");
        sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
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
        // Indents every line after the first, e.g. "a\nb" becomes "a\n    b". A null field prints
        // as the text null.
        return o.toString().replace("\n", "\n    ");
    }

    /** The status of the sample. */
    public enum StatusEnum {
        /**
         * Gson writes the lowercase value and, on reading, also accepts the uppercase alternate,
         * so both "ok" and "OK" map to OK.
         */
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
         * Returns the wire string, so OK prints as ok rather than as the constant's name.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans the constants in order and returns the first whose wire string equals text
         * exactly. The match is case-sensitive, so "OK" returns null here even though Gson accepts
         * it, and a null text also returns null.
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

}
