package com.soltevo.ipc.analyses.arwanalysis;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.san.SANEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeAntiRansomwareState;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyleExtended;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.entity.platform.event.builtin.VolumeArwCandidateEventController;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Provides a way to find volumes that may benefit from Anti-Ransomware and create an Event if a good
 * match is found.
 */
@Service
public class VolumeDryRunRecommndationAnalysis {
    private static final Logger LOG = LoggerFactory.getLogger(VolumeDryRunRecommndationAnalysis.class);

    private static final List<String> ARW_LICENSE_NAMES = Lists.newArrayList("mt_ek_mgmt", "anti_ransomware");

    @Autowired
    private VolumeEntityManager volumeEntityManager;

    @Autowired
    private ClusterEntityManager clusterEntityManager;

    @Autowired
    private VolumeArwCandidateEventController volumeArwCandidateEventController;

    @Autowired
    private SANEntityManager sanEntityManager;

    /**
     * Checks if the volume matches the basic criteria for Volume Anti Ransomware eligibility. We would not like to
     * create "noisy" events to a customer, so if we know a volume is a bad match based on simple criteria we should
     * filter it out. This does not guarantee Anti-Ransomware will work, this is a best effort.
     * 
     * @param volume
     * @return if the volume matches the filter
     */
    private boolean isVolumeEligibleForArw(final FlexVol volume) {
        // All conditions must hold. The volume must be an online, read-write, plain FlexVol that
        // is not an SVM root and holds no LUNs.
        if (VolumeAntiRansomwareState.DISABLED.equals(volume.getAntiRansomwareStateEnum())
                && VolumeState.ONLINE.equals(volume.getStateEnum())
                && VolumeType.RW.equals(volume.getVolTypeEnum())
                && VolumeStyleExtended.FLEXVOL.equals(volume.getStyleExtendedEnum())
                && !volume.getIsVserverRoot()
                && !sanEntityManager.findVolumeHasLuns(volume)
                && Boolean.TRUE.equals(volume.isJunctionPathActive())) {
            long objectId = volume.getObjectId();
            LOG.info("Volume {} matches", objectId);
            // Any earlier event for this volume stops a new one being raised, so each volume is
            // recommended at most once.
            if (null == volumeArwCandidateEventController.getLastEvent(objectId)) {
                return true;
            }
            LOG.info("Event already exist for Volume {}", objectId);
        }
        return false;
    }

    /**
     * Looks for Volumes in a Cluster that match potential Anti-Ransomware eligibility.
     * 
     * @param clusterId
     */
    @Transactional(readOnly = true)
    public void analyseForCluster(long clusterId) {
        LOG.info("analyseForCluster, clusterId: {}", clusterId);
        // A missing cluster reaches the overload below unchecked, which dereferences it at once.
        Cluster cluster = clusterEntityManager.findById(clusterId);
        // Calls the private overload that takes a Cluster, not itself.
        long eventCount = analyseForCluster(cluster);
        LOG.info("analyseForCluster end: created {} events", eventCount);
    }
    
    /**
     * Looks for Volumes on all clusters that match potential Anti-Ransomware eligibility.
     */
    @Transactional(readOnly = true)
    public void analyseForAllClusters() {
        LOG.info("analyseForAllClusters: start");
        List<Cluster> clusters = clusterEntityManager.getClusterList();
        long eventCount = 0;
        for (Cluster cluster : clusters) {
            eventCount += analyseForCluster(cluster);
        }
        LOG.info("analyseForAllClusters: created {} events", eventCount);
    }

    /**
     * Looks for Volumes on a given Cluster that could benefit from Anti-Ransomware and create an event for them.
     * 
     * @param cluster
     * @return number of events created
     */
    private long analyseForCluster(Cluster cluster) {
        LOG.info("analyseForCluster, clusterId: {}", cluster.getObjectId());
        boolean isArwLicensed = false;
        for (String arwLicenseName : ARW_LICENSE_NAMES) {
            if (cluster.isLicensed(arwLicenseName)) {
                isArwLicensed = true;
                break;
            }
        }
        // Without either license the volume list is never loaded and zero is returned.
        if (!isArwLicensed) {
            LOG.info("Cluster {} does not have any of the ARW {} licenses installed, skipping analysis", cluster.getObjectId(), ARW_LICENSE_NAMES);
            return 0;
        }
        // Get the list Volumes
        List<FlexVol> volumes  = volumeEntityManager.getFlexVolumeListForCluster(cluster);
        long eventCount = 0;
        for (FlexVol volume : volumes) {
            if (isVolumeEligibleForArw(volume)) {
                // The count includes only volumes found eligible and without an earlier event.
                volumeArwCandidateEventController.createEvent(volume.getObjectId());
                ++eventCount;
            }
        }
        LOG.info("analyseForCluster end, created {} events", eventCount);
        return eventCount;
    }
}
