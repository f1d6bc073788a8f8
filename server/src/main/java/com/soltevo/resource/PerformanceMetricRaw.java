/*
 * Holds one raw performance sample: nested PerformanceMetricIoType values for IOPS, latency and
 * throughput, a StatusEnum status and a timestamp kept as a plain string, all mapped to snake_case
 * JSON keys by Gson. The field lists expose nested values as dotted paths for reading and offer
 * nothing for post or patch. copyFields copies one sample into another in place, leaving the
 * target sharing the source's nested objects. equals, hashCode and toString range over the same
 * five fields, with toString nesting each member's own text through toIndentedString.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
  * Raw Performance Metric Data
**/

public class PerformanceMetricRaw  implements Serializable {

    public static Class naSchema = PerformanceMetricRaw.class;
    
 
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
    private PerformanceMetricIoType throughputRaw;
    
 
    /**
     * Kept as whatever string was set or received; this class neither parses nor checks its
     * format.
     */
    @Expose
    @SerializedName("timestamp")
    private String timestamp;
    
    /**
     * Lists readable fields as dotted paths into the nested objects, such as "iopsRaw.read", never
     * the bare "iopsRaw"; status and timestamp appear under their plain names. The list is rebuilt
     * on each call.
     */
    protected List<String> getGettableField() {   	
    	ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add( "iopsRaw.other");            
        gettableFields.add( "iopsRaw.read");            
        gettableFields.add( "iopsRaw.total");            
        gettableFields.add( "iopsRaw.write");            
        gettableFields.add( "latencyRaw.other");            
        gettableFields.add( "latencyRaw.read");            
        gettableFields.add( "latencyRaw.total");            
        gettableFields.add( "latencyRaw.write");            
        gettableFields.add( "status");            
        gettableFields.add( "throughputRaw.other");            
        gettableFields.add( "throughputRaw.read");            
        gettableFields.add( "throughputRaw.total");            
        gettableFields.add( "throughputRaw.write");            
        gettableFields.add( "timestamp");            
    	return gettableFields;
    }
    
    /**
     * Returns a new empty list, so no field is listed as postable; getPatchableField below does
     * the same for patching.
     */
    protected List<String> getPostableField() {   	
    	return new ArrayList<String>();
    }
    
    protected List<String> getPatchableField() {   	
    	return new ArrayList<String>();
    }
    
    

    /**
      * Raw performance metric for IO operations.
      *
     **/
    public PerformanceMetricRaw withIopsRaw(PerformanceMetricIoType iopsRaw) {
        this.iopsRaw = iopsRaw;
        return this;
     }

	  /**
     * Raw performance metric for IO operations.
     **/
    public PerformanceMetricIoType getIopsRaw() {
        return iopsRaw;
    }

    /**
      * Raw performance metric for IO operations.
      *
     **/
    public void setIopsRaw(PerformanceMetricIoType iopsRaw) {
        this.iopsRaw = iopsRaw;
    }

    /**
      * Raw performance metric for I/O latency.
      *
     **/
    public PerformanceMetricRaw withLatencyRaw(PerformanceMetricIoType latencyRaw) {
        this.latencyRaw = latencyRaw;
        return this;
     }

	  /**
     * Raw performance metric for I/O latency.
     **/
    public PerformanceMetricIoType getLatencyRaw() {
        return latencyRaw;
    }

    /**
      * Raw performance metric for I/O latency.
      *
     **/
    public void setLatencyRaw(PerformanceMetricIoType latencyRaw) {
        this.latencyRaw = latencyRaw;
    }

    /**
      * Performance Metric Status
      *
     **/
    public PerformanceMetricRaw withStatus(StatusEnum status) {
        this.status = status;
        return this;
     }

	  /**
     * Performance Metric Status
     **/
    public StatusEnum getStatus() {
        return status;
    }

    /**
      * Performance Metric Status
      *
     **/
    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    /**
      * Raw throughput metric.
      *
     **/
    public PerformanceMetricRaw withThroughputRaw(PerformanceMetricIoType throughputRaw) {
        this.throughputRaw = throughputRaw;
        return this;
     }

	  /**
     * Raw throughput metric.
     **/
    public PerformanceMetricIoType getThroughputRaw() {
        return throughputRaw;
    }

    /**
      * Raw throughput metric.
      *
     **/
    public void setThroughputRaw(PerformanceMetricIoType throughputRaw) {
        this.throughputRaw = throughputRaw;
    }

