/*
 * Converts a list of node and aggregate historical resources into the array form the headroom
 * engine reads, runs the engine and the failover planner, then packs their outputs into per-type
 * result objects. runHeadroomEngine drives a fixed order. First, fillCounterArrays allocates the
 * engine and failover arrays, sized by the resource count, and copies each resource's counters
 * into the row at its list position. Next the engine computes, the failover planner is handed the
 * engine, and the generate methods read the same arrays back by row. Only one sample column is
 * allocated, so every per-sample index here is 0. The utilization, latency and high-priority
 * service-time rows are the exception: they hold each resource's full observation history.
 */
package com.soltevo.ipc.analyses.currentheadroomcoordinator;

import com.soltevo.ipc.domain.headroom.HeadroomHistoricalResource;
import com.soltevo.ipc.domain.headroom.HeadroomHistoricalSample;
import com.soltevo.ipc.domain.headroom.HeadroomResource;
import com.soltevo.ipc.domain.headroom.HeadroomSample;
import com.soltevo.ipc.domain.headroom.NodeHeadroomHistoricalResource;
import com.soltevo.ipc.domain.stats.AggregateHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.ResourceHRAggrStatisticType;
import com.soltevo.ipc.domain.stats.ResourceHRCPUStatisticType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Coordinator class to run current headroom to process raw data, filling up the result objects and sending them to the caller.
 *
 */
public final class CurrentHeadroom {

    private static final Logger LOG = LoggerFactory.getLogger(CurrentHeadroom.class);
    /**
     * Engine whose arrays this class allocates, fills and later reads back for results. Each run
     * replaces those arrays through the setters, so one instance carries the state of a single run
     * at a time.
     */
    private HeadroomEngine hrEngine;
    /**
     * Failover planner that receives the engine after its calculations. Its five HA projection
     * arrays are allocated in initializeAllCounterArrays and read only when building node results.
     */
    private HeadroomFailoverPlanning hrFailoverPlanning;

    /**
     * Default Constructor.  Initializes the engine objects.
     */
    public CurrentHeadroom() {
        // Both helpers are created once and reused by every call to runHeadroomEngine. Nothing is
        // reset here, because each run reallocates the arrays before using them.
        hrEngine = new HeadroomEngine();
        hrFailoverPlanning = new HeadroomFailoverPlanning();
    }

    /**
     * This is the method that is called in order to run Current Headroom.
     *
     * @param resourceList the list of resource; each resource contains multiple samples (time series)
     * @param nodeTotalOpsSum the sum of ops values across all nodes
     * @return the results of the current headroom engine
     */
    public Map<HeadroomResource.Type, List<HeadroomResource>> runHeadroomEngine(
        List<HeadroomHistoricalResource> resourceList, Long nodeTotalOpsSum) {
        // The steps below have a fixed order. The fill must allocate and load the arrays before
        // the engine runs, the failover planner is given the engine after its calculations, and
        // result generation reads both.
        LOG.debug("Reached current headroom....");
        long startFromCH = System.currentTimeMillis();

        // Allocates every array for this run and copies the counters in. A null or empty list
        // gives zero-length arrays and no copying.
        fillCounterArrays(resourceList);
        LOG.debug("Filled all counter arrays.... going into Headroom calculations....");
        long startTimeHeadroomEngine = System.currentTimeMillis();
        // nodeTotalOpsSum is handed to the engine unchanged and is not checked for null here.
        hrEngine.runHeadroomCalculations(nodeTotalOpsSum);

        // Must follow runHeadroomCalculations, because the planner is handed the engine itself.
        // The HA arrays read later for node results were allocated during the fill step.
        hrFailoverPlanning.estimateFailoverPlanningMetrics(hrEngine);
        long endTimeHeadroomEngine = System.currentTimeMillis();
        LOG.debug("Done with Headroom calculations.... going to fill results....");
        // Reads the engine and planner arrays row by row. The end timestamp is taken after this
        // call, so the total logged below includes result building while the engine figure does
        // not.
        Map<HeadroomResource.Type, List<HeadroomResource>> results = generateHeadroomResults();
        long endFromCH = System.currentTimeMillis();
        // One id slot exists per input resource, so this count is zero for a null or empty list.
        long[] resourceIds = hrEngine.getResourceIds();
        LOG.debug("Total number of resources : " + resourceIds.length);
        // Millisecond differences are divided by 1000.0 so the log shows seconds with a fraction;
        // for example, 2350 ms is logged as 2.35 seconds.
        LOG.debug("Total for Headroom Calculations : "
            + (endTimeHeadroomEngine - startTimeHeadroomEngine) / 1000.0
            + " seconds");
        LOG.debug("Total time in current headroom : " + (endFromCH - startFromCH) / 1000.0
            + " seconds");
        return results;
    }

    /**
     * Generate the results of the headroom engine.
     *
     * @return the results of the current headroom engine in the form of history headroom engine result objects
     */
    private Map<HeadroomResource.Type, List<HeadroomResource>> generateHeadroomResults() {
        // Rows are split into node and aggregate results by the type name stored for each row
        // during the fill.
        List<HeadroomResource> listOfNodeHeadroomResources = generateNodeHeadroomResults();
        List<HeadroomResource> listOfAggrHeadroomResources = generateAggrHeadroomResults();
        Map<HeadroomResource.Type, List<HeadroomResource>> resultMap =
            new HashMap<HeadroomResource.Type, List<HeadroomResource>>();
        // Both keys are always put, each with a list that may be empty, so the map never lacks
        // either type.
        resultMap.put(HeadroomResource.Type.NODE, listOfNodeHeadroomResources);
        resultMap.put(HeadroomResource.Type.AGGREGATE, listOfAggrHeadroomResources);
        return resultMap;
    }

