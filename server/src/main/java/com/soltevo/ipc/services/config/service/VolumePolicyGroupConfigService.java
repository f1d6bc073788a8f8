package com.soltevo.ipc.services.config.service;

import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This service deals with operations for assigning a default policyGroups to volumes..
 * It first get Volumes from cluster and then volume is assigned a default policy group
 * only if vServer has no policy group. This service handles ontap clusters of 8.2 and greater.
 * However, ontap 8.2 supports qos policy group for workload isolation. Have a check to ensure
 * cluster version should not be less than 8.2.
 */
@Service
public class VolumePolicyGroupConfigService implements IVolumePolicyGroupConfigService {
    private static final Logger LOG = LoggerFactory.getLogger(VolumePolicyGroupConfigService.class);
    private IClusterService clusterService;
    private IVserverService vServerService;
    private IVolumeService volumeService;
    private IQosPolicyGroupService qosPolicyGroupService;

    // Default policy group name for 8.2 ontap
    private static final String DEFAULT_PG_NAME_v8_2 = "_Performance_Monitor_volumes";

    // Default policy group name for ontap 8.3 onwards
    private static final String DEFAULT_PG_NAME_v8_3_AND_UP = "User-Best-Effort";

    // List of all the default policy group names
    public static final Set<String> DEFAULT_PG_NAMES = Collections.unmodifiableSet(Sets.newHashSet(
            DEFAULT_PG_NAME_v8_2, DEFAULT_PG_NAME_v8_3_AND_UP
    ));

    // set to mark the clusters on which volumes still having the 8.2 policy group were found
    // for SN to FS migration use-case
    Set<Long> requestedPgUpgrateFromSNToFS = Collections.synchronizedSet(new HashSet<>());

    // in-memory list of the clusters that had already been taken off the list from requestedPgUpgrateFromSNToFS and are ok to go without checking per-volume
    Set<Long> clustersNotNeedingPGChange = Collections.synchronizedSet(new HashSet<>());

    /**
     * It will only set or evaluate the configuration of default policy groups of cluster. For any errors it
     * accepts them and aborts the operation
     *
     * @param clusterId key
     */
    @Override
    public void assertClusterVolumesDefaultPolicy(final long clusterId) {

        // Skips clusters already known to have finished the move off the 8.2 group, so their
        // volumes aren't read again.
        if (clustersNotNeedingPGChange.contains(clusterId)) {
            LOG.debug("Skipping policy group assessment for cluster, as this cluster no longer needs plicy group configuration by OPM: {}", clusterId);
            return;
        }

        final String defaultPolicyGroupName = getDefaultPolicyGroupNameForClusterId(clusterId);
        if (null == defaultPolicyGroupName) {
            LOG.warn("Unable to set-up default policy group in method getDefaultPolicyGroupNameForClusterId for clusterId={}", clusterId);
            LOG.warn("Cluster {} does not support setting of the policy groups.", clusterId);
            return;
        }

        // get all cluster PGs, and pick ids of the PG having name of defaultPolicyGroupName && DEFAULT_PG_NAME_v8_2
        final Set<QosPolicyGroup> allPolicyGroups = qosPolicyGroupService.getPolicyGroupsByCluster(clusterId);
        final Long qosPolicyGroupObjIdDefault = findQosPolicyGroupIdByName(allPolicyGroups, defaultPolicyGroupName);
        // On 8.2 clusters this is the same group as the default; on newer clusters it may be null,
        // and then no volume matches the 8.3 rule.
        final Long qosPolicyGroupObjIdV82 = findQosPolicyGroupIdByName(allPolicyGroups, DEFAULT_PG_NAME_v8_2);
        // Stops when the group named for this version is missing, even if volumes would need a
        // change.
        if (qosPolicyGroupObjIdDefault == null) {
            LOG.error("Cluster {} does not have a default policy group.", clusterId);
            return;
        }

        final long start = System.currentTimeMillis();

        // get all vServers of the cluster and select the ones that have policy group ID set to null
        final Set<Vserver> allVServers = vServerService.getVserversByCluster(clusterId);
        final Map<Long, Vserver> toChangePolicyGroupVServers = getVServersWithNoPolicyGroupId(allVServers);

        // from list of volumes, try to predict volumes that are ok for policy group configuration
        final Set<Volume> allVolumes = volumeService.getLiveVolumes(clusterId);
        final Set<Long> volumesNeedPolicyGroup = getVolumeObjIdsNeedPolicyGroup(allVolumes, toChangePolicyGroupVServers, qosPolicyGroupObjIdV82, defaultPolicyGroupName);

        // On 8.3 and up a cluster is tracked while any volume still has the 8.2 group. It moves to
        // clustersNotNeedingPGChange only after a pass that was tracked finds none, so a cluster
        // that never had 8.2 volumes keeps being checked each time.
        if (DEFAULT_PG_NAME_v8_3_AND_UP.equals(defaultPolicyGroupName)) {
            if (!volumesNeedPolicyGroup.isEmpty()) {
                requestedPgUpgrateFromSNToFS.add(clusterId);
            } else {
                // The contains and remove pair is two separate calls on a synchronized set, so the
                // pair is not atomic.
                if (requestedPgUpgrateFromSNToFS.contains(clusterId)) {
                    requestedPgUpgrateFromSNToFS.remove(clusterId);
                    clustersNotNeedingPGChange.add(clusterId);
                }
            }
        }
        if (!volumesNeedPolicyGroup.isEmpty()) {
            if (DEFAULT_PG_NAME_v8_2.equals(defaultPolicyGroupName)) {
                LOG.debug("Ontap 8.2 cluster - assigning {} policy groups to volumes", DEFAULT_PG_NAME_v8_2);
                // On 8.2 the default id is the 8.2 group, so volumes without a group are given it.
                assignDefaultPolicyGroupToVolumes(clusterId, volumesNeedPolicyGroup, qosPolicyGroupObjIdDefault);
            } else { // policy group must be from 8.3 onwards
                LOG.info("Ontap 8.3 (or higher) cluster - removing policy groups to {} volumes having {} policy groups assigned to them. (SN to FS migration use-case)", volumesNeedPolicyGroup.size(), DEFAULT_PG_NAME_v8_2);
                // On 8.3 and up the volumes holding the 8.2 group have it removed rather than
                // replaced.
                removePolicyGroupAssignedToVolumes(clusterId, volumesNeedPolicyGroup);
            }
        }

        LOG.debug("It took {} ms to assign policy groups to {} volumes of cluster Id: {}", System.currentTimeMillis() - start,
                volumesNeedPolicyGroup.size(), clusterId);
    }

