/*
 * Deletes a named snapshot policy from an SVM by calling the snap-schedule service directly with
 * the Cluster looked up by id. A failure whose ONTAP message says the policy is still used by a
 * volume is turned into a RetryException carrying a retry count. Any other
 * OntapApiExecutionException is rethrown unchanged. getName and getDescription depend only on
 * constructor fields.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.RetryException;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.ontap.outbound.service.OntapSnapScheduleService;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * A {@link Task} that deletes a snapshot policy instance on particular cluster's VServer.
 * @category Task
 */
@SpecifiesTaskType(value = TaskType.PROVISION_DELETE_SNAPSHOT_POLICY)
public class DeleteSnapshotPolicyTask implements Task {
    private static final SystemLogger logger = SystemLogger.getLogger(DeleteSnapshotPolicyTask.class);

    /**
     * Retry count handed to RetryException when the policy is still in use by a volume.
     */
    private static final Integer RETRY_COUNT = 5;

    private String vserverName;
    private long clusterId;
    private String snapshotPolicyName;

    @Inject
    private transient OntapSnapScheduleService ontapSnapScheduleService;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient TaskMessageLogger messageLogger;

    /**
     * Initializes a {@link DeleteSnapshotPolicyTask}.
     * @param clusterId the cluster on which the snapshot policy exists.
     * @param vserverName the vServer to which the snapshot policy belongs.
     * @param snapshotPolicyName the name of the snapshot policy to delete.
     */
    public DeleteSnapshotPolicyTask(long clusterId, String vserverName, String snapshotPolicyName) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.snapshotPolicyName = snapshotPolicyName;
    }

    /**
     * @see Task#getName()
     */
    @Override
    public String getName() {
        // A fixed string, not the TaskType name that some of the other delete tasks return.
        return "provision.delete.snapshot_policy";
    }

    /**
     * @see Task#getDescription()
     */
    @Override
    public String getDescription() {
        return String.format("Delete snapshot policy %s from SVM %s", snapshotPolicyName, vserverName);
    }

    /**
     * @see Task#execute()
     */
    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        try {
            ontapSnapScheduleService.destroySnapshotPolicy(cluster, vserverName, snapshotPolicyName);
            // Logged only when the destroy call returns without throwing.
            messageLogger.info(String.format("deleted snapshot policy: %s, svm: %s, cluster: %s", snapshotPolicyName, vserverName, cluster.getName()));
        } catch (OntapApiExecutionException e) {
            // The ONTAP message may be null, so it is checked before the substring match; a null
            // message falls through to the rethrow branch.
            String exceptionMsg = e.getOntapExceptionMessage();
            if (null != exceptionMsg && exceptionMsg.contains("Policy is in use by at least one volume")) {
                logger.info("retry on exception: %s", e.toString());
                // Wraps the original exception with RETRY_COUNT (5) instead of failing outright,
                // since the in-use condition can clear once the volumes using the policy are gone.
                throw new RetryException(RETRY_COUNT, e);
            } else {
                throw e;
            }
        }
    }

}
