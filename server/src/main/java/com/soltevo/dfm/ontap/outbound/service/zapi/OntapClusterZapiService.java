/*
 * Reads a cluster's identity over ZAPI and returns its UUID or name. getClusterUUID builds
 * connection details from a data source's host, credentials, port and protocol, while
 * getClusterName takes ready-made connection info. Both get a ZAPI connection from the provider
 * factory and run a cluster identity get request.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.dfm.entity.collector.DataSourceInfo;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapClusterService;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.ontap.api.cluster.ClusterIdentityGetRequest;
import com.soltevo.ontap.api.cluster.ClusterIdentityGetResponse;
import com.soltevo.ontap.api.cluster.ClusterIdentityInfo;
import com.soltevo.ontap.api.net.NetInterfaceInfo;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("cluster_service-zapi")
public class OntapClusterZapiService implements IOntapClusterService {

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    @Override
    public String getClusterUUID(DataSourceInfo dataSourceInfo){
        // The protocol string is upper-cased before the enum lookup, so "https" and "HTTPS"
        // resolve alike; a value matching no constant makes valueOf throw
        // IllegalArgumentException, and a null port fails when intValue unboxes it.
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
                .getOntapConnectionProvider(new OntapConnectionInfo(dataSourceInfo.getHostNameOrIP(),
                        dataSourceInfo.getUserName(),
                        dataSourceInfo.getPassword(),
                        dataSourceInfo.getPort().intValue(),
                        ZapiTarget.Protocol.valueOf(dataSourceInfo.getProtocol().toUpperCase())));
        ClusterIdentityGetResponse clusterIdentityResponse = null;
        // The empty strings in the desired attributes only mark which fields the response should
        // carry, limiting it to cluster name and UUID.
        clusterIdentityResponse = ontapConnectionProvider.getZAPIConnection().run(new ClusterIdentityGetRequest().withDesiredAttributes(new ClusterIdentityInfo()
                .withClusterName("")
                .withClusterUuid("")));
        return clusterIdentityResponse.getAttributes().getClusterUuid();
    }

    @Override
    public List<NetInterfaceInfo> getNodeManagementInterfaces(DataSourceInfo dataSourceInfo) {
        return null;
    }

    @Override
    public void checkIfClusterIsASANext(DataSourceInfo dataSourceInfo) {
    }

    @Override
    public String getClusterName(OntapConnectionInfo ontapConnectionInfo) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
                .getOntapConnectionProvider(ontapConnectionInfo);

        ClusterIdentityGetResponse clusterIdentityResponse = null;

        // Same identity request as getClusterUUID, reading the name field instead of the UUID.
        clusterIdentityResponse = ontapConnectionProvider.getZAPIConnection()
                .run(new ClusterIdentityGetRequest().withDesiredAttributes(new ClusterIdentityInfo().withClusterName("")
                        .withClusterUuid("")));
        return clusterIdentityResponse.getAttributes().getClusterName();
    }

    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }
}