    /**
     * Fill up the arrays needed by Headroom Engine.
     *
     * @param resourceList the resource list containing resources and their time series data
     */
    private void fillCounterArrays(List<HeadroomHistoricalResource> resourceList) {
        // These zero counts are kept for a null or empty list, so every array allocated below then
        // has length zero.
        int noOfResources = 0;
        int noOfSamples = 0;
        int resourceIndex = 0;
        if ((resourceList != null) && !resourceList.isEmpty()) {
            // The row count follows the list size, while the sample count below is fixed at one.
            // Every per-sample array therefore gets a single column at index 0, whatever the
            // number of observations in the input.
            noOfResources = resourceList.size();
            // Ensuring that there should only be one sample or histogram object.
            noOfSamples = 1;
            LOG.debug(" Headroom - The resource list is not empty. " + "Pointer="
                + resourceList + ". " + "Size=" + resourceList.size());
        } else {
            LOG.debug(" Headroom  - The resource list is empty. " + "Pointer=" + resourceList);
        }

        // Allocate the arrays.
        hrEngine.setNumberOfResources(noOfResources);
        // Allocation must come before the copy loop, which writes into these arrays in place
        // through references fetched after the setters.
        hrEngine.setResourceIds(new long[noOfResources]);
        hrEngine.setResourceType(new String[noOfResources]);
        hrEngine.setNodeNumberCores(new double[noOfResources]);
        hrEngine.setSeedIOPS(new double[noOfResources]);
        hrEngine.setDataExist(new int[noOfResources]);
        // Allocates the per-sample arrays. The utilization, latency and high-priority service-time
        // rows are left null here; each gets its history row while its resource is copied.
        initializeAllCounterArrays(noOfResources, noOfSamples);
        LOG.debug(" Headroom - Counter Initialization Complete");

        // Get the reference to the array.
        long[] resourceIds = hrEngine.getResourceIds();
        // The loop writes through these references, so it depends on the getters returning the
        // arrays set just above.
        int[] dataExist = hrEngine.getDataExist();
        String[] resourceType = hrEngine.getResourceType();
        double[] seedIops = hrEngine.getSeedIOPS();

        LOG.debug(" Headroom - Receiving data for each resource");

        // Copy metric data.
        if (resourceList != null) {
            // Rows follow list order, so resourceIndex equals the resource's position in
            // resourceList. getPairForResource counts positions the same way for partner indices.
            for (HeadroomHistoricalResource hr : resourceList) {
                // Id and seed IOPS are copied for node and aggregate rows alike.
                resourceIds[resourceIndex] = hr.getId();
                seedIops[resourceIndex] = hr.getSeedIops();
                HeadroomHistoricalResource backupHr;
                // Any type other than NODE is handled as an aggregate. The stored name is later
                // compared with the result type names to route the row into the node or aggregate
                // list.
                if (hr.getType() == HeadroomHistoricalResource.HHRType.NODE) {
                    // Get the HA Pair Object
                    resourceType[resourceIndex] = HeadroomHistoricalResource.HHRType.NODE.name();
                    // The partner is resolved before the counters are copied, because the node
                    // fill reads the partner's sample for the HA values. A null partner makes
                    // those values 0.
                    backupHr = getPairForResource(hr, resourceList, resourceIndex);
                    fillNodeCounterArrays(hr, resourceIndex, backupHr);
                } else {
                    // assume hr.getType() == HeadroomHistoricalResource.HHRType.aggregate
                    resourceType[resourceIndex] = HeadroomHistoricalResource.HHRType.AGGREGATE.name();
                    // Store the sample time.
                    fillAggregateCounterArrays(hr, resourceIndex);
                }
                // Re-read after the fill, because the fill methods replace this resource's row
                // with its history array.
                double[][] utilization = hrEngine.getUtilization();
                // dataExist records the length of the history row, and the result methods turn it
                // back into the last index. For example, five observations give a row of length 5,
                // dataExist 5 and last index 4.
                dataExist[resourceIndex] = utilization[resourceIndex].length;
                resourceIndex++;
            }
        }
    }

    /**
     * Method for connecting the node with its pair node.
     *
     * @param currentHr Historical resource - This is current historical resource
     * @param resourceList is a Java list of HistoricalResource objects
     * @param resourceIndex Int
     * @return Historical resource - This is the node history resource that belongs to the ha pair of the current one
     */
    private HeadroomHistoricalResource getPairForResource(
        HeadroomHistoricalResource currentHr,
        List<HeadroomHistoricalResource> resourceList, int resourceIndex) {
        Long pairNodeId = null;
        // The resource is cast to the node subtype to read its partner id. This method is only
        // called from the NODE branch, and the cast would throw for any other class.
        pairNodeId = ((NodeHeadroomHistoricalResource) currentHr).getHaPairId();

        // The engine's partner array is updated in place. It was filled with -1 during allocation,
        // and a slot keeps -1 when no partner id is set or no match is found.
        int[] partnerNodeIndex = hrEngine.getPartnerNodeIndex();

        if (pairNodeId == null) {
            return null;
        } else {
            int partnerIndex = 0;
            // Linear search over the whole list that counts positions as it goes; the first
            // resource whose id equals the partner id wins. For example, with list ids [7, 9, 8]
            // and partner id 8, the current row's partner index becomes 2.
            for (HeadroomHistoricalResource resrc : resourceList) {
                // longValue unboxes the partner id, so the comparison is numeric and not by Long
                // object identity.
                if (resrc.getId() == pairNodeId.longValue()) {
                    partnerNodeIndex[resourceIndex] = partnerIndex;
                    return resrc;
                }
                partnerIndex = partnerIndex + 1;
            }
            // Reached when the partner id names no resource in this run. The caller then receives
            // null, and the HA values for this node become 0.
            return null;
        }
    }

    /**
     * Populate the correct fields for Node type.
     *
     * @param hr the node historical resource object
     * @param resourceIndex the index for the resource in our arrays
     * @param backupHr backup history resource
     */
    private void fillNodeCounterArrays(HeadroomHistoricalResource hr,
        int resourceIndex, HeadroomHistoricalResource backupHr) {
        // Written in place into the engine's core-count array at this resource's row.
        double[] nodeNumberCores = hrEngine.getNodeNumberCores();

        // Get the historical sample.
        HeadroomHistoricalSample hs = hr.getSample();
        // A missing processor count falls back to 12 cores, with an info-level log, so the node
        // still gets a core count for model-based estimates.
        if (((NodeHeadroomHistoricalResource) hr).getNumProcessors() != null) {
            nodeNumberCores[resourceIndex] =
                ((NodeHeadroomHistoricalResource) hr).getNumProcessors().doubleValue();
        } else {
            LOG.info(" ((NodeHeadroomHistoricalResource) hr).getNumProcessors() == NULL. "
                + "Model-based estimations using default value of 12. NodeID "
                + ((NodeHeadroomHistoricalResource) hr).getId());
            nodeNumberCores[resourceIndex] = 12.0;
        }
        int timeIndex = 0;

        // Each filled resource passes its sample time to the engine. The result methods read a
        // single value back with getSampleTime and stamp it on every result sample.
        long sampleTime = hs.getTime();

        hrEngine.setSampleTime(sampleTime);

        // Fetch the metric value map.
        Map<String, float[]> counterValueMap = hs.getStatMap();
        // Number of observations in the history. That number minus one is passed as the last
        // index, so the history copies cover index 0 through it; for example, three observations
        // give last index 2.
        int noOfSamples = hs.getNumOfObservations();
        // The time index is fixed at 0, because only one sample column exists.
        populateCPUCountersForOneTime(counterValueMap, resourceIndex, timeIndex, backupHr, noOfSamples - 1);
    }

