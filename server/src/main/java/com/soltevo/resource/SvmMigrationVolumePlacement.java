/*
 * Holds two optional placement lists, preferred aggregates and volume/aggregate pairs, as a Gson
 * bean whose fields map to the JSON keys "aggregates" and "volume_aggregate_pairs". Both lists
 * start null. The add methods create a list on first use, while the with and set methods replace
 * it whole. Three protected methods name the field paths that may be read, sent on creation or
 * patched. copyFields copies lists between instances, and equals, hashCode and toString all work
 * over both lists.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The container object for aggregate placements (positive and negative lists).
 */
public class SvmMigrationVolumePlacement implements Serializable {

	public static Class naSchema = SvmMigrationVolumePlacement.class;
    @SerializedName("aggregates")
    @Expose
    private List<Aggregate> aggregates = null;
    @SerializedName("volume_aggregate_pairs")
    @Expose
    private List<SvmMigrationVolumeAggregatePair> volumeAggregatePairs = null;
    
    /**
     * Aggregate entries are named by dotted sub-fields, while the pairs list is named by its Java
     * field name rather than its JSON key.
     */
    protected List<String> getGettableField(){
    	List<String> fields = new ArrayList<String>();
        fields.add("aggregates.links");
        fields.add("aggregates.name");
        fields.add("aggregates.uuid");
        fields.add("volumeAggregatePairs");
        return fields;
    }

    /**
     * Holds the same paths as the readable set, so every readable field can also be sent on
     * creation.
     */
    protected List<String> getPostableField(){
    	List<String> fields = new ArrayList<String>();
        fields.add("aggregates.links");
        fields.add("aggregates.name");
        fields.add("aggregates.uuid");
        fields.add("volumeAggregatePairs");
        return fields;
    }

    /**
     * Only the pairs list may be changed by a patch, and aggregates are left out.
     */
    protected List<String> getPatchableField(){
    	List<String> fields = new ArrayList<String>();
        fields.add("volumeAggregatePairs");
        return fields;
    }

    public SvmMigrationVolumePlacement() {
        super();
    }

    /**
     * Creates the list on first use, so calling this on a fresh object gives a one-element list;
     * returns this for chaining.
     */
    public SvmMigrationVolumePlacement addAggregatesItem(Aggregate aggregatesItem) {
        if (this.aggregates == null) {
            this.aggregates = new ArrayList<>();
        }
        this.aggregates.add(aggregatesItem);
        return this ;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show here too.
     */
    public SvmMigrationVolumePlacement withAggregates(List<Aggregate> aggregates) {
        this.aggregates = aggregates;
        return this;
    }


	/**
     * An array of preferred aggregate for volumes provisioning.
     * @return aggregates
     */
    public List<Aggregate> getAggregates() { 
        return aggregates; 
    }

    /*
     * An array of preferred aggregate for volumes provisioning.
     */
    public void setAggregates(List<Aggregate> aggregates){
        this.aggregates = aggregates;
    }

    public SvmMigrationVolumePlacement addVolumeAggregatePairsItem(SvmMigrationVolumeAggregatePair volumeAggregatePairsItem) {
        if (this.volumeAggregatePairs == null) {
            this.volumeAggregatePairs = new ArrayList<>();
        }
        this.volumeAggregatePairs.add(volumeAggregatePairsItem);
        return this ;
    }

    public SvmMigrationVolumePlacement withVolumeAggregatePairs(List<SvmMigrationVolumeAggregatePair> volumeAggregatePairs) {
        this.volumeAggregatePairs = volumeAggregatePairs;
        return this;
    }


	/**
     * An array of positive and negative preferred aggregates for volume placements.
     * @return volumeAggregatePairs
     */
    public List<SvmMigrationVolumeAggregatePair> getVolumeAggregatePairs() { 
        return volumeAggregatePairs; 
    }

    /*
     * An array of positive and negative preferred aggregates for volume placements.
     */
    public void setVolumeAggregatePairs(List<SvmMigrationVolumeAggregatePair> volumeAggregatePairs){
        this.volumeAggregatePairs = volumeAggregatePairs;
    }
    
    /**
     * Gives resourceA new ArrayList copies of resourceB's two lists, so later adds or removes on
     * one side do not reach the other, though the elements themselves are shared; a null list in
     * resourceB becomes null in resourceA.
     */
    public static void copyFields(SvmMigrationVolumePlacement resourceA, SvmMigrationVolumePlacement resourceB) {
        if(resourceA == null)
        	resourceA  = new SvmMigrationVolumePlacement();
    	// instanceof is false for null, so a null resourceB leaves resourceA untouched.
    	if((resourceA instanceof SvmMigrationVolumePlacement) && (resourceB instanceof SvmMigrationVolumePlacement))
    	{
	    	SvmMigrationVolumePlacement natypea = resourceA;
	    	SvmMigrationVolumePlacement natypeb = resourceB;
	        natypea.setAggregates(natypeb.getAggregates() != null ? new ArrayList<>(natypeb.getAggregates()):null);
	        natypea.setVolumeAggregatePairs(natypeb.getVolumeAggregatePairs() != null ? new ArrayList<>(natypeb.getVolumeAggregatePairs()):null);
    	}
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals this one; lists
        // compare element by element, and a null list differs from an empty one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SvmMigrationVolumePlacement svmMigrationVolumePlacement = (SvmMigrationVolumePlacement) o;
        return Objects.equals(this.aggregates, svmMigrationVolumePlacement.aggregates) &&
            Objects.equals(this.volumeAggregatePairs, svmMigrationVolumePlacement.volumeAggregatePairs);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(aggregates, volumeAggregatePairs);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SvmMigrationVolumePlacement {\n");
        
        sb.append("    aggregates: ").append(toIndentedString(aggregates)).append("\n");
        sb.append("    volumeAggregatePairs: ").append(toIndentedString(volumeAggregatePairs)).append("\n");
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
        // Indents every line after the first, e.g. "a\nb" becomes "a\n    b", so nested output
        // lines up under its field label.
        return o.toString().replace("\n", "\n    ");
    }

}
