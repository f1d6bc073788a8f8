/*
 * Removes a SnapMirror snapshot owner from a volume as a job task. The constructor rejects null
 * arguments and keeps the volume as a named reference. execute runs in a transaction: it reloads
 * the FlexVol, gets the SnapMirror service for that volume's cluster, and passes it the volume,
 * the snapshot name and the owner. getName and getDescription report the same three values.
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

@SpecifiesTaskType(TaskType.PROTECT_RELATIONSHIP_SNAPSHOT_OWNER_DESTROY)
public class SnapMirrorSnapshotOwnerDestroyTask implements ProtectionTask
{
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Only a reference is kept, so the FlexVol entity is looked up again each time execute runs.
     */
    private NamedResourceReference<FlexVol> volumeRef;

    private String snapshotName;

    private String snapMirrorSnapshotOwner;

    public SnapMirrorSnapshotOwnerDestroyTask(FlexVol volume, String snapshotName, String owner)
    {
        Preconditions.checkNotNull(volume);
        Preconditions.checkNotNull(snapshotName);
        Preconditions.checkNotNull(owner);

        this.volumeRef = NamedResourceReference.forObject(volume);
        this.snapshotName = snapshotName;
        this.snapMirrorSnapshotOwner = owner;
    }

    @Override
    @Transactional
    public void execute()
    {
        FlexVol volume = domainObjectEntityManager.findRequiredObjectByReference(volumeRef);
        // The service is chosen by the cluster that owns the volume, so the destroy request goes
        // to that cluster.
        IOntapSnapMirrorService snapMirrorService = ontapOutboundServiceFactory.getServiceByType(
                ServiceType.SNAPMIRROR_SERVICE, new ClusterInfo(volume.getCluster()));
        snapMirrorService.destroySnapmirrorSnapshotOwner(volume, snapshotName, snapMirrorSnapshotOwner);
    }

    public String getName()
    {
        // The snapshot name is labelled exclude-snapshot here and comes after the owner and the
        // volume's full name.
        return String.format("snapmirror.snapshot-owner-destroy(owner=%s, volume=%s, exclude-snapshot=%s)",
                snapMirrorSnapshotOwner, volumeRef.getFullName(), snapshotName);
    }

    @Override
    public String getDescription()
    {
        return MsgKey.TASK_DESCRIPTION_SNAPMIRROR_SNAPSHOT_OWNER_DESTROY.localize(snapMirrorSnapshotOwner,
                volumeRef.getFullName(), snapshotName);
    }
}
