package com.soltevo.ipc.services.datacenter.service;

import com.soltevo.ipc.domain.datacenter.WorkloadIOPSRangeData;

import java.util.Date;
import java.util.Map;

/**
 * The workloads of a cluster counted by IOPS range over a time span, keyed by range name.
 */
public interface IWorkloadIOPSSummaryService {

	Map<String, WorkloadIOPSRangeData> getWorkloadIOPSSummaryForCluster(long clusterId, Date fromTime, Date toTime);
}
