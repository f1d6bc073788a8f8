/*
 * Serves IP space lookups by name within a cluster, by object id, and by key, passing each
 * straight to the field-injected INetworkIpSpaceDao.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.NetworkIpSpace;
import com.soltevo.ipc.services.resource.dao.INetworkIpSpaceDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NetworkIpSpaceService implements INetworkIpSpaceService {

    /**
     * Injected into the field by Spring; an instance made with new has a null DAO and fails on its
     * first call.
     */
    @Autowired
    private INetworkIpSpaceDao networkIpSpaceDao;

    @Override
    public List<NetworkIpSpace> getLiveNetworkIpSpacesByName(long clusterId, String name) {
        return networkIpSpaceDao.getLiveNetworkIpSpacesByName(clusterId, name);
    }

    @Override
    public NetworkIpSpace getLiveNetworkIpSpace(long objId) {
        return networkIpSpaceDao.getLiveNetworkIpSpace(objId);
    }

    @Override
    public NetworkIpSpace getLiveNetworkIpSpaceByKey(String key) {
        return networkIpSpaceDao.getLiveNetworkIpSpaceByKey(key);
    }
}
