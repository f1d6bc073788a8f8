/*
 * Requests a SnapMirror update for one relationship once its last known status allows it, and
 * records the returned ONTAP job id as task output. execute reloads the relationship and asks for
 * a retry after 120 seconds while the relationship or its source cluster is missing. It then
 * requires the status captured before the request to be idle and snapmirrored, and the source
 * volume to be known; otherwise it throws ProtectionTaskException. If a source snapshot was given,
 * it must exist on the source volume, and the volume type, relationship type, ONTAP release and
 * policy decide whether the snapshot name is passed to the update.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.base.Preconditions;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorPolicyType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.RetryException;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapMirrorService;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapMirrorService.SnapmirrorInfoHelper;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.SnapshotModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.ontap.api.snapmirror.SnapmirrorInfo;
import com.soltevo.ontap.api.snapshot.SnapshotInfo;

import jakarta.inject.Inject;

import org.joda.time.Duration;
import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROTECT_RELATIONSHIP_UPDATE)
public class SnapMirrorUpdateTask implements ProtectionRelationshipTask
{
    private static transient SystemLogger logger = SystemLogger.getLogger(SnapMirrorUpdateTask.class);

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    private NamedResourceReference<SnapMirrorRelationship> relationshipRef;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Filled as task input; execute reads it only when the constructor captured no status.
     */
    @TaskInput
    private SnapmirrorInfo latestSnapmirrorInfo;

    /**
     * The status that the checks in execute run against. It is exported as task output, either as
     * passed to the constructor or copied from latestSnapmirrorInfo.
     */
    @TaskOutput
    private SnapmirrorInfo snapmirrorInfoBeforeRequest;

    @TaskOutput
    private String ontapJobId;
    
    /**
     * May be null. In that case execute updates the relationship without naming a snapshot, and
     * the name and description show (null).
     */
    private SnapshotInfo sourceSnapshotInfo;

    /**
     * The helper must not be null, because its SnapmirrorInfo is read here without a check.
     */
    public SnapMirrorUpdateTask(SnapMirrorRelationship relationship,
                                SnapmirrorInfoHelper snapmirrorInfoHelperBeforeRequest, SnapshotInfo sourceSnapshotInfo)
    {
        Preconditions.checkNotNull(relationship);

        this.relationshipRef = NamedResourceReference.forObject(relationship);
        this.sourceSnapshotInfo = sourceSnapshotInfo;
        this.snapmirrorInfoBeforeRequest = snapmirrorInfoHelperBeforeRequest.getSnapmirrorInfo();
    }

    /**
     * Leaves snapmirrorInfoBeforeRequest null, so execute falls back to latestSnapmirrorInfo.
     */
    public SnapMirrorUpdateTask(SnapMirrorRelationship relationship, SnapshotInfo sourceSnapshotInfo)
    {
        Preconditions.checkNotNull(relationship);

        this.relationshipRef = NamedResourceReference.forObject(relationship);
        this.sourceSnapshotInfo = sourceSnapshotInfo;
    }

    @Override
    @Transactional
    public void execute()
    {
        // A null result or a null source cluster is treated as discovery still in progress. It
        // leads to a RetryException with a 120-second delay rather than a failure.
        SnapMirrorRelationship snapMirrorRelationship = domainObjectEntityManager.findObjectByReference(relationshipRef);
        if (snapMirrorRelationship == null || snapMirrorRelationship.getSourceCluster() == null) {
            logger.warn("Clusters involved in the relationship are undergoing discovery. Transfer tracking task for relationship will "
                    + "be retried after 2 minutes.");
            throw new RetryException(Duration.standardSeconds(120L), 10);
        }
        // Snapshot lookups go to the source cluster, while the update itself is sent through the
        // relationship's own cluster below.
        IOntapSnapshotService snapshotService = ontapOutboundServiceFactory.getServiceByType(ServiceType.SNAPSHOT_SERVICE,
                new ClusterInfo(snapMirrorRelationship.getSourceCluster()));
        SnapmirrorInfoHelper snapmirrorInfoHelperBeforeRequest;
        // The fallback also stores latestSnapmirrorInfo in the output field, so a later execute on
        // this same instance takes the first branch.
        if (this.snapmirrorInfoBeforeRequest != null) {
            snapmirrorInfoHelperBeforeRequest = new SnapmirrorInfoHelper(this.snapmirrorInfoBeforeRequest);
        } else {
            // fall back to the latest status supplied as task input
            this.snapmirrorInfoBeforeRequest = this.latestSnapmirrorInfo;
            snapmirrorInfoHelperBeforeRequest = new SnapmirrorInfoHelper(this.latestSnapmirrorInfo);
        }
        // Only an idle, snapmirrored relationship may be updated. Each failed check puts the
        // offending status or state string inside the update-failed message.
        if (!snapmirrorInfoHelperBeforeRequest.isIdleStatus()) {
            throw new ProtectionTaskException(
                    MsgKey.TASK_EXCEPTION_SNAPMIRROR_UPDATE_FAILED.localize(snapMirrorRelationship.getFullName(),
                            MsgKey.SNAPMIRROR_NOT_IDLE_STATUS.localize(snapmirrorInfoHelperBeforeRequest.getStatusString())));
        }

        if (!snapmirrorInfoHelperBeforeRequest.isSnapmirroredState()) {
            throw new ProtectionTaskException(
                    MsgKey.TASK_EXCEPTION_SNAPMIRROR_UPDATE_FAILED.localize(snapMirrorRelationship.getFullName(),
                            MsgKey.SNAPMIRROR_NOT_SNAPMIRRORED_STATE.localize(snapmirrorInfoHelperBeforeRequest.getStateString())));
        }

        // The source volume is needed both for the snapshot lookup and for the volume-type test
        // below.
        if (snapMirrorRelationship.getSourceVolume() == null) {
            throw new ProtectionTaskException(
                    MsgKey.TASK_EXCEPTION_SNAPMIRROR_UPDATE_FAILED.localize(snapMirrorRelationship.getFullName(),
                            MsgKey.SNAPMIRROR_SOURCE_VOLUME_MISSING.localize()));

        }

        IOntapSnapMirrorService snapMirrorService = ontapOutboundServiceFactory.getServiceByType(
                ServiceType.SNAPMIRROR_SERVICE, new ClusterInfo(snapMirrorRelationship.getCluster()));
        if (sourceSnapshotInfo != null) {
            SnapshotModel snapModel = snapshotService.getSnapshotInfoByName(snapMirrorRelationship.getSourceVolume(),
                    sourceSnapshotInfo.getName());
            // A missing snapshot fails the task, naming the snapshot, the source volume and the
            // relationship, before any update is sent.
            if (null == snapModel) {
                throw new ProtectionTaskException(MsgKey.TASK_EXCEPTION_SNAPMIRROR_SOURCE_SNAPSHOT_NOT_FOUND.localize(
                        sourceSnapshotInfo.getName(), snapMirrorRelationship.getSourceVolume().getFullName(),
                        snapMirrorRelationship.getFullName()));
            }
            // The snapshot name is dropped when the source volume is of type DP and either the
            // relationship is DATA_PROTECTION, or the cluster release is at least FT_9_3_0 and the
            // policy is ASYNC_MIRROR. For example, a DP source in a DATA_PROTECTION relationship
            // takes the first call even though the snapshot was just found, while any non-DP
            // source passes the name.
            if (snapMirrorRelationship.getSourceVolume().getVolTypeEnum().equals(VolumeType.DP)
                    && (snapMirrorRelationship.getTypeEnum().equals(SnapMirrorRelationshipType.DATA_PROTECTION)
                            || (snapMirrorRelationship.getCluster().getOntapVersion().getRelease()
                                    .isNewerOrEqualThan(OntapVersion.Release.FT_9_3_0)
                                    && snapMirrorRelationship.getPolicy().getType()
                                            .equals(SnapMirrorPolicyType.ASYNC_MIRROR)))) {
                ontapJobId = snapMirrorService.updateSnapMirrorRelationship(snapMirrorRelationship);
            } else {
                ontapJobId = snapMirrorService.updateSnapMirrorRelationship(snapMirrorRelationship,
                        sourceSnapshotInfo.getName());
            }
        } else {
            // Without a source snapshot, the update is sent with no snapshot name and no existence
            // check.
            ontapJobId = snapMirrorService.updateSnapMirrorRelationship(snapMirrorRelationship);
        }
    }

    @Override
    public String getDescription()
    {
        return MsgKey.TASK_DESCRIPTION_SNAPMIRROR_UPDATE.localize(this.relationshipRef.getFullName(),
                StringUtils.nullSafe(this.sourceSnapshotInfo == null ? "(null)" : this.sourceSnapshotInfo.getName()));
    }

    @Override
    public String getName()
    {
        return String.format("snapmirror.update(snapmirror=%s, snapshot=%s)", this.relationshipRef.getFullName(),
                StringUtils.nullSafe(this.sourceSnapshotInfo == null ? "(null)" : this.sourceSnapshotInfo.getName()));
    }

    @Override
    public NamedResourceReference<SnapMirrorRelationship> getRelationshipRef()
    {
        return this.relationshipRef;
    }
}