    /**
     * Initialize all the counter arrays with the correct size.
     *
     * @param noOfResources the number of resources
     * @param noOfSamples the number of observations or histograms for a histogram time series
     */
    private void initializeAllCounterArrays(int noOfResources, int noOfSamples) {
        // Jagged rows: only the row count is fixed here. The fill replaces each row with a history
        // array whose length equals that resource's observation count.
        hrEngine.setUtilization(new double[noOfResources][]);
        hrEngine.setLatency(new double[noOfResources][]);
        hrEngine.setServiceMeanHipri(new double[noOfResources][]);
        // The remaining arrays are rectangular, with one row per resource and noOfSamples columns,
        // which is 1 for a non-empty list.
        hrEngine.setUtilizationHA(new double[noOfResources][noOfSamples]);
        hrEngine.setNodeUtilization(new double[noOfResources][noOfSamples]);
        hrEngine.setNodeUtilizationHA(new double[noOfResources][noOfSamples]);

        int[] partnerNodeIndex = new int[noOfResources];

        // -1 marks a resource without an HA partner.
        for (int i = 0; i < partnerNodeIndex.length; i++) {
            partnerNodeIndex[i] = -1;
        }
        hrEngine.setPartnerNodeIndex(partnerNodeIndex);
        // Every per-sample array is freshly allocated on each run, so values from an earlier run
        // on the same instance do not carry over.
        hrEngine.setOps(new double[noOfResources][noOfSamples]);
        hrEngine.setLocalIOPS(new double[noOfResources][noOfSamples]);
        hrEngine.setInterarrivalMeanHipri(new double[noOfResources][noOfSamples]);
        hrEngine.setInterarrivalVarianceHipri(new double[noOfResources][noOfSamples]);
        hrEngine.setInterarrivalCountHipri(new double[noOfResources][noOfSamples]);
        hrEngine.setServiceVarianceHipri(new double[noOfResources][noOfSamples]);
        hrEngine.setServiceCountHipri(new double[noOfResources][noOfSamples]);
        hrEngine.setInterarrivalMeanHipri(new double[noOfResources][noOfSamples]);
        hrEngine.setInterarrivalVarianceHipri(new double[noOfResources][noOfSamples]);
        hrEngine.setInterarrivalCountHipri(new double[noOfResources][noOfSamples]);
        hrEngine.setInterarrivalMeanLopri(new double[noOfResources][noOfSamples]);
        hrEngine.setInterarrivalVarianceLopri(new double[noOfResources][noOfSamples]);
        hrEngine.setInterarrivalCountLopri(new double[noOfResources][noOfSamples]);
        hrEngine.setInterarrivalMeanCP(new double[noOfResources][noOfSamples]);
        hrEngine.setInterarrivalVarianceCP(new double[noOfResources][noOfSamples]);
        hrEngine.setInterarrivalCountCP(new double[noOfResources][noOfSamples]);
        hrEngine.setServiceMeanLopri(new double[noOfResources][noOfSamples]);
        hrEngine.setServiceVarianceLopri(new double[noOfResources][noOfSamples]);
        hrEngine.setServiceCountLopri(new double[noOfResources][noOfSamples]);
        hrEngine.setServiceMeanCP(new double[noOfResources][noOfSamples]);
        hrEngine.setServiceVarianceCP(new double[noOfResources][noOfSamples]);
        hrEngine.setServiceCountCP(new double[noOfResources][noOfSamples]);
        hrEngine.setIsObservationBased(new boolean[noOfResources][noOfSamples]);
        hrEngine.setOptimalPointUtilizationObservationBased(new double[noOfResources][noOfSamples]);
        hrEngine.setOptimalPointOPSObservationBased(new double[noOfResources][noOfSamples]);
        hrEngine.setOptimalPointLatencyObservationBased(new double[noOfResources][noOfSamples]);
        hrEngine.setOptimalPointConfidenceObservationBased(new double[noOfResources][noOfSamples]);
        hrEngine.setOptimalPointSuccessObservationBased(new int[noOfResources][noOfSamples]);
        hrEngine.setOptimalPointUtilizationModelBased(new double[noOfResources][noOfSamples]);
        hrEngine.setOptimalPointOPSModelBased(new double[noOfResources][noOfSamples]);
        hrEngine.setOptimalPointLatencyModelBased(new double[noOfResources][noOfSamples]);
        hrEngine.setOptimalPointConfidenceModelBased(new double[noOfResources][noOfSamples]);
        hrEngine.setOptimalPointSuccessModelBased(new int[noOfResources][noOfSamples]);
        hrEngine.setCustomOptimalPointUtilizationObservationBased(
                new double[noOfResources][noOfSamples]);
        hrEngine.setCustomOptimalPointOPSObservationBased(new double[noOfResources][noOfSamples]);
        hrEngine.setCustomOptimalPointLatencyObservationBased(
                new double[noOfResources][noOfSamples]);
        hrEngine.setCustomOptimalPointConfidenceObservationBased(
                new double[noOfResources][noOfSamples]);
        hrEngine.setCustomoptimalPointUtilizationModelBased(new double[noOfResources][noOfSamples]);
        hrEngine.setCustomoptimalPointOPSModelBased(new double[noOfResources][noOfSamples]);
        hrEngine.setCustomoptimalPointLatencyModelBased(new double[noOfResources][noOfSamples]);
        hrEngine.setCustomoptimalPointConfidenceModelBased(new double[noOfResources][noOfSamples]);
        hrEngine.setCurrentOptimalPointUtilization(new double[noOfResources][noOfSamples]);
        hrEngine.setCurrentOptimalPointOPS(new double[noOfResources][noOfSamples]);
        hrEngine.setCurrentOptimalPointLatency(new double[noOfResources][noOfSamples]);
        hrEngine.setCurrentOptimalPointConfidence(new double[noOfResources][noOfSamples]);
        hrEngine.setCurrentUsedHeadroom(new double[noOfResources][noOfSamples]);
        hrEngine.setCurrentUsedHeadroomWithoutInternalWorkloads(
                new double[noOfResources][noOfSamples]);
        hrEngine.setPortionInternalWorkloads(new double[noOfResources][noOfSamples]);
        hrEngine.setPortionInternalWorkloadsHA(new double[noOfResources][noOfSamples]);
        // The planner's HA projection arrays have the same shape, so node results read them with
        // the same row and column indices as the engine arrays.
        hrFailoverPlanning.setCurrentHALatency(new double[noOfResources][noOfSamples]);
        hrFailoverPlanning.setCurrentHAUtilization(new double[noOfResources][noOfSamples]);
        hrFailoverPlanning.setCurrentHAOPS(new double[noOfResources][noOfSamples]);
        hrFailoverPlanning.setCurrentHAUsedHeadroomWithoutInternalWorkloads(
                new double[noOfResources][noOfSamples]);
        hrFailoverPlanning.setCurrentHAUsedHeadroom(new double[noOfResources][noOfSamples]);
        // Available IOPS is read for both node and aggregate results.
        hrEngine.setAvailableIOPS(new double[noOfResources][noOfSamples]);
    }

