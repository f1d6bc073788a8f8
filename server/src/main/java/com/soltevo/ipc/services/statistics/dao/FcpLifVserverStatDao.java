/*
 * Reads FCP LIF vserver-level performance samples and summaries through an injected query service
 * and maps a measurement to the value of a requested statistic type. getPerformanceSamples
 * delegates to the inherited getPerformanceStatistics. The protected overrides implement the base
 * class data hooks. The unscoped lookups and the cluster-scoped summary lookup call the service,
 * but the cluster-scoped sample lookup returns null.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.FcpLifVserverStatisticType;
import com.soltevo.ipc.services.performance.service.FcpLifVserverPerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.fcplif.interfaces.data.FcpLifVserverMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class FcpLifVserverStatDao extends ElementStatDao<FcpLifVserverMeasurements, FcpLifVserverStatisticType>  implements IFcpLifVserverStatDao
{
    /**
     * Holds the FcpLifVserverPerformanceQueryService that setFcpLifVserverPerformanceQueryService
     * injects; it is null until then.
     */
    private FcpLifVserverPerformanceQueryService fcpLifPerformanceQueryService;

    @Override
    public Map<Long, List<Sample<FcpLifVserverStatisticType>>> getPerformanceSamples(
            Set<Long> ids, Date fromTime, Date toTime,
            FcpLifVserverStatisticType... lifStatisticTypes)
    {
        // Uses acquisition-info start times and FcpLifVserverStatisticType.class along with the
        // requested types; null and false fill the leading arguments.
        return getPerformanceStatistics(null, ids, fromTime, toTime, false,
                StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, FcpLifVserverStatisticType.class,
                lifStatisticTypes);
    }

    @Override
    protected Map<Long, List<SampleInfo<FcpLifVserverMeasurements>>> getSamples(
            Set<Long> ids, Date fromTime, Date toTime) throws Exception
    {
        return fcpLifPerformanceQueryService.getSamples(ids, fromTime, toTime);
    }

    @Override
    protected Map<Long, List<SampleInfo<FcpLifVserverMeasurements>>> getSamples(Long clusterId, Set<Long> ids,
            Date fromTime, Date toTime) throws Exception
    {
        // Returns null rather than a map, so any code that uses this scoped path receives null,
        // not an empty result.
        return null;
    }

    @Override
    protected Map<Long, List<Summary<FcpLifVserverMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
        throws Exception
    {
        return fcpLifPerformanceQueryService.getSummaries(ids, fromTime, toTime);
    }

    @Override
    protected Map<Long, List<Summary<FcpLifVserverMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime, Date toTime)
        throws Exception
    {
        // Scoped summaries, by contrast, are fetched from the service using clusterId.
        return fcpLifPerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
    }

    @Autowired
    public void setFcpLifVserverPerformanceQueryService(FcpLifVserverPerformanceQueryService lifPerformanceQueryService) {
        this.fcpLifPerformanceQueryService = lifPerformanceQueryService;
    }


    /**
     * Covers seven types, the same seven names as the FcpLifStatDao switch but without its
     * throughput case; any other constant throws below.
     */
    public static Float getStatisticValue(FcpLifVserverMeasurements lifMeasurement, FcpLifVserverStatisticType type) {
        // Switching on a null type throws NullPointerException before any case is checked.
        switch(type) {
        case OTHER_OPS:
            return lifMeasurement.getOtherOps();
        case READ_DATA:
            return lifMeasurement.getReadData();
        case READ_OPS:
            return lifMeasurement.getReadOps();
        case WRITE_DATA:
            return lifMeasurement.getWriteData();
        case WRITE_OPS:
            return lifMeasurement.getWriteOps();
        case AVG_LATENCY:
            return lifMeasurement.getAvgLatency();
        case TOTAL_OPS:
            return lifMeasurement.getTotalOps();
        default:
            // Constants not listed above end here, and the message carries the type name.
            throw new UnsupportedOperationException("Unsupported statistic type: " + type);
        }
    }
}
