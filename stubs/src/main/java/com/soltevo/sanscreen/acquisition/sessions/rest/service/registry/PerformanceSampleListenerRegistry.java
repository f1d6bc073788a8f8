/*
 * Stand-in for the acquisition engine's implementation of NetappPerformanceSampleListenerRegistryService: keeps the
 * listeners registered per sample type, by name (a second registration of a name replaces the first), for the
 * engine's collection to hand its samples to.
 */
package com.soltevo.sanscreen.acquisition.sessions.rest.service.registry;

import com.soltevo.oci.netapp.performance.shared.interfaces.local.PerformanceSampleListener;
import com.soltevo.oci.netapp.performance.shared.interfaces.local.SampleType;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PerformanceSampleListenerRegistry implements NetappPerformanceSampleListenerRegistryService {

    private final Map<SampleType, Map<String, PerformanceSampleListener>> listeners = new ConcurrentHashMap<>();

    @Override
    public void register(SampleType sampleType, String listenerName, PerformanceSampleListener listener) {
        listeners.computeIfAbsent(sampleType, type -> new ConcurrentHashMap<>()).put(listenerName, listener);
    }

    /** The listeners of the sample type. */
    public Collection<PerformanceSampleListener> getListeners(SampleType sampleType) {
        Map<String, PerformanceSampleListener> registered = listeners.get(sampleType);
        return registered == null ? List.of() : List.copyOf(registered.values());
    }
}
