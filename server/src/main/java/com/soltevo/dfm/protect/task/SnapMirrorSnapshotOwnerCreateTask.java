/*
 * Makes sure a named snapshot on a volume carries a given SnapMirror snapshot owner, and first
 * gives the snapshot a SnapMirror label if it has none. execute loads the volume inside a
 * transaction and uses its cluster for both a snapshot service and a SnapMirror service. The
 * snapshot service reads the snapshot and may set its label. The SnapMirror service then reads the
 * current owners and either creates the owner, leaves it as it is, or fails. Because the label
 * step comes first, a run that fails on a conflicting owner may already have relabelled the
 * snapshot.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapMirrorService;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.SnapshotModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.MsgKey;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * A {@link ProtectionTask} for creating a SnapMirror snapshot owner.
 * 
 */
@SpecifiesTaskType(TaskType.PROTECT_RELATIONSHIP_SNAPSHOT_OWNER_CREATE)
public class SnapMirrorSnapshotOwnerCreateTask implements ProtectionTask {
    
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
    
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    
    /**
     * This label is written only to snapshots whose current SnapMirror label is null or empty; an
     * existing label is never overwritten.
     */
    static final String ONCOMMAND_SNAPMIRROR_LABEL = "OnCommandUnifiedManager";
    /**
     * Only the volume reference and two strings are kept, so execute reloads the volume itself.
     */
    private NamedResourceReference<FlexVol> volumeRef;
    private String snapshotName;
    private String snapMirrorSnapshotOwner;
    
    /**
     * Creates a new task with the given parameters.
     * 
     * @param volume
     *            The {@link FlexVol} containing the snapshot.
     * @param snapshotName
     *            The name of the snapshot.
     * @param snapMirrorSnapshotOwner
     *            The SnapMirror snapshot owner.
     */
    public SnapMirrorSnapshotOwnerCreateTask(FlexVol volume, String snapshotName, String snapMirrorSnapshotOwner) {
        // All three arguments must be non-null, but empty strings are not rejected here.
        Preconditions.checkNotNull(volume);
        Preconditions.checkNotNull(snapshotName);
        Preconditions.checkNotNull(snapMirrorSnapshotOwner);
        this.volumeRef = NamedResourceReference.forObject(volume);
        this.snapshotName = snapshotName;
        this.snapMirrorSnapshotOwner = snapMirrorSnapshotOwner;
    }
    
    @Transactional
    public void execute() {
        FlexVol volume = domainObjectEntityManager.findRequiredObjectByReference(volumeRef);
        Cluster cluster = volume.getCluster();
        IOntapSnapshotService snapshotService = ontapOutboundServiceFactory.getServiceByType(
                ServiceType.SNAPSHOT_SERVICE, new ClusterInfo(cluster));
        // A null result skips the relabel step but not the owner steps below.
        SnapshotModel snapshotModel = snapshotService.getSnapshotInfoByName(volume, snapshotName);
        if (snapshotModel != null && Strings.isNullOrEmpty(snapshotModel.getSnapmirrorLabel())) {
            // Set snapmirror-label to OnCommandUnifiedManager for snapshots without a label
            snapshotService.modifySnapshotSnapmirrorLabel(volume, snapshotName,
                    ONCOMMAND_SNAPMIRROR_LABEL);
        }
        IOntapSnapMirrorService snapMirrorService = ontapOutboundServiceFactory.getServiceByType(
                ServiceType.SNAPMIRROR_SERVICE, new ClusterInfo(cluster));
        // The owner list is read on the same cluster as the snapshot, through the SnapMirror
        // service.
        List<String> currentOwners = snapMirrorService.getSnapmirrorSnapshotOwners(volume, snapshotName);
        // Example: with no owners, owner X is created. If the owners are [X], nothing happens, so
        // running the task again does no harm. If the owners are [Y], the task fails with a
        // message that includes "[Y]".
        if (CollectionUtils.isEmpty(currentOwners)) {
            snapMirrorService.createSnapmirrorSnapshotOwner(volume, snapshotName, snapMirrorSnapshotOwner);
        } else if (!currentOwners.contains(snapMirrorSnapshotOwner)) {
            throw new ProtectionTaskException(
                    MsgKey.TASK_EXCEPTION_SNAPMIRROR_SNAPSHOT_OWNER_CREATE_SNAPSHOT_OWNER_ALREADY_EXIST.localize(
                            snapshotName, volumeRef.getFullName(), currentOwners.toString()));
        }
    }
    
    /**
     * Lists owner, snapshot and volume in that order, the same order getDescription passes to its
     * message.
     */
    @Override
    public String getName() {
        return String.format("snapmirror.snapshot-owner-create(owner=%s, snapshot=%s, volume=%s)",
                snapMirrorSnapshotOwner, snapshotName, volumeRef.getFullName());
    }
    
    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_SNAPMIRROR_SNAPSHOT_OWNER_CREATE.localize(snapMirrorSnapshotOwner,
                snapshotName, volumeRef.getFullName());
    }
    
}
