package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

/**
 * Holds the Cache Capacity data.
 */
@Dto
public class CacheCapacityDto implements IsSerializable {

	/**
	 * Primitive longs, so an unset capacity reads as 0, never null; a 0 from the server is
	 * indistinguishable from a missing value.
	 */
	private long totalStorableCapacityDisk;
	/**
	 * The spare total is stored independently; nothing here checks that it equals the dedicated
	 * plus sliced spare values.
	 */
	private long spareTotalCapacityDisk;
	/**
	 * Dedicated and sliced figures sit beside the overall disk total; this class does not add them
	 * up or enforce any relation between them.
	 */
	private long totalStorableCapacityDedicatedDisk;
	private long totalStorableCapacitySlicedDisk;
	private long totalSpareCapacityDedicatedDisk;
	private long totalSpareCapacitySlicedDisk;


	/**
	 * @return the totalStorableCapacityDisk
	 */
	public long getTotalStorableCapacityDisk() {
		return totalStorableCapacityDisk;
	}

	/**
	 * @param totalStorableCapacityDisk the totalStorableCapacityDisk to set
	 */
	public void setTotalStorableCapacityDisk(long totalStorableCapacityDisk) {
		this.totalStorableCapacityDisk = totalStorableCapacityDisk;
	}

	/**
	 * @return the spareTotalCapacityDisk
	 */
	public long getSpareTotalCapacityDisk() {
		return spareTotalCapacityDisk;
	}

	/**
	 * @param spareTotalCapacityDisk the spareTotalCapacityDisk to set
	 */
	public void setSpareTotalCapacityDisk(long spareTotalCapacityDisk) {
		this.spareTotalCapacityDisk = spareTotalCapacityDisk;
	}

	/**
	 * @return the totalStorableCapacityDedicatedDisk
	 */
	public long getTotalStorableCapacityDedicatedDisk() {
		return totalStorableCapacityDedicatedDisk;
	}

	/**
	 * @param totalStorableCapacityDedicatedDisk the totalStorableCapacityDedicatedDisk to set
	 */
	public void setTotalStorableCapacityDedicatedDisk(
			long totalStorableCapacityDedicatedDisk) {
		this.totalStorableCapacityDedicatedDisk = totalStorableCapacityDedicatedDisk;
	}

	/**
	 * @return the totalStorableCapacitySlicedDisk
	 */
	public long getTotalStorableCapacitySlicedDisk() {
		return totalStorableCapacitySlicedDisk;
	}

	/**
	 * @param totalStorableCapacitySlicedDisk the totalStorableCapacitySlicedDisk to set
	 */
	public void setTotalStorableCapacitySlicedDisk(
			long totalStorableCapacitySlicedDisk) {
		this.totalStorableCapacitySlicedDisk = totalStorableCapacitySlicedDisk;
	}

	/**
	 * @return the totalSpareCapacityDedicatedDisk
	 */
	public long getTotalSpareCapacityDedicatedDisk() {
		return totalSpareCapacityDedicatedDisk;
	}

	/**
	 * @param totalSpareCapacityDedicatedDisk the totalSpareCapacityDedicatedDisk to set
	 */
	public void setTotalSpareCapacityDedicatedDisk(
			long totalSpareCapacityDedicatedDisk) {
		this.totalSpareCapacityDedicatedDisk = totalSpareCapacityDedicatedDisk;
	}

	/**
	 * @return the totalSpareCapacitySlicedDisk
	 */
	public long getTotalSpareCapacitySlicedDisk() {
		return totalSpareCapacitySlicedDisk;
	}

	/**
	 * @param totalSpareCapacitySlicedDisk the totalSpareCapacitySlicedDisk to set
	 */
	public void setTotalSpareCapacitySlicedDisk(
			long totalSpareCapacitySlicedDisk) {
		this.totalSpareCapacitySlicedDisk = totalSpareCapacitySlicedDisk;
	}





}
