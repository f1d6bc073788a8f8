/*
 * Pairs a list of source entries with a list of destination entries, both FileMoveFile values
 * mapped by Gson under the keys sources and destinations. Each list is either supplied whole
 * through with* or set*, or grown one item at a time through add*Item, which creates the list
 * lazily. Both fields appear in the gettable, postable and patchable lists, and copyFields gives
 * resourceA its own list copies of resourceB's contents.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FileMoveFilesToMove implements Serializable 
{

    public static Class naSchema=FileMoveFilesToMove.class;

	/**
	 * Nothing here ties the length of destinations to that of sources; either list may be null,
	 * empty or of any size.
	 */
	@Expose
	@SerializedName("destinations") 
	private List<FileMoveFile> destinations = null;

	/**
	 * Creates the list on the first add, so null means no destination was ever given; passing null
	 * appends a null element.
	 */
	public FileMoveFilesToMove addDestinationsItem(FileMoveFile destinationsItem) {
        if (this.destinations == null) {
            this.destinations = new ArrayList<FileMoveFile>();
        }
        this.destinations.add(destinationsItem);
        return this;
    }
    public FileMoveFilesToMove withDestinations(List<FileMoveFile> destinations) {
		this.destinations = destinations;
		return this;
	}
	public List<FileMoveFile> getDestinations() {
		return destinations;
	}
	 public   void setDestinations(List<FileMoveFile> destinations){
		this.destinations=destinations;
	}
	@Expose
	@SerializedName("sources") 
	private List<FileMoveFile> sources = null;

	public FileMoveFilesToMove addSourcesItem(FileMoveFile sourcesItem) {
        if (this.sources == null) {
            this.sources = new ArrayList<FileMoveFile>();
        }
        this.sources.add(sourcesItem);
        return this;
    }
    public FileMoveFilesToMove withSources(List<FileMoveFile> sources) {
		this.sources = sources;
		return this;
	}
	public List<FileMoveFile> getSources() {
		return sources;
	}
	 public   void setSources(List<FileMoveFile> sources){
		this.sources=sources;
	}

	protected  List<String> getGettableField(){
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("destinations");
		gettableFields.add("sources");
		return gettableFields;
	}
	protected  List<String> getPostableField(){
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("destinations");
		postableFields.add("sources");
		return postableFields;
	}
	protected  List<String> getPatchableField(){
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("destinations");
		patchableFields.add("sources");
		return patchableFields;
	}
	
	/**
	 * Nothing is copied when resourceB is null.
	 */
	public static void copyFields(FileMoveFilesToMove resourceA, FileMoveFilesToMove resourceB) {
		if ( resourceA == null ) {
			resourceA = new FileMoveFilesToMove();
		}
		if (resourceA instanceof FileMoveFilesToMove && resourceB instanceof FileMoveFilesToMove ) {
			FileMoveFilesToMove fileMoveFilesToMoveA = resourceA;
			FileMoveFilesToMove fileMoveFilesToMoveB = resourceB;
			// Each list is copied into a new ArrayList, so later adds or removals on one object do
			// not change the other, while the FileMoveFile elements themselves stay shared; a null
			// list stays null.
			fileMoveFilesToMoveA.setDestinations(fileMoveFilesToMoveB.getDestinations() != null ? new ArrayList(fileMoveFilesToMoveB.getDestinations()) : null);
			fileMoveFilesToMoveA.setSources(fileMoveFilesToMoveB.getSources() != null ? new ArrayList(fileMoveFilesToMoveB.getSources()) : null);
		}
	}
	
	/**
	 * Lists compare element by element in order, so the same files in a different order make two
	 * objects unequal.
	 */
	public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FileMoveFilesToMove fileMoveFilesToMove = (FileMoveFilesToMove) o;
        return 
        		Objects.equals(destinations, fileMoveFilesToMove.destinations) &&
			    Objects.equals(sources, fileMoveFilesToMove.sources);
    }
	public int hashCode() {
        return Objects.hash(destinations, sources);
    }

	public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FileMoveFilesToMove {\n");
        sb.append("    destinations: ").append(toIndentedString(destinations)).append("\n");
        sb.append("    sources: ").append(toIndentedString(sources)).append("\n");
        sb.append("}");
        return sb.toString();
    }

	/**
	 * Indents every line after the first of a nested list's text by four spaces; null prints as
	 * the word null.
	 */
	private String toIndentedString(Object o) {
    	if (o == null) {
      		return "null";
    	}
    	return o.toString().replace("\n", "\n    ");
	}
	
}
