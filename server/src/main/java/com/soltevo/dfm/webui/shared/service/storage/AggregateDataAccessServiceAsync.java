/*
 * Client-side callback mirror of AggregateDataAccessService for aggregate summaries, names,
 * cluster lookups, impact hierarchies, failed disks and RAID details. It inherits
 * loadAggregationData from AggregationDataAccessServiceAsync with AggregateAggregationDto as the
 * result type, matching the synchronous interface's parent. Each method must keep the synchronous
 * name and parameter order and add the callback last, or GWT RPC cannot pair them.
 */
package com.soltevo.dfm.webui.shared.service.storage;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateRaidDetailsDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.ClusterDiskFailedResourceImpactedDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.storage.DiskCategories;

import java.util.List;

/**
 * Asynchronous counterpart of AggregateDataAccessService
 * 
 * @see AggregateDataAccessService
 * 
 */
public interface AggregateDataAccessServiceAsync extends AggregationDataAccessServiceAsync<AggregateAggregationDto> {
    /**
     * The synchronous loadSummary declares ObjectNotFoundException, so a missing aggregate reaches
     * the callback's onFailure.
     */
    void loadSummary(Long id, AsyncCallback<AggregateSummaryDto> callback);
    void getAggregateName(Long aggregateId, AsyncCallback<String> callback);
    void findAggregatesByClusterId(Long clusterId, AsyncCallback<List<ManagedObjectReferenceDto>> callback);
    void getImpactedHierarchy(DomainObjectReferenceDto objectRef, AsyncCallback<List<ImpactHierarchyDto>> callback);
    void getImpactedAggregateObjects(DomainObjectReferenceDto dto, int addChildren, AsyncCallback<ImpactedObjectsDto> callback);
    void getFailedDisksSummaryForAggregate(DomainObjectReferenceDto objectRef, AsyncCallback<List<DiskSummaryDto>> callBack);
    void getResourceImpactedSomeOfDiskFailed(DomainObjectReferenceDto objectReference, AsyncCallback<List<ClusterDiskFailedResourceImpactedDto>> callback);
	/**
	 * The callback is named asyncCallback here, but only its place as the last argument matters
	 * for pairing.
	 */
	void getAggregateRaidDetails(DomainObjectReferenceDto objectRef,
			DiskCategories diskCategory,
			AsyncCallback<AggregateRaidDetailsDto> asyncCallback);
}
