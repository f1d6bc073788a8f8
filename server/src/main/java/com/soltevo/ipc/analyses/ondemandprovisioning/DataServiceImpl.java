/*
 * Serves provisioning data for one cluster from an in-memory model. The constructor takes the
 * cluster's node map once and merges every node's aggregates and events into service-wide
 * collections. Later lookups by node or aggregate id read those collections. Volume host changes
 * are fetched from the cluster aggregate by aggregate. Two helpers serve the interval-filtered
 * paths: one drops events by type and by overlap with a window, the other trims a time series to a
 * window and then by each event's interval. Aggregates or events added to nodes after construction
 * are not in the merged collections.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning;

import com.soltevo.ipc.analyses.ondemandprovisioning.domain.AbstractCluster;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningAggregate;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningEvent;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningEventType;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningNode;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningVolumeHostChange;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeInterval;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeSeries;
import com.soltevo.ipc.domain.resource.Volume;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Provisioning data service backed by the nodes, aggregates and events of a cluster model.
 */
public class DataServiceImpl implements IProvisioningDataService {

    // Shortened metadata for provisioning from an entire cluster
    AbstractCluster theCluster;

    // A map of all the nodes in the cluster, which serves as the basis of the search space
    private Map<Long,ProvisioningNode> nodes;

    /**
     * All nodes' aggregates merged by aggregate id, so an aggregate is found without knowing its
     * node.
     */
    private Map<Long,ProvisioningAggregate> allAggregates;

    /**
     * Every node's event list appended in node iteration order; getEvents() returns this list
     * itself.
     */
    private List<ProvisioningEvent> allEvents;

    private Map<Long,ProvisioningNode> candidateResources;

    public DataServiceImpl() {
        this(new SyntheticCluster());
    }

    public DataServiceImpl(AbstractCluster cluster) {
        theCluster = cluster;
        allAggregates = new HashMap<>();
        allEvents = new ArrayList<>();
        // Initialize our data structures and populate them with destination nodes
        nodes = theCluster.getNodes();
        // The candidates start as the same map object as nodes, not a copy. Changes made through
        // getCandidateResources therefore also show in getNodesOnCluster until
        // setCandidateResources stores another map.
        candidateResources = nodes;
        for (ProvisioningNode node: nodes.values()) {
            // repopulate data structures from all the generated nodes
            allAggregates.putAll(node.getAggregates());
            allEvents.addAll(node.getEvents());
        }
    }

    /**
     * Removes events in place through the iterator. An event goes if its type is not in
     * desiredEvents or if its interval does not overlap timeInterval, so callers pass a copy when
     * the source list must stay intact.
     */
    private void filterEventListByTypeAndTimeInterval(List<ProvisioningEvent> eventList,
            TimeInterval timeInterval, List<ProvisioningEventType> desiredEvents) {
        Date startTime = timeInterval.getStartTime();
        Date endTime = timeInterval.getEndTime();

        Iterator<ProvisioningEvent> eventIterator = eventList.iterator();
        while (eventIterator.hasNext()) {
            ProvisioningEvent currentEvent = eventIterator.next();
            // if not matching desired event type, remove
            boolean found = false;
            if (!desiredEvents.isEmpty()) {
                for (ProvisioningEventType eventType: desiredEvents) {
                    if (eventType == currentEvent.getEventType()) {
                        found = true;
                        break;
                    }
                }
            }
            // With an empty desiredEvents the type loop never runs and found stays false. Every
            // event is then removed, so an empty type list gives an empty result rather than all
            // events.
            if (!found) {
                eventIterator.remove();
                continue;
            }

            // if event window does not overlap the time interval requested
            // remove from eventList
            if (currentEvent.getTimeInterval().getEndTime().before(startTime)
                    || currentEvent.getTimeInterval().getStartTime().after(endTime)) {
                // before and after are strict, so touching endpoints still count as overlap. For a
                // 10:00–11:00 window an event from 09:00 to 10:00 is kept, while one ending at
                // 09:59 is removed.
                eventIterator.remove();
            }
        }
    }

