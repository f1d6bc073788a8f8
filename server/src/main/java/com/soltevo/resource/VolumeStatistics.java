/*
 * Holds one sample of raw volume performance counters as a Gson-mapped bean: CIFS and NFS protocol
 * counters, cloud and FlexCache sub-samples, IOPS, latency and throughput split by IO type, a
 * status code and a timestamp string. Values arrive through JSON deserialization, the chainable
 * with-methods or plain setters, and every field is null until set. copyFields moves a source
 * sample into a destination by first handing each nested object to that type's own copyFields and
 * then pointing the destination at the source's object. The three field-name lists report which
 * properties can be read; none are listed as postable or patchable.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VolumeStatistics Resource.
 * Raw counters that describe the current performance level. 
 */
public class VolumeStatistics implements Serializable{

    /**
     * Public, static and non-final, so any code can reassign it; it starts out as this class's own
     * Class object.
     */
    public static Class naSchema = VolumeStatistics.class;
	
	@SerializedName("cifs_ops_raw")
	@Expose
	private VolumeProtocolRawPerformanceStats cifsOpsRaw;
	
	@SerializedName("cloud")
	@Expose
	private VolumeStatisticsReferenceCloud cloud;
	
	@SerializedName("flexcache_raw")
	@Expose
	private VolumeStatisticsReferenceFlexcacheRaw flexcacheRaw;
	
	@SerializedName("iops_raw")
	@Expose
	private PerformanceMetricIoType iopsRaw;
	
	@SerializedName("latency_raw")
	@Expose
	private PerformanceMetricIoType latencyRaw;
	
	@SerializedName("nfs_ops_raw")
	@Expose
	private VolumeProtocolRawPerformanceStats nfsOpsRaw;
	
	@SerializedName("status")
	@Expose
	private StatusEnum status;
	
	@SerializedName("throughput_raw")
	@Expose
	private PerformanceMetricIoType throughputRaw;
	
	/**
	 * Kept as the raw string from the sample, with no parsing or format check here. equals
	 * compares it character by character, so two spellings of one instant count as different.
	 */
	@SerializedName("timestamp")
	@Expose
	private String timestamp;
	
    /**
     * Builds a new list on every call, so a caller may change it freely. The three
     * PerformanceMetricIoType fields appear as dotted paths, one per subfield (other, read, total
     * and write). The protocol, cloud and FlexCache objects appear only by their top-level name,
     * for 18 entries in all.
     */
    protected List<String> getGettableField() 
    {
        ArrayList<String >  gettableFields = new ArrayList<String >();
		
		gettableFields.add("cifsOpsRaw");
        gettableFields.add("cloud");
        gettableFields.add("flexcacheRaw");
        gettableFields.add("iopsRaw.other");
        gettableFields.add("iopsRaw.read");
        gettableFields.add("iopsRaw.total");
        gettableFields.add("iopsRaw.write");
        gettableFields.add("latencyRaw.other");
        gettableFields.add("latencyRaw.read");
        gettableFields.add("latencyRaw.total");
        gettableFields.add("latencyRaw.write");
        gettableFields.add("nfsOpsRaw");
        gettableFields.add("status");
        gettableFields.add("throughputRaw.other");
        gettableFields.add("throughputRaw.read");
        gettableFields.add("throughputRaw.total");
        gettableFields.add("throughputRaw.write");
        gettableFields.add("timestamp");
        
        return gettableFields;
    }
	
	/**
	 * Returns an empty list, so no property of this class is listed as postable. Like the other
	 * two lists, it is a new object on each call.
	 */
	protected List<String> getPostableField() 
    {
        return new ArrayList<String >();
    }
	
	/**
	 * Also empty, so no property is listed as patchable, though the cloud sub-sample lists its own
	 * IOPS and latency paths.
	 */
	protected List<String> getPatchableField() 
    {
        return new ArrayList<String >();
    }
	
	/*
	* CIFS operations
	* @param cifsOpsRaw
    */
	public VolumeStatistics withCifsOpsRaw(VolumeProtocolRawPerformanceStats cifsOpsRaw)
    {
        this.cifsOpsRaw = cifsOpsRaw;
        // Returning this lets calls chain, e.g. new
        // VolumeStatistics().withStatus(StatusEnum.OK).withTimestamp(ts). The argument is stored
        // as given, and null clears the field.
        return this;
    }
	
	/**
	 * CIFS operations
	 */
	public VolumeProtocolRawPerformanceStats getCifsOpsRaw()
    {
        return cifsOpsRaw;
    }
	
    /**
	* CIFS operations
	* @param cifsOpsRaw
    */
	public void setCifsOpsRaw(VolumeProtocolRawPerformanceStats cifsOpsRaw)
    {
        // Unlike withCifsOpsRaw this returns nothing. Both assign the same reference, so later
        // changes to the passed object show through this sample.
        this.cifsOpsRaw = cifsOpsRaw;
    }
	
