package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.ontap.api.net.NetVsRoutesLifInfo;
import com.soltevo.resource.NetworkRoute;

/**
 * The type Network route model.
 */
public class NetworkRouteModel extends NetworkRoute {
    /**
     * Instantiates a new Network route model.
     */
    public NetworkRouteModel() {
        super(new String[0]);
    }

    /**
     * From net vs routes lif info zapi network route model.
     *
     * @param netVsRoutesLifInfoZapi the net vs routes lif info zapi
     * @return the network route model
     */
    public static NetworkRouteModel fromNetVsRoutesLifInfoZapi(NetVsRoutesLifInfo netVsRoutesLifInfoZapi) {
        NetworkRouteModel networkRouteModel = new NetworkRouteModel();
        // Only the gateway is carried over; a null gateway leaves the field unset.
        if (null != netVsRoutesLifInfoZapi.getGateway()) {
            networkRouteModel.withGateway(netVsRoutesLifInfoZapi.getGateway());
        }
        return networkRouteModel;
    }

    /**
     * From rest model network route model.
     *
     * @param restNetworkRoute the rest network route
     * @return the network route model
     */
    public static NetworkRouteModel fromRestModel(NetworkRoute restNetworkRoute) {
        NetworkRouteModel networkRouteModel = new NetworkRouteModel();
        // Builds a NetworkRouteModel from the REST route so callers handle a single model type.
        copyFields(networkRouteModel, restNetworkRoute);
        return networkRouteModel;
    }
}
