/*
 * Conformance output for one workload on one storage system at one timestamp, holding a list of
 * per-statistic results added one at a time. Equality and hashing cover both keys, the timestamp
 * and the whole list. Two results therefore match only when their stat results match in the same
 * order.
 */
package com.soltevo.slo.conformance.api;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ConformanceResult implements Serializable {

    private final String storageSystemKey;
    private final String workloadKey;
    private final long timeStamp;
    /**
     * Starts empty and is only appended to. getConformanceStatResults hands out this same list, so
     * changes made through it show up here and in equals and hashCode.
     */
    private final List<ConformanceStatResult> conformanceStatResults = Lists.newArrayList();

    public ConformanceResult(String storageSystemKey, String workloadKey, long timeStamp) {
        this.storageSystemKey = storageSystemKey;
        this.workloadKey = workloadKey;
        this.timeStamp = timeStamp;
    }

    public String getStorageSystemKey() {
        return storageSystemKey;
    }

    public String getWorkloadKey() {
        return workloadKey;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void addConformanceStatResult(ConformanceStatResult statResult) {
        conformanceStatResults.add(statResult);
    }

    public List<ConformanceStatResult> getConformanceStatResults() {
        return conformanceStatResults;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((conformanceStatResults == null) ? 0 : conformanceStatResults.hashCode());
        result = prime * result + ((storageSystemKey == null) ? 0 : storageSystemKey.hashCode());
        // Folds the 64-bit timestamp into an int by XORing its halves: for 0x0000000100000005,
        // upper half 1 XOR lower half 5 gives 4.
        result = prime * result + (int) (timeStamp ^ (timeStamp >>> 32));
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
        ConformanceResult other = (ConformanceResult) obj;
        if (conformanceStatResults == null) {
            if (other.conformanceStatResults != null)
                return false;
        }
        else if (!conformanceStatResults.equals(other.conformanceStatResults))
            return false;
        if (storageSystemKey == null) {
            if (other.storageSystemKey != null)
                return false;
        }
        else if (!storageSystemKey.equals(other.storageSystemKey))
            return false;
        if (timeStamp != other.timeStamp)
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
        // The timestamp is rendered through Date, which reads it as milliseconds since the epoch.
        return "ConformanceResult [storageSystemKey=" + storageSystemKey + ", workloadKey=" + workloadKey + ", timeStamp=" + new Date(timeStamp)
                + ", statResults=" + conformanceStatResults + "]";
    }

}