	/*
	* Cloud FabricPool IO Raw
	* @param cloud
    */
	public VolumeStatistics withCloud(VolumeStatisticsReferenceCloud cloud)
    {
        this.cloud = cloud;
        return this;
    }
	
	/**
	 * Cloud FabricPool IO Raw
	 */
	public VolumeStatisticsReferenceCloud getCloud()
    {
        return cloud;
    }
	
    /**
	* Cloud FabricPool IO Raw
	* @param cloud
    */
	public void setCloud(VolumeStatisticsReferenceCloud cloud)
    {
        this.cloud = cloud;
    }
	
	/*
	* Flexcache Raw Stats
	* @param flexcacheRaw
    */
	public VolumeStatistics withFlexcacheRaw(VolumeStatisticsReferenceFlexcacheRaw flexcacheRaw)
    {
        this.flexcacheRaw = flexcacheRaw;
        return this;
    }
	
	/**
	 * Flexcache Raw Stats
	 */
	public VolumeStatisticsReferenceFlexcacheRaw getFlexcacheRaw()
    {
        return flexcacheRaw;
    }
	
    /**
	* Flexcache Raw Stats
	* @param flexcacheRaw
    */
	public void setFlexcacheRaw(VolumeStatisticsReferenceFlexcacheRaw flexcacheRaw)
    {
        this.flexcacheRaw = flexcacheRaw;
    }
	
	/*
	* IO Rate per Second
	* @param iopsRaw
    */
	public VolumeStatistics withIopsRaw(PerformanceMetricIoType iopsRaw)
    {
        this.iopsRaw = iopsRaw;
        return this;
    }
	
	/**
	 * IO Rate per Second
	 */
	public PerformanceMetricIoType getIopsRaw()
    {
        return iopsRaw;
    }
	
    /**
	* IO Rate per Second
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
	public VolumeStatistics withLatencyRaw(PerformanceMetricIoType latencyRaw)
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
	
	/*
	* NFS operations
	* @param nfsOpsRaw
    */
	public VolumeStatistics withNfsOpsRaw(VolumeProtocolRawPerformanceStats nfsOpsRaw)
    {
        this.nfsOpsRaw = nfsOpsRaw;
        return this;
    }
	
	/**
	 * NFS operations
	 */
	public VolumeProtocolRawPerformanceStats getNfsOpsRaw()
    {
        return nfsOpsRaw;
    }
	
    /**
	* NFS operations
	* @param nfsOpsRaw
    */
	public void setNfsOpsRaw(VolumeProtocolRawPerformanceStats nfsOpsRaw)
    {
        this.nfsOpsRaw = nfsOpsRaw;
    }
	
