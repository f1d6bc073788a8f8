/*
 * Holds one performance sample for a network interface as a Gson-mapped value object. The sample
 * has a sampling duration, a status, throughput figures, a timestamp and a self link. Gson fills
 * and writes the fields through their @SerializedName keys, while callers use the fluent with*
 * methods or the plain setters. The two nested enums carry the wire strings and turn text back
 * into constants with fromValue. copyFields, equals, hashCode and toString all walk the same five
 * fields in the same order.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InterfaceMetricsData implements Serializable {

    /**
     * Static handle to this type's Class object.
     */
    public static Class naSchema = InterfaceMetricsData.class;

    /**
     * Indicates the time duration encompassing the reported performance statistics.
     * 
     */
    public enum DurationEnum {
        @SerializedName(value = "PT15S", alternate = {
                "PT15S",
        })
        PT15S("PT15S"),
        @SerializedName(value = "PT4M", alternate = {
                "PT4M",
        })
        PT4M("PT4M"),
        @SerializedName(value = "PT30M", alternate = {
                "PT30M",
        })
        PT30M("PT30M"),
        @SerializedName(value = "PT2H", alternate = {
                "PT2H",
        })
        PT2H("PT2H"),
        @SerializedName(value = "P1D", alternate = {
                "P1D",
        })
        P1D("P1D"),
        @SerializedName(value = "PT5M", alternate = {
                "PT5M",
        })
        PT5M("PT5M");

        /**
         * Wire string for the constant, and also what getValue and toString return.
         */
        private String value;

        DurationEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Searches every constant in order and compares the wire string with case-sensitive
         * equals. It returns null, not an exception, for unknown or null text, so callers must
         * check for null. For example, fromValue("PT4M") gives PT4M, while fromValue("pt4m") gives
         * null.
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
    @SerializedName("_links")
    @Expose
    private SelfLink links;
    /**
     * Duration in ISO-8601 format.
     * 
     */
    @SerializedName("duration")
    @Expose
    private DurationEnum duration;

    public enum StatusEnum {
        /**
         * Gson writes the lower-case value and on read also accepts the upper-case alternate, so
         * both "ok" and "OK" deserialize to OK.
         */
        @SerializedName(value = "ok", alternate = {
                "OK",
        })
        OK("ok"),
        @SerializedName(value = "error", alternate = {
                "ERROR",
        })
        ERROR("error"),
        @SerializedName(value = "partial_no_data", alternate = {
                "PARTIAL_NO_DATA",
        })
        PARTIAL_NO_DATA("partial_no_data"),
        @SerializedName(value = "partial_no_uuid", alternate = {
                "PARTIAL_NO_UUID",
        })
        PARTIAL_NO_UUID("partial_no_uuid"),
        @SerializedName(value = "partial_no_response", alternate = {
                "PARTIAL_NO_RESPONSE",
        })
        PARTIAL_NO_RESPONSE("partial_no_response"),
        @SerializedName(value = "partial_other_error", alternate = {
                "PARTIAL_OTHER_ERROR",
        })
        PARTIAL_OTHER_ERROR("partial_other_error"),
        @SerializedName(value = "negative_delta", alternate = {
                "NEGATIVE_DELTA",
        })
        NEGATIVE_DELTA("negative_delta"),
        @SerializedName(value = "backfilled_data", alternate = {
                "BACKFILLED_DATA",
        })
        BACKFILLED_DATA("backfilled_data"),
        @SerializedName(value = "inconsistent_delta_time", alternate = {
                "INCONSISTENT_DELTA_TIME",
        })
        INCONSISTENT_DELTA_TIME("inconsistent_delta_time"),
        @SerializedName(value = "inconsistent_old_data", alternate = {
                "INCONSISTENT_OLD_DATA",
        })
        INCONSISTENT_OLD_DATA("inconsistent_old_data");

        private String value;

        StatusEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Unlike Gson's alternate names, this matches only the lower-case wire value:
         * fromValue("ok") returns OK, while fromValue("OK") returns null.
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
     * Status of the sample, "ok" on success or an error or partial-data state otherwise.
     * 
     */
    @SerializedName("status")
    @Expose
    private StatusEnum status;
    /**
     * Nested read, write and total figures; its subfields appear below as dotted paths such as
     * throughput.read.
     */
    @SerializedName("throughput")
    @Expose
    private PerformanceMetricIoTypeRwt throughput;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * Builds a new list on each call, so a caller may change it without affecting later results.
     * Nested values are named by dotted paths, and the order follows the field declaration order.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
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
     * Returns a fresh empty list, so no field is listed as settable on create; the update list
     * below is empty as well.
     */
    protected List<String> getPostableField() {
        return new ArrayList<String>();
    }

    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }

    /**
     * No args constructor for use in serialization
     * 
     */
    public InterfaceMetricsData() {
    }

    /**
     * Returns Self Link
     * 
     */
    public InterfaceMetricsData withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
     * Returns Indicates the time duration encompassing the reported performance statistics.
     *
     */
    public InterfaceMetricsData withDuration(DurationEnum duration) {
        this.duration = duration;
        return this;
    }

    public DurationEnum getDuration() {
        return duration;
    }

    public void setDuration(DurationEnum duration) {
        this.duration = duration;
    }

    /**
     * Returns Status of the sample.
     *
     */
    public InterfaceMetricsData withStatus(StatusEnum status) {
        this.status = status;
        return this;
    }

    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    /**
     * Returns Throughput bytes observed at the nic.
     *
     */
    public InterfaceMetricsData withThroughput(PerformanceMetricIoTypeRwt throughput) {
        this.throughput = throughput;
        return this;
    }

    public PerformanceMetricIoTypeRwt getThroughput() {
        return throughput;
    }

    public void setThroughput(PerformanceMetricIoTypeRwt throughput) {
        this.throughput = throughput;
    }

    /**
     * Returns The timestamp of the performance data.
     *
     */
    public InterfaceMetricsData withTimestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Copies every field of resourceB into resourceA. If resourceB is null, the instanceof test is
     * false and nothing changes.
     */
    public static void copyFields(InterfaceMetricsData resourceA, InterfaceMetricsData resourceB) {
        if (resourceA == null) {
            resourceA = new InterfaceMetricsData();
        }
        if ((resourceA instanceof InterfaceMetricsData) && (resourceB instanceof InterfaceMetricsData)) {
            InterfaceMetricsData interfaceMetricsDataA = resourceA;
            InterfaceMetricsData interfaceMetricsDataB = resourceB;
            // The nested copy runs on A's current links before the setter replaces A's reference
            // with B's own object. Afterwards A and B share the same SelfLink instance rather than
            // holding separate copies.
            SelfLink.copyFields(interfaceMetricsDataA.getLinks(), interfaceMetricsDataB.getLinks());
            interfaceMetricsDataA.setLinks(interfaceMetricsDataB.getLinks());
            interfaceMetricsDataA.setDuration(interfaceMetricsDataB.getDuration());
            interfaceMetricsDataA.setStatus(interfaceMetricsDataB.getStatus());
            // Same two-step pattern as links: first a nested copy into A's current throughput
            // object, then A takes B's throughput instance itself.
            PerformanceMetricIoTypeRwt.copyFields(interfaceMetricsDataA.getThroughput(), interfaceMetricsDataB.getThroughput());
            interfaceMetricsDataA.setThroughput(interfaceMetricsDataB.getThroughput());
            interfaceMetricsDataA.setTimestamp(interfaceMetricsDataB.getTimestamp());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain InterfaceMetricsData, which keeps equals symmetric.
        if ((o == null) || (getClass()!= o.getClass())) {
            return false;
        }
        InterfaceMetricsData interfaceMetricsData = ((InterfaceMetricsData) o);
        // Objects.equals treats two nulls as equal, so two freshly constructed instances compare
        // equal. Nested values are compared through their own equals.
        return ((((((Objects.equals(links, interfaceMetricsData.links)&&Objects.equals(duration, interfaceMetricsData.duration))&&Objects.equals(status, interfaceMetricsData.status))&&Objects.equals(throughput, interfaceMetricsData.throughput))&&Objects.equals(timestamp, interfaceMetricsData.timestamp))));
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects give equal hashes.
        return Objects.hash(links, duration, status, throughput, timestamp);
    }

    @Override
    public String toString() {
        // Nested objects are printed through toIndentedString, so their multi-line text lines up
        // under this block's four-space indent.
        StringBuilder sb = new StringBuilder();
        sb.append("class InterfaceMetricsData {\n");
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
    private String toIndentedString(Object o) {
        // Prints a null field as the text "null" instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first; for example, "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
