package com.soltevo.dfm.webui.shared.service.vserverassociation;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.storage.VserverAssociationAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.VserverAssociationLiveListDto;
import com.soltevo.dfm.webui.shared.service.resourcepool.FailureSourceAndReason;

import java.util.List;
import java.util.Set;

/**
 * GWT RPC service for vserver associations; create reports per-item failures in its returned list
 * rather than throwing, except for the one-vserver rule.
 */
public interface VserverAssociationDataService extends RemoteService {

	/**
	 * Used to fetch destination clusters for a given cluster and {@link VserverAssociationLiveListDto.ConnectionType}
	 * @param fromClusterId cluster id to search from
	 * @param connectionTypes connection types
	 */
	Set<Long> fetchDestinationClusters(Long fromClusterId, Set<VserverAssociationLiveListDto.ConnectionType> connectionTypes);

	/**
	 * Delete associations with given IDs
	 * @param associationIds
	 */
	void delete(Set<Long> associationIds);

	/**
	 * add new associations
	 *
	 * @param sourceClusterId source cluster id
	 * @param destinationVServerIds destination vserver ids
	 * @param connectionTypes connection types
	 * @return list of failures while creating the associations
	 * @throws OneVserverPerClusterException if there is more than 1 sourceVserver added or more than 1 destinationVserver per cluster added
	 */
	List<FailureSourceAndReason> create(Long sourceClusterId,
			Set<Long> destinationVServerIds, Set<VserverAssociationLiveListDto.ConnectionType> connectionTypes)
			throws OneVserverPerClusterException;

	/**
	 * computes the number of source or destination associations in which fetched Vserver is involved.
	 * @param sourceDestination determines whether we should compute how many sources or destination this vserver has.
	 */
	VserverAssociationAggregationDto getAssociationsCountByVserver(Long clusterId, SourceDestination sourceDestination);

	/**
	 * Selects whether association counts are taken on the source or destination side.
	 */
	public static enum SourceDestination {
		SOURCE, DESTINATION;
	}
}
