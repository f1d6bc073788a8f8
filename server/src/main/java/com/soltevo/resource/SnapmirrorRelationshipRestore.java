/*
 * Models a Gson-mapped request body for a restore over a replication relationship, with JSON keys
 * taken from the @SerializedName annotations. Callers fill it through chained with* methods or
 * plain setters. The three protected field lists name the Java fields that may be read, posted or
 * patched; only posting is allowed here, and it covers every field except links. copyFields
 * overwrites one instance from another and hands nested objects to their own copyFields first.
 * equals, hashCode and toString all cover the same ten fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field starts as null, so an unset value stays distinct from false, zero or empty, and Gson
 * by default leaves null fields out of the JSON it writes.
 */
public class SnapmirrorRelationshipRestore  implements Serializable 
{
	/* 
	* SnapmirrorRelationshipRestore NetaApp Schema Definitions 
	* getPostableField() - Returns postable fields  
	*
	*/ 
	public static Class naSchema = SnapmirrorRelationshipRestore.class;
	/**
	 * REST path template for the restore call; the braced segment marks where a relationship's
	 * uuid goes.
	 */
	public static String naPath = "/api/snapmirror/relationships/{SnapmirrorRelationship[uuid]}/restore";
	
	
	/**
	 * Each constant carries its lowercase wire value; Gson writes that value and, through the
	 * alternate name, also reads the uppercase spelling, so both "high" and "HIGH" parse to HIGH.
	 */
	public enum ArchiveRetrievalPriorityEnum {
  @SerializedName(value = "standard", alternate = "STANDARD") STANDARD("standard"),  @SerializedName(value = "high", alternate = "HIGH") HIGH("high"),  @SerializedName(value = "low", alternate = "LOW") LOW("low");
 
 
    private String value;

    ArchiveRetrievalPriorityEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Prints the wire value rather than the constant name, e.g. LOW prints as "low".
      return String.valueOf(value);
    }

