package com.soltevo.ipc.analyses.arwanalysis;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverAntiRansomwareSvmState;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverSubType;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverType;
import com.soltevo.dfm.entity.platform.event.builtin.SvmArwCandidateEventController;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Provides a way to find storage virtual machines that may benefit from Anti-Ransomware and create an Event if a good
 * match is found.
 */
@Service
public class SvmDryRunRecommndationAnalysis {
    private static final Logger LOG = LoggerFactory.getLogger(SvmDryRunRecommndationAnalysis.class);

    /**
     * A cluster qualifies if it holds either license; checking either one alone is enough.
     */
    private static final List<String> ARW_LICENSE_NAMES = Lists.newArrayList("mt_ek_mgmt", "anti_ransomware");

    @Autowired
    private VserverEntityManager vserverEntityManager;

    @Autowired
    private ClusterEntityManager clusterEntityManager;

    @Autowired
    private SvmArwCandidateEventController svmArwCandidateEventController;

    /**
     * Checks if the vserver matches the basic criteria for Svm Anti Ransomware eligibility. We would not like to
     * create "noisy" events to a customer, so if we know a vserver is a bad match based on simple criteria we should
     * filter it out. This does not guarantee Anti-Ransomware will work, this is a best effort.
     * 
     * @param vserver
     * @return if the vserver matches the filter
     */
    private boolean isVserverEligibleForArw(final Vserver vserver) {
        // Vservers with nfs or cifs, and without iscsi, fcp or nvme
        // Vserver Anti Ransomware status: Disabled
        // Vserver type: data
        // Vserver sub-type: not DP Destination
        // Vserver sub-type: not SnapMirror Synchronous Destination
        if ((vserver.isNfsServiceUp() || vserver.isCifsServiceUp()) && !vserver.isIscsiServiceUp()
                && !vserver.isFcpServiceUp() && !vserver.isNvmeServiceUp()
                && VserverAntiRansomwareSvmState.DISABLED.equals(vserver.getAntiRansomwareSvmStateEnum())
                && VserverType.DATA.equals(vserver.getTypeEnum())
                && (!VserverSubType.DP_DESTINATION.equals(vserver.getSubTypeEnum()))
                && (!VserverSubType.SYNC_DESTINATION.equals(vserver.getSubTypeEnum()))) {
            // Only reached after the static checks pass, so the event lookup runs just for
            // matching vservers.
            long objectId = vserver.getObjectId();
            LOG.info("Vserver {} mataches", objectId);
            // Any earlier event for this vserver, whatever its age, stops a new one being raised,
            // so each vserver is recommended at most once.
            if (null == svmArwCandidateEventController.getLastEvent(objectId)) {
                return true;
            }
            LOG.info("Event already exist for Vserver {}", objectId);
        }
        return false;
    }

    /**
     * Looks for Vservers in a Cluster that match potential Anti-Ransomware eligibility.
     * 
     * @param clusterId
     */
    @Transactional(readOnly = true)
    public void analyseForCluster(long clusterId) {
        LOG.info("analyseForCluster, clusterId: {}", clusterId);
        // A cluster not found by this id is passed on unchecked; the private overload calls
        // methods on it straight away.
        Cluster cluster = clusterEntityManager.findById(clusterId);
        // Resolves to the private overload taking a Cluster, not a recursive call.
        long eventCount = analyseForCluster(cluster);
        LOG.info("analyseForCluster end: created {} events", eventCount);
    }
    
    /**
     * Looks for Vservers on all clusters that match potential Anti-Ransomware eligibility.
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
     * Looks for Vservers on a given Cluster that could benefit from Anti-Ransomware and create an event for them.
     * 
     * @param cluster
     * @return number of events created
     */
    private long analyseForCluster(Cluster cluster) {
        LOG.info("analyseForCluster, clusterId: {}", cluster.getObjectId());
        boolean isArwLicensed = false;
        // Stops at the first license found; the order of the list only affects how many lookups
        // are made.
        for (String arwLicenseName : ARW_LICENSE_NAMES) {
            if (cluster.isLicensed(arwLicenseName)) {
                isArwLicensed = true;
                break;
            }
        }
        // Unlicensed clusters are skipped before the vserver query, so they cost no further
        // database work.
        if (!isArwLicensed) {
            LOG.info("Cluster {} does not have any of the ARW {} licenses installed, skipping analysis", cluster.getObjectId(), ARW_LICENSE_NAMES);
            return 0;
        }
        // Get the list Vservers
        List<Vserver> vservers = vserverEntityManager.findVserversByCluster(cluster);
        long eventCount = 0;
        for (Vserver vserver : vservers) {
            if (isVserverEligibleForArw(vserver)) {
                // The count includes only vservers that passed the check in this run.
                svmArwCandidateEventController.createEvent(vserver.getObjectId());
                ++eventCount;
            }
        }
        LOG.info("analyseForCluster end, created {} events", eventCount);
        return eventCount;
    }
}
