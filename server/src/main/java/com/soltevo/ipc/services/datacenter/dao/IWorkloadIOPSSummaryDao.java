/*
 * Declares one lookup that returns IOPS range data keyed by string for a single cluster over a
 * start-to-end time window.
 */
package com.soltevo.ipc.services.datacenter.dao;

import com.soltevo.ipc.domain.datacenter.WorkloadIOPSRangeData;

import java.util.Date;
import java.util.Map;

public interface IWorkloadIOPSSummaryDao {

    Map<String, WorkloadIOPSRangeData> getWorkloadIOPSSummaryForCluster(long clusterId, Date inputStartTime,
            Date inputEndTime);
}
