/*
 * Builds an in-memory storage cluster from seeded random data: two nodes, each with two
 * aggregates. Every node and aggregate gets headroom, IOPS, latency and utilization series. The
 * constructor also places zero to three random volumes on every aggregate. All generation happens
 * in the constructor, and the getters then expose the resulting maps. Volume placement is kept as
 * an append-only log of host changes: createVolume, moveVolume and deleteVolume add to it, and the
 * two query methods filter it. The volume loop asks dataService for each node's aggregates, so
 * nodes and their aggregates must be registered before that loop runs.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning;

import com.soltevo.ipc.analyses.ondemandprovisioning.domain.AbstractCluster;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningAggregate;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningEvent;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningEventType;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningNode;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningVolume;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningVolumeHostChange;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeInterval;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeSeries;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Generates a cluster with synthetic, randomly generated performance data
 */
public class SyntheticCluster extends AbstractCluster {
    /**
     * Fixed cluster identifier returned by getClusterId; nothing in this class changes it.
     */
    private long clusterId = 1;
    private Map<Long, ProvisioningNode> nodes = new HashMap<>();
    /**
     * Filled in the constructor by copying the entries of nodes, so it holds the same node objects
     * but is a separate map.
     */
    private Map<Long, ProvisioningNode> candidateResources = new HashMap<>();
    private Map<Long, ProvisioningVolume> volumes = new HashMap<>();
    /**
     * Log of ADDED and REMOVED entries that this class only appends to, so a volume's placement
     * history is found by filtering this list.
     */
    private List<ProvisioningVolumeHostChange> volumeHostChanges = new ArrayList<>();
    /**
     * Single seeded source for every random value; each step draws from it in turn, so reordering
     * or adding draws changes all later data for the same seed.
     */
    private Random rng;
    /**
     * Built during field initialization, before the constructor body runs, and given this; the
     * constructor queries it for each node's aggregates once they are added.
     */
    protected IProvisioningDataService dataService = new DataServiceImpl(this);

    public SyntheticCluster() {
        // Defaults to 144 samples five minutes apart, which covers twelve hours, with a fixed
        // seed.
        this(144L, 12345L);
    }

