/*
 * Carries one network throughput sample (links, the sampling duration, a status code, throughput
 * and a timestamp) and maps it to and from JSON through Gson. The annotated fields hold the data,
 * and the protected field-list methods name the readable paths and report no postable or patchable
 * ones. The static copyFields passes links and throughput to the copyFields of SelfLink and
 * PerformanceMetricIoTypeRwt, then assigns the source's values. The nested DurationEnum and
 * StatusEnum convert between constants and the exact wire strings.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Network metrics
 *
 */

public class PerformanceNetworkMetrics  implements Serializable  {

	/**
	 * Set to this class's own Class object and declared static, so there is one value for the
	 * class, not one per instance.
	 */
	public static Class naSchema = PerformanceNetworkMetrics.class;
	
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
    
    @Expose
    @SerializedName("timestamp")
    private String timestamp;



    /**
     * Returns a new list on every call; "links" and "duration" are whole fields, while the three
     * "throughput." entries name read, total and write inside the nested throughput object.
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
     * No field is listed as postable; because each call builds a new empty list, changes a caller
     * makes to it are not seen by later calls.
     */
    protected List<String> getPostableField() {
        
        return new ArrayList<String>();
        
    }
    
    protected List<String> getPatchableField() {
        
        return new ArrayList<String>();
        
    }
    
    /**
     * The with methods set a field and return this for chaining, as in
     * withDuration(DurationEnum.PT15S).withStatus(StatusEnum.OK); the set methods do the same
     * assignment with a void return.
     */
    public PerformanceNetworkMetrics withLinks(SelfLink links) {
    	this.links = links;
        return this;
    }    
    
    public SelfLink getLinks() {
        return this.links;
    }
    
    public void setLinks(SelfLink links) {
        this.links = links;
    }    
    
    public PerformanceNetworkMetrics withDuration(DurationEnum duration) {
    	this.duration = duration;
        return this;
    }    
    
	public DurationEnum getDuration() {
        return this.duration;
    }
    
    public void setDuration(DurationEnum duration) {
        this.duration = duration;
    }    

