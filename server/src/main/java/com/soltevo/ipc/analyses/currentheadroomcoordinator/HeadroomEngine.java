/*
 * Computes an optimal operating point (utilization, latency, ops, confidence) for each monitored
 * resource, and from it the used headroom and available IOPS. Two estimates are made for each
 * resource: a queueing model driven by interarrival and service-time moments, and a curve fitted
 * to observed utilization/latency pairs. The estimate with the higher confidence wins. The caller
 * fills every input array and allocates every output array through the setters, all indexed
 * [resource][time]; only the HA latency arrays are allocated here. runHeadroomCalculations handles
 * the latest sample; runHeadroomCalculationsTestData replays every sample. modelBasedLatencyArray
 * is one shared scratch curve, rebuilt by each model run and read straight afterwards for HA
 * latency.
 */
package com.soltevo.ipc.analyses.currentheadroomcoordinator;

import com.soltevo.ipc.analyses.dataMining.ObsBasedOptimalPtEngine;
import com.soltevo.ipc.analyses.dataMining.OptimalPoint;
import com.soltevo.ipc.analyses.modelBasedOptimalPoint.ArrivalProcess;
import com.soltevo.ipc.analyses.modelBasedOptimalPoint.ModelBasedOptimalPointEngine;
import com.soltevo.ipc.analyses.modelBasedOptimalPoint.ServiceProcess;
import com.soltevo.ipc.domain.headroom.HeadroomResource;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Accessors store and return the caller's array references unchanged. The engine writes its
 * results into the caller's arrays, and the caller reads them there after a run.
 */
@SuppressFBWarnings(value = { "EI_EXPOSE_REP", "EI_EXPOSE_REP2" }, justification = "Current implementation of headroom engine relies on mutuable objects being modified from outside")
public class HeadroomEngine {

    private static final Logger LOG = LoggerFactory
            .getLogger(HeadroomEngine.class);
    /*
     * headroom computation parameters.
     */
    int numberOfResources;
    // Number of valid samples per resource; every time loop is bounded by it.
    // runHeadroomCalculations treats dataExist[i] - 1 as the latest sample, so each resource needs
    // at least one sample.
    int dataExist[];

    // Used for debug logging and as a directory component in persistModelBasedLatencyArray.
    private String[] resourceNames;
    // Compared case-insensitively against HeadroomResource.Type.NODE and AGGREGATE names and the
    // literals "CPU" and "AGGR". These matches choose the server count, mixture layout, defaults
    // and idle thresholds.
    private String[] resourceType;
    // Appears only in trace and error log messages.
    private long[] resourceIds;
    private long sampleTime;
    private double optimalPoint[][];
    /**
     * Datasource for persisting latency array for a resource
     */
    String dataSource;
    /**
     * Number of Utilization Points ranging from<={1 to 100}. default value is
     * 100. Each point within this range represents a decimal number of time
     * series (e.g. for 100 points it is taken at steps of 1%, so 72, 73, 74
     * etc)
     */
    int utilizationPoints = 100;

    // Utilization in percent, 0 to 100. The code reads it at the latest index (endIndex) and
    // compares it with percent thresholds such as 10, idleNodeUtilization and the 72/50 defaults.
    private double utilization[][];
    // Operations per sample. The optimal-point ops are this value scaled by optimal utilization
    // over current utilization.
    private double ops[][];
    // Measured latency. It feeds the observation fit, the service-time estimate and the scale
    // factor for the model latency curve.
    private double latency[][];
    // Lower bound for currentUsedHeadroom: the used headroom is never reported below this value at
    // the same time index.
    private double nodeUtilization[][];
    private double nodeUtilizationHA[][];
    // Cast to int and used as the model's server count for NODE/CPU resources. The low-priority
    // and CP engines get a quarter of it through integer division.
    double nodeNumberCores[];

    /*
     * moments for high priority interarrivals
     */
    double interarrivalMeanHipri[][];
    // Variances go into the aSum2 maps, means into aSum and counts into aCount, all keyed "hiPri".
    // Only the column at startIndex is read.
    double interarrivalVarianceHipri[][];
    // Also read only at startIndex.
    double interarrivalCountHipri[][];

    /*
     * moments for lo priority interarrivals
     */
    double interarrivalMeanLopri[][];
    // Read at startIndex under the key "lowPri"; it only affects NODE/CPU resources, whose
    // low-priority mixture enables this component.
    double interarrivalVarianceLopri[][];
    // Also read only at startIndex.
    double interarrivalCountLopri[][];

    /*
     * moments for consistency points interarrivals
     */
    double interarrivalMeanCP[][];
    // Read at startIndex under the key "CP"; it only affects NODE/CPU resources, whose CP mixture
    // enables this component.
    double interarrivalVarianceCP[][];
    // Also read only at startIndex.
    double interarrivalCountCP[][];

    /*
     * moments for high priority service times
     */
    double serviceMeanHipri[][];
    // Read at startIndex and fed to the high-priority ServiceProcess as sSum2.
    double serviceVarianceHipri[][];
    // Service counts of the three classes also set the mixing rates. For example, counts 60, 30
    // and 10 give rates 0.6, 0.3 and 0.1.
    double serviceCountHipri[][];

    /*
     * moments for lo priority service times
     */
    double serviceMeanLopri[][];
    // Read at startIndex into sSum2 under "lowPri".
    double serviceVarianceLopri[][];
    // Read at startIndex; part of the denominator of every mixing rate.
    double serviceCountLopri[][];

    /*
     * moments for consistency points service times
     */
    double serviceMeanCP[][];
    // Read at startIndex into sSum2 under "CP".
    double serviceVarianceCP[][];
    // Read at startIndex; part of the denominator of every mixing rate.
    double serviceCountCP[][];

    double customOptimalPoint[];
    // Share of utilization caused by internal workloads, in the same percent units as utilization.
    // It is subtracted from utilization when scaling ops (except for aggregates), in HA
    // utilization and in the headroom-without-internal-workloads figure.
    double portionInternalWorkloads[][];
    double utilizationHA[][];
    // Internal-workload share coming from the HA partner. computeHAUtilization adds it on top of
    // the scaled HA utilization.
    double portionInternalWorkloadsHA[][];
    // Index of each resource's HA partner in the same arrays. An index outside
    // 0..numberOfResources-1 means no partner, and then the partner's ops are not added.
    int[] partnerNodeIndex;
    /*
     * Observation based model response time computation. Historical measurements
     * will be used in combination with the utilization prediction and current
     * utilization to estimate the future response time.
     */
    double observationBasedUtilization[];
    double observationBasedLatency[];
    int numberOfObservationBasedLatencies;
    // Shared 100-entry curve indexed by integer utilization percent. getModelBasedLatencyArray
    // overwrites it on every model run, and the HA latency lookup reads it immediately afterwards.
    // Its contents therefore belong to whichever resource and time index ran the model last.
    double modelBasedLatencyArray[] = new double[100];
    // Reallocated at the start of each run: one slot per resource in runHeadroomCalculations,
    // dataExist[i] slots in test mode. Only NODE/CPU entries whose model succeeded are filled.
    double haLatencyModelBased[][];
    // Filled only for NODE/CPU resources whose observation fit was accepted; other entries stay 0.
    double haLatencyObservationBased[][];
    // Multiplier from node user ops to total node IOPS. For example, 12000 total node IOPS over
    // node ops of 4000 + 2000 gives 2. It keeps its earlier value, initially 0, when the node ops
    // sum to zero.
    double ratioIOPSNodeUserVsStorage;

    /*
     * These arrays are used to store the optimal points. The optimal point for
     * each method: observation or model based is always calculated. Eventually,
     * the one with the higher confidence will be picked.
     */
    double optimalPointUtilizationObservationBased[][];
    // Ops at the observation-based optimal point, scaled with effective utilization. It is only
    // written when the fit is accepted and latest utilization is positive.
    double optimalPointOPSObservationBased[][];
    double optimalPointLatencyObservationBased[][];
    // Confidence reported by the hybrid curve. When the fit is rejected or too few samples exist,
    // it is overwritten with the model confidence.
    double optimalPointConfidenceObservationBased[][];
    // Status returned by processDataUsing1DgridMedian; a value of 0 or more is needed before the
    // fitted point is used.
    int optimalPointSuccessObservationBased[][];
    // Set to true by arbitration when the observation result wins, and read by
    // analyzeSingleResourceAvailableOPS. Arbitration never writes false, so the caller must supply
    // false entries for each run.
    private boolean isObservationBased[][];

    // Model optimal utilization in percent: a weighted mix of the three engines' optimal
    // utilizations times 100.
    double optimalPointUtilizationModelBased[][];
    double optimalPointOPSModelBased[][];
    // Twice the rate-weighted engine latency, scaled by the measured-to-model latency factor when
    // that factor is non-zero.
    double optimalPointLatencyModelBased[][];
    // 0.85 when the model succeeded, 0.0 when it failed. Left untouched when latest utilization is
    // not positive.
    double optimalPointConfidenceModelBased[][];
    // 0 on success, -1 on failure, written at startIndex.
    int optimalPointSuccessModelBased[][];
    double customOptimalPointUtilizationObservationBased[][];
    // Written by computeCustomOptimalPointOps: the seed IOPS for idle resources, otherwise the
    // observation optimal utilization scaled by local IOPS.
    double customOptimalPointOPSObservationBased[][];
    double customOptimalPointLatencyObservationBased[][];
    double customOptimalPointConfidenceObservationBased[][];
    double customoptimalPointUtilizationModelBased[][];
    // Written by computeCustomOptimalPointOps in the same way from the model-based optimal
    // utilization.
    double customoptimalPointOPSModelBased[][];
    double customoptimalPointLatencyModelBased[][];
    double customoptimalPointConfidenceModelBased[][];

    /*
     * These final arrays contain the optimal point with the higher confidence
     * between observation and model based calculations.
     */
    double currentOptimalPointUtilization[][];
    double currentOptimalPointOPS[][];
    double currentOptimalPointLatency[][];
    double currentOptimalPointConfidence[][];

    // Percent of the optimal point in use: 100 * latest utilization / current optimal utilization,
    // raised to at least nodeUtilization.
    double currentUsedHeadroom[][];
    // internal workloads (systemop or unmapped)
    double currentUsedHeadroomWithoutInternalWorkloads[][];
    // Headroom in IOPS for NODE and AGGREGATE resources, never below 0. Other types are not
    // written.
    double[][] availableIOPS;

