package com.soltevo.ipc.ui.server.rest.service.resource;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.FcpPort;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Lif;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.Namespace;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.ui.server.rest.privateapi.volume.data.QosVolumeWorkloadForecastData;
import com.soltevo.ipc.ui.server.rest.privateapi.volume.data.QosVolumeWorkloadLatencyBreakdownData;
import com.soltevo.ipc.ui.server.rest.resource.data.QosResourceStatisticSummary;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceStatisticSummary;

import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * An interface for services that can calculate certain range summaries of statistic data for CDOT elements.
 */
public interface IResourceStatisticSummaryService {

    /**
     * Calculate the range time statistic summaries for the list of elements over the period of time passed in.
     * The list of intervals returned by the database is aggregated over the range of the time period and the statistic counter value is based
     * on the aggregation type passed in
     *
     * @param elements         the list of resources to calculate the statistics over
     * @param startTime        the start date for each resource's statistic summary to be calculated over. statistic intervals with a timestamp
     *                         after this date will be retrieved
     * @param endTime          the end date for each resource's statistic summary to be calculated over. statistic intervals with a timestamp
     *                         before this date will be retrieved
     * @param attributeTypes   The attributes for which statistic data is required.
     * @param counterTypes     The counters for which statistic data is required.
     * @return the map of statistic summary data for the passed in resource, as well as their ids.
     */
    Map<Long, ResourceStatisticSummary> getResourceStatisticSummary(Set<IElement> elements, Date startTime, Date endTime,
            Set<AttributeType> attributeTypes, Set<AttributeType> counterTypes);

    /**
     * Calculate the range time statistic summaries for a list of resources over the period of time passed in.
     * Each stasticic in the list of intervals returned by the database is aggregated over the range of the time period and the statistic counter
     * value is based on the aggregation type passed in
     *
     * @param parentResource   The parent resource to calculate the statistics over
     * @param wlElements       The list of resources to calculate the statistics over
     * @param startTime        the start date for each resource's statistic summary to be calculated over. statistic intervals with a timestamp
     *                         after this date will be retrieved
     * @param endTime          the end date for each resource's statistic summary to be calculated over. statistic intervals with a timestamp
     *                         before this date will be retrieved
     * @param attributeTypes   The attributes for which statistic data is required.
     * @param counterTypes     The counters for which statistic data is required.
     * @return the map of statistic summary data for the passed in resource, as well as their ids.
     */
    Map<Long, ResourceStatisticSummary> getResourceWorkloadStatisticSummary(IElement parentResource, Set<IElement> wlElements, Date startTime,
            Date endTime, Set<AttributeType> attributeTypes, Set<AttributeType> counterTypes);

    /**
     * Calculate the range time statistic summary of the passed in element over the period of time passed in. The list of intervals returned by
     * the database is aggregated over the range of the time period and the statistic counter value is based on the aggregation type passed in
     *
     * @param element          the resources to calculate the statistics over
     * @param startTime        the start date for the resource's statistic summary to be calculated over. statistic intervals with a timestamp
     *                         after this date will be retrieved
     * @param endTime          the end date for the resource's statistic summary to be calculated over. statistic intervals with a timestamp
     *                         before this date will be retrieved
     * @param attributeTypes   The attributes for which statistic data is required.
     * @param counterTypes     The counters for which statistic data is required.
     * @return the map of statistic summary data for the passed in resource, as well as its id.
     */
    ResourceStatisticSummary getResourceStatisticSummary(IElement element, Date startTime, Date endTime, Set<AttributeType> attributeTypes,
            Set<AttributeType> counterTypes);

    /**
     * Retrieves the volume statistic summary between the time passed in for the volume passed in
     *
     * @param volume       the volume to retrieve the statistic summary for
     * @param startTime    the start date for the volume's statistic summary to be calculated over. statistic intervals with a timestamp after
     *                     this date will be retrieved
     * @param endTime      the end date for the volume's statistic summary to be calculated over. statistic intervals with a timestamp before
     *                     this date will be retrieved
     * @param attributeTypes   The attributes for which statistic data is required.
     * @param counterTypes     The counters for which statistic data is required.
     * @param qosTypes     The qos attributes for which statistic data is required.
     * @return the volume statistic summary for the passed in element between the time passed in
     */
    QosResourceStatisticSummary getVolumeStatisticSummary(Volume volume, Date startTime, Date endTime,
            Set<AttributeType> attributeTypes, Set<AttributeType> counterTypes, Set<AttributeType> qosTypes, final boolean includeDeleted);

