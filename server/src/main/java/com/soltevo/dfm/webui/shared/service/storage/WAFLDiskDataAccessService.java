package com.soltevo.dfm.webui.shared.service.storage;

import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateImpactedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskCapacityDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskCountDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskDto;
import com.soltevo.dfm.webui.shared.dto.storage.DisksAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.SpareDiskDetailsDto;

import java.util.List;

/**
 * This service provides disk/cache data of an aggregate
 * 
 */
public interface WAFLDiskDataAccessService extends AggregationDataAccessService<DisksAggregationDto> {

    /**
     * This method returns the spare disk details of an aggregate.
     * 
     * 
     */
    List<SpareDiskDetailsDto> getSpareDiskDetailsForAggregate(DomainObjectReferenceDto objectReference);

    /**
     * This method returns the list of disks of an aggregate.
     * 
     * 
     */
    List<DiskDto> getDisks(DomainObjectReferenceDto objectReference);

    /**
     * This method returns the spare disk capacity of an aggregate.
     * 
     * 
     */
    Long getSpareDiskCapacity(DomainObjectReferenceDto objectReference);

    /**
     * This method returns the parity disk capacity of an aggregate.
     * 
     * 
     */
    Long getParityDisksCapacity(DomainObjectReferenceDto objectReference);

    /**
     * This method returns a list of counts of various disk types of an aggregate.
     * 
     * 
     */
    List<DiskCountDto> getDiskCounts(DomainObjectReferenceDto objectReference);

    /**
     * This method returns a list of different disk capacities (group by disk type) of an aggregate.
     * 
     * 
     */
    List<DiskCapacityDto> getDiskCapacityByDiskType(DomainObjectReferenceDto objectReference);

    /**
     * This method returns the cache capacity of an aggregate.
     * 
     * 
     */
    long getCacheCapacity(DomainObjectReferenceDto objectReference);

    /**
     * Returns a collection of Impact Hierarchy for an aggregate.
     * 
     * 
     */
    List<ImpactHierarchyDto> getImpactedHierachy(DomainObjectReferenceDto objectReference);

    /**
     * Returns a collection of Impacted objects for an aggregate.
     * 
     * 
     * 
     */
    List<AggregateImpactedObjectDto> getAggregateImpactedObject(DomainObjectReferenceDto objectReference);
}
