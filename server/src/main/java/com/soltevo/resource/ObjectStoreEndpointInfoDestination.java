package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Information about the destination endpoint for a source volume or a source NVMe namespace.
 **/
public class ObjectStoreEndpointInfoDestination implements Serializable{

    /**
     * This is the type token a Gson deserialiser would use for this class.
     */
    public static Class naSchema = ObjectStoreEndpointInfoDestination.class;
    
    /**
     * 
     * This method returns a list of fields of ObjectStoreEndpointInfoDestination that are valid for "get" request.
     * 
     * @return List<String> 
     */		
   	protected List<String> getGettableField(){
		// Add all the fields which are gettable.
		List<String> gettableFields = new ArrayList<String>();
		// "logicalSize" is the Java field name. The JSON key is "logical_size".
		gettableFields.add("logicalSize");
		return gettableFields;
	}
	
	/**
	 * 
	 * This method returns a list of fields of ObjectStoreEndpointInfoDestination that are valid for "post" request.
	 * 
	 * @return List<String> 
	 */		
   	protected List<String> getPostableField(){
		// No field of the destination can be posted. The list is always empty.
		return new ArrayList<String>();
	}
   	
	/**
	 * 
	 * This method returns a list of fields of ObjectStoreEndpointInfoDestination that are valid for "patch" request.
	 * 
	 * @return List<String> 
	 */		
   	protected List<String> getPatchableField(){
		// No field can be patched either. An empty list means logicalSize is read-only.
		return new ArrayList<String>();
	}    
    /**
     * The size (in bytes) of the objects for all archived data on the source volume or source NVMe namespace.
     *
     */
    @SerializedName("logical_size")
    @Expose
    private Long logicalSize;
    /**
     * 
     * This method sets the logicalSize field of the ObjectStoreEndpointInfoDestination 
     * @param logicalSize The size (in bytes) of the objects for all archived data on the source volume or source NVMe namespace.
     * @return ObjectStoreEndpointInfoDestination Instance   
     **/
    public ObjectStoreEndpointInfoDestination withLogicalSize(Long logicalSize) {
        this.logicalSize = logicalSize;
        return this;
    }

    /**
     *The size (in bytes) of the objects for all archived data on the source volume or source NVMe namespace.
     **/
    public Long getLogicalSize() {
        return logicalSize;
    }

    /**
     * Sets the logicalSize field of the ObjectStoreEndpointInfoDestination 
     * @param logicalSize The size (in bytes) of the objects for all archived data on the source volume or source NVMe namespace.
     **/
    public void setLogicalSize(Long logicalSize) {
        this.logicalSize = logicalSize;
    }
    /**
     *
     *This method copies the values of all the fields of source object to destination object
     *@param destrsrc ObjectStoreEndpointInfoDestination
     *@param srcrsrc ObjectStoreEndpointInfoDestination
     **/
    public static void copyFields(ObjectStoreEndpointInfoDestination destrsrc,
            ObjectStoreEndpointInfoDestination srcrsrc) {
        
        // Reassigning the parameter does not reach the caller, so a null destination gets no copy.
        if(destrsrc == null) {
            destrsrc = new ObjectStoreEndpointInfoDestination();
        }
        // A null source fails the instanceof check, and the destination is left untouched.
        if(destrsrc instanceof ObjectStoreEndpointInfoDestination && srcrsrc instanceof ObjectStoreEndpointInfoDestination) {
            ObjectStoreEndpointInfoDestination resDest = destrsrc;
            ObjectStoreEndpointInfoDestination resSrc = srcrsrc;
            // The Long reference is shared. Long is immutable, so sharing it is harmless.
            resDest.setLogicalSize(resSrc.getLogicalSize());
        }
    }

    /**
     * Check whether this object is equal to another object
     *@param obj ObjectStoreEndpointInfoDestination 
     *@return boolean whether two objects are same or not.
     **/
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ObjectStoreEndpointInfoDestination objectStoreEndpointInfoDestination = (ObjectStoreEndpointInfoDestination) obj;
        // Only logicalSize decides equality. Two objects whose values are both null are equal.
        return Objects.equals(logicalSize, objectStoreEndpointInfoDestination.logicalSize);
    }

    /**
     * Returns hash code of this class
     *@return int 
     **/
    @Override
    public int hashCode() {
        // The hash is consistent with equals because it uses the single field that equals
        // compares.
        return Objects.hash(logicalSize);
    }

    /**
     * Returns string representation of this class
     *@return String 
     **/
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ObjectStoreEndpointInfoDestination {\n");
        
        sb.append("    logicalSize: ").append(toIndentedString(logicalSize)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     *@param o the object to convert
     *@return String 
     **/
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A Long's toString has no newlines, so the replace never changes anything here.
        return o.toString().replace("\n", "\n    ");
    }

}
