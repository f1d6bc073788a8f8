/*
 * Declares broadcast domain management on a cluster, with domains identified by name plus IP
 * space. It covers idempotent creation with an MTU, adding a node's port, destroying, listing,
 * single lookup and MTU change.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.service.model.BroadcastDomainModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ontap.api.net.NetPortBroadcastDomainInfo;

import java.util.List;

public interface IOntapNetworkPortBroadcastDomainService extends IOntapOutboundClientService {

    /**
     * The name states that creation happens only when the domain is absent.
     */
    void createBroadcastDomainIfNotExist(Cluster cluster, String networkPortBroadcastDomainName,
            String ipspace, Long mtu);

    void addPortToBroadcastDomain(Cluster cluster, String networkPortBroadcastDomainName,
            String newPort, String node, String ipspaceName);

    void destroyBroadcastDomain(Cluster cluster, String networkPortBroadcastDomainName,
            String ipspaceName);

    /**
     * The list returns the ONTAP API type, while the single lookup below returns
     * BroadcastDomainModel.
     */
    List<NetPortBroadcastDomainInfo> getNetPortBroadcastDomainInfoList(Cluster cluster);

    BroadcastDomainModel getNetPortBroadcastDomainInfo(Cluster cluster, String ipspaceName,
            String broadcastDomainName);

    /**
     * Only the MTU is changed, so a domain is found by IP space and name and gets the new value.
     */
    void modifyBroadcastDomain(Cluster cluster, String ipspaceName, String broadcastDomianName,
            Long newMtu);

    @Override
    default ServiceType getServiceType() {
        return ServiceType.NETWORK_PORT_BROADCAST_DOMAIN_SERVICE;
    }

}
