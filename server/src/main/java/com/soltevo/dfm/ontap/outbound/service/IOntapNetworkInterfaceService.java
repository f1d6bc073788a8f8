/*
 * Declares network interface (LIF) operations on a vserver: create, list, single lookup, address
 * change and delete. Creation returns a String. Listing and modifying each come as two overloads
 * that differ in their extra arguments.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.service.model.IpInterfaceModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import java.util.List;

public interface IOntapNetworkInterfaceService extends IOntapOutboundClientService {

    String createNetworkInterface(Cluster cluster, String vserverName, String lifName,
            String ip, String netMaskLen, String node, String port, String role, List<String> protocol);
    
    /**
     * Unlike the other createNetworkInterface overload, this one takes no port or role.
     */
    String createNetworkInterface(Cluster cluster, String vserverName, String lifName,
            String ip, String netMaskLen, String node, List<String> protocol);

    /**
     * The listing is bounded by an Integer count here, while the overload below narrows it with a
     * list of filter strings.
     */
    List<IpInterfaceModel> getNetworkInterfaces(Cluster cluster, String vserverName, Integer numberOfVolumes);

    List<IpInterfaceModel> getNetworkInterfaces(Cluster cluster, String vserverName, List<String> filterList);
    
    IpInterfaceModel getNetworkInterface(Cluster cluster,String vserverName,String interfaceName);

    void modifyNetInterface(Cluster cluster, String vserverName, String lifName, String newIpAddress);

    /**
     * This overload also sets the mask, while the four-argument form changes only the address.
     */
    void modifyNetInterface(Cluster cluster, String vserverName, String lifName, String newIpAddress, String mask);

    void deleteNetInterface(Cluster cluster, String vserverName, String lifName);

    @Override
    default ServiceType getServiceType() {
        return ServiceType.NETWORK_INTERFACE_SERVICE;

    }
}
