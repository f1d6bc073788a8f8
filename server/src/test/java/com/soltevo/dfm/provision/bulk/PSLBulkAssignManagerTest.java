/*
 * Checks that the wait for the first batch of a bulk assignment ends when its one workload is
 * completed, even though the completed count also includes mappings from an earlier run. A proxy
 * DAO answers only two queries, and the manager gets that DAO and two batches by reflection. Its
 * private wait is then called under a ten-second limit.
 */
package com.soltevo.dfm.provision.bulk;

import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import com.soltevo.ipc.domain.provision.BulkAssignMappings;
import com.soltevo.ipc.domain.provision.WorkloadView;
import com.soltevo.ipc.services.provision.dao.IWorkloadBulkAssignParentJobMappingDao;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The wait of the performance service level bulk assignment for its first batch of workloads.
 */
class PSLBulkAssignManagerTest {

    @Test
    void theFirstBatchWaitEndsWhenItsWorkloadsAreCompletedBesideOlderCompletedMappings() {
        // two completed mappings left by an earlier bulk assignment, and the one workload of the first batch completed
        IWorkloadBulkAssignParentJobMappingDao dao = (IWorkloadBulkAssignParentJobMappingDao) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {IWorkloadBulkAssignParentJobMappingDao.class},
                (proxy, method, args) -> {
                    // Any other DAO method throws, so a call the test did not plan for fails it.
                    switch (method.getName()) {
                    case "getNumberOfWorkloadMappingsByJobStatus":
                        // Three completed mappings are the two older ones plus this batch's one;
                        // every other status counts zero.
                        return BulkAssignMappings.BulkAssignChildJobStatus.completed.toString().equals(args[0]) ? 3 : 0;
                    case "findWorkloadsHavingJobsNotCompleted":
                        // No workload is reported with unfinished jobs.
                        return Collections.emptyList();
                    default:
                        throw new UnsupportedOperationException(method.getName());
                    }
                });
        ArrayList<WorkloadView> firstBatch = new ArrayList<>();
        firstBatch.add(new WorkloadView().setWorkloadKey("cluster-1:type=lun,uuid=lun-1"));
        List<ArrayList<WorkloadView>> batches = new ArrayList<>();
        batches.add(firstBatch);
        batches.add(new ArrayList<>());

        PSLBulkAssignManager manager = new PSLBulkAssignManager();
        // The manager is built with new and nothing is injected, so its fields are set by
        // reflection.
        ReflectionTestUtils.setField(manager, "workloadBulkAssignMappingDao", dao);
        ReflectionTestUtils.setField(manager, "workloadBatches", batches);

        // The call runs in another thread and is cut off after ten seconds, so a wait that never
        // ends fails instead of hanging.
        assertTimeoutPreemptively(Duration.ofSeconds(10),
                () -> ReflectionTestUtils.invokeMethod(manager, "waitForFirstBatchCompletion"));
    }
}
