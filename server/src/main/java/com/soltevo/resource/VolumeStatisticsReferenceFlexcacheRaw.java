package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * --
 Aggregated Cache Statistics 
 --
 */

public class VolumeStatisticsReferenceFlexcacheRaw implements Serializable{
	/**
	 * Exposes the class literal of this type for code that needs the schema type at run time.
	 */
	public static Class naSchema=VolumeStatisticsReferenceFlexcacheRaw.class;
    /**
     * Cache misses, in blocks
     */
    @SerializedName("cache_miss_blocks")
    @Expose()
    private Long cacheMissBlocks;
    
    
    /**
     * Client input, in blocks
     */
    @SerializedName("client_requested_blocks")
    @Expose()
    private Long clientRequestedBlocks;
    
    
    /**
     * Status of the samples in this object
     */
    public enum StatusEnum{

        /**
         * Gson writes the lowercase value and, when reading, also accepts the uppercase constant
         * name through the alternate spelling, so "ok" and "OK" both map to OK.
         */
        @SerializedName(value="ok",alternate={"OK"}) OK("ok"),
        @SerializedName(value="error",alternate={"ERROR"}) ERROR("error"),
        @SerializedName(value="partial_no_data",alternate={"PARTIAL_NO_DATA"}) PARTIAL_NO_DATA("partial_no_data"),
        @SerializedName(value="partial_no_uuid",alternate={"PARTIAL_NO_UUID"}) PARTIAL_NO_UUID("partial_no_uuid"),
        @SerializedName(value="partial_no_response",alternate={"PARTIAL_NO_RESPONSE"}) PARTIAL_NO_RESPONSE("partial_no_response"),
        @SerializedName(value="partial_other_error",alternate={"PARTIAL_OTHER_ERROR"}) PARTIAL_OTHER_ERROR("partial_other_error"),
        @SerializedName(value="negative_delta",alternate={"NEGATIVE_DELTA"}) NEGATIVE_DELTA("negative_delta"),
        @SerializedName(value="backfilled_data",alternate={"BACKFILLED_DATA"}) BACKFILLED_DATA("backfilled_data"),
        @SerializedName(value="inconsistent_delta_time",alternate={"INCONSISTENT_DELTA_TIME"}) INCONSISTENT_DELTA_TIME("inconsistent_delta_time"),
        @SerializedName(value="inconsistent_old_data",alternate={"INCONSISTENT_OLD_DATA"}) INCONSISTENT_OLD_DATA("inconsistent_old_data");
        private String value;
        
        StatusEnum(String v){
            value=v;
        }
        public String getValue(){
            return value;
        }
        public String toString(){
            return String.valueOf(value);
        }
        /**
         * Looks up only by the lowercase wire value and is case-sensitive, so "OK" returns null
         * here even though Gson accepts it; unknown or null input also yields null rather than an
         * exception.
         */
        public static StatusEnum fromValue(String v){
            for(StatusEnum e : values()){
                // String.valueOf guards against a null constant value, though every constant here
                // is built with a non-null string.
                if(String.valueOf(e.value).equals(v)){
                    return e;
                }
            }
            // Callers must handle null; nothing is thrown for an unmatched value.
            return null;
        }
    }
    
    
    /**
     * Status of the samples in this object
     */
    @SerializedName("status")
    @Expose()
    private StatusEnum status;
    
    
    /**
     * Date and time in which the samples were collected
     */
    @SerializedName("timestamp")
    @Expose()
    private String timestamp;
    
    /**
     * Used internally by APIs for PATCH and PUT to determine which properties are 
     * exactly settable and gettable.Example :A property can be set while creating or patching
     * not updated while retrieving So POST and PATCH verb's list will have this (since it can be set at creation
     *  or modification) but GET could be false. The method returns the named field which can be accessed during GET call.
     *   
     * @return
     * 	list
     */
    protected List<String> getGettableField()
	{
    	// Names here are Java field names, not the snake_case JSON keys, so a renamed field must
    	// be renamed in these lists too. A new list is built on every call, so callers may change
    	// it freely.
    	List<String> gettableFields = new ArrayList<String>();
    	gettableFields.add("cacheMissBlocks");
		gettableFields.add("clientRequestedBlocks");
		gettableFields.add("status");
		gettableFields.add("timestamp");
		return gettableFields;
	}
	
	/**
	 * Used internally by APIs for PATCH and POST to determine which properties are 
     * exactly settable and gettable.Example :A property can be set while creating or patching
     * not updated while retrieving So POST and PATCH verb's list will have this (since it can be set at creation 
     * or modification) but GET could be false. The method returns the named field which can be accessed during POST call.
     *   
	 * @return
	 * 		list
	 */
    protected List<String> getPostableField()
	{
    	// Only the two block counters can be sent on POST; status and timestamp are read-only and
    	// never appear in this list.
    	List<String> postableFields = new ArrayList<String>();
    	postableFields.add("cacheMissBlocks");
		postableFields.add("clientRequestedBlocks");
		return postableFields;
	}

	/**
	 * Used internally by APIs for PATCH and POST to determine which properties are 
     * exactly settable and gettable.Example :A property can be set while creating or patching
     * not updated while retrieving So POST and PATCH verb's list will have this (since it can be set at creation 
     * or modification) but GET could be false. The method returns the named field which can be accessed during PATCH call.
     *   
	 * @return
	 * 		list
	 */
	protected List<String> getPatchableField()
	{
		// PATCH accepts the same two counters as POST.
		List<String> patchableFields = new ArrayList<String>();
		patchableFields.add("cacheMissBlocks");
		patchableFields.add("clientRequestedBlocks");
		return patchableFields;
	}
    
