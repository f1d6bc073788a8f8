/*
 * Holds fixed aggregates for one statistic over a time window: average, minimum and maximum with
 * the time each occurred, and the 95th percentile. There are no setters, so values come only
 * through the six-argument constructor.
 */
package com.soltevo.ipc.ui.server.rest.resource.data;

public class StatisticAggregationSummary {

    /**
     * Boxed types let any aggregate be absent as null, and the no-arg constructor leaves all six
     * null.
     */
    private Float average;
    private Float min;
    /**
     * Pairs with min and records when that minimum was observed; maxTimestamp does the same for
     * max.
     */
    private Long minTimestamp;
    private Float max;
    private Long maxTimestamp;
    private Float percentile95th;

    public StatisticAggregationSummary()
    {
    }

    public StatisticAggregationSummary(Float average, Float min, Long minTimestamp, Float max, Long maxTimestamp, Float percentile95th)
    {
        this.average = average;
        this.min = min;
        this.minTimestamp = minTimestamp;
        this.max = max;
        this.maxTimestamp = maxTimestamp;
        this.percentile95th = percentile95th;
    }

    public Float getAverage() {
        return average;
    }

    public Float getMin() {
        return min;
    }

    public Long getMinTimestamp() {
        return minTimestamp;
    }

    public Float getMax() {
        return max;
    }

    public Long getMaxTimestamp() {
        return maxTimestamp;
    }

    public Float getPercentile95th() {
        return percentile95th;
    }

    @Override
    public String toString() {
        return "StatisticAggregationSummary [average=" + average + ", min=" + min + ", minTimestamp=" + minTimestamp
            + ", max=" + max + ", maxTimestamp=" + maxTimestamp + ", percentile95th=" + percentile95th + "]";
    }
}