    /**
     * Frequency of Observation based Computation. Defaulted to 1 i.e. execute
     * Observation based Model everytime.
     */
    int frequencyObservationBased = 1;
    /* boolean value to decide whether observation based data is present or not */
    boolean noObservationBased;
    /*
     * threshold for minimum number of observations (non-zero utilization) to
     * switch from model-based to observation-based algorithm. accepted values
     * are 0 and above
     */
    double useObservationBasedThreshold = 6;
    // Maximum relative gap between a sample's high-priority service mean and the latest one. For
    // example, with latest 2.0, a sample of 2.2 (gap 0.10) passes and 2.4 (gap 0.20) is dropped.
    double serviceTimeBounds = 0.15;
    // Maximum change in utilization from the previous sample, relative to the current one. For
    // example, 50 then 55 gives 5/55 = 0.09 and passes; 40 then 55 gives 0.27 and is dropped.
    double utilizationBounds = 0.20;
    // these are used to identify idle resources
    double idleNodeUtilization = 10.0;
    double idleAggregateUtilization = 5.0;
    // A resource whose ops (or local IOPS, for the custom point) fall below this value also counts
    // as idle.
    double idleOps = 50.0;
    // The empirical optimal point is where half the latency first exceeds this factor times the
    // running-average latency.
    double optimalPointFactor = 1.5;// factor by which half latency may exceed
                                    // overall latency at the optimal point
    int maxoptimalPoint = 95;
    // Upper cap on the utilization index used to read the model latency curve, so index 99 is the
    // highest read.
    int maxUtilization = 99;
    final int noPartnerNode = -1;

    // Local share of IOPS per resource and time. The custom optimal ops use it instead of ops,
    // both for scaling and for the idle test.
    double[][] localIOPS; // [numberOfResources][numberOfTimeSeries]
    // Fallback available IOPS and custom optimal ops for resources judged idle.
    double[] seedIOPS; // [numberOfResources]

    // Replays the whole time series, computing each sample as if it were the latest. The model
    // runs with start and end both at j. The observation fit runs only at the last sample of each
    // frequency window and is copied back over the earlier slots. Arbitration and headroom follow
    // in a second pass. Available IOPS and custom optimal ops are not computed in this mode.
    public void runHeadroomCalculationsTestData(String purpose) {
        int i, j;

        // Jagged arrays sized per resource, because each resource may have a different dataExist
        // count.
        haLatencyModelBased = new double[numberOfResources][];
        haLatencyObservationBased = new double[numberOfResources][];

        // purpose must be non-null because equals is called on it. Any value other than "Model"
        // leaves noObservationBased as it was.
        if (purpose.equals("Model")) {
            noObservationBased = true;
        }

        for (i = 0; i < numberOfResources; i++) {
            LOG.debug("{}%n", this.resourceNames[i]);
            haLatencyModelBased[i] = new double[dataExist[i]];
            haLatencyObservationBased[i] = new double[dataExist[i]];
            for (j = 0; j < dataExist[i]; j++) {
                // Using j as both start and end makes the model read utilization and the
                // high-priority service mean at sample j itself rather than at the series end.
                computeOptimalPointModelBased(i, j, j);
                // startIndex, endIndex
                if (!noObservationBased) {
                    // True only at the last sample of each window. With frequency 3, the fit runs
                    // at j = 2, 5, 8 and so on; with frequency 1 it runs at every j.
                    if (j % frequencyObservationBased == frequencyObservationBased - 1) {
                        computeOptimalPointObservationBased(i, j, j);
                        /*
                         * in order to have the optimal point over time for
                         * observation based we copy values for the entire
                         * frequency window (data that we didn't compute before
                         * but we ended up falling on point that was
                         * excluded)
                         */

                        int skipIndex = (j / frequencyObservationBased)
                                * (frequencyObservationBased);

                        // skipIndex is the first slot of the window: with frequency 3 and j = 5 it
                        // is (5/3)*3 = 3, so slots 3 and 4 receive the utilization, latency and
                        // confidence computed at slot 5. With frequency 1 the loop does not run.
                        for (int l = 0; l < frequencyObservationBased - 1; l++) {
                            optimalPointUtilizationObservationBased[i][skipIndex
                                    + l] = optimalPointUtilizationObservationBased[i][j];
                            optimalPointLatencyObservationBased[i][skipIndex
                                    + l] = optimalPointLatencyObservationBased[i][j];
                            optimalPointConfidenceObservationBased[i][skipIndex
                                    + l] = optimalPointConfidenceObservationBased[i][j];
                        }
                    }
                }
            }
            // Arbitration waits until all samples are computed because observation values for
            // earlier window slots are only filled when the window's last sample is processed.
            for (j = 0; j < dataExist[i]; j++) {
                arbitrateSingleResourceOptimalPoints(i, j);
                analyzeSingleResourceOperationalPoints(i, j, j);
            }

        }
    }

    // Samples the fitted hybrid curve at 100 points, clears NaN and zero gaps, and builds a
    // running-average latency curve. It chooses the first utilization where half the latency
    // exceeds optimalPointFactor times that average. If no such crossing occurs, it keeps the last
    // index where half the latency was at or below the average. Returns {utilization percent,
    // latency}, capped at maxoptimalPoint, or {0, 0} when the chosen index is 0 or at least 99.
    private double[] empericalOptimalPointCalc(ObsBasedOptimalPtEngine hr) {
        /**
         * Get Latency Curve for Hybrid Coefficients
         */
        double[] tempUtilization = new double[utilizationPoints];
        // result[0] is the utilization in percent (index + 1) and result[1] the latency at that
        // index.
        double[] result = new double[2];
        double[] latencyCurve = new double[utilizationPoints];
        hr.producePoints(hr.getHybridCurve().getCurveFitParams(),
                tempUtilization, latencyCurve, 100);

        double[] halfLatency = new double[latencyCurve.length];

        // removeNA changes the array in place and returns it; NaN becomes 0, so the zero-filling
        // below treats it as a gap.
        latencyCurve = removeNA(latencyCurve);

        int curvePoint = 0;
        int firstNonZero = 0;
        boolean foundNonZero = false;
        /**
         * Purge zeros
         */
        for (int i = 1; i < latencyCurve.length; i++) {

            // Forward fill: each zero takes the previous value, so [0, 0, 3, 0, 5] becomes [0, 0,
            // 3, 3, 5].
            if (latencyCurve[i] == 0.0) {
                latencyCurve[i] = latencyCurve[i - 1];
            }

            // Counts leading zeros by testing the previous entry, so firstNonZero ends as the
            // index of the first non-zero value: 2 for the example above. An all-zero curve leaves
            // it at length - 1.
            if (!foundNonZero && latencyCurve[i - 1] == 0.0) {
                firstNonZero++;
            } else {
                foundNonZero = true;
            }
        }

        // Running average of latency from the first non-zero entry; the leading zero range stays
        // 0.
        double[] overallLatency = overallLatencyCurve(latencyCurve,
                firstNonZero);
        /**
         * Half of the Latency Curve
         */
        for (int i = 0; i < latencyCurve.length; i++) {
            // Half of the instantaneous latency at each utilization, compared with the running
            // average below.
            halfLatency[i] = latencyCurve[i] / 2;
        }

        double[] util = new double[latencyCurve.length];

        // util maps index k to k + 1 percent, so index 0 is 1% and index 99 is 100%.
        util[0] = 1;

        // util
        for (int utilIndex = 1; utilIndex < latencyCurve.length; utilIndex++) {
            util[utilIndex] = utilIndex + 1;
        }

        // Entries where half-latency lies between 1 and optimalPointFactor times the average leave
        // curvePoint unchanged. A break happens only at the first point above the factor. For
        // example, half-latencies 3, 4, 8 against averages 4, 4, 5 give curvePoint 1, then 1, then
        // break at 2 since 8 > 7.5.
        for (int i = 1; i < latencyCurve.length; i++) {
            if (halfLatency[i] <= overallLatency[i])
                curvePoint = i;
            if (halfLatency[i] > (optimalPointFactor) * overallLatency[i]) {
                curvePoint = i;
                break;
            }
        }

        /**
         * Choose Point where Half of Latency crosses Overall Latency as new
         * optimal Point
         */

        if (curvePoint > 0 && curvePoint < 99) {

            // A crossing at index 69 reports 70% utilization and the latency at index 69.
            result[0] = util[curvePoint];
            result[1] = latencyCurve[curvePoint];

            // Above the cap the utilization becomes 95 and the latency is re-read at index
            // maxoptimalPoint.
            if (result[0] > this.maxoptimalPoint) {
                result[0] = this.maxoptimalPoint;
                result[1] = latencyCurve[this.maxoptimalPoint];
            }

            return result;
        } else {
            // The {0, 0} result fails the positive-value check in
            // computeOptimalPointObservationBased, which then falls back to the model point.
            LOG.warn("Extreme Case for new optimal point calculation.");
            return new double[] { 0.0, 0.0 };
        }
    }

    // Replaces each NaN entry with 0 in place and returns the same array.
    private double[] removeNA(double[] latencyCurve) {
        for (int i = 0; i < latencyCurve.length; i++) {
            if (Double.isNaN(latencyCurve[i])) {
                latencyCurve[i] = 0.0;
            }
        }
        return latencyCurve;

    }

    // overall[i] is the average latency from 1% to (i + 1)%, treating the first firstNonZero + 1
    // slots as having the first non-zero latency. For example, [0, 0, 3, 5] with firstNonZero 2
    // gives [0, 0, 3, (3*3 + 5)/4 = 3.5]. The average is recomputed from scratch at every index,
    // so the cost grows with the square of the length.
    private double[] overallLatencyCurve(double[] latencyCurve, int firstNonZero) {
        double[] util = new double[latencyCurve.length];
        double[] overall = new double[latencyCurve.length];

        for (int i = 0; i < firstNonZero; i++) {
            overall[i] = 0;
            util[i] = i + 1;
        }

        // An all-zero curve sets firstNonZero to length - 1, which still indexes inside the array.
        util[firstNonZero] = firstNonZero + 1;
        overall[firstNonZero] = latencyCurve[firstNonZero];

        for (int i = firstNonZero + 1; i < latencyCurve.length; i++) {
            util[i] = i + 1;
            double area = latencyCurve[firstNonZero]
                    * util[firstNonZero];
            // A zero entry adds the previous value instead, matching the caller's forward fill.
            for (int j = firstNonZero + 1; j <= i; j++) {
                if (latencyCurve[j] != 0) {
                    area += latencyCurve[j];
                } else {
                    area += latencyCurve[j - 1];
                }
            }
            // Where the current latency is zero, the average from the previous index is carried
            // forward.
            if (latencyCurve[i] != 0.0) {
                overall[i] = area / util[i];
            } else {
                overall[i] = overall[i - 1];
            }

        }

        return overall;
    }

