package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 
* Specifies the guarantee type that the user requests for the NVMe namespace.
* 
 */
public class ConsistencyGroupNamespaceSpaceGuarantee implements Serializable{
    /**
     *  Whether a space reservation is requested by the user.
     */    
    @Expose
    @SerializedName("requested")
    private Boolean requested;   
    
    /**
     * The reserved flag is listed only for GET, so it is read-only. Only requested can be sent on
     * POST or PATCH for the namespace.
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
        // Only the requested guarantee can be given when the namespace is created. The reserved
        // state comes back from the server.
        List<String> postableField = new ArrayList<String>();
        postableField.add("requested");
        return postableField;
    }
    
    /**
    Returns the list of available PATCH fields
    */
    protected List<String> getPatchableField() {
        // The PATCH list is the same as the POST list. reserved is never sent on update through
        // this model.
        List<String> patchableField = new ArrayList<String>();
        patchableField.add("requested");
        return patchableField;
    }

    public ConsistencyGroupNamespaceSpaceGuarantee withRequested(Boolean requested) {
        this.requested = requested;
        return this;
    }

    /**
     * The Boolean is boxed, so null means not given, which is distinct from false. Unboxing a null
     * value throws.
     */
    public Boolean isRequested() {
        return requested;
    }

    public void setRequested(Boolean requested) {
        this.requested = requested;
    }

    public ConsistencyGroupNamespaceSpaceGuarantee withReserved(Boolean reserved) {
        this.reserved = reserved;
        return this;
    }

    /**
     * The value is null until a GET response or a copy fills it in. Nothing in this class derives
     * it from requested.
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
    public static void copyFields(ConsistencyGroupNamespaceSpaceGuarantee target, ConsistencyGroupNamespaceSpaceGuarantee source) {
        if(target == null)
            target = new ConsistencyGroupNamespaceSpaceGuarantee();
        if( target instanceof ConsistencyGroupNamespaceSpaceGuarantee && source instanceof ConsistencyGroupNamespaceSpaceGuarantee ) {  
            ConsistencyGroupNamespaceSpaceGuarantee temp_source = source;
            ConsistencyGroupNamespaceSpaceGuarantee temp_target = target;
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
        // Comparison is by getClass, so this class is never equal to the LUN guarantee class, even
        // though the two have the same fields.
        ConsistencyGroupNamespaceSpaceGuarantee cGNamespaceSpaceGuarantee = (ConsistencyGroupNamespaceSpaceGuarantee) o;
        return Objects.equals(this.requested, cGNamespaceSpaceGuarantee.requested) &&
                Objects.equals(this.reserved, cGNamespaceSpaceGuarantee.reserved);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects give the same hash. The hash
        // matches a LUN guarantee with the same values, but equals still tells them apart.
        return Objects.hash(requested, reserved);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConsistencyGroupNamespaceSpaceGuarantee {\n");
        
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
        // Every line after the first is indented by four spaces. The fields here are Booleans, so
        // in practice only the null case changes the output.
        return o.toString().replace("\n", "\n    ");
    }
  
    /**
     * This is a public, non-final static field holding this class's own Class object, in the same
     * form as the other resource classes.
     */
    public static Class naSchema = com.soltevo.resource.ConsistencyGroupNamespaceSpaceGuarantee.class;
}
