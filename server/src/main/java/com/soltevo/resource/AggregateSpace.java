package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Space usage of the aggregate.
 */
public class AggregateSpace implements Serializable {
    /**
     * Holds this class's own Class object, exposed as a public static value.
     */
    public static Class naSchema = AggregateSpace.class; 


    @Expose
    @SerializedName ("block_storage")
    private AggregateSpaceBlockStorage blockStorage;
    

    @Expose
    @SerializedName ("cloud_storage")
    private AggregateSpaceCloudStorage cloudStorage;
    

    @Expose
    @SerializedName ("efficiency")
    private AggrSpaceEfficiency efficiency;
    

    @Expose
    @SerializedName ("efficiency_without_snapshots")
    private SpaceEfficiency efficiencyWithoutSnapshots;
    

    @Expose
    @SerializedName ("efficiency_without_snapshots_flexclones")
    private SpaceEfficiency efficiencyWithoutSnapshotsFlexclones;
    

    @Expose
    @SerializedName ("footprint")
    private Long footprint;
    

    @Expose
    @SerializedName ("snapshot")
    private AggregateSpaceSnapshot snapshot;
    

    protected List<String> getGettableField() {
    	ArrayList<String> gettableFields = new ArrayList<String>();
        
        gettableFields.add("blockStorage");
        gettableFields.add("cloudStorage");
        gettableFields.add("efficiency");
        gettableFields.add("efficiencyWithoutSnapshots");
        gettableFields.add("efficiencyWithoutSnapshotsFlexclones");
        gettableFields.add("footprint");
        gettableFields.add("snapshot");
    	
    	return gettableFields;
    }

    /**
     * Footprint is left out here and in the patchable list, so it appears only among the gettable
     * fields. If a field is added to this class, decide separately for each of the three lists
     * whether it belongs.
     */
    protected List<String> getPostableField() {
    	ArrayList<String> postableFields = new ArrayList<String>();
        
        postableFields.add("blockStorage");
        postableFields.add("cloudStorage");
        postableFields.add("efficiency");
        postableFields.add("efficiencyWithoutSnapshots");
        postableFields.add("efficiencyWithoutSnapshotsFlexclones");
        postableFields.add("snapshot");
    	
    	return postableFields;
    }

    /**
     * This list matches the postable list: every field except footprint.
     */
    protected List<String> getPatchableField() {
    	ArrayList<String> patchableFields = new ArrayList<String>();
        
        patchableFields.add("blockStorage");
        patchableFields.add("cloudStorage");
        patchableFields.add("efficiency");
        patchableFields.add("efficiencyWithoutSnapshots");
        patchableFields.add("efficiencyWithoutSnapshotsFlexclones");
        patchableFields.add("snapshot");
    	
    	return patchableFields;
    }

    public AggregateSpace withBlockStorage(AggregateSpaceBlockStorage blockStorage) {
        this.blockStorage = blockStorage;
        return this;
    }

   /**
     * Block storage space usage of the aggregate.
     *
     * @return blockStorage
     */
    public AggregateSpaceBlockStorage getBlockStorage() {
        return blockStorage;
    }

    /**
     * Block storage space usage of the aggregate.
     *
     */
    public void setBlockStorage(AggregateSpaceBlockStorage blockStorage) {
        this.blockStorage = blockStorage;
    }
    
    public AggregateSpace withCloudStorage(AggregateSpaceCloudStorage cloudStorage) {
        this.cloudStorage = cloudStorage;
        return this;
    }

   /**
     * Cloud storage space usage of the aggregate.
     *
     * @return cloudStorage
     */
    public AggregateSpaceCloudStorage getCloudStorage() {
        return cloudStorage;
    }

    /**
     * Cloud storage space usage of the aggregate.
     *
     */
    public void setCloudStorage(AggregateSpaceCloudStorage cloudStorage) {
        this.cloudStorage = cloudStorage;
    }
    
    public AggregateSpace withEfficiency(AggrSpaceEfficiency efficiency) {
        this.efficiency = efficiency;
        return this;
    }

   /**
     * Efficiency statistics of the aggregate.
     *
     * @return efficiency
     */
    public AggrSpaceEfficiency getEfficiency() {
        return efficiency;
    }

