/*
 * Keeps two simple linear regressions that share one time axis, updated one sample at a time so no
 * sample history needs storing. addData adjusts running means and centered sums, the slope getters
 * divide those sums, and subclasses turn the slopes into their own derived values in calculate().
 * All running state is persisted, so the regression resumes after an entity is reloaded.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;
import jakarta.persistence.Version;

import org.joda.time.DateTime;
import org.joda.time.Period;

/**
 * DualRegressionInfo is the accumulated linear regression information for objects with snapshot
 * data. This additional snapshot data is represented by data2.
 */
@MappedSuperclass
public abstract class DualRegressionInfo implements DomainObject {
    @Id private Long id;
    @Version private int objVersion;

    /**
     * 86400 seconds per day times 1024, which gives 88,473,600.
     */
    protected static final long BYTES_USED_PER_DAY_CONVERSION =
            Period.days(1).toStandardDuration().getStandardSeconds() * 1024L;

    /* Values that must be persisted */
    @Basic private double sumTimeSquared;
    @Basic private double sumProductOfTimeAndData1;
    @Basic private double sumProductOfTimeAndData2;
    @Basic private long numSamples;
    @Basic private double meanTime;
    @Basic private double meanData1;
    @Basic private double meanData2;
    @Basic private DateTime lastSampleTime;

    protected DualRegressionInfo() {}

    protected DualRegressionInfo(long id) {
        this.id = id;
    }

    /**
     * Incrementally updates the running means and sums of the regression with one sample.
     */
    public void addData(double time, double data, double snapshotData) {
        // The first sample only seeds the means; the centered sums stay at zero.
        if (numSamples == 0) {
            meanTime = time;
            meanData1 = data;
            meanData2 = snapshotData;
        } else {
            double deltaTime = time - meanTime;
            double deltaData = data - meanData1;
            double deltaSnapshotData = snapshotData - meanData2;
            // The sums use deltas against the old means, so they must be updated before the means
            // move. Example: samples (0, 0) then (10, 100) give sumTimeSquared 10·10·1/2 = 50, a
            // product sum of 10·100·1/2 = 500, means 5 and 50, and a slope of 500/50 = 10.
            sumTimeSquared += deltaTime * deltaTime * numSamples / (numSamples + 1.0);
            sumProductOfTimeAndData1 += deltaTime * deltaData * numSamples / (numSamples + 1.0);
            sumProductOfTimeAndData2 +=
                    deltaTime * deltaSnapshotData * numSamples / (numSamples + 1.0);
            meanTime += deltaTime / (numSamples + 1);
            meanData1 += deltaData / (numSamples + 1);
            meanData2 += deltaSnapshotData / (numSamples + 1);
        }
        numSamples++;
    }

    private double getDataRegressionSlope(double sumOfProductOfTimeAndData) {
        // Fewer than two samples, or samples all taken at one time, leave no time spread, so the
        // slope falls back to 0.0 instead of dividing by zero.
        if (numSamples < 2) {
            return 0.0;
        }
        if (Math.abs(sumTimeSquared) < 5e-323) {
            return 0.0;
        }
        return sumOfProductOfTimeAndData / sumTimeSquared;
    }

    double getData1RegressionSlope() {
        return getDataRegressionSlope(sumProductOfTimeAndData1);
    }

    double getData2RegressionSlope() {
        return getDataRegressionSlope(sumProductOfTimeAndData2);
    }

    /**
     * addData never sets this; callers record the sample time themselves.
     */
    public DateTime getLastSampleTime() {
        return lastSampleTime;
    }

    public void setLastSampleTime(DateTime lastSampleTime) {
        this.lastSampleTime = lastSampleTime;
    }

    @Override
    public Long getObjectId() {
        return id;
    }

    /**
     * Calculate calculates and sets all derived values. Derived values include entity-specific
     * values, so the implementation of calculate is left to the concrete object.
     */
    public abstract void calculate();

    public double getSumProductOfTimeAndData() {
        return sumProductOfTimeAndData1;
    }

    public double getSumProductOfTimeAndData2() {
        return sumProductOfTimeAndData2;
    }
}
