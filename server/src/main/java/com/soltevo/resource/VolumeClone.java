package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VolumeClone implements Serializable
{
	/**
	 * Lets callers look up the schema class of this resource through a static field.
	 */
	public static Class naSchema = VolumeClone.class;
	
	@Expose
	@SerializedName("inherited_physical_used")
	private Long inheritedPhysicalUsed;

	@Expose
	@SerializedName("inherited_savings")
	private Long inheritedSavings;

	@Expose
	@SerializedName("is_flexclone")
	private Boolean isFlexclone;

	@Expose
	@SerializedName("parent_snapshot")
	private Snapshot parentSnapshot;

	@Expose
	@SerializedName("parent_svm")
	private Svm parentSvm;

	@Expose
	@SerializedName("parent_volume")
	private Volume parentVolume;

	@Expose
	@SerializedName("split_complete_percent")
	private Long splitCompletePercent;

	@Expose
	@SerializedName("split_estimate")
	private Long splitEstimate;

	@Expose
	@SerializedName("split_initiated")
	private Boolean splitInitiated;

	/**
	 * Fields that are allowed in GET calls
	 * @return List of fields
	 */
	protected List<String> getGettableField(){
		// Entries use Java field names with dotted paths into nested objects, not the snake_case
		// JSON names from @SerializedName.
		ArrayList<String> gettableFields = new ArrayList<>();
		gettableFields.add("inheritedPhysicalUsed");
		gettableFields.add("inheritedSavings");
		gettableFields.add("isFlexclone");
		gettableFields.add("parentSnapshot.links");
		gettableFields.add("parentSnapshot.name");
		gettableFields.add("parentSnapshot.uuid");
		gettableFields.add("parentSvm.links");
		gettableFields.add("parentSvm.name");
		gettableFields.add("parentSvm.uuid");
		gettableFields.add("parentVolume.links");
		gettableFields.add("parentVolume.name");
		gettableFields.add("parentVolume.uuid");
		gettableFields.add("splitCompletePercent");
		gettableFields.add("splitEstimate");
		gettableFields.add("splitInitiated");
		
		return gettableFields;
	}


	/**
	 * Fields that are allowed in POST calls
	 * @return List of fields
	 */
	protected List<String> getPostableField(){
		// Nested parents are listed by name and uuid only; their links stay out of POST bodies
		// because they are only returned on GET.
		ArrayList<String> postableFields = new ArrayList<>();
		postableFields.add("isFlexclone");
		postableFields.add("parentSnapshot.name");
		postableFields.add("parentSnapshot.uuid");
		postableFields.add("parentSvm.name");
		postableFields.add("parentSvm.uuid");
		postableFields.add("parentVolume.name");
		postableFields.add("parentVolume.uuid");
		postableFields.add("splitInitiated");
		
		return postableFields;
	}
	
	/**
	 * Fields that are allowed in PATCH calls
	 * @return List of fields
	 */
	protected List<String> getPatchableField(){
		// Only the parent snapshot and splitInitiated may change after creation; the parent SVM
		// and volume are fixed.
		ArrayList<String> patchableFields = new ArrayList<>();
		patchableFields.add("parentSnapshot.name");
		patchableFields.add("parentSnapshot.uuid");
		patchableFields.add("splitInitiated");
		
		return patchableFields;
	}
	
	public VolumeClone withInheritedPhysicalUsed(Long inheritedPhysicalUsed) {
		this.inheritedPhysicalUsed = inheritedPhysicalUsed;
		return this;
	}
	
	
	/**
	* R/O - This field indicates the amount of space in bytes required for the clone to function. This is the space which was present in the parent at the time of cloning and may include space used by both the parent and clone.
	*
	*@return Long
	*
	*/
	public Long getInheritedPhysicalUsed(){
	    return inheritedPhysicalUsed;
	}
	
	
	/**
	* R/O - This field indicates the amount of space in bytes required for the clone to function. This is the space which was present in the parent at the time of cloning and may include space used by both the parent and clone.
	*
	*@param inheritedPhysicalUsed
	*
	*/
	public void setInheritedPhysicalUsed(Long inheritedPhysicalUsed){
	    this.inheritedPhysicalUsed = inheritedPhysicalUsed;
	}

	public VolumeClone withInheritedSavings(Long inheritedSavings) {
		this.inheritedSavings = inheritedSavings;
		return this;
	}
	
	
	/**
	* R/O - This field indicates the amount of storage space in bytes shared between the parent and the clone a result of storage efficiencies.
	*
	*@return Long
	*
	*/
	public Long getInheritedSavings(){
	    return inheritedSavings;
	}
	
	
	/**
	* R/O - This field indicates the amount of storage space in bytes shared between the parent and the clone a result of storage efficiencies.
	*
	*@param inheritedSavings
	*
	*/
	public void setInheritedSavings(Long inheritedSavings){
	    this.inheritedSavings = inheritedSavings;
	}

	public VolumeClone withIsFlexclone(Boolean isFlexclone) {
		this.isFlexclone = isFlexclone;
		return this;
	}
	
	
	/**
	* POST - If you want to create a FlexClone volume, you have to set this field to "true" and also set the clone.parent_snapshot.uuid or clone.parent_snapshot.name fields to the name of the snapshot on the source volume, from where you want to create the clone.<br>\nGET - Indicates if the volume is a FlexClone volume or not. This value is false if the volume is not a FlexClone volume.
	*
	*@return Boolean
	*
	*/
	public Boolean isIsFlexclone(){
	    return isFlexclone;
	}
	
	
	/**
	* POST - If you want to create a FlexClone volume, you have to set this field to "true" and also set the clone.parent_snapshot.uuid or clone.parent_snapshot.name fields to the name of the snapshot on the source volume, from where you want to create the clone.<br>\nGET - Indicates if the volume is a FlexClone volume or not. This value is false if the volume is not a FlexClone volume.
	*
	*@param isFlexclone
	*
	*/
	public void setIsFlexclone(Boolean isFlexclone){
	    this.isFlexclone = isFlexclone;
	}

	public VolumeClone withParentSnapshot(Snapshot parentSnapshot) {
		this.parentSnapshot = parentSnapshot;
		return this;
	}
	
	
	/**
	* Snapshot object.
	*
	*@return Snapshot
	*
	*/
	public Snapshot getParentSnapshot(){
	    return parentSnapshot;
	}
	
	
	/**
	* Snapshot object.
	*
	*@param parentSnapshot
	*
	*/
	public void setParentSnapshot(Snapshot parentSnapshot){
	    this.parentSnapshot = parentSnapshot;
	}

	public VolumeClone withParentSvm(Svm parentSvm) {
		this.parentSvm = parentSvm;
		return this;
	}
	
	
	/**
	* The SVM in which the clone is created. This defaults to the parent volume SVM.
	*
	*@return Svm
	*
	*/
	public Svm getParentSvm(){
	    return parentSvm;
	}
	
	
	/**
	* The SVM in which the clone is created. This defaults to the parent volume SVM.
	*
	*@param parentSvm
	*
	*/
	public void setParentSvm(Svm parentSvm){
	    this.parentSvm = parentSvm;
	}

	public VolumeClone withParentVolume(Volume parentVolume) {
		this.parentVolume = parentVolume;
		return this;
	}
	
	
	/**
	* The source volume from which this clone has been created.
	*
	*@return Volume
	*
	*/
	public Volume getParentVolume(){
	    return parentVolume;
	}
	
	
	/**
	* The source volume from which this clone has been created.
	*
	*@param parentVolume
	*
	*/
	public void setParentVolume(Volume parentVolume){
	    this.parentVolume = parentVolume;
	}

	public VolumeClone withSplitCompletePercent(Long splitCompletePercent) {
		this.splitCompletePercent = splitCompletePercent;
		return this;
	}
	
	
	/**
	* The completion percentage for clone split operation.
	*
	*@return Long
	*
	*/
	public Long getSplitCompletePercent(){
	    return splitCompletePercent;
	}
	
	
	/**
	* The completion percentage for clone split operation.
	*
	*@param splitCompletePercent
	*
	*/
	public void setSplitCompletePercent(Long splitCompletePercent){
	    this.splitCompletePercent = splitCompletePercent;
	}

	public VolumeClone withSplitEstimate(Long splitEstimate) {
		this.splitEstimate = splitEstimate;
		return this;
	}
	
	
	/**
	* R/O - The estimated space required (in bytes) to complete the clone split operation.
	*
	*@return Long
	*
	*/
	public Long getSplitEstimate(){
	    return splitEstimate;
	}
	
	
	/**
	* R/O - The estimated space required (in bytes) to complete the clone split operation.
	*
	*@param splitEstimate
	*
	*/
	public void setSplitEstimate(Long splitEstimate){
	    this.splitEstimate = splitEstimate;
	}

	public VolumeClone withSplitInitiated(Boolean splitInitiated) {
		this.splitInitiated = splitInitiated;
		return this;
	}
	
	
	/**
	* If the volume is a FlexClone, it is a score-boarding system that tracks if a FlexClone is being split from the parent. If this field does not exist, it means that the volume is not a clone.
	*
	*@return Boolean
	*
	*/
	public Boolean isSplitInitiated(){
	    return splitInitiated;
	}
	
	
	/**
	* If the volume is a FlexClone, it is a score-boarding system that tracks if a FlexClone is being split from the parent. If this field does not exist, it means that the volume is not a clone.
	*
	*@param splitInitiated
	*
	*/
	public void setSplitInitiated(Boolean splitInitiated){
	    this.splitInitiated = splitInitiated;
	}
	
	/*
	* To copy a VolumeClone object
	*
	*@param resourceA target
	*@param resourceB source
	*
	*/
	public static void copyFields(VolumeClone resourceA, VolumeClone resourceB)
	{
		if(resourceA == null)
			resourceA = new VolumeClone();
			
		// A null source fails this instanceof test, so nothing is copied and the target keeps its
		// values.
		if(resourceA instanceof VolumeClone && resourceB instanceof VolumeClone){
			VolumeClone volumeCloneA = resourceA;
			VolumeClone volumeCloneB = resourceB;	
			// Scalar wrappers are copied as they are, so a null in the source overwrites a set
			// value in the target.
			volumeCloneA.setInheritedPhysicalUsed(volumeCloneB.getInheritedPhysicalUsed());
			volumeCloneA.setInheritedSavings(volumeCloneB.getInheritedSavings());
			volumeCloneA.setIsFlexclone(volumeCloneB.isIsFlexclone());
			// The nested copy runs first, but the setter below then points the target at the
			// source's own Snapshot, so both objects share it afterwards.
			Snapshot.copyFields(volumeCloneA.getParentSnapshot(), volumeCloneB.getParentSnapshot());
			// After this the target and source hold the same Snapshot instance; changing one
			// changes the other.
			volumeCloneA.setParentSnapshot(volumeCloneB.getParentSnapshot());
			// As with the snapshot, the target ends up sharing the source's Svm instance once the
			// setter below runs.
			Svm.copyFields(volumeCloneA.getParentSvm(), volumeCloneB.getParentSvm());
			volumeCloneA.setParentSvm(volumeCloneB.getParentSvm());
			// As with the snapshot, the target ends up sharing the source's Volume instance once
			// the setter below runs.
			Volume.copyFields(volumeCloneA.getParentVolume(), volumeCloneB.getParentVolume());
			volumeCloneA.setParentVolume(volumeCloneB.getParentVolume());
			volumeCloneA.setSplitCompletePercent(volumeCloneB.getSplitCompletePercent());
			volumeCloneA.setSplitEstimate(volumeCloneB.getSplitEstimate());
			volumeCloneA.setSplitInitiated(volumeCloneB.isSplitInitiated());
		}
		
	}

	@Override
	public boolean equals(Object o){
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		VolumeClone volumeClone = (VolumeClone) o;
		// Every field takes part, including the nested parent objects, which are compared through
		// their own equals.
		return Objects.equals(inheritedPhysicalUsed, volumeClone.inheritedPhysicalUsed) &&
			Objects.equals(inheritedSavings, volumeClone.inheritedSavings) &&
			Objects.equals(isFlexclone, volumeClone.isFlexclone) &&
			Objects.equals(parentSnapshot, volumeClone.parentSnapshot) &&
			Objects.equals(parentSvm, volumeClone.parentSvm) &&
			Objects.equals(parentVolume, volumeClone.parentVolume) &&
			Objects.equals(splitCompletePercent, volumeClone.splitCompletePercent) &&
			Objects.equals(splitEstimate, volumeClone.splitEstimate) &&
			Objects.equals(splitInitiated, volumeClone.splitInitiated);
	}

	@Override 
	public int hashCode(){
		// Uses the same fields as equals, so equal objects always hash alike.
		return Objects.hash(inheritedPhysicalUsed, inheritedSavings, isFlexclone, parentSnapshot, parentSvm, parentVolume, splitCompletePercent, splitEstimate, splitInitiated);
	}

	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("class VolumeClone {\n");

		sb.append("    inheritedPhysicalUsed: ").append(toIndentedString(inheritedPhysicalUsed)).append("\n");
		sb.append("    inheritedSavings: ").append(toIndentedString(inheritedSavings)).append("\n");
		sb.append("    isFlexclone: ").append(toIndentedString(isFlexclone)).append("\n");
		sb.append("    parentSnapshot: ").append(toIndentedString(parentSnapshot)).append("\n");
		sb.append("    parentSvm: ").append(toIndentedString(parentSvm)).append("\n");
		sb.append("    parentVolume: ").append(toIndentedString(parentVolume)).append("\n");
		sb.append("    splitCompletePercent: ").append(toIndentedString(splitCompletePercent)).append("\n");
		sb.append("    splitEstimate: ").append(toIndentedString(splitEstimate)).append("\n");
		sb.append("    splitInitiated: ").append(toIndentedString(splitInitiated)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	* Convert the given object to string with each line indented by 4 spaces (except the first line).
	*/
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Indents continuation lines so nested objects' multi-line output stays aligned under this
		// field.
		return o.toString().replace("\n", "\n    ");
	}
	

}
