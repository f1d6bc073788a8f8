package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import org.apache.commons.math.stat.descriptive.DescriptiveStatistics;

/**
 * This is an abstract class with useful methods to calculate growth rate statistics.
 */
@Named
@RequestScoped
public abstract class AbstractGrowthRateEventTypeController extends EventTypeController {

    /**
     * This method calculates the growth rate statistics (average of the growth rate, standard deviation,
     * and growth rate of last sample)
     * based on the values of the corresponding parameter we are analyzing at each sampled time.
     *
     * @param sampleValues The corresponding value of the parameter we are analyzing at each sampled time
     * @param timeSamples  The timestamp when the values of the growing parameter are sampled
     * @return GrowthRateStatistics Object consisting the growth rate statistics
     */
    public GrowthRateStatistics calculateGrowthRateStatistics(double[] sampleValues, double[] timeSamples) {
        // Each rate pairs a value with its timestamp, so the arrays must line up.
        if (sampleValues.length != timeSamples.length) {
            throw new DfmServerException(ErrorEnum.EINTERNALERROR, MsgKey.GROWTH_RATE_ARRAYS_NOT_SAME_SIZE.localize());
        }
        DescriptiveStatistics descriptiveStatistics = new DescriptiveStatistics();
        // One rate per consecutive pair, scaled to units per hour assuming timestamps in seconds;
        // e.g. values 100 then 160 over 1800 seconds give 120 per hour. Fewer than two samples
        // leave no rates, and a repeated timestamp divides by zero.
        for (int i = 1; i < timeSamples.length; i++) {
            // Math.abs makes the rate independent of whether timestamps ascend or descend; the
            // sign comes from the value change only.
            descriptiveStatistics.addValue(3600.0 * (sampleValues[i] - sampleValues[i - 1]) / Math.abs(timeSamples[i] - timeSamples[i - 1]));
        }

        GrowthRateStatistics growthRateStatistics = new GrowthRateStatistics();
        growthRateStatistics.setMeanRate(descriptiveStatistics.getMean());
        growthRateStatistics.setStandardDeviation(descriptiveStatistics.getStandardDeviation());
        // Needs at least two samples; with fewer the array indexing below throws.
        growthRateStatistics.setMostRecentSample(sampleValues[sampleValues.length - 1]);
        growthRateStatistics.setSecondMostRecentSample(sampleValues[sampleValues.length - 2]);
        // The last rate added is the one between the two final samples.
        growthRateStatistics.setMostRecentRate(descriptiveStatistics.getElement((int) (descriptiveStatistics.getN() - 1)));
        // Interval between the last two timestamps, truncated to a whole number before taking the
        // absolute value.
        growthRateStatistics.setLastTimeInterval(Math.abs((long) (timeSamples[timeSamples.length - 1] - timeSamples[timeSamples.length - 2])));

        return growthRateStatistics;
    }


    /**
     * This class stores growth rate statistics so that it can be used by subclasses
     */
    static class GrowthRateStatistics {
        private double mostRecentSample;
        private double secondMostRecentSample;
        private double mostRecentRate;
        private double meanRate;
        private double standardDeviation;
        private long lastTimeInterval;

        public double getMeanRate() {
            return meanRate;
        }

        public void setMeanRate(double meanRate) {
            this.meanRate = meanRate;
        }

        public double getMostRecentRate() {
            return mostRecentRate;
        }

        public void setMostRecentRate(double mostRecentRate) {
            this.mostRecentRate = mostRecentRate;
        }

        public double getMostRecentSample() {
            return mostRecentSample;
        }

        public void setMostRecentSample(double mostRecentSample) {
            this.mostRecentSample = mostRecentSample;
        }

        public double getSecondMostRecentSample() {
            return secondMostRecentSample;
        }

        public void setSecondMostRecentSample(double secondMostRecentSample) {
            this.secondMostRecentSample = secondMostRecentSample;
        }

        public double getStandardDeviation() {
            return standardDeviation;
        }

        public void setStandardDeviation(double standardDeviation) {
            this.standardDeviation = standardDeviation;
        }

        public long getLastTimeInterval() {
            return lastTimeInterval;
        }

        public void setLastTimeInterval(long lastTimeInterval) {
            this.lastTimeInterval = lastTimeInterval;
        }

    }

}
