/*
 * Assigns performance service levels and storage efficiency policies to a cluster's workloads that
 * have none, once collection for that cluster completes. onCompletion runs under a shared lock and
 * decides from the change type and a stored migration record whether to run. It then loads the
 * cluster's NSLM-prefixed QoS policy groups, volumes and LUNs into maps keyed by strings.
 * mapUnassignedWorkloadsToSSL matches each workload's QoS group against existing levels by
 * rebuilding the expected group name from each level, and creates a custom level when an adaptive
 * group has no match. mapUnassignedWorkloadsToSEP derives each workload's thin provisioning,
 * deduplication and compression settings and picks a policy with the same three values.
 * Assignments are written through coherenceService, and each level change re-registers the
 * workload with conformance analysis.
 */
package com.soltevo.dfm.collector;

import com.google.common.collect.Maps;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.inventory.ontap.storage.LunEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSisInfo;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.ipc.domain.nslmmigration.NslmMigration;
import com.soltevo.ipc.domain.provision.PeakIopsAllocationPolicy;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.WorkloadType;
import com.soltevo.ipc.domain.provision.WorkloadView;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.services.analysis.conformance.IConformanceAnalysisService;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.nslmmigration.dao.INslmMigrationDao;
import com.soltevo.ipc.services.provision.dao.IWorkloadViewDao;
import com.soltevo.ipc.services.provision.service.IProvisioningPolicyService;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * This listener is invoked once a Cluster is added or updated into system to automatically assign the
 * performance service levels and storage efficiency policies to its unassigned workloads.
 */
@Named
@RequestScoped
public class AutoWorkloadMappingListener implements CollectionCompletionListener {

    private static final SystemLogger logger = SystemLogger.getLogger(AutoWorkloadMappingListener.class);

    @Inject
    private IStorageServiceLevelService storageServiceLevelService;
    @Inject
    private IProvisioningPolicyService provisioningPolicyService;
    @Inject
    private IQosPolicyGroupService qosPolicyGroupService;
    @Inject
    private IClusterService clusterService;
    @Inject
    private IWorkloadViewDao workloadViewDao;
    @Inject
    private INslmMigrationDao nslmMigrationDao;
    @Inject
    private transient IConformanceAnalysisService conformanceAnalysisService;
    @Inject
    private transient ICoherenceService coherenceService;
    @Inject
    private VolumeEntityManager volumeEntityManager;
    @Inject
    private ClusterEntityManager clusterEntityManager;
    @Inject
    private LunEntityManager lunEntityManager;

    /**
     * Static, so every instance of this request-scoped listener shares one lock and only one
     * cluster is processed at a time.
     */
    private static final Object MUTEX = new Object();

    /**
     * Only QoS policy groups whose names start with this prefix are considered for mapping.
     */
    private static final String NSLM_PREFIX = "NSLM";
    private static final String SEPERATOR = "_";
    /**
     * These values are compared with the text of a policy's deduplication and compression
     * settings, so they must match those spellings exactly.
     */
    private static final String BACKGROUND = "BACKGROUND";
    private static final String INLINE = "INLINE";
    private static final String NONE = "NONE";

    /**
     * Builds the name an adaptive QoS group would carry for a level on an svm, e.g. level "Gold",
     * svm "svm1", latency 2.5 gives "NSLM_svm1_Gold_2.5", sanitized to "NSLM_svm1_Gold_2_5".
     */
    private String getAdaptiveQoSPolicyName(String storageServiceLevelName, String svmName, Float expectedLatency){
        return sanitizeString(String.format("NSLM_%s_%s_%s", svmName, storageServiceLevelName, expectedLatency));
    }

    /**
     * Same as the adaptive form without the svm name, e.g. "Gold" and 2.5 give "NSLM_Gold_2_5".
     */
    private String getTraditionalQoSPolicyName(String storageServiceLevelName, Float expectedLatency){
        return sanitizeString(String.format("NSLM_%s_%s", storageServiceLevelName, expectedLatency));
    }