    /**
     * Retrieves the QoS workload statistic summary between the time passed in for the QoS workload passed in
     *
     * @param workload     the QoS workload to retrieve the statistic summary for
     * @param startTime    the start date for the QoS workload's statistic summary to be calculated over. statistic intervals with a timestamp
     *                     after this date will be retrieved
     * @param endTime      the end date for the QoS workload's statistic summary to be calculated over. statistic intervals with a timestamp
     *                     before this date will be retrieved
     * @param attributeTypes   The attributes for which statistic data is required.
     * @param counterTypes     The counters for which workload statistic data is required.
     * @return the QoS workload statistic summary for the passed in element between the time passed in
     */
    ResourceStatisticSummary getQosVolumeWorkloadStatisticSummary(QosVolumeWorkload workload, Date startTime, Date endTime,
            Set<AttributeType> attributeTypes, Set<AttributeType> counterTypes);

    /**
     * Retrieves the LUN statistic summary between the time passed in for the LUN passed in
     *
     * @param lun          the LUN to retrieve the statistic summary for
     * @param startTime    the start date for the LUN's statistic summary to be calculated over. statistic intervals with a timestamp after
     *                     this date will be retrieved
     * @param endTime      the end date for the LUN's statistic summary to be calculated over. statistic intervals with a timestamp before
     *                     this date will be retrieved
     * @param attributeTypes   The attributes for which statistic data is required.
     * @param counterTypes     The counters for which statistic data is required.
     * @return the LUN statistic summary for the passed in element between the time passed in
     */
    QosResourceStatisticSummary getLunStatisticSummary(Lun lun, Date startTime, Date endTime, Set<AttributeType> attributeTypes,
            Set<AttributeType> counterTypes, Set<AttributeType> qosTypes, final boolean includeDeleted);

    /**
     * Retrieves the Namespace statistic summary between the time passed in for the Namespace passed in
     *
     * @param namespace    the Namespace to retrieve the statistic summary for
     * @param startTime    the start date for the Namespace's statistic summary to be calculated over. statistic intervals with a timestamp after
     *                     this date will be retrieved
     * @param endTime      the end date for the Namespace's statistic summary to be calculated over. statistic intervals with a timestamp before
     *                     this date will be retrieved
     *
     * @return the Namespace statistic summary for the passed in element between the time passed in
     */
    ResourceStatisticSummary getNamespaceStatisticSummary(Namespace namespace, Date startTime, Date endTime, Set<AttributeType> attributeTypes,
            Set<AttributeType> counterTypes);

    /**
     * Retrieves the virtual server statistic summary between the time passed in for the virtual server passed in
     *
     * @param vserver      the vserver to retrieve the statistic summary for
     * @param startTime    the start date for the virtual server's statistic summary to be calculated over. statistic intervals with a timestamp
     *                     after this date will be retrieved
     * @param endTime      the end date for the virtual server's statistic summary to be calculated over. statistic intervals with a timestamp
     *                     before this date will be retrieved
     * @param attributeTypes   The attributes for which statistic data is required.
     * @param counterTypes     The counters for which statistic data is required.
     * @return the vserver statistic summary for the passed in element between the time passed in
     */
    ResourceStatisticSummary getVserverStatisticSummary(Vserver vserver, Date startTime, Date endTime, Set<AttributeType> attributeTypes,
            Set<AttributeType> counterTypes);

    /**
     * Retrieves the aggregate statistic summary between the time passed in for the aggregate passed in
     *
     * @param aggregate    the aggregate to retrieve the statistic summary for
     * @param startTime    the start date for the aggregate's statistic summary to be calculated over. statistic intervals with a timestamp
     *                     after this date will be retrieved
     * @param endTime      the end date for the aggregate's statistic summary to be calculated over. statistic intervals with a timestamp
     *                     before this date will be retrieved
     * @param attributeTypes   The attributes for which statistic data is required.
     * @param counterTypes     The counters for which statistic data is required.
     * @return the aggregate statistic summary for the passed in element between the time passed in
     */
    ResourceStatisticSummary getAggregateStatisticSummary(Aggregate aggregate, Date startTime, Date endTime, Set<AttributeType> attributeTypes,
            Set<AttributeType> counterTypes);

