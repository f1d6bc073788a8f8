package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import java.util.List;

/**
 * Runs CLI commands on a cluster, addressed either by inventory entity or by raw connection
 * details.
 */
public interface IOntapCLIConnectionService extends IOntapOutboundClientService {
    
    /**
     * Execute one or more CLI commands on the cluster
     * @param cluster Cluster to execute commands.
     * @param commands CLI Commands to execute.
     * @return list of output strings, one per command executed.
     */
    List<String> executeCLI(Cluster cluster, String... commands);
    
    /**
     * Same as above, but allows specification of a timeout
     * @return list of output strings, one per command executed.
     */
    List<String> executeCLI(Cluster cluster, int timeout, String... commands);
    
    /**
     * Execute one or more CLI commands on the cluster
     * @param connectionInfo cluster connection information
     * @param commands CLI Commands to execute.
     * @return list of output strings, one per command executed.
     */
    List<String> executeCLI(OntapConnectionInfo connectionInfo, String... commands);
    
    /**
     * Same as above, but allows specification of a timeout
     * @return list of output strings, one per command executed.
     */
    List<String> executeCLI(OntapConnectionInfo connectionInfo, int timeout, String... commands);

    /**
     * Each service interface returns its own ServiceType, which distinguishes implementations of
     * IOntapOutboundClientService.
     */
    @Override
    default ServiceType getServiceType() {
        return ServiceType.ONTAP_CLI_SERVICE;
    }
}
