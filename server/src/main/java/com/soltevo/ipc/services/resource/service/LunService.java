/*
 * Serves LUN lookups by delegating nearly every call to the setter-injected ILunDao, which holds
 * all query logic. Only two methods add logic: doesVolumeHaveLun turns the per-volume count into a
 * boolean, and retrieveLun decides whether a string id is a resource key or a numeric object id.
 * Results, including the Koloboke HashLongLongMap from getLiveLunAndVolumeIdsByCluster, are
 * returned exactly as the DAO builds them.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.services.resource.dao.ILunDao;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongLongMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LunService implements ILunService {
    private ILunDao lunDao;

    /**
     * Spring sets the DAO through this setter; every method dereferences lunDao, so the bean must
     * be wired first.
     */
    @Autowired
    public void setLunDao( final ILunDao lunDao )
    {
        this.lunDao = lunDao;
    }

    @Override
    public Lun getLun( final long objId )
    {
        return this.lunDao.getLun( objId );
    }

    @Override
    public Lun getLunByResourceKey( final String resourceKey )
    {
        return this.lunDao.getLunByResourceKey( resourceKey );
    }

    @Override
    public Set<Lun> getLuns()
    {
        return this.lunDao.getLuns();
    }

    @Override
    public Set<Lun> getLiveLuns()
    {
        return this.lunDao.getLiveLuns();
    }

    @Override
    public Map<Long, Lun> getLuns( final Set<Long> ids )
    {
        return this.lunDao.getLuns( ids );
    }

    /**
     * Overload that takes an isActiveOnly flag, passes it straight to the DAO and returns a set,
     * unlike the map-returning overload above that takes only the ids.
     */
    @Override
    public Set<Lun> getLuns( final Set<Long> ids, final boolean isActiveOnly )
    {
        return this.lunDao.getLuns( ids, isActiveOnly );
    }

    @Override
    public Set<Lun> getLunsByVserver( final long vserverId )
    {
        return this.lunDao.getLunsByVserver( vserverId );
    }

    @Override
    public Map<Long, Set<Lun>> getLunsByVservers( final Set<Long> vserverIds )
    {
        return this.lunDao.getLunsByVservers( vserverIds );
    }

    @Override
    public Set<Lun> getLunsByVolume( final long volumeId )
    {
        return this.lunDao.getLunsByVolume( volumeId );
    }

    @Override
    public int getLunCountByVolume( final long volumeId )
    {
        return this.lunDao.getLunCountByVolume( volumeId );
    }

    @Override
    public Map<Long, Long> getLunCountByClusterGroupByVolumes( final long clusterId ) {
        return this.lunDao.getLunCountByClusterGroupByVolumes(clusterId);
    }

    @Override
    public boolean doesVolumeHaveLun( final long volumeId )
    {
        // Any positive count means true; zero gives false. Example: three LUNs on volume 7 give 3
        // > 0, so true.
        return this.getLunCountByVolume( volumeId ) > 0;
    }

    @Override
    public Map<Long, Set<Lun>> getLunsByVolumes( final Set<Long> volumeIds )
    {
        return this.lunDao.getLunsByVolumes( volumeIds );
    }

    @Override
    public Set<Long> getLunIdsByVolumes( final Set<Long> volumeIds )
    {
        return this.lunDao.getLunIdsByVolumes( volumeIds );
    }

    @Override
    public long getLunCountByCluster( final long clusterId )
    {
        return this.lunDao.getLunCountByCluster( clusterId );
    }

    @Override
    public Set<Lun> getLiveLunsByCluster( final long clusterId )
    {
        return this.lunDao.getLiveLunsByCluster( clusterId );
    }

    /**
     * Koloboke's primitive long-to-long map avoids boxing each entry; it is passed through from
     * the DAO untouched.
     */
    @Override
    public HashLongLongMap getLiveLunAndVolumeIdsByCluster( final long clusterId )
    {
        return this.lunDao.getLiveLunAndVolumeIdsByCluster( clusterId );
    }

    @Override
    public Map<String, Object> getLunMappings( final long objId )
    {
        return this.lunDao.getLunMappings( objId );
    }

    @Override
    public Lun retrieveLun(final String id) {
        // Only ids containing the exact text "type=lun" are treated as resource keys, a narrower
        // test than the bare "type" in LifService; all others go through Long.parseLong, so a
        // non-numeric id lacking that text throws NumberFormatException, and a null id throws
        // NullPointerException.
        if (id.contains("type=lun")) {
            return getLunByResourceKey(id);
        } else {
            return getLun(Long.parseLong(id));
        }
    }

    @Override
    public Long getAggregateId( final long lunId )
    {
        return this.lunDao.getAggregateId( lunId );
    }

    @Override
    public Long getNodeId( final long lunId )
    {
        return this.lunDao.getNodeId( lunId );
    }

    @Override
    public Map<Long, Set<Long>> getLunIdsByPolicyGroupId() {
        return this.lunDao.getLunIdsByPolicyGroupId();
    }

    @Override
    public Map<Long, Set<Long>> getLunIdsByPolicyGroupIdAndClusterId(long clusterId) {
        return this.lunDao.getLunIdsByPolicyGroupIdAndClusterId(clusterId);
    }

    /**
     * Three policy-group queries sit together: one with no argument, one scoped to a cluster, and
     * this single-group form that returns a flat set of ids.
     */
    @Override
    public Set<Long> getLunIdsByPolicyGroupId(final long policyGroupId) {
        return this.lunDao.getLunIdsByPolicyGroupId(policyGroupId);
    }

    @Override
    public List<Lun> getLiveLunsByName(long clusterId, String path) {
        return this.lunDao.getLiveLunsByName(clusterId, path);
    }

    @Override
    public List<Lun> getLiveLunsByAggregateId(long aggregateId) {
        return this.lunDao.getLiveLunsByAggregateId(aggregateId);
    }

    @Override
    public List<Long> getVolumeIdsWithLuns(List<Long> volumeIds) {
        return this.lunDao.getVolumeIdsWithLuns(volumeIds);
    }
}
