/*
 * Reads FCP port performance samples and summaries through an injected query service and maps a
 * port measurement to the value of a requested statistic type. getPerformanceSamples delegates to
 * the inherited getPerformanceStatistics, and the protected overrides implement the base class
 * data hooks. Unscoped lookups and the cluster-scoped summary lookup call the service. The
 * cluster-scoped sample lookup returns null.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.FcpPortStatisticType;
import com.soltevo.ipc.services.performance.service.FcpPortPerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.fcpport.interfaces.data.FcpPortMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class FcpPortStatDao extends ElementStatDao<FcpPortMeasurements, FcpPortStatisticType>  implements IFcpPortStatDao
{
    /**
     * Injected through setFcpPortPerformanceQueryService; every delegating override fails with
     * NullPointerException while it is null.
     */
    private FcpPortPerformanceQueryService fcpPortPerformanceQueryService;

    @Override
    public Map<Long, List<Sample<FcpPortStatisticType>>> getPerformanceSamples(
            Set<Long> ids, Date fromTime, Date toTime,
            FcpPortStatisticType... fcpPortStatisticTypes)
    {
        // Uses acquisition-info start times and FcpPortStatisticType.class along with the
        // requested types; null and false fill the leading arguments.
        return getPerformanceStatistics(null, ids, fromTime, toTime, false,
                StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, FcpPortStatisticType.class,
                fcpPortStatisticTypes);
    }

    @Override
    protected Map<Long, List<SampleInfo<FcpPortMeasurements>>> getSamples(
            Set<Long> ids, Date fromTime, Date toTime) throws Exception
    {
        return fcpPortPerformanceQueryService.getSamples(ids, fromTime, toTime);
    }

    @Override
    protected Map<Long, List<SampleInfo<FcpPortMeasurements>>> getSamples(Long clusterId, Set<Long> ids,
            Date fromTime, Date toTime) throws Exception
    {
        // Returns null rather than an empty map, so code that takes this cluster-scoped path
        // receives no map at all.
        return null;
    }

    @Override
    protected Map<Long, List<Summary<FcpPortMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
        throws Exception
    {
        return fcpPortPerformanceQueryService.getSummaries(ids, fromTime, toTime);
    }

    @Override
    protected Map<Long, List<Summary<FcpPortMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime, Date toTime)
        throws Exception
    {
        // Cluster-scoped summaries do go to the service, passing clusterId with the ids and the
        // window.
        return fcpPortPerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
    }

    @Autowired
    public void setFcpPortPerformanceQueryService(FcpPortPerformanceQueryService fcpPortPerformanceQueryService) {
        // Spring calls the enclosing setter to inject the service into this repository bean.
        this.fcpPortPerformanceQueryService = fcpPortPerformanceQueryService;
    }

    /**
     * Maps ten statistic types, including separate average read, write and other latencies and
     * utilization, each to its own getter.
     */
    public static Float getStatisticValue(FcpPortMeasurements fcpPortMeasurement, FcpPortStatisticType type) {
        // A null type throws NullPointerException from the switch itself.
        switch(type) {
        case OTHER_OPS:
            return fcpPortMeasurement.getOtherOps();
        case READ_DATA:
            return fcpPortMeasurement.getReadData();
        case READ_OPS:
            return fcpPortMeasurement.getReadOps();
        case WRITE_DATA:
            return fcpPortMeasurement.getWriteData();
        case WRITE_OPS:
            return fcpPortMeasurement.getWriteOps();
        case AVG_OTHER_LATENCY:
            return fcpPortMeasurement.getAvgOtherLatency();
        case AVG_READ_LATENCY:
            return fcpPortMeasurement.getAvgReadLatency();
        case AVG_WRITE_LATENCY:
            return fcpPortMeasurement.getAvgWriteLatency();
        case UTILIZATION:
            return fcpPortMeasurement.getUtilization();
        case THROUGHPUT:
            return fcpPortMeasurement.getThroughput();
        default:
            // Any constant not handled above throws here, with its name in the message.
            throw new UnsupportedOperationException("Unsupported statistic type: " + type);
        }
    }
}
