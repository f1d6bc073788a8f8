/*
 * Runs after a storage-service conform job ends: the inherited completion handling always runs
 * first, and only a job whose status is ABORTING is then walked task by task to undo partial work.
 * Unreserve tasks that did not get to run, or were reverted, have their aggregate space
 * reservation released here instead. Volume provision tasks in any other state have their
 * destination volume offlined and then destroyed on the cluster, unless a node member already uses
 * that volume. Each cleanup step opens its own transaction through the injected
 * TransactionTemplate, so its entity lookups happen inside that transaction.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMember;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMemberEntityManager;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobStatus;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskNode;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.provisioning.AggregateSpaceReservationService;
import com.soltevo.dfm.protect.task.UnreserveAggregateSpaceTask;
import com.soltevo.dfm.protect.task.VolumeProvisionTask;
import com.soltevo.ontap.api.ErrorEnum;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

public class StorageServiceConformJobCompletionHandler extends StorageServiceJobCompletionHandler {

    private static final SystemLogger logger = SystemLogger.getLogger(StorageServiceConformJobCompletionHandler.class);

    /**
     * Like every injected field here it is transient, so Java serialization of the handler leaves
     * it out.
     */
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient StorageServiceNodeMemberEntityManager storageServiceNodeMemberEntityManager;

    @Inject
    private transient TransactionTemplate transactionTemplate;

    @Inject
    private transient AggregateSpaceReservationService aggrSpaceReservationService;

    @Override
    public void handleCompletion(Job job) {
        // The base handling runs for every job; the abort cleanup below is added on top of it,
        // never in place of it.
        super.handleCompletion(job);

        // Jobs that completed or failed normally get no extra cleanup here; only the ABORTING
        // status triggers it.
        if (job.getStatus().equals(JobStatus.ABORTING)) {
            cleanupAfterAbort(job);
        }
    }

    private void cleanupAfterAbort(Job job) {
        final TaskGraph taskGraph = job.getTaskGraph();
        for (TaskNode taskNode : taskGraph.getTaskNodes()) {
            final Task task = taskNode.getTask();
            logger.trace("Task Name: %s. Task status: %s ", task.getName(), taskNode.getStatus().toString());
            // A task in one of these four states has not run to completion, or was undone, so an
            // unreserve task's release never happened and must be done here; a volume provision
            // task in these states is ignored.
            switch (taskNode.getStatus()) {
            case UNREADY:
            case SKIPPED:
            case READY:
            case REVERTED:
                if (task instanceof UnreserveAggregateSpaceTask) {
                    unreserveAggregateSpace((UnreserveAggregateSpaceTask) task);
                }
                break;
            // Any status not listed above means the provision task may have issued the volume
            // create, so the destination volume is cleaned up; an unreserve task in these states
            // is ignored.
            default:
                if (task instanceof VolumeProvisionTask) {
                    cleanupDestinationVolume((VolumeProvisionTask) task);
                }
            }
        }
    }

    /**
     * Cleanup is skipped in two cases: no volume name was recorded, or a node member already
     * refers to the created volume. Otherwise the volume is offlined and destroyed by its short
     * name on the destination vserver's cluster, and API errors are swallowed.
     */
    private void cleanupDestinationVolume(final VolumeProvisionTask volumeProvisionTask) {
        transactionTemplate.execute(new TransactionCallbackWithoutResult() {
            @Override
            protected void doInTransactionWithoutResult(TransactionStatus status) {
                final String volumeFullName = volumeProvisionTask.getVolumeFullName();
                // A null full name means the create call never went out, so nothing exists on the
                // cluster and no lookup is attempted.
                if (volumeFullName == null) {
                    logger.trace("Volume creation call was not even issued. Do nothing.");
                    return;
                }

                final String volumeShortName = volumeProvisionTask.getVolumeShortName();
                final Vserver destVserver = domainObjectEntityManager
                        .findRequiredObjectByReference(volumeProvisionTask.getVserverRef());

                String volumeInstanceUuid = volumeProvisionTask.getVolumeInstanceUuid();
                // With a null instance UUID the node-member check is skipped and the volume is
                // destroyed by short name without it.
                if (volumeInstanceUuid != null) {
                    logger.debug("Volume '%s' was created with instance uuid '%s'.", volumeFullName, volumeInstanceUuid);
                    // If a node member already exists for the created volume, the volume is in use
                    // and must not be cleaned up.
                    List<StorageServiceNodeMember> destinationNodeMembers = storageServiceNodeMemberEntityManager
                            .findByInitialVolumeInstanceUuid(volumeInstanceUuid);
                    if (!destinationNodeMembers.isEmpty()) {
                        logger.debug("Node member was already created for the volume '%s'. Do NOTHING.", volumeFullName);
                        return;
                    }
                }

                try {
                    logger.debug("Reverting volume provisioning for '%s'", volumeFullName);
                    // A volume service is fetched for each cleanup, for the cluster that owns the
                    // destination vserver.
                    IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory
                            .getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(destVserver.getCluster()));

                    // Offline comes before destroy, and both sit in the same try, so when offline
                    // throws, destroy is never attempted.
                    ontapVolumeService.offlineVolume(destVserver, volumeShortName);

                    logger.debug("Offlined destination data protection volume '%s'", volumeShortName);

                    ontapVolumeService.destroyVolume(destVserver, volumeShortName);

                    logger.debug("Destroyed destination data protection volume '%s'", volumeShortName);
                } catch (ApiExecutionException e) {
                    // The exception is not rethrown; a volume that does not exist is ignored silently,
                    // other errors are only logged.
                    if (!ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode())
                            && !ErrorEnum.EVOLUMEDOESNOTEXIST.isCode(e.getErrorCode())) {
                        logger.debug("Error during destination volume '%s' destroy. Error: '%s'", volumeFullName,
                                e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Releases the reservation held in the task's aggregate, which is identified by the source
     * volume key and destination node key the task carries. Any exception from the lookup or the
     * release is not caught here, so it leaves the loop in cleanupAfterAbort.
     */
    private void unreserveAggregateSpace(final UnreserveAggregateSpaceTask unreserveTask) {
        transactionTemplate.execute(new TransactionCallbackWithoutResult() {
            @Override
            protected void doInTransactionWithoutResult(TransactionStatus status) {
                Aggregate aggr = domainObjectEntityManager
                        .findRequiredObjectByReference(unreserveTask.getAggregateReference());
                logger.debug("Unreserving space in aggregate '%s' as a result of job abort.", aggr.getFullName());
                aggrSpaceReservationService.unreserve(aggr, unreserveTask.getSourceVolumeResourceKey(),
                        unreserveTask.getDestinationNodeResourceKey());
            }
        });
    }
}