    private void pruneTimeSeriesForEvent(TimeSeries timeSeries, ProvisioningEvent event) {
        // trim to the event's time interval
        timeSeries.intersectTimeInterval(event.getTimeInterval());
    }

    /**
     * Trims the given series in place. First intersectTimeInterval is called with the window, then
     * once per event, in list order, with that event's interval on the same object. An empty event
     * list leaves only the window trim.
     */
    private void filterTimeSeriesByEventsAndTimeInterval(TimeSeries timeSeries,
            TimeInterval timeInterval, List<ProvisioningEvent> disqualifyingEvents) {

        // trim by the window of interest first
        timeSeries.intersectTimeInterval(timeInterval);

        // bail if the time series is now empty
        if (timeSeries.isEmpty()) {
            return;
        }

        for (ProvisioningEvent event: disqualifyingEvents) {
            pruneTimeSeriesForEvent(timeSeries, event);
        }
    }

    @Override
    public long getClusterId() {
        return this.theCluster.getClusterId();
    }

    @Override
    public Map<Long, ProvisioningNode> getCandidateResources() {
        return this.candidateResources;
    }

    @Override
    public void setCandidateResources(Map<Long, ProvisioningNode> theCandidateResources) {
        // Stores the caller's map by reference and drops the alias to nodes; getNodesOnCluster is
        // unaffected.
        this.candidateResources = theCandidateResources;
    }

    @Override
    public Map<Long, ProvisioningNode> getNodesOnCluster() {
        return nodes;
    }

    @Override
    public Set<Long> getNodeIdsByCluster() {
        Set<Long> nodeIds = new HashSet<>();
        for (ProvisioningNode node: nodes.values()) {
            // Ids come from each node's getObjid rather than from the map keys, and the set
            // collapses duplicates.
            nodeIds.add(node.getObjid());
        }
        return nodeIds;
    }

    @Override
    public Set<Set<Long>> getAllHAPairs(long clusterId) {
        // A single HA pair made of nodes 1 and 2
        Set<Long> haPair = new HashSet<>();
        haPair.add(1L);
        haPair.add(2L);

        Set<Set<Long>> haPairs = new HashSet<>();
        haPairs.add(haPair);
        return haPairs;
    }

    @Override
    public Map<Long, ProvisioningAggregate> getAggregatesByNode(long nodeId) {
        // An unknown nodeId makes get return null, and the call on it throws NullPointerException.
        return nodes.get(nodeId).getAggregates();
    }

    @Override
    public Set<Volume> getVolumesByNode(long nodeId) {
        return new HashSet<>();
    }

    @Override
    public Set<Long> getVolumeIdsByAggregate(long aggregateId) {
        return new HashSet<>();
    }

    @Override
    public Set<Volume> getVolumesByAggregate(long aggregateId) {
        return new HashSet<>();
    }

    @Override
    public TimeSeries getUtilizationForVolume(long volumeId) {
        return new TimeSeries();
    }

    @Override
    public TimeSeries getIopsForVolume(long volumeId) {
        return new TimeSeries();
    }

    @Override
    public TimeSeries getLatencyForVolume(long volumeId) {
        return new TimeSeries();
    }

    @Override
    public TimeSeries getUtilizationForAggregate(long aggregateId) {
        // Unknown aggregate ids throw NullPointerException here and in the other aggregate metric
        // getters.
        ProvisioningAggregate aggregate = allAggregates.get(aggregateId);
        return aggregate.getUtilization();
    }

    @Override
    public TimeSeries getIopsForAggregate(long aggregateId) {
        ProvisioningAggregate aggregate = allAggregates.get(aggregateId);
        return aggregate.getIops();
    }

