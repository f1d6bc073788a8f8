/*
 * Creates, lists and deletes network routes over ONTAP REST, overriding three operations of the
 * inherited ZAPI route service and reporting REST as its client type. Each method gets a REST
 * connection for the cluster from the injected provider factory, scopes it to the vserver, and
 * then works on NetworkRoute resources through that host connection. The default-route constant is
 * turned into a bare address both when creating a route and when building the delete filter, so
 * create and destroy send the destination in the same form. Create treats a duplicate-route error
 * as success, while destroy finds the route by svm, destination and gateway and then deletes it by
 * UUID.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.connection.core.OntapRestException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.model.NetworkRouteModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapNetworkRouteZAPIService;
import com.soltevo.resource.IpInfo;
import com.soltevo.resource.NetworkRoute;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * REST variant of the network-route service; other operations come from the inherited ZAPI
 * service.
 */
@Service("net-route-rest")
public class OntapNetworkRouteRESTService extends OntapNetworkRouteZAPIService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapNetworkPortBroadcastDomainRestService.class);

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    public static final String NETWORK_ROUTE_DESTINATION_IPV4 = "0.0.0.0/0";

    @Override
    public void createNetworkRouteIfNotExist(Cluster cluster, String vserverName, String gateway, String destination) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        // The connection is scoped to the vserver so the route is created in that SVM.
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        try {
            // The route is built locally and is only created on the server by post(). The
            // connection is attached first so the request goes over the vserver-scoped connection.
            NetworkRoute networkRoute = new NetworkRoute();
            networkRoute.setConnection(restConnection.getHostConnection());
            networkRoute.withGateway(gateway);
            IpInfo ipInfo=new IpInfo();
            // destination must not be null here, or equals throws NullPointerException.
            if(destination.equals(NETWORK_ROUTE_DESTINATION_IPV4)) {
                ipInfo.withAddress(destination.replace("/0",""));
            }
            else {
                ipInfo.withAddress(destination);
            }
            networkRoute.withDestination(ipInfo);
            networkRoute.post();
            logger.info("Created network route with gateway %s for vserver %s and cluster %s", gateway, vserverName, cluster.getName());
        } catch (OntapRestException ex) {
            // A duplicate route is treated as success, which is what makes this call idempotent;
            // every other REST error is rethrown.
            if (ex.getMessage() != null && ex.getMessage().contains("Duplicate route exists")) {
                logger.info("Network route for gateway %s already exists on vserver %s and cluster %s.", gateway, vserverName, cluster.getName());
            } else {
                throw ex;
            }
        }
    }

    @Override
    public List<NetworkRouteModel> getNetworkRoutes(Cluster cluster, String vserverName, String lifName) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        // Filters on the vserver and on one LIF. fields=* requests every field so that
        // fromRestModel receives a fully populated route.
        HashMap<String, String> queryParam = new HashMap<>();
        queryParam.put("svm.name", vserverName);
        // If lifName is null the map holds a null value for this filter.
        queryParam.put("interfaces.name", lifName);
        queryParam.put("fields", "*");

        List<NetworkRoute> networkRouteList = NetworkRoute.getCollection(restConnection.getHostConnection(), queryParam, null);
        if (CollectionUtils.isEmpty(networkRouteList)) {
            // Callers get null, not an empty list, when no route matches.
            return null;
        }
        // Each REST route is converted one to one, keeping the order in which the server returned
        // them.
        List<NetworkRouteModel> networkRouteModelList = new ArrayList<>();
        for (NetworkRoute networkRoute : networkRouteList) {
            networkRouteModelList.add(NetworkRouteModel.fromRestModel(networkRoute));
        }
        return networkRouteModelList;
    }

    @Override
    public void destroyNetworkRoute(Cluster cluster, String vserverName, String gateway,String destination) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);

        try {
            HashMap<String, String> queryParam = new HashMap<>();
            queryParam.put("svm.name", vserverName);
            if(destination.equals(NETWORK_ROUTE_DESTINATION_IPV4)) {
                queryParam.put("destination.address", destination.replace("/0",""));
            }
            else {
                queryParam.put("destination.address", destination);
            }
            queryParam.put("gateway", gateway);
            queryParam.put("fields", "*");

            List<NetworkRoute> networkRouteList = NetworkRoute.getCollection(restConnection.getHostConnection(), queryParam, null);
            // Only the first matching route is deleted; none matching throws
            // IndexOutOfBoundsException.
            String networkRouteUUID = networkRouteList.get(0).getUuid();
            // Only the UUID of the match is used; the route is deleted through a new resource
            // object bound to the vserver-scoped connection.
            NetworkRoute networkRoute = new NetworkRoute(networkRouteUUID);
            networkRoute.setConnection(restConnection.getHostConnection());
            networkRoute.delete();
        }catch (OntapRestException e) {
            throw e;
        }

        // Reached only when the delete did not throw.
        logger.info("Destroyed network route with gateway %s for vserver %s and cluster %s", gateway, vserverName,cluster.getName());
    }

    @Override
    public ClientType getClientType() {
        return ClientType.REST;
    }
}
