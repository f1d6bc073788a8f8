package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("all")
public class VolumeSnapmirror implements Serializable
{

	/*
	    gettableField : destinations,isProtected
	    postableField : destinations
	    patchableField : destinations
	*/
	public static Class naSchema = VolumeSnapmirror.class;
	/**
	 * Nested flags that tell which kinds of SnapMirror relationship exist. It is null when the
	 * JSON has no destinations key.
	 */
	@SerializedName("destinations")
	@Expose
	private VolumeSnapmirrorDestinations destinations;
	/**
	 *  Determines whether there are any SnapMirror relationships for this volume.
	 */
	@SerializedName("is_protected")
	@Expose
	private Boolean isProtected;

	protected List<String> getGettableField()
	{
		ArrayList<String> gettableFields = new ArrayList<>();
		gettableFields.add("destinations");
		gettableFields.add("isProtected");
		return gettableFields;
	}

	/**
	 * isProtected is left out of the postable and patchable lists, so it is readable only. Only
	 * destinations may be sent.
	 */
	protected List<String> getPostableField()
	{
		ArrayList<String> postableFields = new ArrayList<>();
		postableFields.add("destinations");
		return postableFields;
	}

	protected List<String> getPatchableField()
	{
		ArrayList<String> patchableFields = new ArrayList<>();
		patchableFields.add("destinations");
		return patchableFields;
	}

	public VolumeSnapmirror withDestinations(VolumeSnapmirrorDestinations destinations)
	{
		this.destinations = destinations;
		return this;
	}

	public VolumeSnapmirrorDestinations getDestinations()
	{
		return this.destinations;
	}

	public void setDestinations(VolumeSnapmirrorDestinations destinations)
	{
		this.destinations = destinations;
	}
	/**
	 *  Determines whether there are any SnapMirror relationships for this volume.
	 *  @return this
	 */
	public VolumeSnapmirror withIsProtected(Boolean isProtected)
	{
		this.isProtected = isProtected;
		return this;
	}

	/**
	 *  Determines whether there are any SnapMirror relationships for this volume.
	 *  @return isProtected
	 */
	public Boolean isIsProtected()
	{
		return this.isProtected;
	}

	/**
	 *  Determines whether there are any SnapMirror relationships for this volume.
	 */
	public void setIsProtected(Boolean isProtected)
	{
		this.isProtected = isProtected;
	}

	/**
	 *  copy fields from resourceB to resourceA
	 *  @param resourceA VolumeSnapmirror
	 *  @param resourceB VolumeSnapmirror
	 */
	public static void copyFields(VolumeSnapmirror resourceA, VolumeSnapmirror resourceB)
	{
		if (resourceA == null) {
			resourceA = new VolumeSnapmirror();
		}
		if (resourceA instanceof VolumeSnapmirror && resourceB instanceof VolumeSnapmirror) {
			VolumeSnapmirror localResourceA = resourceA;
			VolumeSnapmirror localResourceB = resourceB;
			// Copies the nested values first, then the next line replaces resourceA's reference
			// with resourceB's, so both end up sharing one destinations object.
			VolumeSnapmirrorDestinations.copyFields(localResourceA.getDestinations(), localResourceB.getDestinations());
			localResourceA.setDestinations(localResourceB.getDestinations());
			localResourceA.setIsProtected(localResourceB.isIsProtected());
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
		VolumeSnapmirror volumeSnapmirror = (VolumeSnapmirror)other;
		// Compares the nested destinations by value through its own equals, and isProtected
		// through Objects.equals, so two nulls count as equal.
		return Objects.equals(destinations, volumeSnapmirror.destinations) && Objects.equals(isProtected, volumeSnapmirror.isProtected);
	}

	/** 
	 * Hashcode method for the class fields
	 */
	@Override
	public int hashCode()
	{
		return Objects.hash(destinations, isProtected);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("class VolumeSnapmirror {\n");
		sb.append("    destinations: ").append(toIndentedString(destinations)).append("\n");
		sb.append("    isProtected: ").append(toIndentedString(isProtected)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 *  Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(Object o)
	{
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
