/*
 * Declares vserver route operations: idempotent creation and destruction by destination and
 * gateway, and three lookups. Two lookups return ONTAP API types and one returns
 * NetworkRouteModel.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.service.model.NetworkRouteModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ontap.api.net.NetVsRoutesInfo;
import com.soltevo.ontap.api.net.NetVsRoutesLifInfo;

import java.util.List;

public interface IOntapNetworkRouteService extends IOntapOutboundClientService {

    /**
     * The name states that creation happens only when the same route is absent.
     */
    void createNetworkRouteIfNotExist(Cluster cluster, String vserverName, String destination,
            String gateway);

    void destroyNetworkRoute(Cluster cluster, String vserverName, String destination,
            String gateway);

    /**
     * This lookup takes both the vserver name and a numeric vserver id.
     */
    List<NetVsRoutesLifInfo> getNetworkRouteLifs(Cluster cluster, String vserverName,
            Integer vServerId);

    List<NetVsRoutesInfo> getNetworkRoutes(Cluster cluster, String vserver);

    /**
     * This lookup narrows routes by gateway and returns model objects instead of API objects.
     */
    List<NetworkRouteModel> getNetworkRoutes(Cluster cluster, String vServerName, String gateway);

    
    @Override
    default ServiceType getServiceType() {
        return ServiceType.NETWORK_ROUTE_SERVICE;

    }
}