    /**
     * Returns the default policy group name for appropriate cluster version
     *
     * @param clusterId key
     */
    String getDefaultPolicyGroupNameForClusterId(final long clusterId) {

        String defaultPolicyGroupName = null;
        // A null cluster from the service would throw here, since it is not checked.
        final Cluster cluster = clusterService.getCluster(clusterId);
        final int versionGeneration = cluster.getVersionGeneration();
        final int versionMajor = cluster.getVersionMajor();

        // Accepts generation 8 with major 2 or more, or any generation above 8; for example 8.1
        // gives null, 8.2 gives the 8.2 name, and 8.3 or 9.0 give the newer name.
        if (versionGeneration >= 8 && (versionGeneration != 8 || versionMajor >= 2)) {
            if (versionGeneration == 8 && versionMajor == 2) {
                defaultPolicyGroupName = DEFAULT_PG_NAME_v8_2;
            } else {
                defaultPolicyGroupName = DEFAULT_PG_NAME_v8_3_AND_UP;
            }
        } else {
            if (LOG.isDebugEnabled()) {
                final String clusterName = cluster.getName();
                final String clusterVersion = cluster.getVersion();
                LOG.debug("cluster {} version {} is not appropriate for volume qos policy group management",
                        clusterName, clusterVersion);
            }
        }

        return defaultPolicyGroupName;
    }

    /**
     * Finds the id of the qos policy group having the given name. Returns null if the
     * policy groups are null/empty or no policy group has that name.
     *
     * @param allPolicyGroups    policy groups of one cluster
     * @param qosPolicyGroupName default policy group name at ontap
     */
    private Long findQosPolicyGroupIdByName(final Set<QosPolicyGroup> allPolicyGroups, final String qosPolicyGroupName) {
        if (null == allPolicyGroups || allPolicyGroups.isEmpty()) {
            LOG.error("findQosPolicyGroupIdByName method has null/empty list of policy groups");
            return null;
        } else {
            for (QosPolicyGroup qosPolicyGroup : allPolicyGroups) {
                final String candidateName = qosPolicyGroup.getName();
                // The comparison is case sensitive, and the first match wins if names repeat.
                if (qosPolicyGroupName.equals(candidateName)) {
                    LOG.trace("Qos Policy Group: {} has objId {}", qosPolicyGroupName, qosPolicyGroup.getObjId());
                    return qosPolicyGroup.getObjId();
                }
            }
            LOG.debug("Qos Policy Group: {} not found", qosPolicyGroupName);
            return null;
        }
    }

    /**
     * Get only those vServers that don't have any qosPolicyGroupId assigned to them yet.
     *
     * @param allVServers Of a cluster
     */
    private Map<Long, Vserver> getVServersWithNoPolicyGroupId(final Set<Vserver> allVServers) {
        final Map<Long, Vserver> toChangeOrNoPolicyGroupVServers = new HashMap<>();

        for (final Vserver vServer : allVServers) {
            final Long vServerId = vServer.getObjId();
            final Long policyGroupId = vServer.getQosPolicyGroupId();
            final Vserver.Type vServerType = vServer.getType();

            // Node vservers are left out even when they have no policy group.
            if (Vserver.Type.NODE == vServerType) {
                LOG.trace("skipping policy group configuration for node vserver {}", vServer.getName());
            } else if (policyGroupId == null) {
                //vServer has no policy group assigned to it
                toChangeOrNoPolicyGroupVServers.put(vServerId, vServer);
                LOG.debug("vserver {} has no qos policy group, volumes will be configured", vServer.getName());
            } else {
                LOG.trace("vserver {} has qos policy group {}, volumes will not be configured",
                        vServer.getName(), policyGroupId);
            }
        }
        return toChangeOrNoPolicyGroupVServers;
    }

