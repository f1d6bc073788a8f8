/*
 * Serves namespace lookups by delegating to the setter-injected INamespaceDao, following the same
 * shape as LunService with namespaces in place of LUNs. The only added logic is in
 * retrieveNamespace, which decides whether a string id is a resource key or a numeric object id.
 * No state is kept beyond the DAO reference, so calls need no particular order.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.Namespace;
import com.soltevo.ipc.services.resource.dao.INamespaceDao;

import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongLongMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NamespaceService implements INamespaceService {
    private INamespaceDao namespaceDao;

    /**
     * Spring must call this before use; each method dereferences namespaceDao without a null
     * check.
     */
    @Autowired
    public void setNamespaceDao( final INamespaceDao namespaceDao )
    {
        this.namespaceDao = namespaceDao;
    }

    @Override
    public Namespace getNamespace( final long objId )
    {
        return this.namespaceDao.getNamespace( objId );
    }

    @Override
    public Namespace getNamespaceByResourceKey( final String resourceKey )
    {
        return this.namespaceDao.getNamespaceByResourceKey( resourceKey );
    }

    @Override
    public Set<Namespace> getNamespaces()
    {
        return this.namespaceDao.getNamespaces();
    }

    /**
     * Overloads: the no-argument form returns a set, while this one takes a set of ids and returns
     * the Map<Long, Namespace> the DAO builds.
     */
    @Override
    public Map<Long, Namespace> getNamespaces( final Set<Long> ids )
    {
        return this.namespaceDao.getNamespaces( ids );
    }

    @Override
    public Set<Namespace> getNamespacesByVserver( final long vserverId )
    {
        return this.namespaceDao.getNamespacesByVserver( vserverId );
    }

    @Override
    public Map<Long, Set<Namespace>> getNamespacesByVservers( final Set<Long> vserverIds )
    {
        return this.namespaceDao.getNamespacesByVservers( vserverIds );
    }

    @Override
    public Set<Namespace> getNamespacesByVolume( final long volumeId )
    {
        return this.namespaceDao.getNamespacesByVolume( volumeId );
    }

    @Override
    public Map<Long, Set<Namespace>> getNamespacesByVolumes( final Set<Long> volumeIds )
    {
        return this.namespaceDao.getNamespacesByVolumes( volumeIds );
    }

    @Override
    public Set<Long> getNamespaceIdsByVolumes( final Set<Long> volumeIds )
    {
        return this.namespaceDao.getNamespaceIdsByVolumes( volumeIds );
    }

    @Override
    public long getNamespaceCountByCluster( final long clusterId )
    {
        return this.namespaceDao.getNamespaceCountByCluster( clusterId );
    }

    @Override
    public Set<Namespace> getLiveNamespacesByCluster( final long clusterId )
    {
        return this.namespaceDao.getLiveNamespacesByCluster( clusterId );
    }

    /**
     * The Koloboke primitive long map comes straight from the DAO, with no boxing or copying here.
     */
    @Override
    public HashLongLongMap getLiveNamespaceAndVolumeIdsByCluster( final long clusterId )
    {
        return this.namespaceDao.getLiveNamespaceAndVolumeIdsByCluster( clusterId );
    }

    @Override
    public Map<String, Object> getNamespaceMappings( final long objId )
    {
        return this.namespaceDao.getNamespaceMappings( objId );
    }

    @Override
    public Namespace retrieveNamespace(final String id) {
        // Only ids containing "type=namespace" are taken as resource keys; everything else goes to
        // Long.parseLong, so a non-numeric id without that text throws NumberFormatException.
        // Example: "15" fetches object 15.
        if (id.contains("type=namespace")) {
            return getNamespaceByResourceKey(id);
        } else {
            return getNamespace(Long.parseLong(id));
        }
    }

    /**
     * The three policy-group queries cover no scope, one cluster and one group; none adds
     * filtering beyond what the DAO does.
     */
    @Override
    public Map<Long, Set<Long>> getNamespaceIdsByPolicyGroupId() {
        return this.namespaceDao.getNamespaceIdsByPolicyGroupId();
    }

    @Override
    public Map<Long, Set<Long>> getNamespaceIdsByPolicyGroupIdAndClusterId(long clusterId) {
        return this.namespaceDao.getNamespaceIdsByPolicyGroupIdAndClusterId(clusterId);
    }

    @Override
    public Set<Long> getNamespaceIdsByPolicyGroupId(final long policyGroupId) {
        return this.namespaceDao.getNamespaceIdsByPolicyGroupId(policyGroupId);
    }
}
