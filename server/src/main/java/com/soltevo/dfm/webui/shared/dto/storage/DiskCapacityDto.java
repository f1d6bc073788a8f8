/*
 * Serializable holder for the capacity picture of one disk type: unassigned capacity and count,
 * three SSD role flags, spare capacity on SSDs, and two nested DTOs for cache and data-disk
 * capacity. The type is either set directly or parsed from a raw string by the one-argument
 * constructor. Every other field is filled by setters.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class DiskCapacityDto implements IsSerializable
{
    private WAFLDiskType diskType;
    private long unassignedCapacity;
    private long unassignedCount;
    private boolean isSSDData;
    private boolean isSSDCached;
    private boolean isSSDShared;
    /**
     * Stays null until setCacheCapacity is called, so readers must handle a missing nested DTO.
     * The same holds for dataDiskCapacityDto.
     */
    private CacheCapacityDto cacheCapacity;
    private DataDiskCapacityDto dataDiskCapacityDto;
    private long spareCapacitySSDDisks;

    /**
     * GWT RPC needs a zero-argument constructor to rebuild the object after transfer. Fields start
     * at 0, false and null.
     */
    public DiskCapacityDto()
    {

    }

    public DiskCapacityDto(String diskType)
    {

        // Parsing is delegated to WAFLDiskType.fromOntapValue. What it returns for an unknown
        // string is decided there, not here.
        this.diskType = WAFLDiskType.fromOntapValue(diskType);
    }

    public CacheCapacityDto getCacheCapacity()
    {
        return cacheCapacity;
    }

    public void setCacheCapacity(CacheCapacityDto cacheCapacity)
    {
        this.cacheCapacity = cacheCapacity;
    }

    public DataDiskCapacityDto getDataDiskCapacityDto()
    {
        return dataDiskCapacityDto;
    }

    public void setDataDiskCapacityDto(DataDiskCapacityDto dataDiskCapacityDto)
    {
        this.dataDiskCapacityDto = dataDiskCapacityDto;
    }

    public WAFLDiskType getDiskType()
    {
        return diskType;
    }

    public void setDiskType(WAFLDiskType diskType)
    {
        this.diskType = diskType;
    }

    public long getUnassignedCapacity()
    {
        return unassignedCapacity;
    }

    public void setUnassignedCapacity(long unassignedCapacity)
    {
        this.unassignedCapacity = unassignedCapacity;
    }

    public long getUnassignedCount()
    {
        return unassignedCount;
    }

    public void setUnassignedCount(long unassignedCount)
    {
        this.unassignedCount = unassignedCount;
    }

    public boolean isSSDData()
    {
        return isSSDData;
    }

    /**
     * Setter names drop the "is" prefix of the field; for example, setSSDData writes isSSDData.
     */
    public void setSSDData(boolean isSSDData)
    {
        this.isSSDData = isSSDData;
    }

    public boolean isSSDCached()
    {
        return isSSDCached;
    }

    public void setSSDCached(boolean isSSDCached)
    {
        this.isSSDCached = isSSDCached;
    }

    public boolean isSSDShared()
    {
        return isSSDShared;
    }

    public void setSSDShared(boolean isSSDShared)
    {
        this.isSSDShared = isSSDShared;
    }

    public long getSpareCapacitySSDDisks()
    {
        return spareCapacitySSDDisks;
    }

    public void setSpareCapacitySSDDisks(long spareCapacitySSDDisks)
    {
        this.spareCapacitySSDDisks = spareCapacitySSDDisks;
    }

}
