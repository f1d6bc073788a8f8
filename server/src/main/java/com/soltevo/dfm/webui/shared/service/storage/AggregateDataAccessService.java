package com.soltevo.dfm.webui.shared.service.storage;

import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateRaidDetailsDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.ClusterDiskFailedResourceImpactedDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;
import com.soltevo.dfm.webui.shared.storage.DiskCategories;

import java.util.List;

/**
 * Service used to retrieve data for Aggregate domain objects.
 * 
 *
 */
public interface AggregateDataAccessService extends AggregationDataAccessService<AggregateAggregationDto> {
    /**
     * Loads a {@link com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto}.
     * @param id primary key for the Aggregate whose summary is desired
     * @return {@link com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto}
     */
    AggregateSummaryDto loadSummary(Long id) throws ObjectNotFoundException;

    /**
     * Retrieves the name of Aggregate
     * @param aggregateId the aggregate ID
     * @return a text string representing the name of the Aggregate
     */
    String getAggregateName(Long aggregateId);

    /**
     * Returns a collection of aggregates on a Cluster.
     * @param clusterId
     * @return a collection of ManagedObjectReferenceDto of the aggregates.
     */
    List<ManagedObjectReferenceDto> findAggregatesByClusterId(Long clusterId);
    
    /**
     * Returns a collection of impact type and list of impacted resources for the Aggregate passed.
     * @param objectRef
     */
    List<ImpactHierarchyDto> getImpactedHierarchy(DomainObjectReferenceDto objectRef);
    
    /**
     * addChildren is an int flag passed straight through; it controls whether child objects are
     * included.
     */
    ImpactedObjectsDto getImpactedAggregateObjects(DomainObjectReferenceDto dto, int addChildren );
    
    /**
     * Returns only the failed disks of the referenced aggregate.
     */
    List<DiskSummaryDto> getFailedDisksSummaryForAggregate(DomainObjectReferenceDto objectRef);
    
    /**
     * Lists the resources affected when some of the disks have failed.
     */
    List<ClusterDiskFailedResourceImpactedDto> getResourceImpactedSomeOfDiskFailed(DomainObjectReferenceDto objectReference);

	/**
	 * The disk category narrows the RAID details to one kind of disk.
	 */
	AggregateRaidDetailsDto getAggregateRaidDetails(
			DomainObjectReferenceDto objectRef, DiskCategories diskCategory);
}
