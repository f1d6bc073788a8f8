/*
 * Holds the cloud-tier sub-sample of volume performance: raw IOPS and latency split by IO type, a
 * status code and a timestamp string, mapped to JSON keys through Gson annotations. It is filled
 * by deserialization, the chainable with-methods or setters. VolumeStatistics reaches it through
 * its cloud field and its own copyFields. Unlike the outer sample, it lists the IOPS and latency
 * subfields as postable and patchable, while status and timestamp are gettable only.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VolumeStatisticsReferenceCloud Reference Resource.
 * Raw counters that describe the current performance level. 
 */
public class VolumeStatisticsReferenceCloud implements Serializable{

    /**
     * Same pattern as the outer class: a public, mutable static that starts as this class's Class
     * object.
     */
    public static Class naSchema = VolumeStatisticsReferenceCloud.class;
	
	/**
	 * The JSON keys iops_raw and latency_raw match the outer sample's, so the same
	 * PerformanceMetricIoType shape is read at both levels.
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
	
	@SerializedName("timestamp")
	@Expose
	private String timestamp;
	
    /**
     * Builds a new ten-entry list on each call: the four IO-type paths of iopsRaw and of
     * latencyRaw, then status and timestamp.
     */
    protected List<String> getGettableField() 
    {
        ArrayList<String >  gettableFields = new ArrayList<String >();
		
		gettableFields.add("iopsRaw.other");
        gettableFields.add("iopsRaw.read");
        gettableFields.add("iopsRaw.total");
        gettableFields.add("iopsRaw.write");
        gettableFields.add("latencyRaw.other");
        gettableFields.add("latencyRaw.read");
        gettableFields.add("latencyRaw.total");
        gettableFields.add("latencyRaw.write");
        gettableFields.add("status");
        gettableFields.add("timestamp");
        
        return gettableFields;
    }
	
	/**
	 * Lists only the eight IOPS and latency paths. Status and timestamp are left out, so they are
	 * gettable but not postable.
	 */
	protected List<String> getPostableField() 
    {
        ArrayList<String >  postableFields = new ArrayList<String >();
		
		postableFields.add("iopsRaw.other");
        postableFields.add("iopsRaw.read");
        postableFields.add("iopsRaw.total");
        postableFields.add("iopsRaw.write");
        postableFields.add("latencyRaw.other");
        postableFields.add("latencyRaw.read");
        postableFields.add("latencyRaw.total");
        postableFields.add("latencyRaw.write");
        
        return postableFields;
    }
	
	/**
	 * Holds the same eight paths as the postable list, built again as a separate list so changing
	 * one does not alter the other.
	 */
	protected List<String> getPatchableField() 
    {
        ArrayList<String >  patchableFields = new ArrayList<String >();
		
		patchableFields.add("iopsRaw.other");
        patchableFields.add("iopsRaw.read");
        patchableFields.add("iopsRaw.total");
        patchableFields.add("iopsRaw.write");
        patchableFields.add("latencyRaw.other");
        patchableFields.add("latencyRaw.read");
        patchableFields.add("latencyRaw.total");
        patchableFields.add("latencyRaw.write");
        
        return patchableFields;
    }
	
	/*
	* IO operations per DOT second
	* @param iopsRaw
    */
	public VolumeStatisticsReferenceCloud withIopsRaw(PerformanceMetricIoType iopsRaw)
    {
        this.iopsRaw = iopsRaw;
        // Returns this for chaining. The reference is stored as given, so null clears the field.
        return this;
    }
	
	/**
	 * IO operations per DOT second
	 */
	public PerformanceMetricIoType getIopsRaw()
    {
        return iopsRaw;
    }
	
    /**
	* IO operations per DOT second
	* @param iopsRaw
    */
	public void setIopsRaw(PerformanceMetricIoType iopsRaw)
    {
        this.iopsRaw = iopsRaw;
    }
	
	/*
	* Latency
	* @param latencyRaw
    */
	public VolumeStatisticsReferenceCloud withLatencyRaw(PerformanceMetricIoType latencyRaw)
    {
        this.latencyRaw = latencyRaw;
        return this;
    }
	
	/**
	 * Latency
	 */
	public PerformanceMetricIoType getLatencyRaw()
    {
        return latencyRaw;
    }
	
    /**
	* Latency
	* @param latencyRaw
    */
	public void setLatencyRaw(PerformanceMetricIoType latencyRaw)
    {
        this.latencyRaw = latencyRaw;
    }
	
	/**
	 * A separate type from VolumeStatistics.StatusEnum despite identical constants and strings, so
	 * one cannot be assigned to the other; convert with fromValue(other.getValue()).
	 */
	public enum StatusEnum {
		@SerializedName(value="ok",alternate="OK") OK("ok"), 
		@SerializedName(value="error",alternate="ERROR") ERROR("error"), 
		@SerializedName(value="partial_no_data",alternate="PARTIAL_NO_DATA") PARTIAL_NO_DATA("partial_no_data"), 
		@SerializedName(value="partial_no_uuid",alternate="PARTIAL_NO_UUID") PARTIAL_NO_UUID("partial_no_uuid"), 
		@SerializedName(value="partial_no_response",alternate="PARTIAL_NO_RESPONSE") PARTIAL_NO_RESPONSE("partial_no_response"), 
		@SerializedName(value="partial_other_error",alternate="PARTIAL_OTHER_ERROR") PARTIAL_OTHER_ERROR("partial_other_error"), 
		@SerializedName(value="negative_delta",alternate="NEGATIVE_DELTA") NEGATIVE_DELTA("negative_delta"), 
		@SerializedName(value="backfilled_data",alternate="BACKFILLED_DATA") BACKFILLED_DATA("backfilled_data"), 
		@SerializedName(value="inconsistent_delta_time",alternate="INCONSISTENT_DELTA_TIME") INCONSISTENT_DELTA_TIME("inconsistent_delta_time"), 
		@SerializedName(value="inconsistent_old_data",alternate="INCONSISTENT_OLD_DATA") INCONSISTENT_OLD_DATA("inconsistent_old_data");
		
