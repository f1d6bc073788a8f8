package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import java.util.List;

/**
 * Snapshot listing and restore commands run through a direct connection built from ClusterInfo.
 */
public interface IOntapSnapBackupCommandService extends IOntapOutboundClientService {

    /**
     * Reference text for a successful command result; the name is kept as an interface constant.
     */
    String Success_Message = "success";
    /**
     * Returns a list of all snapshots present in the given volume.
     *
     * Note that this method only returns the name of snapshots available on
     * the cluster and not the {@link com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSnapshot} model
     *
     * @param clusterInfo the cluster connection details
     * @param vserverName the vserver name
     * @param volumeName  the volume name
     * @return List of all snapshots present in the given volume.
     */
    List<String> getSnapshotsInVolume(final ClusterInfo clusterInfo,final String vserverName, final String volumeName);

    /**
     * Restores a snapshot on Ontap
     *
     * @param clusterInfo  the cluster connection details
     * @param vserverName  the name of vserver
     * @param volumeName   the name of the volume
     * @param snapshotName the name of snapshot to be restored
     * @return out put of the snapshot restored
     */
    List<String> snapshotRestore(final ClusterInfo clusterInfo, String vserverName,
            final String volumeName, final String snapshotName);

    /**
     * Builds a fresh connection on every call. The protocol string must equal a
     * ZapiTarget.Protocol constant name exactly, case included, or valueOf throws
     * IllegalArgumentException; a null protocol throws NullPointerException.
     */
    default OntapConnectionInfo getOntapConnectionInfo(ClusterInfo clusterInfo) {
        return new OntapConnectionInfo
                (clusterInfo.getIp(), clusterInfo.getUsername(), clusterInfo.getPassword(), clusterInfo.getPort(),
                        ZapiTarget.Protocol.valueOf(clusterInfo.getProtocol()));
    }


    /**
     * Fixed service type so the factory can find this service.
     */
    @Override
    default ServiceType getServiceType() {
        return ServiceType.UM_SNAP_BACKUP_COMMAND_SERVICE;

    }


}
