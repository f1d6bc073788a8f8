/*
 * Serves iSCSI LIF performance samples by plugging the iSCSI LIF query service into the generic
 * ElementStatDao flow. The public sample method hands fixed options to the inherited
 * getPerformanceStatistics. The protected getSamples and getSummaries overrides forward to the
 * injected query service, except the cluster-scoped sample lookup. The static getStatisticValue
 * maps a statistic type to the matching measurement field, turning a measurement record into one
 * number. The service arrives by setter injection, so it must be set before any fetch.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.IscsiLifStatisticType;
import com.soltevo.ipc.services.performance.service.IscsiLifPerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.iscsilif.interfaces.data.IscsiLifMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class IscsiLifStatDao extends ElementStatDao<IscsiLifMeasurements, IscsiLifStatisticType> implements
        IIscsiLifStatDao {
    /**
     * The query service that the data hooks forward to; it stays null until Spring calls the
     * setter at the end of the class.
     */
    private IscsiLifPerformanceQueryService iscsiLifPerformanceQueryService;

    @Override
    public Map<Long, List<Sample<IscsiLifStatisticType>>> getPerformanceSamples(final Set<Long> ids,
                                                                                final Date fromTime, final Date toTime, IscsiLifStatisticType... lifStatisticTypes) {
        // Passes no cluster id, false where LunStatDao forwards its caller's preFillGapsWithNulls
        // choice, and acquisition-info start time as the start-time type.
        return getPerformanceStatistics(null, ids, fromTime, toTime, false,
                                        StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, IscsiLifStatisticType.class,
                                        lifStatisticTypes);
    }

    @Override
    protected Map<Long, List<SampleInfo<IscsiLifMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime)
            throws Exception {
        return iscsiLifPerformanceQueryService.getSamples(ids, fromTime, toTime);
    }

    /**
     * Returns null rather than an empty map, so anything reading this result must handle null
     * instead of iterating it.
     */
    @Override
    protected Map<Long, List<SampleInfo<IscsiLifMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime,
            Date toTime) throws Exception {
        // Cluster-scoped samples are not provided here.
        return null;
    }

    @Override
    protected Map<Long, List<Summary<IscsiLifMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
            throws Exception {
        return iscsiLifPerformanceQueryService.getSummaries(ids, fromTime, toTime);
    }

    @Override
    protected Map<Long, List<Summary<IscsiLifMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime,
            Date toTime) throws Exception {
        return iscsiLifPerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
    }

    /**
     * Picks the measurement getter for the given type and boxes its value as a Float; a null type
     * throws NullPointerException at the switch, and a type with no case throws
     * UnsupportedOperationException.
     */
    public static Float getStatisticValue(IscsiLifMeasurements lifMeasurement, IscsiLifStatisticType type){
        switch(type){
        case AVG_LATENCY:
            return lifMeasurement.getAvgLatency();
        case CMD_TRANSFERED:
            // This and the two block counts come from getters that do not return float, so the
            // cast converts them; counts above 2^24 (16,777,216) can round, e.g. 16,777,217
            // becomes 16,777,216.
            return (float) lifMeasurement.getCmdTransfered();
        case DATA_IN_BLOCKS:
            return (float) lifMeasurement.getDataInBlocks();
        case DATA_OUT_BLOCKS:
            return (float) lifMeasurement.getDataOutBlocks();
        case ISCSI_READ_OPS:
            return lifMeasurement.getIscsiReadOps();
        case ISCSI_WRITE_OPS:
            return lifMeasurement.getIscsiWriteOps();
        case PROTOCOL_ERRORS:
            return lifMeasurement.getProtocolErrors();
        case READ_DATA:
            return lifMeasurement.getReadData();
        case WRITE_DATA:
            return lifMeasurement.getWriteData();
        case LIF_THROUGHPUT:
            return lifMeasurement.getThroughput();
        case TOTAL_OPS:
            return lifMeasurement.getOps();
        default:
            throw new UnsupportedOperationException("Unsupported statistic type: " + type);
        }
    }

    @Autowired
    public void setIscsiLifPerformanceQueryService(
            IscsiLifPerformanceQueryService iscsiLifPerformanceQueryService) {
        this.iscsiLifPerformanceQueryService = iscsiLifPerformanceQueryService;
    }
}
