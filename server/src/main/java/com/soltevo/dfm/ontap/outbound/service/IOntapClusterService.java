/*
 * Declares cluster queries keyed by a data source (its UUID, its node management interfaces and
 * the checkIfClusterIsASANext check, which returns nothing), plus the cluster name from raw
 * connection info. Its service type is CLUSTER_SERVICE.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.collector.DataSourceInfo;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ontap.api.net.NetInterfaceInfo;

import java.util.List;

public interface IOntapClusterService extends IOntapOutboundClientService {
    
    String getClusterUUID(DataSourceInfo datasource);
    List<NetInterfaceInfo> getNodeManagementInterfaces(DataSourceInfo dataSource);

    String getClusterName(OntapConnectionInfo connectionInfo);
    void checkIfClusterIsASANext(DataSourceInfo dataSource);
    
    @Override
    default ServiceType getServiceType() {
        return ServiceType.CLUSTER_SERVICE;
    }
}
