package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.FlashDevice;

import java.util.Set;

/**
 * Contract for flash devices per cluster or node: device sets, counts, and availability flags
 * derived from those counts.
 */
public interface IFlashDeviceService {

    Set<FlashDevice> getFlashDevicesByCluster(long clusterId);

    Set<FlashDevice> getFlashDevicesByNode(long nodeId);

    int getFlashDeviceCountForCluster(long clusterId);

    int getFlashDeviceCountForNode(long nodeId);

    boolean isFlashDeviceAvailableForNode(long nodeId);

    boolean isFlashDeviceAvailableForCluster(long clusterId);
}