    /**
     * Error or warning code, one of the {@link StatusEnum} values.
     * 
     */
    public PerformanceNetworkMetrics withStatus(StatusEnum status) {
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

    public PerformanceNetworkMetrics withThroughput(PerformanceMetricIoTypeRwt throughput) {
    	this.throughput = throughput;
        return this;
    }    
    
    public PerformanceMetricIoTypeRwt getThroughput() {
        return this.throughput;
    }
    
    public void setThroughput(PerformanceMetricIoTypeRwt throughput) {
        this.throughput = throughput;
    }    

    /**
     * The timestamp of the performance data.
     * 
     */
    
    public PerformanceNetworkMetrics withTimestamp(String timestamp) {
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
     * @param destinationPerformanceNetworkMetrics
     *     PerformanceNetworkMetrics object that receives the fields.
     * @param sourcePerformanceNetworkMetrics
     *     PerformanceNetworkMetrics object to be copied.
     * 
     */
    public static void copyFields(PerformanceNetworkMetrics destinationPerformanceNetworkMetrics, PerformanceNetworkMetrics sourcePerformanceNetworkMetrics) {
        if (destinationPerformanceNetworkMetrics == null) {
            destinationPerformanceNetworkMetrics = new PerformanceNetworkMetrics();
        }
        // Since both parameters are declared as this type, the instanceof tests reduce to null
        // checks, and a null source means nothing is copied.
        if ((destinationPerformanceNetworkMetrics instanceof PerformanceNetworkMetrics)&&(sourcePerformanceNetworkMetrics instanceof PerformanceNetworkMetrics)) {
        	
        	PerformanceNetworkMetrics destinationPerformanceNetworkMetricsReference = destinationPerformanceNetworkMetrics;
        	PerformanceNetworkMetrics sourcePerformanceNetworkMetricsReference = sourcePerformanceNetworkMetrics;

      	    	
        	// SelfLink.copyFields is handed the destination's existing links object first, then
        	// setLinks puts the source's own reference in its place, so both objects end up
        	// sharing one links instance; throughput is handled the same way.
        	com.soltevo.resource.SelfLink.copyFields(destinationPerformanceNetworkMetricsReference.getLinks(), sourcePerformanceNetworkMetricsReference.getLinks());
        	destinationPerformanceNetworkMetricsReference.setLinks(sourcePerformanceNetworkMetricsReference.getLinks());
      	    	
        	// Duration, status and timestamp are assigned directly, so a null in the source clears
        	// the matching value in the destination.
        	destinationPerformanceNetworkMetricsReference.setDuration(sourcePerformanceNetworkMetricsReference.getDuration());
        	
      	    	
        	destinationPerformanceNetworkMetricsReference.setStatus(sourcePerformanceNetworkMetricsReference.getStatus());
        	
      	    	
        	com.soltevo.resource.PerformanceMetricIoTypeRwt.copyFields(destinationPerformanceNetworkMetricsReference.getThroughput(), sourcePerformanceNetworkMetricsReference.getThroughput());
        	destinationPerformanceNetworkMetricsReference.setThroughput(sourcePerformanceNetworkMetricsReference.getThroughput());
      	    	
        	destinationPerformanceNetworkMetricsReference.setTimestamp(sourcePerformanceNetworkMetricsReference.getTimestamp());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test rejects subclasses as well as other types, so equality needs the exact
        // same class.
        if (o == null || getClass() != o.getClass()) return false;
        PerformanceNetworkMetrics performanceNetworkMetricsReference = (PerformanceNetworkMetrics) o;
        // Each field is compared with Objects.equals, which treats two nulls as equal and a null
        // against a value as unequal.
        return Objects.equals(links, performanceNetworkMetricsReference.links)	&& Objects.equals(duration, performanceNetworkMetricsReference.duration)	&& Objects.equals(status, performanceNetworkMetricsReference.status)	&& Objects.equals(throughput, performanceNetworkMetricsReference.throughput)	&& Objects.equals(timestamp, performanceNetworkMetricsReference.timestamp);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, in the same order, keeping hashCode consistent with
        // equals.
        return Objects.hash(links, duration, status, throughput, timestamp);
    }

    @Override
    public String toString() {
        // Writes a header line, one indented "name: value" line per field and a closing brace; a
        // null field appears as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("class PerformanceNetworkMetrics {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    throughput: ").append(toIndentedString(throughput)).append("\n");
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
        // Adds four spaces after every newline so a multi-line nested value lines up under its
        // label; a one-line value such as "PT15S" is returned unchanged.
        return o.toString().replace("\n", "\n    ");
    }
 

    /**
     * Constants stand for ISO 8601 durations, so PT15S is fifteen seconds and P1D is one day;
     * value and alternate are the same string, so Gson accepts only that exact spelling.
     */
    public enum DurationEnum {

        @SerializedName(value = "PT15S", alternate = "PT15S")
        PT15S("PT15S"),
        @SerializedName(value = "PT4M", alternate = "PT4M")
        PT4M("PT4M"),
        @SerializedName(value = "PT30M", alternate = "PT30M")
        PT30M("PT30M"),
        @SerializedName(value = "PT2H", alternate = "PT2H")
        PT2H("PT2H"),
        @SerializedName(value = "P1D", alternate = "P1D")
        P1D("P1D"),
        @SerializedName(value = "PT5M", alternate = "PT5M")
        PT5M("PT5M");

        private String value;

        DurationEnum(String value)
        {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Walks the six constants in declaration order, although order does not change the result
         * because every string is distinct; matching is exact, so "PT5M" gives PT5M while "pt5m"
         * or null gives null.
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
     * This enum is a separate type from the StatusEnum of the raw sample: it has ten constants and
     * no NOT_FOUND, so the two cannot be assigned to each other. Gson writes the lowercase value
     * and reads either it or the uppercase alternate.
     */
    public enum StatusEnum {

        @SerializedName(value = "ok", alternate = "OK")
        OK("ok"),
        @SerializedName(value = "error", alternate = "ERROR")
        ERROR("error"),
        @SerializedName(value = "partial_no_data", alternate = "PARTIAL_NO_DATA")
        PARTIAL_NO_DATA("partial_no_data"),
        @SerializedName(value = "partial_no_uuid", alternate = "PARTIAL_NO_UUID")
        PARTIAL_NO_UUID("partial_no_uuid"),
        @SerializedName(value = "partial_no_response", alternate = "PARTIAL_NO_RESPONSE")
        PARTIAL_NO_RESPONSE("partial_no_response"),
        @SerializedName(value = "partial_other_error", alternate = "PARTIAL_OTHER_ERROR")
        PARTIAL_OTHER_ERROR("partial_other_error"),
        @SerializedName(value = "negative_delta", alternate = "NEGATIVE_DELTA")
        NEGATIVE_DELTA("negative_delta"),
        @SerializedName(value = "backfilled_data", alternate = "BACKFILLED_DATA")
        BACKFILLED_DATA("backfilled_data"),
        @SerializedName(value = "inconsistent_delta_time", alternate = "INCONSISTENT_DELTA_TIME")
        INCONSISTENT_DELTA_TIME("inconsistent_delta_time"),
        @SerializedName(value = "inconsistent_old_data", alternate = "INCONSISTENT_OLD_DATA")
        INCONSISTENT_OLD_DATA("inconsistent_old_data");

        private String value;

        StatusEnum(String value)
        {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Prints the lowercase wire string, so the output of toString can be fed back into
         * fromValue to get the same constant.
         */
        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Returns the constant whose stored string equals the input exactly, so "negative_delta"
         * gives NEGATIVE_DELTA; an uppercase name, an unknown code or null gives null and not an
         * exception.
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