    public SyntheticCluster(long performanceHistoryLength, long seed) {
        rng = new Random(seed);

        // Needs at least 7 samples because the event intervals read index midway + 3; with 7
        // samples, midway is 3 and index 6 is the last one.
        Date[] acquisitionTimes = new Date[(int)performanceHistoryLength];
        long fiveMinutes = 5 * 60 * 1000;
        Date nowDate = new Date();
        // Moves the start back so the last sample falls five minutes before construction time;
        // with 144 samples, the first one is 720 minutes earlier.
        long now = nowDate.getTime() - performanceHistoryLength * fiveMinutes;
        for (int i = 0; i < acquisitionTimes.length; i++) {
            acquisitionTimes[i] = new Date(now);
            now += fiveMinutes;
        }

        TimeSeries headroomNode1 = createRangeBoundTimeSeries(acquisitionTimes, 50, 40, 0.5);
        TimeSeries iopsNode1 = createRangeBoundTimeSeries(acquisitionTimes, 2000, 2000, 0.5);
        TimeSeries latencyNode1 = createRangeBoundTimeSeries(acquisitionTimes, 50, 80, 0.5);
        TimeSeries utilizationNode1 = createRangeBoundTimeSeries(acquisitionTimes, 0.4, 0.6, 0.5);

        // Lifts the second half of the series; with 144 samples, indices 72 to 143 each gain
        // between 200 and 300.
        int midway = iopsNode1.size()/2;
        for (int i = midway; i < iopsNode1.size(); i++) {
            iopsNode1.get(i).setValue(iopsNode1.get(i).getValue() + 200 + 100 * rng.nextDouble());
        }

        // The event spans samples midway through midway + 3, which is fifteen minutes starting
        // where the IOPS jump begins.
        TimeInterval interval = new TimeInterval();
        interval.setStartTime(new Date(acquisitionTimes[midway].getTime()));
        interval.setEndTime(new Date(acquisitionTimes[midway + 3].getTime()));
        ProvisioningEvent workloadAdded = new ProvisioningEvent(ProvisioningEventType.ADD_WORKLOAD, interval);

        ProvisioningNode node1 = new ProvisioningNode();
        node1.setResourceKey("Node1");
        node1.setHeadroom(headroomNode1);
        node1.setIops(iopsNode1);
        node1.setLatency(latencyNode1);
        node1.setUtilization(utilizationNode1);
        node1.addEvent(workloadAdded);
        // Nodes are keyed by their objid, and the volume loop below looks up aggregates by that
        // key.
        nodes.put(node1.getObjid(), node1);

        TimeSeries headroomAggr1 = createRangeBoundTimeSeries(acquisitionTimes, 40, 60, 0.5);
        TimeSeries iopsAggr1 = createRangeBoundTimeSeries(acquisitionTimes, 200, 200, 0.5);
        TimeSeries latencyAggr1 = createRangeBoundTimeSeries(acquisitionTimes, 10, 80, 0.5);
        TimeSeries utilizationAggr1 = createRangeBoundTimeSeries(acquisitionTimes, 0.4, 0.6, 0.5);

        // Each aggregate gets a fresh id from UuidGenerator, an empty event list and its parent
        // node.
        ProvisioningAggregate aggregate1 = new ProvisioningAggregate("Aggr1Node1", UuidGenerator.INSTANCE.getObjid(), headroomAggr1, iopsAggr1, latencyAggr1, utilizationAggr1, new ArrayList<>(), node1);
        node1.addAggregate(aggregate1);

        TimeSeries headroomAggr2 = createRangeBoundTimeSeries(acquisitionTimes, 20, 80, 0.5);
        TimeSeries iopsAggr2 = createRangeBoundTimeSeries(acquisitionTimes, 200, 200, 0.5);
        TimeSeries latencyAggr2 = createRangeBoundTimeSeries(acquisitionTimes, 10, 80, 0.5);
        TimeSeries utilizationAggr2 = createRangeBoundTimeSeries(acquisitionTimes, 0.4, 0.6, 0.5);

        for (int i = midway; i < iopsAggr2.size(); i++) {
            iopsAggr2.get(i).setValue(iopsAggr2.get(i).getValue() + 200 + 100*rng.nextDouble());
        }

        ProvisioningAggregate aggregate2 = new ProvisioningAggregate("Aggr2Node1", UuidGenerator.INSTANCE.getObjid(), headroomAggr2, iopsAggr2, latencyAggr2, utilizationAggr2, new ArrayList<>(), node1);
        // Reuses the same event instance as node1, so the node and this aggregate report the
        // workload addition over the same interval.
        aggregate2.addEvent(workloadAdded);
        node1.addAggregate(aggregate2);

        TimeSeries headroomNode2 = createRangeBoundTimeSeries(acquisitionTimes, 40, 40, 0.5);
        TimeSeries iopsNode2 = createRangeBoundTimeSeries(acquisitionTimes, 2000, 2000, 0.5);
        TimeSeries latencyNode2 = createRangeBoundTimeSeries(acquisitionTimes, 50, 80, 0.5);
        // Utilization trends downward, from 0.4 toward about 0.2.
        TimeSeries utilizationNode2 = createRangeBoundTimeSeries(acquisitionTimes, 0.4, 0.2, 0.5);

        int midway2 = iopsNode2.size()/2;
        for (int i = midway2; i < iopsNode2.size(); i++) {
            // Subtracting 0.5 centres the random part, so each later sample gains between 150 and
            // 250.
            iopsNode2.get(i).setValue(iopsNode2.get(i).getValue() + 200 + 100*(rng.nextDouble() - 0.5));
        }

        TimeInterval interval2 = new TimeInterval();
        interval2.setStartTime(new Date(acquisitionTimes[midway2].getTime()));
        interval2.setEndTime(new Date(acquisitionTimes[midway2 + 3].getTime()));
        ProvisioningEvent workloadRemoved = new ProvisioningEvent(ProvisioningEventType.REMOVE_WORKLOAD, interval2);

        ProvisioningNode node2 = new ProvisioningNode();
        node2.setResourceKey("Node2");
        node2.setHeadroom(headroomNode2);
        node2.setIops(iopsNode2);
        node2.setLatency(latencyNode2);
        node2.setUtilization(utilizationNode2);
        node2.addEvent(workloadRemoved);
        nodes.put(node2.getObjid(), node2);

        TimeSeries headroomAggr3 = createRangeBoundTimeSeries(acquisitionTimes, 40, 60, 0.5);
        TimeSeries iopsAggr3 = createRangeBoundTimeSeries(acquisitionTimes, 200, 200, 0.5);
        TimeSeries latencyAggr3 = createRangeBoundTimeSeries(acquisitionTimes, 10, 80, 0.5);
        TimeSeries utilizationAggr3 = createRangeBoundTimeSeries(acquisitionTimes, 0.4, 0.6, 0.5);

        ProvisioningAggregate aggregate3 = new ProvisioningAggregate("Aggr1Node2", UuidGenerator.INSTANCE.getObjid(), headroomAggr3, iopsAggr3, latencyAggr3, utilizationAggr3, new ArrayList<>(), node2);
        node2.addAggregate(aggregate3);

        TimeSeries headroomAggr4 = createRangeBoundTimeSeries(acquisitionTimes, 40, 10, 0.5);
        TimeSeries iopsAggr4 = createRangeBoundTimeSeries(acquisitionTimes, 600, 600, 0.5);
        TimeSeries latencyAggr4 = createRangeBoundTimeSeries(acquisitionTimes, 10, 80, 0.5);
        TimeSeries utilizationAggr4 = createRangeBoundTimeSeries(acquisitionTimes, 0.4, 0.6, 0.5);

        // midway equals midway2 because every series has the length of acquisitionTimes. Each
        // later sample of this 600 baseline drops by between 150 and 250.
        for (int i = midway; i < iopsAggr4.size(); i++) {
            iopsAggr4.get(i).setValue(iopsAggr4.get(i).getValue() - 200 - 100 * (rng.nextDouble() - 0.5));
        }

        ProvisioningAggregate aggregate4 = new ProvisioningAggregate("Aggr2Node2", UuidGenerator.INSTANCE.getObjid(), headroomAggr4, iopsAggr4, latencyAggr4, utilizationAggr4, new ArrayList<>(), node2);
        aggregate4.addEvent(workloadRemoved);
        node2.addAggregate(aggregate4);

        // Generate Volumes as a function of Aggregates on Nodes
        candidateResources.putAll(nodes);

        // Depends on the addAggregate calls above, because each node's aggregates are read back
        // through dataService.
        for (Map.Entry<Long, ProvisioningNode> nodeEntry: nodes.entrySet()) {
            Map<Long, ProvisioningAggregate> aggregatesByNode = dataService.getAggregatesByNode(nodeEntry.getKey());
            for (Map.Entry<Long, ProvisioningAggregate> aggregateEntry: aggregatesByNode.entrySet()) {
                long aggregateId = aggregateEntry.getKey();
                // Truncation gives 0, 1, 2 or 3 volumes per aggregate.
                int numVolumes = (int) (4 * rng.nextDouble());
                for (int i = 0; i < numVolumes; i++) {
                    Date startTime = acquisitionTimes[0];
                    double meanStart = 10 + rng.nextDouble() * 490;
                    // The end mean lies between minus and plus half of the start mean, so a series
                    // can trend negative; for example, meanStart 200 with a draw of 0.1 gives -80.
                    double meanEnd = meanStart * (rng.nextDouble() - 0.5);
                    // The range factor lies between 0 and 2, so the per-sample multiplier spans 1
                    // ± rangeFactor; above 1, single values can change sign.
                    double rangeFactor = 2 * rng.nextDouble();
                    TimeSeries iops = createRangeBoundTimeSeries(acquisitionTimes, meanStart, meanEnd, rangeFactor);

                    double meanStartLatency = 10 + rng.nextDouble() * 490;
                    double meanEndLatency = meanStart * (rng.nextDouble() - 0.5);
                    double rangeFactorLatency = 2 * rng.nextDouble();
                    TimeSeries latency = createRangeBoundTimeSeries(acquisitionTimes, meanStartLatency, meanEndLatency, rangeFactorLatency);

                    long objId = UuidGenerator.INSTANCE.getObjid();
                    String resourceKey = "Vol" + Long.toString(objId);
                    // Each generated volume is logged as ADDED to its aggregate at the first
                    // sample time, with no events.
                    createVolume(startTime, resourceKey, objId, aggregateId, iops, latency, null);
                }
            }
        }
    }

