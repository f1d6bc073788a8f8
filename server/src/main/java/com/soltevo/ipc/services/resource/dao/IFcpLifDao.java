package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.FcpLif;
import com.soltevo.ipc.domain.resource.Lif;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * DAO of the FC LIFs of the inventory (netapp_model_view.fcp_lif).
 */
public interface IFcpLifDao {

    public FcpLif getFcpLif(long lifId);

    public Set<FcpLif> getFcpLifs();

    public Map<Long, FcpLif> getFcpLifs(Set<Long> lifIds);

    public FcpLif getFcpLifByResourceKey(String resourceKey);

    public Set<FcpLif> getFcpLifsByVserver(long vserverId);

    public Set<FcpLif> getFcpLifsByCluster(long clusterId);

    public Map<Long, Set<FcpLif>> getFcpLifsByVservers(Set<Long> vserverIds);

    public long getFcpLifCountByCluster(long clusterId);

    public long getFcpLifCountByVserver(long vserverId);

    /** The role of the LIF on the port of that name. */
    public Lif.Role getFcpLifRoleByPortName(String portName);

    public List<FcpLif> getLiveFcpLifByName(long clusterId, String name);

    public List<FcpLif> getFcpLifByCurrentPortId(long currentPortId);
}
