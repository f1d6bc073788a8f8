package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterDiscoveryStatus;

/**
 * GWT RPC service for cluster-wide actions and state queries.
 */
public interface ClusterService extends RemoteService {

	/**
	 * Takes a primitive long, so a null id cannot be sent.
	 */
	String rediscover(long clusterId);
	
	/**
	 * Get cluster management credentials 
	 * @param clusterId
	 * @return
	 */
	ClusterManagementRequest getClusterManagementInfo(Long clusterId);

	/**
	 * Checks whether any cluster is added or not
	 * @return
	 */
	boolean isAnyClusterAdded() ;
	
	/**
	 * Return OCUM cluster state
	 * 
	 * @return
	 */
	ClusterDiscoveryStatus getOcumClusterState();
}