    // Production entry point: computes only the newest optimal point for each resource and stores
    // it at time index 0. It reads utilization at dataExist[i] - 1 and most other inputs at index
    // 0. The first loop runs model, observation, arbitration and used headroom. The second loop
    // computes available and custom IOPS only after every resource's optimal ops exist.
    public void runHeadroomCalculations(long totalNodeIOPS) {
        LOG.trace("STARTING HEADROOM CALCULATIONS...");
        // length of atOnce observations is to be set to 1 in case you want to
        // set the last value.
        int i, j, lengthOfAtOnceObservations = 1;
        // frequency cannot be 0 as it will create division by 0 errors.
        frequencyObservationBased = 1;
        // One slot per resource, because results go only to time index 0.
        haLatencyModelBased = new double[numberOfResources][lengthOfAtOnceObservations];
        haLatencyObservationBased = new double[numberOfResources][lengthOfAtOnceObservations];

        // Must run before the second loop, which multiplies node available IOPS by the ratio set
        // here.
        computeIOPSRatioUservsStorage(totalNodeIOPS);

        for (i = 0; i < numberOfResources; i++) {
            j = 0; // compute headroom only for the latest

            // all model based
            LOG.trace("Processing resource {} {}  MODEL BASED COMPUTATION",
                    this.resourceType[i], this.resourceIds[i]);
            // startIndex 0 is where the results are written; endIndex is the latest sample.
            computeOptimalPointModelBased(i, j, dataExist[i] - 1); // startIndex,
                                                                   // endIndex

            // observation based for 1 value of time
            try {
                LOG.trace(
                        "Processing resource {} {} OBSERVATION BASED COMPUTATION",
                        this.resourceType[i], this.resourceIds[i]);
                // Any exception here is logged and the loop continues with arbitration.
                // Arbitration then uses whatever observation values the arrays already hold.
                computeOptimalPointObservationBased(i, j, dataExist[i] - 1);
                LOG.trace(
                        "Observation Based computation done for resource {}",
                        this.resourceIds[i]);
            } catch (Exception e) {
                LOG.error(
                        "Exception in Observation based code for resource {} : ",
                        this.resourceIds[i]);
                LOG.error("Exception Message : {}", e.getMessage());
                LOG.error("Exception Overall Message : {}", e);
            }

            // Arbitration reads both the model and observation results at index 0, so it must
            // follow both computations.
            arbitrateSingleResourceOptimalPoints(i, j);
            analyzeSingleResourceOperationalPoints(i, j, dataExist[i] - 1);

        }

        /*
         * Available IOPS calculations are moved out of the single resource
         * analysis function to avoid the case where a sub resource like an
         * aggregate has been processed before its node. This will cause the
         * available IOPS to be zero since the current iops is not yet
         * calculated.
         */
        for (i = 0; i < numberOfResources; i++) {
            j = 0; // compute headroom only for the latest
            // Reads optimalPointOPS of this resource and isObservationBased, both filled for every
            // resource in the first loop.
            analyzeSingleResourceAvailableOPS(i, j, dataExist[i] - 1);
            // Uses the optimal utilizations from the first loop and the localIOPS and seedIOPS
            // supplied by the caller.
            computeCustomOptimalPointOps(i, j, dataExist[i] - 1);
        }
    }

    /**
     * computes dblade vs storage IOPS for nodes
     * 
     * @param totalNodeIOPS
     *            measured total IOPS on the node (i.e. dblade + storage)
     */
    private void computeIOPSRatioUservsStorage(double totalNodeIOPS) {
        // Sums column 0 of ops over resources typed exactly NODE; CPU resources are not included.
        double totalDbladeIOPS = 0.0;
        for (int i = 0; i < numberOfResources; i++) {
            int j = 0; // compute IOPS for the latest point in time
            if (resourceType[i]
                    .equalsIgnoreCase(HeadroomResource.Type.NODE.name())) {
                totalDbladeIOPS += ops[i][j];
            }
        }
        // If no node ops are positive, the ratio keeps its previous value instead of dividing by
        // zero.
        if (totalDbladeIOPS > 0.0) {
            ratioIOPSNodeUserVsStorage = totalNodeIOPS / totalDbladeIOPS;
        }
    }

    /**
     * Use the data stored in input files and compute the optimal point based on
     * the model. Results are stored in class fields.
     * 
     * @param resource
     *            resource index
     * @param startIndex
     *            index of the data point where to compute the optimal point
     * @param endIndex
     *            index of the latest data point
     */
    private void computeOptimalPointModelBased(int resource, int startIndex,
            int endIndex) {
        // Results are written at i (startIndex). Most moments are read at i, but latest
        // utilization and the high-priority service mean come from endIndex.
        int i = startIndex;
        /*
         * moments for the models: The key can be, "hiPri", "lowPri", "CP",
         */
        HashMap<String, Boolean> aMixH = new HashMap<String, Boolean>(3);
        HashMap<String, Boolean> sMixH = new HashMap<String, Boolean>(3);

        HashMap<String, Boolean> aMixL = new HashMap<String, Boolean>(3);
        HashMap<String, Boolean> sMixL = new HashMap<String, Boolean>(3);
        HashMap<String, Boolean> aMixCP = new HashMap<String, Boolean>(3);
        HashMap<String, Boolean> sMixCP = new HashMap<String, Boolean>(3);
        HashMap<String, Double> aCount = new HashMap<String, Double>(3);
        HashMap<String, Double> sCount = new HashMap<String, Double>(3);
        HashMap<String, Double> aSum = new HashMap<String, Double>(3);
        HashMap<String, Double> sSum = new HashMap<String, Double>(3);
        HashMap<String, Double> aSum2 = new HashMap<String, Double>(3);
        HashMap<String, Double> sSum2 = new HashMap<String, Double>(3);
        // Controls only the confidence, success code and HA latency; the utilization, latency and
        // ops are written regardless.
        boolean success = false; // true if the model computation was
                                 // successful.
        int nServer = (int) nodeNumberCores[resource];
        // Computed before the utilization test, so it also runs when nothing else is written.
        double serviceTime = computeServiceTimeForModelBased(resource);

        // create and insert the key-objects in the mixture.

        if (this.utilization[resource][endIndex] > 0) {
            // When latest utilization is not positive, nothing is written for this resource, and
            // all model outputs keep their earlier values, zero for freshly allocated arrays.
            aMixH.put("hiPri", true);
            sMixH.put("hiPri", true);

            aMixH.put("lowPri", false);
            aMixH.put("CP", false);
            sMixH.put("lowPri", false);
            sMixH.put("CP", false);

            // Nodes and CPUs get one component per engine: hiPri for H, lowPri for L, CP for CP.
            if (resourceType[resource]
                    .equalsIgnoreCase(HeadroomResource.Type.NODE.name())
                    || resourceType[resource]
                            .equalsIgnoreCase("CPU")) {
                // LOWPRI
                nServer = (int) nodeNumberCores[resource];
                aMixL.put("hiPri", false);
                sMixL.put("hiPri", false);
                aMixL.put("lowPri", true);
                sMixL.put("lowPri", true);

                aMixL.put("CP", false);
                sMixL.put("CP", false);
                // CP
                aMixCP.put("hiPri", false);
                sMixCP.put("hiPri", false);

                aMixCP.put("lowPri", false);
                aMixCP.put("CP", true);
                sMixCP.put("lowPri", false);
                sMixCP.put("CP", true);
            } else {
                /*
                 * IN SOME CASES (E.G. AGGREGATES) WE SKEW THE PRIMARY
                 * ARRIVAL/SERVICE PROCESS TO BE THE HI-PRIORITY
                 * COMPONENT. In general for aggregates and volumes we
                 * should expect only Hi-priority component, so we re-use it
                 * for both.
                 */
                nServer = 1;

                // All three engines use only the hiPri component here, so they model the same
                // workload, with one server for H and nServer / 4 = 0 for L and CP.
                aMixL.put("hiPri", true);
                sMixL.put("hiPri", true);
                aMixL.put("lowPri", false);
                sMixL.put("lowPri", false);

                aMixL.put("CP", false);
                sMixL.put("CP", false);
                aMixCP.put("hiPri", true);
                sMixCP.put("hiPri", true);

                aMixCP.put("lowPri", false);
                aMixCP.put("CP", false);
                sMixCP.put("lowPri", false);
                sMixCP.put("CP", false);
            }

            // Counts, means and variances fill the three shared maps. Means go into the maps named
            // Sum and variances into Sum2.
            aCount.put("hiPri", interarrivalCountHipri[resource][i]);
            aCount.put("lowPri", interarrivalCountLopri[resource][i]);
            aCount.put("CP", interarrivalCountCP[resource][i]);

            sCount.put("hiPri", serviceCountHipri[resource][i]);
            sCount.put("lowPri", serviceCountLopri[resource][i]);
            sCount.put("CP", serviceCountCP[resource][i]);

            aSum.put("hiPri", interarrivalMeanHipri[resource][i]);
            aSum.put("lowPri", interarrivalMeanLopri[resource][i]);
            aSum.put("CP", interarrivalMeanCP[resource][i]);

            // The high-priority service mean is the one moment read at endIndex rather than i.
            sSum.put("hiPri", serviceMeanHipri[resource][endIndex]);
            sSum.put("lowPri", serviceMeanLopri[resource][i]);
            sSum.put("CP", serviceMeanCP[resource][i]);

            aSum2.put("hiPri", interarrivalVarianceHipri[resource][i]);
            aSum2.put("lowPri", interarrivalVarianceLopri[resource][i]);
            aSum2.put("CP", interarrivalVarianceCP[resource][i]);

            sSum2.put("hiPri", serviceVarianceHipri[resource][i]);
            sSum2.put("lowPri", serviceVarianceLopri[resource][i]);
            sSum2.put("CP", serviceVarianceCP[resource][i]);

            // Each process gets the same moment maps plus its own mixture, so only the enabled
            // components differ.
            ArrivalProcess arrivalsH = new ArrivalProcess(aSum, aSum2,
                    aCount, aMixH);
            ServiceProcess servicesH = new ServiceProcess(sSum, sSum2,
                    sCount, sMixH, serviceTime);
            ArrivalProcess arrivalsL = new ArrivalProcess(aSum, aSum2,
                    aCount, aMixL);
            ServiceProcess servicesL = new ServiceProcess(sSum, sSum2,
                    sCount, sMixL, serviceTime);
            ArrivalProcess arrivalsCP = new ArrivalProcess(aSum, aSum2,
                    aCount, aMixCP);
            ServiceProcess servicesCP = new ServiceProcess(sSum, sSum2,
                    sCount, sMixCP, serviceTime);

            // If all three service counts are zero, each rate is 0/0 and therefore NaN.
            double hipriRate = this.serviceCountHipri[resource][i]
                    / (this.serviceCountHipri[resource][i]
                            + this.serviceCountLopri[resource][i]
                            + this.serviceCountCP[resource][i]);

            double lopriRate = this.serviceCountLopri[resource][i]
                    / (this.serviceCountHipri[resource][i]
                            + this.serviceCountLopri[resource][i]
                            + this.serviceCountCP[resource][i]);

            double cpRate = this.serviceCountCP[resource][i]
                    / (this.serviceCountHipri[resource][i]
                            + this.serviceCountLopri[resource][i]
                            + this.serviceCountCP[resource][i]);

            // With 8 cores, H gets 8 servers and L and CP get 8 / 4 = 2 each; non-node resources
            // get 1, 0 and 0.
            ModelBasedOptimalPointEngine modelBasedEngineH = new ModelBasedOptimalPointEngine(
                    arrivalsH, servicesH, nServer);
            ModelBasedOptimalPointEngine modelBasedEngineL = new ModelBasedOptimalPointEngine(
                    arrivalsL, servicesL, nServer / 4);
            ModelBasedOptimalPointEngine modelBasedEngineCP = new ModelBasedOptimalPointEngine(
                    arrivalsCP, servicesCP, nServer / 4);

            // Combines the engines' success flags; the result gates confidence and HA latency
            // below.
            success = modelBasedEngineH.getSuccess()
                    && modelBasedEngineL.getSuccess()
                    && modelBasedEngineL.getSuccess();

            // Must be set before the first computeOptimalPoint call on the H engine, so that the
            // aggregate adjustment is included in its result.
            if (this.resourceType[resource]
                    .equalsIgnoreCase(HeadroomResource.Type.AGGREGATE.name())) {
                modelBasedEngineH.setServiceTimeDecreaseRate(0.3);
                modelBasedEngineH.setServiceTimeDecreaseUtil(0.5);
            }

            // Rate-weighted mean of the engines' optimal utilizations, which are fractions, scaled
            // to percent. For example, 0.6*0.70 + 0.3*0.80 + 0.1*0.90 = 0.75 gives 75.
            optimalPointUtilizationModelBased[resource][i] = 100
                    * (hipriRate * modelBasedEngineH.computeOptimalPoint()
                            .getOptimalPoint().getUtilizaiton()
                            + lopriRate
                                    * modelBasedEngineL
                                            .computeOptimalPoint()
                                            .getOptimalPoint()
                                            .getUtilizaiton()
                            + cpRate
                                    * modelBasedEngineCP
                                            .computeOptimalPoint()
                                            .getOptimalPoint()
                                            .getUtilizaiton());

            // Rebuilds modelBasedLatencyArray from the three engine curves and returns measured
            // latency divided by model latency at the current utilization.
            double latencyFactor = getModelBasedLatencyArray(
                    modelBasedEngineH, modelBasedEngineL,
                    modelBasedEngineCP, hipriRate, lopriRate, cpRate,
                    latency[resource][i], utilization[resource][i],
                    optimalPointUtilizationModelBased[resource][i]);

            // latencyFactor is 0 when the measured latency at i is 0; the latency is then left
            // unscaled rather than forced to zero.
            if (latencyFactor != 0.0) { // to prevent model latency
                                        // estimation errors making model
                                        // based latency to zero

                optimalPointLatencyModelBased[resource][i] = 2
                        * latencyFactor
                        * (hipriRate * modelBasedEngineH
                                .computeOptimalPoint().getOptimalPoint()
                                .getLatency()
                                + lopriRate * modelBasedEngineL
                                        .computeOptimalPoint()
                                        .getOptimalPoint().getLatency()
                                + cpRate * modelBasedEngineCP
                                        .computeOptimalPoint()
                                        .getOptimalPoint().getLatency());
            } else {
                LOG.debug("Latency factor is zero");
                optimalPointLatencyModelBased[resource][i] = 2
                        * (hipriRate * modelBasedEngineH
                                .computeOptimalPoint().getOptimalPoint()
                                .getLatency()
                                + lopriRate * modelBasedEngineL
                                        .computeOptimalPoint()
                                        .getOptimalPoint().getLatency()
                                + cpRate * modelBasedEngineCP
                                        .computeOptimalPoint()
                                        .getOptimalPoint().getLatency());
            }

            // Ops scale linearly with utilization. For example, 1000 ops at 40% with an optimal
            // point of 75% gives 1000 * 75 / 40 = 1875.
            if (this.utilization[resource][endIndex] > 0) {
                optimalPointOPSModelBased[resource][i] = this.ops[resource][i]
                        * optimalPointUtilizationModelBased[resource][i]
                        / this.utilization[resource][endIndex];
            }
            if (success) {
                // Confidence is written at startIndex, the same slot as i.
                this.optimalPointSuccessModelBased[resource][startIndex] = 0;
                this.optimalPointConfidenceModelBased[resource][startIndex] = getModelBasedconfidenceFactor();

                // HA latency is only computed for nodes and CPUs.
                if (resourceType[resource]
                        .equalsIgnoreCase(HeadroomResource.Type.NODE.name())
                        || resourceType[resource]
                                .equalsIgnoreCase("CPU")) {
                    // HA ops start with this node's own ops at i.
                    double haops = this.ops[resource][i];

                    // The partner is used only when its index is in range and it is itself a NODE
                    // or CPU. Its ops are read at its last column, length - 1, not at i.
                    if (this.partnerNodeIndex[resource] >= 0
                            && this.partnerNodeIndex[resource] < this.numberOfResources
                            && (this.resourceType[this.partnerNodeIndex[resource]]
                                    .equalsIgnoreCase(
                                            HeadroomResource.Type.NODE
                                                    .name())
                                    || this.resourceType[this.partnerNodeIndex[resource]]
                                            .equalsIgnoreCase(
                                                    "CPU"))) {
                        /*
                         * when resource is NODE then: 1) get index of the
                         * partner node using this.partnerNodeIndex 2) using
                         * the index to partner get its latest ops
                         */
                        haops += this.ops[this.partnerNodeIndex[resource]][this.ops[this.partnerNodeIndex[resource]].length
                                - 1];
                    }
                    // Converts the combined HA ops back to a utilization percent; see
                    // computeHAUtilization.
                    double haUtilization = computeHAUtilization(resource,
                            i, endIndex, haops);

                    // Reads the scaled model curve just rebuilt for this resource at the integer
                    // part of the HA utilization; 100% or more reads the last entry.
                    haLatencyModelBased[resource][i] = getLatencyAtUtilization(
                            modelBasedLatencyArray, haUtilization);
                }
            } else {
                // A failed model gets confidence 0, so arbitration picks the observation result
                // whenever its confidence is positive.
                this.optimalPointSuccessModelBased[resource][startIndex] = -1;
                this.optimalPointConfidenceModelBased[resource][i] = 0.0;
            }
        }
    }

