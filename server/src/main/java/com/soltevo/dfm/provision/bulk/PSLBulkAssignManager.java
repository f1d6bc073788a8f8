/*
 * Assigns a performance service level to a set of workloads by submitting one child job per
 * workload under a parent job, in two batches run one after the other. setWorkloadMap and
 * setBulkAssign must be called before execute, because execute reads both to pick a helper and
 * split the workloads into batches. Each batch is cut into fixed-size sub-batches. Each
 * sub-batch's jobs are spawned, and then the mapping DAO is polled until none of those workloads
 * has a job still pending. Each job is a linear task chain: record workload details, then the
 * helper's tasks, then a final status update. A helper exception or a task failure also updates
 * the workload's status.
 */
package com.soltevo.dfm.provision.bulk;

import com.google.common.collect.Lists;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.impl.task.ProvisionProperties;
import com.soltevo.dfm.impl.task.TaskUtils;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskFailedListener;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.provision.rest.model.BulkAssignPolicyCommand;
import com.soltevo.dfm.provision.service.tasks.SetWorkloadDetailsForBulkAssignTask;
import com.soltevo.dfm.provision.service.tasks.UpdateJobstatusForBulkAssignTask;
import com.soltevo.ipc.domain.provision.BulkAssignMappings;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.WorkloadType;
import com.soltevo.ipc.domain.provision.WorkloadView;
import com.soltevo.ipc.services.provision.dao.IWorkloadBulkAssignParentJobMappingDao;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

@Named
@RequestScoped
public class PSLBulkAssignManager implements IBulkAssignManager {

    private static final SystemLogger logger = SystemLogger.getLogger(PSLBulkAssignManager.class);

    /**
     * Delay in milliseconds (4000) between DAO checks in waitForSubBatchCompletion.
     */
    private static final Integer WAIT_TIME_TO_CHECK_SUB_BATCH_COMPLETION = 4 * 1000;

    @Inject
    private JobEngine jobEngine;

    @Inject
    private BulkAssignUtil bulkAssignUtil;

    @Inject
    private IStorageServiceLevelService storageServiceLevelService;

    @Inject
    private BulkAssignHelperFactory bulkAssignHelperFactory;

    @Inject
    private BulkAssignBatchManagerFactory bulkAssignBatchManagerFactory;

    @Inject
    private IWorkloadBulkAssignParentJobMappingDao workloadBulkAssignMappingDao;

    @Inject
    private transient ProvisionProperties provisionProperties;

    private BulkAssign bulkAssign;

    /**
     * Policy key and name recorded when no level was resolved and the bulk policy key is not the
     * unassigned marker.
     */
    private final static String NONE = "None";

    private Map<String, WorkloadView> workloadMap;

    private IBulkAssignHelper helper;

    /**
     * Filled by the batch manager in execute. Index 0 is run and fully awaited before index 1 is
     * submitted.
     */
    private List<ArrayList<WorkloadView>> workloadBatches;

    /**
     * Clusters looked up by each workload's cluster key. Loaded once at the start of execute and
     * read by spawnJobs.
     */
    private Map<String, Cluster> clusterMap;

    @Override
    public void execute() {
        try {
            // Returns before any factory lookup, so with an empty map no jobs are spawned and
            // helper, clusterMap and workloadBatches stay unset.
            if (workloadMap.isEmpty()) {
                logger.error("No workload qualified for bulk assign of PSL ");
                return;
            }

            // The helper must be set here before spawnJobs, which calls it for every workload.
            helper = bulkAssignHelperFactory.getBulkAssignHelper(bulkAssign);
            clusterMap = bulkAssignUtil.getClusterMap();

            // The batch manager is chosen by the bulk request's policy type.
            workloadBatches = bulkAssignBatchManagerFactory.getBulkAssignBatchManager(bulkAssign.getPolicyType()).createBatches(bulkAssign, workloadMap);

            long t1 = System.currentTimeMillis();

            // First batch execution
            List<WorkloadView> batch = workloadBatches.get(0);
            logger.info("Bulk Assigning PSL to the first batch of workloads");
            if (logger.isDebugEnabled()) {
                logBatchWorkloadKeys(batch);
            }
            // The first batch must be fully completed before the second is submitted.
            // waitForFirstBatchCompletion blocks until no first-batch workload has a job still
            // pending.
            spawnChildJobsInSubBatches(batch, 1);
            // This call runs after every sub-batch of batch one has already been awaited, so it is
            // a second check against the mapping table for the first-batch workloads.
            waitForFirstBatchCompletion();

            // Second batch execution
            batch = workloadBatches.get(1);
            logger.info("PSL Bulk Assignment of first batch of workloads completed. Submitting second batch");
            if (logger.isDebugEnabled()) {
                logBatchWorkloadKeys(batch);
            }
            spawnChildJobsInSubBatches(batch, 2);

            long t2 = System.currentTimeMillis();
            logger.debug("Total time taken to spawn child jobs %s secs for bulk assign PSL", (t2 - t1) / 1000);
        } catch (Exception e) {
            // Any failure, including an interrupted wait, stops the run here, so later sub-batches
            // and the second batch are never submitted. The caller gets a RuntimeException.
            logger.error("Error occured while creating bulk assign child jobs for PSL.", e);
            throw new RuntimeException("Error occured while creating bulk assign child jobs.", e);
        }
    }