    /**
     * Reverses getAdaptiveQoSPolicyName: it drops the "NSLM_<svm>_" prefix, splits the rest on "_"
     * and rejoins all tokens but the last two, which hold the latency. Example: svm "svm1" and
     * name "NSLM_svm1_My_PSL_2_5" leave "My_PSL_2_5", with tokens My, PSL, 2, 5 and limit 1, so
     * the result is "My_PSL". A space or dot in the original level name comes back as an
     * underscore.
     */
    private String getSSLNamefromQosGroupName(String svmName, String qosName) {
        String[] qosSplit = qosName.split("NSLM_" + svmName + "_", 2);
        String[] sslNameWithLatency = qosSplit[1].split("_");
        String sslName = null;
        Integer limit = 0;
        // limit is the index of the last token before the two latency tokens; with fewer than
        // three tokens the loop never runs and null is returned.
        limit = sslNameWithLatency.length - 3;
        for (int i = 0; i <= limit; i++) {
            if (sslName == null) {
                sslName = sslNameWithLatency[i];
            } else {
                sslName = sslName + "_" + sslNameWithLatency[i];
            }
        }
        return sslName;
    }

    /**
     * Rebuilds the latency from the last two underscore-separated tokens, the whole and fractional
     * parts split when sanitizeString replaced the dot, e.g. "NSLM_svm1_Gold_2_5" gives "2.5" and
     * then 2.5f.
     */
    private Float getLatencyfromQosGroupName(String qosName) {
        String[] qosSplit = qosName.split("_");
        String sslLatency = null;

        sslLatency = qosSplit[qosSplit.length - 2] + "." + qosSplit[qosSplit.length - 1];
        if(sslLatency == null){
            return null;
        }

        return Float.parseFloat(sslLatency);
    }

    /**
     * Spaces and dots become underscores, so a latency such as 2.5 appears as "2_5" in built
     * names.
     */
    private static String sanitizeString(final String name) {
        return name.replace(" ", "_").replace(".", "_");
    }

    /**
     * Derives three settings for the workload and returns the first policy in the list that has
     * all three. Returns null when the workload's volume or LUN is missing from the maps, its type
     * is neither FILE_SHARE nor LUN, or no policy matches.
     */
    private ProvisioningPolicy getStorageEfficiencyPolicy(WorkloadView workloadView, Map<String, Volume> volumes, Map<String, LUN> luns, List<ProvisioningPolicy> provisioningPolicyList) {
        Boolean spaceThinProvisioned = false;
        String deduplication = NONE;
        String compression = NONE;
        Volume volume = null;

        // A file share is the volume itself, found by the workload key; it counts as thin when its
        // space guarantee is "none".
        if (workloadView.getWorkloadType() == WorkloadType.FILE_SHARE){
            volume = volumes.get(workloadView.getWorkloadKey());
            if(null == volume) {
                return null;
            }

            if(volume.getSpaceGuarantee().equals("none")) {
                spaceThinProvisioned = true;
            }
            else {
                spaceThinProvisioned = false;
            }
        }
        else if(workloadView.getWorkloadType() == WorkloadType.LUN){
            LUN lun = luns.get(workloadView.getWorkloadKey());
            if(null == lun) {
                return null;
            }

            if(lun.isSpaceReservationEnabled()) {
                spaceThinProvisioned = false;
            }
            else {
                spaceThinProvisioned = true;
            }

            volume = volumes.get(workloadView.getWorkloadVolumeKey());
            if(null == volume) {
                return null;
            }
        }
        else {
            return null;
        }

        VolumeSisInfo sisInfo = volume.getSisInfo();

        // Deduplication is INLINE when inline dedupe is on, BACKGROUND when only dedupe is on, and
        // otherwise stays NONE.
        if(volume.isDedupeEnabled()) {
            if(volume.isInlineDedupeEnabled()){
                deduplication = INLINE;
            }
            else {
                deduplication = BACKGROUND;
            }
        }

        // Compression stays NONE unless sis is enabled and sis info exists; inline is checked
        // after background, so a volume with both reports INLINE. Null flags count as off.
        if(volume.isSisEnabled() && sisInfo != null) {
            if(sisInfo.isBackgroundCompression() != null && sisInfo.isBackgroundCompression()) {
                compression = BACKGROUND;
            }
            if(sisInfo.isInlineCompression() != null && sisInfo.isInlineCompression()) {
                compression = INLINE;
            }
        }

        // The order of provisioningPolicyList decides the result when several policies carry the
        // same three settings.
        for (ProvisioningPolicy sep : provisioningPolicyList) {
            if(spaceThinProvisioned == sep.getSpaceThinProvisioned() && deduplication.equals(sep.getDeduplication().toString()) && compression.equals(sep.getCompression().toString())){
                return sep;
            }
        }

        return null;
    }

