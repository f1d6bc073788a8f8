/*
 * Contract for node seed IOPS entries, fetched by model, by IO block size, or sorted by cores and
 * memory.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.ipc.domain.provision.NodeSeedIops;

import java.util.List;

public interface INodeSeedIopsService {

	NodeSeedIops getIopsByModel(String model);

	List<NodeSeedIops> getIopsSortedByCoresAndMem(boolean deviceTypeFilter);

	List<NodeSeedIops> getIopsByBlockSize(NodeSeedIops.IoBlockSize ioBlockSize);

}
