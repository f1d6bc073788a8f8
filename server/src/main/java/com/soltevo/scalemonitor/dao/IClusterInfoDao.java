package com.soltevo.scalemonitor.dao;

import com.soltevo.scalemonitor.domain.ClusterInfo;

import java.util.List;

/**
 * Reads the clusters that data acquisition collects.
 */
public interface IClusterInfoDao
{
    /**
     * @return A list of ClusterInfo objects describing all clusters which are being collected by data acquisition.
     */
    List<ClusterInfo> getClusterInfos();
}