    /**
     * Creates a level named after the adaptive QoS group, copying its IOPS figures and allocation
     * type and reading latency from the group name. Returns null when no name can be derived, a
     * level of that name already exists, or creation throws, which is logged. Example: group
     * "NSLM_svm1_Silver_3_0" on svm "svm1" yields level "Silver" with expected latency 3.0.
     */
    public StorageServiceLevel createCustomPSL(String qosName, WorkloadView workloadView, QosPolicyGroup qosPolicyGroup) {
        StorageServiceLevel newSSL = null;
        String newSSLName = getSSLNamefromQosGroupName(workloadView.getWorkloadSvmName(),qosName);
        if(null == newSSLName) {
            return null;
        }
        if (null != storageServiceLevelService.getStorageServiceLevelByName(newSSLName)) {
            logger.error("Failed to create Performance Service Level. Performance Service Level with name '%s' exists", newSSLName);
            return null;
        }
        newSSL = new StorageServiceLevel();
        newSSL.setName(newSSLName);
        newSSL.setDescription("Automatically created");
        newSSL.setPeakIopsPerTB(qosPolicyGroup.getMaxIopsPerTb().longValue());
        newSSL.setExpectedIopsPerTb(qosPolicyGroup.getMinIopsPerTb().longValue());
        newSSL.setAbsoluteMinIops(qosPolicyGroup.getMinIopsAllocation().longValue());
        newSSL.setExpectedLatency(getLatencyfromQosGroupName(qosName));
        newSSL.setPeakIopsAllocationPolicy(qosPolicyGroup.getAllocationType() == QosPolicyGroup.AllocationType.USED_SPACE ? PeakIopsAllocationPolicy.USED_SPACE:PeakIopsAllocationPolicy.ALLOCATED_SPACE);
        logger.info("New PSL by name %s is auto created", newSSL.getName());
        StorageServiceLevel newStorageServiceLevel = null;
        try {
            newStorageServiceLevel = storageServiceLevelService.createStorageServiceLevel(newSSL);
        }
        catch(Exception exception) {
            logger.error("Failed to create Performance Service Level.", exception);
        }

        return newStorageServiceLevel;
    }