    /**
     * Retrieves the node statistic summary between the time passed in for the node passed in
     *
     * @param node         the node to retrieve the statistic summary for
     * @param startTime    the start date for the node's statistic summary to be calculated over. statistic intervals with a timestamp after
     *                     this date will be retrieved
     * @param endTime      the end date for the node's statistic summary to be calculated over. statistic intervals with a timestamp before
     *                     this date will be retrieved
     * @param attributeTypes   The attributes for which statistic data is required.
     * @param counterTypes     The counters for which statistic data is required.
     * @return the node statistic summary for the passed in node between the time passed in
     */
    ResourceStatisticSummary getNodeStatisticSummary(Node node, Date startTime, Date endTime, Set<AttributeType> attributeTypes,
            Set<AttributeType> counterTypes);

    /**
     * Retrieves the ethernet port statistic summary between the time passed in for the ethernet port passed in
     *
     * @param port         the ethernet port to retrieve the statistic summary for
     * @param startTime    the start date for the ethernet port's statistic summary to be calculated over. statistic intervals with a
     *                     timestamp after this date will be retrieved
     * @param endTime      the end date for the ethernet port's statistic summary to be calculated over. statistic intervals with a timestamp
     *                     before this date will be retrieved
     * @param attributeTypes   The attributes for which statistic data is required.
     * @param counterTypes     The counters for which statistic data is required.
     * @return the ethernet port statistic summary for the passed in ethernet port between the time passed in
     */
    ResourceStatisticSummary getNetworkPortStatisticSummary(NetworkPort port, Date startTime, Date endTime, Set<AttributeType> attributeTypes,
            Set<AttributeType> counterTypes);

    /**
     * Retrieves the FCP port statistic summary between the time passed in for the FCP port passed in
     *
     * @param port         the FCP port to retrieve the statistic summary for
     * @param startTime    the start date for the FCP port's statistic summary to be calculated over. statistic intervals with a timestamp
     *                     after this date will be retrieved
     * @param endTime      the end date for the FCP port's statistic summary to be calculated over. statistic intervals with a timestamp
     *                     before this date will be retrieved
     * @param attributeTypes   The attributes for which statistic data is required.
     * @param counterTypes     The counters for which statistic data is required.
     * @return the FCP port statistic summary for the passed in the FCP port between the time passed in
     */
    ResourceStatisticSummary getFcpPortStatisticSummary(FcpPort port, Date startTime, Date endTime, Set<AttributeType> attributeTypes,
            Set<AttributeType> counterTypes);
    
    /**
     * Retrieves the FCP lif statistic summary between the time passed in for the FCP port passed in
     *
     * @param lif                    the FCP lif to retrieve the statistic summary for
     * @param startTime              the start date for the FCP port's statistic summary to be calculated over. statistic intervals with a
     *                               timestamp after this date will be retrieved
     * @param endTime                the end date for the FCP port's statistic summary to be calculated over. statistic intervals with a
     *                               timestamp before this date will be retrieved
     * @param attributeTypes   The attributes for which statistic data is required.
     * @param counterTypes     The counters for which statistic data is required.
     * @return the FCP port statistic summary for the passed in the FCP port between the time passed in
     */
    ResourceStatisticSummary getFcpLifStatisticSummary(Lif lif, Date startTime, Date endTime, Set<AttributeType> attributeTypes,
            Set<AttributeType> counterTypes);

    /**
     * Retrieves the NVMF FC lif statistic summary between the time passed in for the FCP port passed in
     *
     * @param lif                    the NVMF FC lif to retrieve the statistic summary for
     * @param startTime              the start date for the FCP port's statistic summary to be calculated over. statistic intervals with a
     *                               timestamp after this date will be retrieved
     * @param endTime                the end date for the FCP port's statistic summary to be calculated over. statistic intervals with a
     *                               timestamp before this date will be retrieved
     * @param attributeTypes   The attributes for which statistic data is required.
     * @param counterTypes     The counters for which statistic data is required.
     * @return the FCP port statistic summary for the passed in the FCP port between the time passed in
     */
    ResourceStatisticSummary getNvmfFcLifStatisticSummary(Lif lif, Date startTime, Date endTime, Set<AttributeType> attributeTypes,
            Set<AttributeType> counterTypes);

