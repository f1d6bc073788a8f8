package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("all")
public class VolumeSnaplockRetention implements Serializable
{

	/*
	    gettableField : naDefault,maximum,minimum
	    postableField : naDefault,maximum,minimum
	    patchableField : naDefault,maximum,minimum
	*/
	public static Class naSchema = VolumeSnaplockRetention.class;
	/**
	 *  Default retention period that is applied to files while committing them to the WORM state without an associated retention period. Retention period values are specified in ISO-8601 format.
	 */
	@SerializedName("default")
	@Expose
	private String naDefault;
	/**
	 *  Maximum retention period for files committed to the WORM state on this volume. Retention period values are specified in ISO-8601 format.
	 */
	@SerializedName("maximum")
	@Expose
	private String maximum;
	/**
	 *  Minimum retention period for files committed to the WORM state volume. Retention period values are specified in ISO-8601 format.
	 */
	@SerializedName("minimum")
	@Expose
	private String minimum;

	protected List<String> getGettableField()
	{
		ArrayList<String> gettableFields = new ArrayList<>();
		// These are Java field names, so the JSON key default appears here as "naDefault". All
		// three fields can be read, posted and patched.
		gettableFields.add("naDefault");
		gettableFields.add("maximum");
		gettableFields.add("minimum");
		return gettableFields;
	}

	protected List<String> getPostableField()
	{
		ArrayList<String> postableFields = new ArrayList<>();
		postableFields.add("naDefault");
		postableFields.add("maximum");
		postableFields.add("minimum");
		return postableFields;
	}

	protected List<String> getPatchableField()
	{
		ArrayList<String> patchableFields = new ArrayList<>();
		patchableFields.add("naDefault");
		patchableFields.add("maximum");
		patchableFields.add("minimum");
		return patchableFields;
	}

	/**
	 *  Default retention period that is applied to files while committing them to the WORM state without an associated retention period. Retention period values are specified in ISO-8601 format.
	 *  @return this
	 */
	public VolumeSnaplockRetention withDefault(String naDefault)
	{
		this.naDefault = naDefault;
		return this;
	}

	/**
	 *  Default retention period that is applied to files while committing them to the WORM state without an associated retention period. Retention period values are specified in ISO-8601 format.
	 *  @return naDefault
	 */
	public String getDefault()
	{
		return this.naDefault;
	}

	/**
	 *  Default retention period that is applied to files while committing them to the WORM state without an associated retention period. Retention period values are specified in ISO-8601 format.
	 */
	public void setDefault(String naDefault)
	{
		this.naDefault = naDefault;
	}
	/**
	 *  Maximum retention period for files committed to the WORM state on this volume. Retention period values are specified in ISO-8601 format.
	 *  @return this
	 */
	public VolumeSnaplockRetention withMaximum(String maximum)
	{
		this.maximum = maximum;
		return this;
	}

	/**
	 *  Maximum retention period for files committed to the WORM state on this volume. Retention period values are specified in ISO-8601 format.
	 *  @return maximum
	 */
	public String getMaximum()
	{
		return this.maximum;
	}

	/**
	 *  Maximum retention period for files committed to the WORM state on this volume. Retention period values are specified in ISO-8601 format.
	 */
	public void setMaximum(String maximum)
	{
		this.maximum = maximum;
	}
	/**
	 *  Minimum retention period for files committed to the WORM state volume. Retention period values are specified in ISO-8601 format.
	 *  @return this
	 */
	public VolumeSnaplockRetention withMinimum(String minimum)
	{
		this.minimum = minimum;
		return this;
	}

	/**
	 *  Minimum retention period for files committed to the WORM state volume. Retention period values are specified in ISO-8601 format.
	 *  @return minimum
	 */
	public String getMinimum()
	{
		return this.minimum;
	}

	/**
	 *  Minimum retention period for files committed to the WORM state volume. Retention period values are specified in ISO-8601 format.
	 */
	public void setMinimum(String minimum)
	{
		this.minimum = minimum;
	}

	/**
	 *  copy fields from resourceB to resourceA
	 *  @param resourceA VolumeSnaplockRetention
	 *  @param resourceB VolumeSnaplockRetention
	 */
	public static void copyFields(VolumeSnaplockRetention resourceA, VolumeSnaplockRetention resourceB)
	{
		if (resourceA == null) {
			resourceA = new VolumeSnaplockRetention();
		}
		if (resourceA instanceof VolumeSnaplockRetention && resourceB instanceof VolumeSnaplockRetention) {
			VolumeSnaplockRetention localResourceA = resourceA;
			VolumeSnaplockRetention localResourceB = resourceB;
			// All three values are overwritten, nulls included. resourceB must not be null, or the
			// instanceof check skips the whole copy.
			localResourceA.setDefault(localResourceB.getDefault());
			localResourceA.setMaximum(localResourceB.getMaximum());
			localResourceA.setMinimum(localResourceB.getMinimum());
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
		VolumeSnaplockRetention volumeSnaplockRetention = (VolumeSnaplockRetention)other;
		// Compares the three ISO-8601 strings as plain text, so two periods that mean the same
		// span but are written differently are not equal.
		return Objects.equals(naDefault, volumeSnaplockRetention.naDefault) && Objects.equals(maximum, volumeSnaplockRetention.maximum) && Objects.equals(minimum, volumeSnaplockRetention.minimum);
	}

	/** 
	 * Hashcode method for the class fields
	 */
	@Override
	public int hashCode()
	{
		return Objects.hash(naDefault, maximum, minimum);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("class VolumeSnaplockRetention {\n");
		sb.append("    naDefault: ").append(toIndentedString(naDefault)).append("\n");
		sb.append("    maximum: ").append(toIndentedString(maximum)).append("\n");
		sb.append("    minimum: ").append(toIndentedString(minimum)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 *  Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(Object o)
	{
		// Null prints as the text "null" so that toString never throws for an unset period.
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
