package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * --
 Cloud Tiering Policy 
 --
 */
public class VolumeTiering implements Serializable {
	public static Class naSchema=VolumeTiering.class;
    /**
     * Specifies the number of days that user data in a volume must remain inactive before it is considered cold and moved to the cloud tier. This parameter is only supported for FabricPool-enabled volumes.
     * 
     */
    @SerializedName("min_cooling_days")
    @Expose()
    private Long minCoolingDays;
    
    
    /**
     * 
     * Tags to be used while performing object store put/get operations for this volume. Valid in POST or PATCH.
     * 
     */
    @SerializedName("object_tags")
    @Expose()
    private List<String> objectTags;
    
    
    /**
     * Specifies tiering policy when the volume is part of a FabricPool.
     * * all - Moves all the data to the cloud tier as soon as possible.
     * * auto - Moves the cold data to the cloud tier. Cooling period depends on the minimum cooling days.
     * * backup - Moves data that has been copied to the cloud tier upon creation, and all new data written to the data protection volume will move to the cloud tier after 48 hours. 
               Reads from the client on the destination volume will make the data hot and it will not be moved back to the cloud tier. Always valid in DP volumes.
     * * none - All the data is on performance tier and will not be considered for cloud tiering.
     * * snapshot_only - Moves data that is not part of the active file system to the cloud tier. Valid in DP and DP_FlexClone volume.
     * 
     */
    public enum PolicyEnum{

        /**
         * Gson writes the lowercase value and accepts the uppercase constant name as an alternate
         * when reading.
         */
        @SerializedName(value="all",alternate={"ALL"}) ALL("all"),
        @SerializedName(value="auto",alternate={"AUTO"}) AUTO("auto"),
        @SerializedName(value="backup",alternate={"BACKUP"}) BACKUP("backup"),
        @SerializedName(value="none",alternate={"NONE"}) NONE("none"),
        @SerializedName(value="snapshot_only",alternate={"SNAPSHOT_ONLY"}) SNAPSHOT_ONLY("snapshot_only");
        private String value;
        
