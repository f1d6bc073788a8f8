/*
 * Holds one TCI threshold outcome for one object at one sample time, together with the stats
 * recorded against it through the inherited addStat. The policy, threshold and level identifiers,
 * the combination and primary flags, and an optional triggered flag are fixed at construction. Two
 * public constructors differ only in whether that flag is given or left null. equals and hashCode
 * cover these fields plus the superclass state, so results can be compared and kept in hash-based
 * collections.
 */
package com.soltevo.ipc.analyses.tcianalysis;

import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.analyses.common.MultiStatThresholdResult;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;

/**
 *  Extends a {@link MultiStatThresholdResult} because a policy could have multiple stats and thresholds.
 *
 *  For this reason though, it is a subclass and tracks the relationship of the multiple stats to a single
 *  threshold/policy with the instance variable thresholdLevel
 */
public class TCIThresholdResult extends MultiStatThresholdResult {
    protected final long thresholdId;
    protected final Notification.Level thresholdLevel;
    protected final long policyId;
    protected final boolean isCombinationPolicy;
    protected final boolean isPrimary;
    protected final TCIPolicyType tciPolicyType;
    /**
     * Three states: null when built through the constructor without the flag, otherwise true or
     * false.
     */
    protected final Boolean isTriggered;

    private TCIThresholdResult(long objectId, ElementType objectType, Notification.Level thresholdLevel,
                               long thresholdId, long policyId, boolean isCombinationPolicy, boolean isPrimary, long time,
                               TCIPolicyType tciPolicyType, Boolean isTriggered) {
        // The result type is always TCI; getTCIResults relies on this tag when it casts results
        // back to this class.
        super(time, objectId, objectType, AnalysisThresholdResult.ResultType.TCI);

        this.thresholdId = thresholdId;
        this.thresholdLevel = thresholdLevel;
        this.policyId = policyId;
        this.isCombinationPolicy = isCombinationPolicy;
        this.isPrimary = isPrimary;
        this.tciPolicyType = tciPolicyType;
        this.isTriggered = isTriggered;
    }

    /**
     * Used when no triggered flag applies, such as createTCIThresholdResult; isTriggered stays
     * null.
     */
    public TCIThresholdResult(long objectId, ElementType objectType, Notification.Level thresholdLevel, long thresholdId,
                              long policyId, boolean isCombinationPolicy, boolean isPrimary, long time, TCIPolicyType tciPolicyType) {
        this(objectId, objectType, thresholdLevel, thresholdId, policyId, isCombinationPolicy,
             isPrimary, time, tciPolicyType, null);
    }

    public TCIThresholdResult(long objectId, ElementType objectType, Notification.Level thresholdLevel, long thresholdId,
                              long policyId, boolean isCombinationPolicy, boolean isPrimary, long time,
                              TCIPolicyType tciPolicyType, boolean isTriggered) {
        // The primitive flag is boxed, so results built here never hold a null isTriggered.
        this(objectId, objectType, thresholdLevel, thresholdId, policyId, isCombinationPolicy,
             isPrimary, time, tciPolicyType, Boolean.valueOf(isTriggered));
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

    public TCIPolicyType getTciPolicyType() {
        return tciPolicyType;
    }

    /**
     * May return null; callers must null-check before unboxing in a condition, as
     * TCIUtils.isTriggered does.
     */
    public Boolean isTriggered() {
        return isTriggered;
    }

    @Override
    public String toString() {
        // The superclass text follows on a new line after the closing brace.
        return "TCIThresholdResult {objectId=" + objectId + ", objectType=" + objectType + ", thresholdId="
                + thresholdId + ", thresholdLevel=" + thresholdLevel + ", policyId=" + policyId + ", isCombinationPolicy="
                + isCombinationPolicy + ", isPrimary=" + isPrimary + ", time=" + time + ", tciPolicyType="
                + tciPolicyType + ", isTriggered=" + isTriggered + "}\n" + super.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (isCombinationPolicy ? 1231 : 1237);
        result = prime * result + (isPrimary ? 1231 : 1237);
        result = prime * result + (int) (objectId ^ (objectId >>> 32));
        result = prime * result + ((objectType == null) ? 0 : objectType.hashCode());
        result = prime * result + (int) (policyId ^ (policyId >>> 32));
        result = prime * result + (int) (thresholdId ^ (thresholdId >>> 32));
        result = prime * result + (int) (time ^ (time >>> 32));
        result = prime * result + ((tciPolicyType == null) ? 0 : tciPolicyType.hashCode());
        // Null adds 0 while true and false add 1231 and 1237, so the three states hash
        // differently. thresholdLevel is not hashed; equal objects still hash alike because equals
        // compares it in addition.
        result = prime * result + ((isTriggered == null) ? 0 : (isTriggered) ? 1231 : 1237);
        result = prime * result + super.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // An exact class match is required, so instances of a subclass never equal an instance of
        // this class.
        if (getClass() != obj.getClass()) return false;
        // Superclass state is compared first; the field checks below run only when it matches.
        if (!super.equals(obj)) return false;
        TCIThresholdResult other = (TCIThresholdResult) obj;
        if (isCombinationPolicy != other.isCombinationPolicy) return false;
        if (isPrimary != other.isPrimary) return false;
        if (objectId != other.objectId) return false;
        if (objectType != other.objectType) return false;
        if (policyId != other.policyId) return false;
        if (thresholdId != other.thresholdId) return false;
        // The level is an enum, so comparing identity is enough.
        if (thresholdLevel != other.thresholdLevel) return false;
        if (time != other.time) return false;
        if (tciPolicyType != other.tciPolicyType) return false;
        // A null isTriggered matches only a null isTriggered on the other side.
        if (isTriggered == null ? other.isTriggered != null : !isTriggered.equals(other.isTriggered)) return false;
        return true;
    }
}
