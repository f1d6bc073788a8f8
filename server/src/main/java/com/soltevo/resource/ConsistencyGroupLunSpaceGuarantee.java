package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 
* Specifies the container's space guarantee style
* 
 */
public class ConsistencyGroupLunSpaceGuarantee implements Serializable{
    /**
     *  Whether a space reservation is requested by the user.
     */    
    @Expose
    @SerializedName("requested")
    private Boolean requested;   
    
    /**
     * The reserved flag is listed only for GET, so it is read-only. Only requested can be sent on
     * POST or PATCH.
     */
    @Expose
    @SerializedName("reserved")
    private Boolean reserved;   
    
    
    /**
    Returns the list of available GET fields
    */
    protected List<String> getGettableField() {
        // These are Java field names. They match the JSON names here because both fields are
        // single words.
        List<String> gettableField = new ArrayList<String>();
        gettableField.add("requested");
        gettableField.add("reserved");
        return gettableField;
    }
    
    /**
    Returns the list of available POST fields
    */
    protected List<String> getPostableField() {
        // Only requested can be sent when the LUN is created. The reserved value comes back from
        // the server.
        List<String> postableField = new ArrayList<String>();
        postableField.add("requested");
        return postableField;
    }
    
    /**
    Returns the list of available PATCH fields
    */
    protected List<String> getPatchableField() {
        // The PATCH list is the same as the POST list: only the request can be changed, never the
        // reserved state itself.
        List<String> patchableField = new ArrayList<String>();
        patchableField.add("requested");
        return patchableField;
    }

    public ConsistencyGroupLunSpaceGuarantee withRequested(Boolean requested) {
        this.requested = requested;
        return this;
    }

    /**
     * The Boolean is boxed, so null means the value was not given. This is distinct from false.
     */
    public Boolean isRequested() {
        return requested;
    }

    public void setRequested(Boolean requested) {
        this.requested = requested;
    }

    public ConsistencyGroupLunSpaceGuarantee withReserved(Boolean reserved) {
        this.reserved = reserved;
        return this;
    }

    /**
     * The value is null until a GET response fills it in, or until it is copied from another
     * object. It is never derived from requested here.
     */
    public Boolean isReserved() {
        return reserved;
    }

    public void setReserved(Boolean reserved) {
        this.reserved = reserved;
    }
    
    
    /**
    This method copies the fields of the source object to the target object.
    * @param target	- Object to which the fields need to be copied to
    * @param source	- Object from which the fields need to be copied from
    */
    public static void copyFields(ConsistencyGroupLunSpaceGuarantee target, ConsistencyGroupLunSpaceGuarantee source) {
        if(target == null)
            target = new ConsistencyGroupLunSpaceGuarantee();
        if( target instanceof ConsistencyGroupLunSpaceGuarantee && source instanceof ConsistencyGroupLunSpaceGuarantee ) {  
            ConsistencyGroupLunSpaceGuarantee temp_source = source;
            ConsistencyGroupLunSpaceGuarantee temp_target = target;
            // Both fields are boxed Booleans, so a null in the source overwrites any value in the
            // target with null.
            temp_target.setRequested(temp_source.isRequested());
            temp_target.setReserved(temp_source.isReserved());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Comparison is by getClass, so this class is never equal to the namespace guarantee
        // class, even with the same requested and reserved values.
        ConsistencyGroupLunSpaceGuarantee cGLunSpaceGuarantee = (ConsistencyGroupLunSpaceGuarantee) o;
        return Objects.equals(this.requested, cGLunSpaceGuarantee.requested) &&
                Objects.equals(this.reserved, cGLunSpaceGuarantee.reserved);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals. Two objects with the same values give the same hash,
        // whichever class they belong to, but they are still not equal.
        return Objects.hash(requested, reserved);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConsistencyGroupLunSpaceGuarantee {\n");
        
        sb.append("    requested: ").append(toIndentedString(requested)).append("\n");
        sb.append("    reserved: ").append(toIndentedString(reserved)).append("\n");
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
        // Every line after the first is indented by four spaces. A Boolean never holds a newline,
        // so in this class only the null case changes the output.
        return o.toString().replace("\n", "\n    ");
    }
  
    public static Class naSchema = com.soltevo.resource.ConsistencyGroupLunSpaceGuarantee.class;
}
