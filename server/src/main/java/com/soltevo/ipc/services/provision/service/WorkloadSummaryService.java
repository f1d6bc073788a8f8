/*
 * Spring service that builds a workload summary. It loads the base summary from the workload
 * summary DAO, then copies each storage service level's available capacity and IOPS from the SSL
 * summary DAO onto it. When capacity is requested, it also recomputes the summary's totals from
 * what each level uses. The summary object is changed in place and then returned.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.ipc.domain.provision.StorageServiceLevelInfo;
import com.soltevo.ipc.domain.provision.WorkloadSummary;
import com.soltevo.ipc.services.provision.dao.IStorageServiceLevelSummaryDao;
import com.soltevo.ipc.services.provision.dao.IWorkloadSummaryDao;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WorkloadSummaryService implements IWorkloadSummaryService {

	@Autowired
	private IWorkloadSummaryDao workloadSummaryDao;

	@Autowired
	private IStorageServiceLevelSummaryDao sslSummaryDao;

	@Override
	public WorkloadSummary getWorkloadsSummary(boolean populateCapacity, String clusterKey) {
		WorkloadSummary workloadSummary = workloadSummaryDao.getWorkloadsSummary(populateCapacity, clusterKey);
		populateCapacityAndIopsData(workloadSummary);

		if (populateCapacity) {
			adjustSummary(workloadSummary);
		}

		return workloadSummary;
	}

	private void populateCapacityAndIopsData(WorkloadSummary workloadSummary) {
		// Both maps are keyed by SSL uuid and fetched once per summary; a level missing from
		// either map keeps the values it already had.
		Map<String, StorageServiceLevelInfo> capacityDetailsForSSLs = sslSummaryDao.getCapacityDetailsForSSLs();
		Map<String, StorageServiceLevelInfo> iopsDetailsForSSLs = sslSummaryDao.getIopsDetailsForSSLs();

		for (StorageServiceLevelInfo sslInfo : workloadSummary.getStorageServiceLevelSummary()
				.getStorageServiceLevels()) {
			StorageServiceLevelInfo capacitySSInfo = capacityDetailsForSSLs.get(sslInfo.getUuid());
			StorageServiceLevelInfo iopsSSInfo = iopsDetailsForSSLs.get(sslInfo.getUuid());
			if (null != capacitySSInfo) {
				sslInfo.setAvailableCapacity(capacitySSInfo.getAvailableCapacity());
			}
			if (null != iopsSSInfo) {
				sslInfo.setAvailableIops(iopsSSInfo.getAvailableIops());
			}
		}
	}

	/**
	 * Totals come from summing used IOPS and used capacity over all levels. With a summary
	 * available capacity of 100 and levels using 30 and 20, total capacity becomes 150. With total
	 * IOPS of 1000 and 400 used, available IOPS becomes 600.
	 */
	private void adjustSummary(WorkloadSummary workloadSummary) {

		List<StorageServiceLevelInfo> sslList = workloadSummary.getStorageServiceLevelSummary()
				.getStorageServiceLevels();
		float iopsUsed = 0f;
		long capacityUsed = 0L;

		for (StorageServiceLevelInfo sslInfo : sslList) {
			iopsUsed += sslInfo.getUsedIops();
			capacityUsed += sslInfo.getUsedCapacity();
		}

		workloadSummary.setTotalCapacity(workloadSummary.getAvailableCapacity() + capacityUsed);
		workloadSummary.setUsedIops(iopsUsed);
		workloadSummary.setAvailableIops(workloadSummary.getTotalIops() - iopsUsed);
		workloadSummary.setUsedCapacity(capacityUsed);
	}
}
