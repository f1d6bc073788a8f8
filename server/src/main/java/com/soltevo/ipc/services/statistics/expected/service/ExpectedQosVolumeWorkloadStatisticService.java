/*
 * Service for expected QoS volume workload samples that hands every request to the injected DAO
 * with its arguments unchanged. Spring supplies the DAO through the autowired setter. A caller can
 * also set it directly, and the last setter called wins.
 */
package com.soltevo.ipc.services.statistics.expected.service;

import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.statistics.expected.dao.ExpectedQosVolumeWorkloadStatisticsDao;
import com.soltevo.ipc.services.statistics.expected.dao.IExpectedQosVolumeWorkloadStatisticsDao;
import com.soltevo.narwhal.workload.RangeSample;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExpectedQosVolumeWorkloadStatisticService implements IExpectedQosVolumeWorkloadStatisticService {

    /**
     * Must be set before getExpectedSamples is called, since the call goes straight through this
     * field.
     */
    private IExpectedQosVolumeWorkloadStatisticsDao expectedVolumeStatDao;

    @Override
    public List<RangeSample<QosVolumeWorkloadStatisticType>> getExpectedSamples(Long id, Date fromTime, Date toTime, long statTimePeriodMs,
            QosVolumeWorkloadStatisticType... qosVolumeWorkloadStatisticTypes) {
        return expectedVolumeStatDao.getExpectedSamples(id, fromTime, toTime, statTimePeriodMs, qosVolumeWorkloadStatisticTypes);
    }

    /**
     * Accepts only the concrete DAO class, not other implementations of the interface.
     */
    public void setExpectedVolumeStatDao(ExpectedQosVolumeWorkloadStatisticsDao expectedVolumeStatDao) {
        this.expectedVolumeStatDao = expectedVolumeStatDao;
    }

    /**
     * Spring injects any bean implementing the interface here.
     */
    @Autowired
    public void setExpectedQosVolumeWorkloadStatisticsDao(IExpectedQosVolumeWorkloadStatisticsDao expectedVolumeStatDao) {
        this.expectedVolumeStatDao = expectedVolumeStatDao;
    }
}
