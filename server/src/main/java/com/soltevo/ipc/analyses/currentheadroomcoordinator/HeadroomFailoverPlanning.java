package com.soltevo.ipc.analyses.currentheadroomcoordinator;

import com.soltevo.ipc.domain.headroom.HeadroomResource;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This Class HeadroomFailoverPlanning extracts the HA pair data and based on that computes HA only
 * metrics
 */
@SuppressFBWarnings(value = { "EI_EXPOSE_REP", "EI_EXPOSE_REP2" }, justification = "Current implementation of headroom failover planning relies on mutuable objects being modified from outside")
public class HeadroomFailoverPlanning {
    // Logging
    private static final Logger LOG = LoggerFactory.getLogger(HeadroomFailoverPlanning.class);
    // Declaring class variables
    /* Number of Resources */
    private int numberOfResources;
    /* Partner Node Index: index of the node paired with this resource */
    private int[] partnerNodeIndex;
    /* Portion Internal Workloads: the utilization used by the internal workloads */
    private double[][] portionInternalWorkloads;
    /* Per node Utilization (Non-HA) */
    private double[][] nodeUtilization;
    /* Per node Utilization (HA) */
    private double[][] nodeUtilizationHA;
    /*
     * Current Optimal Point Utilization: The utilization at the optimal point based on the current
     * workload
     */
    private double[][] currentOptimalPointUtilization;
    /* The utilization of the resource */
    private double[][] utilization;
    /* The ops of the node */
    private double[][] ops;
    /* Boolean to identify if the headroom is observation based or model based */
    private boolean[][] isHeadroomObservationBased;
    /* Optimal Point Utilization Observation Based */
    private double[][] optimalPointUtilizationObservationBased;
    /* Observation Based HA latency */
    private double[][] haLatencyObservationBased;
    /* Optimal Point Utilization based on the model */
    private double[][] optimalPointUtilizationModelBased;
    /* Model Based HA latency */
    private double[][] haLatencyModelBased;
    /* The utilization of the HA pair as a whole */
    private double[][] currentHAUtilization;
    /* The HA latency of the HA pair given the current workload */
    private double[][] currentHALatency;
    /* The current HA ops */
    private double[][] currentHAOPS;
    /* The current used headroom percentage (as a whole) */
    private double[][] currentHAUsedHeadroom;
    /*
     * The current used headroom percentage (as a whole) after ignoring the internal workloads
     */
    private double[][] currentHAUsedHeadroomWithoutInternalWorkloads;

    /* Initialize the HA data */
    public void initializeFailoverPlanning(HeadroomEngine hr) {
        // Grabbing values already calculated from the Headroom Engine
        this.numberOfResources = hr.getNumberOfResources();
        // The arrays are shared with the engine, not copied, so writes through either object are
        // seen by both.
        this.partnerNodeIndex = hr.getPartnerNodeIndex();
        this.portionInternalWorkloads = hr.getPortionInternalWorkloads();
        this.nodeUtilization = hr.getNodeUtilization();
        this.nodeUtilizationHA = hr.getNodeUtilizationHA();
        this.currentOptimalPointUtilization = hr.getCurrentOptimalPointUtilization();
        this.utilization = hr.getUtilization();
        this.ops = hr.getOps();
        this.isHeadroomObservationBased = hr.getIsObservationBased();
        this.optimalPointUtilizationObservationBased = hr
                .getOptimalPointUtilizationObservationBased();
        // These two are read straight from engine fields, not through getters.
        this.haLatencyObservationBased = hr.haLatencyObservationBased;
        this.optimalPointUtilizationModelBased = hr.getOptimalPointUtilizationModelBased();
        this.haLatencyModelBased = hr.haLatencyModelBased;
    }

    /* Function for estimating Failover Planning */
    public void estimateFailoverPlanningMetrics(HeadroomEngine hrEngine) {
        // Initialize the failover planning
        initializeFailoverPlanning(hrEngine);
        // Loop over resources
        for (int i = 0; i < hrEngine.numberOfResources; i++) {
            // Track only if resource is node
            if (hrEngine.getResourceType()[i].equalsIgnoreCase(HeadroomResource.Type.NODE.name())) {
                // In the event that the partner index index is not -1, and is also within the
                // number of resources make sure the resource is also a node
                if (hrEngine.partnerNodeIndex[i] != -1
                        && hrEngine.partnerNodeIndex[i] < hrEngine.numberOfResources
                        && hrEngine.partnerNodeIndex[i] >= 0 && hrEngine
                        .getResourceType()[hrEngine.partnerNodeIndex[i]].equalsIgnoreCase(HeadroomResource.Type.NODE.name())) {
                    // Only time index 0 is analyzed here, so each pair gets one point of HA
                    // metrics per run.
                    analyzeSingleResourceOperationalPointsHA(i, 0, true);
                }
            }
        }
    }

