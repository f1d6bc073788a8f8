/*
 * Declares lookups for live network IP spaces by name within a cluster, by id or by key.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.NetworkIpSpace;

import java.util.List;

public interface INetworkIpSpaceDao {

    /**
     * Returns a List because a name may match more than one entry.
     */
    public List<NetworkIpSpace> getLiveNetworkIpSpacesByName(long clusterId, String name);
    
    public NetworkIpSpace getLiveNetworkIpSpace(long Id);

    public NetworkIpSpace getLiveNetworkIpSpaceByKey(String key);
}
