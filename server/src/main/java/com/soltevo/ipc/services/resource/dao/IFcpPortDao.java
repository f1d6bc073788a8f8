/*
 * Contract for FC port lookups by id, resource key, node or cluster, plus LIF lookups grouped by
 * home port. It is implemented by FcpPortDao, where the single-row lookups return null when no row
 * matches and the set-taking lookups reject null or empty sets.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.FcpLif;
import com.soltevo.ipc.domain.resource.FcpPort;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IFcpPortDao {

    FcpPort getFcpPort(long objId);

    Set<FcpPort> getFcpPorts();

    Map<Long, FcpPort> getFcpPorts(Set<Long> ids);

    FcpPort getFcpPortByResourceKey(String resourceKey);

    Set<FcpPort> getFcpPortsByNode(long nodeId);

    Map<Long, Set<FcpPort>> getFcpPortsByNodes(Set<Long> nodeIds);

    long getFcpPortCountByCluster(long clusterId);

    List<FcpPort> getLiveFcpPortsByLIFs(Set<FcpLif> lifs);

    List<FcpPort> getFcpPortsByCluster(long clusterId);

    /**
     * Takes a boxed Long, which the implementation rejects when null.
     */
    Map<Long, Set<FcpLif>> getFcpPortsToLIFsByCluster(Long clusterId);

    Map<Long, Set<FcpLif>> getFcpPortsToLIFsByPorts(Set<Long> portIds);

}
