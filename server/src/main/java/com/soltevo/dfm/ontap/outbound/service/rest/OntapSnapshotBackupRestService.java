/*
 * Runs snapshot operations against a backup cluster over REST: create, check, list, measure and
 * delete snapshots on a named volume in an SVM. Each public method gets a connection from the
 * ClusterInfo credentials through two private helpers and resolves the volume name to a UUID. Some
 * then resolve a snapshot name to a UUID within that volume before the final REST call. A failed
 * connection becomes false, null or an empty collection, except in the listing helper used by
 * getSnapshotMap, which throws. Between calls the only shared state is the injected factory and
 * the static logger.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.dfm.api.ApplicationType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.SnapshotModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapSnapshotBackupZapiService;
import com.soltevo.resource.Snapshot;
import com.soltevo.resource.Volume;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * REST variant of the snapshot backup service; each call connects with the credentials in
 * ClusterInfo, not with a connection from inventory.
 */
@Service(value = "snapshot_backup-rest")
public class OntapSnapshotBackupRestService extends OntapSnapshotBackupZapiService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapSnapshotBackupRestService.class);

    /**
     * Field injection leaves this null outside the container; the helpers then hit a
     * NullPointerException, catch it and return null, so the public methods see only a missing
     * connection.
     */
    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    /**
     * Overrides the inherited client type with REST; methods not overridden here still run the
     * inherited ZAPI implementations.
     */
    @Override
    public ClientType getClientType() {
        return ClientType.REST;
    }

    /**
     * Returns null instead of throwing when the connection cannot be built, for example when the
     * protocol string does not match a ZapiTarget.Protocol constant.
     */
    private OntapConnectionProvider getOntapConnectionProviderForSnapshotCluster(ClusterInfo clusterInfo) {
        // The try covers both the enum lookup and the factory call; Enum.valueOf is case-sensitive
        // and throws NullPointerException for a null protocol, and both cases end in the null
        // return below.
        try {
            OntapConnectionInfo ontapConnectionInfo = new OntapConnectionInfo(clusterInfo.getIp(),
                    clusterInfo.getUsername(), clusterInfo.getPassword(), clusterInfo.getPort(),
                    ZapiTarget.Protocol.valueOf(clusterInfo.getProtocol()));

            return ontapConnectionProviderFactory
                    .getOntapConnectionProvider(ontapConnectionInfo);
        } catch (Exception exception) {
            // The exception goes in through %s, so only its toString reaches the log, with no
            // stack trace.
            logger.error(String.format("Couldn't get connection to snapshot backup cluster of IP: %s Exception: %s",
                    clusterInfo.getIp(), exception));
            return null;
        }
    }

    /**
     * A null provider from the helper above causes a NullPointerException here, which is caught,
     * so callers only need to check for a null connection.
     */
    private OntapRestConnection getRESTConnectionForOntap(String vserverName, ClusterInfo clusterInfo) {
        try {
            OntapConnectionProvider ontapConnectionProvider = getOntapConnectionProviderForSnapshotCluster(
                    clusterInfo);
            // The connection is requested for one SVM by name, so every volume and snapshot lookup
            // made with it runs for that SVM.
            return ontapConnectionProvider.getRESTConnection(vserverName);
        } catch (Exception exception) {
            logger.error(String
                    .format("Couldn't get REST connection to snapshot backup cluster of IP: %s Exception: %s",
                            clusterInfo.getIp(), exception));
            return null;
        }
    }

    /**
     * Takes the first volume whose name matches within the SVM-scoped connection; null means no
     * such volume.
     */
    private String getVolumeUUID(OntapRestConnection ontapRestConnection, String volumeName) {
        // The query object carries only the name, so every other volume field is left unset in the
        // query.
        Volume queryVolume = new Volume().withName(volumeName);
        List<Volume> volumeList = Volume.getCollection(ontapRestConnection.getHostConnection(), queryVolume, null);
        if (volumeList.isEmpty()) {
            return null;
        }
        // If several volumes match, the first in the order the collection call returns is used.
        return volumeList.get(0).getUuid();
    }

    /**
     * Snapshot names are looked up per volume, so the same name on another volume is never
     * matched.
     */
    private String getSnapshotUUID(OntapRestConnection ontapRestConnection, String snapshotName, String volumeUUID) {
        // The volume UUID passed to getCollection names the parent volume of the snapshot
        // collection, and the query object filters it by name.
        Snapshot querySnapshot = new Snapshot().withName(snapshotName);
        List<Snapshot> snapshotList = Snapshot.getCollection(ontapRestConnection.getHostConnection(), querySnapshot,
                null, volumeUUID);
        if (snapshotList.isEmpty()) {
            return null;
        }
        return snapshotList.get(0).getUuid();
    }

    /**
     * Returns false, without logging, when the volume is missing; failures of the POST are logged
     * and also return false.
     */
    @Override
    public boolean createSyncSnapshot(ClusterInfo clusterInfo, String vserverName, String volumeName,
            String snapshotName) {
        OntapRestConnection ontapRestConnection = getRESTConnectionForOntap(vserverName, clusterInfo);
        if (ontapRestConnection == null) {
            return false;
        }
        // The volume lookup runs outside the try, so an exception from it reaches the caller
        // instead of returning false.
        String volumeUUID = getVolumeUUID(ontapRestConnection, volumeName);
        if (volumeUUID != null) {
            try {
                // The one-argument constructor ties the new snapshot to its parent volume, and
                // only the name is set on the request.
                Snapshot snapshotRequest = new Snapshot(volumeUUID).withName(snapshotName);
                snapshotRequest.setConnection(ontapRestConnection.getHostConnection());
                // True means the POST returned without an exception; the snapshot is not read back
                // afterwards.
                snapshotRequest.post();
                return true;
            } catch (Exception e) {
                logger.error(String.format("Exception occurred while creating snapshot %s using REST connection: %s",
                        snapshotName, e));
                return false;
            }
        }
        return false;
    }

    /**
     * Failures are logged, never thrown, so a caller cannot tell a deleted snapshot from a missing
     * one.
     */
    @Override
    public void deleteSnapshotOnVolume(ClusterInfo clusterInfo, String vserverName, String volumeName,
            String snapshotName) {
        OntapRestConnection ontapRestConnection = getRESTConnectionForOntap(vserverName, clusterInfo);
        if (ontapRestConnection == null) {
            return;
        }
        // Both UUID lookups run before the try, so an exception from either one propagates to the
        // caller rather than being logged.
        String volumeUUID = getVolumeUUID(ontapRestConnection, volumeName);
        if (volumeUUID == null) {
            logger.warn(String.format("Could not delete snapshot %s since no volume with given name %s was found",
                    snapshotName, volumeName));
            return;
        }
        String snapshotUUID = getSnapshotUUID(ontapRestConnection, snapshotName, volumeUUID);
        if (snapshotUUID == null) {
            logger.warn(String.format(
                    "Could not delete snapshot %s since SnapshotUUID for the given snapshot name is not found in the volume %s",
                    snapshotName, volumeName));
            return;
        }
        try {
            // The two-UUID constructor identifies one exact snapshot, so the DELETE cannot hit a
            // same-named snapshot on another volume.
            Snapshot deleteSnapshot = new Snapshot(volumeUUID, snapshotUUID);
            deleteSnapshot.setConnection(ontapRestConnection.getHostConnection());
            deleteSnapshot.delete();
            logger.info(
                    String.format(
                            "Successfully deleted snapshot %s from volume %s in SVM %s using REST connection.",
                            snapshotName, volumeName, vserverName));
        } catch (Exception e) {
            logger.error(
                    String.format(
                            "Exception occurred while deleting snapshot %s from volume %s in SVM %s using REST connection: %s",
                            snapshotName,
                            volumeName, vserverName, e));
        }
    }

    /**
     * Keeps snapshot names that start with the AIQ_UM application prefix but not with the given
     * prefix, so snapshots from the current prefix are excluded and older ones returned; names are
     * trimmed first.
     */
    @Override
    public List<String> getOldReleaseSnapshotVolumeList(ClusterInfo clusterInfo, String vserverName, String volumeName,
            String snapshotNamePrefix) {
        OntapRestConnection ontapRestConnection = getRESTConnectionForOntap(vserverName, clusterInfo);
        if (ontapRestConnection == null) {
            return new ArrayList<String>();
        }
        // A missing volume leaves snapshotList null, which the check below turns into an empty
        // list; an exception from this lookup is not caught.
        String volumeUUID = getVolumeUUID(ontapRestConnection, volumeName);
        List<Snapshot> snapshotList = null;

        if (volumeUUID != null) {
            try {
                // The null query object requests every snapshot on the volume.
                snapshotList = Snapshot.getCollection(ontapRestConnection.getHostConnection(), (Snapshot) null, null,
                        volumeUUID);
            } catch (Exception e) {
                logger.error(
                        String.format("Exception occurred while fetching snapshots from volume using REST connection: %s",
                                e));
                return new ArrayList<String>();
            }

        }
        if (snapshotList == null || snapshotList.isEmpty()) {
            return new ArrayList<String>();
        }
        // The trimmed name is both compared and returned. For example, with application prefix A
        // and snapshotNamePrefix P, " A_old " becomes "A_old" and is kept unless it also starts
        // with P.
        return snapshotList.stream().map(snapshotInfo -> {
            return snapshotInfo.getName().trim();
        }).filter(snapshotName -> snapshotName.startsWith(ApplicationType.AIQ_UM.toString()))
                .filter(snapshotName -> !snapshotName.startsWith(snapshotNamePrefix))
                .collect(Collectors.toList());
    }

    @Override
    public Long fetchSnapshotRecordSizeFromVolume(ClusterInfo clusterInfo, String vserverName, String volumeName,
            String snapshotName) {
        OntapRestConnection ontapRestConnection = getRESTConnectionForOntap(vserverName, clusterInfo);
        if (ontapRestConnection == null) {
            return null;
        }
        // A missing volume and a missing snapshot both return null, so a caller cannot tell them
        // apart.
        String volumeUUID = getVolumeUUID(ontapRestConnection, volumeName);
        if (volumeUUID == null) {
            return null;
        }
        List<Snapshot> snapshotList = null;
        // Each put replaces the previous "fields" value, so only "size" is actually requested.
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("fields", "*");
        queryMap.put("fields", "reclaimable_space");
        queryMap.put("fields", "size");
        queryMap.put("name", snapshotName);
        // Exceptions from this call are not caught.
        snapshotList = Snapshot.getCollection(ontapRestConnection.getHostConnection(), queryMap, null, volumeUUID);
        if (snapshotList.isEmpty()) {
            return null;
        }
        // Only the first match is used; its size comes through the SnapshotModel conversion.
        Snapshot snapshotListInfo = snapshotList.get(0);
        return new SnapshotModel().fromRestModel(snapshotListInfo).getSize();
    }

    /**
     * Returns null, never an empty list, when there is no volume or no snapshots; no connection
     * and REST errors are logged and thrown, so a failed listing is not taken for no snapshots.
     */
    private List<SnapshotModel> getSnapshotInfoListOnVolume(ClusterInfo clusterInfo, String vserverName,
            String volumeName) {
        // Unlike the other methods, a missing connection throws here instead of returning a
        // default, so getSnapshotMap never mistakes it for an empty volume.
        OntapRestConnection restConnection = getRESTConnectionForOntap(vserverName, clusterInfo);
        if (restConnection == null) {
            throw new IllegalStateException("No REST connection to snapshot backup cluster of IP: " + clusterInfo.getIp());
        }
        List<SnapshotModel> snapshotModelList = null;
        try {
            // The catch below handles only OntapRestException; any other exception from this
            // lookup or the listing leaves the method without being logged here.
            String volumeUUID = getVolumeUUID(restConnection, volumeName);
            if (volumeUUID != null) {
                Snapshot snapshot = new Snapshot();
                snapshot.setConnection(restConnection.getHostConnection());
                HashMap<String, String> queryMap = new HashMap<>();
                queryMap.put("fields", "*");
                // Asking for every field ensures each record carries the name and size that
                // SnapshotModel and getSnapshotMap read.
                List<Snapshot> snapshotList = Snapshot.getCollection(restConnection.getHostConnection(), queryMap,
                        null,
                        volumeUUID);
                snapshotModelList = snapshotList.stream().map(s -> new SnapshotModel().fromRestModel(s))
                        .collect(Collectors.toList());
            }
        } catch (OntapRestException e) {
            logger.error(String.format("Error in fetching list of snapshots with pooled connection. Error: %s", e));
            throw e;
        }
        // An empty result is turned into null, matching the missing-volume case.
        return CollectionUtils.isNotEmpty(snapshotModelList) ? snapshotModelList : null;
    }

    @Override
    public Map<String, Long> getSnapshotMap(ClusterInfo clusterInfo, String vserverName, String volumeName,
            String productNamePrefixForSnapshot) {
        // An IllegalStateException from a missing connection is not caught here and reaches the
        // caller.
        List<SnapshotModel> snapshotInfoList = getSnapshotInfoListOnVolume(clusterInfo, vserverName, volumeName);
        if (snapshotInfoList == null || snapshotInfoList.isEmpty()) {
            return new HashMap<>();
        }
        // Collectors.toMap throws IllegalStateException if two snapshot names are the same after
        // trimming.
        return snapshotInfoList.parallelStream().filter(
                snapshotInfo -> snapshotInfo.getName().trim().startsWith(productNamePrefixForSnapshot))
                .collect(Collectors.toMap(snapshotInfo -> {
                    // For example, with prefix "pfx", snapshots " pfx_a " of size 100 and "other"
                    // of size 5 give the map {"pfx_a"=100}.
                    return snapshotInfo.getName().trim();
                }, snapshotInfo -> {
                    // Collectors.toMap rejects null values, so a matching snapshot with a null
                    // size throws NullPointerException.
                    return snapshotInfo.getSize();
                }));
    }

    @Override
    public boolean checkSnapshotOnVolume(ClusterInfo clusterInfo, String vserverName, String volumeName,
            String snapshotName) {
        OntapRestConnection ontapRestConnection = getRESTConnectionForOntap(vserverName, clusterInfo);
        if (ontapRestConnection == null) {
            return false;
        }
        // The volume lookup sits outside the try, so its exceptions propagate instead of returning
        // false.
        String volumeUUID = getVolumeUUID(ontapRestConnection, volumeName);
        if (volumeUUID != null) {
            try {
                // The query filters by name within one volume, so the result is true when at least
                // one snapshot on that volume has exactly this name.
                Snapshot querySnapshot = new Snapshot().withName(snapshotName);
                List<Snapshot> volumeSnapshot = Snapshot.getCollection(ontapRestConnection.getHostConnection(),
                        querySnapshot, null, volumeUUID);
                return !volumeSnapshot.isEmpty();
            } catch (Exception e) {
                logger.error(String.format(
                        "Exception occurred while checking existence of snapshot %s in volume %s using REST connection: %s",
                        snapshotName, volumeName, e));
                return false;
            }
        }
        return false;
    }

    /**
     * Deletes snapshots one by one and keeps going after a failure; the result is true only if
     * every name was found and deleted, and an empty list returns true.
     */
    @Override
    public boolean batchDeletionOfSnapshotsFromVolume(ClusterInfo clusterInfo, String vserverName, String volumeName,
            List<String> snapshotList) {
        OntapRestConnection ontapRestConnection = getRESTConnectionForOntap(vserverName, clusterInfo);
        if (ontapRestConnection == null) {
            return false;
        }
        // A missing volume stops the batch before any deletion, so no snapshot is touched.
        String volumeUUID = getVolumeUUID(ontapRestConnection, volumeName);
        if (volumeUUID == null) {
            logger.warn(String.format(
                    "Unable to perform batch deletion since VolumeUUID for given volume %s could not be found",
                    volumeName));
            return false;
        }
        // The flag only ever moves from true to false, so one failed name makes the whole batch
        // false.
        boolean isBatchDeletionSuccessful = true;
        // Each name costs one lookup GET and, if found, one DELETE; for [a, b, c] with b missing,
        // a and c are still deleted and the result is false.
        for (String snapshotName : snapshotList) {
            try {
                String snapshotUUID = getSnapshotUUID(ontapRestConnection, snapshotName, volumeUUID);
                if (snapshotUUID == null) {
                    logger.warn(String.format(
                            "Could not delete snapshot %s from volume %s in SVM %s since SnapshotUUID for the given snapshot name is not found",
                            snapshotName, volumeName, vserverName));
                    isBatchDeletionSuccessful = false;
                    // Skipping ahead keeps a missing name from stopping the deletion of the names
                    // after it.
                    continue;
                }

                Snapshot deleteSnapshot = new Snapshot(volumeUUID, snapshotUUID);
                deleteSnapshot.setConnection(ontapRestConnection.getHostConnection());
                deleteSnapshot.delete();
                logger.info(String.format(
                        "Successfully deleted snapshot %s from volume %s in SVM %s using REST connection",
                        snapshotName, volumeName, vserverName));
            } catch (Exception e) {
                logger.error(
                        String.format(
                                "Exception occurred while deleting snapshot %s from volume %s in SVM %s using REST connection: %s",
                                snapshotName, volumeName, vserverName, e));
                // A failed DELETE is recorded the same way as a missing snapshot, and the loop
                // goes on to the next name.
                isBatchDeletionSuccessful = false;
            }
        }
        return isBatchDeletionSuccessful;
    }
}