    /* Function for estimating Failover Planning */
    public void estimateFailoverPlanningMetricsTestData(HeadroomEngine hrEngine) {
        // Initialize the failover planning
        initializeFailoverPlanning(hrEngine);
        // Loop over resources
        for (int i = 0; i < hrEngine.numberOfResources; i++) {
            // Check if it is a CPU or node resource that is paired with another resource
            if ((hrEngine.getResourceType()[i].equals("CPU") || hrEngine.getResourceType()[i]
                    .equals(HeadroomResource.Type.NODE.name()))
                    && hrEngine.partnerNodeIndex[i] != i) {
                // Loop over time points
                for (int j = 0; j < hrEngine.dataExist[i] - 1; j++) {
                    // The last time point is skipped because the loop stops at dataExist[i] - 1.
                    analyzeSingleResourceOperationalPointsHA(i, j, false);
                }
            }
        }
    }

    /*
     * Function for calculating quantities for HA (N+1) usage. With latestUtilization the utilization
     * of each curve is its last point, as in the run where only time index 0 holds ops.
     */
    private void analyzeSingleResourceOperationalPointsHA(int resourceIndex, int timeIndex, boolean latestUtilization) {
        // Setting initial failover vars
        int curveIndexHA = resourceIndex;
        // This starts as the resource itself and becomes the partner when the partner index is in
        // range, so an out-of-range partner pairs the node with itself and its ops count twice.
        int curveNonIndexHA = resourceIndex;
        /*
         * Index of the partner node; defaults to this resource itself
         */
        int currentNodePartnerIndex = resourceIndex;
        /*
         * Make sure that if the time used is larger than the time series length that it is still
         * okay
         */
        int timeIndexHA = timeIndex;
        // The time indexes follow their curves: if the curves are swapped below, the partner's
        // clamped time index goes with it.
        int curveIndexHATimeIndex = timeIndex;
        int curveNonIndexHATimeIndex = timeIndexHA;
        // Important to have the partner node index between the range of 0 to numer of resources
        if (partnerNodeIndex[resourceIndex] < numberOfResources
                && partnerNodeIndex[resourceIndex] >= 0) {
            // Setting the curve index/non index with the node pair index
            currentNodePartnerIndex = partnerNodeIndex[resourceIndex];
            curveNonIndexHA = partnerNodeIndex[resourceIndex];
        }
        // Checking if the time is greater than the overall # of time series length available
        if (timeIndexHA >= utilization[currentNodePartnerIndex].length) {
            // Go with the last index
            timeIndexHA = utilization[currentNodePartnerIndex].length - 1;
            // Clamping keeps a shorter partner series in bounds. For example, timeIndex 7 with a
            // partner series of length 5 reads partner index 4.
            curveNonIndexHATimeIndex = timeIndexHA;
        }
        // Calculating the HA ops by combining the resources and pair resources ops
        // corresponding to the index to get sum of HA resources
        this.currentHAOPS[resourceIndex][timeIndex] = this.ops[resourceIndex][timeIndex]
                + this.ops[currentNodePartnerIndex][timeIndexHA];
        // Use the curve of the node whose current optimal point utilization is lower
        if (currentOptimalPointUtilization[resourceIndex][timeIndex] > currentOptimalPointUtilization[currentNodePartnerIndex][timeIndexHA]) {
            // Swap so the curve with the lower current optimal point utilization drives the HA
            // estimate, and the other becomes the non-index curve.
            curveIndexHA = currentNodePartnerIndex;
            curveIndexHATimeIndex = timeIndexHA;
            curveNonIndexHA = resourceIndex;
            curveNonIndexHATimeIndex = timeIndex;
        }
        int curveIndexHAUtilIndex = latestUtilization ? utilization[curveIndexHA].length - 1 : curveIndexHATimeIndex;
        int curveNonIndexHAUtilIndex = latestUtilization ? utilization[curveNonIndexHA].length - 1 : curveNonIndexHATimeIndex;
        // Check if the currentOps is greater that one
        double currentHAUtilNoInternalWorkload = 0;
        // At least one op is needed to give a per-op utilization. Ops and internal workload use
        // the given time index, and utilization is read at the same point in time.
        if (this.ops[curveIndexHA][curveIndexHATimeIndex] >= 1) {
            /*
             * Scale the per-op utilization (after trimming out the internal workloads) by the
             * combined HA ops
             */
            currentHAUtilNoInternalWorkload = (utilization[curveIndexHA][curveIndexHAUtilIndex] - this.portionInternalWorkloads[curveIndexHA][curveIndexHATimeIndex])
                    / this.ops[curveIndexHA][curveIndexHATimeIndex]
                    * this.currentHAOPS[resourceIndex][timeIndex];
        } else if (this.ops[curveNonIndexHA][curveNonIndexHATimeIndex] >= 1) {
            // This falls back to the partner curve when the chosen curve has fewer than one op.
            currentHAUtilNoInternalWorkload = (utilization[curveNonIndexHA][curveNonIndexHAUtilIndex] - this.portionInternalWorkloads[curveNonIndexHA][curveNonIndexHATimeIndex])
                    / this.ops[curveNonIndexHA][curveNonIndexHATimeIndex]
                    * this.currentHAOPS[resourceIndex][timeIndex];
        } else {
            /*
             * Otherwise just subtract the portion internal workload of the index from the resource
             * utilization
             */
            currentHAUtilNoInternalWorkload = (utilization[curveIndexHA][curveIndexHAUtilIndex] - this.portionInternalWorkloads[curveIndexHA][curveIndexHATimeIndex]);
        }
        // The internal workload is based on the index and non index resource
        double currentHAUtilInternalWorkload = this.portionInternalWorkloads[curveIndexHA][curveIndexHATimeIndex]
                + this.portionInternalWorkloads[curveNonIndexHA][curveNonIndexHATimeIndex];
        // The utilization is the combination of the internal and user workloads
        double utilizationHAPair = currentHAUtilNoInternalWorkload
                + currentHAUtilInternalWorkload;
        // Cap the pair at 99 but keep the internal/user ratio. For example, internal 20 and user
        // 100 scale by 99/120 to 16.5 and 82.5.
        if ((currentHAUtilNoInternalWorkload + currentHAUtilInternalWorkload) > 99) {
            // Limit the utilization at 99%
            this.currentHAUtilization[resourceIndex][timeIndex] = 99;
            // Scale the internal and user portions to the capped utilization
            currentHAUtilInternalWorkload = currentHAUtilInternalWorkload / utilizationHAPair
                    * this.currentHAUtilization[resourceIndex][timeIndex];
            currentHAUtilNoInternalWorkload = currentHAUtilNoInternalWorkload / utilizationHAPair
                    * this.currentHAUtilization[resourceIndex][timeIndex];
            utilizationHAPair = 99;
        }
        // The uncapped value, or 99 when capped, is used for used headroom before the node maxima
        // are applied below.
        this.currentHAUtilization[resourceIndex][timeIndex] = utilizationHAPair;
        // Calculating the current HA used headroom and HA latency based on if the
        // headroom is either observational or model
        if (isHeadroomObservationBased[curveIndexHA][curveIndexHATimeIndex]) {
            // Check if the optimal point utilization observation is greater than 0
            if (optimalPointUtilizationObservationBased[curveIndexHA][curveIndexHATimeIndex] > 0) {
                // Calculating HA used headroom
                this.currentHAUsedHeadroom[resourceIndex][timeIndex] = 100
                        * this.currentHAUtilization[resourceIndex][timeIndex]
                        / optimalPointUtilizationObservationBased[curveIndexHA][curveIndexHATimeIndex];
                // Calculating current HA used headroom without internal workloads
                this.currentHAUsedHeadroomWithoutInternalWorkloads[resourceIndex][timeIndex] = 100
                        * currentHAUtilNoInternalWorkload
                        / optimalPointUtilizationObservationBased[curveIndexHA][curveIndexHATimeIndex];
                // Calculating HA latency
                this.currentHALatency[resourceIndex][timeIndex] = this.haLatencyObservationBased[curveIndexHA][curveIndexHATimeIndex];
            }
        } else {
            // Check if the optimal point utilization model is greater than 0
            if (optimalPointUtilizationModelBased[curveIndexHA][curveIndexHATimeIndex] > 0) {
                // Calculating HA used headroom with model based optimal point utilization
                this.currentHAUsedHeadroom[resourceIndex][timeIndex] = 100
                        * this.currentHAUtilization[resourceIndex][timeIndex]
                        / optimalPointUtilizationModelBased[curveIndexHA][curveIndexHATimeIndex];
                // Calculating current HA used headroom without internal workloads
                this.currentHAUsedHeadroomWithoutInternalWorkloads[resourceIndex][timeIndex] = 100
                        * currentHAUtilNoInternalWorkload
                        / optimalPointUtilizationModelBased[curveIndexHA][curveIndexHATimeIndex];
                // Calculating HA latency
                this.currentHALatency[resourceIndex][timeIndex] = this.haLatencyModelBased[curveIndexHA][curveIndexHATimeIndex];
            }
        }
        // This uses both the non-HA and HA utilization of this node only, at its own time index.
        double maxNodeUtilization = Math.max(this.nodeUtilizationHA[resourceIndex][timeIndex],
                this.nodeUtilization[resourceIndex][timeIndex]);
        // Applied after used headroom is computed, so the headroom figures see the pair
        // utilization, not this floor.
        this.currentHAUtilization[resourceIndex][timeIndex] = Math.max(utilizationHAPair,
                maxNodeUtilization);
        // Cap the utilization at 100%
        this.currentHAUtilization[resourceIndex][timeIndex] = Math.min(100,
                this.currentHAUtilization[resourceIndex][timeIndex]);
        // Used headroom is at least the max node utilization
        if (this.currentHAUsedHeadroom[resourceIndex][timeIndex] < maxNodeUtilization) {
            // Lift the no-internal figure by the same amount so the gap between the two headroom
            // figures stays the same. For example, headroom 40, no-internal 30 and a max node
            // utilization of 55 give 55 and 45.
            this.currentHAUsedHeadroomWithoutInternalWorkloads[resourceIndex][timeIndex] = this.currentHAUsedHeadroomWithoutInternalWorkloads[resourceIndex][timeIndex]
                    + maxNodeUtilization - this.currentHAUsedHeadroom[resourceIndex][timeIndex];
            this.currentHAUsedHeadroom[resourceIndex][timeIndex] = maxNodeUtilization;
        }
        // Both index arguments are labelled "Resource Index"; the second is the partner index.
        LOG.debug(
                "Internal: {}, User: {}, Resource Index: {}, Resource Index: {}, Final currentHAUsedHeadroom: {} ",
                currentHAUtilInternalWorkload, currentHAUtilNoInternalWorkload, resourceIndex,
                partnerNodeIndex[resourceIndex], this.currentHAUsedHeadroom[resourceIndex][timeIndex]);
    }

