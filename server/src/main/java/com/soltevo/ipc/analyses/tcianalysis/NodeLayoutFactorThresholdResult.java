/*
 * Extends the TCI threshold result with the ID of the aggregate for which the policy was checked,
 * while the inherited object ID and type name the object the result is about. The aggregate ID
 * takes part in toString, hashCode and equals on top of everything the superclass compares.
 */
package com.soltevo.ipc.analyses.tcianalysis;

import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;

public class NodeLayoutFactorThresholdResult extends TCIThresholdResult {

    // ID of the aggregate for which the policy was checked
    private final long aggregateId;

    public NodeLayoutFactorThresholdResult(long objectId, ElementType objectType, Notification.Level thresholdLevel,
            long thresholdId, long policyId, boolean isCombinationPolicy, boolean isPrimary, long time,
            TCIPolicyType tciPolicyType, long aggregateId) {
        // The superclass constructor used here takes no triggered flag, so this result sets only
        // the aggregate ID itself.
        super(objectId, objectType, thresholdLevel, thresholdId, policyId, isCombinationPolicy,
                isPrimary, time, tciPolicyType);
        this.aggregateId = aggregateId;
    }

    public long getAggregateId() {
        return aggregateId;
    }

    @Override
    public String toString() {
        // The text ends with a newline, so a printed list of these results shows one per line.
        return "NodeLayoutFactorThresholdResult {objectId=" + objectId + ", objectType=" + objectType
                + ", thresholdId=" + thresholdId + ", thresholdLevel=" + thresholdLevel
                + ", policyId=" + policyId + ", isCombinationPolicy=" + isCombinationPolicy + ", isPrimary="
                + isPrimary + ", time=" + time + ", tciPolicyType=" + tciPolicyType + ", isTriggered="
                + isTriggered + ", aggregateId=" + aggregateId + "}\n";
    }

    /**
     * Folds the aggregate ID into a hash and then adds the superclass hash, so results for
     * different aggregates usually hash apart.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (aggregateId ^ (aggregateId >>> 32));
        result = prime * result + super.hashCode();
        return result;
    }

    /**
     * Requires the exact same class, then the superclass equality, then a matching aggregate ID;
     * two results equal in every inherited field but for different aggregates are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        NodeLayoutFactorThresholdResult other = (NodeLayoutFactorThresholdResult) obj;
        if (aggregateId != other.aggregateId) {
            return false;
        }
        return true;
    }
}
