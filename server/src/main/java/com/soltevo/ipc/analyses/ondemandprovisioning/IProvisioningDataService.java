package com.soltevo.ipc.analyses.ondemandprovisioning;

import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningAggregate;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningEvent;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningEventType;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningNode;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.ProvisioningVolumeHostChange;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeInterval;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeSeries;
import com.soltevo.ipc.domain.resource.Volume;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An interface that defines the services offered by a data source for provisioning
 * data from which searching and placement will be initiated. A data service
 * allows access to the following objects:
 * <ul>
 *   <li>Node - Provisioning Elements</li>
 *   <li>Aggregate - Provisioning Elements</li>
 *   <li>Events - Provisioning Events</li>
 * </ul>
 */
public interface IProvisioningDataService {

    /**
     * get clusterId
     *
     * @return the clusterId
     */
    long getClusterId();
    
    /**
     * Returns all nodes in the cluster as determined by the provider of this service.
     * This could be a basis set of possible destinations (which then could be filtered
     * and/or ranked later).
     * @return the nodes
     */
    Map<Long, ProvisioningNode> getNodesOnCluster();

    /**
     * Returns the candidate nodes as determined by the provider of this service.
     * This could be a basis set of possible destinations (which then could be filtered
     * and/or ranked later).
     * @return the map of candidate nodes
     */
    Map<Long, ProvisioningNode> getCandidateResources();

    /**
     * Sets the candidate nodes for this service.
     * This could be a basis set of possible destinations (which then could be filtered
     * and/or ranked later).
     * @param theCandidateResources the map of nodes
     */
    void setCandidateResources(Map<Long, ProvisioningNode> theCandidateResources);

    /**
     * Returns ID of all nodes in the cluster by the provider of this service.
     * This could be a basis set of possible source node (for which destinations
     * could be determined to potentially receive aggregates from).
     * @return the nodeIds
     */
    Set<Long> getNodeIdsByCluster();

    /**
     * Returns all HA pair IDs in the cluster currently according to the possible
     * failover being configured.
     * @param clusterId the cluster ID
     * @return the set of possible HA pairs
     */
    Set<Set<Long>> getAllHAPairs(long clusterId);

    /**
     * Returns all aggregates on a specified node.
     * @param nodeId the node ID
     * @return the aggregates keyed by aggregate ID
     */
    Map<Long, ProvisioningAggregate> getAggregatesByNode(long nodeId);

    /**
     * Returns the set of all volumes on a specified node.
     * @param nodeId the node ID
     * @return the volumes on the node
     */
    Set<Volume> getVolumesByNode(long nodeId);

    /**
     * Retrieve the identifiers of volumes presently on a aggregate.
     * @param aggregateId the aggregate ID
     * @return the volume IDs
     */
    Set<Long> getVolumeIdsByAggregate(long aggregateId);

    /**
     * Retrieve the set of volumes presently on a aggregate.
     * @param aggregateId the aggregate ID
     * @return the volumes
     */
    Set<Volume> getVolumesByAggregate(long aggregateId);

    /**
     * get utilization time series for a particular volume presently on a node.
     * @param volumeId the ID of the volume
     * @return the time series
     */
    TimeSeries getUtilizationForVolume(long volumeId);

    /**
     * get IOPS time series for a particular volume presently on a node.
     * @param volumeId the ID of the volume
     * @return the time series
     */
    TimeSeries getIopsForVolume(long volumeId);

    /**
     * get latency time series for a particular volume presently on a node.
     * @param volumeId the ID of the volume
     * @return the time series
     */
    TimeSeries getLatencyForVolume(long volumeId);

    /**
     * get utilization time series for a particular aggregate presently on a node.
     * @param aggregateId the ID of the aggregate
     * @return the time series
     */
    TimeSeries getUtilizationForAggregate(long aggregateId);

    /**
     * get IOPS time series for a particular aggregate presently on a node.
     * @param aggregateId the ID of the aggregate
     * @return the time series
     */
    TimeSeries getIopsForAggregate(long aggregateId);

    /**
     * get latency time series for a particular aggregate presently on a node.
     * @param aggregateId the ID of the aggregate
     * @return the time series
     */
    TimeSeries getLatencyForAggregate(long aggregateId);

    /**
     * get headroom time series for a particular aggregate presently on a node.
     * @param aggregateId the ID of the aggregate
     * @return the time series
     */
    TimeSeries getHeadroomForAggregate(long aggregateId);

    /**
     * get utilization time series for a particular node.
     * @param nodeId the node ID
     * @return the time series
     */
    TimeSeries getUtilizationForNode(long nodeId);

    /**
     * get IOPS time series for a particular node.
     * @param nodeId the node ID
     * @return the time series
     */
    TimeSeries getIopsForNode(long nodeId);

    /**
     * get latency time series for a particular node.
     * @param nodeId the node ID
     * @return the time series
     */
    TimeSeries getLatencyForNode(long nodeId);

