/*
 * Declares lookups for NVMe-over-FC LIFs by id, resource key or vserver, with batch maps and
 * counts per cluster or vserver.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.Lif;
import com.soltevo.ipc.domain.resource.NvmfFcLif;

import java.util.Map;
import java.util.Set;

public interface INvmfFcLifDao {

    public NvmfFcLif getNvmfFcLif(long nvmfFcLifId);
    public Set<NvmfFcLif> getNvmfFcLifs();
    public Map<Long, NvmfFcLif> getNvmfFcLifs(Set<Long> nvmfFcLifIds);
    public NvmfFcLif getNvmfFcLifByResourceKey(String resourceKey);
    public Set<NvmfFcLif> getNvmfFcLifsByVserver(long vserverId);
    public Map<Long, Set<NvmfFcLif>> getNvmfFcLifsByVservers(Set<Long> vserverIds);
    public long getNvmfFcLifCountByCluster(long clusterId);
    public long getNvmfFcLifCountByVserver(long vserverId);
    /**
     * Resolves a LIF role from a port name alone and returns the shared Lif.Role type rather than
     * an NvmfFcLif.
     */
    public Lif.Role getNvmfFcLifRoleByPortName(String portName);
}
