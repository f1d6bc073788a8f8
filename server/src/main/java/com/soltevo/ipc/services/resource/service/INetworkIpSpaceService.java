/*
 * Contract for live network IP spaces by cluster and name, by id, or by key.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.NetworkIpSpace;

import java.util.List;

public interface INetworkIpSpaceService {

	List<NetworkIpSpace> getLiveNetworkIpSpacesByName(long clusterId, String key);

	NetworkIpSpace getLiveNetworkIpSpace(long ipSpaceId);

	NetworkIpSpace getLiveNetworkIpSpaceByKey(String key);

}
