package com.soltevo.ipc.services.statistics.expected.service;

import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;

/** Interface of expected qosVolume statistic services. */
public interface IExpectedQosVolumeWorkloadStatisticService extends IExpectedStatisticsService<QosVolumeWorkloadStatisticType> {
}
