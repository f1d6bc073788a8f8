/*
 * Declares fetching a cluster's clock time zone from raw connection details, with
 * CLUSTER_CLOCK_SERVICE as its service type.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@RequestScoped
@Named
public interface IOntapClockService extends IOntapOutboundClientService {
    
    String fetchClockTimeZone(OntapConnectionInfo connectionInfo);

    @Override
    default ServiceType getServiceType() {
        return ServiceType.CLUSTER_CLOCK_SERVICE;
    }

}
