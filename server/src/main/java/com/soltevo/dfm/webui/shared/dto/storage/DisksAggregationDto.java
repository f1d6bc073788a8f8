/*
 * Carries aggregate disk statistics for a storage object: disk counts per role, byte capacities
 * per role (data, parity, spare, shared) plus overall totals, the list of disk type names in use,
 * and a shared flag. Every property is a plain field with a getter and a setter. Nothing here is
 * computed, validated or cross-checked, so whoever fills the object must keep the overall totals
 * consistent with the per-role values. The property names match the string constants and enum in
 * DisksAggregationDto_.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.Dto;

import java.math.BigInteger;
import java.util.List;

@Dto
public class DisksAggregationDto implements AggregationDto {
	
	/**
	 * Counts are boxed Long, so an unset count reads as null rather than zero; there is no spare
	 * disk count, only spare capacities.
	 */
	private Long dataDiskCount;
	private Long parityDiskCount;
	private Long sharedDiskCount;
	/**
	 * Primitive, so it defaults to false; it is exposed through setShared and isShared, which
	 * gives the property name shared used in the companion field list.
	 */
	private boolean isShared;
	/**
	 * Capacities use BigInteger, which has no upper bound, so sums over many disks cannot wrap
	 * around; unset values read as null.
	 */
	private BigInteger dataDisksTotalCapacity;
	private BigInteger parityDisksTotalCapacity;
	// List of disk types used
	private List<String> diskUsedTypes;
	// Used capacity of all data disks
	private BigInteger dataDisksUsedCapacity;
	// Used capacity of all parity disks
	private BigInteger parityDisksUsedCapacity;
	// Used capacity of all spare disks
	private BigInteger spareDisksUsedCapacity;
	private BigInteger spareDisksTotalCapacity;
	private BigInteger sharedDiskUsedCapacity;
	private BigInteger sharedDiskTotalCapacity;
	/**
	 * Overall totals are stored as given, not summed from the per-role fields above.
	 */
	private BigInteger disksTotalUsedCapacity;
	private BigInteger disksTotalCapacity;

	public Long getDataDiskCount() {
		return dataDiskCount;
	}

	public void setDataDiskCount(Long dataDiskCount) {
		this.dataDiskCount = dataDiskCount;
	}

	public Long getParityDiskCount() {
		return parityDiskCount;
	}

	public void setParityDiskCount(Long parityDiskCount) {
		this.parityDiskCount = parityDiskCount;
	}

	public BigInteger getDataDisksTotalCapacity() {
		return dataDisksTotalCapacity;
	}

	public void setDataDisksTotalCapacity(BigInteger dataDisksTotalCapacity) {
		this.dataDisksTotalCapacity = dataDisksTotalCapacity;
	}

	public BigInteger getParityDisksTotalCapacity() {
		return parityDisksTotalCapacity;
	}

	public void setParityDisksTotalCapacity(BigInteger parityDisksTotalCapacity) {
		this.parityDisksTotalCapacity = parityDisksTotalCapacity;
	}

	public List<String> getDiskUsedTypes() {
		return diskUsedTypes;
	}

	/**
	 * Stores the caller's list reference as is, so later changes to that list show through the
	 * getter.
	 */
	public void setDiskUsedTypes(List<String> diskUsedTypes) {
		this.diskUsedTypes = diskUsedTypes;
	}

	public void setDataDisksUsedCapacity(BigInteger dataDisksUsedCapacity) {
		this.dataDisksUsedCapacity = dataDisksUsedCapacity;
	}

	public BigInteger getDataDisksUsedCapacity() {
		return dataDisksUsedCapacity;
	}

	public void setParityDisksUsedCapacity(BigInteger parityDisksUsedCapacity) {
		this.parityDisksUsedCapacity = parityDisksUsedCapacity;
	}

	public BigInteger getParityDisksUsedCapacity() {
		return parityDisksUsedCapacity;
	}

	public void setSpareDisksUsedCapacity(BigInteger spareDisksUsedCapacity) {
		this.spareDisksUsedCapacity = spareDisksUsedCapacity;
	}

	public BigInteger getSpareDisksUsedCapacity() {
		return spareDisksUsedCapacity;
	}

	public void setSpareDisksTotalCapacity(BigInteger spareDisksTotalCapacity) {
		this.spareDisksTotalCapacity = spareDisksTotalCapacity;
	}

	public BigInteger getSpareDisksTotalCapacity() {
		return spareDisksTotalCapacity;
	}
	
	public void setDisksTotalUsedCapacity(BigInteger disksTotalUsedCapacity) {
		this.disksTotalUsedCapacity = disksTotalUsedCapacity;
	}

	public BigInteger getDisksTotalUsedCapacity() {
		return disksTotalUsedCapacity;
	}

	public void setDisksTotalCapacity(BigInteger disksTotalCapacity) {
		this.disksTotalCapacity = disksTotalCapacity;
	}

	public BigInteger getDisksTotalCapacity() {
		return disksTotalCapacity;
	}

	public void setTotalDiskCount(Long count) {
		this.totalDiskCount = count;
	}

	/**
	 * The total disk count is set on its own, not derived from the data, parity and shared counts.
	 */
	private Long totalDiskCount;

	public Long getTotalDiskCount() {
		return totalDiskCount;
	}

	public void setSharedDiskCount(Long count) {
		this.sharedDiskCount = count;		
	}

	public Long getSharedDiskCount() {
		return sharedDiskCount;
	}
	
	public void setSharedDiskUsedCapacity(BigInteger sharedDiskUsedCapacity) {
		this.sharedDiskUsedCapacity = sharedDiskUsedCapacity;
	}
	public BigInteger getSharedDiskUsedCapacity() {		
		return this.sharedDiskUsedCapacity;
	}
	
	public void setSharedDiskTotalCapacity(BigInteger sharedDiskTotalCapacity) {
		this.sharedDiskTotalCapacity = sharedDiskTotalCapacity;		
	}
	public BigInteger getSharedDiskTotalCapacity() {		
		return this.sharedDiskTotalCapacity;
	}	
	
	public void setShared(boolean state) {
		this.isShared = state;		
	}
	public boolean isShared() {		
		return isShared;
	}
}