    /**
     * This is a helper method to populate the different CPU counter arrays at the given time.
     *
     * @param counterValueMap the input map that gets read to get the data in order to populate the arrays every histogram
     * @param resourceIndex the index of the resource
     * @param timeIndex the index at a specific time
     * @param backupHr the second object in the pair
     * @param lastIndex the last index
     */
    private void populateCPUCountersForOneTime(Map<String, float[]> counterValueMap,
                                                           int resourceIndex, int timeIndex, HeadroomHistoricalResource backupHr, int lastIndex) {
        // HA values come from the partner's sample through three helper getters, each of which
        // returns 0 when backupHr is null.
        double[][] utilizationHA = hrEngine.getUtilizationHA();
        utilizationHA[resourceIndex][timeIndex] = getUtilHA(backupHr);
        double[][] portionInternalWorkloadsHA = hrEngine.getPortionInternalWorkloadsHA();
        portionInternalWorkloadsHA[resourceIndex][timeIndex] =
                getPortionInternalWorkloadsHA(backupHr);
        // Node utilization reads only the first element of the UTILIZATION_PERCENT counter, or 0
        // when the counter is absent.
        double[][] nodeUtilization = hrEngine.getNodeUtilization();
        nodeUtilization[resourceIndex][timeIndex] =
                getCurrentDataForOneMetric(counterValueMap,
                        NodeStatisticType.UTILIZATION_PERCENT.name());
        double[][] nodeUtilizationHA = hrEngine.getNodeUtilizationHA();
        nodeUtilizationHA[resourceIndex][timeIndex] = getNodeUtilizationHA(backupHr);
        double[][] utilization = hrEngine.getUtilization();
        // The utilization row receives the whole history, index 0 through lastIndex. A missing
        // counter gives a row of zeros of that length.
        utilization[resourceIndex] =
            getHistoricalArrayForOneMetric(counterValueMap,
                                           ResourceHRCPUStatisticType.CURRENT_UTIL.name(), lastIndex);

        // Values above 100 are capped at 99.9; for example, 104.2 becomes 99.9 while exactly 100
        // stays 100. This cap exists only on the node path.
        for (int i = 0; i < utilization[resourceIndex].length; i++) {
            if (utilization[resourceIndex][i] > 100) {
                utilization[resourceIndex][i] = 99.9;
            }
        }
        // The service-time row also holds the full history, and the node result later reports its
        // last element as SERVICE_TIME.
        double[][] serviceMeanHipri = hrEngine.getServiceMeanHipri();
        serviceMeanHipri[resourceIndex] =
            getHistoricalArrayForOneMetric(counterValueMap,
                                           ResourceHRCPUStatisticType.WAFL_HI_PRI_SERVICE_TIME_SUM.name(),
                lastIndex);

        // Latency history is kept in full, like utilization.
        double[][] latency = hrEngine.getLatency();
        latency[resourceIndex] =
            getHistoricalArrayForOneMetric(counterValueMap,
                                           ResourceHRCPUStatisticType.CURRENT_LATENCY.name(), lastIndex);

        // The scalar counters from here on read only the first element of their arrays and default
        // to 0 when the counter is missing.
        double[][] interarrivalMeanHipri = hrEngine.getInterarrivalMeanHipri();
        interarrivalMeanHipri[resourceIndex][timeIndex] = getCurrentDataForOneMetric(counterValueMap,
                ResourceHRCPUStatisticType.WAFL_HI_PRI_INTER_ARRIVAL_TIME_MEAN.name());

        double[][] interarrivalVarianceHipri = hrEngine.getInterarrivalVarianceHipri();
        interarrivalVarianceHipri[resourceIndex][timeIndex] = getCurrentDataForOneMetric(counterValueMap,
                ResourceHRCPUStatisticType.WAFL_HI_PRI_INTER_ARRIVAL_TIME_VARIANCE.name());

        double[][] interarrivalCountHipri = hrEngine.getInterarrivalCountHipri();
        interarrivalCountHipri[resourceIndex][timeIndex] = getCurrentDataForOneMetric(counterValueMap,
                ResourceHRCPUStatisticType.WAFL_HI_PRI_INTER_ARRIVAL_TIME_COUNT.name());

        double[][] ops = hrEngine.getOps();
        double[][] localOps = hrEngine.getLocalIOPS();

        // On the node path, ops comes from CURRENT_OPS and local IOPS from the separate
        // LOCAL_USER_OPS counter. The aggregate path puts one value into both.
        double currentOps = getCurrentDataForOneMetric(counterValueMap,
                ResourceHRCPUStatisticType.CURRENT_OPS.name());

        ops[resourceIndex][timeIndex] = currentOps;
        localOps[resourceIndex][timeIndex] = getCurrentDataForOneMetric(counterValueMap,
                NodeStatisticType.LOCAL_USER_OPS.name());

        // The high-priority count and sum-of-squares counters go into the count and variance
        // arrays. The service sum for this class is the history row set above.
        double[][] serviceCountHipri = hrEngine.getServiceCountHipri();
        double[][] serviceVarianceHipri = hrEngine.getServiceVarianceHipri();
        serviceCountHipri[resourceIndex][timeIndex] = getCurrentDataForOneMetric(counterValueMap,
                ResourceHRCPUStatisticType.WAFL_HI_PRI_SERVICE_TIME_COUNT.name());
        serviceVarianceHipri[resourceIndex][timeIndex] = getCurrentDataForOneMetric(counterValueMap,
                ResourceHRCPUStatisticType.WAFL_HI_PRI_SERVICE_TIME_SUM_OF_SQUARES.name());

        // Low-priority and CP interarrival counters follow the same first-element rule, each into
        // its own array.
        double[][] interarrivalMeanLopri = hrEngine.getInterarrivalMeanLopri();
        interarrivalMeanLopri[resourceIndex][timeIndex] =
            getCurrentDataForOneMetric(counterValueMap,
                    ResourceHRCPUStatisticType.WAFL_LO_PRI_INTER_ARRIVAL_TIME_MEAN.name());
        double[][] interarrivalVarianceLopri = hrEngine.getInterarrivalVarianceLopri();
        interarrivalVarianceLopri[resourceIndex][timeIndex] =
            getCurrentDataForOneMetric(counterValueMap,
                    ResourceHRCPUStatisticType.WAFL_LO_PRI_INTER_ARRIVAL_TIME_VARIANCE.name()
            );
        double[][] interarrivalCountLopri = hrEngine.getInterarrivalCountLopri();
        interarrivalCountLopri[resourceIndex][timeIndex] =
            getCurrentDataForOneMetric(counterValueMap,
                    ResourceHRCPUStatisticType.WAFL_LO_PRI_INTER_ARRIVAL_TIME_COUNT.name());
        double[][] interarrivalMeanCP = hrEngine.getInterarrivalMeanCP();
        interarrivalMeanCP[resourceIndex][timeIndex] =
            getCurrentDataForOneMetric(counterValueMap,
                    ResourceHRCPUStatisticType.WAFL_CP_PRI_INTER_ARRIVAL_TIME_MEAN.name());
        double[][] interarrivalVarianceCP = hrEngine.getInterarrivalVarianceCP();
        interarrivalVarianceCP[resourceIndex][timeIndex] =
            getCurrentDataForOneMetric(counterValueMap,
                    ResourceHRCPUStatisticType.WAFL_CP_PRI_INTER_ARRIVAL_TIME_VARIANCE.name()
            );
        double[][] interarrivalCountCP = hrEngine.getInterarrivalCountCP();
        interarrivalCountCP[resourceIndex][timeIndex] =
            getCurrentDataForOneMetric(counterValueMap,
                    ResourceHRCPUStatisticType.WAFL_CP_PRI_INTER_ARRIVAL_TIME_COUNT.name());
        double[][] serviceCountLopri = hrEngine.getServiceCountLopri();
        double[][] serviceMeanLopri = hrEngine.getServiceMeanLopri();
        double[][] serviceVarianceLopri = hrEngine.getServiceVarianceLopri();

        // For the low-priority and CP classes, the service-time sum, count and sum of squares each
        // go into their own per-sample arrays as single values. The high-priority sum, by
        // contrast, is a history row.
        serviceCountLopri[resourceIndex][timeIndex] =
            getCurrentDataForOneMetric(counterValueMap,
                    ResourceHRCPUStatisticType.WAFL_LO_PRI_SERVICE_TIME_COUNT.name());
        serviceMeanLopri[resourceIndex][timeIndex] =
            getCurrentDataForOneMetric(counterValueMap,
                    ResourceHRCPUStatisticType.WAFL_LO_PRI_SERVICE_TIME_SUM.name());
        serviceVarianceLopri[resourceIndex][timeIndex] =
            getCurrentDataForOneMetric(counterValueMap,
                    ResourceHRCPUStatisticType.WAFL_LO_PRI_SERVICE_TIME_SUM_OF_SQUARES.name()
            );
        double[][] serviceCountCP = hrEngine.getServiceCountCP();
        double[][] serviceMeanCP = hrEngine.getServiceMeanCP();
        double[][] serviceVarianceCP = hrEngine.getServiceVarianceCP();
        serviceCountCP[resourceIndex][timeIndex] =
            getCurrentDataForOneMetric(counterValueMap,
                    ResourceHRCPUStatisticType.WAFL_CP_PRI_SERVICE_TIME_COUNT.name());
        serviceMeanCP[resourceIndex][timeIndex] =
            getCurrentDataForOneMetric(counterValueMap,
                    ResourceHRCPUStatisticType.WAFL_CP_PRI_SERVICE_TIME_SUM.name());
        serviceVarianceCP[resourceIndex][timeIndex] =
            getCurrentDataForOneMetric(counterValueMap,
                    ResourceHRCPUStatisticType.WAFL_CP_PRI_SERVICE_TIME_SUM_OF_SQUARES.name()
            );
        double[][] portionInternalWorkloads = hrEngine.getPortionInternalWorkloads();
        // The most recent utilization is used, after the 99.9 cap above. Reading it relies on the
        // row holding at least one observation.
        double currentUtilization = utilization[resourceIndex][lastIndex];
        double internalWkldUtil = getCurrentDataForOneMetric(counterValueMap,
                ResourceHRCPUStatisticType.INTERNAL_MAINTENANCE_WORKLOAD_UTILIZATION.name());
        // Internal workload utilization is capped at the total. For example, 75 against a total of
        // 60 is stored as 60 and logged at info level.
        if (currentUtilization < internalWkldUtil) {
            LOG.info("Internal Workload utilization with value " + internalWkldUtil
                    + " is > Total Utilization with value " + currentUtilization
                    + " for resource " + resourceIndex);
            internalWkldUtil = currentUtilization;
        }
        portionInternalWorkloads[resourceIndex][timeIndex] = internalWkldUtil;
    }

