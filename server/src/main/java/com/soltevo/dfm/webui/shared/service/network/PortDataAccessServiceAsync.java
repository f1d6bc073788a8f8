package com.soltevo.dfm.webui.shared.service.network;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.fas.PortsNodePairDto;

import java.util.Set;

/**
 * Service methods for getting details about ports on a cluster.
 */
public interface PortDataAccessServiceAsync {

    /*
     * get details of all ports on the cluster, grouped by node pairs
     */
    void getPortsOfNodePairsInCluster(final Long objectId,
            final AsyncCallback<Set<PortsNodePairDto>> callback);
}
