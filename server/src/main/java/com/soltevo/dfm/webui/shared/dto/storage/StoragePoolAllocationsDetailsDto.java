/*
 * Holds one allocation entry for a storage pool: a reference to the managed object it belongs to,
 * the number of allocation units and their total size. The pool summary keeps lists of these
 * entries for used and available allocations.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * Represents the details of allocation.
 */
@Dto
public class StoragePoolAllocationsDetailsDto
        implements IsSerializable {

    /**
     * Null until set, while the primitive counts default to 0, so an unset entry reads as zero
     * units of zero size.
     */
    private ManagedObjectReferenceDto managedObjectreference;
    private int totalAllocationUnits;
    private long totalAllocationSize;

    public ManagedObjectReferenceDto getManagedObjectreference() {
        return managedObjectreference;
    }

    public void setManagedObjectreference(ManagedObjectReferenceDto managedObjectreference) {
        this.managedObjectreference = managedObjectreference;
    }

    public int getTotalAllocationUnits() {
        return totalAllocationUnits;
    }

    public void setTotalAllocationUnits(int totalAllocationUnits) {
        this.totalAllocationUnits = totalAllocationUnits;
    }

    public long getTotalAllocationSize() {
        return totalAllocationSize;
    }

    public void setTotalAllocationSize(long totalAllocationSize) {
        this.totalAllocationSize = totalAllocationSize;
    }
}
