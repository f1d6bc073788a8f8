/*
 * Holds one time-series metric sample, with its period, status, throughput and time, as a
 * Gson-mapped object offering fluent, getter and setter access per field. Only read paths are
 * declared: the gettable list names each field, splitting throughput into read, total and write,
 * while the postable and patchable lists are empty. copyFields first hands each nested object pair
 * to that type's own copyFields and then assigns the nested objects of the second instance to the
 * first, so both end up sharing them. Two enums fix the allowed sample durations and status codes;
 * equals, hashCode and toString cover all five fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <p>
 * Raw time-series metric for a single object instance for a single duration and end-time.
 * </p>
 */
public class PortMetricsData implements Serializable {
    /**
     * The JSON key is _links, while the gettable paths use the Java name links.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links;

    @Expose
    @SerializedName("duration")
    private DurationEnum duration;

    @Expose
    @SerializedName("status")
    private StatusEnum status;

    @Expose
    @SerializedName("throughput")
    private PerformanceMetricIoTypeRwt throughput;

    /**
     * Kept as raw text and never parsed, so equals compares strings and two spellings of the same
     * instant are unequal.
     */
    @Expose
    @SerializedName("timestamp")
    private String timestamp;

    public static Class naSchema = PortMetricsData.class;

    /**
     * The three throughput entries are dotted paths into the nested PerformanceMetricIoTypeRwt
     * rather than the whole object.
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("duration");
        gettableFields.add("status");
        gettableFields.add("throughput.read");
        gettableFields.add("throughput.total");
        gettableFields.add("throughput.write");
        gettableFields.add("timestamp");

        return gettableFields;
    }

    /**
     * Each call returns a new empty list, so a caller adding to it leaves later calls unaffected;
     * no field is declared writable on create or update.
     */
    protected List<String> getPostableField() {
        return new ArrayList<>();
    }

    protected List<String> getPatchableField() {
        return new ArrayList<>();
    }

    /**
     * Stores the caller's SelfLink reference without copying, so both share one instance.
     */
    public PortMetricsData withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * A link to this metric data resource.
     * @return links
     */
    public SelfLink getLinks() {
        return links;
    }

    /**
     * A link to this metric data resource.
     * @param links
     */
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public PortMetricsData withDuration(DurationEnum duration) {
        this.duration = duration;
        return this;
    }

    /**
     * The duration over which this sample is calculated, in ISO-8601 duration format
     * (PT15S, PT4M, PT30M, PT2H, P1D or PT5M).
     * @return duration
     */
    public DurationEnum getDuration() {
        return duration;
    }

    /**
     * The duration over which this sample is calculated, in ISO-8601 duration format
     * (PT15S, PT4M, PT30M, PT2H, P1D or PT5M).
     * @param duration
     */
    public void setDuration(DurationEnum duration) {
        this.duration = duration;
    }

    public PortMetricsData withStatus(StatusEnum status) {
        this.status = status;
        return this;
    }

    /**
     * Any errors associated with the sample.
     * @return status
     */
    public StatusEnum getStatus() {
        return status;
    }

    /**
     * Any errors associated with the sample.
     * @param status
     */
    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    /**
     * Stores the caller's reference, so later changes to that throughput object show here too.
     */
    public PortMetricsData withThroughput(PerformanceMetricIoTypeRwt throughput) {
        this.throughput = throughput;
        return this;
    }

    /**
     * The throughput bytes observed at the object.
     * @return throughput
     */
    public PerformanceMetricIoTypeRwt getThroughput() {
        return throughput;
    }

    /**
     * The throughput bytes observed at the object.
     * @param throughput
     */
    public void setThroughput(PerformanceMetricIoTypeRwt throughput) {
        this.throughput = throughput;
    }