    /**
     * 
     * @param latencyArray
     * @param resourceIndex
     * @param timeIndex
     * @return returns true if file was written successfully
     */
    public boolean persistModelBasedLatencyArray(double[] latencyArray,
            int resourceIndex, int timeIndex) {
        // The path is built by plain concatenation, so dataSource must end with a separator. The
        // ModelLatencyArrays directory must already exist, because FileOutputStream does not
        // create directories.
        boolean dataWritten = false;

        String dataDestinationLatencyArray;
        OutputStreamWriter out = null;
        dataDestinationLatencyArray = dataSource + resourceNames[resourceIndex]
                + "/ModelLatencyArrays/" + timeIndex;
        try {

            out = new OutputStreamWriter(
                    new FileOutputStream(dataDestinationLatencyArray),
                    StandardCharsets.UTF_8);

            for (int i = 0; i < latencyArray.length; i++) {
                // Writes one value per line, 6 wide with one decimal, using the default locale and
                // the platform line separator.
                out.write(String.format("%6.1f%n", latencyArray[i]));

            }
            // Reached only after every value is written. A later failure to close is logged but
            // does not change the true result.
            dataWritten = true;

        } catch (IOException e) {

            // A failed open or write returns false; the finally block still closes the stream if
            // it was opened.
            dataWritten = false;
            return dataWritten;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ex) {
                LOG.error("Error while closing OutputStreamWriter",
                        ex.getMessage());
            }

        }
        return dataWritten;

    }

    /**
     * Gets the latency of the first observation with non-zero latency and at
     * least 10% Utilization and uses it as a service time. NOTE that this is
     * not the service time at 10%, it is an attempt to estimate the current
     * service time using a low available utilization, avoiding the impact of
     * signal bursts at very low utilization.
     */
    private double computeServiceTimeForModelBased(int resourceIndex) {
        // Scans from the oldest sample and returns the first latency that is non-zero with
        // utilization of at least 10%. For example, utilization [5, 12, 30] and latency [0, 3, 4]
        // return 3. Written as !(u < 10), so a NaN utilization also passes.
        int i = 0;
        double utilizationToExtractServiceTime = 10;
        while (i < dataExist[resourceIndex]) {
            if (latency[resourceIndex][i] != 0
                    && !(utilization[resourceIndex][i] < utilizationToExtractServiceTime)) {
                break;
            }
            i++;
        }

        // If no sample qualifies, i equals dataExist and the latest high-priority service mean is
        // used instead; at least one sample is needed for i - 1 to be valid.
        if (i < dataExist[resourceIndex]) {
            return latency[resourceIndex][i];
        }
        // if it reached length of the available time series without finding a
        // service time use the last point of service mean as the service time
        // fetch last point
        return serviceMeanHipri[resourceIndex][i - 1];
    }

    /**
     * scales model based latency array by comparing measured latency of
     * original array with the latencyarray of the optimum point
     * 
     * @param hiEngine
     * @param loEngine
     * @param cpEngine
     * @param hipriRate
     * @param lopriRate
     * @param cpRate
     * @param latencyNow
     * @param utilizationNow
     * @param optimalUtilizationNow
     * @return scaling factor
     */
    private double getModelBasedLatencyArray(
            ModelBasedOptimalPointEngine hiEngine,
            ModelBasedOptimalPointEngine loEngine,
            ModelBasedOptimalPointEngine cpEngine, double hipriRate,
            double lopriRate, double cpRate, double latencyNow,
            double utilizationNow, double optimalUtilizationNow) {
        // need to multiply the latency array of the model by 2 to replicate the
        // latency curve
        double latencyFactor = 0.0;
        // Truncated to an integer percent and capped at 99 so it indexes the 100-entry curve.
        int utilizationIndex = (int) utilizationNow;
        if (utilizationIndex > maxUtilization) {
            utilizationIndex = maxUtilization;
        }
        // Not capped; the scaling loop treats entries up to this index as the operating range.
        int optimalUtilizationIndex = (int) optimalUtilizationNow;

        double[] hLatencyArray = hiEngine.computeOptimalPoint()
                .getLatencyArray();
        double[] lLatencyArray = loEngine.computeOptimalPoint()
                .getLatencyArray();
        double[] cpLatencyArray = cpEngine.computeOptimalPoint()
                .getLatencyArray();

        // aggregate 3 component latency curves of h,l and cp at apt ratio
        for (int l = 0; l < modelBasedLatencyArray.length - 1; l++) {
            // Entries 0 to 98 become twice the rate-weighted sum of the three engine curves; a
            // missing (null) curve contributes nothing.
            modelBasedLatencyArray[l] = 0;
            if (hLatencyArray != null) {
                modelBasedLatencyArray[l] += hipriRate * 2 * hLatencyArray[l];
            }
            if (lLatencyArray != null) {
                modelBasedLatencyArray[l] += lopriRate * 2 * lLatencyArray[l];
            }
            if (cpLatencyArray != null) {
                modelBasedLatencyArray[l] += cpRate * 2 * cpLatencyArray[l];
            }

        }

        // Entry 99 is not produced by the loop and copies entry 98.
        modelBasedLatencyArray[modelBasedLatencyArray.length
                - 1] = modelBasedLatencyArray[modelBasedLatencyArray.length
                        - 2];
        // For example, a measured 4 ms against a model value of 2 ms at the current utilization
        // gives a factor of 2.
        latencyFactor = latencyNow / modelBasedLatencyArray[utilizationIndex];

        // Entries up to the optimal index are scaled first, because the loop runs upward. The cap
        // beyond it is therefore five times the already scaled optimal latency: a scaled optimal
        // value of 10 limits every later entry to 50.
        for (int l = 0; l < modelBasedLatencyArray.length; l++) {
            if (l <= optimalUtilizationIndex) {
                modelBasedLatencyArray[l] = latencyFactor
                        * modelBasedLatencyArray[l];
            } else {
                modelBasedLatencyArray[l] = Math.min(
                        latencyFactor * modelBasedLatencyArray[l], 5
                                * modelBasedLatencyArray[optimalUtilizationIndex]);
            }

        }

        return latencyFactor;
    }

    /*
     * fixed confidence assigned to the results of the model based algorithm
     */
    public double getModelBasedconfidenceFactor() {
        // Constant confidence for successful model results. An observation result wins only if its
        // confidence is strictly greater than this.
        double confidenceFactor = 0.85;
        return confidenceFactor;
    }

    /**
     * Use the data stored in input files and compute the optimal point based on
     * the data (observation based). Results are stored in class fields.
     * 
     * @param resource
     *            resource index
     * @param startIndex
     *            index of the data point where to compute the optimal point
     * @param endIndex
     *            index of the latest data point
     */
    private void computeOptimalPointObservationBased(int resource,
            int startIndex,
            int endIndex) {

        // Results are written at i (startIndex); the samples used run from 0 to endIndex.
        int i = startIndex;

        int numberOfNonZero = 0;
        // Sized for every sample up to endIndex; selectObservations fills a prefix and returns its
        // length.
        double allX[] = new double[endIndex + 1];
        double allY[] = new double[endIndex + 1];

        numberOfNonZero = selectObservations(allX, allY, resource,
                endIndex);
        // Copied into arrays of exactly the accepted length for the fitting engine.
        double obsX[] = new double[numberOfNonZero];
        double obsY[] = new double[numberOfNonZero];
        for (int f = 0; f < numberOfNonZero; f++) {
            obsX[f] = allX[f];
            obsY[f] = allY[f];
        }

        // The model point set up below is passed to the fit as a fraction of utilization plus
        // latency, so the model must run first.
        ObsBasedOptimalPtEngine hr = new ObsBasedOptimalPtEngine();
        /*
         * computing observation based curve fitting coefficients if the
         * number of observations are greater than a threshold.
         */
        OptimalPoint opModelBased = new OptimalPoint(
                optimalPointUtilizationModelBased[resource][i] / 100,
                optimalPointLatencyModelBased[resource][i]);

        // Strictly greater than the int part of the threshold. With the default 6, at least 7
        // accepted samples are needed; with fewer, nothing is fitted and the fallback below
        // decides.
        if (numberOfNonZero > (int) this.useObservationBasedThreshold) {

            // The returned status is stored and must be at least 0, and the fitted point must be
            // positive on both axes, before any value is taken.
            this.optimalPointSuccessObservationBased[resource][i] = ObsBasedOptimalPtEngine.processDataUsing1DgridMedian(
                    hr, obsX,
                    obsY,
                    numberOfNonZero, opModelBased,
                    serviceMeanHipri[resource][endIndex]);

            // copy optimal point values if processDatausing1DgridMedian was
            // successful. If the optimal point of the hybrid curve is not
            // positive then the operation was rejected and we do not
            // proceed to copy this O point but rather keep the previous
            // values.
            if (optimalPointSuccessObservationBased[resource][i] >= 0
                    && hr.getHybridCurve().getOptimalPoint().getX() > 0
                    && hr.getHybridCurve().getOptimalPoint().getY() > 0) {
                // The fitted x is a fraction, so it is converted to percent; both values are then
                // replaced by the empirical point.
                this.optimalPointUtilizationObservationBased[resource][i] = hr
                        .getHybridCurve().getOptimalPoint().getX() * 100;
                this.optimalPointLatencyObservationBased[resource][i] = hr
                        .getHybridCurve().getOptimalPoint().getY();
                // replace the fitted optimal point with the empirical one

                double newOptPt[] = empericalOptimalPointCalc(hr);
                // The empirical point may be {0, 0}, in which case the check after the fit
                // restores model values.
                optimalPointUtilizationObservationBased[resource][i] = newOptPt[0];
                optimalPointLatencyObservationBased[resource][i] = newOptPt[1];

                // Ops are scaled by effective utilization. For example, 1000 ops at 50% with 10%
                // internal and an optimal point of 72% give 1000 * 72 / 40 = 1800.
                if (this.utilization[resource][endIndex] > 0) {
                    // NOTE THAT THIS SHOULD BE THE IO-BASED OPS-UTILIZATION
                    // (i.e. taking into account the BUSYRATIO)
                    optimalPointOPSObservationBased[resource][i] = this.ops[resource][i]
                            * optimalPointUtilizationObservationBased[resource][i]
                            / effectiveUtilization(
                                    this.utilization[resource][endIndex],
                                    this.portionInternalWorkloads[resource][i],
                                    resource);
                }
                // Compared with the model confidence during arbitration.
                this.optimalPointConfidenceObservationBased[resource][i] = hr
                        .getHybridCurve().getConfidenceFactor();

                /*
                 * HA latency for nodes: the ops of this node are combined
                 * with the latest ops of the partner node to find the HA
                 * utilization.
                 */
                if (resourceType[resource]
                        .equalsIgnoreCase(HeadroomResource.Type.NODE.name())
                        || resourceType[resource]
                                .equalsIgnoreCase("CPU")) {
                    double haops = this.ops[resource][i];
                    // Here the partner only needs an index in range; its type is not checked. Its
                    // ops are read at its last column.
                    if (this.partnerNodeIndex[resource] >= 0
                            && this.partnerNodeIndex[resource] < this.numberOfResources) {
                        haops += this.ops[this.partnerNodeIndex[resource]][this.ops[this.partnerNodeIndex[resource]].length
                                - 1];
                    }
                    double haUtilization = computeHAUtilization(resource,
                            i, endIndex, haops);
                    // Looks up the HA utilization on the fitted hybrid curve, capped at five times
                    // the fitted optimal latency.
                    haLatencyObservationBased[resource][i] = computeHALatencyObservationBased(
                            hr, haUtilization);
                }
            }
        }

        // Also catches the case where no fit ran, since the arrays then hold earlier values, zero
        // when fresh. Model values (or 72% and 500 when those are not positive) are copied
        // together with the model confidence. The equal confidences make arbitration keep the
        // model point.
        if (this.optimalPointUtilizationObservationBased[resource][i] <= 0
                || this.optimalPointLatencyObservationBased[resource][i] <= 0
                || Double.isNaN(
                        this.optimalPointUtilizationObservationBased[resource][i])
                || Double.isNaN(
                        this.optimalPointLatencyObservationBased[resource][i])) {
            LOG.debug("Observation based is 0 or Null. Model Based {} {}",
                    this.optimalPointUtilizationModelBased[resource][i],
                    this.optimalPointLatencyModelBased[resource][i]);
            optimalPointUtilizationObservationBased[resource][i] = optimalPointUtilizationModelBased[resource][i] > 0
                    ? this.optimalPointUtilizationModelBased[resource][i]
                    : 72;
            optimalPointLatencyObservationBased[resource][i] = optimalPointLatencyModelBased[resource][i] > 0
                    ? this.optimalPointLatencyModelBased[resource][i]
                    : 500;
            optimalPointConfidenceObservationBased[resource][i] = optimalPointConfidenceModelBased[resource][i];
        }
    }

    /**
     * Selects useful observation values (non-zero values of utilization and
     * latency) from the observations set and also removes points where they
     * don't conform to the bounds requirements
     * 
     * @param xD
     *            x-coordinates (utilization) of the datapoints
     * @param yD
     *            y-coordinates (latency) of the datapoints
     * @param resource
     * @param endIndex
     * @return number of selected observations
     */
    private int selectObservations(double xD[], double yD[], int resource,
            int endIndex) {
        // Reference service time is the latest high-priority service mean; every sample is
        // measured against it.
        double serviceTime = this.serviceMeanHipri[resource][endIndex];
        // Starting at 0 makes the first positive sample's relative change |0 - u| / u = 1, so that
        // sample is never accepted under the default 0.20 bound.
        double prevUtilization = 0;
        int numberOfObservations = 0;

        for (int j = 0; j < endIndex + 1; j++) {
            // filter only non zero values within the service time and
            // utilization bounds
            if (this.utilization[resource][j] > 0 && latency[resource][j] > 0) {
                // Both filters must pass: the service mean within serviceTimeBounds of the
                // reference, and utilization within utilizationBounds of the previous sample.
                if ((Math.abs(serviceTime
                        - serviceMeanHipri[resource][j]) / serviceTime
                                <= this.serviceTimeBounds) && (Math
                                        .abs(prevUtilization
                                                - utilization[resource][j])
                                        / utilization[resource][j] <= this.utilizationBounds)) {
                    xD[numberOfObservations] = this.utilization[resource][j];
                    yD[numberOfObservations] = latency[resource][j];
                    // there might be a problem here if those were not all
                    // adjacent smapled values
                    numberOfObservations++;
                }
            }

            // Updated for every sample, including rejected and zero ones, so each test compares
            // with the immediately preceding sample.
            prevUtilization = utilization[resource][j];
        }
        return numberOfObservations;
    }

    /*
     * function to compute the HA utilization taking into account internal
     * workload utilization. we take HA ops and scale the ops after removing
     * internal workload from the ops
     */
    private double computeHAUtilization(int resourceIndex, int i, int endIndex,
            double haops) {
        // Scales this node's non-internal utilization per op up to the combined HA ops, then adds
        // both internal shares back. For example, utilization 60, internal 10, ops 1000 and HA ops
        // 1500 give 50 / 1000 * 1500 = 75, plus 10, plus an HA internal share of 5, for 90.
        double currentHAUtilNoInternalWorkload = 0;
        int partnerIndex = partnerNodeIndex[resourceIndex];

        /*
         * utilization of ops that are not from internal workload
         */
        if (ops[resourceIndex][i] > 0) {
            // The latest utilization is divided by the ops at i, the same columns the callers use.
            currentHAUtilNoInternalWorkload = (utilization[resourceIndex][endIndex]
                    - portionInternalWorkloads[resourceIndex][i])
                    / ops[resourceIndex][i] * haops;
        } else if (haops > 0) {
            /*
             * we also use ops of partner resource if ops of current resource is
             * zero. this is just a simple approximation.
             */
            currentHAUtilNoInternalWorkload = (utilization[partnerIndex][utilization[partnerIndex].length
                    - 1]
                    - portionInternalWorkloadsHA[resourceIndex][i])
                    / ops[partnerIndex][i] * haops;
        }

        // Internal workloads are not scaled by the HA ops; they are added back unchanged.
        return currentHAUtilNoInternalWorkload
                + portionInternalWorkloads[resourceIndex][i]
                + portionInternalWorkloadsHA[resourceIndex][i];
    }

    /**
     * Calculates the latency using the observation based HybridCurve based on
     * the HAUtilization provided
     * 
     * @param hr
     * @param haUtilizationProjection
     * @return Latency based on the HybridCurve for the provided
     *         UtilizationProjection (capped at 5 times the optimal latency)
     */
    private double computeHALatencyObservationBased(ObsBasedOptimalPtEngine hr,
            double haUtilizationProjection) {
        // Samples the fitted curve at 100 points so that the HA utilization can be looked up by
        // integer percent.
        double tempLatency[] = new double[100];
        double tempUtilization[] = new double[100];

        // Cap at five times the fitted optimal latency, taken from the hybrid curve rather than
        // from the empirical point.
        double hugeLatency = 5
                * hr.getHybridCurve().getOptimalPoint().getY();
        hr.producePoints(hr.getHybridCurve().getCurveFitParams(),
                tempUtilization, tempLatency, 100);
        // A projection at or above 100 times the third curve-fit coefficient returns the cap
        // directly.
        if (haUtilizationProjection >= 100
                * hr.getHybridCurve().getCurveFitParams().getCurveFitCoeffs()[2]) {
            return hugeLatency;
        }
        if (getLatencyAtUtilization(tempLatency,
                haUtilizationProjection) > hugeLatency)
            return hugeLatency;

        return getLatencyAtUtilization(tempLatency, haUtilizationProjection);
    }

    /**
     * Fetches the latency value at the given Utilization
     * 
     * @param tempLatency
     * @param haUtilizationProjection
     * @return Latency
     */
    private double getLatencyAtUtilization(double tempLatency[],
            double haUtilizationProjection) {
        // Truncates to an integer index, so 72.9 reads entry 72. Values of 100 or more read the
        // last entry.
        int index = (int) haUtilizationProjection;
        if (index < 100) {
            return tempLatency[index];
        } else {
            return tempLatency[tempLatency.length - 1];
        }
    }

    private double effectiveUtilization(double totalUtilization,
            double internalUtilization, int resourceIndex) {
        // Non-aggregate resources subtract the internal share. For example, 50% total with 10%
        // internal gives 40%.
        double effectiveUtilization = totalUtilization - internalUtilization;

        if (resourceType[resourceIndex]
                .equalsIgnoreCase(HeadroomResource.Type.AGGREGATE.name())
                || resourceType[resourceIndex]
                        .equalsIgnoreCase("AGGR")) {
            /*
             * effective utilization = total utilization. Internal utilization
             * for aggregates is zero
             */
            effectiveUtilization = totalUtilization;
        }

        return effectiveUtilization;
    }

    // Copies the observation or model point into the current arrays, whichever confidence is
    // higher; ties go to the model. Only the observation branch sets isObservationBased. A zero
    // chosen utilization becomes 72 for NODE/CPU or 50 for AGGREGATE/AGGR, with ops, latency and
    // confidence cleared. Other types keep 0.
    private void arbitrateSingleResourceOptimalPoints(int resourceIndex,
            int timeIndex) {
        /*
         * is the observation based optimal point more confident? if yes prefer
         * it over the model based optimal point.
         */
        if (this.optimalPointConfidenceObservationBased[resourceIndex][timeIndex] > this.optimalPointConfidenceModelBased[resourceIndex][timeIndex]) {

            // Observation wins only when its confidence is strictly greater. A failed fit copies
            // the model confidence, so it cannot win then.
            this.currentOptimalPointUtilization[resourceIndex][timeIndex] = this.optimalPointUtilizationObservationBased[resourceIndex][timeIndex];
            this.currentOptimalPointOPS[resourceIndex][timeIndex] = this.optimalPointOPSObservationBased[resourceIndex][timeIndex];
            this.currentOptimalPointLatency[resourceIndex][timeIndex] = this.optimalPointLatencyObservationBased[resourceIndex][timeIndex];
            this.currentOptimalPointConfidence[resourceIndex][timeIndex] = this.optimalPointConfidenceObservationBased[resourceIndex][timeIndex];
            isObservationBased[resourceIndex][timeIndex] = true;
        } else {
            this.currentOptimalPointUtilization[resourceIndex][timeIndex] = this.optimalPointUtilizationModelBased[resourceIndex][timeIndex];
            this.currentOptimalPointOPS[resourceIndex][timeIndex] = this.optimalPointOPSModelBased[resourceIndex][timeIndex];
            this.currentOptimalPointLatency[resourceIndex][timeIndex] = this.optimalPointLatencyModelBased[resourceIndex][timeIndex];
            this.currentOptimalPointConfidence[resourceIndex][timeIndex] = this.optimalPointConfidenceModelBased[resourceIndex][timeIndex];
        }
        /*
         * if we couldn't compute the optimal point use a default value (72 for
         * nodes, 50 for aggregates)
         */
        if (currentOptimalPointUtilization[resourceIndex][timeIndex] == 0
                && (resourceType[resourceIndex]
                        .equalsIgnoreCase(HeadroomResource.Type.NODE.name())
                        || resourceType[resourceIndex]
                                .equalsIgnoreCase("CPU"))) {
            // Default for nodes and CPUs when neither method produced a utilization.
            currentOptimalPointUtilization[resourceIndex][timeIndex] = 72;
            currentOptimalPointOPS[resourceIndex][timeIndex] = 0;
            currentOptimalPointLatency[resourceIndex][timeIndex] = 0;
            currentOptimalPointConfidence[resourceIndex][timeIndex] = 0;
        }

        if (currentOptimalPointUtilization[resourceIndex][timeIndex] == 0
                && (resourceType[resourceIndex].equalsIgnoreCase(
                        HeadroomResource.Type.AGGREGATE.name())
                        || resourceType[resourceIndex].equalsIgnoreCase("AGGR"))) {
            // Default for aggregates when neither method produced a utilization.
            currentOptimalPointUtilization[resourceIndex][timeIndex] = 50;
            currentOptimalPointOPS[resourceIndex][timeIndex] = 0;
            currentOptimalPointLatency[resourceIndex][timeIndex] = 0;
            currentOptimalPointConfidence[resourceIndex][timeIndex] = 0;
        }

        // Logs the observation values whichever method won.
        LOG.debug("Calculated Observation final {} {}",
                this.optimalPointUtilizationObservationBased[resourceIndex][timeIndex],
                this.optimalPointLatencyObservationBased[resourceIndex][timeIndex]);
    }

    /**
     * analyzes observed operational points with respect to optimal point
     * 
     * @param resourceIndex
     * @param timeIndex
     * @param endIndex
     */
    private void analyzeSingleResourceOperationalPoints(int resourceIndex,
            int timeIndex, int endIndex) {
        // Internal share at timeIndex, expressed against the same optimal utilization as the
        // total.
        double internalWorkloadUtilization = this.portionInternalWorkloads[resourceIndex][timeIndex];

        double currentUsedHeadroomInternalWorkloads = 0.0d;

        // For example, a latest utilization of 36 against an optimal point of 72 gives 50% used
        // headroom. The current optimal utilization must be non-zero, which arbitration ensures
        // for nodes and aggregates.
        this.currentUsedHeadroom[resourceIndex][timeIndex] = 100
                * this.utilization[resourceIndex][endIndex]
                / this.currentOptimalPointUtilization[resourceIndex][timeIndex];// Used
                                                                                // Headroom
                                                                                // calculation
        this.currentUsedHeadroom[resourceIndex][timeIndex] = Math.max(
                this.currentUsedHeadroom[resourceIndex][timeIndex],
                this.nodeUtilization[resourceIndex][timeIndex]);
        // Used Headroom for Internal Workloads calculation
        currentUsedHeadroomInternalWorkloads = 100
                * internalWorkloadUtilization
                / this.currentOptimalPointUtilization[resourceIndex][timeIndex];
        // The node-utilization floor is applied before the internal share is subtracted. For
        // example, 50 minus 100 * 9 / 72 = 12.5 leaves 37.5.
        this.currentUsedHeadroomWithoutInternalWorkloads[resourceIndex][timeIndex] = this.currentUsedHeadroom[resourceIndex][timeIndex]
                - currentUsedHeadroomInternalWorkloads;

    }

    /**
     * Calculates the current available IOPS for Nodes and Aggregates
     * 
     * @param resourceIndex
     * @param timeIndex
     * @param endIndex
     */
    void analyzeSingleResourceAvailableOPS(int resourceIndex, int timeIndex,
            int endIndex) {
        /*
         * calculate current node available IOPS
         */
        if (resourceType[resourceIndex]
                .equalsIgnoreCase(HeadroomResource.Type.NODE.name())) {
            // Uses the raw optimal ops of the method arbitration chose, not
            // currentOptimalPointOPS. For example, (1800 - 1000) * ratio 2 = 1600, and a negative
            // difference gives 0.
            if (isObservationBased[resourceIndex][timeIndex]) {
                this.availableIOPS[resourceIndex][timeIndex] = Math.max(0,
                        (this.optimalPointOPSObservationBased[resourceIndex][timeIndex]
                                - this.ops[resourceIndex][timeIndex])
                                * ratioIOPSNodeUserVsStorage);
            } else {
                this.availableIOPS[resourceIndex][timeIndex] = Math.max(0,
                        (this.optimalPointOPSModelBased[resourceIndex][timeIndex]
                                - this.ops[resourceIndex][timeIndex])
                                * ratioIOPSNodeUserVsStorage);
            }

            // if the resource is idle use the seed number for available ops
            // if util < idle or ops < idle
            if (this.utilization[resourceIndex][endIndex] < this.idleNodeUtilization
                    || this.ops[resourceIndex][timeIndex] < this.idleOps) {
                // Idle nodes get the seed value instead of the computed one, whichever method won.
                this.availableIOPS[resourceIndex][timeIndex] = this.seedIOPS[resourceIndex];
            }
        }
        /*
         * calculate current aggregate available IOPS
         */
        if (resourceType[resourceIndex].equalsIgnoreCase(
                HeadroomResource.Type.AGGREGATE.name())) {
            // Aggregates use the same difference without the node ratio.
            if (isObservationBased[resourceIndex][timeIndex]) {
                this.availableIOPS[resourceIndex][timeIndex] = Math.max(0,
                        this.optimalPointOPSObservationBased[resourceIndex][timeIndex]
                                - this.ops[resourceIndex][timeIndex]);

            } else {
                this.availableIOPS[resourceIndex][timeIndex] = Math.max(0,
                        this.optimalPointOPSModelBased[resourceIndex][timeIndex]
                                - this.ops[resourceIndex][timeIndex]);
            }

            // if the resource is idle use the seed number for available ops
            // if util < idle or ops < idle
            if (this.utilization[resourceIndex][endIndex] < this.idleAggregateUtilization
                    || this.ops[resourceIndex][timeIndex] < this.idleOps) {
                // Idle aggregates get the seed value, tested against the lower aggregate
                // utilization threshold.
                this.availableIOPS[resourceIndex][timeIndex] = this.seedIOPS[resourceIndex];
            }
        }

        /*
         * this can happen when optimal point is lower than the current ops. It
         * can also happen if the ops are mislabeled.
         */
        if (this.availableIOPS[resourceIndex][timeIndex] < 0) {
            // A last clamp; only a negative seed value can reach it after the max(0, ...) above.
            this.availableIOPS[resourceIndex][timeIndex] = 0.0;
        }

    }

    /*
     * Computes the optimal point IOPS scaled on the local IOPS of the resource
     */
    private void computeCustomOptimalPointOps(int resourceIndex, int timeIndex,
            int endIndex) {
        // NODE uses the node threshold; every other type, CPU included, uses the aggregate
        // threshold.
        double idleUtilization;

        if (resourceType[resourceIndex]
                .equalsIgnoreCase(HeadroomResource.Type.NODE.name())) {
            idleUtilization = this.idleNodeUtilization;
        } else {
            idleUtilization = this.idleAggregateUtilization;
        }

        // Idle when latest utilization or localIOPS, not ops, falls below its threshold.
        if ((this.utilization[resourceIndex][endIndex] < idleUtilization)
                || (this.localIOPS[resourceIndex][timeIndex] < this.idleOps)) {
            /*
             * in case that the particular resource is not busy enough we assign
             * some seed iops by default
             */
            this.customOptimalPointOPSObservationBased[resourceIndex][timeIndex] = this.seedIOPS[resourceIndex];
            // Both custom values get the same seed, and the debug log records why.
            this.customoptimalPointOPSModelBased[resourceIndex][timeIndex] = this.seedIOPS[resourceIndex];

            LOG.debug(
                    "Measured util {} or local ops {} is low, using seedIOPS {} for resource at index {}.",
                    this.utilization[resourceIndex][endIndex],
                    this.localIOPS[resourceIndex][timeIndex],
                    this.seedIOPS[resourceIndex], resourceIndex);
        } else {
            // Scales both optimal utilizations, not the arbitrated one, by local IOPS over
            // effective utilization. For example, 72 * 500 / 40 = 900.
            double effectiveUtilization = effectiveUtilization(
                    this.utilization[resourceIndex][endIndex],
                    this.portionInternalWorkloads[resourceIndex][timeIndex],
                    resourceIndex);
            this.customOptimalPointOPSObservationBased[resourceIndex][timeIndex] = this.optimalPointUtilizationObservationBased[resourceIndex][timeIndex]
                    * this.localIOPS[resourceIndex][timeIndex]
                    / effectiveUtilization;

            this.customoptimalPointOPSModelBased[resourceIndex][timeIndex] = this.optimalPointUtilizationModelBased[resourceIndex][timeIndex]
                    * this.localIOPS[resourceIndex][timeIndex]
                    / effectiveUtilization;
        }

    }

    public int[] getDataExist() {
        return dataExist;
    }

    public void setDataExist(int[] dataExist) {
        // Used by reference; every loop reads its entries as sample counts.
        this.dataExist = dataExist;
    }

    // The first argument is the count and the second the resource index.
    public void setDataExistElement(int length, int position) {
        this.dataExist[position] = length;
    }

    public int getNumberOfResources() {
        return numberOfResources;
    }

    public void setNumberOfResources(int numberOfResources) {
        // Bounds every resource loop; each per-resource array must have at least this many rows.
        this.numberOfResources = numberOfResources;
    }

    public String[] getResourceNames() {
        return resourceNames;
    }

    public void setResourceNames(String[] resourceNames) {
        this.resourceNames = resourceNames;
    }

    public String[] getResourceType() {
        return resourceType;
    }

    public void setResourceType(String[] resourceType) {
        // The case-insensitive type strings here decide the branches of every computation.
        this.resourceType = resourceType;
    }

    public long[] getResourceIds() {
        return resourceIds;
    }

    public void setResourceIds(long[] resourceIds) {
        this.resourceIds = resourceIds;
    }

    public long getSampleTime() {
        return sampleTime;
    }

    public void setSampleTime(long sampleTime) {
        this.sampleTime = sampleTime;
    }

    public double[] getNodeNumberCores() {
        return nodeNumberCores;
    }

    public void setNodeNumberCores(double[] nodeNumberCores) {
        // Values are truncated to int when used as server counts.
        this.nodeNumberCores = nodeNumberCores;
    }

    public double[][] getOptimalPoint() {
        return optimalPoint;
    }

    public void setOptimalPoint(double optimalPoint[][]) {
        this.optimalPoint = optimalPoint;
    }

    public double[][] getUtilization() {
        return utilization;
    }

    public void setUtilization(double utilization[][]) {
        // Utilization in percent; each row needs at least dataExist entries.
        this.utilization = utilization;
    }

    public double[][] getOps() {
        return ops;
    }

    public void setOps(double ops[][]) {
        // Ops at column 0 are also summed for the node IOPS ratio.
        this.ops = ops;
    }

    public double[][] getLatency() {
        return latency;
    }

    public void setLatency(double latency[][]) {
        this.latency = latency;
    }

    // Returns the caller's array, in which arbitration marks observation wins.
    public boolean[][] getIsObservationBased() {
        return isObservationBased;
    }

    public void setIsObservationBased(boolean[][] isObservationBased) {
        // Supply entries set to false before each run; arbitration only ever sets true.
        this.isObservationBased = isObservationBased;
    }

    public double[][] getInterarrivalMeanHipri() {
        return interarrivalMeanHipri;
    }

    public void setInterarrivalMeanHipri(double[][] interarrivalMeanHipri) {
        this.interarrivalMeanHipri = interarrivalMeanHipri;
    }

    public double[][] getInterarrivalVarianceHipri() {
        return interarrivalVarianceHipri;
    }

    public void setInterarrivalVarianceHipri(
            double[][] interarrivalVarianceHipri) {
        this.interarrivalVarianceHipri = interarrivalVarianceHipri;
    }

    public double[][] getInterarrivalCountHipri() {
        return interarrivalCountHipri;
    }

    public void setInterarrivalCountHipri(double[][] interarrivalCountHipri) {
        this.interarrivalCountHipri = interarrivalCountHipri;
    }

    public double[][] getInterarrivalMeanLopri() {
        return interarrivalMeanLopri;
    }

    public void setInterarrivalMeanLopri(double[][] interarrivalMeanLopri) {
        this.interarrivalMeanLopri = interarrivalMeanLopri;
    }

    public double[][] getInterarrivalVarianceLopri() {
        return interarrivalVarianceLopri;
    }

    public void setInterarrivalVarianceLopri(
            double[][] interarrivalVarianceLopri) {
        this.interarrivalVarianceLopri = interarrivalVarianceLopri;
    }

    public double[][] getInterarrivalCountLopri() {
        return interarrivalCountLopri;
    }

    public void setInterarrivalCountLopri(double[][] interarrivalCountLopri) {
        this.interarrivalCountLopri = interarrivalCountLopri;
    }

    public double[][] getInterarrivalMeanCP() {
        return interarrivalMeanCP;
    }

    public void setInterarrivalMeanCP(double[][] interarrivalMeanCP) {
        this.interarrivalMeanCP = interarrivalMeanCP;
    }

    public double[][] getInterarrivalVarianceCP() {
        return interarrivalVarianceCP;
    }

    public void setInterarrivalVarianceCP(double[][] interarrivalVarianceCP) {
        this.interarrivalVarianceCP = interarrivalVarianceCP;
    }

    public double[][] getInterarrivalCountCP() {
        return interarrivalCountCP;
    }

    public void setInterarrivalCountCP(double[][] interarrivalCountCP) {
        this.interarrivalCountCP = interarrivalCountCP;
    }

    public double[][] getServiceMeanHipri() {
        return serviceMeanHipri;
    }

    public void setServiceMeanHipri(double[][] serviceMeanHipri) {
        // Also used as the reference service time for observation filtering and as the fallback
        // service time for the model.
        this.serviceMeanHipri = serviceMeanHipri;
    }

    public double[][] getServiceVarianceHipri() {
        return serviceVarianceHipri;
    }

    public void setServiceVarianceHipri(double[][] serviceVarianceHipri) {
        this.serviceVarianceHipri = serviceVarianceHipri;
    }

    public double[][] getServiceCountHipri() {
        return serviceCountHipri;
    }

    public void setServiceCountHipri(double[][] serviceCountHipri) {
        this.serviceCountHipri = serviceCountHipri;
    }

    public double[][] getServiceMeanLopri() {
        return serviceMeanLopri;
    }

    public void setServiceMeanLopri(double[][] serviceMeanLopri) {
        this.serviceMeanLopri = serviceMeanLopri;
    }

    public double[][] getServiceVarianceLopri() {
        return serviceVarianceLopri;
    }

    public void setServiceVarianceLopri(double[][] serviceVarianceLopri) {
        this.serviceVarianceLopri = serviceVarianceLopri;
    }

    public double[][] getServiceCountLopri() {
        return serviceCountLopri;
    }

    public void setServiceCountLopri(double[][] serviceCountLopri) {
        this.serviceCountLopri = serviceCountLopri;
    }

    public double[][] getServiceMeanCP() {
        return serviceMeanCP;
    }

    public void setServiceMeanCP(double[][] serviceMeanCP) {
        this.serviceMeanCP = serviceMeanCP;
    }

    public double[][] getServiceVarianceCP() {
        return serviceVarianceCP;
    }

    public void setServiceVarianceCP(double[][] serviceVarianceCP) {
        this.serviceVarianceCP = serviceVarianceCP;
    }

    public double[][] getServiceCountCP() {
        return serviceCountCP;
    }

    public void setServiceCountCP(double[][] serviceCountCP) {
        this.serviceCountCP = serviceCountCP;
    }

    public double[] getCustomOptimalPoint() {
        return customOptimalPoint;
    }

    public void setCustomOptimalPoint(double[] customOptimalPoint) {
        this.customOptimalPoint = customOptimalPoint;
    }

    public double[][] getPortionInternalWorkloads() {
        return portionInternalWorkloads;
    }

    public void setPortionInternalWorkloads(
            double[][] portionInternalWorkloads) {
        // Same percent units as utilization; read at the result time index.
        this.portionInternalWorkloads = portionInternalWorkloads;
    }

    public double[][] getUtilizationHA() {
        return utilizationHA;
    }

    public void setUtilizationHA(double[][] utilizationHA) {
        this.utilizationHA = utilizationHA;
    }

    public double[][] getNodeUtilization() {
        return nodeUtilization;
    }

    public void setNodeUtilization(double[][] nodeUtilization) {
        // Acts as a floor on used headroom at the same time index.
        this.nodeUtilization = nodeUtilization;
    }

    public double[][] getNodeUtilizationHA() {
        return nodeUtilizationHA;
    }

    public void setNodeUtilizationHA(double[][] nodeUtilizationHA) {
        this.nodeUtilizationHA = nodeUtilizationHA;
    }

    public double[][] getOptimalPointUtilizationObservationBased() {
        return optimalPointUtilizationObservationBased;
    }

    public void setOptimalPointUtilizationObservationBased(
            double[][] optimalPointUtilizationObservationBased) {
        // Must be allocated by the caller with a row per resource and a column per result index;
        // the engine writes into it.
        this.optimalPointUtilizationObservationBased = optimalPointUtilizationObservationBased;
    }

    public double[][] getOptimalPointOPSObservationBased() {
        return optimalPointOPSObservationBased;
    }

    public void setOptimalPointOPSObservationBased(
            double[][] optimalPointOPSObservationBased) {
        this.optimalPointOPSObservationBased = optimalPointOPSObservationBased;
    }

    public double[][] getOptimalPointLatencyObservationBased() {
        return optimalPointLatencyObservationBased;
    }

    public void setOptimalPointLatencyObservationBased(
            double[][] optimalPointLatencyObservationBased) {
        this.optimalPointLatencyObservationBased = optimalPointLatencyObservationBased;
    }

    public double[][] getOptimalPointConfidenceObservationBased() {
        return optimalPointConfidenceObservationBased;
    }

    public void setOptimalPointConfidenceObservationBased(
            double[][] optimalPointConfidenceObservationBased) {
        this.optimalPointConfidenceObservationBased = optimalPointConfidenceObservationBased;
    }

    public int[][] getOptimalPointSuccessObservationBased() {
        return optimalPointSuccessObservationBased;
    }

    public void setOptimalPointSuccessObservationBased(
            int[][] optimalPointSuccessObservationBased) {
        this.optimalPointSuccessObservationBased = optimalPointSuccessObservationBased;
    }

    public double[][] getOptimalPointUtilizationModelBased() {
        return optimalPointUtilizationModelBased;
    }

    public void setOptimalPointUtilizationModelBased(
            double[][] optimalPointUtilizationModelBased) {
        // Must be allocated by the caller; model results are written into it.
        this.optimalPointUtilizationModelBased = optimalPointUtilizationModelBased;
    }

    public double[][] getOptimalPointOPSModelBased() {
        return optimalPointOPSModelBased;
    }

    public void setOptimalPointOPSModelBased(double[][] optimalPointOPSModelBased) {
        this.optimalPointOPSModelBased = optimalPointOPSModelBased;
    }

    public double[][] getOptimalPointLatencyModelBased() {
        return optimalPointLatencyModelBased;
    }

    public void setOptimalPointLatencyModelBased(
            double[][] optimalPointLatencyModelBased) {
        this.optimalPointLatencyModelBased = optimalPointLatencyModelBased;
    }

    public double[][] getOptimalPointConfidenceModelBased() {
        return optimalPointConfidenceModelBased;
    }

    public void setOptimalPointConfidenceModelBased(
            double[][] optimalPointConfidenceModelBased) {
        // Model confidence (0.85 or 0) is written into this array.
        this.optimalPointConfidenceModelBased = optimalPointConfidenceModelBased;
    }

    public int[][] getOptimalPointSuccessModelBased() {
        return optimalPointSuccessModelBased;
    }

    public void setOptimalPointSuccessModelBased(
            int[][] optimalPointSuccessModelBased) {
        this.optimalPointSuccessModelBased = optimalPointSuccessModelBased;
    }

    public double[][] getCustomOptimalPointUtilizationObservationBased() {
        return customOptimalPointUtilizationObservationBased;
    }

    public void setCustomOptimalPointUtilizationObservationBased(
            double[][] customOptimalPointUtilizationObservationBased) {
        this.customOptimalPointUtilizationObservationBased = customOptimalPointUtilizationObservationBased;
    }

    public double[][] getCustomOptimalPointOPSObservationBased() {
        return customOptimalPointOPSObservationBased;
    }

    public void setCustomOptimalPointOPSObservationBased(
            double[][] customOptimalPointOPSObservationBased) {
        // Written by computeCustomOptimalPointOps only in runHeadroomCalculations.
        this.customOptimalPointOPSObservationBased = customOptimalPointOPSObservationBased;
    }

    public double[][] getCustomOptimalPointLatencyObservationBased() {
        return customOptimalPointLatencyObservationBased;
    }

    public void setCustomOptimalPointLatencyObservationBased(
            double[][] customOptimalPointLatencyObservationBased) {
        this.customOptimalPointLatencyObservationBased = customOptimalPointLatencyObservationBased;
    }

    public double[][] getCustomOptimalPointConfidenceObservationBased() {
        return customOptimalPointConfidenceObservationBased;
    }

    public void setCustomOptimalPointConfidenceObservationBased(
            double[][] customOptimalPointConfidenceObservationBased) {
        this.customOptimalPointConfidenceObservationBased = customOptimalPointConfidenceObservationBased;
    }

    public double[][] getCustomoptimalPointUtilizationModelBased() {
        return customoptimalPointUtilizationModelBased;
    }

    public void setCustomoptimalPointUtilizationModelBased(
            double[][] customoptimalPointUtilizationModelBased) {
        this.customoptimalPointUtilizationModelBased = customoptimalPointUtilizationModelBased;
    }

    public double[][] getCustomoptimalPointOPSModelBased() {
        return customoptimalPointOPSModelBased;
    }

    public void setCustomoptimalPointOPSModelBased(
            double[][] customoptimalPointOPSModelBased) {
        // Written together with the observation-based custom ops.
        this.customoptimalPointOPSModelBased = customoptimalPointOPSModelBased;
    }

    public double[][] getCustomoptimalPointLatencyModelBased() {
        return customoptimalPointLatencyModelBased;
    }

    public void setCustomoptimalPointLatencyModelBased(
            double[][] customoptimalPointLatencyModelBased) {
        this.customoptimalPointLatencyModelBased = customoptimalPointLatencyModelBased;
    }

    public double[][] getCustomoptimalPointConfidenceModelBased() {
        return customoptimalPointConfidenceModelBased;
    }

    public void setCustomoptimalPointConfidenceModelBased(
            double[][] customoptimalPointConfidenceModelBased) {
        this.customoptimalPointConfidenceModelBased = customoptimalPointConfidenceModelBased;
    }

    public double[][] getCurrentOptimalPointUtilization() {
        return currentOptimalPointUtilization;
    }

    public void setCurrentOptimalPointUtilization(
            double[][] currentOptimalPointUtilization) {
        // Arbitration writes its chosen utilization into this array.
        this.currentOptimalPointUtilization = currentOptimalPointUtilization;
    }

    public double[][] getCurrentOptimalPointOPS() {
        return currentOptimalPointOPS;
    }

    public void setCurrentOptimalPointOPS(double[][] currentOptimalPointOPS) {
        this.currentOptimalPointOPS = currentOptimalPointOPS;
    }

    public double[][] getCurrentOptimalPointLatency() {
        return currentOptimalPointLatency;
    }

    public void setCurrentOptimalPointLatency(
            double[][] currentOptimalPointLatency) {
        this.currentOptimalPointLatency = currentOptimalPointLatency;
    }

    public double[][] getCurrentOptimalPointConfidence() {
        return currentOptimalPointConfidence;
    }

    public void setCurrentOptimalPointConfidence(
            double[][] currentOptimalPointConfidence) {
        this.currentOptimalPointConfidence = currentOptimalPointConfidence;
    }

    public double[][] getCurrentUsedHeadroom() {
        return currentUsedHeadroom;
    }

    public void setCurrentUsedHeadroom(double[][] currentUsedHeadroom) {
        // Used-headroom results are written into this caller-supplied array.
        this.currentUsedHeadroom = currentUsedHeadroom;
    }

    public double[][] getCurrentUsedHeadroomWithoutInternalWorkloads() {
        return currentUsedHeadroomWithoutInternalWorkloads;
    }

    public void setCurrentUsedHeadroomWithoutInternalWorkloads(
            double[][] currentUsedHeadroomWithoutInternalWorkloads) {
        this.currentUsedHeadroomWithoutInternalWorkloads = currentUsedHeadroomWithoutInternalWorkloads;
    }

    public double[][] getPortionInternalWorkloadsHA() {
        return portionInternalWorkloadsHA;
    }

    public void setPortionInternalWorkloadsHA(
            double[][] portionInternalWorkloadsHA) {
        // Read in computeHAUtilization at the same indices as the resource.
        this.portionInternalWorkloadsHA = portionInternalWorkloadsHA;
    }

    /**
     * @return the dataSource
     */
    public String getDataSource() {
        return dataSource;
    }

    /**
     * @param dataSource
     *            the dataSource to set
     */
    public void setDataSource(String dataSource) {
        // Prefix of the path written by persistModelBasedLatencyArray.
        this.dataSource = dataSource;
    }

    /**
     * @return frequency of observation based Computation
     */
    public int getFrequencyObservationBased() {
        return frequencyObservationBased;
    }

    /**
     * @param frequencyObservationBased
     *            : Set the frequency of observation based Computation
     */
    public void setFrequencyObservationBased(int frequencyObservationBased) {
        // Used as a modulus in test mode, so it must be at least 1; runHeadroomCalculations
        // overwrites it with 1.
        this.frequencyObservationBased = frequencyObservationBased;
    }

    public int[] getPartnerNodeIndex() {
        return partnerNodeIndex;
    }

    public void setPartnerNodeIndex(int[] partnerNodeIndex) {
        // Out-of-range entries mean the resource has no HA partner.
        this.partnerNodeIndex = partnerNodeIndex;
    }

    public double[][] getAvailableIOPS() {
        return availableIOPS;
    }

    public void setAvailableIOPS(double[][] availableIOPS) {
        // The second pass writes available IOPS into this caller-supplied array.
        this.availableIOPS = availableIOPS;
    }

    public double[] getSeedIOPS() {
        return seedIOPS;
    }

    public void setSeedIOPS(double[] seedIOPS) {
        // Used as available IOPS and custom optimal ops for idle resources.
        this.seedIOPS = seedIOPS;
    }

    public double[][] getLocalIOPS() {
        return localIOPS;
    }

    public void setLocalIOPS(double[][] localIOPS) {
        // Read by computeCustomOptimalPointOps both for scaling and for its idle test.
        this.localIOPS = localIOPS;
    }

}
