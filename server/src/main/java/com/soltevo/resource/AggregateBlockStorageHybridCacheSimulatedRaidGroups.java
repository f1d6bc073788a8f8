/*
 * Holds one simulated RAID group's added and existing disk counts, partition flag, name and usable
 * size as a Gson-mapped value object. Each field is boxed, so null stands for a value that was
 * never set or was absent from the JSON. Callers fill it through the chaining with* methods or
 * plain setters, and copyFields moves every field from one instance onto another through those
 * same accessors. equals, hashCode and toString each walk the same seven fields, so a new field
 * has to be added to all of them to keep them consistent.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AggregateBlockStorageHybridCacheSimulatedRaidGroups implements Serializable {

	/**
	 * Public, static and not final, so any code can reassign it; it starts out as this class's own
	 * Class object.
	 */
	public static Class naSchema = AggregateBlockStorageHybridCacheSimulatedRaidGroups.class;
	/**
	 * Gson reads and writes each field under the snake_case key given by SerializedName; Expose
	 * only has effect when the Gson instance is built to skip fields lacking it.
	 */
	@Expose
	@SerializedName("added_data_disk_count")
	private Long addedDataDiskCount;
	@Expose
	@SerializedName("added_parity_disk_count")
	private Long addedParityDiskCount;
	@Expose
	@SerializedName("existing_data_disk_count")
	private Long existingDataDiskCount;
	@Expose
	@SerializedName("existing_parity_disk_count")
	private Long existingParityDiskCount;
	@Expose
	@SerializedName("is_partition")
	private Boolean isPartition;
	@Expose
	@SerializedName("name")
	private String name;
	@Expose
	@SerializedName("usable_size")
	private Long usableSize;

	/**
	 * Builds a new list on every call, so a caller may change the returned list without affecting
	 * later calls; entries are Java field names, not JSON keys.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("addedDataDiskCount");
		gettableFields.add("addedParityDiskCount");
		gettableFields.add("existingDataDiskCount");
		gettableFields.add("existingParityDiskCount");
		gettableFields.add("isPartition");
		gettableFields.add("name");
		gettableFields.add("usableSize");
		return gettableFields;
	}

	/**
	 * Lists the same seven names in the same order as getGettableField, again as a fresh list on
	 * each call.
	 */
	protected List<String> getPostableField() {
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("addedDataDiskCount");
		postableFields.add("addedParityDiskCount");
		postableFields.add("existingDataDiskCount");
		postableFields.add("existingParityDiskCount");
		postableFields.add("isPartition");
		postableFields.add("name");
		postableFields.add("usableSize");
		return postableFields;
	}

	/**
	 * Also the same seven names; because the three lists are built separately, one of them can
	 * drop a field without touching the others.
	 */
	protected List<String> getPatchableField() {
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("addedDataDiskCount");
		patchableFields.add("addedParityDiskCount");
		patchableFields.add("existingDataDiskCount");
		patchableFields.add("existingParityDiskCount");
		patchableFields.add("isPartition");
		patchableFields.add("name");
		patchableFields.add("usableSize");
		return patchableFields;
	}
	/**
	 * Sets the field and returns this same instance so calls chain, e.g. new
	 * AggregateBlockStorageHybridCacheSimulatedRaidGroups().withName("rg0").withUsableSize(1024L)
	 * yields one object with both fields set.
	 */
	public AggregateBlockStorageHybridCacheSimulatedRaidGroups withAddedDataDiskCount(Long _addedDataDiskCount) {
		addedDataDiskCount = _addedDataDiskCount;
		return this;
	}
	/**
	 * (Updatable)
	 */
	public Long getAddedDataDiskCount() {
		return addedDataDiskCount;
	}
	/**
	 * (Updatable)
	 */
	public void setAddedDataDiskCount(Long _addedDataDiskCount) {
		addedDataDiskCount = _addedDataDiskCount;
	}
	public AggregateBlockStorageHybridCacheSimulatedRaidGroups withAddedParityDiskCount(Long _addedParityDiskCount) {
		addedParityDiskCount = _addedParityDiskCount;
		return this;
	}
	/**
	 * (Updatable)
	 */
	public Long getAddedParityDiskCount() {
		return addedParityDiskCount;
	}
	/**
	 * (Updatable)
	 */
	public void setAddedParityDiskCount(Long _addedParityDiskCount) {
		addedParityDiskCount = _addedParityDiskCount;
	}
	public AggregateBlockStorageHybridCacheSimulatedRaidGroups withExistingDataDiskCount(Long _existingDataDiskCount) {
		existingDataDiskCount = _existingDataDiskCount;
		return this;
	}
	/**
	 * (Updatable)
	 */
	public Long getExistingDataDiskCount() {
		return existingDataDiskCount;
	}
	/**
	 * (Updatable)
	 */
	public void setExistingDataDiskCount(Long _existingDataDiskCount) {
		existingDataDiskCount = _existingDataDiskCount;
	}
	public AggregateBlockStorageHybridCacheSimulatedRaidGroups withExistingParityDiskCount(Long _existingParityDiskCount) {
		existingParityDiskCount = _existingParityDiskCount;
		return this;
	}
	/**
	 * (Updatable)
	 */
	public Long getExistingParityDiskCount() {
		return existingParityDiskCount;
	}
	/**
	 * (Updatable)
	 */
	public void setExistingParityDiskCount(Long _existingParityDiskCount) {
		existingParityDiskCount = _existingParityDiskCount;
	}
	/**
	 * The matching getter is named isIsPartition, and copyFields and the Java bean-style lookup of
	 * this flag go through that name.
	 */
	public AggregateBlockStorageHybridCacheSimulatedRaidGroups withIsPartition(Boolean _isPartition) {
		isPartition = _isPartition;
		return this;
	}
	/**
	 * (Updatable)
	 */
	public Boolean isIsPartition() {
		return isPartition;
	}
	/**
	 * (Updatable)
	 */
	public void setIsPartition(Boolean _isPartition) {
		isPartition = _isPartition;
	}
	public AggregateBlockStorageHybridCacheSimulatedRaidGroups withName(String _name) {
		name = _name;
		return this;
	}
	/**
	 * (Updatable)
	 */
	public String getName() {
		return name;
	}
	/**
	 * (Updatable)
	 */
	public void setName(String _name) {
		name = _name;
	}
	public AggregateBlockStorageHybridCacheSimulatedRaidGroups withUsableSize(Long _usableSize) {
		usableSize = _usableSize;
		return this;
	}
	/**
	 * (Updatable)
	 */
	public Long getUsableSize() {
		return usableSize;
	}
	/**
	 * (Updatable)
	 */
	public void setUsableSize(Long _usableSize) {
		usableSize = _usableSize;
	}

	/**
	 * Copies every field from resourceB onto resourceA, overwriting each target field even when
	 * the source value is null.
	 */
	public static void copyFields(AggregateBlockStorageHybridCacheSimulatedRaidGroups resourceA,
			AggregateBlockStorageHybridCacheSimulatedRaidGroups resourceB) {
		if (resourceA == null) {
			resourceA = new AggregateBlockStorageHybridCacheSimulatedRaidGroups();
		}
		// For a non-null reference of the declared type instanceof is always true, so this test
		// only fails for a null resourceB, and then nothing is copied.
		if (resourceA instanceof AggregateBlockStorageHybridCacheSimulatedRaidGroups && resourceB instanceof AggregateBlockStorageHybridCacheSimulatedRaidGroups) {
			AggregateBlockStorageHybridCacheSimulatedRaidGroups aggregateBlockStorageHybridCacheSimulatedRaidGroupsA = resourceA;
			AggregateBlockStorageHybridCacheSimulatedRaidGroups aggregateBlockStorageHybridCacheSimulatedRaidGroupsB = resourceB;
			// Values move by reference; Long, Boolean and String are immutable, so the two objects
			// cannot change each other through these fields afterwards.
			aggregateBlockStorageHybridCacheSimulatedRaidGroupsA.setAddedDataDiskCount(aggregateBlockStorageHybridCacheSimulatedRaidGroupsB.getAddedDataDiskCount());
			aggregateBlockStorageHybridCacheSimulatedRaidGroupsA.setAddedParityDiskCount(aggregateBlockStorageHybridCacheSimulatedRaidGroupsB.getAddedParityDiskCount());
			aggregateBlockStorageHybridCacheSimulatedRaidGroupsA.setExistingDataDiskCount(aggregateBlockStorageHybridCacheSimulatedRaidGroupsB.getExistingDataDiskCount());
			aggregateBlockStorageHybridCacheSimulatedRaidGroupsA.setExistingParityDiskCount(aggregateBlockStorageHybridCacheSimulatedRaidGroupsB.getExistingParityDiskCount());
			aggregateBlockStorageHybridCacheSimulatedRaidGroupsA.setIsPartition(aggregateBlockStorageHybridCacheSimulatedRaidGroupsB.isIsPartition());
			aggregateBlockStorageHybridCacheSimulatedRaidGroupsA.setName(aggregateBlockStorageHybridCacheSimulatedRaidGroupsB.getName());
			aggregateBlockStorageHybridCacheSimulatedRaidGroupsA.setUsableSize(aggregateBlockStorageHybridCacheSimulatedRaidGroupsB.getUsableSize());
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing exact classes rather than using instanceof means a subclass instance is never
		// equal to an instance of this class, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AggregateBlockStorageHybridCacheSimulatedRaidGroups other = (AggregateBlockStorageHybridCacheSimulatedRaidGroups) o;
		// Objects.equals treats two nulls as equal, so two freshly constructed objects with every
		// field null compare equal.
		return Objects.equals(addedDataDiskCount, other.addedDataDiskCount)
			&& Objects.equals(addedParityDiskCount, other.addedParityDiskCount)
			&& Objects.equals(existingDataDiskCount, other.existingDataDiskCount)
			&& Objects.equals(existingParityDiskCount, other.existingParityDiskCount)
			&& Objects.equals(isPartition, other.isPartition)
			&& Objects.equals(name, other.name)
			&& Objects.equals(usableSize, other.usableSize);
	}

	@Override
	public int hashCode() {
		// Hashes the same seven fields that equals compares, so equal objects always get equal
		// hash codes; Objects.hash accepts null elements.
		return Objects.hash(
			addedDataDiskCount,
			addedParityDiskCount,
			existingDataDiskCount,
			existingParityDiskCount,
			isPartition,
			name,
			usableSize);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Output is the class name and an opening brace, then one four-space-indented "field:
		// value" line per field, then a closing brace with no trailing newline.
		sb.append("class AggregateBlockStorageHybridCacheSimulatedRaidGroups {\n");

		sb.append("    addedDataDiskCount: ").append(toIndentedString(addedDataDiskCount)).append("\n");
		sb.append("    addedParityDiskCount: ").append(toIndentedString(addedParityDiskCount)).append("\n");
		sb.append("    existingDataDiskCount: ").append(toIndentedString(existingDataDiskCount)).append("\n");
		sb.append("    existingParityDiskCount: ").append(toIndentedString(existingParityDiskCount)).append("\n");
		sb.append("    isPartition: ").append(toIndentedString(isPartition)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    usableSize: ").append(toIndentedString(usableSize)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		// A null field prints as the text null instead of throwing.
		if (o == null) {
			return "null";
		}
		// Indents every line after the first of a multi-line value, e.g. "a\nb" becomes "a\n
		// b", so a nested object's lines sit under its field label.
		return o.toString().replace("\n", "\n    ");
	}

}