    @Override
    public TimeSeries getLatencyForAggregate(long aggregateId) {
        ProvisioningAggregate aggregate = allAggregates.get(aggregateId);
        return aggregate.getLatency();
    }

    @Override
    public TimeSeries getHeadroomForAggregate(long aggregateId) {
        ProvisioningAggregate aggregate = allAggregates.get(aggregateId);
        return aggregate.getHeadroom();
    }

    @Override
    public TimeSeries getUtilizationForNode(long nodeId) {
        // Node metric getters share this lookup and throw NullPointerException for an unknown
        // nodeId.
        ProvisioningNode node = nodes.get(nodeId);
        return node.getUtilization();
    }

    @Override
    public TimeSeries getIopsForNode(long nodeId) {
        ProvisioningNode node = nodes.get(nodeId);
        return node.getIops();
    }

    @Override
    public TimeSeries getLatencyForNode(long nodeId) {
        ProvisioningNode node = nodes.get(nodeId);
        return node.getLatency();
    }

    @Override
    public TimeSeries getHeadroomForNode(long nodeId) {
        ProvisioningNode node = nodes.get(nodeId);
        return node.getHeadroom();
    }

    @Override
    public TimeSeries getUtilizationForVolume(long volumeId, TimeInterval timeInterval,
        List<ProvisioningEventType> filteringEvents) {
        return new TimeSeries();
    }

    @Override
    public TimeSeries getIopsForVolume(long volumeId, TimeInterval timeInterval,
        List<ProvisioningEventType> filteringEvents) {
        return new TimeSeries();
    }

    @Override
    public TimeSeries getLatencyForVolume(long volumeId, TimeInterval timeInterval,
            List<ProvisioningEventType> filteringEvents) {
        return new TimeSeries();
    }

    @Override
    public TimeSeries getUtilizationForAggregate(long aggregateId, TimeInterval timeInterval,
            List<ProvisioningEventType> filteringEvents) {
        return new TimeSeries();
    }

    @Override
    public TimeSeries getIopsForAggregate(long aggregateId, TimeInterval timeInterval,
            List<ProvisioningEventType> filteringEvents) {
        // The filter works on the object returned here, changing it in place rather than building
        // a new series.
        TimeSeries iops = getIopsForAggregate(aggregateId);
        // The three-argument getEventsForAggregate in this class returns an empty list, so only
        // the window trim applies.
        List<ProvisioningEvent> events = getEventsForAggregate(aggregateId, timeInterval, filteringEvents);
        filterTimeSeriesByEventsAndTimeInterval(iops, timeInterval, events);
        return iops;
    }

    @Override
    public TimeSeries getLatencyForAggregate(long aggregateId, TimeInterval timeInterval,
            List<ProvisioningEventType> filteringEvents) {
        return new TimeSeries();
    }

    @Override
    public TimeSeries getHeadroomForAggregate(long aggregateId,
            TimeInterval timeInterval, List<ProvisioningEventType> filteringEvents) {
        return new TimeSeries();
    }

    @Override
    public TimeSeries getUtilizationForNode(long nodeId, TimeInterval timeInterval,
            List<ProvisioningEventType> filteringEvents) {
        return new TimeSeries();
    }

    @Override
    public TimeSeries getIopsForNode(long nodeId, TimeInterval timeInterval,
            List<ProvisioningEventType> filteringEvents) {
        return new TimeSeries();
    }

    @Override
    public TimeSeries getLatencyForNode(long nodeId, TimeInterval timeInterval,
            List<ProvisioningEventType> filteringEvents) {
        return new TimeSeries();
    }

    @Override
    public TimeSeries getHeadroomForNode(long nodeId, TimeInterval timeInterval,
            List<ProvisioningEventType> filteringEvents) {
        return new TimeSeries();
    }

    @Override
    public List<ProvisioningEvent> getEvents() {
        // Returns the internal list itself, so caller edits change what later calls see.
        return allEvents;
    }

