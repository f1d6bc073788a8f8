package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

/**
 * Resolves a service implementation for a cluster by service type.
 */
public interface IOntapOutboundServiceFactory {

    IOntapOutboundClientService getServiceByType(ServiceType serviceType, ClusterInfo clusterInfo);


    /**
     * Picks the implementation for an explicit client type instead of the default one.
     */
    IOntapOutboundClientService getServiceByType(ServiceType serviceType, ClusterInfo clusterInfo, ClientType clientType);
}