    public double[][] getCurrentHAUtilization() {
        return currentHAUtilization;
    }

    public void setCurrentHAUtilization(double[][] currentHAUtilization) {
        this.currentHAUtilization = currentHAUtilization;
    }

    public double[][] getCurrentHALatency() {
        return currentHALatency;
    }

    public void setCurrentHALatency(double[][] currentHALatency) {
        this.currentHALatency = currentHALatency;
    }

    public double[][] getCurrentHAOPS() {
        return currentHAOPS;
    }

    public void setCurrentHAOPS(double[][] currentHAOPS) {
        this.currentHAOPS = currentHAOPS;
    }

    public double[][] getCurrentHAUsedHeadroom() {
        return currentHAUsedHeadroom;
    }

    public void setCurrentHAUsedHeadroom(double[][] currentHAUsedHeadroom) {
        this.currentHAUsedHeadroom = currentHAUsedHeadroom;
    }

    public double[][] getCurrentHAUsedHeadroomWithoutInternalWorkloads() {
        return currentHAUsedHeadroomWithoutInternalWorkloads;
    }

    public void setCurrentHAUsedHeadroomWithoutInternalWorkloads(
            double[][] currentHAUsedHeadroomWithoutInternalWorkloads) {
        this.currentHAUsedHeadroomWithoutInternalWorkloads = currentHAUsedHeadroomWithoutInternalWorkloads;
    }
}
