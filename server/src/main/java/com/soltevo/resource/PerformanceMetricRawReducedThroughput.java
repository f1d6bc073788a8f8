/*
 * Holds one raw performance sample like PerformanceMetricRaw, but throughput is a
 * PerformanceMetricIoTypeRwt carrying only read, total and write counters. IOPS and latency stay
 * PerformanceMetricIoType values. Gson maps the fields to snake_case keys, and the field lists
 * offer dotted paths for reading and nothing for post or patch. copyFields passes the throughput
 * part to PerformanceMetricIoTypeRwt.copyFields and the other two metrics to
 * PerformanceMetricIoType.copyFields, then makes the target share the source's nested objects.
 * equals, hashCode and toString all cover the same five fields.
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

public class PerformanceMetricRawReducedThroughput  implements Serializable {

    public static Class naSchema = PerformanceMetricRawReducedThroughput.class;
    
 
    @Expose
    @SerializedName("iops_raw")
    private PerformanceMetricIoType iopsRaw;
    
 
    @Expose
    @SerializedName("latency_raw")
    private PerformanceMetricIoType latencyRaw;
    
 
    @Expose
    @SerializedName("status")
    private StatusEnum status;
    
 
    /**
     * Uses the three-counter type, so JSON for this key is read into read, total and write only.
     */
    @Expose
    @SerializedName("throughput_raw")
    private PerformanceMetricIoTypeRwt throughputRaw;
    
 
    /**
     * Kept as whatever string was set or received; this class neither parses nor checks its
     * format.
     */
    @Expose
    @SerializedName("timestamp")
    private String timestamp;
    
    /**
     * Lists readable fields as dotted paths. throughputRaw gets read, total and write but no
     * "other", unlike iopsRaw and latencyRaw, matching the three fields PerformanceMetricIoTypeRwt
     * carries. The list is rebuilt on each call.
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
    public PerformanceMetricRawReducedThroughput withIopsRaw(PerformanceMetricIoType iopsRaw) {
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
    public PerformanceMetricRawReducedThroughput withLatencyRaw(PerformanceMetricIoType latencyRaw) {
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
    public PerformanceMetricRawReducedThroughput withStatus(StatusEnum status) {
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
      * Raw throughput metric (read/write/total).
      *
     **/
    public PerformanceMetricRawReducedThroughput withThroughputRaw(PerformanceMetricIoTypeRwt throughputRaw) {
        this.throughputRaw = throughputRaw;
        return this;
     }

	  /**
     * Raw throughput metric (read/write/total).
     **/
    public PerformanceMetricIoTypeRwt getThroughputRaw() {
        return throughputRaw;
    }

    /**
      * Raw throughput metric (read/write/total).
      *
     **/
    public void setThroughputRaw(PerformanceMetricIoTypeRwt throughputRaw) {
        this.throughputRaw = throughputRaw;
    }

    /**
     * Performance Metric Timestamp
     
     **/
    public PerformanceMetricRawReducedThroughput withTimestamp(String timestamp) {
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
     * Repeats the constants of PerformanceMetricRaw.StatusEnum but is a separate type, so a status
     * cannot be assigned across the two classes directly. Passing getValue() through the other
     * enum's fromValue maps one to the other, e.g. "error" to ERROR.
     */
    public enum StatusEnum {
    	
        /**
         * Gson writes the lowercase value and also accepts the upper-case alternate when reading,
         * so "ok" and "OK" both become OK.
         */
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
         * Returns the wire text rather than the constant name, so BACKFILLED_DATA prints as
         * "backfilled_data" in this class's toString.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Compares exactly and case-sensitively with each wire value: fromValue("negative_delta")
         * gives NEGATIVE_DELTA, while "NEGATIVE_DELTA", unknown text or null all give null.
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
     * Copies every field from resourceB onto resourceA in place and returns nothing. Afterwards
     * resourceA holds resourceB's own nested objects, so the two samples share their IOPS, latency
     * and throughput instances and a later change through one shows in the other.
     */
    public static void copyFields(PerformanceMetricRawReducedThroughput resourceA, PerformanceMetricRawReducedThroughput resourceB) {
     	// A null resourceA becomes a new instance referenced only by this local variable, which is
     	// not returned.
     	if (resourceA == null) {
     		resourceA = new PerformanceMetricRawReducedThroughput();
    	}
     	// resourceA is non-null here, so the type test passes only for a non-null resourceB; with
     	// a null resourceB nothing is copied.
     	if (resourceA instanceof PerformanceMetricRawReducedThroughput && resourceB instanceof PerformanceMetricRawReducedThroughput) {
 			PerformanceMetricRawReducedThroughput performanceMetricRawReducedThroughputA = resourceA;
 			PerformanceMetricRawReducedThroughput performanceMetricRawReducedThroughputB = resourceB;

			// Whatever the nested copy does, the setter after it replaces resourceA's field with
			// resourceB's object, or with null when resourceB has none.
			PerformanceMetricIoType.copyFields( performanceMetricRawReducedThroughputA.getIopsRaw(), performanceMetricRawReducedThroughputB.getIopsRaw());
			performanceMetricRawReducedThroughputA.setIopsRaw( performanceMetricRawReducedThroughputB.getIopsRaw());
			PerformanceMetricIoType.copyFields( performanceMetricRawReducedThroughputA.getLatencyRaw(), performanceMetricRawReducedThroughputB.getLatencyRaw());
			performanceMetricRawReducedThroughputA.setLatencyRaw( performanceMetricRawReducedThroughputB.getLatencyRaw());
			performanceMetricRawReducedThroughputA.setStatus(performanceMetricRawReducedThroughputB.getStatus());
			// When both samples hold throughput objects, resourceA's old object first receives B's
			// read, total and write counters. The next line then points resourceA at B's object
			// itself, leaving the old one updated but no longer referenced by resourceA.
			PerformanceMetricIoTypeRwt.copyFields( performanceMetricRawReducedThroughputA.getThroughputRaw(), performanceMetricRawReducedThroughputB.getThroughputRaw());
			performanceMetricRawReducedThroughputA.setThroughputRaw( performanceMetricRawReducedThroughputB.getThroughputRaw());
			// Status and timestamp are immutable values, so copying their references ties no later
			// changes together.
			performanceMetricRawReducedThroughputA.setTimestamp(performanceMetricRawReducedThroughputB.getTimestamp());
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
        PerformanceMetricRawReducedThroughput performanceMetricRawReducedThroughput = (PerformanceMetricRawReducedThroughput) o;
        // throughputRaw compares through PerformanceMetricIoTypeRwt.equals, that is, by its three
        // counters. Null matches null, so two samples with every field unset are equal.
        return Objects.equals(iopsRaw, performanceMetricRawReducedThroughput.iopsRaw) &&
        Objects.equals(latencyRaw, performanceMetricRawReducedThroughput.latencyRaw) &&
        Objects.equals(status, performanceMetricRawReducedThroughput.status) &&
        Objects.equals(throughputRaw, performanceMetricRawReducedThroughput.throughputRaw) &&
        Objects.equals(timestamp, performanceMetricRawReducedThroughput.timestamp);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the five fields equals compares. throughputRaw contributes the hash of
        // its read, total and write counters.
        return Objects.hash(iopsRaw, latencyRaw, status, throughputRaw, timestamp);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Nested values print through toIndentedString. A throughput object with read 3 shows as "
        // throughputRaw: class PerformanceMetricIoTypeRwt {", then "        read: 3" and its other
        // counters at eight spaces, then "    }".
        sb.append("class PerformanceMetricRawReducedThroughput {\n");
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