    /**
     * Assigns a level to each unassigned workload of the cluster whose volume or LUN uses an
     * NSLM-prefixed QoS group. The maps come from onCompletion: QoS groups keyed by object id as a
     * string, volumes and LUNs by resource key string.
     */
    public void mapUnassignedWorkloadsToSSL(NamedResourceReference<Cluster> clusterRef, Long dataSourceId,
                                            ChangeType changeType, Cluster cluster, com.soltevo.ipc.domain.resource.Cluster ipcCluster, Map<String, Volume> volumes,
                                            Map<String, LUN> luns, Map<String, QosPolicyGroup> qosPolicyGroups) {
        List<StorageServiceLevel> storageServiceLevels = this.storageServiceLevelService.getAllStorageServiceLevels();

        // Only workloads of this cluster without a level are returned; null or empty ends the
        // method before any work.
        List<WorkloadView> workloadViews = this.workloadViewDao.getAllUnassignedSSLWorkloadsByClusterKey(clusterRef.getResourceKey().toCanonicalForm());
        if (workloadViews == null) {
            return;
        }
        if (workloadViews.isEmpty()) {
            return;
        }

        logger.debug("Adding Cluster with ID %s to migration table", cluster.getObjectId());
        for (WorkloadView workloadView : workloadViews) {
            String qosName = null;
            QosPolicyGroup qosPolicyGroup = null;
            Boolean isSSLSet = false;

            // A workload is skipped when its LUN or volume is absent from the maps, has no QoS
            // group id, or the id is not among the NSLM groups loaded for the cluster.
            if (workloadView.getWorkloadType() == WorkloadType.LUN) {
                LUN lun = luns.get(workloadView.getWorkloadKey());
                if (lun == null) {
                    continue;
                }
                if (lun.getQosPolicyGroupId() == null) {
                    continue;
                }
                qosPolicyGroup = qosPolicyGroups.get(lun.getQosPolicyGroupId());
            } else if (workloadView.getWorkloadType() == WorkloadType.FILE_SHARE) {
                Volume volume = volumes.get(workloadView.getWorkloadKey());
                if (volume == null) {
                    continue;
                }
                if (volume.getQosPolicyGroupId() == null) {
                    continue;
                }
                qosPolicyGroup = qosPolicyGroups.get(volume.getQosPolicyGroupId());
            } else {
                logger.debug("Workload is neither FILE_SHARE nor LUN");
                continue;
            }
            if (null == qosPolicyGroup) {
                continue;
            }
            qosName = qosPolicyGroup.getName();
            if (!qosName.startsWith(NSLM_PREFIX)) {
                continue;
            }

            // Only the first matching level is used; the break ends the search even when the
            // workload has no coherence entry, which leaves isSSLSet false.
            for (StorageServiceLevel ssl : storageServiceLevels) {
                if (!doesPSLAndAQoSAttributesMatch(ssl, qosPolicyGroup, workloadView.getWorkloadSvmName())) {
                    continue;
                }
                if (coherenceService.getObject(workloadView.getWorkloadKey()) != null) {
                    coherenceService.updateWorkloadSsl(workloadView.getWorkloadKey(), ssl.getId());
                    logger.debug("Updated PSL for workload '%s', '%s'", workloadView.getWorkloadName(), workloadView.getWorkloadKey());
                    conformanceWorkloadAdd(workloadView, ipcCluster, volumes, luns);
                    isSSLSet = true;
                }
                break;
            }
            // With no existing level assigned, a custom level is created only for adaptive groups
            // named "NSLM_<svm>_" for the workload's own svm.
            if (!isSSLSet) {
                logger.info("Custom Performance Service Level needed for %s", qosName);
                if (isNewCustomPSLNeeded(workloadView, qosPolicyGroup)) {
                    StorageServiceLevel customPSL = createCustomPSL(qosName, workloadView, qosPolicyGroup);
                    if (null != customPSL) {
                        if (coherenceService.getObject(workloadView.getWorkloadKey()) != null) {
                            try {
                                coherenceService.updateWorkloadSsl(workloadView.getWorkloadKey(), customPSL.getId());
                                logger.debug("Updated PSL for workload '%s', '%s'", workloadView.getWorkloadName(), workloadView.getWorkloadKey());
                                conformanceWorkloadAdd(workloadView, ipcCluster, volumes, luns);
                            } catch (Exception exception) {
                                logger.error("Failed to update Performance Service Level for workload", exception);
                            }

                            // Adding the new level to the list lets later workloads on the same
                            // QoS group match it in the loop above instead of attempting a second
                            // create, which would return null on the duplicate name.
                            storageServiceLevels.add(customPSL);
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the volume or LUN object id for the workload and calls handleWorkloadDelete then
     * handleWorkloadAdd for it, re-registering the workload with conformance analysis after its
     * level changed. Other workload types and missing entities are left alone.
     */
    private void conformanceWorkloadAdd(WorkloadView workload, com.soltevo.ipc.domain.resource.Cluster ipcCluster, Map<String, Volume> volumes,
                                        Map<String, LUN> luns) {
        long holderId;

        if (workload.getWorkloadType() == WorkloadType.FILE_SHARE) {
            Volume volume = volumes.get(workload.getWorkloadKey());
            if (null == volume) {
                return;
            }
            holderId = volume.getObjectId();
        } else if (workload.getWorkloadType() == WorkloadType.LUN) {
            LUN lun = luns.get(workload.getWorkloadKey());
            if (null == lun) {
                return;
            }
            holderId = lun.getObjectId();
        } else {
            return;
        }
        this.conformanceAnalysisService.handleWorkloadDelete(ipcCluster, holderId);
        this.conformanceAnalysisService.handleWorkloadAdd(ipcCluster, holderId);
    }

    /**
     * A level matches when the group name contains the name derived from it. Traditional groups
     * need only that; adaptive groups also need equal peak IOPS per TB, absolute minimum IOPS,
     * expected IOPS per TB and allocation type. Example: level "Gold" at 2.5 and svm "svm1" give
     * "NSLM_svm1_Gold_2_5". Because contains is used, a group name with extra text around the
     * derived name still matches.
     */
    private Boolean doesPSLAndAQoSAttributesMatch(StorageServiceLevel psl, QosPolicyGroup qosPolicyGroup, String workloadSvmName) {
        String derivedQPGName = null;
        if (qosPolicyGroup.isAdaptive()) {
            derivedQPGName = getAdaptiveQoSPolicyName(psl.getName(), workloadSvmName, psl.getExpectedLatency());
        } else {
            derivedQPGName = getTraditionalQoSPolicyName(psl.getName(), psl.getExpectedLatency());
        }
        if (qosPolicyGroup.getName().contains(derivedQPGName)) {
            if (!qosPolicyGroup.isAdaptive()) {
                return true;
            } else if (qosPolicyGroup.getMaxIopsPerTb().longValue() == psl.getPeakIopsPerTb().longValue() &&
                    qosPolicyGroup.getMinIopsAllocation().longValue() == psl.getAbsoluteMinIops() &&
                    qosPolicyGroup.getMinIopsPerTb().longValue() == psl.getExpectedIopsPerTb().longValue() &&
                    qosPolicyGroup.getAllocationType().toString() == psl.getPeakIopsAllocationPolicy().toString()
            ) {
                return true;
            }
        }
        return false;
    }

    /**
     * The prefix check ensures getSSLNamefromQosGroupName can strip "NSLM_<svm>_" from the name.
     */
    private Boolean isNewCustomPSLNeeded(WorkloadView workloadView, QosPolicyGroup qosPolicyGroup) {
        if (qosPolicyGroup.isAdaptive() && qosPolicyGroup.getName().startsWith(NSLM_PREFIX + SEPERATOR + workloadView.getWorkloadSvmName() + SEPERATOR)) {
            return true;
        }
        return false;
    }

    /**
     * Gives each unassigned workload of the cluster the policy returned by
     * getStorageEfficiencyPolicy; workloads with no match stay unassigned.
     */
    public void mapUnassignedWorkloadsToSEP(NamedResourceReference<Cluster> clusterRef, Long dataSourceId, Map<String, Volume> volumes, Map<String, LUN> luns, List<ProvisioningPolicy> provisioningPolicyList) {
        List<WorkloadView> workloadViews = this.workloadViewDao.getAllUnassignedSEPWorkloadsByClusterKey(clusterRef.getResourceKey().toCanonicalForm());

        for (WorkloadView workloadView : workloadViews) {
            ProvisioningPolicy sep = getStorageEfficiencyPolicy(workloadView, volumes, luns, provisioningPolicyList);

            if(sep != null){
                logger.info("Mapped workload '%s', '%s' to storage efficiency policy '%s'", workloadView.getWorkloadName(), workloadView.getWorkloadKey(), sep.getName());

                coherenceService.updateWorkloadProvisioningPolicy(workloadView.getWorkloadKey(), sep.getId());
            }
        }
    }

    /**
     * A DELETED change with a migration record removes the record and returns. Mapping runs for
     * ADDED clusters, and for UPDATED clusters only while no migration record exists; any other
     * case does nothing.
     */
    @Override
    public void onCompletion(ClusterPayload clusterPayload, long dataSourceId, NamedResourceReference<Cluster> clusterRef,
                             ChangeType changeType, DateTime updateTime) {
        synchronized (MUTEX) {
            Cluster cluster = clusterEntityManager.findById(clusterRef.getObjectId());
            Map<String, Volume> volumes = Maps.newHashMap();
            com.soltevo.ipc.domain.resource.Cluster ipcCluster = clusterService.getCluster(clusterRef.getObjectId());

            NslmMigration nslmMigration = nslmMigrationDao.getNslmMigrationByClusterId(cluster.getObjectId());
            if (changeType == ChangeType.DELETED) {
                if (nslmMigration != null) {
                    logger.info("Deleting migration entry for cluster with ID : %s", cluster.getObjectId());
                    nslmMigrationDao.deleteNslmMigrationByClusterId(cluster.getObjectId());
                    return;
                }
            }

            Boolean needMigration = false;
            if (changeType == ChangeType.ADDED) {
                needMigration = true;
                logger.debug("Running migration on newlt added cluster with ID : %s", cluster.getObjectId());
            } else if (changeType == ChangeType.UPDATED && nslmMigration == null) {
                logger.debug("Running migration on cluster with ID %s after upgrade or custom PSL creation", cluster.getObjectId());
                needMigration = true;
            }

            if (needMigration) {
                List<QosPolicyGroup> qosPolicyGroupList = this.qosPolicyGroupService.getQosPolicyGroupsOfNSLM(cluster.getObjectId());
                // A cluster with no NSLM-prefixed QoS groups has nothing to map and returns before
                // reading volumes or LUNs.
                if (qosPolicyGroupList.isEmpty()) {
                    logger.debug("Cluster : %s is not using policy-based storage management", clusterRef.getFullName());
                    return;
                } else {
                    logger.info("Auto assigning the Performance Service Levels to cluster : %s with key %s started", clusterRef.getFullName(), clusterRef.getResourceKey());

                    StopWatch stopWatch = new StopWatch().withCategory("cluster.migration").
                            withTag("cluster:%s", clusterRef.getFullName()).start();

                    // Keys are object ids as strings, so lookups by a volume's or LUN's QoS group
                    // id must use the same string form.
                    Map<String, QosPolicyGroup> qosPolicyGroups = Maps.newHashMap();
                    for (QosPolicyGroup qpg : qosPolicyGroupList) {
                        qosPolicyGroups.put(Long.toString(qpg.getObjId()), qpg);
                    }

                    List<Volume> volumesList = volumeEntityManager.findVolumesInCluster(cluster);
                    for (Volume volume : volumesList) {
                        // Keyed by resource key string, the form workload keys must take for both
                        // mapping methods to find the volume.
                        volumes.put(volume.getResourceKey().toString(), volume);
                    }

                    List<LUN> lunsList = lunEntityManager.findLunsInCluster(cluster);

                    Map<String, LUN> luns = Maps.newHashMap();
                    for (LUN lun : lunsList) {
                        luns.put(lun.getResourceKey().toString(), lun);
                    }

                    mapUnassignedWorkloadsToSSL(clusterRef, dataSourceId, changeType, cluster, ipcCluster, volumes, luns, qosPolicyGroups);

                    List<ProvisioningPolicy> provisioningPolicyList = provisioningPolicyService.getAllProvisioningPolicies();
                    mapUnassignedWorkloadsToSEP(clusterRef, dataSourceId, volumes, luns, provisioningPolicyList);
                    // The record is written only after an UPDATED run, so later updates of this
                    // cluster skip mapping; an ADDED run writes none.
                    if (changeType == ChangeType.UPDATED) {
                        nslmMigrationDao.createNslmMigration(cluster.getObjectId());
                    }

                    stopWatch.stopAndLog();

                    logger.info("Auto assigning the Performance Service Levels to cluster : %s with key %s completed in %s time", clusterRef.getFullName(), clusterRef.getResourceKey(), stopWatch.getElapsedTimeHMS());
                }
            }
        }
    }

    public int getOrder() {
        return Integer.MAX_VALUE;
    }

    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.LB_9_1;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }

}
