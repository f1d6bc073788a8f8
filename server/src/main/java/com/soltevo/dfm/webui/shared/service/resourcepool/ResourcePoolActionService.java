package com.soltevo.dfm.webui.shared.service.resourcepool;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.storage.ResourcePoolLiveListDto;

import java.util.List;
import java.util.Set;

/**
 * Actions on resource pools; partial failures come back as FailureSourceAndReason lists rather
 * than exceptions.
 */
@SuppressWarnings("restriction")
public interface ResourcePoolActionService extends RemoteService {
	/**
	 * All ids in the set are deleted in one call.
	 */
	void delete(Set<Long> resourcePoolIds);

	/**
	 * Returns the number of aggregates in a Resource Pool.
	 * 
	 * @param resourcePoolId
	 */
	Long getAggrCountOfSelectedResourcePool(Long resourcePoolId);

	/**
	 * Method to remove aggregate which were added to a particular resource pool
	 * 
	 * @param resourcePoolId
	 * @param aggregateIds
	 */
	void removeAggregates(Long resourcePoolId, Set<Long> aggregateIds);

	/**
	 * Method to add aggregates to a particular resource pool
	 * 
	 * @param resourcePoolId
	 * @param aggregateIds
	 */
	List<FailureSourceAndReason> addAggregates(Long resourcePoolId, Set<Long> aggregateIds);

	/**
	 * Remote API to create a new Pool
	 * 
	 * @param poolNameText
	 * @param poolDescText
	 * @param poolType
	 * @param aggregateIds
	 */
	ResourcePoolCreateResponse create(String poolNameText, String poolDescText, String poolType, Set<Long> aggregateIds);

	/**
	 * API to modify a pool.
	 * 
	 * @param resourcePoolId
	 * @param poolNameText
	 * @param poolDescText
	 * @param poolType
	 */
	void modify(Long resourcePoolId, String poolNameText, String poolDescText, String poolType);

	/**
	 * Method to fetch the resource pool using aggregate Id.
	 * 
	 * @param aggrId
	 */
	ResourcePoolLiveListDto fetchResourcePoolByAggr(Long aggrId);

}
