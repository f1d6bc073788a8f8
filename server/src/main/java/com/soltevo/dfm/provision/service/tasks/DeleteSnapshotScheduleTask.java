package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.ontap.outbound.service.OntapSnapScheduleService;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * A {@link com.soltevo.dfm.job.Task} that deletes a snapshot schedule instance on a particular cluster.
 * @category Task
 */

@SpecifiesTaskType(value = TaskType.PROVISION_DELETE_SNAPSHOT_SCHEDULE)
public class DeleteSnapshotScheduleTask implements Task {

    private long clusterId;
    private String snapshotScheduleName;

    @Inject
    private transient OntapSnapScheduleService ontapSnapScheduleService;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient TaskMessageLogger messageLogger;

    /**
     * Initializes a {@link DeleteSnapshotScheduleTask}.
     * @param clusterId the cluster on which the snapshot schedule exists.
     * @param snapshotScheduleName name of the snapshot schedule to delete.
     */
    public DeleteSnapshotScheduleTask(long clusterId, String snapshotScheduleName) {
        this.clusterId = clusterId;
        this.snapshotScheduleName = snapshotScheduleName;
    }

    /**
     * @see Task#getName()
     */
    @Override
    public String getName() {
        // Same name string as DeleteSnapshotPolicyTask, so the two tasks cannot be told apart by
        // name.
        return "provision.delete.snapshot_policy";
    }

    /**
     * @see Task#getDescription()
     */
    @Override
    public String getDescription() {
        // The description says "snapshot policy" although the value passed is a snapshot schedule
        // name.
        return String.format("Delete snapshot policy %s", snapshotScheduleName);
    }

    /**
     * @see Task#execute()
     */
    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // Schedules are cluster-wide, so no vserver is needed for the lookup or the delete.
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        // No error handling: any failure, including a schedule that no longer exists, propagates
        // and fails the task.
        ontapSnapScheduleService.destroyJobSchedule(cluster, snapshotScheduleName);
        messageLogger.info(String.format("deleted snapshot schedule: %s, cluster: %s", snapshotScheduleName, cluster.getName()));
    }
}
