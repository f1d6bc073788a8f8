/*
 * Declares network LIF lookups by id, resource key, vserver, port or name, with counts per cluster
 * or vserver. Batch variants take id sets and return maps keyed by those ids.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.NetworkLif;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface INetworkLifDao {

    public NetworkLif getNetworkLif(long nlifId);
    public Set<NetworkLif> getNetworkLifs();
    public Map<Long, NetworkLif> getNetworkLifs(Set<Long> nlifIds);
    public NetworkLif getNetworkLifByResourceKey(String resourceKey);
    public Set<NetworkLif> getNetworkLifsByVserver(long vserverId);
    public Set<NetworkLif> getNetworkLifsByPort(long portId);
    /**
     * Groups LIF sets under each requested vserver id.
     */
    public Map<Long, Set<NetworkLif>> getNetworkLifsByVservers(Set<Long> vserverIds);
    /**
     * Takes a boxed Long, while the other id parameters are primitive long.
     */
    public String getNetworkLifRoutingGroupName(Long lifId);
    public long getNetworkLifCountByCluster(long clusterId);
    public long getNetworkLifCountByVserver(long vserverId);
    public List<NetworkLif> getLiveNetworkLifsByName(long clusterId, String name);
}
