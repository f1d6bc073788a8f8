/*
 * Extends the lock-releasing completion handler for protection-update jobs so that an aborted job
 * also stops SnapMirror transfers its tasks may have started. After the parent handling, the
 * handler checks for the ABORTING status and walks the job's task graph. For each relationship
 * task that got past the not-started states, it looks the relationship up in its own transaction
 * callback and asks the destination cluster's SnapMirror service to abort the transfer.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobStatus;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskNode;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapMirrorService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.task.ProtectionRelationshipTask;
import com.soltevo.ontap.api.ErrorEnum;

import jakarta.inject.Inject;

import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

public class StorageServiceProtectionUpdateJobCompletionHandler extends StorageServiceJobCompletionHandler {
    private static final SystemLogger logger = SystemLogger.getLogger(
            StorageServiceProtectionUpdateJobCompletionHandler.class);

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject
    private transient TransactionTemplate transactionTemplate;

    @Override
    public void handleCompletion(Job job) {
        // Parent handling, including lock release, always runs before the abort cleanup.
        super.handleCompletion(job);

        // If the job has been aborted, stop the protection relationship transfer to cleanup
        if (job.getStatus().equals(JobStatus.ABORTING)) {
            cleanupAfterAbort(job);
        }
    }

    /**
     * Abort snapmirror relationship transfer (if present) for all the tasks in job.
     *
     * @param job whose relationship transfers need to be aborted.
     */
    private void cleanupAfterAbort(Job job) {
        TaskGraph taskGraph = job.getTaskGraph();
        for (TaskNode taskNode : taskGraph.getTaskNodes()) {
            Task task = taskNode.getTask();
            // UNREADY, SKIPPED, READY and REVERTED nodes are passed over. Every other status
            // counts as having run, so its transfer may need aborting.
            switch (taskNode.getStatus()) {
                case UNREADY:
                case SKIPPED:
                case READY:
                case REVERTED: //Skip tasks that never ran or were already reverted.
                    break;
                default: // Abort transfers only for snapmirror relationship related tasks
                    // Only ProtectionRelationshipTask carries a relationship reference; other task
                    // types are ignored even if they ran.
                    if (task instanceof ProtectionRelationshipTask) {
                        abortSnapMirrorRelationshipTransfer((ProtectionRelationshipTask)task);
                    }
            }
        }
    }

    private void abortSnapMirrorRelationshipTransfer(final ProtectionRelationshipTask snapMirrorTask) {
        // Each relationship is handled in its own transactionTemplate.execute call, so the entity
        // lookup and the service call happen inside a transaction.
        transactionTemplate.execute(new TransactionCallbackWithoutResult() {

            @Override
            protected void doInTransactionWithoutResult(TransactionStatus status) {
                SnapMirrorRelationship relationship = domainObjectEntityManager
                        .findObjectByReference(snapMirrorTask.getRelationshipRef());

                // A relationship that no longer exists is only logged at debug level, and the
                // remaining tasks are still processed.
                if (relationship == null) {
                    logger.debug("Couldn't find snapmirror relationship '%s'. Do nothing.",
                            snapMirrorTask.getRelationshipRef());
                    return;
                }
                try {
                    logger.debug("Aborting relationship transfer '%s'", relationship.getFullName());
                    // The SnapMirror service is chosen by the relationship's destination cluster.
                    IOntapSnapMirrorService ontapSnapMirrorService = (IOntapSnapMirrorService)ontapOutboundServiceFactory
                            .getServiceByType(ServiceType.SNAPMIRROR_SERVICE,
                                    new ClusterInfo(relationship.getDestinationCluster()));
                    ontapSnapMirrorService.abortSnapMirror(relationship);
                    logger.debug("Successfully aborted transfer of relationship '%s'", relationship.getFullName());
                } catch (ApiExecutionException e) {
                    // We do not want to log when no relationship transfer is in progress
                    if (!ErrorEnum.ENOTRANSFER_IN_PROGRESS.isCode(e.getErrorCode())) {
                        logger.debug("Error during relationship '%s' transfer abort. Error: %s",
                                relationship.getFullName(), e.getMessage());
                    }
                }
            }
        });
    }
}
