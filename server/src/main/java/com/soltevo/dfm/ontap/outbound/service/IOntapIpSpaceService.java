/*
 * Declares the create, destroy and by-name lookup of cluster IP spaces, all keyed by IP space
 * name.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ontap.api.net.NetIpspacesInfo;

public interface IOntapIpSpaceService extends IOntapOutboundClientService {

    void createIpSpace(Cluster cluster, String ipspaceName);

    void destroyIpSpace(Cluster cluster, String ipspaceName);

    /**
     * The result is the ONTAP API type NetIpspacesInfo rather than a model.
     */
    NetIpspacesInfo getIpSapceByName(Cluster cluster, final String ipspaceName);

    @Override
    default ServiceType getServiceType() {
        return ServiceType.IPSPACE_SERVICE;

    }


}
