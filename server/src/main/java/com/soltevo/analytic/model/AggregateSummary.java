/*
 * Holds the minimum, maximum and average of read, write, other and total operation counts and
 * latencies for one object over a span marked by a start and an end time string. One constructor
 * takes ready Integer values and stores them as they come, nulls included. The other takes Long
 * times and float statistics, turns the times into decimal text and rounds each statistic to an
 * int. Both pass the object id and the two times to ResourceSummary before filling the twenty-four
 * fields, which plain getters and setters then expose. With no no-argument constructor declared,
 * every instance comes from one of these two.
 */
package com.soltevo.analytic.model;

public class AggregateSummary extends ResourceSummary {

    /**
     * Each metric keeps three statistics in the order min, max, avg, and both constructors take
     * their parameters in that same order, group by group; since every parameter shares one type,
     * a swapped argument still compiles.
     */
    private Integer minReadOps;
    private Integer maxReadOps;
    private Integer avgReadOps;

    private Integer minWriteOps;
    private Integer maxWriteOps;
    private Integer avgWriteOps;

    private Integer minOtherOps;
    private Integer maxOtherOps;
    private Integer avgOtherOps;

    private Integer minTotalOps;
    private Integer maxTotalOps;
    private Integer avgTotalOps;

    /**
     * Latency statistics sit apart from the operation counts, yet both are Integers, so nothing in
     * the type tells a latency from a count.
     */
    private Integer minReadLatency;
    private Integer maxReadLatency;
    private Integer avgReadLatency;

    private Integer minWriteLatency;
    private Integer maxWriteLatency;
    private Integer avgWriteLatency;

    private Integer minOtherLatency;
    private Integer maxOtherLatency;
    private Integer avgOtherLatency;

    private Integer minTotalLatency;
    private Integer maxTotalLatency;
    private Integer avgTotalLatency;


    /**
     * Stores each argument exactly as given, with no rounding, range check or null test, so a
     * caller may leave any statistic null.
     */
    public AggregateSummary(Long objid, String startTime, String endTime,
                            Integer minReadOps, Integer maxReadOps, Integer avgReadOps,
                            Integer minWriteOps, Integer maxWriteOps, Integer avgWriteOps,
                            Integer minOtherOps, Integer maxOtherOps, Integer avgOtherOps,
                            Integer minTotalOps, Integer maxTotalOps, Integer avgTotalOps,
                            Integer minreadLatency, Integer maxreadLatency, Integer avgreadLatency,
                            Integer minWriteLatency, Integer maxWriteLatency, Integer avgWriteLatency,
                            Integer minOtherLatency, Integer maxOtherLatency, Integer avgOtherLatency,
                            Integer minTotalLatency, Integer maxTotalLatency, Integer avgTotalLatency) {
        // The times already arrive as strings here and go to the parent unchanged.
        super(objid, startTime, endTime);

        this.minReadOps = minReadOps;
        this.maxReadOps = maxReadOps;
        this.avgReadOps = avgReadOps;

        this.minWriteOps = minWriteOps;
        this.maxWriteOps = maxWriteOps;
        this.avgWriteOps = avgWriteOps;

        this.minOtherOps = minOtherOps;
        this.maxOtherOps = maxOtherOps;
        this.avgOtherOps = avgOtherOps;

        this.minTotalOps = minTotalOps;
        this.maxTotalOps = maxTotalOps;
        this.avgTotalOps = avgTotalOps;

        // The parameters spelled minreadLatency, maxreadLatency and avgreadLatency feed the fields
        // minReadLatency, maxReadLatency and avgReadLatency; renaming either side must keep this
        // pairing.
        this.minReadLatency = minreadLatency;
        this.maxReadLatency = maxreadLatency;
        this.avgReadLatency = avgreadLatency;

        this.minWriteLatency = minWriteLatency;
        this.maxWriteLatency = maxWriteLatency;
        this.avgWriteLatency = avgWriteLatency;

        this.minOtherLatency = minOtherLatency;
        this.maxOtherLatency = maxOtherLatency;
        this.avgOtherLatency = avgOtherLatency;

        this.minTotalLatency = minTotalLatency;
        this.maxTotalLatency = maxTotalLatency;
        this.avgTotalLatency = avgTotalLatency;

    }

