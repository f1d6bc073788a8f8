/*
 * Creates a snapshot of a volume on an SVM as a data-producing job task and reports a resource key
 * for it. execute calls the ONTAP snapshot service to create the snapshot, then looks up its UUID
 * by name. It then builds a key string from the cluster UUID, the given volume UUID and that
 * snapshot UUID. getData returns that key wrapped in a TaskDataDto under "snapshotKey", and
 * returns null until execute completes. Failures in either ONTAP call, or a null UUID, raise
 * InternalErrorException.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.DataTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.TaskDataDto;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Task to create a new snapshot in volume.
 */
@SpecifiesTaskType(TaskType.PROVISION_CREATE_SNAPSHOT)
public class CreateSnapshotTask implements DataTask {

    private static final SystemLogger logger = SystemLogger.getLogger(CreateSnapshotTask.class);

    private long clusterId;

    private String volumeUuid;

    private String svmName;

    private String volumeName;

    private String snapshotName;

    /**
     * Only affects the description text; the ONTAP calls do not use it.
     */
    private String lunName;

    /**
     * Stays null until execute finishes all steps, which is what getData returns before then.
     */
    private TaskDataDto taskDataDto;

    /**
     * A non-null comment selects the createSnapshot overload that attaches it.
     */
    private String comment;

    @Inject
    private transient ClusterEntityManager clusterEntityManager;

    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Constructor.
     *
     * @param clusterId cluster ID
     * @param svmName SVM name
     * @param volumeUuid volume UUID
     * @param volumeName volume name
     * @param snapshotName snapshot name
     */
    public CreateSnapshotTask(final long clusterId, final String svmName, final String volumeUuid,
            final String volumeName, final String snapshotName) {

        this.clusterId = clusterId;
        this.svmName = svmName;
        this.volumeUuid = volumeUuid;
        this.volumeName = volumeName;
        this.snapshotName = snapshotName;
    }

    /**
     * Delegates the shared fields to the five-argument constructor, then adds the LUN name and
     * comment.
     */
    public CreateSnapshotTask(final long clusterId, final String svmName, final String volumeUuid,
            final String volumeName, final String lunName, final String snapshotName, final String comment) {
        this(clusterId, svmName, volumeUuid, volumeName, snapshotName);
        this.lunName = lunName;
        this.comment = comment;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_CREATE_SNAPSHOT.name();
    }

    @Override
    public String getDescription() {
        // The LUN wording is used whenever a LUN name was given; otherwise the volume is described
        // as a file share.
        if (lunName != null) {
            return String.format("Create a snapshot (%s) for LUN (%s) on volume (%s) and SVM (%s)", snapshotName,
                    lunName, volumeName, svmName);
        }
        return String.format("Create a snapshot (%s) for file share (%s) on SVM (%s)", snapshotName, volumeName,
                svmName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        final Cluster cluster = clusterEntityManager.findById(clusterId);

        final IOntapSnapshotService ontapSnapshotService = ontapOutboundServiceFactory
                .getServiceByType(ServiceType.SNAPSHOT_SERVICE, new ClusterInfo(cluster));

        try {
            if (comment != null) {
                ontapSnapshotService.createSnapshot(cluster, svmName, volumeName, snapshotName, comment);
            } else {
                ontapSnapshotService.createSnapshot(cluster, svmName, volumeName, snapshotName);
            }
        } catch (ApiExecutionException aee) {
            throw new InternalErrorException(MsgKey.UNABLE_TO_CREATE_SNAPSHOT.localize(aee.getMessage()), aee);
        }

        String snapshotUuid;
        try {
            // The UUID comes from a second call that looks up the snapshot by name on the same
            // volume.
            snapshotUuid = ontapSnapshotService.getSnapshotInstanceUuidByName(cluster, svmName, volumeName,
                    snapshotName);
        } catch (ApiExecutionException aee) {
            throw new InternalErrorException(MsgKey.UNABLE_TO_FIND_SNAPSHOT_UUID.localize(aee.getMessage()), aee);
        }

        // A null UUID is treated as a failure because the resource key below cannot be built
        // without it.
        if (snapshotUuid == null) {
            logger.error(
                    "Zapi returned null for snapshot uuid. Cluster name - %s, svmName - %s, volumeName - %s, snapshot name - %s",
                    cluster.getName(), svmName, volumeName, snapshotName);
            throw new InternalErrorException(MsgKey.SNAPSHOT_NULL_UUID.localize());
        }

        // The volume UUID comes from the constructor, not from ONTAP, while the domain is the
        // cluster's UUID.
        final String snapshotResourceKey = new ResourceKey.Builder().withDomain(cluster.getUuid())
                .withResourceType(ResourceType.SNAPSHOT).withProperty("volume_uuid", volumeUuid)
                .withProperty("snapshot_uuid", snapshotUuid).build().toString();
        // The result is set only after every earlier step has succeeded.
        taskDataDto = new TaskDataDto("snapshotKey", snapshotResourceKey);
    }

    @Override
    public Object getData() {
        return taskDataDto;
    }

}
