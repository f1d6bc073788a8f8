/*
 * Stand-in for com.soltevo.sanscreen.acquisition.sessions.rest.service.registry.NetappPerformanceSampleListenerRegistryService
 * of the acquisition engine's API: the registry of the listeners to which the engine hands the performance
 * samples it collects, by object type; the server supplies the implementation.
 */
package com.soltevo.sanscreen.acquisition.sessions.rest.service.registry;

import com.onaro.commons.exception.NetappInterfaceException;
import com.soltevo.oci.netapp.performance.shared.interfaces.local.PerformanceSampleListener;
import com.soltevo.oci.netapp.performance.shared.interfaces.local.SampleType;

public interface NetappPerformanceSampleListenerRegistryService {

    void register(SampleType sampleType, String listenerName, PerformanceSampleListener listener)
            throws NetappInterfaceException;
}