    /**
     * Sub-batches run strictly in sequence: each is spawned and then awaited before the next
     * starts. For example, 25 workloads with a configured size of 10 give sub-batches of 10, 10
     * and 5. A null or empty list spawns nothing.
     */
    private void spawnChildJobsInSubBatches(List<WorkloadView> workloadList, int parentBatchNumber) {
        if (CollectionUtils.isEmpty(workloadList)) {
            return;
        }
        List<List<WorkloadView>> lists = Lists.partition(workloadList, provisionProperties.getBulkAssignSubBatchSize());
        List<String> workloadKeys = null;

        for (int i = 0; i < lists.size(); i++) {
            // The returned keys include workloads whose helper call failed, so the wait also polls
            // those workloads.
            workloadKeys = spawnJobs(lists.get(i));
            waitForSubBatchCompletion(workloadKeys, i + 1, parentBatchNumber);
        }
    }

    /**
     * Returns the key of every workload in the list, whether its job was submitted or its helper
     * call threw. The wait step relies on this to poll all of them.
     */
    private List<String> spawnJobs(List<WorkloadView> workloadList) {
        List<String> workloadKeys = new ArrayList<String>();
        workloadList.stream().forEach((w) -> {
            Cluster c = clusterMap.get(w.getClusterKey());
            TaskGraph taskGraph = new TaskGraph();
            Task prevTask = taskGraph.getStartTask();

            // Null when no level is resolved. getWorkloadDetailsForWorkload then falls back to the
            // unassigned marker or NONE.
            StorageServiceLevel psl = findPerformanceServiceLevel(w);

            SetWorkloadDetailsForBulkAssignTask setWorkloadDetailsTask = getWorkloadDetailsForWorkload(w, psl);
            // Each task is guarded to run only if its predecessor succeeded, so one failure stops
            // the rest of that workload's chain.
            taskGraph.addTask(setWorkloadDetailsTask).withPredecessor(prevTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            Task lastTask = setWorkloadDetailsTask;

            try {
                if (w.getWorkloadType() == WorkloadType.FILE_SHARE) {
                    // A helper exception marks the workload's mapping completed and no job is
                    // submitted for the workload.
                    lastTask = helper.populateTaskGraphForFileshare(c, w, taskGraph, lastTask, psl);
                } else {
                    lastTask = helper.populateTaskGraphForLun(c, w, taskGraph, lastTask, psl);
                }
            } catch (Exception e) {
                // Update the job status to failed if anything fails.
                bulkAssignUtil.updateJobStatus(w.getWorkloadKey(), bulkAssign.getParentJobKey());
                logger.error(String.format("%s %s could not be modified for performance service level. Error: %s", w.getWorkloadType(), w.getWorkloadKey(), e.getMessage()));
                workloadKeys.add(w.getWorkloadKey());
                // Returns from the lambda only, so the loop goes on with the next workload.
                return;
            }
            // Add the final task to update the job status to success
            UpdateJobstatusForBulkAssignTask updateJobStatusTask = new UpdateJobstatusForBulkAssignTask(w.getWorkloadKey(), bulkAssign.getParentJobKey());
            // Added after the helper's last task, so this status update runs only when every
            // earlier task succeeded. Failures are handled by the listener below.
            taskGraph.addTask(updateJobStatusTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

            Job job = new Job(bulkAssignUtil.getSpawnedJobName(w.getWorkloadType()), bulkAssignUtil.getSpawnedJobType(w.getWorkloadType()), JobCategory.PUBLIC, taskGraph)
                    .withParentJobId(bulkAssign.getParentJobKey());

            // The listener gives failed tasks the same status update used when the helper throws.
            jobEngine.submit(job, new TaskFailedListener() {
                @Override
                public void onFailure(Job job, Identifier<Task> taskId) {
                    bulkAssignUtil.updateJobStatus(w.getWorkloadKey(), bulkAssign.getParentJobKey());
                    logger.error("Error spawning for the workload %s with the job key %s", w.getWorkloadName(), job.getID());
                }
            });
            workloadKeys.add(w.getWorkloadKey());
            logger.info("Spawned child job for the workload %s with the job key %s", w.getWorkloadKey(), job.getID());
        });
        return workloadKeys;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setWorkloadMap(Map<String, WorkloadView> workloadMap) {
        this.workloadMap = workloadMap;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setBulkAssign(BulkAssign bulkAssign) {
        this.bulkAssign = bulkAssign;
    }

    /**
     * Polls every 100 ms with no time limit until no first-batch workload has a job still
     * pending.
     */
    private void waitForFirstBatchCompletion() {
        logger.debug("Bulk Assignment thread waiting for the first batch of workloads to complete.");
        // Sleeps before the first check, so the wait always lasts at least 100 ms.
        do {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                logger.error("Failed to wait for Batch Job creation.", e);
                throw new RuntimeException(e);
            }
        } while (!isFirstBatchCompleted());
        logger.debug("Bulk Assignment thread wait complete.");
    }

    private boolean isFirstBatchCompleted() {
        // Checks only the workloads of the first batch for jobs that are not yet completed.
        List<String> keys = workloadBatches.get(0).stream().map(w -> w.getWorkloadKey()).collect(Collectors.toList());
        // An empty first batch counts as completed without querying the DAO.
        return keys.isEmpty() || CollectionUtils.isEmpty(workloadBulkAssignMappingDao.findWorkloadsHavingJobsNotCompleted(keys));
    }

    /**
     * The pending list shrinks with each round. Every round sleeps 4 seconds and then queries only
     * the keys still pending from the last round. For example, 10 keys with 3 still pending means
     * the next query sends just those 3. The loop ends when the DAO returns null or an empty list.
     */
    private void waitForSubBatchCompletion(List<String> workloadKeys, int subBatchNumber, int parentBatchNumber) {
        logger.debug("Bulk Assignment thread waiting for sub-batch -> %s & parent-batch -> %s to complete.", subBatchNumber, parentBatchNumber);
        List<String> workloadsHavingJobsNotCompleted = workloadKeys;
        do {
            try {
                Thread.sleep(WAIT_TIME_TO_CHECK_SUB_BATCH_COMPLETION);
            } catch (InterruptedException e) {
                logger.error(String.format("Failed to wait for sub-batch -> %s & parent-batch -> %s to complete.", subBatchNumber, parentBatchNumber), e);
                throw new RuntimeException(e);
            }
            workloadsHavingJobsNotCompleted = workloadBulkAssignMappingDao.findWorkloadsHavingJobsNotCompleted(workloadsHavingJobsNotCompleted);
        } while (!CollectionUtils.isEmpty(workloadsHavingJobsNotCompleted));
        logger.info("Bulk Assignment for sub-batch -> %s & parent-batch -> %s completed.", subBatchNumber, parentBatchNumber);
    }

    /**
     * recommended uses the workload's own suggested level uuid. manual uses the bulk policy key
     * unless it equals the unassigned marker. Any other command, or the unassigned marker, gives
     * null.
     */
    public StorageServiceLevel findPerformanceServiceLevel(WorkloadView w) {
        if (bulkAssign.getPolicyCommand() == BulkAssignPolicyCommand.recommended) {
            return storageServiceLevelService.getStorageServiceLevelByUuid(w.getSuggestedSslUuid());
        } else if (bulkAssign.getPolicyCommand() == BulkAssignPolicyCommand.manual) {
            if (!bulkAssign.getPolicyKey().equals(TaskUtils.UnassignedValue.UNASSIGNED.toString()))
                return storageServiceLevelService.getStorageServiceLevelByUuid(bulkAssign.getPolicyKey());
        }
        return null;
    }

    /**
     * Gets the workload details for the workload passed as parameter.
     * 
     * @param workload
     * @param psl
     */
    public SetWorkloadDetailsForBulkAssignTask getWorkloadDetailsForWorkload(WorkloadView workload, StorageServiceLevel psl) {
        String policyKey = null;
        String policyName = null;
        // Key and name come from the resolved level first. Otherwise both take the unassigned
        // marker when the bulk policy key equals it, and NONE in every other case.
        if (psl != null) {
            policyKey = psl.getUuid();
            policyName = psl.getName();
        } else if (bulkAssign.getPolicyKey() != null && bulkAssign.getPolicyKey().equals(TaskUtils.UnassignedValue.UNASSIGNED.toString())) {
            policyKey = bulkAssign.getPolicyKey();
            policyName = bulkAssign.getPolicyKey();
        } else {
            policyKey = NONE;
            policyName = NONE;
        }
        // The task carries the parent job key plus workload, SVM and cluster identifiers.
        return new SetWorkloadDetailsForBulkAssignTask(workload.getWorkloadKey(), workload.getWorkloadName(), bulkAssign.getParentJobKey(), policyKey,
                policyName, workload.getWorkloadSvmKey(), workload.getWorkloadSvmName(), workload.getClusterKey(), workload.getClusterName());

    }

    /**
     * Logs the workload names in the batch.
     *
     * @param batch
     */
    private void logBatchWorkloadKeys(List<WorkloadView> batch) {
        List<String> workloadNameList = batch.stream().map(w -> w.getWorkloadName()).collect(Collectors.toList());
        // Skips the log line when the batch has no workloads.
        if (!CollectionUtils.isEmpty(workloadNameList))
            logger.debug("PSL Bulk Assign Batch workloads : %s", workloadNameList);
    }

}
