package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.services.aggregation.domain.ClusterSoftwareAndHardwareComponentData;
import com.soltevo.ipc.services.aggregation.domain.NodeHardwareComponentData;

import java.util.List;

/**
 * Declares two unparameterised queries, one for cluster software and hardware component rows and
 * one for node hardware component rows.
 */
public interface ISoftwareAndHardwareComponentDao {

    List<ClusterSoftwareAndHardwareComponentData> getClusterSoftwareAndHardwareComponentDetails();
    List<NodeHardwareComponentData> getNodeHardwareComponentDetails();

}