    /**
     * Linear, case-sensitive scan of the three constants against the wire value: "low" gives LOW,
     * while "LOW" or null falls through to null, so this lookup does not accept the uppercase
     * alternate that Gson does.
     */
    public static ArchiveRetrievalPriorityEnum fromValue(String text) {
      for (ArchiveRetrievalPriorityEnum b : ArchiveRetrievalPriorityEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
    
    
  
    @Expose
	@SerializedName("_links")
	private SelfLink links  = null;
    /**
     * Holds one of the three enum constants, or null when no priority is given.
     */
    @Expose
	@SerializedName("archive_retrieval_priority")
	private ArchiveRetrievalPriorityEnum archiveRetrievalPriority  = null;
    @Expose
	@SerializedName("create_destination")
	private SnapmirrorRestoreDestination createDestination  = null;
    @Expose
	@SerializedName("destination")
	private SnapmirrorEndpoint destination  = null;
    @Expose
	@SerializedName("files")
	private List<SnapmirrorRelationshipRestoreFiles> files  = null;
    @Expose
	@SerializedName("source")
	private SnapmirrorEndpoint source  = null;
    @Expose
	@SerializedName("source_snapshot")
	private String sourceSnapshot  = null;
    @Expose
	@SerializedName("storage_efficiency_enabled")
	private Boolean storageEfficiencyEnabled  = null;
    @Expose
	@SerializedName("throttle")
	private Long throttle  = null;
    @Expose
	@SerializedName("uuid")
	private String uuid  = null;
    
    
    /**
	 * getGettableField.
	 * @return List<String> 
	 */
    protected List<String> getGettableField(){ 
     	// Returns an empty list: no field of this type is listed as gettable.
     	List<String> gettableFields = new ArrayList<String>(); 


        return gettableFields; 
    } 

    /**
	 * getPostableField.
	 * @return List<String> 
	 */
    protected List<String> getPostableField(){ 
     	// Entries are Java field names, not JSON keys, e.g. sourceSnapshot rather than
     	// source_snapshot; links is the one field left out of this list.
     	List<String> postableFields = new ArrayList<String>(); 


        	postableFields.add( "archiveRetrievalPriority");
        	postableFields.add( "createDestination");
        	postableFields.add( "destination");
        	postableFields.add( "files");
        	postableFields.add( "source");
        	postableFields.add( "sourceSnapshot");
        	postableFields.add( "storageEfficiencyEnabled");
        	postableFields.add( "throttle");
        	postableFields.add( "uuid");

        return postableFields; 
    } 

    /**
	 * getPatchableField.
	 * @return List<String> 
	 */
	protected List<String> getPatchableField(){ 
     	// Returns an empty list, so no field is listed as patchable.
     	List<String> patchableFields = new ArrayList<String>(); 


        return patchableFields; 
    } 
    
    /**
	 * links.
	 * @return SnapmirrorRelationshipRestore
	 */
    public SnapmirrorRelationshipRestore withLinks(SelfLink  links){
        // Fluent twin of setLinks: it stores the same reference and returns this so calls can
        // chain, e.g. new SnapmirrorRelationshipRestore().withUuid(id).withThrottle(t).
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
	 * archiveRetrievalPriority.
	 * @return SnapmirrorRelationshipRestore
	 */
    public SnapmirrorRelationshipRestore withArchiveRetrievalPriority(ArchiveRetrievalPriorityEnum  archiveRetrievalPriority){
        this.archiveRetrievalPriority = archiveRetrievalPriority;
		return this; 
    }
 
    /**
     * Get archive_retrieval_priority
     * @return archiveRetrievalPriority 
     **/
	public ArchiveRetrievalPriorityEnum getArchiveRetrievalPriority() {
    	 return archiveRetrievalPriority;
	}
  	public void setArchiveRetrievalPriority(ArchiveRetrievalPriorityEnum archiveRetrievalPriority) {
    	 this.archiveRetrievalPriority = archiveRetrievalPriority;
    }
  
    /**
	 * createDestination.
	 * @return SnapmirrorRelationshipRestore
	 */
    public SnapmirrorRelationshipRestore withCreateDestination(SnapmirrorRestoreDestination  createDestination){
        this.createDestination = createDestination;
		return this; 
    }
 
    /**
     * Get createDestination
     * @return createDestination 
     **/
	public SnapmirrorRestoreDestination getCreateDestination() {
    	 return createDestination;
	}
  	public void setCreateDestination(SnapmirrorRestoreDestination createDestination) {
    	 this.createDestination = createDestination;
    }
  
    /**
	 * destination.
	 * @return SnapmirrorRelationshipRestore
	 */
    public SnapmirrorRelationshipRestore withDestination(SnapmirrorEndpoint  destination){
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
	 * files.
	 * @return SnapmirrorRelationshipRestore
	 */
    public SnapmirrorRelationshipRestore addFilesItem(SnapmirrorRelationshipRestoreFiles filesItem) {
	    // The list is created on the first add, so getFiles returns null until this method,
	    // withFiles or setFiles has been called.
	    if (this.files == null) {
	      this.files = new ArrayList<SnapmirrorRelationshipRestoreFiles>();
	    }
	    // Adds into whatever list is currently held, which may be one a caller passed to withFiles
	    // or setFiles; that caller sees the new item, and a list that rejects add makes this call
	    // throw.
	    this.files.add(filesItem);
	    return this;
	}
	public SnapmirrorRelationshipRestore withFiles(List<SnapmirrorRelationshipRestoreFiles> files){
        // Keeps the caller's list by reference, not as a copy.
        this.files = files;
		return this; 
    }
 
    /**
     * Get files
     * @return files 
     **/
	public List<SnapmirrorRelationshipRestoreFiles>  getFiles() {
    	 return files;
	}
  	public void setFiles(List<SnapmirrorRelationshipRestoreFiles> files) {
    	 this.files = files;
    }
  
    /**
	 * source.
	 * @return SnapmirrorRelationshipRestore
	 */
    public SnapmirrorRelationshipRestore withSource(SnapmirrorEndpoint  source){
        this.source = source;
		return this; 
    }
 
    /**
     * Get source
     * @return source 
     **/
	public SnapmirrorEndpoint getSource() {
    	 return source;
	}
  	public void setSource(SnapmirrorEndpoint source) {
    	 this.source = source;
    }
  
    /**
	 * sourceSnapshot.
	 * @return SnapmirrorRelationshipRestore
	 */
    public SnapmirrorRelationshipRestore withSourceSnapshot(String  sourceSnapshot){
        this.sourceSnapshot = sourceSnapshot;
		return this; 
    }
 
    /**
     * Get source_snapshot
     * @return sourceSnapshot 
     **/
	public String getSourceSnapshot() {
    	 return sourceSnapshot;
	}
  	public void setSourceSnapshot(String sourceSnapshot) {
    	 this.sourceSnapshot = sourceSnapshot;
    }
  
    /**
	 * storageEfficiencyEnabled.
	 * @return SnapmirrorRelationshipRestore
	 */
    public SnapmirrorRelationshipRestore withStorageEfficiencyEnabled(Boolean  storageEfficiencyEnabled){
        this.storageEfficiencyEnabled = storageEfficiencyEnabled;
		return this; 
    }
 
    /**
     * Get storage_efficiency_enabled
     * @return storageEfficiencyEnabled 
     **/
	public Boolean isStorageEfficiencyEnabled() {
    	 // Returns the boxed value, which stays null when unset; unboxing it straight into a
    	 // boolean throws NullPointerException.
    	 return storageEfficiencyEnabled;
	}
  	public void setStorageEfficiencyEnabled(Boolean storageEfficiencyEnabled) {
    	 this.storageEfficiencyEnabled = storageEfficiencyEnabled;
    }
  
    /**
	 * throttle.
	 * @return SnapmirrorRelationshipRestore
	 */
    public SnapmirrorRelationshipRestore withThrottle(Long  throttle){
        this.throttle = throttle;
		return this; 
    }
 
    /**
     * Get throttle
     * @return throttle 
     **/
	public Long getThrottle() {
    	 return throttle;
	}
  	public void setThrottle(Long throttle) {
    	 this.throttle = throttle;
    }
  
    /**
	 * uuid.
	 * @return SnapmirrorRelationshipRestore
	 */
    public SnapmirrorRelationshipRestore withUuid(String  uuid){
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
	public static void copyFields(SnapmirrorRelationshipRestore resourceA, SnapmirrorRelationshipRestore resourceB) {

		if (resourceA == null) {
            resourceA = new SnapmirrorRelationshipRestore();
        }
        // The instanceof test is false when resourceB is null, so a null source copies nothing.
        if ((resourceA instanceof SnapmirrorRelationshipRestore) && (resourceB instanceof SnapmirrorRelationshipRestore)) {
            SnapmirrorRelationshipRestore snapmirrorRelationshipRestoreA = resourceA;
            SnapmirrorRelationshipRestore snapmirrorRelationshipRestoreB = resourceB;
             
	   	  	// Copy the links object
            SelfLink.copyFields(snapmirrorRelationshipRestoreA.getLinks(), snapmirrorRelationshipRestoreB.getLinks());
            // After the nested copy, A is pointed at B's own links object, so both instances share
            // it and a later change through one shows in the other.
            snapmirrorRelationshipRestoreA.setLinks(snapmirrorRelationshipRestoreB.getLinks());
            // The enum constant, Strings and boxed numbers are immutable, so assigning the
            // reference is enough to copy them.
            snapmirrorRelationshipRestoreA.setArchiveRetrievalPriority( snapmirrorRelationshipRestoreB.getArchiveRetrievalPriority());
             
	   	  	// Copy the createDestination object
            SnapmirrorRestoreDestination.copyFields(snapmirrorRelationshipRestoreA.getCreateDestination(), snapmirrorRelationshipRestoreB.getCreateDestination());
            snapmirrorRelationshipRestoreA.setCreateDestination(snapmirrorRelationshipRestoreB.getCreateDestination());
             
	   	  	// Copy the destination object
            SnapmirrorEndpoint.copyFields(snapmirrorRelationshipRestoreA.getDestination(), snapmirrorRelationshipRestoreB.getDestination());
            snapmirrorRelationshipRestoreA.setDestination(snapmirrorRelationshipRestoreB.getDestination());
            // Only files gets a fresh ArrayList, so adding to or removing from A's list leaves B's
            // list alone, though the element objects are still shared; a null list stays null.
            snapmirrorRelationshipRestoreA.setFiles( snapmirrorRelationshipRestoreB.getFiles() != null ? new ArrayList<>(snapmirrorRelationshipRestoreB.getFiles()) : null );
			// Copy the source object
            SnapmirrorEndpoint.copyFields(snapmirrorRelationshipRestoreA.getSource(), snapmirrorRelationshipRestoreB.getSource());
            snapmirrorRelationshipRestoreA.setSource(snapmirrorRelationshipRestoreB.getSource());
            snapmirrorRelationshipRestoreA.setSourceSnapshot( snapmirrorRelationshipRestoreB.getSourceSnapshot());
            snapmirrorRelationshipRestoreA.setStorageEfficiencyEnabled( snapmirrorRelationshipRestoreB.isStorageEfficiencyEnabled());
            snapmirrorRelationshipRestoreA.setThrottle( snapmirrorRelationshipRestoreB.getThrottle());
            snapmirrorRelationshipRestoreA.setUuid( snapmirrorRelationshipRestoreB.getUuid());
        } 

	}

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a plain
        // SnapmirrorRelationshipRestore, even when all fields match.
        if (o == null || getClass() != o.getClass()) return false;
        SnapmirrorRelationshipRestore snapmirrorRelationshipRestore1 = (SnapmirrorRelationshipRestore) o;
        return Objects.equals(links, snapmirrorRelationshipRestore1.links) &&
        Objects.equals(archiveRetrievalPriority, snapmirrorRelationshipRestore1.archiveRetrievalPriority) &&
        Objects.equals(createDestination, snapmirrorRelationshipRestore1.createDestination) &&
        Objects.equals(destination, snapmirrorRelationshipRestore1.destination) &&
        Objects.equals(files, snapmirrorRelationshipRestore1.files) &&
        Objects.equals(source, snapmirrorRelationshipRestore1.source) &&
        Objects.equals(sourceSnapshot, snapmirrorRelationshipRestore1.sourceSnapshot) &&
        Objects.equals(storageEfficiencyEnabled, snapmirrorRelationshipRestore1.storageEfficiencyEnabled) &&
        Objects.equals(throttle, snapmirrorRelationshipRestore1.throttle) &&
        Objects.equals(uuid, snapmirrorRelationshipRestore1.uuid);
    }

    @Override
    public int hashCode() {
      // Hashes the same ten fields that equals compares, so equal objects get equal hash codes;
      // nested types contribute through their own hashCode.
      return Objects.hash(links, archiveRetrievalPriority, createDestination, destination, files, source,  sourceSnapshot, storageEfficiencyEnabled, throttle, uuid);
    }

    @Override
    public java.lang.String toString() {
    
        StringBuilder sb = new StringBuilder();
        sb.append("class SnapmirrorRelationshipRestore {\n");
        
        // Each value goes through toIndentedString so that multi-line nested output lines up under
        // its label.
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    archiveRetrievalPriority: ").append(toIndentedString(archiveRetrievalPriority)).append("\n");
        sb.append("    createDestination: ").append(toIndentedString(createDestination)).append("\n");
        sb.append("    destination: ").append(toIndentedString(destination)).append("\n");
        sb.append("    files: ").append(toIndentedString(files)).append("\n");
        sb.append("    source: ").append(toIndentedString(source)).append("\n");
        sb.append("    sourceSnapshot: ").append(toIndentedString(sourceSnapshot)).append("\n");
        sb.append("    storageEfficiencyEnabled: ").append(toIndentedString(storageEfficiencyEnabled)).append("\n");
        sb.append("    throttle: ").append(toIndentedString(throttle)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
    * Convert the given object to string with each line indented by 4 spaces
    * (except the first line).
    */
    private String toIndentedString(java.lang.Object o) {
    
        // Null fields print as the word null instead of failing on toString.
        if (o == null) {
        return "null";
        }
        // Indents every line after the first by four more spaces, e.g. "class X {\n    a: 1\n}"
        // becomes "class X {\n        a: 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }
}
