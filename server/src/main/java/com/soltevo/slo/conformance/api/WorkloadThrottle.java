/*
 * Immutable pairing of a workload key with the IOPS throttle to apply to it, the element of the
 * list that ConformanceActionListenerRegistry.setThrottle hands to listeners. Neither value is
 * validated, so the key may be null, and equals and hashCode allow for that.
 */
package com.soltevo.slo.conformance.api;

import java.io.Serializable;

public class WorkloadThrottle implements Serializable {

    private final float throttleIops;
    private final String workloadKey;

    public WorkloadThrottle(String workloadKey, float throttleIops) {
        this.workloadKey = workloadKey;
        this.throttleIops = throttleIops;
    }

    public String getWorkloadKey() {
        return workloadKey;
    }

    public float getThrottleIops() {
        return throttleIops;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // For example, a throttle of 0.0f with a null key gives 31*1 + 0 = 31, then 31*31 + 0 =
        // 961.
        result = prime * result + Float.floatToIntBits(throttleIops);
        result = prime * result + ((workloadKey == null) ? 0 : workloadKey.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        WorkloadThrottle other = (WorkloadThrottle) obj;
        // Compares bit patterns, matching the hash, so NaN throttles compare equal.
        if (Float.floatToIntBits(throttleIops) != Float.floatToIntBits(other.throttleIops))
            return false;
        if (workloadKey == null) {
            if (other.workloadKey != null)
                return false;
        }
        else if (!workloadKey.equals(other.workloadKey))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "WorkloadThrottle [key=" + workloadKey + ", throttle=" + throttleIops + "]";
    }

}