    /**
     * Get the Node Utilization in the HA Pair in order to do high availability projections.
     *
     * @param backupHr HeadroomHistoricalResource - This is the node historical resource that belongs to the ha pair of the current node
     * @return Double
     */
    private double getNodeUtilizationHA(HeadroomHistoricalResource backupHr) {
        // Returns 0 when there is no partner or when the partner lacks the counter.
        double nodeUtilization = 0;
        if (backupHr != null) {
            HeadroomHistoricalSample hs = backupHr.getSample();
            Map<String, float[]> counterMap = hs.getStatMap();
            // The map is looked up twice, once to test for null and once to read, and only element
            // 0 is used.
            if (counterMap.get(NodeStatisticType.UTILIZATION_PERCENT.name()) != null) {
                float[] nodeUtilizations = counterMap.get(NodeStatisticType.UTILIZATION_PERCENT.name());
                nodeUtilization = nodeUtilizations[0];
            }
        }
        return nodeUtilization;
    }

    /**
     * Method for sample resource in the HA Pair.
     *
     * @param backupHr Historical resource - This is the node historical resource that belongs to the ha pair of the current one
     * @return Double
     */
    private double getPortionInternalWorkloadsHA(HeadroomHistoricalResource backupHr) {
        // Zero is the fallback for a null partner or a missing counter, and both branches return
        // the same variable.
        double internalWorkload = 0;

        if (backupHr != null) {

            HeadroomHistoricalSample hs = backupHr.getSample();
            Map<String, float[]> counterMap = hs.getStatMap();

            if (counterMap.get(ResourceHRCPUStatisticType.INTERNAL_MAINTENANCE_WORKLOAD_UTILIZATION
                    .name()) != null) {

                float[] internalWorkloads = counterMap.get(ResourceHRCPUStatisticType
                        .INTERNAL_MAINTENANCE_WORKLOAD_UTILIZATION.name());
                // Only element 0 of the partner's counter is read.
                internalWorkload = internalWorkloads[0];
            }
            return internalWorkload;
        } else {
            return internalWorkload;
        }
    }

    /**
     * Method for sample resource.
     *
     * @param counterValueMap Map
     * @param counterName String
     * @return double
     */
    private double getCurrentDataForOneMetric(Map<String, float[]> counterValueMap, String counterName) {
        // Shared reader for every single-value counter in both fill paths.
        float[] valueArray = counterValueMap.get(counterName);

        if (valueArray != null) {
            // Element 0 is returned, widened from float to double, so the array needs at least one
            // element.
            return valueArray[0];
        } else {
            // A missing counter reads as 0, so a resource without it contributes zero.
            return 0;
        }
    }

    /**
     * Method for sample resource.
     *
     * @param counterValueMap Map
     * @param counterName String
     * @param lastIndex the index of the last histogram in the series
     * @return array of metrics
     */
    private double[] getHistoricalArrayForOneMetric(Map<String, float[]> counterValueMap, String counterName,
                                                    int lastIndex) {
        float[] valueArray = counterValueMap.get(counterName);

        // The result always has lastIndex + 1 slots, so a missing counter still yields a
        // zero-filled row of the expected length. dataExist, which is taken from the utilization
        // row, therefore matches the observation count.
        double[] metricArray = new double[lastIndex + 1];
        if (counterValueMap.get(counterName) != null) {
            // Copies index 0 through lastIndex, widening each float. The source array needs at
            // least lastIndex + 1 elements, or the copy throws.
            for (int i = 0; i <= lastIndex; i++) {
                metricArray[i] = valueArray[i];
            }
        }
        return metricArray;
    }

    /**
     * Method to retrieve the Utilization in the HA Pair in order to do high availability projections.
     *
     * @param backupHr Historical resource - This is the node historical resource that belongs to the ha pair of the current one
     * @return Double
     */
    private double getUtilHA(HeadroomHistoricalResource backupHr) {
        // Returns 0 when there is no partner or when the partner has no CURRENT_UTIL counter.
        double util = 0;

        if (backupHr != null) {
            HeadroomHistoricalSample hs = backupHr.getSample();
            Map<String, float[]> counterMap = hs.getStatMap();
            // The last index comes from the partner's own observation count, so the partner's most
            // recent utilization is read even when its history length differs from the current
            // node's. The other two HA getters read element 0 instead.
            int lastIndex = hs.getNumOfObservations() - 1;

            if (counterMap.get(ResourceHRCPUStatisticType.CURRENT_UTIL.name()) != null) {
                float[] utilArray = counterMap.get(ResourceHRCPUStatisticType.CURRENT_UTIL.name());
                util = utilArray[lastIndex];
            }
        }
        return util;
    }

