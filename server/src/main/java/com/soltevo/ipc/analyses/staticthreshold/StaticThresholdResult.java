/*
 * Holds the outcome of checking one statistic of one object against a static threshold, together
 * with the threshold, its level and the policy it belongs to. Constructors copy every value once,
 * and every field but one is final; only the summarized threshold level can change later, through
 * its setter, so primary and secondary results of a combination policy can be given a shared
 * level. The time, object, statistic, current value, threshold value and result type are held by
 * the superclass and are read directly in toString, hashCode and equals.
 */
package com.soltevo.ipc.analyses.staticthreshold;

import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.analyses.common.SingleStatThresholdResult;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;

public class StaticThresholdResult extends SingleStatThresholdResult {
    // the threshold ID
    private final long thresholdId;

    // the level of the threshold that is violated
    private final Notification.Level thresholdLevel;

    // the policy ID
    private final long policyId;

    // whether the policy is a combination one
    private final boolean isCombinationPolicy;

    // if a combination policy, whether this policy is the primary one
    private final boolean isPrimary;

    // non-final so that the threshold level of primary/secondary policies can be summarized afterwards
    private Notification.Level summarizedThresholdLevel;

    /**
     * Convenience constructor for plain static results: it delegates to the full constructor with
     * the result type fixed to STATIC, so callers here never pick a type.
     */
    public StaticThresholdResult(long objectId, ElementType objectType, StatType statType,
            float currentValue, float threshold, Notification.Level thresholdLevel, long thresholdId,
            long policyId, boolean isCombinationPolicy, boolean isPrimary, long time) {
        this(objectId, objectType, statType, currentValue, threshold, thresholdLevel, thresholdId,
                policyId, isCombinationPolicy, isPrimary, time, AnalysisThresholdResult.ResultType.STATIC);
    }

    /**
     * Full constructor for callers that need another result type; the superclass receives the time
     * first, then the object, statistic, value, threshold and type.
     */
    public StaticThresholdResult(long objectId, ElementType objectType, StatType statType,
            float currentValue, float threshold, Notification.Level thresholdLevel, long thresholdId,
            long policyId, boolean isCombinationPolicy, boolean isPrimary, long time,
            AnalysisThresholdResult.ResultType resultType) {
        super(time, objectId, objectType, statType, currentValue, threshold, resultType);
        this.thresholdId = thresholdId;
        this.thresholdLevel = thresholdLevel;
        this.policyId = policyId;
        this.isCombinationPolicy = isCombinationPolicy;
        this.isPrimary = isPrimary;
        // The summarized level starts equal to the violated level, so a result that is never
        // summarized still reports a usable level from getSummarizedThresholdLevel.
        this.summarizedThresholdLevel = thresholdLevel;
    }

    public long getThresholdId() {
        return thresholdId;
    }

    public Notification.Level getThresholdLevel() {
        return thresholdLevel;
    }

    public long getPolicyId() {
        return policyId;
    }

    public boolean isCombinationPolicy() {
        return isCombinationPolicy;
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    /**
     * Changes only the summarized level; getThresholdLevel keeps returning the level given at
     * construction.
     */
    public void setSummarizedThresholdLevel(Notification.Level summarizedThresholdLevel) {
        this.summarizedThresholdLevel = summarizedThresholdLevel;
    }

    public Notification.Level getSummarizedThresholdLevel() {
        return summarizedThresholdLevel;
    }

    @Override
    public String toString() {
        return "StaticThresholdResult {objectId=" + objectId + ", objectType=" + objectType
                + ", statType=" + statType + ", currentValue=" + currentValue + ", threshold=" + threshold
                + ", , thresholdId=" + thresholdId + ", thresholdLevel=" + thresholdLevel + ", policyId="
                + policyId + ", isCombinationPolicy=" + isCombinationPolicy + ", isPrimary=" + isPrimary
                + ", time=" + time + ", summarizedThresholdLevel=" + summarizedThresholdLevel + "}";
    }

    /**
     * Builds the hash with the 31-multiplier pattern: booleans add 1231 or 1237, longs are folded
     * high half XOR low half, floats use their bit pattern, and null enums add 0. Neither
     * threshold level is included, so results that differ only in level share a hash, which equals
     * still tells apart.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + Float.floatToIntBits(currentValue);
        result = prime * result + (isCombinationPolicy ? 1231 : 1237);
        result = prime * result + (isPrimary ? 1231 : 1237);
        result = prime * result + (int) (objectId ^ (objectId >>> 32));
        result = prime * result + ((objectType == null) ? 0 : objectType.hashCode());
        result = prime * result + (int) (policyId ^ (policyId >>> 32));
        result = prime * result + ((statType == null) ? 0 : statType.hashCode());
        result = prime * result + Float.floatToIntBits(threshold);
        result = prime * result + (int) (thresholdId ^ (thresholdId >>> 32));
        result = prime * result + (int) (time ^ (time >>> 32));
        return result;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance is never equal to a plain
     * instance. Floats are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ;
     * enums are compared by identity.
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
        StaticThresholdResult other = (StaticThresholdResult) obj;
        if (Float.floatToIntBits(currentValue) != Float.floatToIntBits(other.currentValue)) {
            return false;
        }
        if (isCombinationPolicy != other.isCombinationPolicy) {
            return false;
        }
        if (isPrimary != other.isPrimary) {
            return false;
        }
        if (objectId != other.objectId) {
            return false;
        }
        if (objectType != other.objectType) {
            return false;
        }
        if (policyId != other.policyId) {
            return false;
        }
        if (statType != other.statType) {
            return false;
        }
        if (Float.floatToIntBits(threshold) != Float.floatToIntBits(other.threshold)) {
            return false;
        }
        if (thresholdId != other.thresholdId) {
            return false;
        }
        if (thresholdLevel != other.thresholdLevel) {
            return false;
        }
        if (time != other.time) {
            return false;
        }
        // The mutable summarized level takes part in equality, so calling
        // setSummarizedThresholdLevel changes which results compare equal but leaves hashCode
        // unchanged.
        if (summarizedThresholdLevel != other.summarizedThresholdLevel) {
            return false;
        }
        return true;
    }
}
