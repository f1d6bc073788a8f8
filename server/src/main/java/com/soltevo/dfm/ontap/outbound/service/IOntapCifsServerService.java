package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

public interface IOntapCifsServerService extends IOntapOutboundClientService {
    
    /**
     * Create a CIFS Server on a given cluster.
     * @param cluster The cluster to use for creation.
     * @param vserverName Virtual Server name that will host the CIFS Server
     * @param serverName The CIFS Server Name
     * @param domain The active directory domain
     * @param username A user in the domain with sufficient privileges to join
     * @param password The given user's password
     */
    void createCifsServer(Cluster cluster, String vserverName, 
            String serverName, String domain, String username, String password);

    /**
     * Reports whether the given vserver already has a CIFS server.
     */
    boolean isCifsServerConfigured(Cluster cluster, String vserverName);

    /**
     * The force flag is passed through to the implementation.
     */
    void destroyCifsServer(Cluster cluster, String vserverName, boolean force);
    
    /**
     * Returns the name of the CIFS server configured on the vserver.
     */
    String getConfiguredCifsServer(Cluster cluster, String vserverName);
    @Override
    default ServiceType getServiceType() {
        return ServiceType.CIFS_SERVER_SERVICE;
    }
}
