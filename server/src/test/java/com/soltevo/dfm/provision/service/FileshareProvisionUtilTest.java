package com.soltevo.dfm.provision.service;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.provision.service.tasks.DeleteExportPolicyTask;
import com.soltevo.dfm.provision.service.tasks.UnmountVolumeTask;

/**
 * When a file share goes, only an export policy that the provisioning created (its generated name) is deleted with
 * it; a policy of the user's own that the share reused stays.
 */
class FileshareProvisionUtilTest {

    @Test
    void onlyAGeneratedExportPolicyIsDeletedWithTheFileshare() {
        TaskGraph graph = new TaskGraph();
        Task last = new UnmountVolumeTask(1L, "svm1", "fs1");
        graph.addTask(last);

        assertSame(last, FileshareProvisionUtil.addDeleteExportPolicyTask(graph, last, 1L, "svm1", "users_policy", "fs1", true));
        assertSame(last, FileshareProvisionUtil.addDeleteExportPolicyTask(graph, last, 1L, "svm1", "default", "fs1", true));
        assertInstanceOf(DeleteExportPolicyTask.class,
                FileshareProvisionUtil.addDeleteExportPolicyTask(graph, last, 1L, "svm1", "NSLM_svm1_1700000000000", "fs1", true));
    }
}
