/*
 * Carries out logical network interface operations on a cluster over ZAPI: creating interfaces,
 * listing and looking them up, changing their address or administrative status, and deleting them.
 * Every method builds one request object, runs it on a connection that the private helper looks up
 * through the injected provider factory, and for reads turns each returned NetInterfaceInfo into
 * an IpInterfaceModel. All three read methods put the "data" role into their query, so they ask
 * only for data interfaces. The injected factory is the only shared state, and the methods need no
 * particular call order.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkInterfaceService;
import com.soltevo.dfm.ontap.outbound.service.model.IpInterfaceModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.net.NetInterfaceCreateRequest;
import com.soltevo.ontap.api.net.NetInterfaceCreateResponse;
import com.soltevo.ontap.api.net.NetInterfaceDeleteRequest;
import com.soltevo.ontap.api.net.NetInterfaceGetIterRequest;
import com.soltevo.ontap.api.net.NetInterfaceGetIterResponse;
import com.soltevo.ontap.api.net.NetInterfaceInfo;
import com.soltevo.ontap.api.net.NetInterfaceModifyRequest;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service("net-interface_zapi")
public class OntapNetworkInterfaceZapiService implements IOntapNetworkInterfaceService {
    private static final SystemLogger logger = SystemLogger.getLogger(OntapNetworkInterfaceZapiService.class);

    @Inject
    private OntapConnectionProviderFactory connectionProviderFactory;

    /**
     * Creates an interface with a static address and netmask and returns its LIF UUID. The request
     * asks for the created record to be returned because the UUID is read from getResult rather
     * than looked up in a second call.
     */
    @Override
    public String createNetworkInterface(Cluster cluster, String interfaceName, String vserverName, String role, String homeNode, String homePort, String address, String netmask, List<String> dataProtocols) {
        NetInterfaceCreateRequest createRequest = new com.soltevo.ontap.api.net.NetInterfaceCreateRequest()
                .withVserver(vserverName)
                .withRole(role)
                .withInterfaceName(interfaceName)
                .withHomeNode(homeNode)
                .withHomePort(homePort)
                .withAddress(address)
                .withNetmask(netmask)
                .withDataProtocols(dataProtocols)
                .withReturnRecord(true);

        NetInterfaceCreateResponse netInterfaceCreateResponse =
                this.getZAPIConnection(cluster).run(createRequest);

        NetInterfaceInfo netInterfaceInfo = netInterfaceCreateResponse.getResult();
        logger.info("Created network interface %s with lif uuid: %s",
                netInterfaceInfo.getInterfaceName(), netInterfaceInfo.getLifUuid());
        return netInterfaceInfo.getLifUuid();
    }

    /**
     * Same flow as the overload above, but no address or netmask is sent, so the request carries
     * only role, home node and port, and protocols; the UUID still comes from the returned record.
     */
    @Override
    public String createNetworkInterface(Cluster cluster, String interfaceName, String vserverName, String role,
                                         String homeNode, String homePort, List<String> dataProtocols) {
        NetInterfaceCreateRequest createRequest = new com.soltevo.ontap.api.net.NetInterfaceCreateRequest()
                .withVserver(vserverName)
                .withRole(role)
                .withInterfaceName(interfaceName)
                .withHomeNode(homeNode)
                .withHomePort(homePort)
                .withDataProtocols(dataProtocols)
                .withReturnRecord(true);

        NetInterfaceCreateResponse netInterfaceCreateResponse =
                this.getZAPIConnection(cluster).run(createRequest);

        NetInterfaceInfo netInterfaceInfo = netInterfaceCreateResponse.getResult();
        logger.info("Created network interface %s with lif uuid: %s", netInterfaceInfo.getInterfaceName(), netInterfaceInfo.getLifUuid());
        return netInterfaceInfo.getLifUuid();
    }

    @Override
    public List<IpInterfaceModel> getNetworkInterfaces(Cluster cluster, String vserverName, Integer maxRecords) {
        // The query is filled with the vserver and the "data" role, so only data interfaces of
        // that vserver are asked for.
        NetInterfaceInfo query = new NetInterfaceInfo();
        query.setVserver(vserverName);
        query.setRole("data");

        NetInterfaceGetIterRequest getRequest = new NetInterfaceGetIterRequest();
        // maxRecords caps this single call; no further pages are requested afterwards, so records
        // beyond the cap are not fetched.
        getRequest.withMaxRecords(maxRecords);
        getRequest.setQuery(query);

        NetInterfaceGetIterResponse netInterfaceGetIterResponse =
                this.getZAPIConnection(cluster).run(getRequest);

        List<NetInterfaceInfo> netInterfaceInfoList = netInterfaceGetIterResponse.getAttributesList();
        // The result stays null rather than an empty list when the response has no records, so
        // callers must check for null; otherwise one model is added per record, in response order.
        List<IpInterfaceModel> ipInterfaceModels = null;
        if (CollectionUtils.isNotEmpty(netInterfaceInfoList)) {
            ipInterfaceModels = new ArrayList<>();
            for (NetInterfaceInfo netInterfaceInfo : netInterfaceInfoList) {
                ipInterfaceModels.add(IpInterfaceModel.fromNetInterfaceInfoZapi(netInterfaceInfo));
            }
        }
        return ipInterfaceModels;
    }

    @Override
    public List<IpInterfaceModel> getNetworkInterfaces(Cluster cluster, String vserverName, List<String> dataProtocols) {

        NetInterfaceInfo query = new NetInterfaceInfo();
        query.setVserver(vserverName);
        query.setRole("data");
        // The protocol list is added to the query as a further filter; unlike the overload above,
        // this request sets no record cap.
        query.setDataProtocols(dataProtocols);

        NetInterfaceGetIterRequest getRequest = new NetInterfaceGetIterRequest();
        getRequest.setQuery(query);

        NetInterfaceGetIterResponse netInterfaceGetIterResponse =
                this.getZAPIConnection(cluster).run(getRequest);

        List<NetInterfaceInfo> netInterfaceInfoList = netInterfaceGetIterResponse.getAttributesList();
        // As in the other list method, null comes back when nothing matches.
        List<IpInterfaceModel> ipInterfaceModels = null;
        if (CollectionUtils.isNotEmpty(netInterfaceInfoList)) {
            ipInterfaceModels = new ArrayList<>();
            for (NetInterfaceInfo netInterfaceInfo : netInterfaceInfoList) {
                ipInterfaceModels.add(IpInterfaceModel.fromNetInterfaceInfoZapi(netInterfaceInfo));
            }
        }
        return ipInterfaceModels;
    }

    @Override
    public IpInterfaceModel getNetworkInterface(Cluster cluster, String vserverName, String lifUuid) {
        NetInterfaceInfo query = new NetInterfaceInfo();
        query.setVserver(vserverName);
        query.setRole("data");
        // The UUID is combined with the vserver and the data role, so a LIF with that UUID in
        // another vserver or with another role gives null; when several records come back, only
        // the first is converted.
        query.setLifUuid(lifUuid);

        NetInterfaceGetIterRequest getRequest = new NetInterfaceGetIterRequest();
        getRequest.setQuery(query);

        NetInterfaceGetIterResponse netInterfaceGetIterResponse =
                this.getZAPIConnection(cluster).run(getRequest);

        List<NetInterfaceInfo> netInterfaceInfoList = netInterfaceGetIterResponse.getAttributesList();
        return CollectionUtils.isEmpty(netInterfaceInfoList) ? null :
                IpInterfaceModel.fromNetInterfaceInfoZapi(netInterfaceInfoList.get(0));
    }

    @Override
    public void modifyNetInterface(Cluster cluster, String vserverName, String interfaceName, String administrativeStatus) {
        NetInterfaceModifyRequest modifyRequest = new NetInterfaceModifyRequest()
                .withVserver(vserverName)
                .withInterfaceName(interfaceName)
                .withAdministrativeStatus(administrativeStatus);
        getZAPIConnection(cluster).run(modifyRequest);
    }

    @Override
    public void modifyNetInterface(Cluster cluster, String vserverName, String interfaceName, String netmask, String ipAddress) {
        // When both netmask and address are null, no request is sent at all; otherwise only the
        // non-null values are set, so a new address with a null netmask changes just the address.
        if (netmask != null || ipAddress != null) {
            NetInterfaceModifyRequest modifyRequest = new NetInterfaceModifyRequest()
                    .withVserver(vserverName)
                    .withInterfaceName(interfaceName);
            if (netmask != null) {
                modifyRequest.withNetmask(netmask);
            }
            if (ipAddress != null) {
                modifyRequest.withAddress(ipAddress);
            }
            getZAPIConnection(cluster).run(modifyRequest);
        }
    }

    @Override
    public void deleteNetInterface(Cluster cluster, String vserverName, String interfaceName) {
        NetInterfaceDeleteRequest deleteRequest = new NetInterfaceDeleteRequest()
                .withVserver(vserverName)
                .withInterfaceName(interfaceName);
        getZAPIConnection(cluster).run(deleteRequest);
    }

    /**
     * The connection is looked up through the factory on every call; this class keeps no
     * connection in a field.
     */
    private ZAPIConnection getZAPIConnection(Cluster cluster) {
        return connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
    }

    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }
}