    /**
     * This is a private method that loads all of the aggregate related arrays with values from the historical resource.
     *
     * @param counterValueMap the input map that gets read to get the data in order to populate the arrays every histogram
     * @param resourceIndex the index of the resource
     * @param timeIndex the index at a specific time
     * @param lastIndex the index of the last histogram in the series
     */
    private void populateAggrCountersForOneTime(Map<String, float[]> counterValueMap,
                                                            int resourceIndex, int timeIndex, int lastIndex) {
        // Aggregate rows receive the same three history rows as nodes, taken from the aggregate
        // statistic names, and no 99.9 cap is applied.
        double[][] utilization = hrEngine.getUtilization();
        utilization[resourceIndex] =
            getHistoricalArrayForOneMetric(counterValueMap,
                                           ResourceHRAggrStatisticType.CURRENT_UTIL.name(), lastIndex);

        double[][] serviceMeanHipri = hrEngine.getServiceMeanHipri();
        serviceMeanHipri[resourceIndex] =
            getHistoricalArrayForOneMetric(counterValueMap,
                                           ResourceHRAggrStatisticType.SERVICE_TIME_SUM.name(), lastIndex);

        double[][] latency = hrEngine.getLatency();
        latency[resourceIndex] =
            getHistoricalArrayForOneMetric(counterValueMap,
                                           ResourceHRAggrStatisticType.CURRENT_LATENCY.name(), lastIndex);

        double[][] ops = hrEngine.getOps();
        double[][] localOps = hrEngine.getLocalIOPS();
        double currentOps = getCurrentDataForOneMetric(counterValueMap,
                ResourceHRAggrStatisticType.CURRENT_OPS.name());

        // Ops and local IOPS both receive the single CURRENT_OPS value, as no separate local
        // counter is read for aggregates.
        ops[resourceIndex][timeIndex] = currentOps;
        localOps[resourceIndex][timeIndex] = currentOps;

        double[][] interarrivalCountHipri = hrEngine.getInterarrivalCountHipri();
        double[][] interarrivalMeanHipri = hrEngine.getInterarrivalMeanHipri();
        double[][] interarrivalVarianceHipri = hrEngine.getInterarrivalVarianceHipri();

        // The aggregate interarrival count, sum and sum of squares go into the high-priority
        // arrays. The engine therefore sees aggregates through the same slots as a node's
        // high-priority class.
        interarrivalCountHipri[resourceIndex][timeIndex] =
            getCurrentDataForOneMetric(counterValueMap,
                    ResourceHRAggrStatisticType.INTER_ARRIVAL_TIME_COUNT.name());
        interarrivalMeanHipri[resourceIndex][timeIndex] =
            getCurrentDataForOneMetric(counterValueMap,
                    ResourceHRAggrStatisticType.INTER_ARRIVAL_TIME_SUM.name());
        interarrivalVarianceHipri[resourceIndex][timeIndex] =
            getCurrentDataForOneMetric(counterValueMap,
                    ResourceHRAggrStatisticType.INTER_ARRIVAL_TIME_SUM_OF_SQUARES.name()
            );

        // The service-time count and sum of squares fill the high-priority count and variance
        // slots, while the sum is already in the history row.
        double[][] serviceCountHipri = hrEngine.getServiceCountHipri();
        double[][] serviceVarianceHipri = hrEngine.getServiceVarianceHipri();

        serviceCountHipri[resourceIndex][timeIndex] =
            getCurrentDataForOneMetric(counterValueMap,
                    ResourceHRAggrStatisticType.SERVICE_TIME_COUNT.name());
        serviceVarianceHipri[resourceIndex][timeIndex] =
            getCurrentDataForOneMetric(counterValueMap,
                    ResourceHRAggrStatisticType.SERVICE_TIME_SUM_OF_SQUARES.name());

        /* Internal workloads */
        double[][] portionInternalWorkloads = hrEngine.getPortionInternalWorkloads();
        // As on the node path, the internal workload value is capped at the latest total
        // utilization, with a log entry when it exceeds it.
        double currentUtilization = utilization[resourceIndex][lastIndex];
        double internalWkldUtil = getCurrentDataForOneMetric(counterValueMap,
                ResourceHRAggrStatisticType.INTERNAL_WORKLOAD_UTILIZATION.name());
        if (currentUtilization < internalWkldUtil) {
            LOG.info("Internal Workload utilization with value " + internalWkldUtil
                    + " is > Total Utilization with value " + currentUtilization
                    + " for resource " + resourceIndex);
            internalWkldUtil = currentUtilization;
        }
        portionInternalWorkloads[resourceIndex][timeIndex] = internalWkldUtil;
    }

    /**
     * This is a private method that loads all of the aggregate related arrays with values from the historical resource.
     *
     * @param hr the aggregate historical resource object
     * @param resourceIndex the index for the resource in our arrays
     */
    private void fillAggregateCounterArrays(HeadroomHistoricalResource hr, int resourceIndex) {
        // Get the historical sample.
        int timeIndex = 0;
        // Works like the node fill but without cores or an HA partner. It sets the sample time,
        // then passes the observation count minus one as the last index; for example, four
        // observations give last index 3.
        HeadroomHistoricalSample hs = hr.getSample();
        long sampleTime = hs.getTime();
        hrEngine.setSampleTime(sampleTime);
        Map<String, float[]> counterValueMap = hs.getStatMap();
        int noOfSamples = hs.getNumOfObservations();
        populateAggrCountersForOneTime(counterValueMap, resourceIndex, timeIndex, noOfSamples - 1);
    }

    /**
     * This is a private method that loads all the token result counters of type Node.
     *
     * @return List of resource results
     */
    private List<HeadroomResource> generateNodeHeadroomResults() {
        // Builds one NODE result for each row whose stored type name is NODE, in row order.
        List<HeadroomResource> resourceList = new ArrayList<HeadroomResource>();

        HeadroomResource hr = null;
        long[] resourceIds = hrEngine.getResourceIds();
        String[] resourceType = hrEngine.getResourceType();
        long sampleTime = hrEngine.getSampleTime();
        for (int i = 0; i < resourceIds.length; i++) {
            // Matches only because the row stores the HHRType name and compares it to the
            // HeadroomResource.Type name. Both must spell NODE identically, or a node row would
            // join neither list.
            if (resourceType[i].equals(HeadroomResource.Type.NODE.name())) {
                hr = new HeadroomResource(HeadroomResource.Type.NODE);
                hr.setId(resourceIds[i]);
                List<HeadroomSample> sampleList = new ArrayList<HeadroomSample>();

                // Runs once with j equal to 0, matching the single sample column allocated for
                // this run.
                for (int j = 0; j < 1; j++) {
                    Map<String, Float> statMap = new HashMap<String, Float>();
                    fillNodeResultsStatMap(hr, statMap, i, j);
                    // Every result sample carries the one sample time read from the engine before
                    // the loop.
                    HeadroomSample hs = new HeadroomSample(sampleTime, statMap);
                    sampleList.add(hs);
                }
                hr.setSamples(sampleList);
                resourceList.add(hr);
            }
        }

        return resourceList;
    }

    /**
     * This is a private method that loads all the token result counters of type Aggregate.
     *
     * @return List of resource results
     */
    private List<HeadroomResource> generateAggrHeadroomResults() {
        // Same structure as the node method, but keeps rows whose stored type name is AGGREGATE.
        List<HeadroomResource> resourceList = new ArrayList<HeadroomResource>();

        HeadroomResource hr = null;
        long[] resourceIds = hrEngine.getResourceIds();
        String[] resourceType = hrEngine.getResourceType();
        long sampleTime = hrEngine.getSampleTime();
        for (int i = 0; i < resourceIds.length; i++) {
            // Rows from any non-NODE input type were stored as AGGREGATE, so they end up here.
            if (resourceType[i].equals(HeadroomResource.Type.AGGREGATE.name())) {
                hr = new HeadroomResource(HeadroomResource.Type.AGGREGATE);
                hr.setId(resourceIds[i]);
                List<HeadroomSample> sampleList = new ArrayList<HeadroomSample>();

                for (int j = 0; j < 1; j++) {
                    Map<String, Float> statMap = new HashMap<String, Float>();
                    fillAggrResultsStatMap(statMap, i, j);
                    HeadroomSample hs = new HeadroomSample(sampleTime, statMap);
                    sampleList.add(hs);
                }
                hr.setSamples(sampleList);
                resourceList.add(hr);
            }
        }
        return resourceList;
    }

