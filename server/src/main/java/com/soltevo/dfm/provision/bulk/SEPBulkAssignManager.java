/*
 * Builds and submits one child job per workload so that a storage efficiency policy is assigned to
 * each workload in bulk. `setBulkAssign` and `setWorkloadMap` must be called before `execute`,
 * because `execute` reads both fields. For each workload it builds a task graph: a details task,
 * then the tasks added by the helper for file shares or LUNs, then a status-update task. The graph
 * is wrapped in a job under the parent job and handed to the job engine. Failures in the helper
 * and failed tasks both call `bulkAssignUtil.updateJobStatus` for that workload.
 */
package com.soltevo.dfm.provision.bulk;

import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskFailedListener;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.provision.service.tasks.SetWorkloadDetailsForBulkAssignTask;
import com.soltevo.dfm.provision.service.tasks.UpdateJobstatusForBulkAssignTask;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.domain.provision.WorkloadType;
import com.soltevo.ipc.domain.provision.WorkloadView;
import com.soltevo.ipc.services.provision.service.IProvisioningPolicyService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Map;

@Named
@RequestScoped
public class SEPBulkAssignManager implements IBulkAssignManager {

	private static final SystemLogger logger = SystemLogger.getLogger(SEPBulkAssignManager.class);

	/**
	 * Supplies the policy key and the parent job key used by every child job, and picks the helper
	 * in `execute`.
	 */
	private BulkAssign bulkAssign;

	@Inject
	private JobEngine jobEngine;

	@Inject
	private BulkAssignUtil bulkAssignUtil;

	@Inject
	private IProvisioningPolicyService provisioningPolicyService;

	@Inject
	private BulkAssignHelperFactory bulkAssignHelperFactory;

	/**
	 * A null map makes `isEmpty` throw, and the outer catch rethrows that as a `RuntimeException`.
	 */
	private Map<String, WorkloadView> workloadMap;

	/**
	 * Replaced on each `execute` call with the helper that the factory picks for the current
	 * `bulkAssign`.
	 */
	private IBulkAssignHelper helper;

	@Override
	public void execute() {
		try {
			// An empty map is not an error to callers: it logs, submits nothing and returns
			// normally.
			if (workloadMap.isEmpty()) {
				logger.error("No workload qualified for bulk assign of Storage Efficiency Policies");
				return;
			}

			helper = bulkAssignHelperFactory.getBulkAssignHelper(bulkAssign);

			// The cluster map is fetched once per run. A workload whose cluster key is absent
			// passes a null cluster to the helper.
			Map<String, Cluster> clusterMap = bulkAssignUtil.getClusterMap();
			long t1 = System.currentTimeMillis();
			workloadMap.keySet().stream().forEach(workloadKey -> {
				WorkloadView w = workloadMap.get(workloadKey);
				Cluster c = clusterMap.get(w.getClusterKey());
				TaskGraph taskGraph = new TaskGraph();

				Task prevTask = taskGraph.getStartTask();

				// Task for setting workload details
				ProvisioningPolicy provisioningPolicy = provisioningPolicyService
						.getProvisioningPolicyByUuid(bulkAssign.getPolicyKey());

				// The policy is looked up again for every workload with the same key. If the
				// lookup yields null, `getUuid` throws into the outer catch, which stops the loop
				// for all remaining workloads.
				SetWorkloadDetailsForBulkAssignTask setWorkloadDetailsTask = new SetWorkloadDetailsForBulkAssignTask(
						w.getWorkloadKey(), w.getWorkloadName(), bulkAssign.getParentJobKey(),
						provisioningPolicy.getUuid(), provisioningPolicy.getName(), w.getWorkloadSvmKey(),
						w.getWorkloadSvmName(), w.getClusterKey(), w.getClusterName());

				// Hangs the details task off the graph's start task, so the helper's tasks can
				// chain after it.
				taskGraph.addTask(setWorkloadDetailsTask).withPredecessor(prevTask)
						.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
				// If the helper throws, the workload's mapping is marked completed and no job is
				// submitted for it.
				Task lastTask = setWorkloadDetailsTask;

				try {
					// Any type other than `FILE_SHARE` takes the LUN path.
					if (w.getWorkloadType() == WorkloadType.FILE_SHARE) {
						lastTask = helper.populateTaskGraphForFileshare(c, w, taskGraph, setWorkloadDetailsTask,
								provisioningPolicy);

					} else {
						lastTask = helper.populateTaskGraphForLun(c, w, taskGraph, setWorkloadDetailsTask,
								provisioningPolicy);

					}
				} catch (Exception e1) {
					bulkAssignUtil.updateJobStatus(w.getWorkloadKey(), bulkAssign.getParentJobKey());
					logger.error(String.format("%s %s could not be modified for storage efficiency policy. "
							+ "Error: %s", w.getWorkloadType(), w.getWorkloadKey(), e1.getMessage()));
					// Returning from the lambda skips only this workload; the `forEach` goes on
					// with the next key.
					return;
				}

				// Task for setting the status of the spawned workload job
				UpdateJobstatusForBulkAssignTask updateJobStatusTask = new UpdateJobstatusForBulkAssignTask(
						w.getWorkloadKey(), bulkAssign.getParentJobKey());

				// Chains the status update after whatever task the helper returned last, so it
				// runs only if that chain succeeded.
				taskGraph.addTask(updateJobStatusTask).withPredecessor(lastTask)
						.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

				// Name and type come from the workload type, and the parent job ID links this
				// child to the bulk-assign job.
				Job job = new Job(bulkAssignUtil.getSpawnedJobName(w.getWorkloadType()),
						bulkAssignUtil.getSpawnedJobType(w.getWorkloadType()), JobCategory.PUBLIC, taskGraph)
						.withParentJobId(bulkAssign.getParentJobKey());

				jobEngine.submit(job, new TaskFailedListener() {
					@Override
					public void onFailure(Job job, Identifier<Task> taskId) {
						// Calls the same update as the status task, so the parent's record of this
						// workload is updated on task failure as well as on success.
						bulkAssignUtil.updateJobStatus(w.getWorkloadKey(), bulkAssign.getParentJobKey());
						logger.info("Error spawning for the workload %s with the job key %s", w.getWorkloadKey(),
								job.getID());
					}
				});

				logger.info("Spawned child job for the workload %s with the job key %s", w.getWorkloadKey(),
						job.getID());
			});
			long t2 = System.currentTimeMillis();
			// Integer division truncates, so 2500 ms logs as 2.
			logger.debug(String.format("Total itme taken to spawn child jobs %s secs for bulk assign SEP",
					((t2 - t1) / 1000)));
		} catch (Exception e) {
			logger.error("Error occured while creating bulk assign child jobs for SEP", e);
			// Jobs submitted before the exception stay submitted; only the workloads not yet
			// reached are dropped.
			throw new RuntimeException("Error occured while creating bulk assign child jobs for SEP", e);
		}

	}

	@Override
	public void setWorkloadMap(Map<String, WorkloadView> workloadMap) {
		this.workloadMap = workloadMap;
	}

	@Override
	public void setBulkAssign(BulkAssign bulkAssign) {
		this.bulkAssign = bulkAssign;
	}

}
