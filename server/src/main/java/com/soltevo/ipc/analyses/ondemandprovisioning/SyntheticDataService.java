/*
 * Serves a seeded synthetic cluster to provisioning analyses through IProvisioningDataService: two
 * nodes, each owning two aggregates, with headroom, IOPS, latency and utilization series built
 * once in the constructor. All values come from one Random, drawn in a fixed order, so a given
 * seed and history length reproduce the same values. Plain getters hand out the stored nodes,
 * aggregates, series and events from the maps and the event list. The one filtered series query
 * that does work is IOPS for an aggregate, which passes the aggregate's series through the
 * interval and event filters. Volume queries give empty results, and volume-host-change queries
 * throw.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning;

import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningAggregate;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningEvent;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningEventType;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningNode;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningVolumeHostChange;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeInterval;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeSeries;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.VolumeChangeIndicator;
import com.soltevo.ipc.domain.resource.Volume;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class SyntheticDataService implements IProvisioningDataService {

	/**
	 * Fixed cluster id returned by getClusterId; getAllHAPairs ignores its own clusterId argument.
	 */
	private long clusterId = 1L;
	/**
	 * Maps node id to node; the constructor fills ids 1 and 2. candidateResources is then set to
	 * this same map object, so a change made through either reference shows in both until
	 * setCandidateResources replaces the candidate map.
	 */
	private Map<Long, ProvisioningNode> nodes = new HashMap<Long, ProvisioningNode>();
	/**
	 * Holds every aggregate keyed by objid (1 to 4), so per-aggregate lookups need not go through
	 * the owning node.
	 */
	private Map<Long, ProvisioningAggregate> allAggregates = new HashMap<Long, ProvisioningAggregate>();
	/**
	 * Holds both workload events in creation order; getEvents returns this list itself, while the
	 * filtered getEvents works on a copy.
	 */
	private List<ProvisioningEvent> allEvents = new ArrayList<ProvisioningEvent>();
	// in this implementation, starting set of candidate resources is the
	// entire cluster
	private Map<Long, ProvisioningNode> candidateResources = new HashMap<Long, ProvisioningNode>();
	// make sure to use the same seed in the tests!
	private Random rng;
	
	/**
	 * Defaults to 144 five-minute samples, or 12 hours of history, with seed 12345.
	 */
	public SyntheticDataService() {
		this( 144L, 12345L);
	}

	/**
	 * performanceHistoryLength must be at least 7, because the event intervals read
	 * acquisitionTimes[midway+3] with midway = length/2. For 6, midway is 3 and index 6 is out of
	 * range; for 7, index 6 is the last sample.
	 */
	public SyntheticDataService(long performanceHistoryLength, long seed) {
		// Every series and step offset draws from this one generator in source order, so
		// inserting, removing or reordering any createRangeBoundTimeSeries call or step loop
		// changes every later value for the same seed.
		rng = new Random(seed);
		// one sample every five minutes, ending at the current time
		Date[] acquisitionTimes = new Date[(int)performanceHistoryLength];
		long fiveMinutes = 5*60*1000L;
		Date nowDate = new Date();
		// now starts at the oldest sample, length times five minutes back. For 144 samples the
		// first timestamp is 720 minutes before construction and the last is five minutes before
		// it.
		long now = nowDate.getTime() - performanceHistoryLength * fiveMinutes;
		for(int i = 0; i < acquisitionTimes.length; i++) { 
			acquisitionTimes[i] = new Date(now);
			now+=fiveMinutes;
		}
		// create a couple of nodes and a few aggregates
		// with some synthetic data time series
		// Node 1
		//     has a workload added at Time T
		//     Aggregate 1
		//     Aggregate 2
		TimeSeries headroomNode1 = createRangeBoundTimeSeries(acquisitionTimes, 0.5, 0.4, 0.5);
		// Equal start and end means give a flat base of 2000, scattered by up to half each way, so
		// roughly 1000 to 3000 before the step below.
		TimeSeries iopsNode1 = createRangeBoundTimeSeries(acquisitionTimes, 2000.0, 2000.0, 0.5);
		TimeSeries latencyNode1 = createRangeBoundTimeSeries(acquisitionTimes, 50.0, 80.0, 0.5);
		TimeSeries utilizationNode1 = createRangeBoundTimeSeries(acquisitionTimes, 0.4, 0.6, 0.5);
		// at one-half of the distance between start and finish add an 
		// inflection point - a workload added to a node
		int midway = iopsNode1.size()/2;
		// From index midway (72 of 144) to the end, each IOPS sample rises by 200 plus up to 100
		// more, a step of 200 to 300 at the time the ADD_WORKLOAD event below marks.
		for (int i = midway; i < iopsNode1.size(); i++) {
			iopsNode1.get(i).setValue(iopsNode1.get(i).getValue()+200.0+100.0*rng.nextDouble());
		}
		// add an event	
		TimeInterval interval = new TimeInterval();
		// The event spans samples midway through midway+3, three five-minute steps or 15 minutes
		// starting at the step; the new Date copies keep the interval from sharing Date objects
		// with acquisitionTimes.
		interval.setStartTime(new Date(acquisitionTimes[midway].getTime()));
		interval.setEndTime(new Date(acquisitionTimes[midway+3].getTime()));
		// This one event object is attached to node1 and to aggregate2, not to aggregate1, and is
		// also kept in allEvents.
		ProvisioningEvent workloadAdded = new ProvisioningEvent(ProvisioningEventType.ADD_WORKLOAD, interval);
		allEvents.add(workloadAdded);
		// create a node
		ProvisioningNode node1 = new ProvisioningNode();
		node1.setResourceKey("Node1");
		node1.setObjid(1L);
		
		node1.setHeadroom(headroomNode1);
		node1.setIops(iopsNode1);
		node1.setLatency(latencyNode1);
		node1.setUtilization(utilizationNode1);
		node1.addEvent(workloadAdded);


		nodes.put(node1.getObjid(), node1);
		// Aggregate 1
		TimeSeries headroomAggr1 = createRangeBoundTimeSeries(acquisitionTimes, 0.4, 0.6, 0.5);
		TimeSeries iopsAggr1 = createRangeBoundTimeSeries(acquisitionTimes, 200.0, 200.0, 0.5);
		TimeSeries latencyAggr1 = createRangeBoundTimeSeries(acquisitionTimes, 10.0, 80.0, 0.5);
		TimeSeries utilizationAggr1 = createRangeBoundTimeSeries(acquisitionTimes, 0.4, 0.6, 0.5);
	
		// The numeric argument becomes the objid used as the key in allAggregates, and the
		// aggregate is also added to node1's own map just below.
		ProvisioningAggregate aggregate1 = new ProvisioningAggregate("Aggr1Node1",
				1L, headroomAggr1, iopsAggr1, latencyAggr1, utilizationAggr1, new ArrayList(), node1);
		node1.addAggregate(aggregate1);
		allAggregates.put(aggregate1.getObjid(), aggregate1);
		// Aggregate 2
		TimeSeries headroomAggr2 = createRangeBoundTimeSeries(acquisitionTimes, 0.4, 0.6, 0.5);
		TimeSeries iopsAggr2 = createRangeBoundTimeSeries(acquisitionTimes, 200.0, 200.0, 0.5);
		TimeSeries latencyAggr2 = createRangeBoundTimeSeries(acquisitionTimes, 10.0, 80.0, 0.5);
		TimeSeries utilizationAggr2 = createRangeBoundTimeSeries(acquisitionTimes, 0.4, 0.6, 0.5);
		
		// Of node1's aggregates, only aggregate2 gets the same upward IOPS step as the node, and
		// only aggregate2 carries the workload event.
		for (int i = midway; i < iopsAggr2.size(); i++) {
			iopsAggr2.get(i).setValue(iopsAggr2.get(i).getValue()+200.0+100.0*rng.nextDouble());
		}
		ProvisioningAggregate aggregate2 = new ProvisioningAggregate("Aggr2Node1",
				2L, headroomAggr2, iopsAggr2, latencyAggr2, utilizationAggr2, new ArrayList(), node1);
		aggregate2.addEvent(workloadAdded);
		node1.addAggregate(aggregate2);
		allAggregates.put(aggregate2.getObjid(), aggregate2);
		// Node 2
		//    has a workload removed
		//    Aggregate 3
		//    Aggregate 4
		TimeSeries headroomNode2 = createRangeBoundTimeSeries(acquisitionTimes, 0.2, 0.8, 0.5);

		TimeSeries iopsNode2 = createRangeBoundTimeSeries(acquisitionTimes, 2000.0, 2000.0, 0.5);
		TimeSeries latencyNode2 = createRangeBoundTimeSeries(acquisitionTimes, 50.0, 80.0, 0.5);
		// The utilization base falls from 0.4 toward 0.2; at index 72 of 144 it is 0.3 before
		// scatter.
		TimeSeries utilizationNode2 = createRangeBoundTimeSeries(acquisitionTimes, 0.4, 0.2, 0.5);
		// Recomputed from node2's series; all series share acquisitionTimes, so this equals the
		// earlier value.
		midway = iopsNode2.size()/2;
		for (int i = midway; i < iopsNode2.size(); i++) {
			// Uses centered noise: the step is 200 plus between -50 and +50, so each sample from
			// midway on rises by 150 to 250.
			iopsNode2.get(i).setValue(iopsNode2.get(i).getValue()+200.0+100.0*(this.rng.nextDouble()-0.5));
		}
		// add a new event
		interval = new TimeInterval();
		interval.setStartTime(new Date(acquisitionTimes[midway].getTime()));
		interval.setEndTime(new Date(acquisitionTimes[midway+3].getTime()));
		ProvisioningEvent workloadRemoved = new ProvisioningEvent(ProvisioningEventType.REMOVE_WORKLOAD, interval);
		allEvents.add(workloadRemoved);
		
		ProvisioningNode node2 = new ProvisioningNode();
		node2.setResourceKey("Node2");
		node2.setObjid(2L);
		
		node2.setHeadroom(headroomNode2);
		node2.setIops(iopsNode2);
		node2.setLatency(latencyNode2);
		node2.setUtilization(utilizationNode2);
		node2.addEvent(workloadRemoved);
		nodes.put(node2.getObjid(), node2);
		// Aggregate 3
		TimeSeries headroomAggr3 = createRangeBoundTimeSeries(acquisitionTimes, 0.4, 0.6, 0.5);
		TimeSeries iopsAggr3 = createRangeBoundTimeSeries(acquisitionTimes, 200.0, 200.0, 0.5);
		TimeSeries latencyAggr3 = createRangeBoundTimeSeries(acquisitionTimes, 10.0, 80.0, 0.5);
		TimeSeries utilizationAggr3 = createRangeBoundTimeSeries(acquisitionTimes, 0.4, 0.6, 0.5);
	
		ProvisioningAggregate aggregate3 = new ProvisioningAggregate("Aggr1Node2",
				3L, headroomAggr3, iopsAggr3, latencyAggr3, utilizationAggr3, new ArrayList(), node2);
		node2.addAggregate(aggregate3);
		allAggregates.put(aggregate3.getObjid(), aggregate3);
		// Aggregate 4
		TimeSeries headroomAggr4 = createRangeBoundTimeSeries(acquisitionTimes, 0.4, 0.6, 0.5);
		// Scattered values of 300 to 900 from this base of 600 drop by 150 to 250 in the loop
		// below, so they stay above 50.
		TimeSeries iopsAggr4 = createRangeBoundTimeSeries(acquisitionTimes, 600.0, 600.0, 0.5);
		TimeSeries latencyAggr4 = createRangeBoundTimeSeries(acquisitionTimes, 10.0, 80.0, 0.5);
		TimeSeries utilizationAggr4 = createRangeBoundTimeSeries(acquisitionTimes, 0.4, 0.6, 0.5);
		
		for (int i = midway; i < iopsAggr4.size(); i++) {
			iopsAggr4.get(i).setValue(iopsAggr4.get(i).getValue()-200.0-100.0*(rng.nextDouble()-0.5));
		}
		ProvisioningAggregate aggregate4 = new ProvisioningAggregate("Aggr2Node2",
				4L, headroomAggr4, iopsAggr4, latencyAggr4, utilizationAggr4, new ArrayList(), node2);
		// aggregate4 shares the workloadRemoved event object with node2, and aggregate3 gets no
		// event through addEvent.
		aggregate4.addEvent(workloadRemoved);
		node2.addAggregate(aggregate4);
		allAggregates.put(aggregate4.getObjid(), aggregate4);		
		// Starting candidate resource list is all resources
		candidateResources = nodes;
	}
	
	// random values scattered around a mean by up to +/- rangeFactor of it
	private TimeSeries createRangeBoundTimeSeries(Date[] theTimes, double meanStart, double meanEnd, double rangeFactor) {
		// Each value is the base times a factor uniform in [1 - rangeFactor, 1 + rangeFactor);
		// with rangeFactor 0.5 the factor lies in [0.5, 1.5). Each sample takes exactly one rng
		// draw, in index order.
		double[] theValues = new double[theTimes.length];
		for(int i = 0; i < theValues.length; i++) { 
			// The base value moves linearly from meanStart toward meanEnd by one length-th of the
			// gap per sample. For 2000.0 and 2000.0 with 144 samples, the base is 2000.0.
			theValues[i] = meanStart + i*(meanEnd - meanStart)/(double)theValues.length;
			theValues[i] *= (1.0+2.0*rangeFactor*(rng.nextDouble()-0.5));
		}
		// The constructor passes the same theTimes array to every series it builds.
		return new TimeSeries(theValues,theTimes);
	}
	
	/**
	 * Removes events from the given list in place. An empty desiredEvents leaves found false for
	 * every event, so the list ends empty.
	 */
	private void filterEventListByTypeAndTimeInterval(List<ProvisioningEvent> eventList, TimeInterval timeInterval,
			List<ProvisioningEventType> desiredEvents) {
		// if the event is not in the desired events list, remove it;
		// also remove events outside the time interval
		Date startTime = timeInterval.getStartTime();
		Date endTime = timeInterval.getEndTime();
		
		// Iterator.remove keeps the loop valid while deleting; removing through the ArrayList
		// inside a for-each would throw ConcurrentModificationException.
		Iterator<ProvisioningEvent> eventIterator = eventList.iterator();
		while (eventIterator.hasNext()) {
			ProvisioningEvent currentEvent = eventIterator.next();
			boolean found = false;
			if (!desiredEvents.isEmpty()) {
				for(ProvisioningEventType eventType : desiredEvents) {
					if (eventType == currentEvent.getEventType()) {
						found = true;
						break;
					}
				}
			}
			// An event survives only if its type is desired and its interval overlaps the query.
			// Touching endpoints count as overlap because before and after are strict, so an event
			// ending exactly at startTime stays.
			if(!found) {
				eventIterator.remove();
			} else if (currentEvent.getTimeInterval().getEndTime().before(startTime) ||
				currentEvent.getTimeInterval().getStartTime().after(endTime)) {
				eventIterator.remove();
			}
		}
	}


	/**
	 * Applies intersectTimeInterval with the event's own interval, the same operation the caller
	 * first applies with the query interval.
	 */
	private void pruneTimeSeriesForEvent(TimeSeries timeSeries,
			ProvisioningEvent event) {

		timeSeries.intersectTimeInterval(event.getTimeInterval());
		
	}
	
	/**
	 * Intersects with the query interval first and stops if nothing is left, then applies each
	 * disqualifying event in list order; with an empty event list, only the interval step takes
	 * effect.
	 */
	private void filterTimeSeriesByEventsAndTimeInterval(TimeSeries timeSeries,
			TimeInterval timeInterval, List<ProvisioningEvent> disqualifyingEvents) {

		timeSeries.intersectTimeInterval(timeInterval);
		if (timeSeries.isEmpty()) {
			return;
		}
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
		// Stores the caller's map reference; afterwards getCandidateResources returns that map,
		// and changes through it no longer reach nodes.
		candidateResources = theCandidateResources; 

	}
	
	@Override
	public Map<Long, ProvisioningNode> getNodesOnCluster() {
		// a sham cluster with two nodes on it
		return nodes;
	}

	@Override
	public Set<Long> getNodeIdsByCluster() {
		// Builds a fresh set on each call from the hard-coded ids 1 and 2, not from nodes, so it
		// stays {1, 2} even if the nodes map changes.
		Set<Long> nodeIds = new HashSet<Long>();
		nodeIds.add(1L);
		nodeIds.add(2L);
		return nodeIds;
	}

	@Override
	public Set<Set<Long>> getAllHAPairs(long clusterId) {
		// Returns one pair holding nodes 1 and 2 for any clusterId.
		Set<Long> haPair = new HashSet<Long>();
		haPair.add(1L);
		haPair.add(2L);
		Set<Set<Long>> haPairs = new HashSet<Set<Long>>();
		haPairs.add(haPair);
		return haPairs;
	}

	@Override
	public Map<Long, ProvisioningAggregate> getAggregatesByNode(long nodeId) {
		// An id other than 1 or 2 gets null from nodes, so this call throws NullPointerException;
		// the same holds for the other per-node getters.
		return nodes.get(nodeId).getAggregates();
	}

	@Override
	public Set<Volume> getVolumesByNode(long nodeId) {
		// Per-volume queries return a new empty set or series on each call, whatever the id.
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
		return new TimeSeries();
	}

	@Override
	public TimeSeries getLatencyForVolume(long volumeId) {
		return new TimeSeries();
	}

	@Override
	public TimeSeries getUtilizationForAggregate(long aggregateId) {
		// Only aggregate ids 1 to 4 resolve; any other id makes allAggregates.get return null, and
		// this and the other per-aggregate getters throw NullPointerException.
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

	// time interval filtered methods
	@Override
	public TimeSeries getUtilizationForVolume(long volumeId,
			TimeInterval timeInterval,
			List<ProvisioningEventType> filteringEvents) {
		// Every filtered volume, node and aggregate series query except getIopsForAggregate
		// returns a new empty TimeSeries without reading its arguments.
		return new TimeSeries();
	}

	@Override
	public TimeSeries getIopsForVolume(long volumeId,
			TimeInterval timeInterval,
			List<ProvisioningEventType> filteringEvents) {
		return new TimeSeries();
	}

	@Override
	public TimeSeries getLatencyForVolume(long volumeId,
			TimeInterval timeInterval,
			List<ProvisioningEventType> filteringEvents) {
		return new TimeSeries();
	}

	@Override
	public TimeSeries getUtilizationForAggregate(long aggregateId,
			TimeInterval timeInterval,
			List<ProvisioningEventType> filteringEvents) {
		return new TimeSeries();
	}

	@Override
	public TimeSeries getIopsForAggregate(long aggregateId,
			TimeInterval timeInterval,
			List<ProvisioningEventType> filteringEvents) {
		// Fetches the stored series, then events from the three-argument getEventsForAggregate,
		// which here returns a new empty list; so filterTimeSeriesByEventsAndTimeInterval applies
		// only the interval intersection.
		TimeSeries iops = getIopsForAggregate(aggregateId);
		List<ProvisioningEvent> events = getEventsForAggregate(aggregateId,
				timeInterval, filteringEvents);
		filterTimeSeriesByEventsAndTimeInterval(iops, timeInterval, events);
		return iops;
	}
	

	@Override
	public TimeSeries getLatencyForAggregate(long aggregateId,
			TimeInterval timeInterval,
			List<ProvisioningEventType> filteringEvents) {
		return new TimeSeries();
	}

	@Override
	public TimeSeries getHeadroomForAggregate(long aggregateId,
			TimeInterval timeInterval,
			List<ProvisioningEventType> filteringEvents) {
		return new TimeSeries();
	}

	@Override
	public TimeSeries getUtilizationForNode(long nodeId,
			TimeInterval timeInterval,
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
	public TimeSeries getHeadroomForNode(long nodeId,
			TimeInterval timeInterval,
			List<ProvisioningEventType> filteringEvents) {
		return new TimeSeries();

	}

	@Override
	public List<ProvisioningEvent> getEvents() {
		// Returns the internal list itself, so callers that add or remove entries change what
		// later calls and the filtered getEvents see.
		return allEvents;
	}

	@Override
	public List<ProvisioningEvent> getEventsForNode(long nodeId) {
		// For id 1 this holds workloadAdded and for id 2 workloadRemoved, as added in the
		// constructor.
		return nodes.get(nodeId).getEvents();
	}

	@Override
	public List<ProvisioningEvent> getEventsForAggregate(long aggregateId) {
		// The constructor calls addEvent only on aggregates 2 and 4, each with its node's single
		// event.
		return allAggregates.get(aggregateId).getEvents();
	}

	@Override
	public List<ProvisioningEvent> getEventsForVolume(long volumeId) {
		return new ArrayList<ProvisioningEvent>();
	}

	@Override
	public List<ProvisioningEvent> getEvents(TimeInterval timeInterval,
			List<ProvisioningEventType> desiredEvents) {
		// filter events by time interval and whether events are in desiredEvents
		List<ProvisioningEvent> eventList = new ArrayList<ProvisioningEvent>(getEvents());
		// Filtering runs on the copy made just above, so events removed here stay in allEvents for
		// later calls.
		filterEventListByTypeAndTimeInterval(eventList, timeInterval, desiredEvents);
		return eventList;
	}

	@Override
	public List<ProvisioningEvent> getEventsForNode(long nodeId,
			TimeInterval timeInterval,
			List<ProvisioningEventType> desiredEvents) {
		// The per-node, per-aggregate and per-volume filtered event queries return a new empty
		// list whatever the arguments.
		return new ArrayList<ProvisioningEvent>();
	}

	@Override
	public List<ProvisioningEvent> getEventsForAggregate(long aggregateId,
			TimeInterval timeInterval,
			List<ProvisioningEventType> desiredEvents) {
		return new ArrayList<ProvisioningEvent>();
	}

	@Override
	public List<ProvisioningEvent> getEventsForVolume(long volumeId,
			TimeInterval timeInterval,
			List<ProvisioningEventType> desiredEvents) {
		return new ArrayList<ProvisioningEvent>();
	}

	public Set<VolumeChangeIndicator> getAddedDeletedVolumesForNode(
			long nodeId) {
		// Each added/deleted volume query returns a new empty set on every call, with or without
		// an interval.
		return new HashSet<VolumeChangeIndicator>();
	}

	public Set<VolumeChangeIndicator> getAddedDeletedVolumesForAggregate(
			long aggregateId) {
			return new HashSet<VolumeChangeIndicator>();
	}

	public Set<VolumeChangeIndicator> getAddedDeletedVolumesForNode(
			long nodeId, TimeInterval timeInterval) {
		return new HashSet<VolumeChangeIndicator>();

	}

	public Set<VolumeChangeIndicator> getAddedDeletedVolumesForAggregate(
			long aggregateId, TimeInterval timeInterval) {
		return new HashSet<VolumeChangeIndicator>();
	}

	@Override
	public List<ProvisioningVolumeHostChange> getVolumeHostChangesForNode(long nodeId) {
		// Each of the four volume-host-change queries throws RuntimeException on any call, so
		// callers must not rely on them with this data service.
		throw new RuntimeException("Method not implemented!");
	}

	@Override
	public List<ProvisioningVolumeHostChange> getVolumeHostChangesForAggregate(long aggregateId) {
		throw new RuntimeException("Method not implemented!");
	}

	@Override
	public List<ProvisioningVolumeHostChange> getVolumeHostChangesForNode(long nodeId,
			TimeInterval timeInterval) {
		throw new RuntimeException("Method not implemented!");
	}

	@Override
	public List<ProvisioningVolumeHostChange> getVolumeHostChangesForAggregate(long aggregateId,
			TimeInterval timeInterval) {
		throw new RuntimeException("Method not implemented!");
	}


}
