/*
 * One statistic's conformance figures: which kind of check produced them, the statistic's current
 * value and, for threshold checks, the threshold, window sizes, sample counts and breach values.
 * The full constructor fills every field. The two-argument one records only the statistic type and
 * current value, marks the result NONE and leaves the rest null. Two fields can change afterwards:
 * the current value, only from within this package, and the last breached value. Both take part in
 * equals and hashCode, so changing either alters the instance's hash, for example while it sits in
 * a HashSet or serves as a HashMap key.
 */
package com.soltevo.slo.conformance.api;

import java.io.Serializable;

public class ConformanceStatResult implements Serializable {
    /**
     * NONE marks a bare reading with no threshold data; toString then prints only the types and
     * the current value.
     */
    private final ConformanceType conformanceType;
    private final ConformanceStatType statisticType;
    /**
     * Primitive, so it always holds a number, unlike the nullable boxed fields below.
     */
    private float currentStatisticValue;
    private Float lastBreachedStatValue;
    /**
     * Boxed so the two-argument constructor can leave them null; the full constructor autoboxes
     * its primitive arguments, so through it none of them is null.
     */
    private final Float thresholdValue;
    private final Integer windowSizeMin;
    private final Float windowSizePct;
    private final Integer numOfSamplesInWindow;
    private final Integer minNumOfNonConformingSamples;
    private final Integer actualNumOfNonConformingSamples;
    private final Float averageBreachedStat;

    /**
     * Each primitive argument is autoboxed into its wrapper field; avgBreached is stored as
     * averageBreachedStat.
     */
    public ConformanceStatResult(ConformanceType conformanceType, ConformanceStatType statisticType,
            float currentStatisticValue, float lastBreachedStatValue, float thresholdValue,
            int windowSizeMin, float windowSizePct, int numOfSamplesInWindow,
            int minNumOfNonConformingSamples, int actualNumOfNonConformingSamples, float avgBreached) {
        this.conformanceType = conformanceType;
        this.statisticType = statisticType;
        this.currentStatisticValue = currentStatisticValue;
        this.lastBreachedStatValue = lastBreachedStatValue;
        this.thresholdValue = thresholdValue;
        this.windowSizeMin = windowSizeMin;
        this.windowSizePct = windowSizePct;
        this.numOfSamplesInWindow = numOfSamplesInWindow;
        this.minNumOfNonConformingSamples = minNumOfNonConformingSamples;
        this.actualNumOfNonConformingSamples = actualNumOfNonConformingSamples;
        this.averageBreachedStat = avgBreached;
    }
    
    /**
     * Only the statistic type and current value are kept; every boxed field, including
     * lastBreachedStatValue, starts null.
     */
    public ConformanceStatResult(ConformanceStatType statisticType, float currentStatisticValue) {
        this.conformanceType = ConformanceType.NONE;
        this.statisticType = statisticType;
        this.currentStatisticValue = currentStatisticValue;
        this.thresholdValue = null;
        this.windowSizeMin = null;
        this.windowSizePct = null;
        this.numOfSamplesInWindow = null;
        this.minNumOfNonConformingSamples = null;
        this.actualNumOfNonConformingSamples = null;
        this.lastBreachedStatValue = null;
        this.averageBreachedStat = null;
    }

    public ConformanceType getConformanceType() {
        return conformanceType;
    }

    public ConformanceStatType getStatisticType() {
        return statisticType;
    }

    /**
     * Package-private, so only code in this package can update the current value after
     * construction.
     */
    void setCurrentStatisticValue(float currentStatisticValue) {
        this.currentStatisticValue = currentStatisticValue;
    }

    public float getCurrentStatisticValue() {
        return currentStatisticValue;
    }
    
    /**
     * Overwrites whatever the constructor stored, including the null left by the two-argument
     * constructor.
     */
    public void setLastBreachedStatValue(float lastBreachedStatValue) {
        this.lastBreachedStatValue = lastBreachedStatValue;
    }

    public Float getLastBreachedStatValue() {
        return lastBreachedStatValue;
    }

    public Float getThresholdValue() {
        return thresholdValue;
    }

    public Integer getWindowSizeMin() {
        return windowSizeMin;
    }

    public Float getWindowSizePct() {
        return windowSizePct;
    }

    public Integer getNumOfSamplesInWindow() {
        return numOfSamplesInWindow;
    }

    public Integer getMinNumOfNonConformingSamples() {
        return minNumOfNonConformingSamples;
    }

    public Integer getActualNumOfNonConformingSamples() {
        return actualNumOfNonConformingSamples;
    }
    
