/*
 * Declares the GWT RPC calls a client makes about a single vserver: its summary, capacity,
 * availability and protection issues, capacity figures, protocol interface counts, CIFS share
 * ACLs, name mappings and DR relationship data. Each call returns at once and hands its result
 * later to the AsyncCallback's onSuccess, or a failure to onFailure. Work that needs the result
 * must therefore run inside the callback, not after the call. The callback's type parameter is the
 * type the server sends back.
 */
package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.google.gwt.user.client.rpc.AsyncCallback;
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
import com.soltevo.dfm.webui.shared.service.storage.AggregationDataAccessServiceAsync;

import java.util.List;

/**
 * Inherits the generic aggregation calls, with VserverAggregationDto bound as their element type.
 */
public interface VserverDataAccessServiceAsync extends AggregationDataAccessServiceAsync<VserverAggregationDto> {
    void loadSummary( Long vserverId, AsyncCallback<VserverSummaryDto> callback );

    /**
     * The vserver is passed here as a DomainObjectReferenceDto, as in the other health and
     * capacity calls, while loadSummary and several later calls take a plain Long id.
     */
    void findVserverCapacityIssues( DomainObjectReferenceDto vserverId, AsyncCallback<VserverHealthCapacityDto> async );

    void findVserverAvailabilityIssues( DomainObjectReferenceDto vserverId,
                                        AsyncCallback<VserverHealthAvailabilityDto> async );

    void findVserverProtectionIssues( DomainObjectReferenceDto vserverId,
                                      AsyncCallback<VserverHealthProtectionDto> async );

    void loadVserverCapacitySummary( DomainObjectReferenceDto vserverId, AsyncCallback<VserverCapacityDto> async );

    void getVolumesCapacityIssuesDetails( DomainObjectReferenceDto vserverId,
                                          AsyncCallback<List<CapacityHealthDto>> async );

    /**
     * Results come back as a list of Long ids, not DTOs. This call also takes an
     * EventTypeCategoryEnum, which the aggregate variant below does not.
     */
    void filterVolumesWithIssuesForVserver( EventSeverity severity, DomainObjectReferenceDto vserverId,
                                            EventTypeCategoryEnum capacityError, AsyncCallback<List<Long>> async );

    void filterAggrsWithCapacityIssuesForVserver( EventSeverity severity, DomainObjectReferenceDto vserverId,
                                                  AsyncCallback<List<Long>> async );

    /**
     * Takes a primitive long, so unlike the Long-id calls a null id cannot be passed.
     */
    void getVserverByStorageClassId( long classId, AsyncCallback<VserverSummaryDto> callback );

    void findVserverLoadProtocolsLifsCount( Long vserverId, AsyncCallback<VserverProtocolLifsCountDto> callback );

    void getNonRepositoryVserversByClusterId( Long clusterId, AsyncCallback<List<ManagedObjectReferenceDto>> callback );

    void getCifsShareAclList( Long vserverId, AsyncCallback<List<CifsShareAclDto>> callback );

    void findVserverNameMapping( long vserverId, AsyncCallback<List<VserverNameMappingDto>> callback );

    /**
     * Besides the aggregation reference, takes an int maxCount and returns a single
     * ImpactedObjectsDto rather than a list.
     */
    void fetchSpaceVictimVservers( DomainObjectReferenceDto aggregationId, int maxCount,
                                   AsyncCallback<ImpactedObjectsDto> callback );

    void getNonRespositoryVserversByAggregate( DomainObjectReferenceDto aggregationId,
                                               AsyncCallback<List<ManagedObjectReferenceDto>> async );

    void getSvmDrRelationshipInfo( Long selectedVserverRefId, AsyncCallback<SvmDrRelationshipInfoDto> callback );

    /**
     * Takes two Long ids, the vserver and dpMetadataAggrId, and returns name and id pairs as
     * NameIdDto.
     */
    void getDestinationMetadataVolumes( Long vserverId, Long dpMetadataAggrId, AsyncCallback<List<NameIdDto>> callback );

}
