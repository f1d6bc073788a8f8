package com.soltevo.dfm.webui.shared.service.storage;

import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskDto;
import com.soltevo.dfm.webui.shared.dto.storage.DisksAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.SpareDiskDetailsDto;
import com.soltevo.dfm.webui.shared.storage.DiskCategories;

import java.util.List;

/**
 * Inherits loadAggregationData, which here returns a DisksAggregationDto.
 */
public interface DiskDataAccessService extends AggregationDataAccessService<DisksAggregationDto> {
     
    /**
     * Get the list of Disks for the given aggregate
     *  
     * @param objectReference
     * @return List<DiskDto>
     */
    List<DiskDto> getDisks(DomainObjectReferenceDto objectReference);
    
    /*
     * get the Disk Summary by disk category (Data Disks ,Spare Disks ,Parity Disks)
     * @param objectReference
     * @param category
     */
    DisksAggregationDto getDiskSummaryByDiskCategory(DomainObjectReferenceDto objectReference, DiskCategories category);
    
    /**
    * get the spare disk details of the given aggregate by disk category
    * @param objectReference
    * @param category
    */
    List<SpareDiskDetailsDto> getSpareDiskDetailsForAggregateByCategory(DomainObjectReferenceDto objectReference, DiskCategories category);
    
    /**
     * get the list of SSD disks on given cluster
     * @param clusterReference
     * @return list<diskDto>
     */
    List<DiskDto> getDisksSSD(DomainObjectReferenceDto clusterReference);
    
    /**
     * get the list of HDD disks on given cluster
     * @param clusterReference
     * @return List<DiskDto>
     */
    List<DiskDto> getDisksHDD(DomainObjectReferenceDto clusterReference);
}
