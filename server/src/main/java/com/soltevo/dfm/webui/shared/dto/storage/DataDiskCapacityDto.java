/*
 * Plain serializable holder for five long capacity figures of data disks. Values are set through
 * setters and read back through getters, with no checks and no derived values.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class DataDiskCapacityDto implements IsSerializable
{
    /**
     * Totals are stored exactly as given. Nothing here keeps totalSpareCapacity equal to the sum
     * of the partitioned and dedicated spare values, so whoever fills the DTO owns that
     * consistency.
     */
    private long totalUsedCapacity;
    private long totalAvailableCapacity;
    private long totalSpareCapacity;
    private long spareCapacityPartionedDisk;
    private long spareCapacityDedicatedDisk;

    public long getTotalAvailableCapacity()
    {
        return totalAvailableCapacity;
    }

    public void setTotalAvailableCapacity(long totalAvailableCapacity)
    {
        this.totalAvailableCapacity = totalAvailableCapacity;
    }

    public long getTotalSpareCapacity()
    {
        return totalSpareCapacity;
    }

    public void setTotalSpareCapacity(long totalSpareCapacity)
    {
        this.totalSpareCapacity = totalSpareCapacity;
    }

    public long getSpareCapacityPartionedDisk()
    {
        return spareCapacityPartionedDisk;
    }

    public void setSpareCapacityPartionedDisk(long spareCapacityPartionedDisk)
    {
        this.spareCapacityPartionedDisk = spareCapacityPartionedDisk;
    }

    public long getSpareCapacityDedicatedDisk()
    {
        return spareCapacityDedicatedDisk;
    }

    public void setSpareCapacityDedicatedDisk(long spareCapacityDedicatedDisk)
    {
        this.spareCapacityDedicatedDisk = spareCapacityDedicatedDisk;
    }

	/**
	 * An unset field reads as 0, the primitive long default, so a 0 cannot be told apart from a
	 * value that was never set.
	 */
	public long getTotalUsedCapacity() {
		return totalUsedCapacity;
	}

	public void setTotalUsedCapacity(long totalUsedCapacity) {
		this.totalUsedCapacity = totalUsedCapacity;
	}
    
}
