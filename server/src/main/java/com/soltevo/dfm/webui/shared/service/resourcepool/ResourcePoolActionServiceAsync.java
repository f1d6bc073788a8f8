package com.soltevo.dfm.webui.shared.service.resourcepool;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.storage.ResourcePoolLiveListDto;

import java.util.List;
import java.util.Set;

/**
 * GWT async counterpart of ResourcePoolActionService; each method adds a trailing callback and
 * returns void.
 */
@SuppressWarnings("restriction")
public interface ResourcePoolActionServiceAsync {
	/*
	 * API to delete the Resource pool
	 */
	void delete(Set<Long> resourcePoolIds, AsyncCallback<Void> callback);

	/*
	 * Method to get number of aggregates in a resource pool
	 */
	void getAggrCountOfSelectedResourcePool(Long resourcePoolId, AsyncCallback<Long> callback);

	/*
	 * Method to removed aggregate from a resource pool
	 */
	void removeAggregates(Long resourcePoolId, Set<Long> aggregateIds, AsyncCallback<Void> callback);

	/*
	 * Add Aggregate API
	 */
	void addAggregates(Long resourcePoolId, Set<Long> aggregateIds, AsyncCallback<List<FailureSourceAndReason>> callback);

	/*
	 * Create Pool
	 */
	void create(String poolNameText, String poolDescText, String poolType, Set<Long> aggregateIds,
			AsyncCallback<ResourcePoolCreateResponse> callback);

	/*
	 * Modify Pool API
	 */
	void modify(Long resourcePoolId, String poolNameText, String poolDescText, String poolType,
			AsyncCallback<Void> callback);

	/*
	 * Method to fetch resource pool from aggregate id
	 */
	void fetchResourcePoolByAggr(Long aggrId, AsyncCallback<ResourcePoolLiveListDto> callback);
}
