/*
 * Supplies per-vserver iSCSI LIF performance samples by joining the vserver-level iSCSI LIF query
 * service to the generic ElementStatDao flow. getPerformanceSamples calls the inherited
 * getPerformanceStatistics with fixed options. The protected sample and summary overrides forward
 * to the injected service, except the cluster-scoped sample lookup, which yields null.
 * getStatisticValue converts one measurement record into a single number per statistic type.
 * Spring sets the service through the setter, so the field stays null until that happens.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.IscsiLifVserverStatisticType;
import com.soltevo.ipc.services.performance.service.IscsiLifVserverPerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.iscsilif.interfaces.data.IscsiLifVserverMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * API to get IscsiLifVserver Historical Statistics
 */
@Repository
public class IscsiLifVserverStatDao extends ElementStatDao<IscsiLifVserverMeasurements, IscsiLifVserverStatisticType> implements
        IIscsiLifVserverStatDao {
    /**
     * Injected by the setter at the end of the class, and read by the non-cluster sample hook and
     * both summary hooks.
     */
    private IscsiLifVserverPerformanceQueryService iscsiLifVserverPerformanceQueryService;

    @Override
    public Map<Long, List<Sample<IscsiLifVserverStatisticType>>> getPerformanceSamples(final Set<Long> ids,
            final Date fromTime,
            final Date toTime, IscsiLifVserverStatisticType... iscsiLifVserverStatisticTypes) {
        // Passes no cluster id and gap pre-filling off (the flag LunStatDao takes from its
        // caller), with acquisition-info start time as the time basis.
        return getPerformanceStatistics(null, ids, fromTime, toTime, false,
                StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME,
                IscsiLifVserverStatisticType.class,
                iscsiLifVserverStatisticTypes);
    }

    @Override
    protected Map<Long, List<SampleInfo<IscsiLifVserverMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime)
            throws Exception {
        return iscsiLifVserverPerformanceQueryService.getSamples(ids, fromTime, toTime);
    }

    /**
     * Yields null, not an empty map, so results read from here need a null check before use.
     */
    @Override
    protected Map<Long, List<SampleInfo<IscsiLifVserverMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime,
            Date toTime) throws Exception {
        // Cluster-scoped samples are not provided here.
        return null;
    }

    @Override
    protected Map<Long, List<Summary<IscsiLifVserverMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
            throws Exception {
        return iscsiLifVserverPerformanceQueryService.getSummaries(ids, fromTime, toTime);
    }

    @Override
    protected Map<Long, List<Summary<IscsiLifVserverMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime,
            Date toTime) throws Exception {
        return iscsiLifVserverPerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
    }

    /**
     * Maps each statistic type to one measurement getter; any type without a case throws
     * UnsupportedOperationException, and a null type throws at the switch, so neither returns a
     * value.
     */
    public static Float getStatisticValue(IscsiLifVserverMeasurements lifMeasurement, IscsiLifVserverStatisticType type) {
        switch (type) {
        case AVG_LATENCY:
            return lifMeasurement.getAvgLatency();
        case CMD_TRANSFERED:
            // CMD_TRANSFERED and both block counts use getters of a non-float type, so they are
            // cast; beyond 2^24 (16,777,216) the float may round, e.g. 16,777,217 reads back as
            // 16,777,216.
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
        case ISCSI_OPM_OPS:
            return lifMeasurement.getOpmIscsiLifOps();
        default:
            throw new UnsupportedOperationException("Unsupported statistic type: " + type);
        }
    }

    @Autowired
    public void setIscsiLifVserverPerformanceQueryService(
            IscsiLifVserverPerformanceQueryService iscsiLifVserverPerformanceQueryService) {
        this.iscsiLifVserverPerformanceQueryService = iscsiLifVserverPerformanceQueryService;
    }
}
