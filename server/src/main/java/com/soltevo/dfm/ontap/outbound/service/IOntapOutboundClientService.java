package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

/**
 * Base interface for all Ontap outbound client services
 */
public interface IOntapOutboundClientService {

    /**
     * Lets the factory tell apart implementations of the same service type.
     */
    ClientType getClientType();

    /**
     * Each service interface supplies a fixed value as a default.
     */
    ServiceType getServiceType();

}
