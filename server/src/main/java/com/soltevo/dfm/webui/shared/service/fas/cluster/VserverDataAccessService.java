package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.CapacityHealthDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.fas.CifsShareAclDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverCapacityDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverHealthAvailabilityDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverHealthCapacityDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverHealthProtectionDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverNameMappingDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverProtocolLifsCountDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.dto.storage.SvmDrRelationshipInfoDto;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;
import com.soltevo.dfm.webui.shared.service.storage.AggregationDataAccessService;

import java.util.List;

/**
 * Thix extension of {@link AggregationDataAccessService} interface should be used when you need
 * more methods than those provided by standard  {@link AggregationDataAccessService} interface,
 * i.e. when your application needs to load extra data for the entity that was originally listed in
 * the grid on the current page.
 */
public interface VserverDataAccessService extends AggregationDataAccessService<VserverAggregationDto> {

	/**
	 * Returns summary data for the given Vserver (by id)
	 * @param id vserverId to load for
	 * @return summary data for Vserver
	 * @throws com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException thrown if object id was not found
	 */
	public VserverSummaryDto loadSummary(Long id) throws ObjectNotFoundException;

	/**
	 * Retuens <b>latest</b> event with highest severity among all <b>open</b> events that affect capacity for this Vserver
	 * @param vserverRef vserver reference
	 * @return health dto containing status of the latest openEvent 
     */
	public VserverHealthCapacityDto findVserverCapacityIssues(DomainObjectReferenceDto vserverRef);

    /**
     * Retuens <b>latest</b> event with highest severity among all <b>open</b> events that affect availability for this Vserver
     * @param vserverRef vserver reference
     * @return health dto containing status of the latest open event
     */
    public VserverHealthAvailabilityDto findVserverAvailabilityIssues(DomainObjectReferenceDto vserverRef);

    /**
     * Retuens <b>latest</b> event with highest severity among all <b>open</b> events that affect volumes for this Vserver
     * @param ref vserver reference
     * @return health dto containing status of the latest open event
     */
    VserverHealthProtectionDto findVserverProtectionIssues(DomainObjectReferenceDto ref);

    /**
     * Returns vserver capacity summary
     * @param ref vserver reference
     * @return vserver capacity summary
     */
    public VserverCapacityDto loadVserverCapacitySummary(DomainObjectReferenceDto ref);

    /**
     * For a specified Vserver capacity issue this method will return all  issues that impact this Vserver.
     * It will find all volume capacity events for that Vserver and return all their respective capacity <br/>
     * performance events  with the same or higher severity
     * @param ref vserver reference
     * @return a list of capacity  performance issues
     */
    List<CapacityHealthDto> getVolumesCapacityIssuesDetails(DomainObjectReferenceDto ref);

    /**
     * It will input a Vserver severity and output a list of its affected volumes with issues of the same severity
     * in the given event category.
     *
     * @param severity vserver severity
     * @param ref vserver reference
     * @param category event type category
     * @return list of volumes with the same issue severity
     */
    public List<Long> filterVolumesWithIssuesForVserver(final EventSeverity severity,
            final DomainObjectReferenceDto ref, final EventTypeCategoryEnum category);

    /**
     * It will input a Vserver capacity severity and output the list of its affected aggregates with capacity issues of the same severity.
     *
     * @param severity vserver capacity severity
     * @param ref vserver reference
     * @return list of aggregates with the same capacity issue severity
     */
    List<Long> filterAggrsWithCapacityIssuesForVserver(final EventSeverity severity,
            final DomainObjectReferenceDto ref);

    /**
     * Returns the vserver for a given storageclass.
     * @param storageClassId Storage class id.
     * @return Vserver Dto
     */
    VserverSummaryDto getVserverByStorageClassId(final long storageClassId);

    /**
     * Returns Vserver load balancing protocol and LIF-counts
     * @param vserverId vserver id
     * @return Vserver load balancing protocol and LIF-counts
     */
    VserverProtocolLifsCountDto findVserverLoadProtocolsLifsCount(Long vserverId);

    /**
     * Returns the list of cifs shares and the acls assigned to them.
     * 
     * @param vServerId VServer Id
     * @return the list of CifsShares
     */
    public List<CifsShareAclDto> getCifsShareAclList(Long vServerId);
    
    /**
     * Returns Data Serving Vservers references for the giver cluster id
     * @param clusterId given cluster id
     * @return Data Serving Vservers
     */
    List<ManagedObjectReferenceDto> getNonRepositoryVserversByClusterId(Long clusterId);
    /**
     * Finds configured client name mapping on vserver
     * @param vserverId vserver id
     * @return VserverNameMappingDto
     */
    List<VserverNameMappingDto> findVserverNameMapping(long vserverId);

    /**
     * For aggregate threshold, queries the db and returns a tuple containing the impacted vservers and
     * their number
     * 
     * @param ref domain object reference for aggregate
     * @param aggregateEventSeverity aggregate event severity
     * @return impacted vservers
     */
    ImpactedObjectsDto fetchSpaceVictimVservers(DomainObjectReferenceDto ref,
            int aggregateEventSeverity);
    /**
     * Fetches the non repository vservers for the given aggregate
     * @param domainObjectReferenceDto aggregate reference
     * @return vserver references
     */
    List<ManagedObjectReferenceDto> getNonRespositoryVserversByAggregate(
            DomainObjectReferenceDto domainObjectReferenceDto);

    /**
     * Get the details of the svm dr relationship for the given source vserver.
     * @param svmId source Vserver id
     * @return vserver dr relationship information dto
     */
    SvmDrRelationshipInfoDto getSvmDrRelationshipInfo(Long svmId);

    /**
     * Returns the metadata volumes on the destination vserver for the given consistency group.
     * @param consistencyGroupId consistency group id
     * @param destinationVserverId destination vserver id
     * @return metadata volume names and ids
     */
    List<NameIdDto> getDestinationMetadataVolumes(Long consistencyGroupId, Long destinationVserverId);

}