    /**
     * Get only the volumes that need a policy group change: on 8.2 the volumes without a policy group,
     * on 8.3 and up the volumes still having the 8.2 default policy group. Only volumes of the given vservers count.
     *
     * @param allVolumes                   Cluster's all volumes
     * @param toChangePolicyGroupVServers  Vservers whose volumes may be configured, by vserver id
     * @param qosPolicyGroupObjIdV82       v8.2 default policy ID
     * @param defaultPolicyGroupName       Either 8.2 or v8.3 default policy group name
     */
    private Set<Long> getVolumeObjIdsNeedPolicyGroup(final Set<Volume> allVolumes, final Map<Long, Vserver> toChangePolicyGroupVServers, Long qosPolicyGroupObjIdV82, String defaultPolicyGroupName) {
        final Set<Long> volumesNeedPolicyGroup = new HashSet<>();

        for (Volume volume : allVolumes) {
            // Only online, read-write, non-root and non-Infinite volumes are candidates; each
            // check that fails skips the volume.
            if (volume.isVserverRoot()) {
                LOG.trace("skipping volume {}, is vserver root.", volume.getName());
                continue;
            }

            final Volume.VolumeType volumeType = volume.getVolumeType();
            if (Volume.VolumeType.RW != volumeType) {
                LOG.trace("skipping volume {}, type {} is inappropriate for policy group configuration.",
                        volume.getName(), volumeType);
                continue;
            }

            final Volume.DerivedVolumeStyle volumeStyle = volume.getVolumeStyle();
            if (Volume.DerivedVolumeStyle.INFINIVOL == volumeStyle) {
                LOG.trace("skipping volume {}, style {} is inappropriate for policy group configuration.",
                        volume.getName(), volumeStyle);
                continue;
            }

            final Volume.VolumeState volumeState = volume.getVolumeState();
            if (Volume.VolumeState.OFFLINE == volumeState) {
                LOG.trace("skipping volume {}, state {} is inappropriate for policy group configuration.",
                        volume.getName(), volumeState);
                continue;
            }

            Long qosPolicyGroupId = volume.getQosPolicyGroupId();

            // The 8.2 rule picks volumes with no group, and the 8.3-and-up rule picks volumes with
            // the 8.2 default id; with any other name nothing is picked.
            if ((DEFAULT_PG_NAME_v8_2.equals(defaultPolicyGroupName) && qosPolicyGroupId == null) || (DEFAULT_PG_NAME_v8_3_AND_UP.equals(defaultPolicyGroupName) && null != qosPolicyGroupId && qosPolicyGroupId.equals(qosPolicyGroupObjIdV82))) {
                final Long vServerId = volume.getVserverId();
                // A volume that matches but whose vserver has its own group is only logged, not
                // changed.
                if (toChangePolicyGroupVServers.containsKey(vServerId)) {
                    LOG.info("Volume {} in cluster ({}) has no/undesired qos policy group, assigning to default policy group.",
                            volume.getName(), volume.getClusterId());
                    volumesNeedPolicyGroup.add(volume.getObjId());
                } else {
                    LOG.debug("volume {} has none/undesired qos policy group", volume.getName());
                }
            }
        }
        return volumesNeedPolicyGroup;
    }

    /**
     * Finally assign the default policy group to volumes through volumeService.
     *
     * @param clusterId                  Cluster id
     * @param volumesNeedPolicyGroup     Volume ids which need policy group to be assigned
     * @param qosPolicyGroupObjId        Default policy group id
     */
    private void assignDefaultPolicyGroupToVolumes(final long clusterId, final Set<Long> volumesNeedPolicyGroup, final long qosPolicyGroupObjId) {
        // The Long default id is unboxed here; callers have already checked that it is not null.
        volumeService.assignQosPolicyToVolumes(clusterId, volumesNeedPolicyGroup, qosPolicyGroupObjId);
    }

    /**
     * Finally remove the policy group from volumes through volumeService.
     *
     * @param clusterId                  Cluster id
     * @param volumesNeedPolicyGroup     Volume ids which need policy group to be removed
     */
    private void removePolicyGroupAssignedToVolumes(long clusterId, Set<Long> volumesNeedPolicyGroup) {
        volumeService.removeQosPolicyFromVolumes(clusterId, volumesNeedPolicyGroup);
    }

    @Autowired
    public void setClusterService(IClusterService clusterService) {
        this.clusterService = clusterService;
    }

    @Autowired
    public void setVserverService(IVserverService vServerService) {
        this.vServerService = vServerService;
    }

    @Autowired
    public void setVolumeService(IVolumeService volumeService) {
        this.volumeService = volumeService;
    }

    @Autowired
    public void setQosPolicyGroupService(IQosPolicyGroupService qosPolicyGroupService) {
        this.qosPolicyGroupService = qosPolicyGroupService;
    }
}
