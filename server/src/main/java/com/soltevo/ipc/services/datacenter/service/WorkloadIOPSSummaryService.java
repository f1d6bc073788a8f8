/*
 * Returns a cluster's workload IOPS summary for a time window by handing the cluster id and both
 * time bounds straight to the injected DAO, with no filtering or caching here.
 */
package com.soltevo.ipc.services.datacenter.service;

import com.soltevo.ipc.domain.datacenter.WorkloadIOPSRangeData;
import com.soltevo.ipc.services.datacenter.dao.IWorkloadIOPSSummaryDao;

import jakarta.inject.Inject;

import java.util.Date;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Passes the DAO result through unchanged, keyed by IOPS range name.
 */
@Service
public class WorkloadIOPSSummaryService implements IWorkloadIOPSSummaryService {

	@Inject
	private IWorkloadIOPSSummaryDao dao;

	@Override
	public Map<String, WorkloadIOPSRangeData> getWorkloadIOPSSummaryForCluster(long clusterId, Date fromTime, Date toTime) {
		// clusterId is a primitive long, so a null id cannot reach the DAO; fromTime and toTime
		// are passed on unchecked.
		return dao.getWorkloadIOPSSummaryForCluster(clusterId, fromTime, toTime);
	}
}
