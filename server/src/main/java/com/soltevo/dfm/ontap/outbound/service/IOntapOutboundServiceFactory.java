/*
 * Declares how callers get a service implementation for a ServiceType, chosen by cluster info, by
 * cluster info plus an explicit client type, or by ONTAP release. It also reports whether REST is
 * supported for a cluster.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

/**
 * The returned type T is inferred from the caller's target, so that target must match the
 * interface behind the requested ServiceType.
 */
public interface IOntapOutboundServiceFactory {

    <T extends IOntapOutboundClientService> T getServiceByType(ServiceType serviceType, ClusterInfo clusterInfo);


    <T extends IOntapOutboundClientService> T getServiceByType(ServiceType serviceType, ClusterInfo clusterInfo, ClientType clientType);

    <T extends IOntapOutboundClientService> T getServiceByType(ServiceType serviceType, OntapVersion.Release release);

    boolean isRestSupported(ClusterInfo clusterInfo);
}
