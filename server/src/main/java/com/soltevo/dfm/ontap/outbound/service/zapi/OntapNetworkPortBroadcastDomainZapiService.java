/*
 * Manages broadcast domains and their ports on a cluster over ZAPI: creating a domain, adding a
 * port, changing its MTU, destroying it and reading domains back. Each method looks up a
 * cluster-level ZAPI connection through the injected provider factory, runs one request and, for
 * writes, logs the outcome only after the call succeeds. Adding a port accepts the case where the
 * port is already assigned, so that call can be repeated; errors from the other calls propagate to
 * the caller. The single lookup is converted to BroadcastDomainModel, while the list call returns
 * the raw API records.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkPortBroadcastDomainService;
import com.soltevo.dfm.ontap.outbound.service.model.BroadcastDomainModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.net.NetPortBroadcastDomainAddPortsRequest;
import com.soltevo.ontap.api.net.NetPortBroadcastDomainCreateRequest;
import com.soltevo.ontap.api.net.NetPortBroadcastDomainDestroyRequest;
import com.soltevo.ontap.api.net.NetPortBroadcastDomainGetIterRequest;
import com.soltevo.ontap.api.net.NetPortBroadcastDomainGetIterResponse;
import com.soltevo.ontap.api.net.NetPortBroadcastDomainInfo;
import com.soltevo.ontap.api.net.NetPortBroadcastDomainModifyRequest;

import jakarta.inject.Inject;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service("net-port-broadcast-domain-zapi")
public class OntapNetworkPortBroadcastDomainZapiService implements IOntapNetworkPortBroadcastDomainService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapNetworkPortBroadcastDomainZapiService.class);

    @Inject
    private OntapConnectionProviderFactory connectionProviderFactory;

    @Override
    public void createBroadcastDomainIfNotExist(Cluster cluster, String ipspace, String broadcastDomain, Long mtu) {
        ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        // Ipspace, domain name and MTU all go into one create request.
        NetPortBroadcastDomainCreateRequest createRequest = new NetPortBroadcastDomainCreateRequest()
                .withIpspace(ipspace)
                .withBroadcastDomain(broadcastDomain)
                .withMtu(mtu);
        // Any OntapApiExecutionException from the create is rethrown unchanged, whatever its error
        // code, and the log line is skipped in that case.
        try {
            zapiConnection.run(createRequest);
            logger.info("Created broadcast domain %s on cluster %s with Mtu %s",
                    broadcastDomain, cluster.getName(), mtu);
        } catch (OntapApiExecutionException ex) {
            throw ex;
        }
    }

    @Override
    public void addPortToBroadcastDomain(Cluster cluster, String ipspace, String broadcastDomain, String netQualifiedPortName, String portName) {
        ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();

        // The request takes a list of ports, so the single qualified port name is wrapped in a
        // one-element array.
        NetPortBroadcastDomainAddPortsRequest createRequest = new NetPortBroadcastDomainAddPortsRequest()
                .withIpspace(ipspace)
                .withBroadcastDomain(broadcastDomain)
                .withPorts(new String[]{netQualifiedPortName});
        try {
            zapiConnection.run(createRequest);
            logger.info("Added port %s to broadcast domain %s on cluster %s",
                    netQualifiedPortName, broadcastDomain, cluster.getName());
        } catch (OntapApiExecutionException ex) {
            // Only the error code for a port already assigned to a broadcast domain is absorbed
            // and logged at info level with the API's message; every other code is rethrown. A
            // repeated add of the same port therefore returns normally when the API reports that
            // code.
            if (!ErrorEnum.E_VIFMGR_PORT_ALREADY_ASSIGNED_TO_BROADCAST_DOMAIN.isCode(ex.getErrorCode())) {
                throw ex;
            }
            logger.info("%s on cluster %s", ex.getOntapExceptionMessage(), cluster.getName());
        }
    }

    @Override
    public void destroyBroadcastDomain(Cluster cluster, String ipSpaceName, String broadcastDomainName) {
        ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        // The domain to destroy is named by ipspace and name; a failure from run propagates and
        // skips the log line.
        zapiConnection.run(new NetPortBroadcastDomainDestroyRequest()
                .withIpspace(ipSpaceName)
                .withBroadcastDomain(broadcastDomainName));

        logger.info("Broadcast domain %s is destroyed, IP space: %s, cluster: %s",
                broadcastDomainName, ipSpaceName, cluster.getName());
    }

    @Override
    public List<NetPortBroadcastDomainInfo> getNetPortBroadcastDomainInfoList(Cluster cluster) {
        ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        // Desired attributes name the fields to return, so the 0 set on mtu marks that field as
        // requested rather than filtering on it. No query is set, so all domains are asked for,
        // and no further pages are requested.
        NetPortBroadcastDomainGetIterResponse response = zapiConnection.run(
                new NetPortBroadcastDomainGetIterRequest().withDesiredAttributes(new NetPortBroadcastDomainInfo().withMtu(0L))
        );
        return response.getAttributesList();
    }

    @Override
    public BroadcastDomainModel getNetPortBroadcastDomainInfo(Cluster cluster, String ipspaceName, String broadcastDomainName) {
        ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        // The query uses both the domain name and the ipspace; null is returned when nothing
        // matches, and only the first record is converted otherwise.
        NetPortBroadcastDomainInfo query = new NetPortBroadcastDomainInfo();
        query.setBroadcastDomain(broadcastDomainName);
        query.setIpspace(ipspaceName);

        NetPortBroadcastDomainGetIterRequest getRequest = new NetPortBroadcastDomainGetIterRequest();
        getRequest.setQuery(query);

        NetPortBroadcastDomainGetIterResponse netPortBroadcastDomainGetIterResponse =
                zapiConnection.run(getRequest);

        List<NetPortBroadcastDomainInfo> netPortBroadcastDomainInfoList = netPortBroadcastDomainGetIterResponse.getAttributesList();
        return CollectionUtils.isEmpty(netPortBroadcastDomainInfoList) ? null :
                BroadcastDomainModel.fromZapiModel(netPortBroadcastDomainInfoList.get(0));
    }

    @Override
    public void modifyBroadcastDomain(Cluster cluster, String ipSpaceName, String broadcastDomainName, Long mtu) {
        ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        // Name, ipspace and new MTU are sent in one modify call; the log line is written only
        // after it succeeds.
        NetPortBroadcastDomainModifyRequest modifyRequest = new NetPortBroadcastDomainModifyRequest()
                .withIpspace(ipSpaceName).withBroadcastDomain(broadcastDomainName).withMtu(mtu);
        zapiConnection.run(modifyRequest);
        logger.info("Modify broadcast domain %s on cluster %s with Mtu %s", broadcastDomainName, cluster.getName(), mtu);
    }

    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }
}
