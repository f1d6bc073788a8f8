/*
 * Models one port statistics record as a Gson-mapped bean: a device sub-record, a status code, raw
 * throughput and a timestamp string, each bound to a snake_case JSON key. Fields are set either
 * through chained with* methods, which return this, or through plain setters, and nothing is
 * validated. copyFields pulls B's values into A: it hands each nested object to that type's own
 * copyFields first, then points A at B's instances. The field-list methods report which dotted
 * property paths can be read, and none can be posted or patched. equals, hashCode and toString all
 * walk the same four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PortStatistics implements Serializable{
	/**
	 * Holds this class's own literal; because it is static, Gson leaves it out of the field
	 * mapping by default.
	 */
	public static Class naSchema = PortStatistics.class;
    /**
     * Nested device counters; equality and hashing defer to PortStatisticsDevice.equals and
     * hashCode.
     */
    @SerializedName("device")
    @Expose
    private PortStatisticsDevice device;
    /**
     * On read, Gson maps either the lowercase or the uppercase spelling onto a constant; a string
     * matching neither leaves this null.
     */
    @SerializedName("status")
    @Expose
    private PortStatistics.StatusEnum status;
    @SerializedName("throughput_raw")
    @Expose
    private PerformanceMetricIoTypeRwt throughputRaw;
    /**
     * 
     * The timestamp of the oldest port metrics sample aggregated into the current record.
     * 
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * Lists readable properties by Java field name, with dot paths for nested values:
     * throughputRaw is exposed as its read, total and write parts, while device is listed whole. A
     * fresh list is built on each call, so callers may change it.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("device");
        gettableFields.add("status");
        gettableFields.add("throughputRaw.read");
        gettableFields.add("throughputRaw.total");
        gettableFields.add("throughputRaw.write");
        gettableFields.add("timestamp");
        return gettableFields;
    }

    /**
     * This and getPatchableField accept no property of the record on create or update; each call
     * returns a new empty list.
     */
    protected List<String> getPostableField(){
        return new ArrayList<>();
    }

    protected List<String> getPatchableField(){
        return new ArrayList<>();
    }

    public PortStatistics withDevice(PortStatisticsDevice device) {
        this.device = device;
        return this;
    }
    public PortStatisticsDevice getDevice() {
    	return this.device;
    }
    public void setDevice(PortStatisticsDevice device) {
    	this.device = device;
    }
    
    public PortStatistics withStatus(PortStatistics.StatusEnum status) {
        this.status = status;
        return this;
    }
    public PortStatistics.StatusEnum getStatus() {
    	return this.status;
    }
    public void setStatus(PortStatistics.StatusEnum status) {
    	this.status = status;
    }
    
    public PortStatistics withThroughputRaw(PerformanceMetricIoTypeRwt throughputRaw) {
        this.throughputRaw = throughputRaw;
        return this;
    }
    public PerformanceMetricIoTypeRwt getThroughputRaw() {
    	return this.throughputRaw;
    }
    public void setThroughputRaw(PerformanceMetricIoTypeRwt throughputRaw) {
    	this.throughputRaw = throughputRaw;
    }
    
    /**
     * The timestamp of the oldest port metrics sample aggregated into the current record.
     * 
     */
    public PortStatistics withTimestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }
    public String getTimestamp() {
    	return this.timestamp;
    }
    public void setTimestamp(String timestamp) {
    	this.timestamp = timestamp;
    }
    
    /**
     * Copies every field of B into A, and nothing is copied when B is null because the instanceof
     * test fails. Device and throughput are first merged into A's current objects through their
     * own copyFields. A's references are then replaced by B's, so A and B share the same nested
     * instances. Status and timestamp are plain reassignments.
     */
    public static void copyFields(PortStatistics resourceA, PortStatistics resourceB){
        if (resourceA == null) {
			resourceA = new PortStatistics();
		}
        if (resourceA instanceof PortStatistics && resourceB instanceof PortStatistics) {
			PortStatistics portStatisticsA = resourceA;
			PortStatistics portStatisticsB = resourceB;
        	PortStatisticsDevice.copyFields(portStatisticsA.getDevice(), portStatisticsB.getDevice());
        	portStatisticsA.setDevice(portStatisticsB.getDevice());
        	portStatisticsA.setStatus(portStatisticsB.getStatus());
        	PerformanceMetricIoTypeRwt.copyFields(portStatisticsA.getThroughputRaw(), portStatisticsB.getThroughputRaw());
        	portStatisticsA.setThroughputRaw(portStatisticsB.getThroughputRaw());
        	portStatisticsA.setTimestamp(portStatisticsB.getTimestamp());
        }

    }

    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match, so an instance of a subclass never equals a PortStatistics.
        if ((o == null)||(getClass()!= o.getClass())) {
        	return false;
        }
        PortStatistics portStatistics = ((PortStatistics) o);
        // Objects.equals treats two nulls as equal, so two empty records compare equal.
        return (((Objects.equals(this.device, portStatistics.device))
        		&&(Objects.equals(this.status, portStatistics.status)))
        		&&(Objects.equals(this.throughputRaw, portStatistics.throughputRaw)))
			&&(Objects.equals(this.timestamp, portStatistics.timestamp));
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal records get equal hash codes.
        return Objects.hash(this.device, this.status, this.throughputRaw, this.timestamp);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PortStatistics {\n");
        sb.append("    ").append("device: ").append(toIndentedString(device)).append("\n");
        sb.append("    ").append("status: ").append(toIndentedString(status)).append("\n");
        sb.append("    ").append("throughputRaw: ").append(toIndentedString(throughputRaw)).append("\n");
        sb.append("    ").append("timestamp: ").append(toIndentedString(timestamp)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Renders null as the word null. It shifts every line after the first of a nested toString
     * four spaces right, so "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }" and
     * lines up under its parent key.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Each constant's wire value is the lowercase string in its annotation and constructor; Gson
     * writes that value and also accepts the uppercase constant name on read.
     */
    public enum StatusEnum {

        @SerializedName(value = "ok", alternate = { "OK"})
        OK("ok"),
        @SerializedName(value = "error", alternate = { "ERROR"})
        ERROR("error"),
        @SerializedName(value = "partial_no_data", alternate = { "PARTIAL_NO_DATA"})
        PARTIAL_NO_DATA("partial_no_data"),
        @SerializedName(value = "partial_no_uuid", alternate = { "PARTIAL_NO_UUID"})
        PARTIAL_NO_UUID("partial_no_uuid"),
        @SerializedName(value = "partial_no_response", alternate = { "PARTIAL_NO_RESPONSE"})
        PARTIAL_NO_RESPONSE("partial_no_response"),
        @SerializedName(value = "partial_other_error", alternate = { "PARTIAL_OTHER_ERROR"})
        PARTIAL_OTHER_ERROR("partial_other_error"),
        @SerializedName(value = "negative_delta", alternate = { "NEGATIVE_DELTA"})
        NEGATIVE_DELTA("negative_delta"),
        @SerializedName(value = "backfilled_data", alternate = { "BACKFILLED_DATA"})
        BACKFILLED_DATA("backfilled_data"),
        @SerializedName(value = "inconsistent_delta_time", alternate = { "INCONSISTENT_DELTA_TIME"})
        INCONSISTENT_DELTA_TIME("inconsistent_delta_time"),
        @SerializedName(value = "inconsistent_old_data", alternate = { "INCONSISTENT_OLD_DATA"})
        INCONSISTENT_OLD_DATA("inconsistent_old_data");
        private String value;

        StatusEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the lowercase wire value rather than the constant name, so OK prints as ok.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Linear, case-sensitive lookup by wire value over all constants: "partial_no_uuid" gives
         * PARTIAL_NO_UUID, while "OK", an unknown string or null each give null rather than
         * throwing.
         */
        public static PortStatistics.StatusEnum fromValue(String text) {
            for (PortStatistics.StatusEnum b: PortStatistics.StatusEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

    }

}