		private String value;
		
		StatusEnum(String value){
		    this.value = value;
		  }
		  
		public String getValue() {
		    return value;
		}
		
		@Override
		public String toString() {
		    // Gives the lowercase wire string, e.g. PARTIAL_NO_UUID prints as partial_no_uuid.
		    return String.valueOf(value);
		}
		
		/**
		 * Runs an exact, case-sensitive search through the constants. fromValue("error") gives
		 * ERROR, while fromValue("ERROR") or fromValue(null) gives null, even though Gson accepts
		 * the uppercase form when reading JSON.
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
	
	/*
	* Errors associated with the sample.  The error does not occur if not specified in a response.
	* @param status
    */
	public VolumeStatisticsReferenceCloud withStatus(StatusEnum status)
    {
        this.status = status;
        return this;
    }
	
	/**
	* Errors associated with the sample.  The error does not occur if not specified in a response.
	*/
	public StatusEnum getStatus()
    {
        return status;
    }
	
    /**
	* Errors associated with the sample.  The error does not occur if not specified in a response.
	* @param status
    */
	public void setStatus(StatusEnum status)
    {
        this.status = status;
    }
	
	/*
	* The timestamp of the performance data.
	* @param timestamp
    */
	public VolumeStatisticsReferenceCloud withTimestamp(String timestamp)
    {
        this.timestamp = timestamp;
        return this;
    }
	
	/**
	* The timestamp of the performance data.
	*/
	public String getTimestamp()
    {
        return timestamp;
    }
	
    /**
	* The timestamp of the performance data.
	* @param timestamp
    */
	public void setTimestamp(String timestamp)
    {
        this.timestamp = timestamp;
    }
	
	
    /**
     * Copy fields from resourceB to resourceA
     * @param resourceA: destination object
     * @param resourceB: source object
     */
	public static void copyFields(VolumeStatisticsReferenceCloud resourceA, VolumeStatisticsReferenceCloud resourceB)
	{
		if((resourceA == null))
		{
			/* Create object of same source Class */
			resourceA = new VolumeStatisticsReferenceCloud();
		}
		// A null resourceB fails this test, so the method returns without touching resourceA.
		if((resourceA instanceof VolumeStatisticsReferenceCloud) && (resourceB instanceof VolumeStatisticsReferenceCloud))
		{
			// Runs before the setter below because it reads resourceA's present iopsRaw. After the
			// setter, it would get the source object twice.
			PerformanceMetricIoType.copyFields(resourceA.getIopsRaw(), resourceB.getIopsRaw());
			// resourceA ends up pointing at the same PerformanceMetricIoType object as resourceB,
			// not a copy.
			resourceA.setIopsRaw(resourceB.getIopsRaw());
			PerformanceMetricIoType.copyFields(resourceA.getLatencyRaw(), resourceB.getLatencyRaw());
			resourceA.setLatencyRaw(resourceB.getLatencyRaw());
			// Status and timestamp are copied by reference with no nested step.
			resourceA.setStatus(resourceB.getStatus());
			resourceA.setTimestamp(resourceB.getTimestamp());
		}
	}
	
	@Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Requires an exact class match, so subclass instances never equal this class.
        if ((o == null) || (getClass() != o.getClass()))
        {
            return false;
        }
        VolumeStatisticsReferenceCloud volumeStatisticsReferenceCloud = (VolumeStatisticsReferenceCloud) o;
        // Two null fields compare equal through Objects.equals, and the four fields here match
        // those hashed below.
        return Objects.equals(iopsRaw, volumeStatisticsReferenceCloud.iopsRaw)
              && Objects.equals(latencyRaw, volumeStatisticsReferenceCloud.latencyRaw)
              && Objects.equals(status, volumeStatisticsReferenceCloud.status)
              && Objects.equals(timestamp, volumeStatisticsReferenceCloud.timestamp);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(iopsRaw, latencyRaw, status, timestamp);
    }

    @Override
    public String toString()
    {
        // Lays out the four fields one per line, nesting multi-line values through
        // toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class VolumeStatisticsReferenceCloud {\n");
        sb.append("    iopsRaw: ").append(toIndentedString(iopsRaw)).append("\n");
        sb.append("    latencyRaw: ").append(toIndentedString(latencyRaw)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o)
    {
        if (o == null)
        {
            return "null";
        }
        // Adds four spaces after each newline so a nested object's later lines sit under its
        // label, leaving the first line as is.
        return o.toString().replace("\n", "\n    ");
    }
}
