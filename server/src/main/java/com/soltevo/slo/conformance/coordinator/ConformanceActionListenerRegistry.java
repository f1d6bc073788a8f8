/*
 * Fans throttle decisions out to registered listeners. register appends listeners in order, and
 * setThrottle calls each one with the same storage system key, time and workload list. With no
 * listener registered, a throttle request is logged as an error and dropped.
 */
package com.soltevo.slo.conformance.coordinator;

import com.soltevo.slo.conformance.api.IConformanceActionListener;
import com.soltevo.slo.conformance.api.WorkloadThrottle;
import com.soltevo.slo.conformance.util.InputValidationUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConformanceActionListenerRegistry {

    private static final Logger LOG = LoggerFactory.getLogger(ConformanceActionListenerRegistry.class);

    private final List<IConformanceActionListener> listeners = new ArrayList<>();

    public void register(IConformanceActionListener listener){
        InputValidationUtils.checkNotNull("Listener", listener);
        // Nothing prevents duplicates, so a listener registered twice receives every throttle call
        // twice.
        listeners.add(listener);
        LOG.debug("{} listener registered", listener.getClass().getName());
    }

    public void setThrottle(String storageSystemKey, long time, List<WorkloadThrottle> workloads) {
        // With an empty list, no listener is called; the request is only logged and then
        // discarded.
        if (listeners.isEmpty()) {
            LOG.error("No registered listener to set throttle for {} workloads of storage system {} at {}"
                , workloads.size(), storageSystemKey, new Date(time));
            return;
        }

        // The guard skips building the Date and the argument array when debug logging is off.
        if (LOG.isDebugEnabled()) {
            LOG.debug("Setting throttle for {} workloads of storage system {} at {}\nWorkload throttle: {}",
            workloads.size(), storageSystemKey, new Date(time), workloads);
        }
        // Listeners are called in registration order, and every one receives the same list
        // instance.
        for (IConformanceActionListener listener : listeners) {
            listener.setThrottle(storageSystemKey, time, workloads);
        }
    }
}