    /**
     * Method for the performance headroom result.
     *
     * @param statMap is a statistics map
     * @param i the resource index
     * @param j the sample index
     */
    private void fillAggrResultsStatMap(Map<String, Float> statMap, int i, int j) {
        // The engine arrays are read at row i and column j, while the history arrays are read at
        // the row's last index.
        double[][] serviceMeanHipri = hrEngine.getServiceMeanHipri();
        double[][] optimalPointUtilizationObservationBased =
            hrEngine.getOptimalPointUtilizationObservationBased();

        double[][] optimalPointLatencyObservationBased =
            hrEngine.getOptimalPointLatencyObservationBased();

        double[][] optimalPointOPSObservationBased =
            hrEngine.getOptimalPointOPSObservationBased();

        double[][] optimalPointConfidenceObservationBased =
            hrEngine.getOptimalPointConfidenceObservationBased();

        double[][] optimalPointUtilizationModelBased =
            hrEngine.getOptimalPointUtilizationModelBased();

        double[][] optimalPointLatencyModelBased = hrEngine.getOptimalPointLatencyModelBased();

        double[][] optimalPointConfidenceModelBased = hrEngine.getOptimalPointConfidenceModelBased();
        double[][] customOptimalPointOPSObservationBased
                = hrEngine.getCustomOptimalPointOPSObservationBased();

        double[][] customOptimalPointOPSModelBased
                = hrEngine.getCustomoptimalPointOPSModelBased();

        double[][] portionInternalWorkloads = hrEngine.getPortionInternalWorkloads();
        double[][] utilization = hrEngine.getUtilization();

        double[][] currentUsedHeadroom = hrEngine.getCurrentUsedHeadroom();
        double[][] currentUsedHeadroomWithoutInternalWorkloads =
            hrEngine.getCurrentUsedHeadroomWithoutInternalWorkloads();

        double[][] optimalPointOPSModelBased = hrEngine.getOptimalPointOPSModelBased();

        double[][] currentAvailableIOPS = hrEngine.getAvailableIOPS();

        boolean[][] isObservationBased = hrEngine.getIsObservationBased();

        int[] dataExist = hrEngine.getDataExist();
        // dataExist holds the history length, so the last index is one less; for example, a length
        // of 6 points at index 5.
        int lastIndex = dataExist[i] - 1;

        // Service time is the latest element of the history row, not a column-j value.
        statMap.put(AggregateHeadroomStatisticType.SERVICE_TIME.name(),
            (float) serviceMeanHipri[i][lastIndex]);
        // Double results are narrowed to float for the result map.
        statMap.put(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL.name(),
            (float) optimalPointUtilizationObservationBased[i][j]);
        statMap.put(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_LATENCY.name(),
            (float) optimalPointLatencyObservationBased[i][j]);
        statMap.put(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_OPS.name(),
            (float) optimalPointOPSObservationBased[i][j]);
        statMap.put(AggregateHeadroomStatisticType.OB_CONFIDENCE_LEVEL.name(),
            (float) optimalPointConfidenceObservationBased[i][j]);

        // Custom observation-based utilization and latency are not computed.
        statMap.put(AggregateHeadroomStatisticType.OBC_OPTIMAL_POINT_UTIL.name(),
                null);
        // HashMap accepts null values, so these keys are present in the result with no value.
        statMap.put(AggregateHeadroomStatisticType.OBC_OPTIMAL_POINT_LATENCY.name(),
                null);
        statMap.put(AggregateHeadroomStatisticType.OBC_OPTIMAL_POINT_OPS.name(),
                (float) (customOptimalPointOPSObservationBased[i][j]));
        
        // Model-based optimal point values are read at column j, like the observation-based ones.
        statMap.put(AggregateHeadroomStatisticType.M_OPTIMAL_POINT_UTIL.name(),
            (float) optimalPointUtilizationModelBased[i][j]);
        statMap.put(AggregateHeadroomStatisticType.M_OPTIMAL_POINT_LATENCY.name(),
            (float) optimalPointLatencyModelBased[i][j]);
        statMap.put(AggregateHeadroomStatisticType.M_OPTIMAL_POINT_OPS.name(),
            (float) optimalPointOPSModelBased[i][j]);
        statMap.put(AggregateHeadroomStatisticType.M_CONFIDENCE_LEVEL.name(),
            (float) optimalPointConfidenceModelBased[i][j]);
        
        // Custom model-based utilization and latency are not computed.
        statMap.put(AggregateHeadroomStatisticType.MC_OPTIMAL_POINT_UTIL.name(),
                null);
        statMap.put(AggregateHeadroomStatisticType.MC_OPTIMAL_POINT_LATENCY.name(),
                null);
        statMap.put(AggregateHeadroomStatisticType.MC_OPTIMAL_POINT_OPS.name(),
                (float) (customOptimalPointOPSModelBased[i][j]));

        double internalWorkloadUtilization = portionInternalWorkloads[i][j];
        // The current and overall operational points receive the same pair of values: the latest
        // utilization from the history row and the capped internal workload portion.
        statMap.put(AggregateHeadroomStatisticType.C_OPERATIONAL_POINT_ALL_WORKLOADS.name(),
            (float) utilization[i][lastIndex]);
        statMap.put(AggregateHeadroomStatisticType.C_OPERATIONAL_POINT_INTERNAL_WORKLOADS.name(),
            (float) internalWorkloadUtilization);
        statMap.put(AggregateHeadroomStatisticType.O_OPERATIONAL_POINT_ALL_WORKLOADS.name(),
            (float) utilization[i][lastIndex]);
        statMap.put(AggregateHeadroomStatisticType.O_OPERATIONAL_POINT_INTERNAL_WORKLOADS.name(),
            (float) internalWorkloadUtilization);
        // Used headroom, with and without internal workloads, is copied from the engine results.
        statMap.put(AggregateHeadroomStatisticType.USED_HEADROOM.name(),
            (float) currentUsedHeadroom[i][j]);
        statMap.put(
            AggregateHeadroomStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS.name(),
            (float) currentUsedHeadroomWithoutInternalWorkloads[i][j]);
        // The boolean flag is stored as 1.0 or 0.0, because the map holds floats.
        if (isObservationBased[i][j]) {
            statMap.put(AggregateHeadroomStatisticType.IS_OBSERVATION_BASED.name(),
                1.0f);
        } else {
            statMap.put(AggregateHeadroomStatisticType.IS_OBSERVATION_BASED.name(),
                0.0f);
        }
        // Aggregates report the engine's available IOPS under AVAILABLE_OPS, while node results
        // use AVAILABLE_IOPS.
        statMap.put(AggregateHeadroomStatisticType.AVAILABLE_OPS.name(),
            (float) currentAvailableIOPS[i][j]);

    }

