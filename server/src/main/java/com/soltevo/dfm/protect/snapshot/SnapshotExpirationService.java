/*
 * Deletes expired snapshots through the ONTAP snapshot service and keeps a SnapshotExpireRecord
 * for each snapshot whose deletion failed, so a later purge can retry it. expire makes one
 * deletion attempt: success removes any existing record, and an ApiExecutionException creates a
 * record or refreshes its attempt time. purgeAll walks every record and resolves the volume from
 * the key's volume_uuid and the snapshot from its uuid. It then drops the record (volume gone,
 * snapshot gone, or deletion succeeded), leaves it untouched (volume offline or its state
 * unknown), or stamps a new attempt time. Both methods run in one transaction each.
 */
package com.soltevo.dfm.protect.snapshot;

import com.google.common.collect.Lists;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.protection.SnapshotExpireEntityManager;
import com.soltevo.dfm.entity.protection.SnapshotExpireRecord;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.SnapshotModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ontap.api.snapshot.SnapshotInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.apache.commons.lang3.tuple.Pair;
import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class SnapshotExpirationService {

    private static final SystemLogger logger = SystemLogger.getLogger(SnapshotExpirationService.class);

    @Inject
    private SnapshotExpireEntityManager snapshotExpireEntityManager;

    @Inject
    private VolumeEntityManager volumeEntityManager;

    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private Session session;

    @Transactional
    public void expire(ResourceKey snapshotKey, Pair<SnapshotInfo, FlexVol> snapshotInfo) {
        // Looked up before the deletion so either outcome can act on it; null when no earlier
        // failure was recorded.
        SnapshotExpireRecord snapshotExpireRecord = snapshotExpireEntityManager.findBySnapshotResourceKey(snapshotKey);
        try {
            // The service is bound to the cluster of the volume in the pair's right side.
            IOntapSnapshotService snapshotService =
                    ontapOutboundServiceFactory.getServiceByType(ServiceType.SNAPSHOT_SERVICE,
                                                                 new ClusterInfo(snapshotInfo.getValue().getCluster()));
            snapshotService.deleteSnapshot((ManagedVolume) snapshotInfo.getRight(), snapshotInfo.getLeft().getName());

            // A successful retry makes the old record obsolete, so it is removed.
            if (snapshotExpireRecord != null) {
                snapshotExpireEntityManager.deleteSnapshotExpireRecord(snapshotExpireRecord);
            }

        } catch (ApiExecutionException e) {
            logger.info("Deletion of snapshot '%s' on volume '%s' failed with error: %s. Creating/updating snapshot expire record.",
                        snapshotInfo.getLeft().getName(),
                        snapshotInfo.getRight().getFullName(),
                        e.getMessage());

            // An existing record only gets a new attempt time with no explicit save; a first
            // failure stores a new record stamped now.
            if (snapshotExpireRecord != null) {
                snapshotExpireRecord.setLastDeleteAttemptTimestamp(new DateTime());
            } else {
                session.save(SnapshotExpireRecord.create(snapshotKey, new DateTime()));
            }
        }
    }

    @Transactional
    public void purgeAll() {
        // Records to drop are collected here and deleted only after the loop over all records has
        // finished.
        List<SnapshotExpireRecord> snapshotPurgeCandidates = Lists.newArrayList();

        for (SnapshotExpireRecord snapshotExpireRecord : snapshotExpireEntityManager.findAllSnapshotExpireRecords()) {
            ResourceKey snapshotKey = snapshotExpireRecord.getSnapshotResourceKey();
            // The snapshot's resource key carries its volume's instance uuid under volume_uuid and
            // its own under uuid.
            String volumeInstanceUuid = snapshotKey.getProperty("volume_uuid");
            FlexVol snapshotVolume = (FlexVol) volumeEntityManager.findVolumeByInstanceUuid(volumeInstanceUuid);
            // Without the volume the snapshot cannot exist, so the record is dropped without
            // contacting ONTAP.
            if (snapshotVolume == null) {
                logger.info("Volume with uuid '%s' not found. Purging snapshot record with resource key: '%s'",
                            volumeInstanceUuid,
                            snapshotKey);
                snapshotPurgeCandidates.add(snapshotExpireRecord);
            } else {
                IOntapVolumeService ontapVolumeService =
                        ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE,
                                                                     new ClusterInfo(snapshotVolume.getCluster()));
                IOntapSnapshotService snapshotService =
                        ontapOutboundServiceFactory.getServiceByType(ServiceType.SNAPSHOT_SERVICE,
                                                                     new ClusterInfo(snapshotVolume.getCluster()));
                try {
                    // An offline volume leaves the record unchanged, attempt time included, and it
                    // is tried again on the next purge run.
                    if (!ontapVolumeService.isVolumeOnline(snapshotVolume)) {
                        logger.info("Volume with uuid '%s' is not online. Skipping purge of snapshot record with resource key: '%s'",
                                    volumeInstanceUuid,
                                    snapshotKey);
                        continue;
                    }
                } catch (ApiExecutionException e) {
                    logger.info("Data ONTAP threw exception '%s' when checking online state of volume with uuid '%s'. Skipping purge of snapshot record with resource key: '%s'",
                                e.getMessage(),
                                volumeInstanceUuid,
                                snapshotKey);
                    continue;
                }

                // Looks up the snapshot by its uuid and deletes it by the name ONTAP returns. A
                // null result means it is already gone, so the record is dropped.
                SnapshotModel snapshotModel =
                        snapshotService.getSnapshotInfoByInstanceUuid(snapshotVolume, snapshotKey.getProperty("uuid"));
                if (snapshotModel == null) {
                    logger.info("Snapshot with resource key '%s' missing from volume '%s'. Purging its expire record",
                                snapshotKey,
                                snapshotVolume.getFullName());
                    snapshotPurgeCandidates.add(snapshotExpireRecord);
                } else {
                    try {
                        snapshotService.deleteSnapshot(snapshotVolume, snapshotModel.getName());
                        // Only a successful delete queues the record for removal.
                        snapshotPurgeCandidates.add(snapshotExpireRecord);
                    } catch (ApiExecutionException e) {
                        logger.info("Deletion of snapshot '%s' on volume '%s' failed with error: %s. Updating snapshot expire record.",
                                    snapshotModel.getName(),
                                    snapshotVolume.getFullName(),
                                    e.getMessage());
                        // The record stays and records when this attempt failed.
                        snapshotExpireRecord.setLastDeleteAttemptTimestamp(new DateTime());
                    }
                }
            }
        }

        // For example, with three records where one volume was missing and one deletion succeeded,
        // two rows are deleted here and the failed one remains.
        for (SnapshotExpireRecord record : snapshotPurgeCandidates) {
            snapshotExpireEntityManager.deleteSnapshotExpireRecord(record);
            logger.info("Snapshot record '%s' successfully purged from SnapshotExpireRecord table",
                        record.getSnapshotResourceKey().getProperty("uuid"));
        }
    }
}
