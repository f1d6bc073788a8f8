/*
 * Serves provisioning data for one cluster from the in-memory model that TestCluster1 builds,
 * answering IProvisioningDataService queries by node, aggregate or volume id. The constructor
 * loads the node map once and indexes every node's aggregates by id, so later aggregate lookups go
 * straight to allAggregates instead of walking the nodes. Time-windowed queries fetch a full
 * series or event list and then narrow it with the private filters, which work on the list or
 * series passed to them and return nothing. Node, aggregate and event state lives in the fields
 * below and is shared with any caller that keeps a returned map or list, since several getters
 * return the fields themselves.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning;

import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningAggregate;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningEvent;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningEventType;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningNode;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningVolumeHostChange;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TestCluster1;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeInterval;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeSeries;
import com.soltevo.ipc.domain.resource.Volume;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ObservedDataService implements IProvisioningDataService {
	
	/**
	 * Fixed at 1 and only read by getClusterId; getAllHAPairs uses neither this field nor its own
	 * argument.
	 */
	private long clusterId = 1;
	private Map<Long, ProvisioningNode> nodes          = new HashMap<Long, ProvisioningNode>();
	private Map<Long, ProvisioningAggregate> allAggregates = new HashMap<Long, ProvisioningAggregate>();
	/**
	 * Starts empty and no method in this class adds to it; getEvents hands out this same list, so
	 * events a caller adds there are what the time-filtered getEvents later sees.
	 */
	private List<ProvisioningEvent> allEvents = new ArrayList<ProvisioningEvent>();
	private Map<Long, ProvisioningNode> candidateResources = new HashMap<Long, ProvisioningNode>();
	
	public ObservedDataService() {
		TestCluster1 tc = new TestCluster1();
		nodes = tc.getNodes();
        // Both fields now refer to the same map object, so until setCandidateResources replaces
        // it, a change made through getCandidateResources also shows in getNodesOnCluster, and
        // both are null when TestCluster1 gives no map.
        candidateResources = nodes;
		// TestCluster1 has no nodes until its main has run.
		if (nodes != null) {
			for (ProvisioningNode node : nodes.values()) {
				// If two nodes share an aggregate id, the entry from the node visited later in the
				// HashMap's iteration order replaces the earlier one, and only that aggregate is
				// reachable by id.
				allAggregates.putAll(node.getAggregates());
			}
		}
	}
	
	/**
	 * Removes in place, through the iterator, each event whose type is not in desiredEvents or
	 * whose interval lies wholly outside the query interval. The bounds are inclusive: with a
	 * query from 10 to 20, an event from 5 to 10 stays because its end is not before 10, while one
	 * from 21 to 30 goes because it starts after 20. Removing through the iterator rather than the
	 * list keeps the loop free of ConcurrentModificationException.
	 */
	private void filterEventListByTypeAndTimeInterval(List<ProvisioningEvent> eventList, TimeInterval timeInterval, 
			List<ProvisioningEventType> desiredEvents) {
		Date startTime = timeInterval.getStartTime();
		Date endTime   = timeInterval.getEndTime();
		boolean found = false;
		Iterator<ProvisioningEvent> eventIterator = eventList.iterator();
		while (eventIterator.hasNext()) {
			ProvisioningEvent currentEvent = eventIterator.next();
			found = false;
			// With an empty desiredEvents, found stays false and every event is removed, so an
			// empty type list selects nothing rather than everything.
			if (!desiredEvents.isEmpty()) {
				for (ProvisioningEventType eventType : desiredEvents) {
					if (eventType == currentEvent.getEventType()) {
						found = true;
						break;
					}
				}
			}
			if (!found) {
				eventIterator.remove();
				continue;
			}
			if (currentEvent.getTimeInterval().getEndTime().before(startTime)) {
				eventIterator.remove();
			} else if (currentEvent.getTimeInterval().getStartTime().after(endTime)) { 
				eventIterator.remove();
			}
		}
	}

	private void pruneTimeSeriesForEvent(TimeSeries timeSeries, ProvisioningEvent event) {
		timeSeries.intersectTimeInterval(event.getTimeInterval());
	}
	
	/**
	 * Narrows the series to the query window first, then intersects it with each event's interval
	 * in turn, so what remains lies inside the window and inside every listed event interval. The
	 * series passed in is the one narrowed; nothing new is returned.
	 */
	private void filterTimeSeriesByEventsAndTimeInterval(TimeSeries timeSeries, TimeInterval timeInterval, 
			List<ProvisioningEvent> disqualifyingEvents) {
		timeSeries.intersectTimeInterval(timeInterval);
		// Once the window leaves nothing, the event intersections are skipped, since intersecting
		// further cannot add points back.
		if (timeSeries.isEmpty()) return;
		for (ProvisioningEvent event : disqualifyingEvents) {
			pruneTimeSeriesForEvent(timeSeries, event);
		}
	}
	
	@Override
	public long getClusterId() {
		return clusterId;
	}
	
	@Override
	public Map<Long, ProvisioningNode> getCandidateResources() {
		return candidateResources;
	}
	
	@Override
	public void setCandidateResources(Map<Long, ProvisioningNode> theCandidateResources) {
		candidateResources = theCandidateResources;
	}
	
	@Override
	public Map<Long, ProvisioningNode> getNodesOnCluster() {
		return nodes;
	}
	
	@Override
	public Set<Long> getNodeIdsByCluster() {
		Set<Long> nodeIds = new HashSet<Long>();
		// Ids 1 and 2 go into a fresh set on every call, whatever nodes TestCluster1 loaded.
		nodeIds.add((long)1);
		nodeIds.add((long)2);
		return nodeIds;
	}
	
	@Override
	public Set<Set<Long>> getAllHAPairs(long clusterId) {
		Set<Long> haPair = new HashSet<Long>();
		haPair.add((long)1);
		haPair.add((long)2);
		Set<Set<Long>> haPairs = new HashSet<Set<Long>>();
		haPairs.add(haPair);
		return haPairs;
	}
	
	@Override
	public Map<Long, ProvisioningAggregate> getAggregatesByNode(long nodeId) {
		// An id missing from nodes makes get return null and this line throw NullPointerException;
		// the same holds for each per-node lookup through nodes below.
		return nodes.get(nodeId).getAggregates();
	}
	
	@Override
	public Set<Volume> getVolumesByNode(long nodeId) {
		return new HashSet<Volume>();
	}
	
	@Override
	public Set<Long> getVolumeIdsByAggregate(long aggregateId) {
		return new HashSet<Long>();
	}
	
	@Override
	public Set<Volume> getVolumesByAggregate(long aggregateId) {
		return new HashSet<Volume>();
	}
	
	@Override
	public TimeSeries getUtilizationForVolume(long volumeId) {
		return new TimeSeries();
	}
	
	@Override
	public TimeSeries getIopsForVolume(long volumeId) {
		
		ProvisioningNode in = nodes.get(volumeId);		
		return in.getIops();
	}
	
	@Override
	public TimeSeries getLatencyForVolume(long volumeId) {
		return new TimeSeries();
	}
	
	@Override
	public TimeSeries getUtilizationForAggregate(long aggregateId) {
		// An aggregate id not on any node makes get return null, so this line throws
		// NullPointerException.
		return allAggregates.get(aggregateId).getUtilization();
	}

	@Override
	public TimeSeries getIopsForAggregate(long aggregateId) {
		return allAggregates.get(aggregateId).getIops();
	}
	
	@Override
	public TimeSeries getLatencyForAggregate(long aggregateId) {
		return allAggregates.get(aggregateId).getLatency();
	}
	
	@Override
	public TimeSeries getHeadroomForAggregate(long aggregateId) {
		return allAggregates.get(aggregateId).getHeadroom();
	}
	
	@Override
	public TimeSeries getUtilizationForNode(long nodeId) {
		return nodes.get(nodeId).getUtilization();		
	}
	@Override
	public TimeSeries getIopsForNode(long nodeId) {
		return nodes.get(nodeId).getIops();		
	}
	@Override
	public TimeSeries getLatencyForNode(long nodeId) {
		return nodes.get(nodeId).getLatency();		
	}
	@Override
	public TimeSeries getHeadroomForNode(long nodeId) {
		return nodes.get(nodeId).getHeadroom();
	}
	
	@Override
	public TimeSeries getUtilizationForVolume(long volumeId, TimeInterval timeInterval, List<ProvisioningEventType> filteringEvents) {
		return new TimeSeries();
	}
	
	@Override
	public TimeSeries getIopsForVolume(long volumeId, TimeInterval timeInterval, List<ProvisioningEventType> filteringEvents) {
		ProvisioningNode in = nodes.get(volumeId);
		
		return in.getIops();
	}
	
	@Override
	public TimeSeries getLatencyForVolume(long volumeId, TimeInterval timeInterval, List<ProvisioningEventType> filteringEvents) {
		return new TimeSeries();
	}
	
	@Override
	public TimeSeries getUtilizationForAggregate(long aggregateId, TimeInterval timeInterval, List<ProvisioningEventType> filteringEvents) {
		return new TimeSeries();
	}
	
	@Override
	public TimeSeries getIopsForAggregate(long aggregateId, TimeInterval timeInterval, List<ProvisioningEventType> filteringEvents) {
		// The unfiltered series comes from the one-argument getIopsForAggregate, so an unknown
		// aggregate id throws here before any filtering.
		TimeSeries iops      = getIopsForAggregate(aggregateId);
		// The three-argument getEventsForAggregate returns an empty list, so the filter's event
		// loop has nothing to apply and only the query window narrows the series.
		List<ProvisioningEvent> events = getEventsForAggregate(aggregateId, timeInterval, filteringEvents);
		filterTimeSeriesByEventsAndTimeInterval(iops, timeInterval, events);
		return iops;
	}
	
	@Override
	public TimeSeries getLatencyForAggregate(long aggregateId, TimeInterval timeInterval, List<ProvisioningEventType> filteringEvents) {
		return new TimeSeries();
	}
	
	@Override
	public TimeSeries getHeadroomForAggregate(long aggregateId, TimeInterval timeInterval, List<ProvisioningEventType> filteringEvents) {
		return new TimeSeries();
	}
	
	@Override
	public TimeSeries getUtilizationForNode(long nodeId, TimeInterval timeInterval, List<ProvisioningEventType> filteringEvents) {
		return new TimeSeries();
	}
	
	@Override
	public TimeSeries getIopsForNode(long nodeId, TimeInterval timeInterval, List<ProvisioningEventType> filteringEvents) {
		return new TimeSeries();
	}
	
	@Override
	public TimeSeries getLatencyForNode(long nodeId, TimeInterval timeInterval, List<ProvisioningEventType> filteringEvents) {
		return new TimeSeries();
	}
	
	@Override
	public TimeSeries getHeadroomForNode(long nodeId, TimeInterval timeInterval, List<ProvisioningEventType> filteringEvents) {
		return new TimeSeries();
	}

	@Override
	public List<ProvisioningEvent> getEvents() {
		return allEvents;
	}
	
	@Override
	public List<ProvisioningEvent> getEventsForNode(long nodeId) {
		return nodes.get(nodeId).getEvents();
	}
	
	@Override
	public List<ProvisioningEvent> getEventsForAggregate(long aggregateId) {
		return allAggregates.get(aggregateId).getEvents();
	}
	
	@Override
	public List<ProvisioningEvent> getEventsForVolume(long volumeId) {
		return new ArrayList<ProvisioningEvent>();
	}

	@Override
	public List<ProvisioningEvent> getEvents(TimeInterval timeInterval, List<ProvisioningEventType> desiredEvents) {
		// Get all events
		List<ProvisioningEvent> eventList = new ArrayList<ProvisioningEvent>(getEvents());
		// The filter works on a copy, so the service's events stay intact for later callers.
		filterEventListByTypeAndTimeInterval(eventList, timeInterval, desiredEvents);
		return eventList;
	}
	
	@Override
	public List<ProvisioningEvent> getEventsForNode(long nodeId, TimeInterval timeInterval, List<ProvisioningEventType> desiredEvents) {
		return new ArrayList<ProvisioningEvent>(); 
	}
	
	@Override
	public List<ProvisioningEvent> getEventsForAggregate(long aggregateId, TimeInterval timeInterval, List<ProvisioningEventType> desiredEvents) {
		return new ArrayList<ProvisioningEvent>();
	}

	@Override
	public List<ProvisioningEvent> getEventsForVolume(long volumeId, TimeInterval timeInterval, List<ProvisioningEventType> desiredEvents) {
		return new ArrayList<ProvisioningEvent>();
	}
	
	@Override
	public List<ProvisioningVolumeHostChange> getVolumeHostChangesForNode(long nodeId) {
		throw new RuntimeException("Method not implemented!");	
	}
	
	@Override
	public List<ProvisioningVolumeHostChange> getVolumeHostChangesForAggregate(long aggregateId) {
		throw new RuntimeException("Method not implemented!");	
	}
	
	@Override
	public List<ProvisioningVolumeHostChange> getVolumeHostChangesForNode(long nodeId, TimeInterval timeInterval) {
		throw new RuntimeException("Method not implemented!");	
	}
	
	@Override
	public List<ProvisioningVolumeHostChange> getVolumeHostChangesForAggregate(long aggregateId, TimeInterval timeInterval) {
		throw new RuntimeException("Method not implemented!");	
	}
}
