/*
 * Initializes an uninitialized SnapMirror relationship, optionally starting from a named snapshot
 * on the source volume. The constructor captures the relationship reference, the optional source
 * snapshot, and the relationship's SnapMirror info as it stood before the request. execute()
 * rebuilds a helper from that saved info and refuses to run unless it shows an uninitialized state
 * and an idle status and the source volume exists. Only then does it call the destination
 * cluster's SnapMirror service. The ONTAP job id returned by the initialize call and the
 * before-request info are published as task outputs.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.base.Preconditions;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapMirrorService;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.SnapshotModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.ontap.api.snapmirror.SnapmirrorInfo;
import com.soltevo.ontap.api.snapshot.SnapshotInfo;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Task to initialize a SnapMirror relationship.
 * 
 */
@SpecifiesTaskType(TaskType.PROTECT_RELATIONSHIP_INITIALIZE)
public class SnapMirrorInitializeTask implements ProtectionRelationshipTask {

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Captured in the constructor and never re-queried, so the state checks in execute() judge the
     * relationship as it was when the task was built.
     */
    @TaskOutput
    private SnapmirrorInfo snapmirrorInfoBeforeRequest;

    /**
     * Holds whatever the initialize call returns; it stays null if a precondition check throws
     * first.
     */
    @TaskOutput
    private String ontapJobId;

    private NamedResourceReference<SnapMirrorRelationship> relationshipRef;

    /**
     * Null means initialize without naming a snapshot; getName() and getDescription() then show
     * "(null)".
     */
    private SnapshotInfo sourceSnapshotInfo;

    public SnapMirrorInitializeTask(SnapMirrorRelationship relationship,
            IOntapSnapMirrorService.SnapmirrorInfoHelper snapmirrorInfoHelperBeforeRequest, SnapshotInfo sourceSnapshotInfo) {

        // Only the relationship is checked; the helper argument is dereferenced on the next lines
        // without a check.
        Preconditions.checkNotNull(relationship);

        this.relationshipRef = NamedResourceReference.forObject(relationship);
        this.sourceSnapshotInfo = sourceSnapshotInfo;
        this.snapmirrorInfoBeforeRequest = snapmirrorInfoHelperBeforeRequest.getSnapmirrorInfo();
    }

    @Transactional
    public void execute() {

        SnapMirrorRelationship snapMirrorRelationship = domainObjectEntityManager
                .findRequiredObjectByReference(relationshipRef);

        // Snapshots are looked up on the source cluster, while the initialize call itself goes to
        // the destination cluster.
        IOntapSnapshotService snapshotService = ontapOutboundServiceFactory
                .getServiceByType(ServiceType.SNAPSHOT_SERVICE,
                        new ClusterInfo(snapMirrorRelationship.getSourceCluster()));

        IOntapSnapMirrorService.SnapmirrorInfoHelper snapmirrorInfoHelperBeforeRequest = new IOntapSnapMirrorService.SnapmirrorInfoHelper(
                this.snapmirrorInfoBeforeRequest);

        // The three checks run in a fixed order (state, status, source volume). Each throws a
        // ProtectionTaskException that wraps a specific reason inside the common initialize-failed
        // message.
        if (!snapmirrorInfoHelperBeforeRequest.isUninitializedState()) {
            throw new ProtectionTaskException(MsgKey.TASK_EXCEPTION_SNAPMIRROR_INITIALIZE_FAILED.localize(
                    snapMirrorRelationship.getFullName(),
                    MsgKey.SNAPMIRROR_NOT_UNINITIALIZED_STATE.localize(
                            snapmirrorInfoHelperBeforeRequest.getStateString())));
        }

        if (!snapmirrorInfoHelperBeforeRequest.isIdleStatus()) {
            throw new ProtectionTaskException(MsgKey.TASK_EXCEPTION_SNAPMIRROR_INITIALIZE_FAILED.localize(
                    snapMirrorRelationship.getFullName(),
                    MsgKey.SNAPMIRROR_NOT_IDLE_STATUS.localize(
                            snapmirrorInfoHelperBeforeRequest.getStatusString())));
        }

        if (snapMirrorRelationship.getSourceVolume() == null) {
            throw new ProtectionTaskException(MsgKey.TASK_EXCEPTION_SNAPMIRROR_INITIALIZE_FAILED.localize(
                    snapMirrorRelationship.getFullName(),
                    MsgKey.SNAPMIRROR_SOURCE_VOLUME_MISSING.localize()));
        }

        IOntapSnapMirrorService snapMirrorService = ontapOutboundServiceFactory
                .getServiceByType(ServiceType.SNAPMIRROR_SERVICE,
                        new ClusterInfo(snapMirrorRelationship.getDestinationCluster()));

        if (this.sourceSnapshotInfo != null) {

            // The named snapshot must still exist on the source volume; a null result aborts the
            // task before any initialize request is sent.
            SnapshotModel snapshotModel = snapshotService
                    .getSnapshotInfoByName(snapMirrorRelationship.getSourceVolume(), this.sourceSnapshotInfo.getName());
            if (snapshotModel == null) {
                throw new ProtectionTaskException(MsgKey.TASK_EXCEPTION_SNAPMIRROR_SOURCE_SNAPSHOT_NOT_FOUND.localize(
                        this.sourceSnapshotInfo.getName(), snapMirrorRelationship.getSourceVolume().getFullName(),
                        snapMirrorRelationship.getFullName()));
            }

            // When the source volume is of type DP, the snapshot is verified but not passed on,
            // and the relationship is initialized without a snapshot name.
            if (snapMirrorRelationship.getSourceVolume().getVolTypeEnum().equals(VolumeType.DP)) {
                this.ontapJobId = snapMirrorService.initializeSnapMirrorRelationship(snapMirrorRelationship);
            } else {
                this.ontapJobId = snapMirrorService.initializeSnapMirrorRelationship(snapMirrorRelationship,
                        this.sourceSnapshotInfo.getName());
            }
        } else {

            this.ontapJobId = snapMirrorService.initializeSnapMirrorRelationship(snapMirrorRelationship);
        }
    }

    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_SNAPMIRROR_INITIALIZE.localize(this.relationshipRef.getFullName(),
                StringUtils.nullSafe(this.sourceSnapshotInfo == null ? "(null)" : this.sourceSnapshotInfo.getName()));
    }

    @Override
    public String getName() {

        return String.format("snapmirror.initialize(snapmirror=%s, snapshot=%s)", this.relationshipRef.getFullName(),
                StringUtils.nullSafe(this.sourceSnapshotInfo == null ? "(null)" : this.sourceSnapshotInfo.getName()));
    }

    @Override
    public DomainObjectReference<SnapMirrorRelationship> getRelationshipRef() {
        return this.relationshipRef;
    }

}