    @Override
    public long getClusterId() {
        return clusterId;
    }

    @Override
    public Map<Long, ProvisioningNode> getNodes() {
        // Returns the live map, not a copy, so changes made by callers alter this cluster.
        return nodes;
    }

    @Override
    public Map<Long, ProvisioningNode> getCandidateResources() {
        return candidateResources;
    }

    @Override
    public Map<Long, ProvisioningVolume> getVolumes() {
        // Returns the live map, so volumes added by createVolume are visible to callers that
        // already hold it.
        return volumes;
    }

    @Override
    public List<ProvisioningVolumeHostChange> getVolumeHostChangesForAggregate(Long aggregateId) {
        // Scans the whole log in insertion order and returns a new list on each call; a null id
        // throws NullPointerException when it is unboxed.
        List<ProvisioningVolumeHostChange> changes = new ArrayList<>();
        Iterator<ProvisioningVolumeHostChange> changeIterator = volumeHostChanges.iterator();
        while (changeIterator.hasNext()) {
            ProvisioningVolumeHostChange theChange = changeIterator.next();
            if (theChange.getAggregateId() == aggregateId.longValue()) {
                changes.add(theChange);
            }
        }
        return changes;
    }

    @Override
    public List<ProvisioningVolumeHostChange> getVolumeHostChangesForVolume(Long volumeId) {
        // Same scan as the aggregate query, matching on volume id, and a null id fails the same
        // way.
        List<ProvisioningVolumeHostChange> changes = new ArrayList<>();
        Iterator<ProvisioningVolumeHostChange> changeIterator = volumeHostChanges.iterator();
        while (changeIterator.hasNext()) {
            ProvisioningVolumeHostChange theChange = changeIterator.next();
            if (theChange.getVolumeId() == volumeId.longValue()) {
                changes.add(theChange);
            }
        }
        return changes;
    }

