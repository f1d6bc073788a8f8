package com.soltevo.ipc.analyses.ondemandprovisioning;

import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeSeries;

/**
 * An interface that contains the service that allows access to the following objects:
 * <ul>
 *   <li>Time Intervals (Time windows of interest)</li>
 * </ul>
 */
public interface ITimeIntervalService {

    /**
     * Returns a filtered version of a time series of data whose events have been removed. These
     * events may be applicable to timing, or contents of the data set.
     * @param originalTimeSeries the data time series before filtering
     * @return the filtered time series
     */
    TimeSeries filterEvents(TimeSeries originalTimeSeries);

    /**
     * get clusterId
     *
     * @return the clusterId
     */
    long getClusterId();

}