    /**
     * get headroom time series for a particular node.
     * @param nodeId the node ID
     * @return the time series
     */
    TimeSeries getHeadroomForNode(long nodeId);

    /**
     * get utilization time series for a particular volume presently on a node filtered against
     * a time interval of interest considering qualifying events to filter out.
     * @param volumeId the ID of the volume
     * @param interval the time interval of interest
     * @param filteringEvents the events that disqualify some of the data across the
     *        specified time interval
     * @return the time series filtered across the window specified
     */
    TimeSeries getUtilizationForVolume(long volumeId, TimeInterval interval,
        List<ProvisioningEventType> filteringEvents);

    /**
     * get IOPS time series for a particular volume presently on a node filtered against
     * a time interval of interest considering qualifying events to filter out.
     * @param volumeId the ID of the volume
     * @param interval the time interval of interest
     * @param filteringEvents the events that disqualify some of the data across the
     *        specified time interval
     * @return the time series filtered across the window specified
     */
    TimeSeries getIopsForVolume(long volumeId, TimeInterval interval,
        List<ProvisioningEventType> filteringEvents);

    /**
     * get latency time series for a particular volume presently on a node filtered against
     * a time interval of interest considering qualifying events to filter out.
     * @param volumeId the ID of the volume
     * @param interval the time interval of interest
     * @param filteringEvents the events that disqualify some of the data across the
     *        specified time interval
     * @return the time series filtered across the window specified
     */
    TimeSeries getLatencyForVolume(long volumeId, TimeInterval interval,
        List<ProvisioningEventType> filteringEvents);

    /**
     * get utilization time series for a particular aggregate presently on a node filtered against
     * a time interval of interest considering qualifying events to filter out.
     * @param aggregateId the ID of the aggregate
     * @param interval the time interval of interest
     * @param filteringEvents the events that disqualify some of the data across the
     *        specified time interval
     * @return the time series filtered across the window specified
     */
    TimeSeries getUtilizationForAggregate(long aggregateId, TimeInterval interval,
        List<ProvisioningEventType> filteringEvents);

    /**
     * get IOPS time series for a particular aggregate presently on a node filtered against
     * a time interval of interest considering qualifying events to filter out.
     * @param aggregateId the ID of the aggregate
     * @param interval the time interval of interest
     * @param filteringEvents the events that disqualify some of the data across the
     *        specified time interval
     * @return the time series filtered across the window specified
     */
    TimeSeries getIopsForAggregate(long aggregateId, TimeInterval interval,
        List<ProvisioningEventType> filteringEvents);

    /**
     * get latency time series for a particular aggregate presently on a node filtered against
     * a time interval of interest considering qualifying events to filter out.
     * @param aggregateId the ID of the aggregate
     * @param interval the time interval of interest
     * @param filteringEvents the events that disqualify some of the data across the
     *        specified time interval
     * @return the time series filtered across the window specified
     */
    TimeSeries getLatencyForAggregate(long aggregateId, TimeInterval interval,
        List<ProvisioningEventType> filteringEvents);

    /**
     * get headroom time series for a particular aggregate presently on a node filtered against
     * a time interval of interest considering qualifying events to filter out.
     * @param aggregateId the ID of the aggregate
     * @param interval the time interval of interest
     * @param filteringEvents the events that disqualify some of the data across the
     *        specified time interval
     * @return the time series filtered across the window specified
     */
    TimeSeries getHeadroomForAggregate(long aggregateId, TimeInterval interval,
        List<ProvisioningEventType> filteringEvents);

    /**
     * get utilization time series for a particular node filtered against
     * a time interval of interest considering qualifying events to filter out.
     * @param nodeId the ID of the node
     * @param interval the time interval of interest
     * @param filteringEvents the events that disqualify some of the data across the
     *        specified time interval
     * @return the time series filtered across the window specified
     */
    TimeSeries getUtilizationForNode(long nodeId, TimeInterval interval,
        List<ProvisioningEventType> filteringEvents);

    /**
     * get IOPS time series for a particular node filtered against
     * a time interval of interest considering qualifying events to filter out.
     * @param nodeId the ID of the node
     * @param interval the time interval of interest
     * @param filteringEvents the events that disqualify some of the data across the
     *        specified time interval
     * @return the time series filtered across the window specified
     */
    TimeSeries getIopsForNode(long nodeId, TimeInterval interval,
        List<ProvisioningEventType> filteringEvents);

    /**
     * get latency time series for a particular node filtered against
     * a time interval of interest considering qualifying events to filter out.
     * @param nodeId the ID of the node
     * @param interval the time interval of interest
     * @param filteringEvents the events that disqualify some of the data across the
     *        specified time interval
     * @return the time series filtered across the window specified
     */
    TimeSeries getLatencyForNode(long nodeId, TimeInterval interval,
        List<ProvisioningEventType> filteringEvents);

