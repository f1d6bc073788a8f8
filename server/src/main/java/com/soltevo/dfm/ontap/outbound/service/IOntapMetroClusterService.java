package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

/**
 * Ontap Metrocluster related services
 */
public interface IOntapMetroClusterService extends IOntapOutboundClientService{

    /**
     * Check whether the give ontap cluster is part of a metrocluster configuration or not
     * @param connectionInfo cluster connection object
     * @return cluster s metrocluster member
     */
    boolean isMetroCluster(final OntapConnectionInfo connectionInfo);

    /**
     *  Validate metrocluster configuration if cluster is a metrocluster member
     *
     * @param connectionInfo cluster connection object
     *
     */
    boolean isValidMetroClusterConfiguration(final OntapConnectionInfo connectionInfo);


    /**
     * Fixed service type for MetroCluster queries, which take connection info rather than a
     * Cluster entity.
     */
    @Override
    default ServiceType getServiceType() {
        return ServiceType.METROCLUSTER_SERVICE;

    }

}
