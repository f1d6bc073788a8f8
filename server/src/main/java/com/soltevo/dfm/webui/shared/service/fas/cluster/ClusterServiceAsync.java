/*
 * Asynchronous client side of the cluster service. It covers cluster rediscovery, the
 * any-cluster-added check, management info and discovery state, with each result delivered through
 * an AsyncCallback.
 */
package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterDiscoveryStatus;

public interface ClusterServiceAsync {

	void rediscover(long clusterId, AsyncCallback<String> callback);
	
	/**
	 * The boolean result arrives boxed as Boolean, because a callback's type argument cannot be a
	 * primitive.
	 */
	void isAnyClusterAdded(AsyncCallback<Boolean> callback);
	
	/**
	 * Get cluster management credentials 
	 * @param clusterId
	 */
	void getClusterManagementInfo(Long clusterId, AsyncCallback<ClusterManagementRequest> callback);
	
	void getOcumClusterState(AsyncCallback<ClusterDiscoveryStatus> callback);

}