    /**
     * Cache misses, in blocks 
     * @param cacheMissBlocks
     * 		cacheMissBlocks
     * @return this
     */
    public VolumeStatisticsReferenceFlexcacheRaw withCacheMissBlocks(Long cacheMissBlocks){
        this.cacheMissBlocks=cacheMissBlocks;
        return this;
        
    }
    /**
     * Cache misses, in blocks 
     * @return cacheMissBlocks
     */
    public Long getCacheMissBlocks(){
        return cacheMissBlocks;
        
    }
    /**
     * Cache misses, in blocks 
     * @param cacheMissBlocks
     * 		cacheMissBlocks
     */
    public void setCacheMissBlocks(Long cacheMissBlocks){
        this.cacheMissBlocks=cacheMissBlocks;
        
    }
    
    /**
     * Client input, in blocks 
     * @param clientRequestedBlocks
     * 		clientRequestedBlocks
     * @return this
     */
    public VolumeStatisticsReferenceFlexcacheRaw withClientRequestedBlocks(Long clientRequestedBlocks){
        this.clientRequestedBlocks=clientRequestedBlocks;
        return this;
        
    }
    /**
     * Client input, in blocks 
     * @return clientRequestedBlocks
     */
    public Long getClientRequestedBlocks(){
        return clientRequestedBlocks;
        
    }
    /**
     * Client input, in blocks 
     * @param clientRequestedBlocks
     * 		clientRequestedBlocks
     */
    public void setClientRequestedBlocks(Long clientRequestedBlocks){
        this.clientRequestedBlocks=clientRequestedBlocks;
        
    }
    
    /**
     * Status of the samples in this object
     * 
     * @param status
     * 		status
     * @return this
     */
    public VolumeStatisticsReferenceFlexcacheRaw withStatus(StatusEnum status){
        this.status=status;
        return this;
        
    }
    /**
     * Status of the samples in this object
     * 
     * @return status
     */
    public StatusEnum getStatus(){
        return status;
        
    }
    /**
     * Status of the samples in this object
     * 
     * @param status
     * 		status
     */
    public void setStatus(StatusEnum status){
        this.status=status;
        
    }
    
    /**
     * Date and time in which the samples were collected 
     * @param timestamp
     * 		timestamp
     * @return this
     */
    public VolumeStatisticsReferenceFlexcacheRaw withTimestamp(String timestamp){
        this.timestamp=timestamp;
        return this;
        
    }
    /**
     * Date and time in which the samples were collected 
     * @return timestamp
     */
    public String getTimestamp(){
        return timestamp;
        
    }
    /**
     * Date and time in which the samples were collected 
     * @param timestamp
     * 		timestamp
     */
    public void setTimestamp(String timestamp){
        this.timestamp=timestamp;
        
    }
    
    
    /**
     * This method copies the contents of the object to a given object if the object 
     * passed matches and lets the user to copy the value of a object selectively.
     */
    public static void copyFields(VolumeStatisticsReferenceFlexcacheRaw resourceA, VolumeStatisticsReferenceFlexcacheRaw resourceB)
    {
    	
    	if (resourceA == null) {
			resourceA =new VolumeStatisticsReferenceFlexcacheRaw();
    	}
    	
    	// Both instanceof tests are false when the argument is null, so a null resourceB leaves
    	// resourceA untouched; when both are present, all four values are copied over, including
    	// nulls.
    	if ((resourceA instanceof VolumeStatisticsReferenceFlexcacheRaw) && (resourceB instanceof VolumeStatisticsReferenceFlexcacheRaw))
    	{
    		// Values are shared rather than cloned; Long, enum and String are immutable, so the
    		// two objects cannot affect each other through them.
    		resourceA.setCacheMissBlocks(resourceB.getCacheMissBlocks());
			resourceA.setClientRequestedBlocks(resourceB.getClientRequestedBlocks());
			resourceA.setStatus(resourceB.getStatus());
			resourceA.setTimestamp(resourceB.getTimestamp());
		}
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison rather than instanceof keeps equals symmetric if a subclass ever
        // appears, since a subclass instance never equals a base instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VolumeStatisticsReferenceFlexcacheRaw volumeStatisticsReferenceFlexcacheRaw = (VolumeStatisticsReferenceFlexcacheRaw) o;
        // Every serialized field takes part, and Objects.equals treats two nulls as equal, so two
        // empty objects are equal.
        return Objects.equals(this.cacheMissBlocks, volumeStatisticsReferenceFlexcacheRaw.cacheMissBlocks) &&
        Objects.equals(this.clientRequestedBlocks, volumeStatisticsReferenceFlexcacheRaw.clientRequestedBlocks) &&
        Objects.equals(this.status, volumeStatisticsReferenceFlexcacheRaw.status) &&
        Objects.equals(this.timestamp, volumeStatisticsReferenceFlexcacheRaw.timestamp);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, which keeps equal objects on equal hash codes;
        // change both together.
        return Objects.hash(cacheMissBlocks, clientRequestedBlocks, status, timestamp);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VolumeStatisticsReferenceFlexcacheRaw {\n");
        sb.append("    cacheMissBlocks: ").append(toIndentedString(cacheMissBlocks)).append("\n");
        sb.append("    clientRequestedBlocks: ").append(toIndentedString(clientRequestedBlocks)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
        // Indents every line after the first by four spaces so a nested multi-line value stays
        // aligned under its field label.
        return o.toString().replace("\n", "\n    ");
    }
}
