/*
 * Holds one raw performance sample of five values (IOPS, latency, throughput, a status code and a
 * timestamp) and maps them to and from JSON through Gson. The annotated fields carry the data, and
 * the protected field-list methods report which dotted paths may be read and that none may be
 * posted or patched. Nested values are the PerformanceMetricIoType and PerformanceMetricIoTypeRwt
 * types, and the static copyFields hands each one to that type's own copyFields. The equals,
 * hashCode and toString methods all cover the same five fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PerformanceMetricRawSvm  implements Serializable  {

	/**
	 * Holds this class's own Class object; being static, it is shared by every instance rather
	 * than stored per object.
	 */
	public static Class naSchema = PerformanceMetricRawSvm.class;
	
    @Expose
    @SerializedName("iops_raw")
    private PerformanceMetricIoType iopsRaw;
    
    @Expose
    @SerializedName("latency_raw")
    private PerformanceMetricIoType latencyRaw;
    
    @Expose
    @SerializedName("status")
    private StatusEnum status;
    
    @Expose
    @SerializedName("throughput_raw")
    private PerformanceMetricIoTypeRwt throughputRaw;
    
    @Expose
    @SerializedName("timestamp")
    private String timestamp;



    /**
     * Builds a new list on every call, so callers may change it freely; dotted entries such as
     * "iopsRaw.read" name a sub-field of a nested object, while "status" and "timestamp" name
     * top-level fields.
     */
    protected List<String> getGettableField() {
        
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("iopsRaw.other");
        gettableFields.add("iopsRaw.read");
        gettableFields.add("iopsRaw.total");
        gettableFields.add("iopsRaw.write");
        gettableFields.add("latencyRaw.other");
        gettableFields.add("latencyRaw.read");
        gettableFields.add("latencyRaw.total");
        gettableFields.add("latencyRaw.write");
        gettableFields.add("status");
        gettableFields.add("throughputRaw.read");
        gettableFields.add("throughputRaw.total");
        gettableFields.add("throughputRaw.write");
        gettableFields.add("timestamp");
        return gettableFields;
        
    }
    
    /**
     * A fresh empty list on each call means no field is listed as postable, and a caller that adds
     * to it does not affect the next call.
     */
    protected List<String> getPostableField() {
        
        return new ArrayList<String>();
        
    }
    
    protected List<String> getPatchableField() {
        
        return new ArrayList<String>();
        
    }
    
    /**
     * Each with method assigns the field and returns this so calls can be chained, as in
     * withStatus(StatusEnum.OK).withTimestamp(t); the matching set method assigns the same field
     * but returns nothing.
     */
    public PerformanceMetricRawSvm withIopsRaw(PerformanceMetricIoType iopsRaw) {
    	this.iopsRaw = iopsRaw;
        return this;
    }    
    
    public PerformanceMetricIoType getIopsRaw() {
        return this.iopsRaw;
    }
    
    public void setIopsRaw(PerformanceMetricIoType iopsRaw) {
        this.iopsRaw = iopsRaw;
    }    
    
    public PerformanceMetricRawSvm withLatencyRaw(PerformanceMetricIoType latencyRaw) {
    	this.latencyRaw = latencyRaw;
        return this;
    }    
    
	public PerformanceMetricIoType getLatencyRaw() {
        return this.latencyRaw;
    }
    
    public void setLatencyRaw(PerformanceMetricIoType latencyRaw) {
        this.latencyRaw = latencyRaw;
    }    

    /**
     * Error or warning code, one of the {@link StatusEnum} values.
     * 
     */
    public PerformanceMetricRawSvm withStatus(StatusEnum status) {
    	this.status = status;
        return this;
    }    
    
    
    /**
     * Error or warning code, one of the {@link StatusEnum} values.
     * 
     */
	public StatusEnum getStatus() {
        return this.status;
    }
    
    public void setStatus(StatusEnum status) {
        this.status = status;
    }    

    public PerformanceMetricRawSvm withThroughputRaw(PerformanceMetricIoTypeRwt throughputRaw) {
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
     * The timestamp of the performance data.
     * 
     */
    
    public PerformanceMetricRawSvm withTimestamp(String timestamp) {
    	this.timestamp = timestamp;
        return this;
    }    
    
    
    /**
     * The timestamp of the performance data.
     * 
     */
	public String getTimestamp() {
        return this.timestamp;
    }
    
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }    

    

     /**
     * Copies the fields of the second object into the first.
     * 
     * @param destinationPerformanceMetricRawSvm
     *     PerformanceMetricRawSvm object that receives the fields.
     * @param sourcePerformanceMetricRawSvm
     *     PerformanceMetricRawSvm object to be copied.
     * 
     */
    public static void copyFields(PerformanceMetricRawSvm destinationPerformanceMetricRawSvm, PerformanceMetricRawSvm sourcePerformanceMetricRawSvm) {
        if (destinationPerformanceMetricRawSvm == null) {
            destinationPerformanceMetricRawSvm = new PerformanceMetricRawSvm();
        }
        // Both parameters are already of this type, so these checks only test for null; a null
        // source skips the whole body and leaves the destination as it was.
        if ((destinationPerformanceMetricRawSvm instanceof PerformanceMetricRawSvm)&&(sourcePerformanceMetricRawSvm instanceof PerformanceMetricRawSvm)) {
        	
        	PerformanceMetricRawSvm destinationPerformanceMetricRawSvmReference = destinationPerformanceMetricRawSvm;
        	PerformanceMetricRawSvm sourcePerformanceMetricRawSvmReference = sourcePerformanceMetricRawSvm;

      	    	
        	// The nested copyFields is given the destination's current object first, then the
        	// setter replaces that object with the source's own reference, so afterwards both
        	// objects share one iopsRaw instance; latencyRaw and throughputRaw follow the same two
        	// steps.
        	com.soltevo.resource.PerformanceMetricIoType.copyFields(destinationPerformanceMetricRawSvmReference.getIopsRaw(), sourcePerformanceMetricRawSvmReference.getIopsRaw());
        	destinationPerformanceMetricRawSvmReference.setIopsRaw(sourcePerformanceMetricRawSvmReference.getIopsRaw());
      	    	
        	com.soltevo.resource.PerformanceMetricIoType.copyFields(destinationPerformanceMetricRawSvmReference.getLatencyRaw(), sourcePerformanceMetricRawSvmReference.getLatencyRaw());
        	destinationPerformanceMetricRawSvmReference.setLatencyRaw(sourcePerformanceMetricRawSvmReference.getLatencyRaw());
      	    	
        	// Status and timestamp are plain assignments, so a null in the source overwrites a set
        	// value in the destination with null.
        	destinationPerformanceMetricRawSvmReference.setStatus(sourcePerformanceMetricRawSvmReference.getStatus());
        	
      	    	
        	com.soltevo.resource.PerformanceMetricIoTypeRwt.copyFields(destinationPerformanceMetricRawSvmReference.getThroughputRaw(), sourcePerformanceMetricRawSvmReference.getThroughputRaw());
        	destinationPerformanceMetricRawSvmReference.setThroughputRaw(sourcePerformanceMetricRawSvmReference.getThroughputRaw());
      	    	
        	destinationPerformanceMetricRawSvmReference.setTimestamp(sourcePerformanceMetricRawSvmReference.getTimestamp());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        PerformanceMetricRawSvm performanceMetricRawSvmReference = (PerformanceMetricRawSvm) o;
        // Objects.equals makes each comparison null-safe, so two objects whose five fields are all
        // null are equal.
        return Objects.equals(iopsRaw, performanceMetricRawSvmReference.iopsRaw)	&& Objects.equals(latencyRaw, performanceMetricRawSvmReference.latencyRaw)	&& Objects.equals(status, performanceMetricRawSvmReference.status)	&& Objects.equals(throughputRaw, performanceMetricRawSvmReference.throughputRaw)	&& Objects.equals(timestamp, performanceMetricRawSvmReference.timestamp);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects always give equal
        // hash codes.
        return Objects.hash(iopsRaw, latencyRaw, status, throughputRaw, timestamp);
    }

    @Override
    public String toString() {
        // Produces one line per field, for example "    status: ok", with nested objects indented
        // by toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class PerformanceMetricRawSvm {\n");
        sb.append("    iopsRaw: ").append(toIndentedString(iopsRaw)).append("\n");
        sb.append("    latencyRaw: ").append(toIndentedString(latencyRaw)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    throughputRaw: ").append(toIndentedString(throughputRaw)).append("\n");
        sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Converts the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four more spaces: a nested value printing "class X
        // {\n    read: 1\n}" becomes "class X {\n        read: 1\n    }", so it sits inside this
        // object's block.
        return o.toString().replace("\n", "\n    ");
    }
 

    /**
     * Each constant's SerializedName value is the lowercase wire string and its alternate is the
     * uppercase name, so Gson reads either "ok" or "OK" into OK but always writes "ok". This enum
     * has eleven constants, NOT_FOUND among them.
     */
    public enum StatusEnum {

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

        StatusEnum(String value)
        {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the wire string, so OK prints as "ok" and not as the constant name.
         */
        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Scans the constants in declaration order and matches the stored string exactly and
         * case-sensitively, so "partial_no_data" gives PARTIAL_NO_DATA while "OK", an unknown
         * string or null gives null.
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
