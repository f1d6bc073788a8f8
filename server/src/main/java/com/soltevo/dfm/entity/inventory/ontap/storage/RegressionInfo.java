package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;
import jakarta.persistence.Version;

import org.joda.time.DateTime;
import org.joda.time.Period;

/**
 * Provides linear regression capabilities.
 */
@MappedSuperclass
public abstract class RegressionInfo implements DomainObject {
    @Id
    private Long id;

    @Version
    private int objVersion;

    /**
     * Seconds in a day times 1024, which is 86400 * 1024 = 88473600; calculate() multiplies the
     * slope by this constant.
     */
    private static final long BYTES_USED_PER_DAY_CONVERSION = Period.days(1).toStandardDuration()
            .getStandardSeconds() * 1024;

    @Basic
    private double sumTimeSquared;
    @Basic
    private double sumProductOfTimeAndData;
    @Basic
    private long numSamples;
    @Basic
    private double meanTime;
    @Basic
    private double meanData;

    @Basic
    private DateTime lastSampleTime;

    @Basic
    private double bytesUsedPerDay;

    protected RegressionInfo() {}

    protected RegressionInfo(long id) {
        this.id = id;
    }

    /**
     * Add a sample to the collection.
     *
     * @param time               time of the sample
     * @param data               data to sample
     */
    public void addData(double time, double data) {
        // The first sample only seeds the means; sums stay at zero until a second sample arrives.
        if (numSamples == 0) {
            meanTime = time;
            meanData = data;
        }
        else {
            // This is the incremental update: each delta is taken against the old means, so the
            // means must be moved only after both sums are updated.
            double deltaTime = time - meanTime;
            double deltaData = data - meanData;
            // The weight n/(n+1) uses the old count. For example, with means 0 and a second sample
            // at time 2, this adds 2*2*1/2 = 2 to sumTimeSquared.
            sumTimeSquared += (deltaTime * deltaTime * numSamples / (numSamples + 1.0));
            sumProductOfTimeAndData += (deltaTime * deltaData * numSamples / (numSamples + 1.0));
            // Dividing by n+1 gives the new mean. For example, a mean of 0 with a second time of 2
            // becomes 1.
            meanTime += (deltaTime / (numSamples + 1L));
            meanData += (deltaData / (numSamples + 1L));
        }
        // The count is bumped last because the weights above depend on its old value.
        numSamples++;
    }

    /**
     * Get the slope of the regression.
     */
    @VisibleForTesting
    double getRegressionSlope() {
        // A slope needs at least two samples; with fewer it reports 0 instead of dividing by zero.
        if (numSamples < 2) {
            // not enough data
            return 0;
        }
        // The threshold is near the smallest subnormal double, so this guards against division by
        // zero or by a denormal value.
        if (Math.abs(sumTimeSquared) < 5e-323) {
            // sum time squared can be very small or even 0 when
            // we perform additions with small numbers
            return 0;
        }
        return sumProductOfTimeAndData / sumTimeSquared;
    }

    /**
     * Get the number of bytes used per day.
     * @return Number of bytes used per day.
     */
    public double getBytesUsedPerDay() {
        return bytesUsedPerDay;
    }

    /**
     * Method to set the bytes used per day.
     * This method is for unit testing only
     * @param bytesUsedPerDay Bytes used per day
     */
    @VisibleForTesting
    public void setBytesUsedPerDay(final double bytesUsedPerDay) {
        this.bytesUsedPerDay = bytesUsedPerDay;
    }

    /**
     * Get the last sample time
     * @return Last sample time.
     */
    public DateTime getLastSampleTime() {
        return lastSampleTime;
    }

    /**
     * Sets the last sample.
     * @param lastSampleTime Last sample timestamp.
     */
    public void setLastSampleTime(DateTime lastSampleTime) {
        this.lastSampleTime = lastSampleTime;
    }

    @Override
    public Long getObjectId() {
        return id;
    }

    /**
     * Calculate the slope of the regression line as given by the data. Set the bytesUsedPerDay.
     */
    public void calculate() {
        // A result of 0 here can mean either too few samples or no spread in time.
        bytesUsedPerDay = getRegressionSlope() * BYTES_USED_PER_DAY_CONVERSION;
    }
}
