/*
 * Declares VLAN create, delete and lookup on a node's trunk port, with VLANs identified by node,
 * port and numeric VLAN id.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ontap.api.net.VlanInfo;

public interface IOntapNetworkVlanService extends IOntapOutboundClientService {

    /**
     * The name states that creation happens only when the VLAN is absent.
     */
    void createVlanIfNotExist(Cluster cluster, String node, String vlanTrunkPort, Long vlanId);

    void deleteVlan(Cluster cluster, String node, String vlanTrunkPort, Long vlanId);

    /**
     * This lookup takes no VLAN id, only the node and the trunk port.
     */
    VlanInfo getVlan(Cluster cluster, String nodeName, String vlanTrunkPort);
    
    @Override
    default ServiceType getServiceType() {
        return ServiceType.NETWORK_VLAN_SERVICE;

    }

}
