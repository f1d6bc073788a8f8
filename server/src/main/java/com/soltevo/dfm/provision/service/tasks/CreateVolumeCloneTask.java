/*
 * Creates a volume clone from a snapshot of a parent volume on an SVM and returns the clone's
 * resource key as task data under "fileshareKey". execute first turns the snapshot's instance UUID
 * into its name, because the clone call takes a name. It then reserves the clone name with the
 * coherence service and continues only if the answer is CREATE. Next it clones the volume, looks
 * up the new volume's UUID, marks the change record SUCCEEDED with the volume's resource key, and
 * maps that key to the SVM. Failures before the change record exists throw without touching
 * coherence; failures after it mark the record FAILED.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.DataTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.OntapVolumeCloneService;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.TaskDataDto;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord;
import com.soltevo.ipc.services.coherence.CoherenceObjectStatus;
import com.soltevo.ipc.services.coherence.ICoherenceService;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_VOLUME_CLONE_CREATE)
public class CreateVolumeCloneTask implements DataTask {

    private static final SystemLogger logger = SystemLogger.getLogger(CreateVolumeCloneTask.class);

    /**
     * Although these are marked as outputs, both values come from the constructor and execute
     * never changes them.
     */
    @TaskOutput
    private long clusterId;

    @TaskOutput
    private String svmName;

    private String parentVolumeName;

    /**
     * The snapshot's instance UUID, resolved to a name at the start of execute.
     */
    private String parentSnapshotUuid;

    private String cloneVolumeName;

    /**
     * Passed as-is to the clone call along with the clone name.
     */
    private String cloneMountpoint;

    private TaskDataDto taskDataDto;

    @Inject
    private transient OntapVolumeCloneService ontapVolumeCloneService;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient ICoherenceService coherenceService;

    @Inject
    private transient ClusterEntityManager clusterEntityManager;

    public CreateVolumeCloneTask(long clusterId, String svmName, String parentVolumeName, String parentSnapshotUuid, String cloneVolumeName,
                                 String cloneMountpoint) {
        this.clusterId = clusterId;
        this.svmName = svmName;
        this.parentVolumeName = parentVolumeName;
        this.parentSnapshotUuid = parentSnapshotUuid;
        this.cloneVolumeName = cloneVolumeName;
        this.cloneMountpoint = cloneMountpoint;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_VOLUME_CLONE_CREATE.name();
    }

    @Override
    public String getDescription() {
        return String.format("Create clone (%s) from volume (%s) with snapshot uuid (%s)", cloneVolumeName, parentVolumeName, parentSnapshotUuid);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // No null check; the cluster must exist, since its name and ClusterInfo are used below.
        Cluster cluster = clusterEntityManager.findById(clusterId);

        IOntapSnapshotService ontapSnapshotService = (IOntapSnapshotService) ontapOutboundServiceFactory.getServiceByType(
                ServiceType.SNAPSHOT_SERVICE, new ClusterInfo(cluster));
        String parentSnapshotName = null;
        try {
            // ZAPI errors are rewrapped as InternalErrorException, with the original message
            // included and the original exception kept as the cause.
            parentSnapshotName = ontapSnapshotService.getSnapshotNameByInstanceUuid(cluster, svmName, parentVolumeName, parentSnapshotUuid);
        } catch (ApiExecutionException aee) {
            throw new InternalErrorException(MsgKey.UNABLE_TO_FIND_SNAPSHOT_NAME.localize(aee.getMessage()), aee);
        }

        // A lookup that succeeds but finds no name also stops the task before any coherence record
        // is created.
        if (parentSnapshotName == null) {
            logger.error("Zapi returned null for snapshot name. Cluster name - %s, svmName - %s, volumeName - %s, snapshot uuid - %s",
                         cluster.getName(), svmName, parentVolumeName, parentSnapshotUuid);
            throw new InternalErrorException(MsgKey.SNAPSHOT_NULL_NAME.localize());
        }

        // The change record is for a VOLUME element, with the SVM name as its scope.
        CoherenceObjectStatus coherenceObjectStatus = coherenceService.createChangeRecordIfNotExist(clusterId, cloneVolumeName, ElementType.VOLUME, svmName);

        if (coherenceObjectStatus == null) {
            logger.error("Coherence is in inconsistent state. Volume '%s', svm '%s', cluster '%d'", cloneVolumeName, svmName, clusterId);
            throw new InternalErrorException(MsgKey.COHERENCE_INCONSISTENT_STATE.localize());
        }

        CoherenceObjectStatus.ObjStatus objStatus = coherenceObjectStatus.getObjStatus();

        // Unlike the SVM and VLAN tasks, WAIT and every other non-CREATE status fail here instead
        // of retrying or reusing.
        if (CoherenceObjectStatus.ObjStatus.CREATE != objStatus) {
            logger.error("Volume '%s', svm '%s', cluster '%s' already exist or being created by other job", cloneVolumeName, svmName, clusterId);
            throw new InternalErrorException(MsgKey.COHERENCE_VOLUME_EXISTS.localize(cloneVolumeName));
        }

        String volumeUuid;

        try {
            // Both the clone and the UUID lookup sit in one try, so a failure in either marks the
            // record FAILED and is rethrown with the snapshot name and cause message.
            ontapVolumeCloneService.createCloneFromSnapshot(cluster, svmName, parentVolumeName, parentSnapshotName, cloneVolumeName, cloneMountpoint);
            IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(
                    ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
            volumeUuid = ontapVolumeService.getVolumeInstanceUuidByName(cluster, svmName, cloneVolumeName);
        } catch (Exception e) {
            logger.error("Unable to clone volume. Cluster name - %s, parentSvmName - %s, parentVolumeName - %s, parentSnapshotName - %s, cloneVolumeName - %s",
                         cluster.getName(), svmName, parentVolumeName, parentSnapshotName, cloneVolumeName);
            coherenceService.updateChangeRecord(coherenceObjectStatus.getChangeRecordId(), "", CoherenceChangeRecord.ChangeRecordStatus.FAILED);
            throw new InternalErrorException(MsgKey.UNABLE_TO_CLONE_VOLUME.localize(parentSnapshotName, e.getMessage()), e);
        }

        // Even if the clone succeeded, a missing UUID leaves no resource key to record, so the
        // record is marked FAILED.
        if (volumeUuid == null) {
            logger.error("Cannot get volume uuid, name '%s', svm '%s', cluster '%s'", cloneVolumeName, svmName, cluster.getName());
            coherenceService.updateChangeRecord(coherenceObjectStatus.getChangeRecordId(), "", CoherenceChangeRecord.ChangeRecordStatus.FAILED);
            throw new InternalErrorException(MsgKey.UNABLE_TO_GET_VOLUME_UUID.localize(cloneVolumeName));
        }
        // The resource key is built from the cluster and the clone's UUID; the same string goes
        // into the record, the mapping and the task data.
        String cloneFileshareResourceKey = Volume.buildResourceKey(cluster, volumeUuid).toString();
        coherenceService.updateChangeRecord(coherenceObjectStatus.getChangeRecordId(), cloneFileshareResourceKey, CoherenceChangeRecord.ChangeRecordStatus.SUCCEEDED);
        // Maps the clone's key to the SVM name as a VSERVER element.
        coherenceService.addMapping(cloneFileshareResourceKey, svmName, ElementType.VSERVER);

        // Set only on full success, so getData returns null if execute threw or has not run.
        taskDataDto = new TaskDataDto("fileshareKey", cloneFileshareResourceKey);
    }

    @Override
    public Object getData() {
        return taskDataDto;
    }
}