    public Float getAverageBreachedStat() {
        return averageBreachedStat;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((actualNumOfNonConformingSamples == null) ? 0 : actualNumOfNonConformingSamples.hashCode());
        result = prime * result + ((conformanceType == null) ? 0 : conformanceType.hashCode());
        // floatToIntBits hashes the float by its bit pattern, matching the bit comparison in
        // equals.
        result = prime * result + Float.floatToIntBits(currentStatisticValue);
        result = prime * result + ((minNumOfNonConformingSamples == null) ? 0 : minNumOfNonConformingSamples.hashCode());
        result = prime * result + ((numOfSamplesInWindow == null) ? 0 : numOfSamplesInWindow.hashCode());
        result = prime * result + ((statisticType == null) ? 0 : statisticType.hashCode());
        result = prime * result + ((lastBreachedStatValue == null) ? 0 : lastBreachedStatValue.hashCode());
        result = prime * result + ((thresholdValue == null) ? 0 : thresholdValue.hashCode());
        result = prime * result + ((windowSizeMin == null) ? 0 : windowSizeMin.hashCode());
        result = prime * result + ((windowSizePct == null) ? 0 : windowSizePct.hashCode());
        result = prime * result + ((averageBreachedStat == null) ? 0 : averageBreachedStat.hashCode());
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
        ConformanceStatResult other = (ConformanceStatResult) obj;
        // Boxed fields follow one pattern: both null counts as equal, one null as different,
        // otherwise Integer or Float equals decides.
        if (actualNumOfNonConformingSamples == null) {
            if (other.actualNumOfNonConformingSamples != null)
                return false;
        }
        else if (!actualNumOfNonConformingSamples.equals(other.actualNumOfNonConformingSamples))
            return false;
        // Enum fields compare by identity, which holds because each constant is a single instance.
        if (conformanceType != other.conformanceType)
            return false;
        // Comparing bit patterns rather than using == makes NaN equal to NaN and 0.0f unequal to
        // -0.0f; Float.equals on the boxed fields behaves the same way.
        if (Float.floatToIntBits(currentStatisticValue) != Float.floatToIntBits(other.currentStatisticValue))
            return false;
        if (minNumOfNonConformingSamples == null) {
            if (other.minNumOfNonConformingSamples != null)
                return false;
        }
        else if (!minNumOfNonConformingSamples.equals(other.minNumOfNonConformingSamples))
            return false;
        if (numOfSamplesInWindow == null) {
            if (other.numOfSamplesInWindow != null)
                return false;
        }
        else if (!numOfSamplesInWindow.equals(other.numOfSamplesInWindow))
            return false;
        if (statisticType != other.statisticType)
            return false;
        if (lastBreachedStatValue == null) {
            if (other.lastBreachedStatValue != null)
                return false;
        }
        else if (!lastBreachedStatValue.equals(other.lastBreachedStatValue))
            return false;
        if (thresholdValue == null) {
            if (other.thresholdValue != null)
                return false;
        }
        else if (!thresholdValue.equals(other.thresholdValue))
            return false;
        if (windowSizeMin == null) {
            if (other.windowSizeMin != null)
                return false;
        }
        else if (!windowSizeMin.equals(other.windowSizeMin))
            return false;
        if (windowSizePct == null) {
            if (other.windowSizePct != null)
                return false;
        }
        else if (!windowSizePct.equals(other.windowSizePct))
            return false;
        if (averageBreachedStat == null) {
            if (other.averageBreachedStat != null)
                return false;
        }
        else if (!averageBreachedStat.equals(other.averageBreachedStat))
            return false;
        return true;
    }



    @Override
    public String toString() {
        // A NONE result carries only type and current value, so the short form skips the fields
        // that would print as null.
        if(this.conformanceType == ConformanceType.NONE) {
            return "statResult [confType=" + conformanceType + ", statType=" + statisticType + ", current=" + currentStatisticValue
                    + "]\n";
        }
        
        // Both forms end in a newline, so when a list of these is printed, as in
        // ConformanceResult.toString, each entry breaks onto its own line.
        return "statResult [confType=" + conformanceType + ", statType=" + statisticType + ", current=" + currentStatisticValue
                + ", lastBreachedStat=" + lastBreachedStatValue + ", averageBreachedStat=" + averageBreachedStat + ", threshold="
                + thresholdValue + ", winSizeMin=" + windowSizeMin + ", winPct=" + windowSizePct
                + ", numOfSamplesInWindow=" + numOfSamplesInWindow + ", minNumOfNonConfSamples="
                + minNumOfNonConformingSamples + ", actualNumOfNonConfSamples=" + actualNumOfNonConformingSamples + "]\n";
    }
}
