package com.soltevo.ipc.ui.server.rest.service.cluster;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.common.StatCategory;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.services.resourcestatus.ClusterStatus;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterSummary;
import com.soltevo.ipc.ui.server.rest.cluster.managedobjects.ResourceSingleMetricState;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceEventSummary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Responsible for creating the cluster and performance insight data objects to send to the UI for the summary area and top-n workloads.
 */
public interface IClusterSummaryService {

    /**
     * Returns one summary per given cluster, keyed by cluster object id, including placeholder
     * summaries for clusters without status or collected statistics.
     */
    Map<Long, ClusterSummary> getClusterCurrentSummary(Set<Cluster> clusters);

    /**
     * Builds a summary from the cluster statistics sampled between the given times plus the
     * current event severities; the event summary supplies the critical and warning counts.
     */
    ClusterSummary getSummaryForTimeRange(long clusterId, Date startTimeInLocaltime, Date endTimeInLocaltime, ClusterStatus clusterStatus,
            ResourceEventSummary clusterEventSummary);

    /**
     * Convert the statistic query result into resource status elements.
     * 
     * @param statMetricList
     * The list of metric readings to convert
     * @param clusterId
     * The cluster that the query took place for
     * @param category
     * The stat category whose events determine the state of each element
     * @param elementType
     * The element type represented by the query
     * @return
     * The converted ResourceSingleMetricState list that can be sent to the UI
     */
    List<ResourceSingleMetricState> convertAndDetermineStatusForSingleMetric(List<StatisticsMetric> statMetricList, long clusterId, StatCategory category,
            ElementType elementType);

    /**
     * Retrieve the top-n volumes and luns for the given time range with the information to send to the UI
     * @param fromTime
     * Date from when top-N has to be calculated
     * @param toTime
     * Date up to when top-N has to be calculated
     * @param clusterId
     * The cluster to find the top-n info
     * @param sortType
     * The attribute type to find top-n
     * @param sortOrder
     * The sort order for top-n
     * @param limit
     * The maximum number of workloads to return
     * @return
     * List of sorted top-n workloads
     */
    List<ResourceSingleMetricState> getTopNWorkloads(Date fromTime, Date toTime, long clusterId, AttributeType sortType, SortOrder sortOrder,
            int limit);

}