        PolicyEnum(String v){
            value=v;
        }
        public String getValue(){
            return value;
        }
        public String toString(){
            return String.valueOf(value);
        }
        /**
         * Case-sensitive lookup by wire value; "ALL" or an unknown policy returns null, unlike
         * Gson, which also accepts the uppercase names.
         */
        public static PolicyEnum fromValue(String v){
            for(PolicyEnum e : values()){
                if(String.valueOf(e.value).equals(v)){
                    return e;
                }
            }
            return null;
        }
    }
    
    
    /**
     * Specifies tiering policy when the volume is part of a FabricPool.
     * * all - Moves all the data to the cloud tier as soon as possible.
     * * auto - Moves the cold data to the cloud tier. Cooling period depends on the minimum cooling days.
     * * backup - Moves data that has been copied to the cloud tier upon creation, and all new data written to the data protection volume will move to the cloud tier after 48 hours. 
               Reads from the client on the destination volume will make the data hot and it will not be moved back to the cloud tier. Always valid in DP volumes.
     * * none - All the data is on performance tier and will not be considered for cloud tiering.
     * * snapshot_only - Moves data that is not part of the active file system to the cloud tier. Valid in DP and DP_FlexClone volume.
     * 
     */
    @SerializedName("policy")
    @Expose()
    private PolicyEnum policy;
    
    
    /**
     * Flag indicating whether tiering policy is supported or not.
     * Flag indicating whether tiering policy is supported or not. If tiering policy is not supported either on volume or aggregate, then the tiering policy is read only.
     * 
     */
    @SerializedName("supported")
    @Expose()
    private Boolean supported;
    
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
    	// Names are Java field names rather than JSON keys; supported is left out of this list
    	// even though it is serialized.
    	List<String> gettableFields = new ArrayList<String>();
    	gettableFields.add("minCoolingDays");
		gettableFields.add("objectTags");
		gettableFields.add("policy");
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
    	List<String> postableFields = new ArrayList<String>();
    	postableFields.add("minCoolingDays");
		postableFields.add("objectTags");
		postableFields.add("policy");
		// supported is postable but appears in neither the gettable nor the patchable list; those
		// three lists differ on purpose here, so keep them in step with the service rules when
		// editing.
		postableFields.add("supported");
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
		// PATCH takes the same fields as POST except supported.
		List<String> patchableFields = new ArrayList<String>();
		patchableFields.add("minCoolingDays");
		patchableFields.add("objectTags");
		patchableFields.add("policy");
		return patchableFields;
	}
    
    /**
     * Number of days that user data must remain inactive before it is considered cold.
     * @param minCoolingDays
     * 		minCoolingDays
     * @return this
     */
    public VolumeTiering withMinCoolingDays(Long minCoolingDays){
        this.minCoolingDays=minCoolingDays;
        return this;
        
    }
    /**
     * Number of days that user data must remain inactive before it is considered cold.
     * @return minCoolingDays
     */
    public Long getMinCoolingDays(){
        return minCoolingDays;
        
    }
    /**
     * Number of days that user data must remain inactive before it is considered cold.
     * @param minCoolingDays
     * 		minCoolingDays
     */
    public void setMinCoolingDays(Long minCoolingDays){
        this.minCoolingDays=minCoolingDays;
        
    }
    
    /**
     * Creates the list lazily on the first add, so an object that never had tags keeps objectTags
     * null and serializes without that key. Duplicate and null tags are appended as given.
     */
    public VolumeTiering addObjectTagsItem(String objectTagsItem){
        if(objectTags==null){
                objectTags = new ArrayList<String>();
        }
       objectTags.add(objectTagsItem);
        return this;
    }
    
    /**
     * 
     * Tags to be used while performing object store put/get operations for this volume. Valid in POST or PATCH.
     * 
     * @param objectTags
     * 		objectTags
     * @return this
     */
    public VolumeTiering withObjectTags(List<String> objectTags){
        // Stores the caller's list itself; later changes the caller makes to it are seen here, and
        // a null clears the tags.
        this.objectTags=objectTags;
        return this;
        
    }
    /**
     * 
     * Tags to be used while performing object store put/get operations for this volume. Valid in POST or PATCH.
     * 
     * @return objectTags
     */
    public List<String> getObjectTags(){
        // Returns the live list, not a copy, so callers can change this object's tags through it;
        // the value may be null.
        return objectTags;
        
    }
    /**
     * 
     * Tags to be used while performing object store put/get operations for this volume. Valid in POST or PATCH.
     * 
     * @param objectTags
     * 		objectTags
     */
    public void setObjectTags(List<String> objectTags){
        // Same sharing rule as withObjectTags: the list is kept by reference.
        this.objectTags=objectTags;
        
    }
    
    /**
     * Specifies tiering policy when the volume is part of a FabricPool.
     * @param policy
     * 		policy
     * @return this
     */
    public VolumeTiering withPolicy(PolicyEnum policy){
        this.policy=policy;
        return this;
        
    }
    /**
     * Specifies tiering policy when the volume is part of a FabricPool.
     * @return policy
     */
    public PolicyEnum getPolicy(){
        return policy;
        
    }
    /**
     * Specifies tiering policy when the volume is part of a FabricPool.
     * @param policy
     * 		policy
     */
    public void setPolicy(PolicyEnum policy){
        this.policy=policy;
        
    }
    
    /**
     * Flag indicating whether tiering policy is supported or not.
     * Flag indicating whether tiering policy is supported or not. If tiering policy is not supported either on volume or aggregate, then the tiering policy is read only. 
     * @param supported
     * 		supported
     * @return this
     */
    public VolumeTiering withSupported(Boolean supported){
        this.supported=supported;
        return this;
        
    }
    /**
     * Flag indicating whether tiering policy is supported or not.
     * Flag indicating whether tiering policy is supported or not. If tiering policy is not supported either on volume or aggregate, then the tiering policy is read only. 
     * @return supported
     */
    public Boolean isSupported(){
        // Boolean wrapper, so this can return null when the flag was never set; unboxing it
        // straight into a boolean would throw.
        return supported;
        
    }
    /**
     * Flag indicating whether tiering policy is supported or not.
     * Flag indicating whether tiering policy is supported or not. If tiering policy is not supported either on volume or aggregate, then the tiering policy is read only. 
     * @param supported
     * 		supported
     */
    public void setSupported(Boolean supported){
        this.supported=supported;
        
    }
    
    
    /**
     * This method copies the contents of the object to a given object if the object 
     * passed matches and lets the user to copy the value of a object selectively.
     */
    public static void copyFields(VolumeTiering resourceA, VolumeTiering resourceB)
    {
    	
    	if (resourceA == null) {
			resourceA =new VolumeTiering();
    	}
    	
    	// Both instanceof tests are false when resourceB is null, so nothing is copied then;
    	// otherwise all four values, nulls included, overwrite those in resourceA.
    	if ((resourceA instanceof VolumeTiering) && (resourceB instanceof VolumeTiering))
    	{
    		resourceA.setMinCoolingDays(resourceB.getMinCoolingDays());
			// The list reference itself is shared, not copied, so later adds through either object
			// show up in both.
			resourceA.setObjectTags(resourceB.getObjectTags());
			resourceA.setPolicy(resourceB.getPolicy());
			resourceA.setSupported(resourceB.isSupported());
		}
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison keeps equals symmetric if a subclass is added.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VolumeTiering volumeTiering = (VolumeTiering) o;
        // List equality is order-sensitive, so the same tags in a different order make two objects
        // unequal.
        return Objects.equals(this.minCoolingDays, volumeTiering.minCoolingDays) &&
        Objects.equals(this.objectTags, volumeTiering.objectTags) &&
        Objects.equals(this.policy, volumeTiering.policy) &&
        Objects.equals(this.supported, volumeTiering.supported);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields used by equals; a tag list changed after the object is
        // placed in a hash set or map changes its hash and can make it unfindable.
        return Objects.hash(minCoolingDays, objectTags, policy, supported);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VolumeTiering {\n");
        sb.append("    minCoolingDays: ").append(toIndentedString(minCoolingDays)).append("\n");
        // A null tag list prints as the text null, distinct from an empty list, which prints as
        // [].
        sb.append("    objectTags: ").append(toIndentedString(objectTags)).append("\n");
        sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
        sb.append("    supported: ").append(toIndentedString(supported)).append("\n");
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
        // Nested multi-line values, such as a list rendered over several lines, get a four-space
        // indent after the first line.
        return o.toString().replace("\n", "\n    ");
    }
}
