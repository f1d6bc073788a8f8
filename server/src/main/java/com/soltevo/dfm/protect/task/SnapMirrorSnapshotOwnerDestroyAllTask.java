/*
 * Removes one SnapMirror snapshot owner from every snapshot of a volume that lists that owner.
 * execute loads the volume inside a transaction and obtains a SnapMirror service for its cluster.
 * It lists the snapshots that have SnapMirror snapshot owners, reads the owners of each one and
 * destroys the given owner wherever it appears. Snapshots without that owner are left unchanged,
 * and a volume with no such snapshots gets no destroy calls.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapMirrorService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.MsgKey;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * A {@link ProtectionTask} for removing the given SnapMirror snapshot owner from all snapshots of a
 * volume.
 * 
 */
@SpecifiesTaskType(TaskType.PROTECT_RELATIONSHIP_SNAPSHOT_OWNER_DESTROY_ALL)
public class SnapMirrorSnapshotOwnerDestroyAllTask implements ProtectionTask {
    
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
    
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    
    /**
     * The volume is kept as a reference and reloaded in execute; the owner string is the exact
     * value compared against each snapshot's owners.
     */
    private NamedResourceReference<FlexVol> volumeRef;
    private String snapMirrorSnapshotOwner;
    
    /**
     * Creates a new task with the given parameters.
     * 
     * @param volume
     *            The {@link FlexVol} containing the snapshots.
     * @param snapMirrorSnapshotOwner
     *            The SnapMirror snapshot owner.
     */
    public SnapMirrorSnapshotOwnerDestroyAllTask(FlexVol volume, String snapMirrorSnapshotOwner) {
        // Both arguments must be non-null when the task is built.
        Preconditions.checkNotNull(volume);
        Preconditions.checkNotNull(snapMirrorSnapshotOwner);
        this.volumeRef = NamedResourceReference.forObject(volume);
        this.snapMirrorSnapshotOwner = snapMirrorSnapshotOwner;
    }
    
    @Transactional
    public void execute() {
        FlexVol volume = domainObjectEntityManager.findRequiredObjectByReference(volumeRef);
        IOntapSnapMirrorService snapMirrorService = ontapOutboundServiceFactory.getServiceByType(
                ServiceType.SNAPMIRROR_SERVICE, new ClusterInfo(volume.getCluster()));
        // Makes one owner-list call per listed snapshot. Example: for owner X, with s1 owned by
        // [X, Y] and s2 by [Y], only s1 gets a destroy call, and Y remains on both snapshots.
        for (String snapshot : snapMirrorService.getSnapmirrorSnapshotOwnerSnapshots(volume)) {
            for (String snapshotOwner : snapMirrorService.getSnapmirrorSnapshotOwners(volume, snapshot)) {
                // Uses an exact, case-sensitive String.equals match, so other owners on the same
                // snapshot are never touched.
                if (snapshotOwner.equals(snapMirrorSnapshotOwner)) {
                    snapMirrorService.destroySnapmirrorSnapshotOwner(volume, snapshot, snapMirrorSnapshotOwner);
                }
            }
        }
    }
    
    @Override
    public String getName() {
        return String.format("snapmirror.snapshot-owner-destroy-all(owner=%s, volume=%s)",
                snapMirrorSnapshotOwner, volumeRef.getFullName());
    }
    
    /**
     * Built only from the stored owner string and the reference's full name, so no lookup is
     * needed.
     */
    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_SNAPMIRROR_SNAPSHOT_OWNER_DESTROY_ALL.localize(snapMirrorSnapshotOwner,
                volumeRef.getFullName());
    }
    
}