    public AggregateSummary(Long objid, Long startTime, Long endTime,
                            float minReadOps, float maxReadOps, float avgReadOps,
                            float minWriteOps, float maxWriteOps, float avgWriteOps,
                            float minOtherOps, float maxOtherOps, float avgOtherOps,
                            float minTotalOps, float maxTotalOps, float avgTotalOps,
                            float minReadLatency, float maxReadLatency, float avgReadLatency,
                            float minWriteLatency, float maxWriteLatency, float avgWriteLatency,
                            float minOtherLatency, float maxOtherLatency, float avgOtherLatency,
                            float minTotalLatency, float maxTotalLatency, float avgTotalLatency) {
        // startTime 1000 and endTime 2000 become "1000" and "2000"; a null Long throws
        // NullPointerException before any field is set.
        super(objid, startTime.toString(), endTime.toString());

        // Math.round(float) adds one half and floors, so 3.5 becomes 4, 3.49 becomes 3 and -0.5
        // becomes 0; NaN becomes 0, and values beyond the int range clamp to Integer.MIN_VALUE or
        // Integer.MAX_VALUE.
        this.minReadOps = Math.round(minReadOps);
        this.maxReadOps = Math.round(maxReadOps);
        this.avgReadOps = Math.round(avgReadOps);

        this.minWriteOps = Math.round(minWriteOps);
        this.maxWriteOps = Math.round(maxWriteOps);
        this.avgWriteOps = Math.round(avgWriteOps);

        // Total operations are assigned before other operations here, unlike the parameter order;
        // each assignment reads only its own argument, so the order has no effect.
        this.minTotalOps = Math.round(minTotalOps);
        this.maxTotalOps = Math.round(maxTotalOps);
        this.avgTotalOps = Math.round(avgTotalOps);

        this.minOtherOps = Math.round(minOtherOps);
        this.maxOtherOps = Math.round(maxOtherOps);
        this.avgOtherOps = Math.round(avgOtherOps);

        this.minReadLatency = Math.round(minReadLatency);
        this.maxReadLatency = Math.round(maxReadLatency);
        this.avgReadLatency = Math.round(avgReadLatency);

        this.minWriteLatency = Math.round(minWriteLatency);
        this.maxWriteLatency = Math.round(maxWriteLatency);
        this.avgWriteLatency = Math.round(avgWriteLatency);

        // Total latency again comes before other latency, and each of the twelve latency fields
        // still receives its own argument.
        this.minTotalLatency = Math.round(minTotalLatency);
        this.maxTotalLatency = Math.round(maxTotalLatency);
        this.avgTotalLatency = Math.round(avgTotalLatency);

        this.minOtherLatency = Math.round(minOtherLatency);
        this.maxOtherLatency = Math.round(maxOtherLatency);
        this.avgOtherLatency = Math.round(avgOtherLatency);
    }

    /**
     * Each getter returns the stored Integer, which is null only when the Integer constructor or a
     * setter supplied null.
     */
    public Integer getMinReadOps() {
        return minReadOps;
    }

    /**
     * Each setter overwrites one statistic without comparing it to its partners, so nothing keeps
     * min at or below avg and avg at or below max after a call.
     */
    public void setMinReadOps(Integer minReadOps) {
        this.minReadOps = minReadOps;
    }

    public Integer getMaxReadOps() {
        return maxReadOps;
    }

    public void setMaxReadOps(Integer maxReadOps) {
        this.maxReadOps = maxReadOps;
    }

    public Integer getAvgReadOps() {
        return avgReadOps;
    }

    public void setAvgReadOps(Integer avgReadOps) {
        this.avgReadOps = avgReadOps;
    }

    public Integer getMinWriteOps() {
        return minWriteOps;
    }

    public void setMinWriteOps(Integer minWriteOps) {
        this.minWriteOps = minWriteOps;
    }

    public Integer getMaxWriteOps() {
        return maxWriteOps;
    }

    public void setMaxWriteOps(Integer maxWriteOps) {
        this.maxWriteOps = maxWriteOps;
    }

