package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("all")
public class VolumeSnapmirrorDestinations implements Serializable
{

	/*
	    gettableField : isCloud,isOntap
	    postableField : 
	    patchableField : 
	*/
	public static Class naSchema = VolumeSnapmirrorDestinations.class;
	/**
	 *  Determines if a cloud SnapMirror relationship exists for the volume.
	 */
	@SerializedName("is_cloud")
	@Expose
	private Boolean isCloud;
	/**
	 *  Determines if an ONTAP SnapMirror relationship exists for the volume.
	 */
	@SerializedName("is_ontap")
	@Expose
	private Boolean isOntap;

	protected List<String> getGettableField()
	{
		ArrayList<String> gettableFields = new ArrayList<>();
		gettableFields.add("isCloud");
		gettableFields.add("isOntap");
		return gettableFields;
	}

	/**
	 * Empty on purpose: isCloud and isOntap are readable only and are never sent on POST or PATCH.
	 */
	protected List<String> getPostableField()
	{
		return new ArrayList<>();
	}

	/**
	 * Also empty, so nothing in this object can be patched.
	 */
	protected List<String> getPatchableField()
	{
		return new ArrayList<>();
	}

	/**
	 *  Determines if a cloud SnapMirror relationship exists for the volume.
	 *  @return this
	 */
	public VolumeSnapmirrorDestinations withIsCloud(Boolean isCloud)
	{
		this.isCloud = isCloud;
		return this;
	}

	/**
	 *  Determines if a cloud SnapMirror relationship exists for the volume.
	 *  @return isCloud
	 */
	public Boolean isIsCloud()
	{
		return this.isCloud;
	}

	/**
	 *  Determines if a cloud SnapMirror relationship exists for the volume.
	 */
	public void setIsCloud(Boolean isCloud)
	{
		this.isCloud = isCloud;
	}
	/**
	 *  Determines if an ONTAP SnapMirror relationship exists for the volume.
	 *  @return this
	 */
	public VolumeSnapmirrorDestinations withIsOntap(Boolean isOntap)
	{
		this.isOntap = isOntap;
		return this;
	}

	/**
	 *  Determines if an ONTAP SnapMirror relationship exists for the volume.
	 *  @return isOntap
	 */
	public Boolean isIsOntap()
	{
		return this.isOntap;
	}

	/**
	 *  Determines if an ONTAP SnapMirror relationship exists for the volume.
	 */
	public void setIsOntap(Boolean isOntap)
	{
		this.isOntap = isOntap;
	}

	/**
	 *  copy fields from resourceB to resourceA
	 *  @param resourceA VolumeSnapmirrorDestinations
	 *  @param resourceB VolumeSnapmirrorDestinations
	 */
	public static void copyFields(VolumeSnapmirrorDestinations resourceA, VolumeSnapmirrorDestinations resourceB)
	{
		if (resourceA == null) {
			resourceA = new VolumeSnapmirrorDestinations();
		}
		if (resourceA instanceof VolumeSnapmirrorDestinations && resourceB instanceof VolumeSnapmirrorDestinations) {
			VolumeSnapmirrorDestinations localResourceA = resourceA;
			VolumeSnapmirrorDestinations localResourceB = resourceB;
			// A null in resourceB clears the matching flag in resourceA; values are never merged.
			localResourceA.setIsCloud(localResourceB.isIsCloud());
			localResourceA.setIsOntap(localResourceB.isIsOntap());
		}
	}

	/** 
	 * Equals method for the class fields
	 */
	@Override
	public boolean equals(Object other)
	{
		if (this == other) {
			return true;
		}
		if (other == null || getClass() != other.getClass()) {
			return false;
		}
		VolumeSnapmirrorDestinations volumeSnapmirrorDestinations = (VolumeSnapmirrorDestinations)other;
		// Both Boolean flags are compared null-safely, so an unset flag equals only another unset
		// flag, not false.
		return Objects.equals(isCloud, volumeSnapmirrorDestinations.isCloud) && Objects.equals(isOntap, volumeSnapmirrorDestinations.isOntap);
	}

	/** 
	 * Hashcode method for the class fields
	 */
	@Override
	public int hashCode()
	{
		return Objects.hash(isCloud, isOntap);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("class VolumeSnapmirrorDestinations {\n");
		sb.append("    isCloud: ").append(toIndentedString(isCloud)).append("\n");
		sb.append("    isOntap: ").append(toIndentedString(isOntap)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 *  Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(Object o)
	{
		// Returns the text "null" for unset flags, which keeps toString free of exceptions.
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