    @Override
    public List<ProvisioningEvent> getEventsForNode(long nodeId) {
        return nodes.get(nodeId).getEvents();
    }

    @Override
    public List<ProvisioningEvent> getEventsForAggregate(long aggregateId) {
        // Reads from the merged allAggregates map; an unknown id throws NullPointerException.
        return allAggregates.get(aggregateId).getEvents();
    }

    @Override
    public List<ProvisioningEvent> getEventsForVolume(long volumeId) {
        return new ArrayList<>();
    }

    @Override
    public List<ProvisioningEvent> getEvents(TimeInterval timeInterval,
            List<ProvisioningEventType> desiredEvents) {
        // Filtering works on a copy of the list from getEvents, so the service's events stay
        // intact for later callers.
        List<ProvisioningEvent> eventList = new ArrayList<>(getEvents());
        filterEventListByTypeAndTimeInterval(eventList, timeInterval, desiredEvents);
        return eventList;
    }

    @Override
    public List<ProvisioningEvent> getEventsForNode(long nodeId,
            TimeInterval timeInterval, List<ProvisioningEventType> desiredEvents) {
        return new ArrayList<>();
    }

    @Override
    public List<ProvisioningEvent> getEventsForAggregate(long aggregateId,
            TimeInterval timeInterval, List<ProvisioningEventType> desiredEvents) {
        return new ArrayList<>();
    }

    @Override
    public List<ProvisioningEvent> getEventsForVolume(long volumeId, TimeInterval timeInterval,
        List<ProvisioningEventType> desiredEvents) {
        return new ArrayList<>();
    }

    @Override
    public List<ProvisioningVolumeHostChange> getVolumeHostChangesForNode(long nodeId) {
        List<ProvisioningVolumeHostChange> changes = new ArrayList<>();
        Map<Long, ProvisioningAggregate> aggregates = this.getAggregatesByNode(nodeId);
        // Appends each aggregate's changes in the aggregate map's iteration order. An unknown
        // nodeId fails in getAggregatesByNode before any aggregate is read.
        for (Map.Entry<Long, ProvisioningAggregate> entry: aggregates.entrySet()) {
            changes.addAll(this.getVolumeHostChangesForAggregate(entry.getKey()));
        }
        return changes;
    }

    @Override
    public List<ProvisioningVolumeHostChange> getVolumeHostChangesForAggregate(long aggregateId) {
        return this.theCluster.getVolumeHostChangesForAggregate(aggregateId);
    }

    @Override
    public List<ProvisioningVolumeHostChange> getVolumeHostChangesForNode(long nodeId,
        TimeInterval timeInterval) {
        List<ProvisioningVolumeHostChange> changes = new ArrayList<>();
        Map<Long, ProvisioningAggregate> aggregates = this.getAggregatesByNode(nodeId);
        for (Map.Entry<Long, ProvisioningAggregate> entry: aggregates.entrySet()) {
            // The two-argument aggregate overload has already trimmed each list to timeInterval,
            // so only in-interval changes are appended.
            changes.addAll(this.getVolumeHostChangesForAggregate(entry.getKey(), timeInterval));
        }
        return changes;
    }

    @Override
    public List<ProvisioningVolumeHostChange> getVolumeHostChangesForAggregate(long aggregateId,
        TimeInterval timeInterval) {
        // No copy is made: entries are removed from the very list the cluster returned, so that
        // list must support removal.
        List<ProvisioningVolumeHostChange> changes = this.getVolumeHostChangesForAggregate(aggregateId);
        ListIterator<ProvisioningVolumeHostChange> changeIterator = changes.listIterator();
        while (changeIterator.hasNext()) {
            ProvisioningVolumeHostChange theChange = changeIterator.next();
            // A change is kept only when timeInterval.contains accepts its time of change, so
            // boundary handling follows that method.
            if (!timeInterval.contains(theChange.getTimeOfChange())) {
                changeIterator.remove();
            }
        }
        return changes;
    }
}
