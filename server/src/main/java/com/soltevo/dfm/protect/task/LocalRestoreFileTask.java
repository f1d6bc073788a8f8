/*
 * Restore task that restores one file from a snapshot within the snapshot's volume by calling the
 * ONTAP snapshot service's restoreFile. The constructor passes the request to the base class for
 * event data and separately keeps the cluster reference, vserver, volume and snapshot identity,
 * and the SFSR source and destination paths. execute resolves the cluster, gets a snapshot service
 * for it, logs the inputs and makes the single restore call.
 */
package com.soltevo.dfm.protect.task;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.MsgKey;

import jakarta.inject.Inject;

@SpecifiesTaskType(TaskType.PROTECT_RESTORE)
public class LocalRestoreFileTask extends AbstractRestoreEventTypeTask {

    private static final SystemLogger logger = SystemLogger.getLogger(LocalRestoreFileTask.class);

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Held as a reference and resolved again when execute runs.
     */
    private DomainObjectReference<Cluster> srcClusterRef;

    private String srcVserverName;

    private String srcVolumeSnapshotName;

    private String srcVolumeSnapshotInstanceUuid;

    private String srcVolumeName;

    private String srcPath;

    private String dstPath;

    public LocalRestoreFileTask(RestoreTaskBuilder.RestoreRequest restoreRequest) {
        super(restoreRequest);
        srcClusterRef = DomainObjectReference.forObject(restoreRequest.getSourceSnapshot().getVolume().getCluster());
        srcVserverName = restoreRequest.getSourceSnapshot().getVolume().getVserver().getName();
        srcVolumeSnapshotName = restoreRequest.getSourceSnapshot().getName();
        srcVolumeSnapshotInstanceUuid = restoreRequest.getSourceSnapshot().getInstanceUuid();
        srcVolumeName = restoreRequest.getSourceSnapshot().getVolume().getName();
        // These paths always use the SFSR form, whatever the request type, whereas the base class
        // chooses between SFSR and NDMP for its event arguments.
        srcPath = restoreRequest.getSourcePathForSfsr();
        dstPath = restoreRequest.getDestinationPathForSfsr();
    }

    @Override
    public String getName() {
        // For a source path of /dir/a.txt the name is "local-restore.file(file=/dir/a.txt)".
        return String.format("local-restore.file(file=%s)", srcPath);
    }

    @Override
    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_FILE_RESTORE.localize(srcPath, dstPath);
    }

    @Override
    public void execute() {
        // The cluster must still exist, because the snapshot service is obtained for that cluster.
        Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(srcClusterRef);
        IOntapSnapshotService ontapSnapshotService =
                ontapOutboundServiceFactory.getServiceByType(ServiceType.SNAPSHOT_SERVICE,
                                                             new ClusterInfo(cluster));
        logger.debug("Source Volume Name = %s, Source Snapshot Instance UUID = %s, Source Path = %s, Dest Path = %s",
                     srcVolumeName,
                     srcVolumeSnapshotInstanceUuid,
                     srcPath,
                     dstPath);
        // Both the snapshot name and its instance uuid are passed, together with the cluster
        // reference, vserver and volume name.
        ontapSnapshotService.restoreFile(srcClusterRef,
                                         srcVserverName,
                                         srcVolumeName,
                                         srcVolumeSnapshotName,
                                         srcVolumeSnapshotInstanceUuid,
                                         srcPath,
                                         dstPath);
    }
}
