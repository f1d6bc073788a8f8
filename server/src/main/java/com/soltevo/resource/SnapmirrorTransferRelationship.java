/*
 * Holds a Gson-mapped bean with three fields: a destination endpoint, a restore flag and a uuid.
 * All three appear, by Java field name, in the gettable, postable and patchable lists. Values
 * enter through chained with* methods or setters, and copyFields pulls them from another instance.
 * equals, hashCode and toString all work over the same three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fields default to null, so a missing restore flag is not the same as false.
 */
public class SnapmirrorTransferRelationship  implements Serializable 
{
	/* 
	* SnapmirrorTransferRelationship NetaApp Schema Definitions 
	* getPostableField() - Returns postable fields  
	*
	*/ 
	public static Class naSchema = SnapmirrorTransferRelationship.class;
	
	
	
    
    
  
    @Expose
	@SerializedName("destination")
	private SnapmirrorEndpoint destination  = null;
    @Expose
	@SerializedName("restore")
	private Boolean restore  = null;
    @Expose
	@SerializedName("uuid")
	private String uuid  = null;
    
    
    /**
	 * getGettableField.
	 * @return List<String> 
	 */
    protected List<String> getGettableField(){ 
     	// Each call builds a new list holding the same three names as the postable and patchable
     	// lists, so a caller may change the returned list without affecting later calls.
     	List<String> gettableFields = new ArrayList<String>(); 

        	gettableFields.add( "destination");
        	gettableFields.add( "restore");
        	gettableFields.add( "uuid");

        return gettableFields; 
    } 

    /**
	 * getPostableField.
	 * @return List<String> 
	 */
    protected List<String> getPostableField(){ 
     	List<String> postableFields = new ArrayList<String>(); 

        	postableFields.add( "destination");
        	postableFields.add( "restore");
        	postableFields.add( "uuid");

        return postableFields; 
    } 

    /**
	 * getPatchableField.
	 * @return List<String> 
	 */
	protected List<String> getPatchableField(){ 
     	List<String> patchableFields = new ArrayList<String>(); 

        	patchableFields.add( "destination");
        	patchableFields.add( "restore");
        	patchableFields.add( "uuid");

        return patchableFields; 
    } 
    
    /**
	 * destination.
	 * @return SnapmirrorTransferRelationship
	 */
    public SnapmirrorTransferRelationship withDestination(SnapmirrorEndpoint  destination){
        this.destination = destination;
		return this; 
    }
 
    /**
     * Get destination
     * @return destination 
     **/
	public SnapmirrorEndpoint getDestination() {
    	 return destination;
	}
  	public void setDestination(SnapmirrorEndpoint destination) {
    	 this.destination = destination;
    }
  
    /**
	 * restore.
	 * @return SnapmirrorTransferRelationship
	 */
    public SnapmirrorTransferRelationship withRestore(Boolean  restore){
        // Returns this so calls can chain, e.g. new
        // SnapmirrorTransferRelationship().withUuid(id).withRestore(true).
        this.restore = restore;
		return this; 
    }
 
    /**
     * Get restore
     * @return restore 
     **/
	public Boolean isRestore() {
    	 // Returns the boxed flag, which is null when unset; unboxing that into a boolean throws
    	 // NullPointerException.
    	 return restore;
	}
  	public void setRestore(Boolean restore) {
    	 this.restore = restore;
    }
  
    /**
	 * uuid.
	 * @return SnapmirrorTransferRelationship
	 */
    public SnapmirrorTransferRelationship withUuid(String  uuid){
        this.uuid = uuid;
		return this; 
    }
 
    /**
     * Get uuid
     * @return uuid 
     **/
	public String getUuid() {
    	 return uuid;
	}
  	public void setUuid(String uuid) {
    	 this.uuid = uuid;
    }
  



    /**
     * copyFields.
	 * @param resourceA 
	 * @param resourceB 
     */
	public static void copyFields(SnapmirrorTransferRelationship resourceA, SnapmirrorTransferRelationship resourceB) {

		if (resourceA == null) {
            resourceA = new SnapmirrorTransferRelationship();
        }
        // Fails when resourceB is null, so a null source copies nothing.
        if ((resourceA instanceof SnapmirrorTransferRelationship) && (resourceB instanceof SnapmirrorTransferRelationship)) {
            SnapmirrorTransferRelationship snapmirrorTransferRelationshipA = resourceA;
            SnapmirrorTransferRelationship snapmirrorTransferRelationshipB = resourceB;
             
	   	  	// Copy the destination object
            SnapmirrorEndpoint.copyFields(snapmirrorTransferRelationshipA.getDestination(), snapmirrorTransferRelationshipB.getDestination());
            // After the nested copy, A holds the very endpoint object B holds, so a later change
            // through either instance shows in both.
            snapmirrorTransferRelationshipA.setDestination(snapmirrorTransferRelationshipB.getDestination());
            // Boolean and String are immutable, so copying the references is enough.
            snapmirrorTransferRelationshipA.setRestore( snapmirrorTransferRelationshipB.isRestore());
            snapmirrorTransferRelationshipA.setUuid( snapmirrorTransferRelationshipB.getUuid());
        } 

	}

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        // A subclass instance never equals this class, because the classes must match exactly.
        if (o == null || getClass() != o.getClass()) return false;
        SnapmirrorTransferRelationship snapmirrorTransferRelationship1 = (SnapmirrorTransferRelationship) o;
        return Objects.equals(destination, snapmirrorTransferRelationship1.destination) &&
        Objects.equals(restore, snapmirrorTransferRelationship1.restore) &&
        Objects.equals(uuid, snapmirrorTransferRelationship1.uuid);
    }

    @Override
    public int hashCode() {
      // Hashes exactly the fields equals compares, so equal instances share a hash code.
      return Objects.hash(destination, restore, uuid);
    }

    @Override
    public java.lang.String toString() {
    
        StringBuilder sb = new StringBuilder();
        sb.append("class SnapmirrorTransferRelationship {\n");
        
        sb.append("    destination: ").append(toIndentedString(destination)).append("\n");
        sb.append("    restore: ").append(toIndentedString(restore)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
    * Convert the given object to string with each line indented by 4 spaces
    * (except the first line).
    */
    private String toIndentedString(java.lang.Object o) {
    
        // A null field prints as the word null rather than failing.
        if (o == null) {
        return "null";
        }
        // Pushes each line after the first four spaces further in, so nested output sits under its
        // label.
        return o.toString().replace("\n", "\n    ");
    }
}