    /**
     * Method for fill the statistics map.
     *
     * @param hr HeadroomResource
     * @param statMap Map
     * @param i int
     * @param j int
     */
    private void fillNodeResultsStatMap(HeadroomResource hr,
        Map<String, Float> statMap, int i, int j) {
        // Fills the same base statistics as the aggregate map under the node statistic names, plus
        // HA projections read from the failover planner.
        double[][] serviceMeanHipri = hrEngine.getServiceMeanHipri();
        double[][] optimalPointUtilizationObservationBased =
            hrEngine.getOptimalPointUtilizationObservationBased();

        double[][] optimalPointLatencyObservationBased =
            hrEngine.getOptimalPointLatencyObservationBased();

        double[][] optimalPointOPSObservationBased =
            hrEngine.getOptimalPointOPSObservationBased();

        double[][] optimalPointConfidenceObservationBased =
            hrEngine.getOptimalPointConfidenceObservationBased();

        double[][] optimalPointUtilizationModelBased =
            hrEngine.getOptimalPointUtilizationModelBased();

        double[][] optimalPointLatencyModelBased = hrEngine.getOptimalPointLatencyModelBased();

        double[][] optimalPointConfidenceModelBased = hrEngine.getOptimalPointConfidenceModelBased();

        double[][] customOptimalPointOPSObservationBased
                = hrEngine.getCustomOptimalPointOPSObservationBased();

        double[][] customOptimalPointOPSModelBased
                = hrEngine.getCustomoptimalPointOPSModelBased();

        double[][] portionInternalWorkloads = hrEngine.getPortionInternalWorkloads();
        double[][] utilization = hrEngine.getUtilization();

        double[][] currentUsedHeadroom = hrEngine.getCurrentUsedHeadroom();
        double[][] currentUsedHeadroomWithoutInternalWorkloads =
            hrEngine.getCurrentUsedHeadroomWithoutInternalWorkloads();

        double[][] currentAvailableIOPS = hrEngine.getAvailableIOPS();

        boolean[][] isObservationBased = hrEngine.getIsObservationBased();

        // The HA arrays come from the failover planner, not the engine, and share the engine's row
        // and column layout.
        double[][] currentHAUsedHeadroom = hrFailoverPlanning.getCurrentHAUsedHeadroom();

        double[][] currentHALatency = hrFailoverPlanning.getCurrentHALatency();

        double[][] currentHAUtilization = hrFailoverPlanning.getCurrentHAUtilization();

        double[][] currentHAOPS = hrFailoverPlanning.getCurrentHAOPS();

        double[][] currentHAUsedHeadroomWithoutInternalWorkloads =
            hrFailoverPlanning.getCurrentHAUsedHeadroomWithoutInternalWorkloads();

        double[][] optimalPointOPSModelBased = hrEngine.getOptimalPointOPSModelBased();

        int[] dataExist = hrEngine.getDataExist();
        // The last index is recovered from dataExist, as in the aggregate method.
        int lastIndex = dataExist[i] - 1;

        // Service time again comes from the last element of the history row.
        statMap.put(NodeHeadroomStatisticType.SERVICE_TIME.name(),
            (float) serviceMeanHipri[i][lastIndex]);
        statMap.put(NodeHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL.name(),
            (float) optimalPointUtilizationObservationBased[i][j]);
        statMap.put(NodeHeadroomStatisticType.OB_OPTIMAL_POINT_LATENCY.name(),
            (float) optimalPointLatencyObservationBased[i][j]);
        statMap.put(NodeHeadroomStatisticType.OB_OPTIMAL_POINT_OPS.name(),
            (float) optimalPointOPSObservationBased[i][j]);
        statMap.put(NodeHeadroomStatisticType.OB_CONFIDENCE_LEVEL.name(),
            (float) optimalPointConfidenceObservationBased[i][j]);

        // Custom observation-based utilization and latency are not computed.
        statMap.put(NodeHeadroomStatisticType.OBC_OPTIMAL_POINT_UTIL.name(),
                null);
        statMap.put(NodeHeadroomStatisticType.OBC_OPTIMAL_POINT_LATENCY.name(),
                null);
        statMap.put(NodeHeadroomStatisticType.OBC_OPTIMAL_POINT_OPS.name(),
                (float) (customOptimalPointOPSObservationBased[i][j]));

        
        statMap.put(NodeHeadroomStatisticType.M_OPTIMAL_POINT_UTIL.name(),
            (float) optimalPointUtilizationModelBased[i][j]);
        statMap.put(NodeHeadroomStatisticType.M_OPTIMAL_POINT_LATENCY.name(),
            (float) optimalPointLatencyModelBased[i][j]);
        statMap.put(NodeHeadroomStatisticType.M_OPTIMAL_POINT_OPS.name(),
            (float) (optimalPointOPSModelBased[i][j]));
        statMap.put(NodeHeadroomStatisticType.M_CONFIDENCE_LEVEL.name(),
            (float) optimalPointConfidenceModelBased[i][j]);
        
        // Custom model-based utilization and latency are not computed.
        statMap.put(NodeHeadroomStatisticType.MC_OPTIMAL_POINT_UTIL.name(),
                null);
        statMap.put(NodeHeadroomStatisticType.MC_OPTIMAL_POINT_LATENCY.name(),
                null);
        statMap.put(NodeHeadroomStatisticType.MC_OPTIMAL_POINT_OPS.name(),
                (float) (customOptimalPointOPSModelBased[i][j]));

        double internalWorkloadUtilization = portionInternalWorkloads[i][j];
        // Both operational point pairs receive the latest utilization and the capped internal
        // workload portion.
        statMap.put(NodeHeadroomStatisticType.C_OPERATIONAL_POINT_ALL_WORKLOADS.name(),
            (float) utilization[i][lastIndex]);
        statMap.put(NodeHeadroomStatisticType.C_OPERATIONAL_POINT_INTERNAL_WORKLOADS.name(),
            (float) internalWorkloadUtilization);
        statMap.put(NodeHeadroomStatisticType.O_OPERATIONAL_POINT_ALL_WORKLOADS.name(),
            (float) utilization[i][lastIndex]);
        statMap.put(NodeHeadroomStatisticType.O_OPERATIONAL_POINT_INTERNAL_WORKLOADS.name(),
            (float) internalWorkloadUtilization);
        statMap.put(NodeHeadroomStatisticType.USED_HEADROOM.name(),
            (float) currentUsedHeadroom[i][j]);
        statMap.put(
            NodeHeadroomStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS.name(),
            (float) currentUsedHeadroomWithoutInternalWorkloads[i][j]);
        if (isObservationBased[i][j]) {
            statMap.put(NodeHeadroomStatisticType.IS_OBSERVATION_BASED.name(),
                1.0f);
        } else {
            statMap.put(NodeHeadroomStatisticType.IS_OBSERVATION_BASED.name(),
                0.0f);
        }
        // Every resource passed in by generateNodeHeadroomResults is of type NODE, so this check
        // passes and the HA projections and available IOPS are written for each node result.
        if (hr.getType() == HeadroomResource.Type.NODE) {
            statMap.put(NodeHeadroomStatisticType.HA_USED_HEADROOM_PROJECTION.name(),
                (float) currentHAUsedHeadroom[i][j]);
            statMap.put(NodeHeadroomStatisticType.HA_LATENCY_PROJECTION.name(),
                (float) currentHALatency[i][j]);
            statMap.put(NodeHeadroomStatisticType.HA_OPS_PROJECTION.name(),
                (float) currentHAOPS[i][j]);
            statMap.put(NodeHeadroomStatisticType.HA_UTIL_PROJECTION.name(),
                (float) currentHAUtilization[i][j]);
            statMap.put(NodeHeadroomStatisticType.HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS.name(),
                (float) currentHAUsedHeadroomWithoutInternalWorkloads[i][j]);
            // Available IOPS is stored under the node key AVAILABLE_IOPS, inside the NODE check.
            statMap.put(NodeHeadroomStatisticType.AVAILABLE_IOPS.name(),
                (float) currentAvailableIOPS[i][j]);
        }
    }
}
