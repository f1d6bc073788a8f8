/*
 * Holds the two links of a file info resource, metadata and self, as Gson-mapped Href values. Both
 * appear in the gettable list, while the postable and patchable lists are empty. copyFields first
 * passes each Href pair to Href.copyFields and then makes resourceA reference resourceB's Href
 * objects.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FileInfoLinks implements Serializable 
{

    public static Class naSchema=FileInfoLinks.class;

	@Expose
	@SerializedName("metadata") 
	private Href metadata = null;

	public FileInfoLinks withMetadata(Href metadata) {
		this.metadata = metadata;
		return this;
	}
	public Href getMetadata() {
		return metadata;
	}
	 public   void setMetadata(Href metadata){
		this.metadata=metadata;
	}
	@Expose
	@SerializedName("self") 
	private Href self = null;

	public FileInfoLinks withSelf(Href self) {
		this.self = self;
		return this;
	}
	public Href getSelf() {
		return self;
	}
	 public   void setSelf(Href self){
		this.self=self;
	}

	protected  List<String> getGettableField(){
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("metadata");
		gettableFields.add("self");
		return gettableFields;
	}
	/**
	 * Returns an empty list on each call, so neither link is named for create or update.
	 */
	protected  List<String> getPostableField(){
		return new ArrayList<String>();
	}
	protected  List<String> getPatchableField(){
		return new ArrayList<String>();
	}
	
	/**
	 * Does nothing when resourceB is null. Otherwise, after each nested Href copy, resourceA ends
	 * up holding the same Href instances as resourceB.
	 */
	public static void copyFields(FileInfoLinks resourceA, FileInfoLinks resourceB) {
		if ( resourceA == null ) {
			resourceA = new FileInfoLinks();
		}
		if (resourceA instanceof FileInfoLinks && resourceB instanceof FileInfoLinks ) {
			FileInfoLinks fileInfoLinksA = resourceA;
			FileInfoLinks fileInfoLinksB = resourceB;
			Href.copyFields(fileInfoLinksA.getMetadata(), fileInfoLinksB.getMetadata());
			fileInfoLinksA.setMetadata(fileInfoLinksB.getMetadata());
			Href.copyFields(fileInfoLinksA.getSelf(), fileInfoLinksB.getSelf());
			fileInfoLinksA.setSelf(fileInfoLinksB.getSelf());
		}
	}
	
	public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FileInfoLinks fileInfoLinks = (FileInfoLinks) o;
        return 
        		Objects.equals(metadata, fileInfoLinks.metadata) &&
			    Objects.equals(self, fileInfoLinks.self);
    }
	public int hashCode() {
        return Objects.hash(metadata, self);
    }

	public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FileInfoLinks {\n");
        sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
        sb.append("    self: ").append(toIndentedString(self)).append("\n");
        sb.append("}");
        return sb.toString();
    }

	/**
	 * Shifts the continuation lines of a nested Href's text right by four spaces so they sit under
	 * the field label.
	 */
	private String toIndentedString(Object o) {
    	if (o == null) {
      		return "null";
    	}
    	return o.toString().replace("\n", "\n    ");
	}
	
}
