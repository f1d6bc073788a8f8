/*
 * Serves vserver lookups by passing each call straight to one of two injected DAOs: vserver info
 * goes to vserverInfoDao and everything else to vserverDao. Its only state of its own is a
 * concurrent map from vserver id to cluster id, which getClusterIdFromVserver fills lazily from
 * getVserver. retrieveVserver accepts either a resource key or a numeric id string and routes it
 * to the matching lookup. Both DAOs are set through autowired setters, so they must be injected
 * before any method is called.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.info.VserverInfo;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.resource.dao.IVserverDao;
import com.soltevo.ipc.services.resource.dao.IVserverInfoDao;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VserverService implements IVserverService {
    private IVserverDao vserverDao;
    private IVserverInfoDao vserverInfoDao;
    
    /*
     * A cache to keep Vserver and Cluster relationship, used by
     * getClusterIdFromVserver(long objId) to improve performance
     */
    private final ConcurrentHashMap<Long, Long> vserverClusterMap = new ConcurrentHashMap<Long, Long>();
    
    /**
     * Setter injection: until Spring calls this, every vserverDao delegation below would throw
     * NullPointerException.
     */
    @Autowired
    public void setVserverDao(IVserverDao vserverDao) {
        this.vserverDao = vserverDao;
    }
    
    @Autowired
    public void setVserverInfoDao(IVserverInfoDao vserverInfoDao) {
        this.vserverInfoDao = vserverInfoDao;
    }
    
    @Override
    public Vserver getVserver(long objId) {
        return vserverDao.getVserver(objId);
    }
    
    @Override
    public Long getClusterIdFromVserver(long objId) {
        // The first request for an id loads the whole vserver through getVserver and records its
        // cluster id, and later requests for that id are answered from the map without touching
        // the DAO, so a second call with 12 returns the stored cluster id directly. The
        // containsKey and get are separate steps, so two threads may both miss and both load, each
        // writing the value it fetched.
        Long clusterId = vserverClusterMap.containsKey(objId) ? vserverClusterMap.get(objId) : null;
        if (clusterId == null) {
            clusterId = getVserver(objId).getClusterId();
            vserverClusterMap.put(objId, clusterId);
        }
        return clusterId;
    }
    
    @Override
    public Set<Vserver>  getVservers() {
        return vserverDao.getVservers();      
    }
    
    @Override
    public Map<Long, Vserver> getVservers(Set<Long> ids) {
        return vserverDao.getVservers(ids);
    }
    
    @Override
    public Vserver getVserverByResourceKey(String resourceKey) {
        return vserverDao.getVserverByResourceKey(resourceKey);
    }
    
    @Override
    public Vserver getVserverByUuid(String uuid) {
        return vserverDao.getVserverByUuid(uuid);
    }
    
    @Override
    public Set<Vserver> getVserversByCluster(long clusterId) {
        return vserverDao.getVserversByCluster(clusterId);      
    }

    @Override
    public List<Map<String,Object>> getVserverIdsByCluster(long clusterId) {
        return vserverDao.getVserverIdsByCluster(clusterId);    
    }

    @Override
    public List<Map<String, Object>> getVserverProtocolsByNode(
            long nodeId) {
        return vserverDao.getVserverProtocolsByNode(nodeId);
    }
    
    @Override
    public long getVserverCountByCluster(long clusterId) {
        return vserverDao.getVserverCountByCluster(clusterId);
    }
    
    @Override
    public Map<Long, Set<Vserver>> getVserversByClusters(Set<Long> clusterIds) {
        return vserverDao.getVserversByClusters(clusterIds);
    }
    
    @Override
    public Map<Long, VserverInfo> getVserverInfos(Set<Long> ids) {
        return vserverInfoDao.getVserverInfos(ids);
    }
    
    @Override
    public Map<String, Object> getVserverMappings(long objId) {
        return vserverDao.getVserverMappings(objId);
    }
    
    @Override
    public Vserver retrieveVserver(String id) {
        // A string containing "type=vserver" is treated as a resource key, and anything else must
        // be a decimal id: "42" becomes getVserver(42), "abc" throws NumberFormatException, and a
        // null id throws NullPointerException at contains.
        if (id.contains("type=vserver"))
            return getVserverByResourceKey(id);
        else
            return getVserver(Long.parseLong(id));
    }
    
    @Override
    public Set<Vserver> getLiveVserversByType(long clusterId, Vserver.Type type) {
        return vserverDao.getLiveVserversByType(clusterId, type);
    }

    @Override
    public String getVserverIpSpace(Long ipSpaceId) {
        return vserverDao.getVserverIpSpace(ipSpaceId);
    }
    
    @Override
    public List<Vserver> getLiveVserversByName(long clusterId, String name) {
        return vserverDao.getLiveVserversByName(clusterId, name);
    }
    
    @Override
    public List<Vserver> getLiveVserversByNamePrefix(long clusterId, String name) {
        return vserverDao.getLiveVserversByNamePrefix(clusterId, name);
    }
    
    @Override
    public List<Vserver> getLiveVserversByName(String name) {
        return vserverDao.getLiveVserversByName(name);
    }

    @Override
    public List<Long> getInactiveOrDRVserversIds(long clusterId) {
        return vserverDao.getInactiveOrDRVserversIds(clusterId);
    }
    

}