    /**
     * Efficiency statistics of the aggregate.
     *
     */
    public void setEfficiency(AggrSpaceEfficiency efficiency) {
        this.efficiency = efficiency;
    }
    
    public AggregateSpace withEfficiencyWithoutSnapshots(SpaceEfficiency efficiencyWithoutSnapshots) {
        this.efficiencyWithoutSnapshots = efficiencyWithoutSnapshots;
        return this;
    }

   /**
     * Efficiency statistics of the aggregate, not counting the storage efficiency of snapshots.
     *
     * @return efficiencyWithoutSnapshots
     */
    public SpaceEfficiency getEfficiencyWithoutSnapshots() {
        return efficiencyWithoutSnapshots;
    }

    /**
     * Efficiency statistics of the aggregate, not counting the storage efficiency of snapshots.
     *
     */
    public void setEfficiencyWithoutSnapshots(SpaceEfficiency efficiencyWithoutSnapshots) {
        this.efficiencyWithoutSnapshots = efficiencyWithoutSnapshots;
    }
    
    public AggregateSpace withEfficiencyWithoutSnapshotsFlexclones(SpaceEfficiency efficiencyWithoutSnapshotsFlexclones) {
        this.efficiencyWithoutSnapshotsFlexclones = efficiencyWithoutSnapshotsFlexclones;
        return this;
    }

   /**
     * Efficiency statistics of the aggregate, not counting the storage efficiency of snapshots and FlexClone volumes.
     *
     * @return efficiencyWithoutSnapshotsFlexclones
     */
    public SpaceEfficiency getEfficiencyWithoutSnapshotsFlexclones() {
        return efficiencyWithoutSnapshotsFlexclones;
    }

    /**
     * Efficiency statistics of the aggregate, not counting the storage efficiency of snapshots and FlexClone volumes.
     *
     */
    public void setEfficiencyWithoutSnapshotsFlexclones(SpaceEfficiency efficiencyWithoutSnapshotsFlexclones) {
        this.efficiencyWithoutSnapshotsFlexclones = efficiencyWithoutSnapshotsFlexclones;
    }
    
    public AggregateSpace withFootprint(Long footprint) {
        this.footprint = footprint;
        return this;
    }

   /**
     * @return footprint
     */
    public Long getFootprint() {
        return footprint;
    }

    public void setFootprint(Long footprint) {
        this.footprint = footprint;
    }
    
    public AggregateSpace withSnapshot(AggregateSpaceSnapshot snapshot) {
        this.snapshot = snapshot;
        return this;
    }

   /**
     * Space usage of the aggregate by snapshot copies.
     *
     * @return snapshot
     */
    public AggregateSpaceSnapshot getSnapshot() {
        return snapshot;
    }

    /**
     * Space usage of the aggregate by snapshot copies.
     *
     */
    public void setSnapshot(AggregateSpaceSnapshot snapshot) {
        this.snapshot = snapshot;
    }
    
   /**
    * Copies the field values of one resource to another.
    * @param setterResource - Resource on which setters are to be invoked.
    * @param getterResource - Resource on which getters are to be invoked and their values copied over to setterResource.
    */
	public static void copyFields(AggregateSpace setterResource, AggregateSpace getterResource) {
		// A null target is replaced only in this local variable. The caller's reference stays
		// null, and the copied values are reachable only inside this call.
		if (setterResource == null) {
			setterResource = new AggregateSpace();
		}

		// This is false when getterResource is null, so a null source copies nothing and leaves
		// the target as it was.
		if (setterResource instanceof AggregateSpace && getterResource instanceof AggregateSpace) {
			AggregateSpace uSetterResource = setterResource;
			AggregateSpace uGetterResource = getterResource;

			// The nested copy runs first, then the setter is pointed at the getter's own nested
			// object. Afterwards both resources share that object, so a later change made through
			// either one shows in both. The same pattern repeats for each nested field below.
			AggregateSpaceBlockStorage.copyFields(uSetterResource.getBlockStorage(), uGetterResource.getBlockStorage());
			uSetterResource.setBlockStorage(uGetterResource.getBlockStorage());

			AggregateSpaceCloudStorage.copyFields(uSetterResource.getCloudStorage(), uGetterResource.getCloudStorage());
			uSetterResource.setCloudStorage(uGetterResource.getCloudStorage());

			AggrSpaceEfficiency.copyFields(uSetterResource.getEfficiency(), uGetterResource.getEfficiency());
			uSetterResource.setEfficiency(uGetterResource.getEfficiency());

			SpaceEfficiency.copyFields(uSetterResource.getEfficiencyWithoutSnapshots(),
					uGetterResource.getEfficiencyWithoutSnapshots());
			uSetterResource.setEfficiencyWithoutSnapshots(uGetterResource.getEfficiencyWithoutSnapshots());

			SpaceEfficiency.copyFields(uSetterResource.getEfficiencyWithoutSnapshotsFlexclones(),
					uGetterResource.getEfficiencyWithoutSnapshotsFlexclones());
			uSetterResource.setEfficiencyWithoutSnapshotsFlexclones(uGetterResource.getEfficiencyWithoutSnapshotsFlexclones());

			// Footprint is a plain Long with no nested structure, so its value is assigned
			// directly and there is no inner copyFields call.
			uSetterResource.setFootprint(uGetterResource.getFootprint());

			AggregateSpaceSnapshot.copyFields(uSetterResource.getSnapshot(), uGetterResource.getSnapshot());
			uSetterResource.setSnapshot(uGetterResource.getSnapshot());

		}
	}

