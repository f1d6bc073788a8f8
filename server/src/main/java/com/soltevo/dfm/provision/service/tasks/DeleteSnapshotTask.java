/*
 * Deletes one snapshot of a volume on an SVM, given only the snapshot's UUID. The constructor
 * stores the cluster ID, SVM, volume and UUID. execute loads the cluster, gets the snapshot
 * service for it, resolves the UUID to a snapshot name, then deletes the snapshot by that name.
 * The resolved name is kept in a field so the description can show it once execute has run.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_DELETE_SNAPSHOT)
public class DeleteSnapshotTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(DeleteSnapshotTask.class);

    private long clusterId;
    private String svmName;
    private String volumeName;
    private String snapshotUuid;

    @Inject
    private transient ClusterEntityManager clusterEntityManager;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Holds the snapshot name resolved in execute; it stays null before that, so getDescription
     * then prints "null" for the name.
     */
    String snapshotName;

    public DeleteSnapshotTask(long clusterId, final String svmName, final String volumeName, final String snapshotUuid) {
        this.clusterId = clusterId;
        this.svmName = svmName;
        this.volumeName = volumeName;
        this.snapshotUuid = snapshotUuid;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_DELETE_SNAPSHOT.name();
    }

    @Override
    public String getDescription() {
        return String.format("Delete a snapshot (name - %s, uuid - %s) for given file share (%s) on SVM (%s)", snapshotName, snapshotUuid, volumeName, svmName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = clusterEntityManager.findById(clusterId);
        IOntapSnapshotService ontapSnapshotService = ontapOutboundServiceFactory.getServiceByType(ServiceType.SNAPSHOT_SERVICE, new ClusterInfo(cluster));
        try {
            // The delete call takes a name, not a UUID, so the name must be looked up first; an
            // API failure here becomes an InternalErrorException with the localized lookup message
            // and the original as cause.
            this.snapshotName = ontapSnapshotService.getSnapshotNameByInstanceUuid(cluster, svmName, volumeName, snapshotUuid);
        }  catch (ApiExecutionException aee) {
            throw new InternalErrorException(MsgKey.UNABLE_TO_FIND_SNAPSHOT_NAME.localize(aee.getMessage()), aee);
        }
        // A lookup that succeeds but finds no name is logged with all identifiers and stops the
        // task before any delete is tried.
        if (snapshotName == null) {
            logger.error("Zapi returned null for snapshot name. Cluster name - %s, svmName - %s, volumeName - %s, snapshot uuid - %s",
                    cluster.getName(), svmName, volumeName, snapshotUuid);
            throw new InternalErrorException(MsgKey.SNAPSHOT_NULL_NAME.localize());
        }
        try {
            // Only reached with a non-null name; a failing delete is wrapped the same way as a
            // failing lookup, but with its own message key.
            ontapSnapshotService.deleteSnapshot(cluster, svmName, volumeName, snapshotName);
        } catch (ApiExecutionException aee) {
            throw new InternalErrorException(MsgKey.UNABLE_TO_DELETE_SNAPSHOT.localize(aee.getMessage()), aee);
        }
    }
}
