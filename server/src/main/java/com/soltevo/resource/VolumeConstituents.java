package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VolumeConstituents implements Serializable
{
	public static Class naSchema = VolumeConstituents.class;
	
	@Expose
	@SerializedName("aggregates")
	private VolumeAggregates aggregates;

	@Expose
	@SerializedName("movement")
	private VolumeMovement movement;

	@Expose
	@SerializedName("name")
	private String name;

	@Expose
	@SerializedName("space")
	private VolumeSpace space;

	/**
	 * Fields that are allowed in GET calls
	 * @return List of fields
	 */
	protected List<String> getGettableField(){
		// Field names here are the Java names, which match the JSON names for this class.
		ArrayList<String> gettableFields = new ArrayList<>();
		gettableFields.add("aggregates");
		gettableFields.add("movement");
		gettableFields.add("name");
		gettableFields.add("space");
		
		return gettableFields;
	}


	/**
	 * Fields that are allowed in POST calls
	 * @return List of fields
	 */
	protected List<String> getPostableField(){
		// Name is read-only, so it is the one gettable field left out of POST and PATCH.
		ArrayList<String> postableFields = new ArrayList<>();
		postableFields.add("aggregates");
		postableFields.add("movement");
		postableFields.add("space");
		
		return postableFields;
	}
	
	/**
	 * Fields that are allowed in PATCH calls
	 * @return List of fields
	 */
	protected List<String> getPatchableField(){
		ArrayList<String> patchableFields = new ArrayList<>();
		patchableFields.add("aggregates");
		patchableFields.add("movement");
		patchableFields.add("space");
		
		return patchableFields;
	}
	
	public VolumeConstituents withAggregates(VolumeAggregates aggregates) {
		this.aggregates = aggregates;
		return this;
	}
	
	
	/**
	* Specifies the aggregate that hosts this constituent volume of the FlexGroup. This property is equivalent to flexgroup-info.volumes.aggr-name in the classic ONTAP.
	*
	*@return VolumeAggregates
	*
	*/
	public VolumeAggregates getAggregates(){
	    return aggregates;
	}
	
	
	/**
	* Specifies the aggregate that hosts this constituent volume of the FlexGroup. This property is equivalent to flexgroup-info.volumes.aggr-name in the classic ONTAP.
	*
	*@param aggregates
	*
	*/
	public void setAggregates(VolumeAggregates aggregates){
	    this.aggregates = aggregates;
	}

	public VolumeConstituents withMovement(VolumeMovement movement) {
		this.movement = movement;
		return this;
	}
	
	
	/**
	* Specifies the state of the constituent volume of the FlexGroup volume when used to get the status of move operation. This property is equivalent to flexgroup-status.volumes.state in the classic ONTAP.
	*
	*@return VolumeMovement
	*
	*/
	public VolumeMovement getMovement(){
	    return movement;
	}
	
	
	/**
	* Specifies the state of the constituent volume of the FlexGroup volume when used to get the status of move operation. This property is equivalent to flexgroup-status.volumes.state in the classic ONTAP.
	*
	*@param movement
	*
	*/
	public void setMovement(VolumeMovement movement){
	    this.movement = movement;
	}

	public VolumeConstituents withName(String name) {
		this.name = name;
		return this;
	}
	
	
	/**
	* R/O - Name of the constituent for this FlexGroup volume.
	*
	*@return String
	*
	*/
	public String getName(){
	    return name;
	}
	
	
	/**
	* R/O - Name of the constituent for this FlexGroup volume.
	*
	*@param name
	*
	*/
	public void setName(String name){
	    this.name = name;
	}

	public VolumeConstituents withSpace(VolumeSpace space) {
		this.space = space;
		return this;
	}
	
	
	/**
	* This property is equivalent to flexgroup-space-info in the classic ONTAP.
	*
	*@return VolumeSpace
	*
	*/
	public VolumeSpace getSpace(){
	    return space;
	}
	
	
	/**
	* This property is equivalent to flexgroup-space-info in the classic ONTAP.
	*
	*@param space
	*
	*/
	public void setSpace(VolumeSpace space){
	    this.space = space;
	}
	
	/*
	* To copy a VolumeConstituents object
	*
	*@param resourceA target
	*@param resourceB source
	*
	*/
	public static void copyFields(VolumeConstituents resourceA, VolumeConstituents resourceB)
	{
		if(resourceA == null)
			resourceA = new VolumeConstituents();
			
		// A null source fails this check, so the target is left unchanged.
		if(resourceA instanceof VolumeConstituents && resourceB instanceof VolumeConstituents){
			VolumeConstituents volumeConstituentsA = resourceA;
			VolumeConstituents volumeConstituentsB = resourceB;	
			// The setter below replaces the target's aggregates with the source's instance, so
			// both share it after the copy.
			VolumeAggregates.copyFields(volumeConstituentsA.getAggregates(), volumeConstituentsB.getAggregates());
			volumeConstituentsA.setAggregates(volumeConstituentsB.getAggregates());
			// As with aggregates, the target ends up sharing the source's VolumeMovement instance.
			VolumeMovement.copyFields(volumeConstituentsA.getMovement(), volumeConstituentsB.getMovement());
			volumeConstituentsA.setMovement(volumeConstituentsB.getMovement());
			// A null name in the source clears the target's name.
			volumeConstituentsA.setName(volumeConstituentsB.getName());
			// As with aggregates, the target ends up sharing the source's VolumeSpace instance.
			VolumeSpace.copyFields(volumeConstituentsA.getSpace(), volumeConstituentsB.getSpace());
			volumeConstituentsA.setSpace(volumeConstituentsB.getSpace());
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
		VolumeConstituents volumeConstituents = (VolumeConstituents) o;
		// All four fields take part; nested objects are compared through their own equals.
		return Objects.equals(aggregates, volumeConstituents.aggregates) &&
			Objects.equals(movement, volumeConstituents.movement) &&
			Objects.equals(name, volumeConstituents.name) &&
			Objects.equals(space, volumeConstituents.space);
	}

	@Override 
	public int hashCode(){
		// Built from the same fields as equals to keep the hash contract.
		return Objects.hash(aggregates, movement, name, space);
	}

	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("class VolumeConstituents {\n");

		sb.append("    aggregates: ").append(toIndentedString(aggregates)).append("\n");
		sb.append("    movement: ").append(toIndentedString(movement)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    space: ").append(toIndentedString(space)).append("\n");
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
		// Keeps nested multi-line output indented under its field label.
		return o.toString().replace("\n", "\n    ");
	}
	

}
