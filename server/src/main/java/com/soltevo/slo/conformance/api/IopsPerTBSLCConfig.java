/*
 * Settings for an IOPS-per-TB check, all final: a peak IOPS per TB, a capacity step in TB, a
 * buffer in TB and a change type. Before storing anything, the constructor runs the three amounts
 * through InputValidationUtils' positive-float check and the change type through its not-null
 * check. equals and hashCode cover all four fields and compare floats by bit pattern.
 */
package com.soltevo.slo.conformance.api;

import com.soltevo.slo.conformance.util.InputValidationUtils;

import java.io.Serializable;

public class IopsPerTBSLCConfig implements Serializable {

    private final float peakIopsPerTB;
    private final float capacityStepTB;
    private final float bufferTB;
    private final ChangeType changeType;
    
    public IopsPerTBSLCConfig(float peakIopsPerTB, float capacityStepTB, float bufferTB, ChangeType changeType) {
        // Checks run before any assignment, so if a check throws, no partly built object is left
        // behind.
        InputValidationUtils.checkPositiveFloat("Peak IOPS per TB", peakIopsPerTB);
        InputValidationUtils.checkPositiveFloat("Capacity step", capacityStepTB);
        InputValidationUtils.checkPositiveFloat("Buffer", bufferTB);
        InputValidationUtils.checkNotNull("Change type", changeType);
        this.peakIopsPerTB = peakIopsPerTB;
        this.capacityStepTB = capacityStepTB;
        this.bufferTB = bufferTB;
        this.changeType = changeType;
    }
    
    public float getPeakIopsPerTB() {
        return peakIopsPerTB;
    }
    
    public float getCapacityStepTB() {
        return capacityStepTB;
    }
    
    public float getBufferTB() {
        return bufferTB;
    }
    
    public ChangeType getChangeType() {
        return changeType;
    }

    @Override
    public String toString() {
        // Prints under the label IopsSLCConfig, which is the text to look for in log output.
        return "IopsSLCConfig [peakIopsPerTB=" + peakIopsPerTB + ", capacityStepTB=" + capacityStepTB + ", bufferTB=" + bufferTB + ", changeType="
                + changeType + "]";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each float is hashed through floatToIntBits, matching equals, so configs equal bit for
        // bit also hash alike.
        result = prime * result + Float.floatToIntBits(bufferTB);
        result = prime * result + Float.floatToIntBits(capacityStepTB);
        result = prime * result + ((changeType == null) ? 0 : changeType.hashCode());
        result = prime * result + Float.floatToIntBits(peakIopsPerTB);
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
        IopsPerTBSLCConfig other = (IopsPerTBSLCConfig) obj;
        // Bit comparison treats 0.0f and -0.0f as different and NaN as equal to itself, unlike ==.
        if (Float.floatToIntBits(bufferTB) != Float.floatToIntBits(other.bufferTB))
            return false;
        if (Float.floatToIntBits(capacityStepTB) != Float.floatToIntBits(other.capacityStepTB))
            return false;
        if (changeType != other.changeType)
            return false;
        if (Float.floatToIntBits(peakIopsPerTB) != Float.floatToIntBits(other.peakIopsPerTB))
            return false;
        return true;
    }

}
