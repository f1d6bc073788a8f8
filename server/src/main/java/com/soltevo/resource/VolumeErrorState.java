/*
 * Holds two nullable Boolean error flags for a volume, which Gson maps to the has_bad_blocks and
 * is_inconsistent JSON keys. The fluent, getter/setter, copy, equality and string methods all read
 * those same two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VolumeErrorState implements Serializable {
	public static Class naSchema = VolumeErrorState.class;

	@Expose
	@SerializedName("has_bad_blocks")
	private Boolean hasBadBlocks;
	@Expose
	@SerializedName("is_inconsistent")
	private Boolean isInconsistent;

	/**
	 * Names the two Java fields as gettable; the postable and patchable lists that follow are
	 * always empty.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("hasBadBlocks");
		gettableFields.add("isInconsistent");
		return gettableFields;
	}

	protected List<String> getPostableField() {
		return new ArrayList<String>();
	}

	protected List<String> getPatchableField() {
		return new ArrayList<String>();
	}

	public VolumeErrorState withHasBadBlocks(Boolean hasBadBlocks) {
		this.hasBadBlocks = hasBadBlocks;
		return this;
	}


	/**
	 * Returns the boxed Boolean, which stays null when its key was absent. Using the result
	 * directly in a condition unboxes it and throws NullPointerException on null.
	 */
	public Boolean isHasBadBlocks() {
		return this.hasBadBlocks;
	}

	public void setHasBadBlocks(Boolean hasBadBlocks) {
		this.hasBadBlocks = hasBadBlocks;
	}

	public VolumeErrorState withIsInconsistent(Boolean isInconsistent) {
		this.isInconsistent = isInconsistent;
		return this;
	}


	public Boolean isIsInconsistent() {
		return this.isInconsistent;
	}

	public void setIsInconsistent(Boolean isInconsistent) {
		this.isInconsistent = isInconsistent;
	}

	/**
	 * Copy all field values from resource B to resource A.
	 * @param resourceA Resource A
	 * @param resourceB Resource B
	 */
	public static void copyFields(VolumeErrorState resourceA, VolumeErrorState resourceB) {
		if (resourceA == null) {
			resourceA = new VolumeErrorState();
		}
		// Returns early when resourceB is null, because instanceof is false for null; otherwise
		// both flags are copied, nulls included.
		if (!(resourceA instanceof VolumeErrorState) || !(resourceB instanceof VolumeErrorState)) {
			return;
		}
		VolumeErrorState target = resourceA;
		VolumeErrorState source = resourceB;
		target.setHasBadBlocks(source.isHasBadBlocks());
		target.setIsInconsistent(source.isIsInconsistent());
	}

	/**
	 * See if two instance's values are all equals.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		VolumeErrorState volumeErrorState = (VolumeErrorState) o;
		// Two nulls count as equal, so an unset flag matches only another unset flag and not
		// false.
		return Objects.equals(hasBadBlocks, volumeErrorState.hasBadBlocks) &&
				Objects.equals(isInconsistent, volumeErrorState.isInconsistent);
	}

	@Override
	public int hashCode() {
		return Objects.hash(hasBadBlocks, isInconsistent);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class VolumeErrorState {\n");

		sb.append("    hasBadBlocks: ").append(toIndentedString(hasBadBlocks)).append("\n");
		sb.append("    isInconsistent: ").append(toIndentedString(isInconsistent)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Turns null into the text null and indents any later lines by four spaces; Boolean text has
	 * no newlines.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