	/**
	 * Lists each sample status with its wire string. On write Gson emits the lowercase value; on
	 * read it accepts that value or the uppercase alternate, so both ok and OK map to OK.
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
		    // Yields the wire string, not the constant name: OK prints as ok and NEGATIVE_DELTA as
		    // negative_delta, which is what the outer toString shows for status.
		    return String.valueOf(value);
		}
		
		/**
		 * Scans the constants in declaration order and returns the first whose wire string equals
		 * text exactly. The match is case sensitive, unlike Gson's alternates: fromValue("ok")
		 * gives OK but fromValue("OK") gives null.
		 */
		public static StatusEnum fromValue(String text) {
		    for (StatusEnum b : StatusEnum.values()) {
		      if (String.valueOf(b.value).equals(text)) {
		        return b;
		      }
		    }
		    // Reached for unknown text and for null, since equals never matches null, so callers
		    // must check the result.
		    return null;
		  }
	}
	
	/*
	* Errors associated with the sample.  The error does not occur if not specified in a response.
	* @param status
    */
	public VolumeStatistics withStatus(StatusEnum status)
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
	* Throughput bytes per second
	* @param throughputRaw
    */
	public VolumeStatistics withThroughputRaw(PerformanceMetricIoType throughputRaw)
    {
        this.throughputRaw = throughputRaw;
        return this;
    }
	
	/**
	 * Throughput bytes per second
	 */
	public PerformanceMetricIoType getThroughputRaw()
    {
        return throughputRaw;
    }
	
    /**
	* Throughput bytes per second
	* @param throughputRaw
    */
	public void setThroughputRaw(PerformanceMetricIoType throughputRaw)
    {
        this.throughputRaw = throughputRaw;
    }
	
	/*
	* The timestamp of the performance data.
	* @param timestamp
    */
	public VolumeStatistics withTimestamp(String timestamp)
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
	public static void copyFields(VolumeStatistics resourceA, VolumeStatistics resourceB)
	{
		if((resourceA == null))
		{
			/* Create object of same source Class */
			resourceA = new VolumeStatistics();
		}
		// resourceA cannot be null by this point, so the test only rejects a null resourceB; in
		// that case the method returns with nothing copied.
		if((resourceA instanceof VolumeStatistics) && (resourceB instanceof VolumeStatistics))
		{
			// The nested copy must come first because it reads resourceA's current cifsOpsRaw,
			// which the next line replaces. If the two lines were swapped, it would copy the
			// source object into itself.
			VolumeProtocolRawPerformanceStats.copyFields(resourceA.getCifsOpsRaw(), resourceB.getCifsOpsRaw());
			// The destination now holds the source's own object, not a copy. After the call both
			// samples share each nested object, and a change through one shows in the other.
			resourceA.setCifsOpsRaw(resourceB.getCifsOpsRaw());
			VolumeStatisticsReferenceCloud.copyFields(resourceA.getCloud(), resourceB.getCloud());
			resourceA.setCloud(resourceB.getCloud());
			VolumeStatisticsReferenceFlexcacheRaw.copyFields(resourceA.getFlexcacheRaw(), resourceB.getFlexcacheRaw());
			resourceA.setFlexcacheRaw(resourceB.getFlexcacheRaw());
			PerformanceMetricIoType.copyFields(resourceA.getIopsRaw(), resourceB.getIopsRaw());
			resourceA.setIopsRaw(resourceB.getIopsRaw());
			PerformanceMetricIoType.copyFields(resourceA.getLatencyRaw(), resourceB.getLatencyRaw());
			resourceA.setLatencyRaw(resourceB.getLatencyRaw());
			VolumeProtocolRawPerformanceStats.copyFields(resourceA.getNfsOpsRaw(), resourceB.getNfsOpsRaw());
			resourceA.setNfsOpsRaw(resourceB.getNfsOpsRaw());
			// Status and timestamp are an enum constant and a String, so they are copied by
			// reference with no nested step.
			resourceA.setStatus(resourceB.getStatus());
			PerformanceMetricIoType.copyFields(resourceA.getThroughputRaw(), resourceB.getThroughputRaw());
			resourceA.setThroughputRaw(resourceB.getThroughputRaw());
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
        // Compares exact runtime classes rather than using instanceof, so an instance of a
        // subclass never equals a plain VolumeStatistics even when all nine fields match.
        if ((o == null) || (getClass() != o.getClass()))
        {
            return false;
        }
        VolumeStatistics volumeStatistics = (VolumeStatistics) o;
        // Objects.equals treats two null fields as equal, so two empty samples are equal. Nested
        // fields rely on their own types' equals.
        return Objects.equals(cifsOpsRaw, volumeStatistics.cifsOpsRaw)
              && Objects.equals(cloud, volumeStatistics.cloud)
              && Objects.equals(flexcacheRaw, volumeStatistics.flexcacheRaw)
              && Objects.equals(iopsRaw, volumeStatistics.iopsRaw)
              && Objects.equals(latencyRaw, volumeStatistics.latencyRaw)
              && Objects.equals(nfsOpsRaw, volumeStatistics.nfsOpsRaw)
              && Objects.equals(status, volumeStatistics.status)
              && Objects.equals(throughputRaw, volumeStatistics.throughputRaw)
              && Objects.equals(timestamp, volumeStatistics.timestamp);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same nine fields that equals compares, so equal samples give equal hash
        // codes.
        return Objects.hash(cifsOpsRaw, cloud, flexcacheRaw, iopsRaw, latencyRaw, nfsOpsRaw, status, throughputRaw, timestamp);
    }

    @Override
    public String toString()
    {
        // Prints one line per field, with multi-line output from nested objects indented under its
        // label by toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class VolumeStatistics {\n");
        sb.append("    cifsOpsRaw: ").append(toIndentedString(cifsOpsRaw)).append("\n");
        sb.append("    cloud: ").append(toIndentedString(cloud)).append("\n");
        sb.append("    flexcacheRaw: ").append(toIndentedString(flexcacheRaw)).append("\n");
        sb.append("    iopsRaw: ").append(toIndentedString(iopsRaw)).append("\n");
        sb.append("    latencyRaw: ").append(toIndentedString(latencyRaw)).append("\n");
        sb.append("    nfsOpsRaw: ").append(toIndentedString(nfsOpsRaw)).append("\n");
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
    private String toIndentedString(java.lang.Object o)
    {
        if (o == null)
        {
            return "null";
        }
        // Shifts every line after the first four spaces to the right. A value printing as the two
        // lines a and b comes back as a, a newline, four spaces and b, while the first line stays
        // beside its label.
        return o.toString().replace("\n", "\n    ");
    }
}
