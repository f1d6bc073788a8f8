/*
 * Turns IOPS demand into a sustainable IOPS figure. A numeric target is passed through unchanged,
 * while an IOPS history is handed to the PeakloadCalculator given at construction, whose peak
 * value is returned. The calculator must be set for the history overload to work.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning;

import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeSeries;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DemandAnalyzer {

    private static final Logger LOGGER = LoggerFactory.getLogger(DemandAnalyzer.class);

    PeakloadCalculator peakloadCalculator;

    /**
     * Instantiate analyzer with a peak load calculator.
     *
     * @param peakloadCalculator a calculator
     */
    DemandAnalyzer(PeakloadCalculator peakloadCalculator) {
        this.peakloadCalculator = peakloadCalculator;
        LOGGER.debug("DemandAnalyzer is instantiated!");
    }

    public double computeSustainableIops(double iopsTargetValue) {
        return iopsTargetValue;
    }

    public double computeSustainableIops(TimeSeries iopsHistory) {
        return peakloadCalculator.computePeakIOPS(iopsHistory);
    }
}
