/*
 * Creates, destroys and reads network routes for a vserver over ZAPI, and lists the LIFs that
 * routes are bound to. Route creation, destruction and the plain route listing run on a connection
 * obtained for the vserver by name, while both LIF queries run on the cluster connection and name
 * the vserver inside the query instead. Creating a route that already exists counts as success,
 * recognised from a generic API error whose message mentions a duplicate route. The two LIF
 * queries differ on edge cases: one turns API errors into an empty list, the other returns null
 * when nothing matches.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkRouteService;
import com.soltevo.dfm.ontap.outbound.service.model.NetworkRouteModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.net.NetRoutesCreateRequest;
import com.soltevo.ontap.api.net.NetRoutesDestroyRequest;
import com.soltevo.ontap.api.net.NetRoutesGetIterRequest;
import com.soltevo.ontap.api.net.NetRoutesGetIterResponse;
import com.soltevo.ontap.api.net.NetRoutesLifsGetIterRequest;
import com.soltevo.ontap.api.net.NetRoutesLifsGetIterResponse;
import com.soltevo.ontap.api.net.NetVsRoutesInfo;
import com.soltevo.ontap.api.net.NetVsRoutesLifInfo;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service("net-route-zapi")
public class OntapNetworkRouteZAPIService implements IOntapNetworkRouteService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapNetworkRouteZAPIService.class);

    @Inject
    private OntapConnectionProviderFactory connectionProviderFactory;

    @Override
    public void createNetworkRouteIfNotExist(Cluster cluster, String vserverName, String gateway, String destination) {
        ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);
        // Gateway and destination are the only fields sent; the vserver comes from the connection
        // rather than from the request.
        NetRoutesCreateRequest createRequest = new NetRoutesCreateRequest()
                .withGateway(gateway)
                .withDestination(destination);
        try {
            zapiConnection.run(createRequest);
            logger.info("Created network route with gateway %s for vserver %s and cluster %s", gateway, vserverName,
                    cluster.getName());
        } catch (OntapApiExecutionException ex) {
            // Duplicate detection needs both the generic EAPIERROR code and the text "Duplicate
            // route exists" in the message; any other code, a null message or other text is
            // rethrown, so only that exact case is logged and returns normally.
            if (!ErrorEnum.EAPIERROR.isCode(ex.getErrorCode())) {
                throw ex;
            }
            if (ex.getOntapExceptionMessage() == null || !ex.getOntapExceptionMessage().contains("Duplicate route exists")) {
                throw ex;
            }
            logger.info("Network route for gateway %s already exists on vserver %s and cluster %s.", gateway, vserverName,
                    cluster.getName());
        }
    }

    @Override
    public void destroyNetworkRoute(Cluster cluster, String vserverName, String gateway, String destination) {
        ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);
        // Gateway and destination together name the route to destroy; an error from run propagates
        // and skips the log line.
        NetRoutesDestroyRequest destroyRequest = new NetRoutesDestroyRequest()
                .withGateway(gateway)
                .withDestination(destination);
        zapiConnection.run(destroyRequest);
        logger.info("Destroyed network route with gateway %s for vserver %s and cluster %s", gateway, vserverName,
                cluster.getName());
    }

    @Override
    public List<NetVsRoutesLifInfo> getNetworkRouteLifs(Cluster cluster, String vserverName, Integer maxRecords) {
        ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        NetRoutesLifsGetIterRequest getRequest = new NetRoutesLifsGetIterRequest();
        // maxRecords caps this single call and no further pages are requested.
        getRequest.withMaxRecords(maxRecords);
        getRequest.setQuery(new NetVsRoutesLifInfo().withVserver(vserverName));

        // API failures are logged and turned into an empty list, so a failed call and a vserver
        // with no routed LIFs both yield an empty result; exceptions of other types still
        // propagate.
        try {
            NetRoutesLifsGetIterResponse netRoutesLifsGetIterResponse = zapiConnection.run(getRequest);
            return netRoutesLifsGetIterResponse.getAttributesList();
        } catch (OntapApiExecutionException ex) {
            logger.error("NetRoutesLifsGetIter failed: ", ex);
            return Collections.emptyList();
        }
    }

    @Override
    public List<NetVsRoutesInfo> getNetworkRoutes(Cluster cluster, String vserverName) {
        ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);

        // No query is set, so every route returned on the vserver connection comes back as raw
        // records.
        NetRoutesGetIterRequest getIterRequest = new NetRoutesGetIterRequest();
        NetRoutesGetIterResponse netRoutesGetIterResponse = zapiConnection.run(getIterRequest);
        return netRoutesGetIterResponse.getAttributesList();
    }

    @Override
    public List<NetworkRouteModel> getNetworkRoutes(Cluster cluster, String vserverName, String lifName) {
        ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();

        // The query filters by the vserver and a one-element list holding the given LIF name.
        NetVsRoutesLifInfo vsRouteLifInfo = new NetVsRoutesLifInfo().withVserver(vserverName).withLifNames(Collections.singletonList(lifName));
        NetRoutesLifsGetIterRequest getIterRequest = new NetRoutesLifsGetIterRequest().withQuery(vsRouteLifInfo);
        NetRoutesLifsGetIterResponse netRoutesLifsGetIterResponse = zapiConnection.run(getIterRequest);
        List<NetVsRoutesLifInfo> netVsRoutesLifInfoList = netRoutesLifsGetIterResponse.getAttributesList();

        // No match gives null rather than an empty list; otherwise one NetworkRouteModel is built
        // per record, in response order.
        if (CollectionUtils.isEmpty(netVsRoutesLifInfoList)){
            return null;
        } else {
            List<NetworkRouteModel> networkRouteModelList = new ArrayList<>();
            for (NetVsRoutesLifInfo netVsRoutesLifInfo : netVsRoutesLifInfoList) {
                networkRouteModelList.add(NetworkRouteModel.fromNetVsRoutesLifInfoZapi(netVsRoutesLifInfo));
            }
            return networkRouteModelList;
        }
    }

    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }
}
