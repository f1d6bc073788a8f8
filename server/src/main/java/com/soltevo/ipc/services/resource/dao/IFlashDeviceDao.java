/*
 * Contract for listing flash devices and counting them per cluster or per node. It is implemented
 * by FlashDeviceDao, which returns sets and int counts.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.FlashDevice;

import java.util.Set;

public interface IFlashDeviceDao {
    
    public Set<FlashDevice> getFlashDevicesByCluster(final long clusterId);
    
    public Set<FlashDevice> getFlashDevicesByNode(final long nodeId);

    public int getFlashDeviceCountForCluster(final long clusterId);

    public int getFlashDeviceCountForNode(long nodeId);
}
