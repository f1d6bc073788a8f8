package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/* 
 LunSpaceGuarantee object class for the cluster model. 
*/

public class LunSpaceGuarantee  implements Serializable
{

    /**
     * Class handle for this model, exposed for code that looks up the schema by reflection.
     */
    public static Class naSchema = LunSpaceGuarantee.class;
	
	@Expose
    @SerializedName("requested")
    private Boolean requested;
	
	@Expose
    @SerializedName("reserved")
    private Boolean reserved;
	

    
    //Helper method to create a partial instance of LunSpaceGuarantee for filtering GET request.
    protected List<String> getGettableField() {
        List<String> gettableReturnList = new ArrayList<>();
        	// Both flags can be read. Only "requested" is accepted on POST and PATCH.
        	gettableReturnList.add("requested");
        	gettableReturnList.add("reserved");
        return gettableReturnList;
    }
    
    //Helper method to create a partial instance of LunSpaceGuarantee for filtering POST request.
    protected List<String> getPostableField() {
        List<String> postableReturnList = new ArrayList<>();
        	// "reserved" is not listed here, so a create request can only state the request, not
        	// the reservation result.
        	postableReturnList.add("requested");
        return postableReturnList;
    }
    
    //Helper method to create a partial instance of LunSpaceGuarantee for filtering PATCH request.
    protected List<String> getPatchableField() {
        List<String> patchableReturnList = new ArrayList<>();
        	// As with POST, only "requested" may be changed. "reserved" stays read-only.
        	patchableReturnList.add("requested");
        return patchableReturnList;
    }
    
    /**
     * If set to "true", a space guarantee is requested for the LUN. If set to "false", no space guarantee is requested.
     **/
    public LunSpaceGuarantee withRequested(Boolean requested) {
        this.requested = requested;
        return this;
    }
    /**
     * Get requested
     * @return requested
     **/
    public Boolean isRequested() {
        // Returns a boxed Boolean that may be null when the field was absent. Unboxing it directly
        // would throw NullPointerException.
        return requested;
    }
	
	public void setRequested(Boolean requested) {
		this.requested = requested;
	}
	
    /**
     * If true, the LUN has sufficient space reserved for writes to the LUN.
     **/
    public LunSpaceGuarantee withReserved(Boolean reserved) {
        this.reserved = reserved;
        return this;
    }
    /**
     * Get reserved
     * @return reserved
     **/
    public Boolean isReserved() {
        // May be null when the server omitted the field. Check for null before using it as a
        // primitive boolean.
        return reserved;
    }
	
	public void setReserved(Boolean reserved) {
		this.reserved = reserved;
	}
	
	/**
	 * Copies both flags from B into A. A null A is replaced only inside this method. A null B
	 * leaves A untouched.
	 */
	public static void copyFields(LunSpaceGuarantee resourceA, LunSpaceGuarantee resourceB) {
        if (resourceA == null) {
            resourceA =  new LunSpaceGuarantee();
        }
        if ( (resourceA instanceof LunSpaceGuarantee) &&  (resourceB instanceof LunSpaceGuarantee)){
            // Boolean values are immutable, so copying the reference is enough.
            resourceA.setRequested( (resourceB.isRequested()));
            resourceA.setReserved( (resourceB.isReserved()));
        }
    }
	
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class matching: a subclass instance never equals this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LunSpaceGuarantee lunSpaceGuarantee = (LunSpaceGuarantee) o;
        return Objects.equals(this.requested, lunSpaceGuarantee.requested) &&
        Objects.equals(this.reserved, lunSpaceGuarantee.reserved);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(requested, reserved);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LunSpaceGuarantee {\n");
        
        sb.append("    requested: ").append(toIndentedString(requested)).append("\n");
        sb.append("    reserved: ").append(toIndentedString(reserved)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline, so "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
