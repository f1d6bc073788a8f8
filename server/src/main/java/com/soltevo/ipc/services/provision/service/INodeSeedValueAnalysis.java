/*
 * Contract giving a node's seed IOPS, or a default from its core count.
 */
package com.soltevo.ipc.services.provision.service;

public interface INodeSeedValueAnalysis {

	public int getSeedIops(long nodeId);

	int getDefaultSeedIops(int totalCores);

}
