/*
 * Represents one simulated aggregate layout: a capacity plus seven lists of strings or sizes. Each
 * setter's annotations map its field to an element. Each list has a setter, a with* method that
 * stores the given list, and a varargs with* method that copies its arguments into a new
 * ArrayList. Checksum-types, disk-positions, disk-types and raid-types carry the Internable
 * marker; disks, raidgroups and disk-sizes do not. Nothing here validates values or ties one list
 * to another, and equals and hashCode cover all eight fields.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  Aggregate Simulate Layout Info
 */
@Typedef("aggregate-simulate-layout-info")
public class AggregateSimulateLayoutInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Typed as size and held as a Long, so it may be null. This class performs no unit conversion
	 * on it.
	 */
	private Long aggregateCapacity;
	/**
	 * The lists are independent of each other. Nothing checks that they have equal lengths or that
	 * entry i in one matches entry i in another.
	 */
	private List<String> checksumTypes;
	private List<String> diskPositions;
	private List<Long> diskSizes;
	private List<String> diskTypes;
	private List<String> disks;
	private List<String> raidTypes;
	private List<String> raidgroups;

	/** aggregate-capacity */
	@Element("aggregate-capacity")
	@Type("size")
	@Optional
	public void setAggregateCapacity(Long aggregateCapacity) {
		this.aggregateCapacity = aggregateCapacity;
	}
	public Long getAggregateCapacity() {
		return aggregateCapacity;
	}
	public AggregateSimulateLayoutInfo withAggregateCapacity(Long aggregateCapacity) {
		this.aggregateCapacity = aggregateCapacity;
		return this;
	}

	/** checksum-types */
	@Element("checksum-types")
	@Type("string[]")
	@Optional
	@Internable
	public void setChecksumTypes(List<String> checksumTypes) {
		this.checksumTypes = checksumTypes;
	}
	public List<String> getChecksumTypes() {
		return checksumTypes;
	}
	public AggregateSimulateLayoutInfo withChecksumTypes(List<String> checksumTypes) {
		this.checksumTypes = checksumTypes;
		return this;
	}
	/**
	 * Arrays.asList is only a view over the array. Wrapping it in a new ArrayList detaches it, so
	 * later writes to the array don't reach this field and the list can grow.
	 */
	public AggregateSimulateLayoutInfo withChecksumTypes(String... checksumTypes) {
		this.checksumTypes = new ArrayList<>(Arrays.asList(checksumTypes));
		return this;
	}

	/** disk-positions */
	@Element("disk-positions")
	@Type("string[]")
	@Optional
	@Internable
	public void setDiskPositions(List<String> diskPositions) {
		this.diskPositions = diskPositions;
	}
	public List<String> getDiskPositions() {
		return diskPositions;
	}
	public AggregateSimulateLayoutInfo withDiskPositions(List<String> diskPositions) {
		this.diskPositions = diskPositions;
		return this;
	}
	public AggregateSimulateLayoutInfo withDiskPositions(String... diskPositions) {
		this.diskPositions = new ArrayList<>(Arrays.asList(diskPositions));
		return this;
	}

	/** disk-sizes */
	@Element("disk-sizes")
	@Type("size[]")
	@Optional
	public void setDiskSizes(List<Long> diskSizes) {
		this.diskSizes = diskSizes;
	}
	public List<Long> getDiskSizes() {
		return diskSizes;
	}
	public AggregateSimulateLayoutInfo withDiskSizes(List<Long> diskSizes) {
		this.diskSizes = diskSizes;
		return this;
	}
	/**
	 * Long varargs need long arguments, as in withDiskSizes(1024L, 2048L). Plain int literals like
	 * 1024 don't box to Long and won't compile here.
	 */
	public AggregateSimulateLayoutInfo withDiskSizes(Long... diskSizes) {
		this.diskSizes = new ArrayList<>(Arrays.asList(diskSizes));
		return this;
	}

	/** disk-types */
	@Element("disk-types")
	@Type("string[]")
	@Optional
	@Internable
	public void setDiskTypes(List<String> diskTypes) {
		this.diskTypes = diskTypes;
	}
	public List<String> getDiskTypes() {
		return diskTypes;
	}
	public AggregateSimulateLayoutInfo withDiskTypes(List<String> diskTypes) {
		this.diskTypes = diskTypes;
		return this;
	}
	public AggregateSimulateLayoutInfo withDiskTypes(String... diskTypes) {
		this.diskTypes = new ArrayList<>(Arrays.asList(diskTypes));
		return this;
	}

	/** disks */
	@Element("disks")
	@Type("string[]")
	@Optional
	public void setDisks(List<String> disks) {
		this.disks = disks;
	}
	public List<String> getDisks() {
		return disks;
	}
	/**
	 * Stores the caller's list as it is, so a later add to that list also changes this layout.
	 */
	public AggregateSimulateLayoutInfo withDisks(List<String> disks) {
		this.disks = disks;
		return this;
	}
	public AggregateSimulateLayoutInfo withDisks(String... disks) {
		this.disks = new ArrayList<>(Arrays.asList(disks));
		return this;
	}

	/** raid-types */
	@Element("raid-types")
	@Type("string[]")
	@Optional
	@Internable
	public void setRaidTypes(List<String> raidTypes) {
		this.raidTypes = raidTypes;
	}
	public List<String> getRaidTypes() {
		return raidTypes;
	}
	public AggregateSimulateLayoutInfo withRaidTypes(List<String> raidTypes) {
		this.raidTypes = raidTypes;
		return this;
	}
	public AggregateSimulateLayoutInfo withRaidTypes(String... raidTypes) {
		this.raidTypes = new ArrayList<>(Arrays.asList(raidTypes));
		return this;
	}

	/** raidgroups */
	@Element("raidgroups")
	@Type("string[]")
	@Optional
	public void setRaidgroups(List<String> raidgroups) {
		this.raidgroups = raidgroups;
	}
	public List<String> getRaidgroups() {
		return raidgroups;
	}
	public AggregateSimulateLayoutInfo withRaidgroups(List<String> raidgroups) {
		this.raidgroups = raidgroups;
		return this;
	}
	public AggregateSimulateLayoutInfo withRaidgroups(String... raidgroups) {
		this.raidgroups = new ArrayList<>(Arrays.asList(raidgroups));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof AggregateSimulateLayoutInfo)) return false;
		AggregateSimulateLayoutInfo that = (AggregateSimulateLayoutInfo) obj;
		// Lists are compared in order using element equals, so disks [d1, d2] and [d2, d1] differ.
		// A null list equals only another null list.
		return new EqualsBuilder()
			.append(this.aggregateCapacity, that.aggregateCapacity)
			.append(this.checksumTypes, that.checksumTypes)
			.append(this.diskPositions, that.diskPositions)
			.append(this.diskSizes, that.diskSizes)
			.append(this.diskTypes, that.diskTypes)
			.append(this.disks, that.disks)
			.append(this.raidTypes, that.raidTypes)
			.append(this.raidgroups, that.raidgroups)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the eight fields in the same order as equals, so equal layouts hash alike. A new
		// field must be added to both builders.
		return new HashCodeBuilder()
			.append(this.aggregateCapacity)
			.append(this.checksumTypes)
			.append(this.diskPositions)
			.append(this.diskSizes)
			.append(this.diskTypes)
			.append(this.disks)
			.append(this.raidTypes)
			.append(this.raidgroups)
			.toHashCode();
	}

}
