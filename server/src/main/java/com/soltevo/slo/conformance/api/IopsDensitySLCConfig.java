/*
 * Settings for an IOPS density check: a window length in minutes, a window percentage, a threshold
 * and a change type. The constructor passes each argument to InputValidationUtils before storing
 * it. The class has no setters, so the values stay as built, and equals and hashCode compare all
 * four fields.
 */
package com.soltevo.slo.conformance.api;

import com.soltevo.slo.conformance.util.InputValidationUtils;

import java.io.Serializable;

public class IopsDensitySLCConfig implements Serializable {

    private final ChangeType changeType;
    /**
     * Not declared final, but nothing in this class reassigns it after the constructor.
     */
    private int windowSizeMin;
    private int windowSizePct;
    private float statThreshold;

    public IopsDensitySLCConfig(int windowSizeMin, int windowSizePct, float statThreshold, ChangeType changeType) {
        // All checks come before any assignment, so if one throws, no field has been set.
        InputValidationUtils.checkPositiveInt("Window Size Minute", windowSizeMin);
        InputValidationUtils.checkNotNull("Window Size Percentage", windowSizePct);
        InputValidationUtils.checkNotNull("Threshold Value", statThreshold);
        InputValidationUtils.checkNotNull("Change type", changeType);
        this.windowSizeMin = windowSizeMin;
        this.windowSizePct = windowSizePct;
        this.statThreshold = statThreshold;
        this.changeType = changeType;
    }

    public int getWindowSizeMin() {
        return windowSizeMin;
    }

    public int getWindowSizePct() {
        return windowSizePct;
    }

    public float getStatThreshold() {
        return statThreshold;
    }

    public ChangeType getChangeType() {
        return changeType;
    }

    @Override
    public String toString() {
        return "IopsDensitySLCConfig [windowSizeMin=" + windowSizeMin + ", windowSizePct=" + windowSizePct + ", statThreshold=" + statThreshold
                + ", changeType=" + changeType + "]";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((changeType == null) ? 0 : changeType.hashCode());
        // The float threshold is hashed by its bit pattern, consistent with the bit comparison in
        // equals.
        result = prime * result + Float.floatToIntBits(statThreshold);
        result = prime * result + windowSizeMin;
        result = prime * result + windowSizePct;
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
        IopsDensitySLCConfig other = (IopsDensitySLCConfig) obj;
        // changeType compares by identity, which is sound for enum constants.
        if (changeType != other.changeType)
            return false;
        // Comparing bits means 0.0f and -0.0f thresholds are unequal even though they are
        // numerically equal, and NaN equals NaN.
        if (Float.floatToIntBits(statThreshold) != Float.floatToIntBits(other.statThreshold))
            return false;
        if (windowSizeMin != other.windowSizeMin)
            return false;
        if (windowSizePct != other.windowSizePct)
            return false;
        return true;
    }

}
