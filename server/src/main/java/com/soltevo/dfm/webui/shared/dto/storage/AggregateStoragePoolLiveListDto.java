/*
 * Carries storage-pool values: allocated cache, allocation units, container disk count and a
 * reference to the storage pool, on top of the properties inherited from ManagedObjectDto. All
 * four are nullable wrappers or a reference, so null marks a value that was never set. The class
 * only stores and returns them.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

public class AggregateStoragePoolLiveListDto extends ManagedObjectDto
{

    private Long allocatedCache;
    private Long allocationUnits;
    private Integer containerDisksCount;
    /**
     * Held as a ManagedObjectReferenceDto, not as a name or id.
     */
    private ManagedObjectReferenceDto storagePool;

    public Long getAllocatedCache()
    {
        return allocatedCache;
    }

    public void setAllocatedCache(Long allocatedCache)
    {
        this.allocatedCache = allocatedCache;
    }

    public Long getAllocationUnits()
    {
        return allocationUnits;
    }

    public void setAllocationUnits(Long allocationUnits)
    {
        this.allocationUnits = allocationUnits;
    }

    public Integer getContainerDisksCount()
    {
        return containerDisksCount;
    }

    public void setContainerDisksCount(Integer containerDisksCount)
    {
        this.containerDisksCount = containerDisksCount;
    }

    public ManagedObjectReferenceDto getStoragePool()
    {
        return storagePool;
    }

    public void setStoragePool(ManagedObjectReferenceDto storagePool)
    {
        this.storagePool = storagePool;
    }

}
