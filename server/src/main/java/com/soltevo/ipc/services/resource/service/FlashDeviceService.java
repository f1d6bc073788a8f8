/*
 * Answers flash device queries by cluster or by node, each delegating to the field-injected DAO.
 * The two availability checks reuse the DAO count queries and reduce the count to a boolean, so
 * they run one count query instead of loading device sets.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.FlashDevice;
import com.soltevo.ipc.services.resource.dao.IFlashDeviceDao;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FlashDeviceService implements IFlashDeviceService {

    @Autowired
    private IFlashDeviceDao flashDeviceDao;

    @Override
    public Set<FlashDevice> getFlashDevicesByCluster(long clusterId) {
        return flashDeviceDao.getFlashDevicesByCluster(clusterId);
    }

    @Override
    public Set<FlashDevice> getFlashDevicesByNode(long nodeId) {
        return flashDeviceDao.getFlashDevicesByNode(nodeId);
    }

    @Override
    public int getFlashDeviceCountForCluster(long clusterId) {
        return flashDeviceDao.getFlashDeviceCountForCluster(clusterId);
    }

    @Override
    public int getFlashDeviceCountForNode(long nodeId) {
        return flashDeviceDao.getFlashDeviceCountForNode(nodeId);
    }

    @Override
    public boolean isFlashDeviceAvailableForNode(long nodeId) {
        // A count of 0 gives false; any positive count, for example 3, gives true.
        return flashDeviceDao.getFlashDeviceCountForNode(nodeId) > 0;
    }

    @Override
    public boolean isFlashDeviceAvailableForCluster(long clusterId) {
        return flashDeviceDao.getFlashDeviceCountForCluster(clusterId) > 0;
    }
}