    /**
     * Performance Metric Timestamp
     
     **/
    public PerformanceMetricRaw withTimestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }

	  /**
    * Performance Metric Timestamp
    **/
    public String getTimestamp() {
        return timestamp;
    }

     /**
     * Performance Metric Timestamp
     *
    **/
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
   }

    /**
     * Each constant carries its lowercase wire text. Gson writes that text and, through the
     * alternate names, also reads the upper-case constant name, so both "ok" and "OK" in JSON
     * become OK.
     */
    public enum StatusEnum {
    	
        @SerializedName(value="ok", alternate="OK")
        OK ("ok"),
        @SerializedName(value="error", alternate="ERROR")
        ERROR ("error"),
        @SerializedName(value="partial_no_data", alternate="PARTIAL_NO_DATA")
        PARTIAL_NO_DATA ("partial_no_data"),
        @SerializedName(value="partial_no_response", alternate="PARTIAL_NO_RESPONSE")
        PARTIAL_NO_RESPONSE ("partial_no_response"),
        @SerializedName(value="partial_other_error", alternate="PARTIAL_OTHER_ERROR")
        PARTIAL_OTHER_ERROR ("partial_other_error"),
        @SerializedName(value="negative_delta", alternate="NEGATIVE_DELTA")
        NEGATIVE_DELTA ("negative_delta"),
        @SerializedName(value="not_found", alternate="NOT_FOUND")
        NOT_FOUND ("not_found"),
        @SerializedName(value="backfilled_data", alternate="BACKFILLED_DATA")
        BACKFILLED_DATA ("backfilled_data"),
        @SerializedName(value="inconsistent_delta_time", alternate="INCONSISTENT_DELTA_TIME")
        INCONSISTENT_DELTA_TIME ("inconsistent_delta_time"),
        @SerializedName(value="inconsistent_old_data", alternate="INCONSISTENT_OLD_DATA")
        INCONSISTENT_OLD_DATA ("inconsistent_old_data"),
        @SerializedName(value="partial_no_uuid", alternate="PARTIAL_NO_UUID")
        PARTIAL_NO_UUID ("partial_no_uuid");
        
    	
        private String value;

        StatusEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the wire text rather than the constant name, so OK prints as "ok", which is also
         * what the enclosing toString shows for status.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Compares the text with each constant's wire value exactly and case-sensitively.
         * fromValue("partial_no_data") gives PARTIAL_NO_DATA, while "PARTIAL_NO_DATA", any unknown
         * text or null falls through to null. Unlike Gson's alternate names, the upper-case form
         * is not accepted here.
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
     * Copies every field from resourceB onto resourceA in place. For each nested metric it first
     * calls PerformanceMetricIoType.copyFields on the two current values, then points resourceA at
     * resourceB's own nested object. After the call both samples share the same IOPS, latency and
     * throughput instances, so a later change through one shows in the other.
     */
    public static void copyFields(PerformanceMetricRaw resourceA, PerformanceMetricRaw resourceB) {
     	// A null resourceA becomes a new instance referenced only by this local variable, which is
     	// not returned.
     	if (resourceA == null) {
     		resourceA = new PerformanceMetricRaw();
    	}
     	// resourceA is non-null here, so the type test passes only for a non-null resourceB; with
     	// a null resourceB nothing is copied.
     	if (resourceA instanceof PerformanceMetricRaw && resourceB instanceof PerformanceMetricRaw) {
 			PerformanceMetricRaw performanceMetricRawA = resourceA;
 			PerformanceMetricRaw performanceMetricRawB = resourceB;

			// Whatever this nested copy does, the next line sets resourceA's field to resourceB's
			// object. resourceA therefore ends with resourceB's instance, or with null when
			// resourceB has none.
			PerformanceMetricIoType.copyFields( performanceMetricRawA.getIopsRaw(), performanceMetricRawB.getIopsRaw());
			performanceMetricRawA.setIopsRaw( performanceMetricRawB.getIopsRaw());
			PerformanceMetricIoType.copyFields( performanceMetricRawA.getLatencyRaw(), performanceMetricRawB.getLatencyRaw());
			performanceMetricRawA.setLatencyRaw( performanceMetricRawB.getLatencyRaw());
			// Status and timestamp are copied as plain references; enum constants and strings are
			// immutable, so sharing them ties no later changes together.
			performanceMetricRawA.setStatus(performanceMetricRawB.getStatus());
			PerformanceMetricIoType.copyFields( performanceMetricRawA.getThroughputRaw(), performanceMetricRawB.getThroughputRaw());
			performanceMetricRawA.setThroughputRaw( performanceMetricRawB.getThroughputRaw());
			performanceMetricRawA.setTimestamp(performanceMetricRawB.getTimestamp());
    	}
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means a subclass instance never equals a plain one, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PerformanceMetricRaw performanceMetricRaw = (PerformanceMetricRaw) o;
        // Nested metrics compare through their own equals, and null matches null, so two samples
        // with every field unset are equal.
        return Objects.equals(iopsRaw, performanceMetricRaw.iopsRaw) &&
        Objects.equals(latencyRaw, performanceMetricRaw.latencyRaw) &&
        Objects.equals(status, performanceMetricRaw.status) &&
        Objects.equals(throughputRaw, performanceMetricRaw.throughputRaw) &&
        Objects.equals(timestamp, performanceMetricRaw.timestamp);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the five fields equals compares, keeping equal samples at equal hash
        // codes.
        return Objects.hash(iopsRaw, latencyRaw, status, throughputRaw, timestamp);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PerformanceMetricRaw {\n");
        // Nested values print through toIndentedString. If a nested value's text runs over several
        // lines, its later lines gain four spaces so they sit under its label.
        sb.append("    iopsRaw: ").append(toIndentedString(iopsRaw)).append("\n");
        sb.append("    latencyRaw: ").append(toIndentedString(latencyRaw)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
        // Indents only after line breaks, so the first line stays right after the label.
        return o.toString().replace("\n", "\n    ");
    }

}
