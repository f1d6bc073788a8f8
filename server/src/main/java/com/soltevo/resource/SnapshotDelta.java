/*
 * Holds three values under the JSON keys _links, size_consumed and time_elapsed as a Gson-mapped
 * bean. Only the gettable list names fields; the postable and patchable lists are empty, so none
 * of these values is listed for sending. Values come in through with* methods or setters,
 * copyFields copies them from another instance, and equals, hashCode and toString cover all three
 * fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SnapshotDelta  implements Serializable 
{
	/* 
	* SnapshotDelta NetaApp Schema Definitions 
	* getPostableField() - Returns postable fields  
	*
	*/ 
	public static Class naSchema = SnapshotDelta.class;
	
	
	
    
    
  
    @Expose
	@SerializedName("_links")
	private SelfLink links  = null;
    /**
     * Boxed so an absent size stays null instead of reading as zero.
     */
    @Expose
	@SerializedName("size_consumed")
	private Long sizeConsumed  = null;
    /**
     * Kept as the raw string from the JSON; nothing in this class parses it.
     */
    @Expose
	@SerializedName("time_elapsed")
	private String timeElapsed  = null;
    
    
    /**
	 * getGettableField.
	 * @return List<String> 
	 */
    protected List<String> getGettableField(){ 
     	List<String> gettableFields = new ArrayList<String>(); 

        	// Entries are Java field names, so this list says links, not _links.
        	gettableFields.add( "links");
        	gettableFields.add( "sizeConsumed");
        	gettableFields.add( "timeElapsed");

        return gettableFields; 
    } 

    /**
	 * getPostableField.
	 * @return List<String> 
	 */
    protected List<String> getPostableField(){ 
     	// Returns an empty list, as does getPatchableField below.
     	List<String> postableFields = new ArrayList<String>(); 


        return postableFields; 
    } 

    /**
	 * getPatchableField.
	 * @return List<String> 
	 */
	protected List<String> getPatchableField(){ 
     	List<String> patchableFields = new ArrayList<String>(); 


        return patchableFields; 
    } 
    
    /**
	 * links.
	 * @return SnapshotDelta
	 */
    public SnapshotDelta withLinks(SelfLink  links){
        // Stores the reference and returns this so calls can chain.
        this.links = links;
		return this; 
    }
 
    /**
     * Get links
     * @return links 
     **/
	public SelfLink getLinks() {
    	 return links;
	}
  	public void setLinks(SelfLink links) {
    	 this.links = links;
    }
  
    /**
	 * sizeConsumed.
	 * @return SnapshotDelta
	 */
    public SnapshotDelta withSizeConsumed(Long  sizeConsumed){
        this.sizeConsumed = sizeConsumed;
		return this; 
    }
 
    /**
     * Get size_consumed
     * @return sizeConsumed 
     **/
	public Long getSizeConsumed() {
    	 return sizeConsumed;
	}
  	public void setSizeConsumed(Long sizeConsumed) {
    	 this.sizeConsumed = sizeConsumed;
    }
  
    /**
	 * timeElapsed.
	 * @return SnapshotDelta
	 */
    public SnapshotDelta withTimeElapsed(String  timeElapsed){
        this.timeElapsed = timeElapsed;
		return this; 
    }
 
    /**
     * Get time_elapsed
     * @return timeElapsed 
     **/
	public String getTimeElapsed() {
    	 return timeElapsed;
	}
  	public void setTimeElapsed(String timeElapsed) {
    	 this.timeElapsed = timeElapsed;
    }
  



    /**
     * copyFields.
	 * @param resourceA 
	 * @param resourceB 
     */
	public static void copyFields(SnapshotDelta resourceA, SnapshotDelta resourceB) {

		if (resourceA == null) {
            resourceA = new SnapshotDelta();
        }
        // A null resourceB fails this test, so nothing is copied from it.
        if ((resourceA instanceof SnapshotDelta) && (resourceB instanceof SnapshotDelta)) {
            SnapshotDelta snapshotDeltaA = resourceA;
            SnapshotDelta snapshotDeltaB = resourceB;
             
	   	  	// Copy the links object
            SelfLink.copyFields(snapshotDeltaA.getLinks(), snapshotDeltaB.getLinks());
            // After the nested copy, A and B hold the same links object, so a later change through
            // one shows in the other.
            snapshotDeltaA.setLinks(snapshotDeltaB.getLinks());
            // Long and String are immutable, so sharing the references copies the values.
            snapshotDeltaA.setSizeConsumed( snapshotDeltaB.getSizeConsumed());
            snapshotDeltaA.setTimeElapsed( snapshotDeltaB.getTimeElapsed());
        } 

	}

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass instance never compares equal.
        if (o == null || getClass() != o.getClass()) return false;
        SnapshotDelta snapshotDelta1 = (SnapshotDelta) o;
        return Objects.equals(links, snapshotDelta1.links) &&
        Objects.equals(sizeConsumed, snapshotDelta1.sizeConsumed) &&
        Objects.equals(timeElapsed, snapshotDelta1.timeElapsed);
    }

    @Override
    public int hashCode() {
      // Uses the same three fields as equals, so equal objects hash alike.
      return Objects.hash(links, sizeConsumed, timeElapsed);
    }

    @Override
    public java.lang.String toString() {
    
        StringBuilder sb = new StringBuilder();
        sb.append("class SnapshotDelta {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    sizeConsumed: ").append(toIndentedString(sizeConsumed)).append("\n");
        sb.append("    timeElapsed: ").append(toIndentedString(timeElapsed)).append("\n");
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
        // Indents each line after the first by four more spaces; a null value prints as null.
        return o.toString().replace("\n", "\n    ");
    }
}
