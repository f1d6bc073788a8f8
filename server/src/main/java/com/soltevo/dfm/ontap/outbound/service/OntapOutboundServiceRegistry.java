/*
 * Indexes every outbound client service bean by service type and client type, so the factory can
 * fetch one with two keys. The constructor prepares the outer map, injection fills it, and
 * getService reads it back.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class OntapOutboundServiceRegistry {

    private Map<ServiceType, Map<ClientType, IOntapOutboundClientService>> serviceRegistry = new HashMap<>();

    public OntapOutboundServiceRegistry() {
        // Pre-filling an inner map for each ServiceType lets registration and lookup call
        // get(serviceType) without creating maps on demand.
        for (ServiceType s : ServiceType.values()) {
            serviceRegistry.put(s, new HashMap<>());
        }
    }

    @Inject
    public void setServiceRegistry(List<IOntapOutboundClientService> ontapOutboundServices) {
        // If two beans share a service type and client type, the later one in the list replaces
        // the earlier.
        ontapOutboundServices.forEach(ontapOutboundService -> serviceRegistry.get(ontapOutboundService.getServiceType()).put(ontapOutboundService.getClientType(), ontapOutboundService));
    }

    @SuppressWarnings("unchecked")
    public <T extends IOntapOutboundClientService> T getService(ServiceType serviceType, ClientType clientType) {
        // Returns null when no bean is registered for that client type. The cast is unchecked, so
        // a wrong T shows up as a ClassCastException at the caller.
        return (T) serviceRegistry.get(serviceType).get(clientType);
    }
}
