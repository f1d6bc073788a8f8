package com.soltevo.slo.conformance.api;

import java.util.List;

/**
 * Called with the throttles to apply to one storage system for one timestamp.
 */
public interface IConformanceActionListener {
    // Take action in response to conformance check result
    void setThrottle(String storageSystemKey, long timeStamp, List<WorkloadThrottle> throttles);
}
