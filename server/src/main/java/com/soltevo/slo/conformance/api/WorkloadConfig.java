/*
 * Holds one workload's configuration: the key and change type handled by ElementConfig, plus the
 * expected share of resource use. The share is checked once in the constructor and kept in a final
 * field, so it does not change after creation. Equality and hashing extend the superclass versions
 * with that float's bit pattern.
 */
package com.soltevo.slo.conformance.api;

import com.soltevo.slo.conformance.domain.ElementConfig;
import com.soltevo.slo.conformance.util.InputValidationUtils;

import java.io.Serializable;

public class WorkloadConfig extends
        ElementConfig implements Serializable {
    private final float expectedUsePct;

    public WorkloadConfig(String workloadKey, ChangeType changeType, float expectedUsePct) {
        super(workloadKey, changeType);
        // The share is checked only after the superclass constructor has handled the key and
        // change type.
        InputValidationUtils.checkPositiveFloat("Expected use", expectedUsePct);
        this.expectedUsePct = expectedUsePct;
    }

    /**
     * The expected percent of the use of the storage system's resource devoted to this workload.
     * 
     * @return usage as a percent.
     */
    public float getExpectedUsePercent() {
        return expectedUsePct;
    }

    @Override
    public String toString() {
        return "WorkloadConfig [key=" + getKey() + ", changeType=" + getChangeType() + ", expectedUsePct="
                + expectedUsePct + "]";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Mixes the float's bit pattern into the superclass hash; for example, a super hash of 1
        // and a share of 0.0f give 31*1 + 0 = 31.
        result = prime * result + Float.floatToIntBits(expectedUsePct);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        WorkloadConfig other = (WorkloadConfig) obj;
        if (getClass() != obj.getClass())
            return false;
        // Comparing bit patterns instead of using == makes NaN equal NaN and 0.0f differ from
        // -0.0f, which keeps equals consistent with hashCode.
        if (Float.floatToIntBits(expectedUsePct) != Float.floatToIntBits(other.expectedUsePct))
            return false;
        return true;
    }

}
