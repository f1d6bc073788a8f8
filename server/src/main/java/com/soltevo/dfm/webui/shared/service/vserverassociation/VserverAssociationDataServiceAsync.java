/*
 * Callback-based form of VserverAssociationDataService for GWT RPC, covering lookup of destination
 * clusters, deletion and creation of associations, and counting associations per source or
 * destination. Each method mirrors its synchronous namesake and delivers the result to the last
 * parameter instead of returning it.
 */
package com.soltevo.dfm.webui.shared.service.vserverassociation;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.storage.VserverAssociationAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.VserverAssociationLiveListDto;
import com.soltevo.dfm.webui.shared.service.resourcepool.FailureSourceAndReason;

import java.util.List;
import java.util.Set;

/**
 * For create, the list of failures arrives through onSuccess, while a declared
 * OneVserverPerClusterException thrown by the service reaches the callback's onFailure, as GWT RPC
 * does with checked exceptions.
 */
public interface VserverAssociationDataServiceAsync {

	/**
	 * Async method definition for
	 * {@link VserverAssociationDataService#fetchDestinationClusters(Long, Set)}
	 */
	void fetchDestinationClusters(Long longSourceClusterId,
			Set<VserverAssociationLiveListDto.ConnectionType> connectionTypes, AsyncCallback<Set<Long>> callback);

	/**
	 * Async method definition for
	 * {@link VserverAssociationDataService#delete(Set)}
	 */
	void delete(Set<Long> longIds, AsyncCallback<Void> callback);

	/**
	 * Async method definition for
	 * {@link VserverAssociationDataService#create(Long, Set, Set)}
	 */
	void create(Long sourceClusterId, Set<Long> destinationVServerIds,
			Set<VserverAssociationLiveListDto.ConnectionType> connectionTypes, AsyncCallback<List<FailureSourceAndReason>> callback);

	/**
	 * Async method definition for
	 * {@link VserverAssociationDataService#getAssociationsCountByVserver(Long, com.soltevo.dfm.webui.shared.service.vserverassociation.VserverAssociationDataService.SourceDestination)}
	 */
	void getAssociationsCountByVserver(Long clusterId,
			VserverAssociationDataService.SourceDestination sourceDestination,
			AsyncCallback<VserverAssociationAggregationDto> asyncCallback);
}
