/*
 * Declares what a cluster model must supply: an id, its nodes and candidate resources keyed by
 * Long id, its volumes, and lists of volume host changes for one aggregate or one volume.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning.domain;

import java.util.List;
import java.util.Map;

public abstract class AbstractCluster
{
	public abstract long getClusterId();

	public abstract Map<Long, ProvisioningNode> getNodes();
	
	public abstract Map<Long, ProvisioningNode> getCandidateResources();

	public abstract Map<Long, ProvisioningVolume> getVolumes();

	public abstract List<ProvisioningVolumeHostChange> getVolumeHostChangesForAggregate(Long aggregateId);

	public abstract List<ProvisioningVolumeHostChange> getVolumeHostChangesForVolume(Long volumeId);

}
