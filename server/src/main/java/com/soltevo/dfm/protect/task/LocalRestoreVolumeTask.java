/*
 * Restores a volume in place from one of its own snapshots, then starts an inventory refresh of
 * that volume. The constructor copies what execute needs out of the snapshot entity: plain
 * strings, a FlexGroup flag and domain-object references. The task therefore does not keep the
 * entity itself, and execute looks up the cluster and volume again from those references. The same
 * captured values feed the job name, the localized description, and the event source and arguments
 * reported for this task.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.collect.Lists;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.collector.ForceAcquisitionService;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapVolumeSnapshot;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.builtin.JobTaskFailedEventTypeController;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.RetryException;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.MsgKey;

import jakarta.inject.Inject;

import java.util.List;

import org.apache.commons.lang3.tuple.Pair;
import org.joda.time.Duration;
import org.springframework.transaction.annotation.Transactional;

/**
 * Restore the volume from a local snapshot
 */
@SpecifiesTaskType(TaskType.PROTECT_RESTORE)
public class LocalRestoreVolumeTask implements ProtectionEventTask {

    private static final SystemLogger logger = SystemLogger.getLogger(LocalRestoreVolumeTask.class);

    /**
     * The injected collaborators are transient, so Java serialization of the task skips them. Only
     * the non-transient fields below hold the values captured from the snapshot.
     */
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient ForceAcquisitionService forceAcquisitionService;

    @Inject
    private transient TaskMessageLogger messageLogger;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    private DomainObjectReference<Cluster> srcClusterRef;
    private String srcVserverName;
    private String srcVolumeSnapshotName;
    private String srcVolumeSnapshotInstanceUuid;
    private String srcVolumeName;
    private boolean isFlexgroup;
    private String srcVolumeResourceKey;
    private DomainObjectReference<ManagedVolume> srcVolumeRef;

    public LocalRestoreVolumeTask(OntapVolumeSnapshot selectedSnapshot) {
        srcClusterRef = NamedResourceReference.forObject(selectedSnapshot.getVolume().getCluster());
        srcVserverName = selectedSnapshot.getVolume().getVserver().getName();
        srcVolumeSnapshotName = selectedSnapshot.getName();
        srcVolumeSnapshotInstanceUuid = selectedSnapshot.getInstanceUuid();
        srcVolumeRef = NamedResourceReference.forObject(selectedSnapshot.getVolume());
        srcVolumeName = selectedSnapshot.getVolume().getName();
        // The FlexGroup decision is made once, here. Any other derived style, including null,
        // counts as FlexVol. The flag changes both the restore call and how execute handles an API
        // failure.
        isFlexgroup = DerivedStyle.FLEXGROUP == selectedSnapshot.getVolume().getDerivedStyleEnum();
        // The key is stored in canonical string form and turned back into a ResourceKey by
        // getEventSourceResourceKey.
        srcVolumeResourceKey = selectedSnapshot.getVolume().getResourceKey().toCanonicalForm();
    }

    @Override
    public String getName() {
        return String.format("local-restore.volume(snapshot = %s)", srcVolumeSnapshotName);
    }

    @Override
    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_VOLUME_RESTORE.localize(srcVolumeName, srcVolumeSnapshotName);
    }

    @Override
    @Transactional
    public void execute() {
        // The cluster is resolved again from its reference when the task runs. The snapshot
        // service is then chosen for that cluster through ClusterInfo.
        Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(srcClusterRef);
        IOntapSnapshotService ontapSnapshotService = (IOntapSnapshotService) ontapOutboundServiceFactory
                .getServiceByType(ServiceType.SNAPSHOT_SERVICE, new ClusterInfo(cluster));

        logger.debug("Source Volume(%s) Name = %s (%d), Source Snapshot Instance UUID = %s",
                isFlexgroup ? "FlexGroup" : "Flexvol", srcVolumeName, srcVolumeRef.getObjectId(),
                srcVolumeSnapshotInstanceUuid);
        try {
            ontapSnapshotService.restoreVolume(srcClusterRef, srcVserverName, srcVolumeName, isFlexgroup,
                    srcVolumeSnapshotName, srcVolumeSnapshotInstanceUuid, false);
        }
        catch (ApiExecutionException apiExecutionException) {
            // Only FlexGroup restores ask to be run again: a RetryException with a 30-second
            // interval and a count of 3. A FlexVol API failure is rethrown unchanged and fails the
            // task.
            if (isFlexgroup) {
                throw new RetryException(Duration.standardSeconds(30), 3, apiExecutionException);
            }

            throw apiExecutionException;
        }

        // The refresh starts only after restoreVolume has returned normally, so a failed restore
        // never triggers it. The volume is fetched again by reference and cast to Volume for the
        // refresh call. The returned job's ID then goes to the debug log and the task messages.
        Identifier<Job> refreshJobId = forceAcquisitionService
                .refresh((Volume) domainObjectEntityManager.findRequiredObjectByReference(srcVolumeRef)).getID();
        logger.debug("Started job (id=%s) to refresh volume(%s) %s (%d) after restore.", refreshJobId,
                isFlexgroup ? "FlexGroup" : "Flexvol", srcVolumeName,
                srcVolumeRef.getObjectId());
        messageLogger.info(MsgKey.TASK_MESSAGE_REFRESH_AFTER_RESTORE.localize(refreshJobId, srcVolumeName));
    }

    @Override
    public ResourceKey getEventSourceResourceKey() {
        // Rebuilds the key on each call from the canonical string captured in the constructor.
        return ResourceKey.fromCanonicalForm(srcVolumeResourceKey);
    }

    @Override
    public List<Pair<EventParameter<String>, String>> getEventArguments() {
        // Volume name, volume resource key, snapshot name and snapshot instance UUID are the
        // parameters supplied for the task-failed event.
        return Lists.newArrayList(
            Pair.of(JobTaskFailedEventTypeController.SRC_VOLUME_NAME_PARAM, srcVolumeName),
            Pair.of(JobTaskFailedEventTypeController.SRC_VOLUME_RES_KEY_PARAM, srcVolumeResourceKey),
            Pair.of(JobTaskFailedEventTypeController.SRC_SNAPSHOT_NAME_PARAM, srcVolumeSnapshotName),
            Pair.of(JobTaskFailedEventTypeController.SRC_SNAPSHOT_UUID_PARAM, srcVolumeSnapshotInstanceUuid));
    }
}
