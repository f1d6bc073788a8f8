package com.soltevo.ipc.services.statistics.expected.dao;

import com.soltevo.narwhal.workload.RangeSample;

import java.util.Date;
import java.util.List;

/**
 * Source of expected statistic samples for an enum of statistic types.
 */
public interface IExpectedStatisticsDao<T extends Enum<T>> {

    /**
     * Returns the expected statistic samples within a range determined by fromTime, toTime and statTimePeriodMs.
     */
    List<RangeSample<T>> getExpectedSamples(Long id, Date fromTime, Date toTime, long statTimePeriodMs, T... elementStatisticTypes);
}
