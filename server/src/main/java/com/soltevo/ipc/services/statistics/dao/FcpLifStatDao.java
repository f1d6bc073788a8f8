/*
 * Reads FCP LIF performance samples and summaries through an injected query service and maps a LIF
 * measurement to the value of a requested statistic type. The public getPerformanceSamples
 * delegates to the inherited getPerformanceStatistics. The protected overrides implement the base
 * class data hooks. Both scoped overloads pass their id, named vserverId here, to the service
 * along with the ids and the time window.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.FcpLifStatisticType;
import com.soltevo.ipc.services.performance.service.FcpLifPerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.fcplif.interfaces.data.FcpLifMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class FcpLifStatDao extends ElementStatDao<FcpLifMeasurements, FcpLifStatisticType>  implements IFcpLifStatDao
{
    /**
     * Set by the Spring setter below; every lookup in this class calls it, so it must be injected
     * first.
     */
    private FcpLifPerformanceQueryService fcpLifPerformanceQueryService;

    @Override
    public Map<Long, List<Sample<FcpLifStatisticType>>> getPerformanceSamples(
            Set<Long> ids, Date fromTime, Date toTime,
            FcpLifStatisticType... lifStatisticTypes)
    {
        // Uses acquisition-info start times and FcpLifStatisticType.class along with the requested
        // types; null and false fill the leading arguments.
        return getPerformanceStatistics(null, ids, fromTime, toTime, false,
                StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, FcpLifStatisticType.class,
                lifStatisticTypes);
    }

    @Override
    protected Map<Long, List<SampleInfo<FcpLifMeasurements>>> getSamples(
            Set<Long> ids, Date fromTime, Date toTime) throws Exception
    {
        return fcpLifPerformanceQueryService.getSamples(ids, fromTime, toTime);
    }

    @Override
    protected Map<Long, List<SampleInfo<FcpLifMeasurements>>> getSamples(Long vserverId, Set<Long> ids,
            Date fromTime, Date toTime) throws Exception
    {
        // Unlike in the disk and external cache DAOs, the scoped sample lookup is delegated here,
        // so scoped calls return samples from the service.
        return fcpLifPerformanceQueryService.getSamples(vserverId, ids, fromTime, toTime);
    }

    @Override
    protected Map<Long, List<Summary<FcpLifMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
        throws Exception
    {
        return fcpLifPerformanceQueryService.getSummaries(ids, fromTime, toTime);
    }

    @Override
    protected Map<Long, List<Summary<FcpLifMeasurements>>> getSummaries(Long vserverId, Set<Long> ids, Date fromTime, Date toTime)
        throws Exception
    {
        // The scoped summary lookup also passes vserverId through to the service.
        return fcpLifPerformanceQueryService.getSummaries(vserverId, ids, fromTime, toTime);
    }

    @Autowired
    public void setFcpLifPerformanceQueryService(FcpLifPerformanceQueryService lifPerformanceQueryService) {
        // Spring injects the service here, storing it in the fcpLifPerformanceQueryService field.
        this.fcpLifPerformanceQueryService = lifPerformanceQueryService;
    }



    /**
     * Maps eight statistic types to getters; LIF_THROUGHPUT is the case whose getter name differs,
     * reading getThroughput.
     */
    public static Float getStatisticValue(FcpLifMeasurements lifMeasurement, FcpLifStatisticType type) {
        // A null type makes this switch throw NullPointerException.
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
        case LIF_THROUGHPUT:
            return lifMeasurement.getThroughput();
        default:
            // Any constant not covered above throws here, with its name in the message.
            throw new UnsupportedOperationException("Unsupported statistic type: " + type);
        }
    }
}
