package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

/**
 * License checks against a cluster, used before features that need a licensed package.
 */
public interface IOntapLicenseService extends IOntapOutboundClientService {

    /**
     * This method checks if a given license is valid for current cluster
     *
     * @param cluster     the cluster object
     * @param packageName the name of the package which needs to be validated
     * @return true if the given package is valid for current cluster, false otherwise
     */
    boolean isLicenseValid(Cluster cluster, String packageName);
    
    
    /**
     * Fixed service type used by the factory to pick the license service.
     */
    @Override
    default ServiceType getServiceType() {
        return ServiceType.LICENSE_SERVICE;

    }
}
