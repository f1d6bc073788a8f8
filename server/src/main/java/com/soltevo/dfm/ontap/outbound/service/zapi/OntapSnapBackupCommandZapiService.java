package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapBackupCommandService;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.ontap.api.snapshot.SnapshotGetIterRequest;
import com.soltevo.ontap.api.snapshot.SnapshotInfo;
import com.soltevo.ontap.api.snapshot.SnapshotRestoreVolumeRequest;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * ONTAP zapi service for snapshot restore API
 */
@Service("snap_backup_command-zapi")
public class OntapSnapBackupCommandZapiService implements IOntapSnapBackupCommandService {
    
    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    /**
     * returns a list of snapshots associated to volume
     *
     * @param clusterInfo - will provide the cluster information
     * @param svmName     - svm name
     * @param volumeName     - volume name
     * @return - snapshot list
     */
    @Override
    public List<String> getSnapshotsInVolume(ClusterInfo clusterInfo, String svmName, String volumeName) {
        // The connection info is derived from the ClusterInfo model and then scoped to the given
        // SVM.
        final var zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(getOntapConnectionInfo(clusterInfo)).getZAPIConnection(svmName);
        List<String> resultValue = new ArrayList<String>();
        List<SnapshotInfo> snapshotInfos;
        try {
            SnapshotGetIterRequest snapshotGetIterRequest = new SnapshotGetIterRequest()
                    .withQuery(new SnapshotInfo()
                            .withVserver(svmName)
                            .withVolume(volumeName));
    
            snapshotInfos = zapiConnection.list(snapshotGetIterRequest);
    
            // Null entries are skipped, so the result holds only snapshot names and may be empty.
            for (SnapshotInfo snapshotInfo : snapshotInfos) {
                if (snapshotInfo != null) {
                    resultValue.add(snapshotInfo.getName());
                }
            }
        } catch (Exception e) {
            // The catch rethrows unchanged, so exceptions reach the caller as they were thrown.
            throw e;
        }
        return resultValue;
    }
    
    /**
     * api to restore the volume.
     *
     * @param clusterInfo                      - will provide the cluster information
     * @param vserverName     - svm name
     * @param volumeName               - volume name
     * @param snapshotName            - snapshotName which is fetched using snapshot-get api
     * @return -- response
     */
    @Override
    public List<String> snapshotRestore(ClusterInfo clusterInfo, String vserverName, String volumeName, String snapshotName) {
    
        // The restore runs over a connection scoped to the given vserver, so only the volume name
        // is passed in the request.
        final var zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(getOntapConnectionInfo(clusterInfo)).getZAPIConnection(vserverName);
        List<String> resultValue = new ArrayList<String>();
        try {
            SnapshotRestoreVolumeRequest snapshotRestoreVolumeRequest = new SnapshotRestoreVolumeRequest()
                    .withVolume(volumeName)
                    .withSnapshot(snapshotName)
                    .withPreserveLunIds(true);
    
            zapiConnection.run(snapshotRestoreVolumeRequest);
            // The result is a single "success" marker; any failure is thrown, never returned as an
            // empty list.
            resultValue.add("success");
        } catch (Exception e) {
            throw e;
        }
        return resultValue;
    }

    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }
 }
