package com.soltevo.ipc.services.statistics.headroom.dao;

import com.soltevo.ipc.domain.headroom.NodeFailoverData;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Data Access Object dedicated to perform queries against node headroom statistic tables.
 */
public interface INodeHeadroomStatDao {

    /**
     * Retrieves node headroom cpu statistics
     *
     * @param nodeIds set of node ids
     * @param fromTime from time
     * @param toTime until time
     * @param nodeHeadroomStatisticTypes statistics
     * @return Map of node headroom cpu statistics
     */
    Map<Long, List<Sample<NodeHeadroomStatisticType>>> getPerformanceSamples(Set<Long> nodeIds, Date fromTime,
            Date toTime, NodeHeadroomStatisticType... nodeHeadroomStatisticTypes);

    /**
     * Insert node headroom cpu samples.
     *
     * @param nodeHeadroomSamples samples to insert
     */
    void insertSamples(Map<Long, List<Sample<NodeHeadroomStatisticType>>> nodeHeadroomSamples);

    /**
     * Delete samples
     *
     * @param startTime delete from
     * @param endTime delete until
     */
    void deleteSamples(Date startTime, Date endTime);


    /**
     * Delete a single sample
     *
     * @param id node id
     * @param sampleTime time of the sample
     */
    void deleteSample(long id,long sampleTime);


    /**
     * @param nodeIds Node ids
     * @param startTime delete from
     * @param endTime delete until
     */
    void deleteSamplesNodes(Set<Long> nodeIds, Date startTime, Date endTime);

    /**
     * Retrieves the maximum headroom used
     *
     * @param nodeId node id
     * @param startTime start time
     * @param endTime end time
     */
    Float getMaxUsedHeadroom(long nodeId, Date startTime, Date endTime);

    /**
     * Get the failover data.
     * @param clusterId cluster id
     * @param startTime start time
     * @param primary primary node id
     * @param partner partner node id
     */
    Map<NodeFailoverData.Role, NodeFailoverData> getNodeFailoverPlanningInfo(long clusterId, Long startTime, long primary, long partner);
}