   /**
    * Overrides equals operator to compare field values of two AggregateSpace instances.
    * @param o - Object to be compared with.
    */
    @Override
    public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// The exact-class comparison means an instance of a subclass is never equal to a plain
		// AggregateSpace, even when every field matches.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AggregateSpace aggregatespace = (AggregateSpace) o;
		// Objects.equals treats two null fields as equal, so two empty instances compare equal.
		return Objects.equals(this.blockStorage, aggregatespace.blockStorage)
				&& Objects.equals(this.cloudStorage, aggregatespace.cloudStorage)
				&& Objects.equals(this.efficiency, aggregatespace.efficiency)
				&& Objects.equals(this.efficiencyWithoutSnapshots, aggregatespace.efficiencyWithoutSnapshots)
				&& Objects.equals(this.efficiencyWithoutSnapshotsFlexclones,
						aggregatespace.efficiencyWithoutSnapshotsFlexclones)
				&& Objects.equals(this.footprint, aggregatespace.footprint)
				&& Objects.equals(this.snapshot, aggregatespace.snapshot);
	}

   /**
    * Overrides hashCode operator to generate hash code for this instance based on its field values.
    */
    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares. The two methods must stay in step, or
        // equal objects could land in different hash buckets.
        return Objects.hash(blockStorage, cloudStorage, efficiency, efficiencyWithoutSnapshots, efficiencyWithoutSnapshotsFlexclones, footprint, snapshot); 
    }

   /**
    * Overrides toString method of object to display instance field values.
    */
    @Override
    public String toString() {

    	// Nested objects are printed through toIndentedString, so their multi-line output lines up
    	// under the field name.
    	StringBuilder sb = new StringBuilder();
    	sb.append("class AggregateSpace {\n");
        
        sb.append("    blockStorage: ").append(toIndentedString(blockStorage)).append("\n");
        sb.append("    cloudStorage: ").append(toIndentedString(cloudStorage)).append("\n");
        sb.append("    efficiency: ").append(toIndentedString(efficiency)).append("\n");
        sb.append("    efficiencyWithoutSnapshots: ").append(toIndentedString(efficiencyWithoutSnapshots)).append("\n");
        sb.append("    efficiencyWithoutSnapshotsFlexclones: ").append(toIndentedString(efficiencyWithoutSnapshotsFlexclones)).append("\n");
        sb.append("    footprint: ").append(toIndentedString(footprint)).append("\n");
        sb.append("    snapshot: ").append(toIndentedString(snapshot)).append("\n");
    	
    	sb.append("}");
    	return sb.toString();
    }

   /**
    * Indents each following line of the supplied object's string form by four spaces.
    * @param o - Object to be indented.
    *
    * @return Indented string representation of the given object.
    */
    private String toIndentedString(Object o) {
		// A null field prints as the text "null" rather than throwing.
		if (o == null) {
			return "null";
		}
		// Only the lines after the first get the extra indent, because the first line is appended
		// after the label. For example, "a\nb" becomes "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}
}
