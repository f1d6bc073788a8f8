package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.volume.VolumeCloneCreateRequest;
import com.soltevo.ontap.api.volume.VolumeCloneSplitStartRequest;
import com.soltevo.ontap.api.volume.VolumeCloneSplitStartResponse;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.math.BigInteger;

/**
 * OntapVolumeCloneService to carry out volume cloning related operations
 *
 */
@RequestScoped
@Named
public class OntapVolumeCloneService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapVolumeCloneService.class);

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    /**
     * Create clone volume from snapshot
     *
     * @param cluster            Cluster object
     * @param parentSvmName      Name of parent SVM
     * @param parentVolumeName   Name of parent volume
     * @param parentSnapshotName Name of parent snapshot
     * @param cloneVolumeName    Name for clone volume to create
     * @param cloneMountpoint    Mount point for clone volume
     */
    public void createCloneFromSnapshot(Cluster cluster, String parentSvmName, String parentVolumeName,
                                        String parentSnapshotName, String cloneVolumeName, String cloneMountpoint) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(parentSvmName);
        // The clone is created on the parent's vserver, and the junction path mounts it there.
        zapiConnection.run(new VolumeCloneCreateRequest().withParentVolume(parentVolumeName).withParentSnapshot(parentSnapshotName)
                .withJunctionPath(cloneMountpoint).withVolume(cloneVolumeName));

        logger.info("Created clone volume (%s) from parent volume (%s) with parent snapshot (%s)",
                cloneVolumeName, parentVolumeName, parentSnapshotName);
    }

    /**
     * Starts async job to split clone volume from parent
     *
     * @param cluster         Cluster object
     * @param svmName         Name of SVM
     * @param cloneVolumeName Name of clone volume
     * @return Job ID
     */
    public BigInteger startToSplitCloneFromParent(Cluster cluster, String svmName, String cloneVolumeName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(svmName);
        // This only starts the split; it does not wait for it to finish. The returned job id has
        // to be polled to see when the split completes.
        VolumeCloneSplitStartResponse response = zapiConnection.run(new VolumeCloneSplitStartRequest().withVolume(cloneVolumeName));

        BigInteger jobId = response.getResultJobid();

        // A null job id in the response would throw here, before the id reaches the caller.
        logger.info("Stared job to split clone from parent volume - clone volume (%s), jobId (%s)", cloneVolumeName, jobId.toString());
        return jobId;
    }
}