    /**
     * get Headroom time series for a particular node filtered against
     * a time interval of interest considering qualifying events to filter out.
     * @param nodeId the ID of the node
     * @param interval the time interval of interest
     * @param filteringEvents the events that disqualify some of the data across the
     *        specified time interval
     * @return the time series filtered across the window specified
     */
    TimeSeries getHeadroomForNode(long nodeId, TimeInterval interval,
        List<ProvisioningEventType> filteringEvents);

    /**
     * Get the entire set of all discrete and/or structural events.
     * @return the list of events
     */
    List<ProvisioningEvent> getEvents();

    /**
     * Get a list of events for the specified node.
     * @param nodeId the node ID
     * @return the list of events
     */
    List<ProvisioningEvent> getEventsForNode(long nodeId);

    /**
     * Get the list of events related to a specific aggregate. This includes any
     * related volume lifecycle events.
     * @param aggregateId the aggregate ID
     * @return the list of events related to an aggregate
     */
    List<ProvisioningEvent> getEventsForAggregate(long aggregateId);

    /**
     * Returns the discrete events pertaining a specific volume.
     * @param volumeId the volume ID
     * @return the list of the events
     */
    List<ProvisioningEvent> getEventsForVolume(long volumeId);

    /**
     * Filters the set of events to only those which must be accounted for within
     * some time interval of interest and those in a set of events that are desired.
     * @param interval the time interval of interest
     * @param desiredEvents the set of desired events
     * @return the qualifying events, qualifying by chronology and type
     */
    List<ProvisioningEvent> getEvents(TimeInterval interval,
        List<ProvisioningEventType> desiredEvents);

    /**
     * Filters the set of events to only those which must be accounted for within
     * some time interval of interest and those in a set of events that are desired
     * on a node of interest.
     * @param nodeId the ID of the node
     * @param interval the time interval of interest
     * @param desiredEvents the set of desired events
     * @return the qualifying events, qualifying by chronology and type
     */
    List<ProvisioningEvent> getEventsForNode(long nodeId, TimeInterval interval,
        List<ProvisioningEventType> desiredEvents);

    /**
     * Filters the set of events to only those which must be accounted for within
     * some time interval of interest and those in a set of events that are desired
     * on an aggregate of interest.
     * @param aggregateId the ID of the aggregate
     * @param interval the time interval of interest
     * @param desiredEvents the set of desired events
     * @return the qualifying events, qualifying by chronology and type
     */
    List<ProvisioningEvent> getEventsForAggregate(long aggregateId,
            TimeInterval interval, List<ProvisioningEventType> desiredEvents);

    /**
     * Filters the set of events to only those which must be accounted for within
     * some time interval of interest and those in a set of events that are desired
     * on a volume of interest.
     * @param volumeId the ID of the volume
     * @param interval the time interval of interest
     * @param desiredEvents the set of desired events
     * @return the qualifying events, qualifying by chronology and type
     */
    List<ProvisioningEvent> getEventsForVolume(long volumeId,
            TimeInterval interval, List<ProvisioningEventType> desiredEvents);

    /**
     * Retrieves a list of all volume host changes on the specified node over its
     * entire recorded history, if available.
     * Please note that data for this may only exist for a subset of the aggregates
     * on a node, thus the list could be longer than the quantity of aggregates and
     * not every aggregate on the node may have a volume host change recorded.
     * @param nodeId the node ID
     * @return the list of volume host changes over the history
     */
    List<ProvisioningVolumeHostChange> getVolumeHostChangesForNode(long nodeId);

    /**
     * Retrieves a list of all volume host changes on the specified aggregate over its
     * entire recorded history, if available.
     * The list will be empty if no changes have taken place or no data is available.
     * @param aggregateId the aggregate ID
     * @return the list of volume host changes
     */
    List<ProvisioningVolumeHostChange> getVolumeHostChangesForAggregate(long aggregateId);

    /**
     * Retrieves a list of all volume host changes on the specified node over
     * the specified time interval, if available.
     * Please note that data for this may only exist for a subset of the aggregates
     * on a node, thus this list could be longer than the quantity of aggregates and
     * not every aggregate on the node may have a volume host change recorded.
     * @param nodeId the node ID
     * @param interval the time interval of interest
     * @return the list of volume host changes over the time interval
     */
    List<ProvisioningVolumeHostChange> getVolumeHostChangesForNode(long nodeId, TimeInterval interval);

    /**
     * Retrieves a list of all volume host changes on the specified aggregate over its
     * specified time interval, if available.
     * The list will be empty if no changes have taken place or no data is available.
     * @param aggregateId the aggregate ID
     * @param interval the time interval of interest
     * @return the list of volume host changes
     */
    List<ProvisioningVolumeHostChange> getVolumeHostChangesForAggregate(long aggregateId, TimeInterval interval);

}