    public Integer getAvgWriteOps() {
        return avgWriteOps;
    }

    public void setAvgWriteOps(Integer avgWriteOps) {
        this.avgWriteOps = avgWriteOps;
    }

    public Integer getMinOtherOps() {
        return minOtherOps;
    }

    public void setMinOtherOps(Integer minOtherOps) {
        this.minOtherOps = minOtherOps;
    }

    public Integer getMaxOtherOps() {
        return maxOtherOps;
    }

    public void setMaxOtherOps(Integer maxOtherOps) {
        this.maxOtherOps = maxOtherOps;
    }

    public Integer getAvgOtherOps() {
        return avgOtherOps;
    }

    public void setAvgOtherOps(Integer avgOtherOps) {
        this.avgOtherOps = avgOtherOps;
    }

    public Integer getMinTotalOps() {
        return minTotalOps;
    }

    public void setMinTotalOps(Integer minTotalOps) {
        this.minTotalOps = minTotalOps;
    }

    public Integer getMaxTotalOps() {
        return maxTotalOps;
    }

    public void setMaxTotalOps(Integer maxTotalOps) {
        this.maxTotalOps = maxTotalOps;
    }

    public Integer getAvgTotalOps() {
        return avgTotalOps;
    }

    public void setAvgTotalOps(Integer avgTotalOps) {
        this.avgTotalOps = avgTotalOps;
    }

    public Integer getMinOtherLatency() {
        return minOtherLatency;
    }

    public void setMinOtherLatency(Integer minOtherLatency) {
        this.minOtherLatency = minOtherLatency;
    }

    public Integer getMaxOtherLatency() {
        return maxOtherLatency;
    }

    public void setMaxOtherLatency(Integer maxOtherLatency) {
        this.maxOtherLatency = maxOtherLatency;
    }

    public Integer getAvgOtherLatency() {
        return avgOtherLatency;
    }

    public void setAvgOtherLatency(Integer avgOtherLatency) {
        this.avgOtherLatency = avgOtherLatency;
    }

    public Integer getMinReadLatency() {
        return minReadLatency;
    }

    /**
     * The parameter keeps the lowercase spelling minreadLatency used by the constructor and
     * assigns the minReadLatency field.
     */
    public void setMinReadLatency(Integer minreadLatency) {
        this.minReadLatency = minreadLatency;
    }

    public Integer getMaxReadLatency() {
        return maxReadLatency;
    }

    public void setMaxReadLatency(Integer maxreadLatency) {
        this.maxReadLatency = maxreadLatency;
    }

    public Integer getAvgReadLatency() {
        return avgReadLatency;
    }

    public void setAvgReadLatency(Integer avgreadLatency) {
        this.avgReadLatency = avgreadLatency;
    }

    public Integer getMinWriteLatency() {
        return minWriteLatency;
    }

    public void setMinWriteLatency(Integer minWriteLatency) {
        this.minWriteLatency = minWriteLatency;
    }

    public Integer getMaxWriteLatency() {
        return maxWriteLatency;
    }

    public void setMaxWriteLatency(Integer maxWriteLatency) {
        this.maxWriteLatency = maxWriteLatency;
    }

    public Integer getAvgWriteLatency() {
        return avgWriteLatency;
    }

    public void setAvgWriteLatency(Integer avgWriteLatency) {
        this.avgWriteLatency = avgWriteLatency;
    }

    public Integer getMinTotalLatency() {
        return minTotalLatency;
    }

    public void setMinTotalLatency(Integer minTotalLatency) {
        this.minTotalLatency = minTotalLatency;
    }

    public Integer getMaxTotalLatency() {
        return maxTotalLatency;
    }

    public void setMaxTotalLatency(Integer maxTotalLatency) {
        this.maxTotalLatency = maxTotalLatency;
    }

    public Integer getAvgTotalLatency() {
        return avgTotalLatency;
    }

    /**
     * Stores the value as it is, like every other setter; a null here leaves avgTotalLatency null
     * for later readers.
     */
    public void setAvgTotalLatency(Integer avgTotalLatency) {
        this.avgTotalLatency = avgTotalLatency;
    }
}
