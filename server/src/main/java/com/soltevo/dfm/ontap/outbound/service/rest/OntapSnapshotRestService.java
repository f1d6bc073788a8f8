/*
 * Runs snapshot reads, deletes, label changes and snapshot restores against ONTAP through REST
 * resource calls, in place of the ZAPI service it extends. Each method asks the injected factory
 * for a connection provider for the volume's cluster and scopes the REST connection to the vserver
 * name. It then queries Snapshot or Volume collections with a map of query parameters. Snapshot
 * collections are keyed by the owning volume's instance UUID. Delete and label changes first look
 * up the snapshot UUID by name, then act on a new resource that carries only that UUID and its
 * volume. The two restores find the volume UUID by name and send restore_to parameters through a
 * volume patch.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.model.SnapshotModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapSnapshotZAPIService;
import com.soltevo.resource.Snapshot;
import com.soltevo.resource.Volume;

import jakarta.inject.Inject;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * Any snapshot method not overridden here keeps the behaviour of the ZAPI parent class.
 */
@Service("snapshot-rest")
public class OntapSnapshotRestService extends OntapSnapshotZAPIService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapSnapshotRestService.class);

    /**
     * The only instance state; each call fetches a fresh connection provider for the cluster it
     * works on.
     */
    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    @Override
    public ClientType getClientType() {
        return ClientType.REST;
    }

    @Override
    public List<SnapshotModel> getSnapshotsInVolume(ManagedVolume volume) {
        final OntapConnectionProvider ontapConnectionProvider = this.ontapConnectionProviderFactory.getOntapConnectionProvider(volume.getCluster());
        // Scoping the connection to the volume's vserver name makes the following requests run in
        // that vserver's context.
        final OntapRestConnection restConnection = ontapConnectionProvider
                .getRESTConnection()
                .withVserverName(volume.getVserver().getName());

        List<SnapshotModel> snapshotModelList;
        try {
            final Snapshot snapshot = new Snapshot(new String[0]);
            snapshot.setConnection(restConnection.getHostConnection());

            final HashMap<String, String> queryMap = new HashMap<>();
            // Requesting every field lets SnapshotModel.fromRestModel fill the whole model from
            // one call.
            queryMap.put("fields", "*");

            // The one-element array holds the parent volume's instance UUID, which selects the
            // volume whose snapshot collection is listed.
            final List<Snapshot> snapshotList = Snapshot.getCollection(restConnection.getHostConnection(),
                    queryMap, null, new String[] {volume.getInstanceUuid()});
            snapshotModelList = snapshotList.stream()
                    .map(s -> new SnapshotModel().fromRestModel(s))
                    .collect(Collectors.toList());
        } catch (OntapRestException e) {
            throw e;
        }
        // An empty result is turned into null here.
        return CollectionUtils.isNotEmpty(snapshotModelList) ? snapshotModelList : null;
    }

    @Override
    public long getReclaimableSpaceInBytes(final ManagedVolume volume, final List<String> snapshotNames) {
        final OntapConnectionProvider ontapConnectionProvider = this.ontapConnectionProviderFactory.getOntapConnectionProvider(volume.getCluster());
        final OntapRestConnection restConnection = ontapConnectionProvider
                .getRESTConnection()
                .withVserverName(volume.getVserver().getName());

        Long reclaimableSpace = 0L;
        try {
            final Snapshot snapshot = new Snapshot(new String[0]);
            snapshot.setConnection(restConnection.getHostConnection());

            final HashMap<String, String> queryMap = new HashMap<>();
            queryMap.put("fields", "reclaimable_space");
            // Names are joined into one comma-separated filter, so ["hourly.0", "daily.1"] becomes
            // "hourly.0,daily.1" and one request covers every name.
            queryMap.put("name", snapshotNames.stream().collect(Collectors.joining(",")));

            // This call returns the raw response rather than mapped Snapshot objects, because the
            // value is read directly from its JSON.
            final OntapRestResponse ontapRestResponse = Snapshot.getCollectionReponse(restConnection.getHostConnection(),
                    queryMap, null, new String[] {volume.getInstanceUuid()});
            if (ontapRestResponse != null) {
                // Reads reclaimable_space from the top-level JSON object of the response, not from
                // the individual snapshot records.
                reclaimableSpace = ontapRestResponse
                        .getRootElement()
                        .getAsJsonObject()
                        .get("reclaimable_space")
                        .getAsLong();
            }
        } catch (OntapRestException e) {
            throw e;
        }
        return reclaimableSpace;
    }

    @Override
    public void deleteSnapshot(final ManagedVolume volume, final String snapshotName) {
        final OntapConnectionProvider ontapConnectionProvider = this.ontapConnectionProviderFactory.getOntapConnectionProvider(volume.getCluster());
        final OntapRestConnection restConnection = ontapConnectionProvider
                .getRESTConnection()
                .withVserverName(volume.getVserver().getName());

        try {
            final Snapshot snapshot = new Snapshot(new String[0]);
            snapshot.setConnection(restConnection.getHostConnection());

            final HashMap<String, String> queryMap = new HashMap<>();
            queryMap.put("name", snapshotName);

            final List<Snapshot> snapshotList = Snapshot.getCollection(restConnection.getHostConnection(),
                    queryMap, null, new String[] {volume.getInstanceUuid()});
            // With several matches, only the first record's UUID is used.
            final String snapshotUUID = snapshotList.get(0).getUuid();

            // A new resource that holds only the UUID and its parent volume is enough to address
            // the record for deletion.
            final Snapshot snapshotToDelete = new Snapshot(new String[0]);
            snapshotToDelete.setConnection(restConnection.getHostConnection());
            snapshotToDelete.setUuid(snapshotUUID);
            snapshotToDelete.setVolume(new Volume(new String[] {volume.getInstanceUuid()}));
            snapshotToDelete.delete();
        } catch (OntapRestException e) {
            throw e;
        }
    }

    @Override
    public SnapshotModel getSnapshotInfoByName(final ManagedVolume volume, final String snapshotName) {
        final OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(volume.getCluster());
        final OntapRestConnection restConnection = ontapConnectionProvider
                .getRESTConnection()
                .withVserverName(volume.getVserver().getName());

        final HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("name", snapshotName);
        queryMap.put("fields", "*");

        // use the provided volume instance UUID
        final List<Snapshot> snapshotList = Snapshot.getCollection(restConnection.getHostConnection(),
                queryMap, null, new String[] {volume.getInstanceUuid()});
        return snapshotList.isEmpty() ? null : new SnapshotModel().fromRestModel(snapshotList.get(0));
    }

    @Override
    public SnapshotModel getSnapshotInfoByInstanceUuid(final ManagedVolume volume, final String instanceUuid) {
        final OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(volume.getCluster());
        final OntapRestConnection restConnection = ontapConnectionProvider
                .getRESTConnection()
                .withVserverName(volume.getVserver().getName());

        final Snapshot snapshot = new Snapshot(new String[0]);
        snapshot.setConnection(restConnection.getHostConnection());

        final HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("uuid", instanceUuid);
        queryMap.put("fields", "*");

        // use the provided volume instance UUID
        final List<Snapshot> snapshotList = Snapshot.getCollection(restConnection.getHostConnection(),
                queryMap, null, new String[] {volume.getInstanceUuid()});
        return snapshotList.isEmpty() ? null : new SnapshotModel().fromRestModel(snapshotList.get(0));
    }

    @Override
    public SnapshotModel getSnapshotInfoByVersionUuid(ManagedVolume volume, String versionUuid) {
        final OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(volume.getCluster());
        final OntapRestConnection restConnection = ontapConnectionProvider
                .getRESTConnection()
                .withVserverName(volume.getVserver().getName());

        final Snapshot snapshot = new Snapshot(new String[0]);
        snapshot.setConnection(restConnection.getHostConnection());

        final HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("version_uuid", versionUuid);
        queryMap.put("fields", "*");

        // use the provided volume instance UUID
        final List<Snapshot> snapshotList = Snapshot.getCollection(restConnection.getHostConnection(),
                queryMap, null, new String[] {volume.getInstanceUuid()});
        return snapshotList.isEmpty() ? null : new SnapshotModel().fromRestModel(snapshotList.get(0));
    }

    @Override
    public void modifySnapshotSnapmirrorLabel(FlexVol volume, String snapshotName, String snapmirrorLabel) {
        final OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(volume.getCluster());
        final OntapRestConnection restConnection = ontapConnectionProvider
                .getRESTConnection()
                .withVserverName(volume.getVserver().getName());

        try {
            final HashMap<String, String> queryMap = new HashMap<>();
            queryMap.put("name", snapshotName);

            final List<Snapshot> snapshotList = Snapshot.getCollection(restConnection.getHostConnection(),
                    queryMap, null, new String[] {volume.getInstanceUuid()});
            final String snapshotUUID = snapshotList.get(0).getUuid();

            final Snapshot snapshotToModify = new Snapshot(new String[0]);
            snapshotToModify.setConnection(restConnection.getHostConnection());
            snapshotToModify.setUuid(snapshotUUID);
            // The parent volume is given through withUuid here, while delete passes the UUID to
            // the Volume constructor.
            snapshotToModify.setVolume(new Volume(new String[0]).withUuid(volume.getInstanceUuid()));
            // get() loads the snapshot's current state before only the label is changed and
            // patch() sends the update.
            snapshotToModify.get();
            snapshotToModify.setSnapmirrorLabel(snapmirrorLabel);
            snapshotToModify.patch();
        } catch (OntapRestException e) {
            throw e;
        }
    }

    @Override
    public void restoreFile(DomainObjectReference<Cluster> srcClusterRef, String srcVserverName, String srcVolumeName, String srcVolumeSnapshotName, String srcVolumeSnapshotInstanceUuid, String srcPath, String dstPath) {
        final OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(srcClusterRef);
        final OntapRestConnection restConnection = ontapConnectionProvider
                .getRESTConnection()
                .withVserverName(srcVserverName);

        try {
            // find the source volume UUID
            final HashMap<String, String> queryMapForVolumeFind = new HashMap<>();
            queryMapForVolumeFind.put("name", srcVolumeName);

            // The empty key array lists volumes at the top level; the name filter within the
            // scoped vserver is expected to match, and the first result's UUID is used.
            final List<Volume> volumeFind = Volume.getCollection(restConnection.getHostConnection(),
                    queryMapForVolumeFind, null, new String[0]);
            final String volumeUUID = volumeFind.get(0).getUuid();

            final HashMap<String, String> queryMap = new HashMap<>();
            // The restore is expressed as query parameters on a volume patch; the snapshot is
            // identified by both name and UUID, and the file is restored from srcPath to dstPath.
            queryMap.put("uuid", volumeUUID);
            queryMap.put("restore_to.snapshot.name", srcVolumeSnapshotName);
            queryMap.put("restore_to.snapshot.uuid", srcVolumeSnapshotInstanceUuid);
            queryMap.put("restore_to.path", srcPath);
            queryMap.put("restore_to.restore_path", dstPath);

            final Volume volume = new Volume(new String[0]);
            volume.setConnection(restConnection.getHostConnection());
            volume.setUuid(volumeUUID);
            // The volume is read before patching, and queryMap is passed as the patch's query
            // parameters.
            volume.get();
            volume.patch(false, false, null, null, queryMap);
        } catch (OntapRestException e) {
            throw e;
        }
    }

    @Override
    public void restoreVolume(DomainObjectReference<Cluster> srcClusterRef, String srcVserverName, String srcVolumeName, boolean isFlexgroup, String srcVolumeSnapshotName, String srcVolumeSnapshotInstanceUuid, boolean preserveLunIds) {
        final OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(srcClusterRef);
        final OntapRestConnection restConnection = ontapConnectionProvider
                .getRESTConnection()
                .withVserverName(srcVserverName);

        try {
            // find the source volume UUID
            final HashMap<String, String> queryMapForVolumeFind = new HashMap<>();
            queryMapForVolumeFind.put("name", srcVolumeName);

            final List<Volume> volumeFind = Volume.getCollection(restConnection.getHostConnection(),
                    queryMapForVolumeFind, null, new String[0]);
            final String volumeUUID = volumeFind.get(0).getUuid();

            final HashMap<String, String> queryMap = new HashMap<>();
            queryMap.put("uuid", volumeUUID);
            queryMap.put("restore_to.snapshot.name", srcVolumeSnapshotName);
            queryMap.put("restore_to.snapshot.uuid", srcVolumeSnapshotInstanceUuid);

            // preserve_lun_ids is sent only for non-FlexGroup volumes; for a FlexGroup the
            // preserveLunIds argument is ignored.
            if (!isFlexgroup) {
                // The boolean is sent as text, so true becomes "true".
                queryMap.put("preserve_lun_ids", String.valueOf(preserveLunIds));
            }

            final Volume volume = new Volume(new String[0]);
            volume.setConnection(restConnection.getHostConnection());
            volume.setUuid(volumeUUID);
            volume.get();
            volume.patch(false, false, null, null, queryMap);
            // Logged only after patch returns without an exception.
            logger.info("Completed full volume restore of volume %s from snapshot %s", srcVolumeName, srcVolumeSnapshotName);
        } catch (OntapRestException e) {
            throw e;
        }
    }
}
