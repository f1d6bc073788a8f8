/*
 * Holds one trend's slope, intercept, buffer and days-to-full as fixed values, with cluster and
 * object IDs attached afterwards through chaining setters.
 */
package com.soltevo.ipc.analyses.trend;

public class TrendResult {

    /**
     * Neither constructor sets the two IDs, so they stay 0 until the setters run.
     */
    private long clusterId;
    private long objId;
    private final float slope, intercept, buffer;
    private final long daysToFull;

    public TrendResult(float slope, float intercept, float buffer, long daysToFull) {
        super();
        this.slope = slope;
        this.intercept = intercept;
        this.buffer = buffer;
        this.daysToFull = daysToFull;
    }

    /**
     * Narrows each double to float, dropping extra precision; doubles beyond float range become
     * infinity.
     */
    public TrendResult(double slope, double intercept, double buffer, long daysToFull) {
        this((float) slope, (float) intercept, (float) buffer, daysToFull);
    }

    /**
     * Returns this, allowing new TrendResult(...).setClusterId(c).setObjId(o).
     */
    public TrendResult setClusterId(long clusterId) {
        this.clusterId = clusterId;
        return this;
    }

    public long getClusterId() {
        return clusterId;
    }

    public TrendResult setObjId(long objId) {
        this.objId = objId;
        return this;
    }

    public long getObjId() {
        return objId;
    }

    public float getSlope() {
        return slope;
    }

    public float getIntercept() {
        return intercept;
    }

    public float getBuffer() {
        return buffer;
    }

    public long getDaysToFull() {
        return daysToFull;
    }

    @Override
    public String toString() {
        // Omits clusterId and objId, printing only the four fitted values.
        return "slope=" + slope +
                ", intercept=" + intercept +
                ", buffer=" + buffer +
                ", daysToFull=" + daysToFull;
    }

}
