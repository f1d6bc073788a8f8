package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 
* Properties of the LUN map.
* 
 */
public class ConsistencyGroupLunMap implements Serializable{
    /**
     * The initiator group can be read, set on POST and changed on PATCH. It is the only field of
     * this map listed for PATCH.
     */
    @Expose
    @SerializedName("igroup")
    private ConsistencyGroupIgroup igroup;   
    
    /**
     *  The logical unit number for a LUN's mapping to an initiator group.
     */    
    @Expose
    @SerializedName("logical_unit_number")
    private Long logicalUnitNumber;   
    
    
    /**
    Returns the list of available GET fields
    */
    protected List<String> getGettableField() {
        List<String> gettableField = new ArrayList<String>();
        gettableField.add("igroup");
        gettableField.add("logicalUnitNumber");
        return gettableField;
    }
    
    /**
    Returns the list of available POST fields
    */
    protected List<String> getPostableField() {
        // The logical unit number can be given only when the mapping is created. It is not in the
        // PATCH list, so it cannot be changed through this model afterwards.
        List<String> postableField = new ArrayList<String>();
        postableField.add("igroup");
        postableField.add("logicalUnitNumber");
        return postableField;
    }
    
    /**
    Returns the list of available PATCH fields
    */
    protected List<String> getPatchableField() {
        // Only igroup is listed here. Sending a changed logicalUnitNumber on PATCH is outside what
        // this model declares.
        List<String> patchableField = new ArrayList<String>();
        patchableField.add("igroup");
        return patchableField;
    }

    public ConsistencyGroupLunMap withIgroup(ConsistencyGroupIgroup igroup) {
        this.igroup = igroup;
        return this;
    }

    public ConsistencyGroupIgroup getIgroup() {
        return igroup;
    }

    public void setIgroup(ConsistencyGroupIgroup igroup) {
        this.igroup = igroup;
    }

    public ConsistencyGroupLunMap withLogicalUnitNumber(Long logicalUnitNumber) {
        this.logicalUnitNumber = logicalUnitNumber;
        return this;
    }

    public Long getLogicalUnitNumber() {
        return logicalUnitNumber;
    }

    public void setLogicalUnitNumber(Long logicalUnitNumber) {
        this.logicalUnitNumber = logicalUnitNumber;
    }
    
    
    /**
    This method copies the fields of the source object to the target object.
    Nested objects are passed to their own copyFields first.
    * @param target	- Object to which the fields need to be copied to
    * @param source	- Object from which the fields need to be copied from
    */
    public static void copyFields(ConsistencyGroupLunMap target, ConsistencyGroupLunMap source) {
        if(target == null)
            target = new ConsistencyGroupLunMap();
        if( target instanceof ConsistencyGroupLunMap && source instanceof ConsistencyGroupLunMap ) {  
            ConsistencyGroupLunMap temp_source = source;
            ConsistencyGroupLunMap temp_target = target;
            // The igroup reference is shared with the source after this step, not duplicated.
            // Changing the igroup through either map changes it for both.
            ConsistencyGroupIgroup.copyFields(temp_target.getIgroup(), temp_source.getIgroup());
            temp_target.setIgroup(temp_source.getIgroup());
            temp_target.setLogicalUnitNumber(temp_source.getLogicalUnitNumber());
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
        // Comparison is by getClass, so a subclass instance is never equal to this class. A
        // missing number (null) is equal only to another null.
        ConsistencyGroupLunMap cGLunMap = (ConsistencyGroupLunMap) o;
        return Objects.equals(this.igroup, cGLunMap.igroup) &&
                Objects.equals(this.logicalUnitNumber, cGLunMap.logicalUnitNumber);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal maps give the same hash.
        return Objects.hash(igroup, logicalUnitNumber);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConsistencyGroupLunMap {\n");
        
        sb.append("    igroup: ").append(toIndentedString(igroup)).append("\n");
        sb.append("    logicalUnitNumber: ").append(toIndentedString(logicalUnitNumber)).append("\n");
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
        // Every line after the first is indented by four spaces. For example "x\ny" becomes "x\n
        // y".
        return o.toString().replace("\n", "\n    ");
    }
  
    public static Class naSchema = com.soltevo.resource.ConsistencyGroupLunMap.class;
}