    // Mean moves linearly from meanStart towards meanEnd, each value randomly scaled by up to +/- rangeFactor
    private TimeSeries createRangeBoundTimeSeries(Date[] theTimes, double meanStart, double meanEnd, double rangeFactor) {
        double[] theValues = new double[theTimes.length];
        for (int i = 0; i < theValues.length; i++) {
            // Linear interpolation that stops one step short of meanEnd; for example, start 50,
            // end 80 and 144 samples give 65 at i = 72. With rangeFactor 0.5, the next line scales
            // that to between 32.5 and 97.5.
            theValues[i] = meanStart + (meanEnd - meanStart) * i / theValues.length;
            theValues[i] *= 1 + 2 * rangeFactor * (rng.nextDouble() - 0.5);
        }
        return new TimeSeries(theValues, theTimes);
    }

    public void createVolume(
            Date date,
            String resourceKey,
            long objid,
            long aggregateId,
            TimeSeries utilization,
            TimeSeries latency,
            List<ProvisioningEvent> events) {
        ProvisioningVolume vol = new ProvisioningVolume(resourceKey, objid, utilization, latency, events);
        // A duplicate objid keeps the first volume object, but an ADDED entry is still logged for
        // the new aggregate.
        if (!volumes.containsKey(objid)) {
            volumes.put(objid, vol);
        }
        ProvisioningVolumeHostChange vhc = new ProvisioningVolumeHostChange(objid, aggregateId, date, ProvisioningVolumeHostChange.VolumeHostChangeType.ADDED);
        volumeHostChanges.add(vhc);
    }

    public void moveVolume(
            Date date,
            long volumeId,
            long sourceAggregate,
            long destinationAggregate) {
        // A move is two log entries with the same date, ADDED at the destination before REMOVED at
        // the source. The volumes map is not touched, and nothing checks that the volume exists.
        ProvisioningVolumeHostChange vhc = new ProvisioningVolumeHostChange(volumeId, destinationAggregate, date, ProvisioningVolumeHostChange.VolumeHostChangeType.ADDED);
        volumeHostChanges.add(vhc);
        vhc = new ProvisioningVolumeHostChange(volumeId, sourceAggregate, date, ProvisioningVolumeHostChange.VolumeHostChangeType.REMOVED);
        volumeHostChanges.add(vhc);
    }

    public void deleteVolume(
            Date date,
            long volumeId,
            long aggregateId) {
        // Deletion only logs a REMOVED entry; the volume stays in the volumes map.
        ProvisioningVolumeHostChange vhc = new ProvisioningVolumeHostChange(volumeId, aggregateId, date, ProvisioningVolumeHostChange.VolumeHostChangeType.REMOVED);
        volumeHostChanges.add(vhc);
    }
}
