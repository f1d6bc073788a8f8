package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.BulkAssignMappings.BulkAssignChildJobStatus;
import com.soltevo.ipc.domain.provision.WorkloadView;

import java.util.List;

/**
 * Dao to work with workload bulk assign parent job mapping
 */
public interface IWorkloadBulkAssignParentJobMappingDao {

	/**
	 * Get the the count of total spawned jobs from the parent job
	 * 
	 * @param bulkAssignParentWorkloadsJobKey
	 * @return
	 */
	int getTotalSpawnedJobsCountByParentJobKey(String bulkAssignParentWorkloadsJobKey);

	/**
	 * Check if workload is already under pending SSL bulk assign job.
	 * 
	 * @param workloadKey
	 * @return
	 */
	boolean isWorkloadUnderPSLBulkAssign(String workloadKey);

	/**
	 * Clear all job mapping records <br>
	 * Warning :- This has to be called strictly in the context of recovery
	 * mode
	 */
	void clearMappings();

	/**
	 * Insert workload job mappings
	 * 
	 * @param targetWorkloadViewModels
	 * @param bulkAssignParentJobKey
	 * @param childJobStatus
	 */
	void insertMappings(List<WorkloadView> targetWorkloadViewModels, String bulkAssignParentJobKey, String childJobStatus);

	/**
	 * Check if any bulkAssign job is running.
	 * 
	 * @return true of at least one job else false
	 */
	boolean isAnyBulkAssignJobRunning();

	/**
	 * Fetch latest bulk assign child job status for given
	 * workloadKey workloadKey
	 * 
	 * @param workloadKey
	 * @return bulk assign child job status if any else null
	 */
	BulkAssignChildJobStatus getBulkAssignChildJobStatus(String workloadKey);

	/**
	 * Find distinct workload child job status for workloads under bulk assign job
	 * 
	 * @param bulkAssignParentJobKey 
	 * 
	 * @return List of workload child job statuses
	 */
	List<String> findDistinctChildJobStatusByParentJobKey(String bulkAssignParentJobKey);

	/**
	 * Update job status of the mapping record
	 * 
	 * @param bulkAssignParentJobKey 
	 * @param workloadKey 
	 * 
	 * @param jobStatus 
	 */
	void updateJobStatus(String workloadKey, String bulkAssignParentJobKey, String jobStatus);

	/**
	 * Get number of workloadMappings which are completed
	 * 
	 * @param jobStatus 
	 * @return Number of jobs which are completed
	 */
	int getNumberOfWorkloadMappingsByJobStatus(String jobStatus);
	
	/**
     * Find only workloads which have workload related child jobs which has -
     * <ul>
     * <li>status as in-progress/queued</li>
     * </ul>
     * 
     * @param workloadKeys workloads to check for active child jobs
     * @return workloads having these child jobs not completed yet
     */
    List<String> findWorkloadsHavingJobsNotCompleted(List<String> workloadKeys);
}
