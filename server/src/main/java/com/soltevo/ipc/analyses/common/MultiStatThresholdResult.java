/*
 * Keeps a threshold result's statistics in a list owned by the instance, in the order they were
 * added. A subclass passes time, object and result type to the base class; callers then add
 * statistics one at a time or in batches, and readers get a read-only view. Equality and hashing
 * use only that list. Each statistic compares its floats through Float.compare, so NaN matches NaN
 * while 0.0 and -0.0 differ.
 */
package com.soltevo.ipc.analyses.common;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Base class for a threshold result with several statistics, each with the value that was compared and
 * the threshold it was compared with. Two results are equal when they hold equal statistics in the same
 * order.
 */
public abstract class MultiStatThresholdResult extends AnalysisThresholdResult {

    /**
     * One statistic of the result: its type, its current value and the threshold value.
     */
    public static class ThresholdStat {

        /**
         * All three fields are final, so a statistic cannot change once it is built.
         */
        private final StatType statType;
        private final float currentValue;
        private final float threshold;

        public ThresholdStat(StatType statType, float currentValue, float threshold) {
            this.statType = statType;
            this.currentValue = currentValue;
            this.threshold = threshold;
        }

        public StatType getStatType() {
            return statType;
        }

        public float getCurrentValue() {
            return currentValue;
        }

        public float getThreshold() {
            return threshold;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ThresholdStat)) {
                return false;
            }
            ThresholdStat other = (ThresholdStat) obj;
            // The stat types are compared by identity, which is enough for enum constants. The
            // floats are compared exactly, with no tolerance: 80.0 and 80.00001 count as
            // different.
            return statType == other.statType && Float.compare(currentValue, other.currentValue) == 0
                    && Float.compare(threshold, other.threshold) == 0;
        }

        @Override
        public int hashCode() {
            // Objects.hash boxes the floats, and Float.hashCode agrees with Float.compare on
            // equality, so equal statistics always hash alike.
            return Objects.hash(statType, currentValue, threshold);
        }

        @Override
        public String toString() {
            return "ThresholdStat [statType=" + statType + ", currentValue=" + currentValue + ", threshold=" + threshold
                    + "]";
        }
    }

    /**
     * Starts empty and only grows; nothing in this class removes entries.
     */
    private final List<ThresholdStat> stats = new ArrayList<>();

    /**
     * Protected, so results are built only through subclasses, which give the base fields and then
     * add their statistics.
     */
    protected MultiStatThresholdResult(long time, long objectId, ElementType objectType, ResultType resultType) {
        super(time, objectId, objectType, resultType);
    }

    /**
     * Appends a new statistic at the end of the list, so the order of calls sets the order used by
     * equals.
     */
    public void addStat(StatType statType, float currentValue, float threshold) {
        stats.add(new ThresholdStat(statType, currentValue, threshold));
    }

    /**
     * Appends the given statistics in the list's own order after those already held. A null list
     * throws NullPointerException from addAll.
     */
    public void addStats(List<ThresholdStat> thresholdStats) {
        stats.addAll(thresholdStats);
    }

    /**
     * Returns a read-only view, not a copy: statistics added later show through the view, but
     * callers cannot change the list through it.
     */
    public List<ThresholdStat> getStats() {
        return Collections.unmodifiableList(stats);
    }

    @Override
    public boolean equals(Object obj) {
        // Any two MultiStatThresholdResult instances with equal statistic lists are equal, e.g.
        // two results that each hold one identical CPU stat.
        return obj instanceof MultiStatThresholdResult && stats.equals(((MultiStatThresholdResult) obj).stats);
    }

    @Override
    public int hashCode() {
        // Uses the same list as equals, which keeps hashing consistent with equality.
        return stats.hashCode();
    }

    @Override
    public String toString() {
        // Adds the statistic list to the base class's text.
        return super.toString() + " stats=" + stats;
    }
}
