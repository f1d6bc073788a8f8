/*
 * Restores a volume on an SVM to one of its snapshots, given the snapshot's UUID rather than its
 * name. execute loads the cluster by ID, gets a snapshot service for it from the factory, resolves
 * the UUID to a snapshot name, then asks the service to restore the volume from that name. A
 * failed lookup or a null name ends the task with InternalErrorException before any restore is
 * tried. A restore that fails because the volume is busy raises RetryException instead, and any
 * other restore failure is wrapped as InternalErrorException.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.RetryException;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.ontap.api.ErrorEnum;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Snapshot restore task.
 */
@SpecifiesTaskType(TaskType.PROVISION_RESTORE_SNAPSHOT)
public class RestoreSnapshotTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(DeleteSnapshotTask.class);
    /**
     * Count handed to the RetryException that is thrown when the restore fails with the
     * volume-busy error code.
     */
    private static final Integer RETRY_COUNT = 5;

    /**
     * All four fields are set only by the constructor and read by execute; none of them carries a
     * TaskInput or TaskOutput annotation.
     */
    private long clusterId;
    private String svmName;
    private String volumeName;
    private String snapshotUuid;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject
    private transient ClusterEntityManager clusterEntityManager;

    /**
     * Task constructor.
     *
     * @param clusterId The cluster containing the svm
     * @param svmName Name of svm whose snapshot is to be restored
     * @param volumeName Name of volume whose snapshot is to be restored
     * @param snapshotUuid UUID of snapshot that is to be restored
     */
    public RestoreSnapshotTask(long clusterId, String svmName, String volumeName, String snapshotUuid) {
        this.clusterId = clusterId;
        this.svmName = svmName;
        this.volumeName = volumeName;
        this.snapshotUuid = snapshotUuid;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_RESTORE_SNAPSHOT.name();
    }

    @Override
    public String getDescription() {
        return String.format("Restore a snapshot (uuid - %s) on given file share (%s) on SVM (%s)", snapshotUuid,
                volumeName, svmName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // The cluster entity is used twice: to build the ClusterInfo that selects the service, and
        // as the first argument to each service call.
        Cluster cluster = clusterEntityManager.findById(clusterId);
        IOntapSnapshotService ontapSnapshotService =
                (IOntapSnapshotService) ontapOutboundServiceFactory.getServiceByType(ServiceType.SNAPSHOT_SERVICE,
                        new ClusterInfo(cluster));

        // The restore call needs the snapshot's name, so the UUID given to the constructor is
        // resolved first; an API failure during the lookup is rethrown with its message inside a
        // localized InternalErrorException.
        String snapshotName = null;
        try {
            snapshotName =
                    ontapSnapshotService.getSnapshotNameByInstanceUuid(cluster, svmName, volumeName, snapshotUuid);
        } catch (ApiExecutionException aee) {
            throw new InternalErrorException(MsgKey.UNABLE_TO_FIND_SNAPSHOT_NAME.localize(aee.getMessage()), aee);
        }

        // A lookup that succeeds but yields no name is also fatal. The log line records cluster,
        // SVM, volume and UUID because the thrown message carries none of them.
        if (snapshotName == null) {
            logger.error("Zapi returned null for snapshot name. Cluster name - %s, svmName - %s, volumeName - %s, snapshot uuid - %s",
                    cluster.getName(), svmName, volumeName, snapshotUuid);
            throw new InternalErrorException(MsgKey.SNAPSHOT_NULL_NAME.localize());
        }

        try {
            ontapSnapshotService.restoreVolume(cluster, svmName, volumeName, snapshotName);
        } catch (ApiExecutionException aee) {
            // Only the volume-busy error code is treated as transient, so the task asks to be
            // retried rather than failing. Every other error code falls through to the
            // InternalErrorException below.
            if (ErrorEnum.EVOLUMEBUSY.isCode(aee.getErrorCode())) {
                logger.warn("Snapshot restore failed because volume is busy. Will retry the task", aee);
                throw new RetryException(RETRY_COUNT, aee);
            }
            throw new InternalErrorException(MsgKey.UNABLE_TO_RESTORE_SNAPSHOT.localize(aee.getMessage()), aee);
        }
    }
}
