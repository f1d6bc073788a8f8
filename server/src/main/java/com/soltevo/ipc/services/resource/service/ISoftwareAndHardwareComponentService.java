/*
 * Declares two parameterless queries that return lists of aggregation domain data. One holds
 * cluster software and hardware entries; the other holds node hardware entries.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.services.aggregation.domain.ClusterSoftwareAndHardwareComponentData;
import com.soltevo.ipc.services.aggregation.domain.NodeHardwareComponentData;

import java.util.List;

public interface ISoftwareAndHardwareComponentService {

	List<ClusterSoftwareAndHardwareComponentData> getClusterSoftwareAndHardwareComponentDetails();

	List<NodeHardwareComponentData> getNodeHardwareComponentDetails();
}
