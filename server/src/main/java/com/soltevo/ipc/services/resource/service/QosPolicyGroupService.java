/*
 * Reads QoS policy groups through the policy group DAO and relates them to the volumes and LUNs
 * attached to them. Plain lookups come in pairs that differ only in a boolean passed to the DAO:
 * false for the general call and true for the live one. The workload methods ask the volume
 * service for a group's volumes and drop FlexGroup constituents. They then either map the
 * remaining volumes to workload ids through the volume workload service, or count them together
 * with the group's LUNs from the LUN service. The DAO is injected by setter and the three services
 * by field.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.resource.dao.IQosPolicyGroupDao;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QosPolicyGroupService implements IQosPolicyGroupService {

    private IQosPolicyGroupDao qosPolicyGroupDao;
    @Autowired
    private IQosVolumeWorkloadService volumeWorkloadService;
    @Autowired
    private IVolumeService volumeService;
    @Autowired
    private ILunService lunService;


    @Autowired
    public void setQosPolicyGroupDao(IQosPolicyGroupDao qosPolicyGroupDao) {
        this.qosPolicyGroupDao = qosPolicyGroupDao;
    }


    @Override
    public QosPolicyGroup getPolicyGroup(final long objId) {
        return qosPolicyGroupDao.getPolicyGroup(objId, false);
    }


    @Override
    public QosPolicyGroup getLivePolicyGroup(final long objId) {
        return qosPolicyGroupDao.getPolicyGroup(objId, true);
    }


    @Override
    public QosPolicyGroup getPolicyGroupByVolumeResourceKey(String volumeResourceKey) {
        return qosPolicyGroupDao.getPolicyGroupByVolumeResourceKey(volumeResourceKey);
    }


    @Override
    public QosPolicyGroup getPolicyGroupByLunResourceKey(String lunResourceKey) {
        return qosPolicyGroupDao.getPolicyGroupByLunResourceKey(lunResourceKey);
    }


    @Override
    public List<QosPolicyGroup> getQosPolicyGroupsOfNSLM(final Long clusterId) {
        return qosPolicyGroupDao.getQosPolicyGroupsOfNSLM(clusterId);
    }


    @Override
    public Set<QosPolicyGroup> getPolicyGroups() {
        return qosPolicyGroupDao.getPolicyGroups();
    }


    @Override
    public Map<Long, QosPolicyGroup> getPolicyGroups(
        final Set<Long> objIds) {
        return qosPolicyGroupDao.getPolicyGroups(objIds, false);
    }


	@Override
	public Map<Long, QosPolicyGroup> getPolicyGroupsByObjId() {
		return qosPolicyGroupDao.getPolicyGroupsByObjId();
	}


	@Override
    public Map<Long, QosPolicyGroup> getLivePolicyGroups(
        final Set<Long> objIds) {
        return qosPolicyGroupDao.getPolicyGroups(objIds, true);
    }


    /* (non-Javadoc)
     * @see com.soltevo.ipc.services.resource.service.IQosPolicyGroupService#getPolicyGroupsByCluster(long)
     */
    @Override
    public Set<QosPolicyGroup> getPolicyGroupsByCluster(long clusterId) {
	return qosPolicyGroupDao.getPolicyGroupsByCluster(clusterId);
    }


    /**
     * Every volume the volume service links to the policy group is returned, with no live or
     * constituent filtering.
     */
    @Override
    public Set<Volume> getQosPolicyGroupVolumes(final long qosPolicyGroupId) {
        return volumeService.getVolumesByPolicyGroupId(qosPolicyGroupId);
    }


    /**
     * Only live volumes are considered. A null or empty result returns an immutable empty set
     * before any workload lookup is made.
     */
    @Override
    public Set<Long> getVolumeWorkloadIdsAssociatedWithPolicyGroup(final long qosPolicyGroupId) {

        final Set<Volume> volumes = volumeService.getLiveVolumesByPolicyGroupId(qosPolicyGroupId);
        if (volumes == null || volumes.isEmpty()) {
            return Collections.emptySet();
        }
        // Remove flexgroup constituents from the volume
        // set
        final Set<Volume> nonConstituentVolumes = volumes.stream()
                .filter(v -> v.getVolumeStyle() != Volume.DerivedVolumeStyle.CONSTITUENT).collect(Collectors.toSet());
        return getVolumeWorkloadIds(nonConstituentVolumes);
    }

    /**
     * The volume ids are gathered for one batch lookup. Volumes without a workload add nothing,
     * and the set removes duplicate workload ids.
     */
    private Set<Long> getVolumeWorkloadIds(Set<Volume> volumes) {
            final Set<Long> volIds = new HashSet<>();
        for (final Volume volume : volumes) {
                volIds.add(volume.getObjId());
            }

        final Map<Long, QosVolumeWorkload> volIdToWorkloadMap = volumeWorkloadService.getQosVolumeWorkloadsByVolumeIds(volIds);

            final Set<Long> workloadIds = new HashSet<>();
        for (Map.Entry<Long, QosVolumeWorkload> entry : volIdToWorkloadMap.entrySet()) {
            workloadIds.add(entry.getValue().getObjId());
        }

            return workloadIds;

    }


    /**
     * With includeConstituent, every volume id linked to the group is counted. Without it, only
     * live volumes that are not FlexGroup constituents are counted. The group's LUN count is added
     * either way, and a null id set counts as 0. For example, 4 volume ids and 1 LUN give 5. If
     * only 3 of those volumes are live and 2 of the 3 are constituents, passing false gives 1 + 1
     * = 2.
     */
    @Override
    public int getNumOfWorkloadsAssociatedWithPolicyGroup(final long qosPolicyGroupId,
            boolean includeConstituent) {

        int numOfVols;
        if (includeConstituent) {
            final Set<Long> volumeIds = volumeService.getVolumeIdsByPolicyGroupId(qosPolicyGroupId);
            numOfVols = volumeIds == null ? 0 : volumeIds.size();
        } else {
            final Set<Volume> volumes = volumeService.getLiveVolumesByPolicyGroupId(qosPolicyGroupId);
            final Set<Volume> nonConstituentVolumes = volumes.stream()
                    .filter(v -> v.getVolumeStyle() != Volume.DerivedVolumeStyle.CONSTITUENT).collect(Collectors.toSet());
            numOfVols = nonConstituentVolumes == null ? 0 : nonConstituentVolumes.size();
        }
        
        final Set<Long> lunIds = lunService.getLunIdsByPolicyGroupId(qosPolicyGroupId);
        final int numOfLuns = lunIds == null ? 0 : lunIds.size();

        return numOfVols + numOfLuns;
    }
}