    /**
     * No format check is done; any string, null included, is stored as given.
     */
    public PortMetricsData withTimestamp(String timestamp) {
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

    /**
     * The timestamp of the performance data.
     * @param timestamp
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }


    /**
     * Copies all fields from resourceB to resource A.
     */
    public static void copyFields(PortMetricsData resourceA,  PortMetricsData resourceB) {
        if (resourceA == null) {
            resourceA = new PortMetricsData();
        }
        // Both parameters are already typed PortMetricsData, so a null resourceB is the only case
        // that skips copying.
        if (resourceA instanceof PortMetricsData && resourceB instanceof PortMetricsData) {
            PortMetricsData portMetricsDataA = resourceA;
            PortMetricsData portMetricsDataB = resourceB;

            // Passes A's current links, which may be null, before the next line replaces A's
            // reference anyway.
            SelfLink.copyFields(portMetricsDataA.getLinks(), portMetricsDataB.getLinks());
            // After this A and B hold the same SelfLink instance, so changing the links through
            // one shows in the other.
            portMetricsDataA.setLinks(portMetricsDataB.getLinks());
            // Enum constants are singletons, so direct assignment is enough.
            portMetricsDataA.setDuration(portMetricsDataB.getDuration());
            portMetricsDataA.setStatus(portMetricsDataB.getStatus());
            // Same two steps as for links: delegate first, then share B's throughput instance with
            // A.
            PerformanceMetricIoTypeRwt.copyFields(portMetricsDataA.getThroughput(), portMetricsDataB.getThroughput());
            portMetricsDataA.setThroughput(portMetricsDataB.getThroughput());
            // Strings are immutable, so sharing the reference is enough.
            portMetricsDataA.setTimestamp(portMetricsDataB.getTimestamp());
        }
    }

    /**
     * ISO-8601 durations: PT15S is 15 seconds, PT4M 4 minutes, PT30M 30 minutes, PT2H 2 hours, P1D
     * one day and PT5M 5 minutes; the constants are not in ascending order, so ordinal() does not
     * sort by length.
     */
    public enum DurationEnum {
        /**
         * Value and alternate are the same, so Gson reads only this exact uppercase spelling.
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
         * Case-sensitive: fromValue("PT5M") returns PT5M, while "pt5m" or null return null.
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
     * Ten status codes; Gson writes the lowercase value and reads either that or the uppercase
     * alternate.
     */
    public enum StatusEnum {
        @SerializedName(value = "ok", alternate = "OK") OK("ok"),
        @SerializedName(value = "error", alternate = "ERROR") ERROR("error"),
        @SerializedName(value = "partial_no_data", alternate = "PARTIAL_NO_DATA") PARTIAL_NO_DATA("partial_no_data"),
        @SerializedName(value = "partial_no_uuid", alternate = "PARTIAL_NO_UUID") PARTIAL_NO_UUID("partial_no_uuid"),
        @SerializedName(value = "partial_no_response", alternate = "PARTIAL_NO_RESPONSE") PARTIAL_NO_RESPONSE("partial_no_response"),
        @SerializedName(value = "partial_other_error", alternate = "PARTIAL_OTHER_ERROR") PARTIAL_OTHER_ERROR("partial_other_error"),
        @SerializedName(value = "negative_delta", alternate = "NEGATIVE_DELTA") NEGATIVE_DELTA("negative_delta"),
        @SerializedName(value = "backfilled_data", alternate = "BACKFILLED_DATA") BACKFILLED_DATA("backfilled_data"),
        @SerializedName(value = "inconsistent_delta_time", alternate = "INCONSISTENT_DELTA_TIME") INCONSISTENT_DELTA_TIME("inconsistent_delta_time"),
        @SerializedName(value = "inconsistent_old_data", alternate = "INCONSISTENT_OLD_DATA") INCONSISTENT_OLD_DATA("inconsistent_old_data");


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
         * Matches only the lowercase value: fromValue("ok") returns OK, while fromValue("OK")
         * returns null.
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


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass, so a subclass instance never equals a PortMetricsData.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PortMetricsData portMetricsData = (PortMetricsData) o;
        // Nested links and throughput are compared through their own equals methods.
        return  Objects.equals(this.links, portMetricsData.links)  &&
                Objects.equals(this.duration, portMetricsData.duration)  &&
                Objects.equals(this.status, portMetricsData.status)  &&
                Objects.equals(this.throughput, portMetricsData.throughput)  &&
                Objects.equals(this.timestamp, portMetricsData.timestamp) ;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the five fields equals compares, so equal samples always share a hash.
        return Objects.hash(links, duration, status, throughput, timestamp);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class PortMetricsData {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    throughput: ").append(toIndentedString(throughput)).append("\n");
        sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Pushes each line after the first right by four spaces so nested output such as
        // throughput nests under its label; a null value prints as null.
        return o.toString().replace("\n", "\n    ");
    }

}