    /**
     * Retrieves the network interface statistic summary between the time passed in for the interface passed in
     *
     * @param lif                    the network interface to retrieve the statistic summary for
     * @param startTime              the start date for the network interface's statistic summary to be calculated over. statistic intervals
     *                               with a timestamp after this date will be retrieved
     * @param endTime                the end date for the network interface's statistic summary to be calculated over. statistic intervals with
     *                               a timestamp before this date will be retrieved
     * @param attributeTypes   The attributes for which statistic data is required.
     * @param counterTypes     The counters for which statistic data is required.
     * @return the network interface statistic summary for the passed in the network interface between the time passed in
     */
    ResourceStatisticSummary getNetworkLifStatisticSummary(Lif lif, Date startTime, Date endTime, Set<AttributeType> attributeTypes, Set<AttributeType> counterTypes);

    /**
     * Retrieves the iSCSI lif statistic summary between the time passed in for the lif passed in
     *
     * @param lif                    the lif to retrieve the statistic summary for
     * @param startTime              the start date for the lif's statistic summary to be calculated over. statistic intervals with a timestamp
     *                               after this date will be retrieved
     * @param endTime                the end date for the lif's statistic summary to be calculated over. statistic intervals with a timestamp
     *                               before this date will be retrieved
     * @param attributeTypes   The attributes for which statistic data is required.
     * @param counterTypes     The counters for which statistic data is required.
     * @return iSCSI lif statistic summary for the passed in lif between the time passed in
     */
    ResourceStatisticSummary getIscsiLifStatisticSummary(Lif lif, Date startTime, Date endTime, Set<AttributeType> attributeTypes,
            Set<AttributeType> counterTypes);

    /**
     * Retrieves the cluster statistic summary between the time passed in for the cluster passed in
     *
     * @param cluster      the cluster to retrieve the statistic summary for
     * @param startTime    the start date for the cluster's statistic summary to be calculated over. statistic intervals with a timestamp
     *                     after this date will be retrieved
     * @param endTime      the end date for the cluster's statistic summary to be calculated over. statistic intervals with a timestamp before
     *                     this date will be retrieved
     * @param attributeTypes   The attributes for which statistic data is required.
     * @param counterTypes     The counters for which statistic data is required.
     * @return the cluster statistic summary for the passed in element between the time passed in
     */
    ResourceStatisticSummary getClusterStatisticSummary(Cluster cluster, Date startTime, Date endTime, Set<AttributeType> attributeTypes,
            Set<AttributeType> counterTypes);

    /**
     * Calculates the QoS Policy Group statistic summaries for each of the QoS Policy Group ids that were passed in statistic summary map that
     * was passed in. This is done by aggregating the statistic summaries for each QoS Policy GroupObject's workloads that were passed in the
     * statistic summary map.
     *
     * @param pgIds               the QoS Policy Group ids that we are calculating the summaries statistics
     * @param qosWorkloadElementId The id of the workload element type supported for QoSPolicy Types
     * @param resourceStatisticSummaries the value QosVolumeWorkload ids are mapped to their statistic summary values that we need to
     *                                   calculate the summary values for each QoS Policy Group, and return back in the method
     * @param statisticSummaryAttribute the statistic summary attribute that will be calculated for each QoS Policy Group
     * @return the map of QoS Policy Group ids to their aggregated statistic summary values along the attribute and counters passed in
     */
    Map<Long, ResourceStatisticSummary> calculateQosPolicyGroupWorkloadStats(Set<Long> pgIds,
            long qosWorkloadElementId, Map<Long, ResourceStatisticSummary> resourceStatisticSummaries,
                                                                             AttributeType statisticSummaryAttribute);

    /**
     * Calculates the workload performance forecast of what would happen if the volume passed in and all it's duplicate candidate workloads
     * were included into a CMDOT System Plan over the same period of time.
     * As well as retrieving the total System Plan, and set of constraints for the whole System Plan on the associated node.
     *
     * @param volumeId           the Id of the volume used for the workload performance forecast
     * @param startTime    start time of the workload forecast statistics
     * @param endTime      end time of the workload forecast statistics
     * @return workload performance forecast of the volume
     */
    QosVolumeWorkloadForecastData getVolumeWorkloadPerformanceForecast(Long volumeId, Date startTime, Date endTime);

    /**
     * Calculates the workload latency breakdown between of a volume.
     *
     * @param workloadId           the Id of the volume used for the workload latency breakdown
     * @param startTime    start time of the workload forecast statistics
     * @param endTime      end time of the workload forecast statistics
     * @param attributeTypes   The attributes for which statistic data is required.
     * @return workload latency breakdown of the volume
     */
    QosVolumeWorkloadLatencyBreakdownData getQosVolumeWorkloadLatencyBreakdown(Long workloadId, Date startTime, Date endTime,
                                                                               Set<AttributeType> attributeTypes);
}
