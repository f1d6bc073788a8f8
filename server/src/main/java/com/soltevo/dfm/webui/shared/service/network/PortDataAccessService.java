package com.soltevo.dfm.webui.shared.service.network;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.fas.PortsNodePairDto;

import java.util.Set;

/**
 * Service methods for getting details about ports on a cluster.
 */
public interface PortDataAccessService extends RemoteService {

    /*
     * get details of all ports on the cluster, grouped by node pairs
     */
    Set<PortsNodePairDto> getPortsOfNodePairsInCluster(final Long objectId);
}
