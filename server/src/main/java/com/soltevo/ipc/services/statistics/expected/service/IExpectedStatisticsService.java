package com.soltevo.ipc.services.statistics.expected.service;

import com.soltevo.narwhal.workload.RangeSample;

import java.util.Date;
import java.util.List;

/**
 * Service-level counterpart of IExpectedStatisticsDao for an enum of statistic types.
 */
public interface IExpectedStatisticsService<T extends Enum<T>> {

    /*
     * Returns the expected statistic samples within a range determined by fromTime, toTime and statTimePeriodMs.
     */
    List<RangeSample<T>> getExpectedSamples(Long id, Date fromTime, Date toTime, long statTimePeriodMs, T... elementStatisticTypes);
}
