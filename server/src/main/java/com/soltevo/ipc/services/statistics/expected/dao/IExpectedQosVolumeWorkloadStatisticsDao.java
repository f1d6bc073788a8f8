/*
 * Binds the generic expected-statistics DAO to QoS volume workload statistic types.
 */
package com.soltevo.ipc.services.statistics.expected.dao;

import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;

public interface IExpectedQosVolumeWorkloadStatisticsDao extends IExpectedStatisticsDao<QosVolumeWorkloadStatisticType> {
}
