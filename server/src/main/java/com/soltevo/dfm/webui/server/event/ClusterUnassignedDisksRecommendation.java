/*
 * Provides the unassigned-disk recommendation for a cluster using helpers inherited from
 * AbstractUnassignedDisksRecommendation. Both methods treat the given id as a Cluster id and load
 * that Cluster first. isApplicable tests whether the inherited unassigned-disk lookup finds
 * anything, while getData asks the parent for the cluster's disk types and wraps them in a
 * DisksRecommendationDto tagged with this recommendation's type.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.webui.shared.dto.event.DisksRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

/**
 * {@link EventRecommendation} implementation provides recommendation information for unassigned disks to the cluster.
 */

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.CLUSTER_UNASSIGNED_DISKS)
public class ClusterUnassignedDisksRecommendation extends AbstractUnassignedDisksRecommendation implements EventRecommendation<DisksRecommendationDto> {
	
	@Inject
	DomainObjectEntityManager domainObjectEntityManager;
	
	@Override
	public boolean isApplicable(Long clusterId) {
		Cluster cluster = domainObjectEntityManager.findRequiredObjectById(Cluster.class, clusterId);
		List<WAFLDisk> unassignedDisksList = getUnassignedDisksForCluster(cluster);
		// A null or empty list means there is nothing to recommend, so the result is false.
		return (unassignedDisksList!=null && !unassignedDisksList.isEmpty());
	}

	@Override
	public DisksRecommendationDto getData(Long clusterId) {
		Cluster cluster = domainObjectEntityManager.findRequiredObjectById(Cluster.class, clusterId);
		// The disk types come from a separate inherited helper, so the data is not built from the
		// list checked in isApplicable.
		Set<WAFLDiskType> diskTypes = getDiskTypesForCluster(cluster);

		DisksRecommendationDto dto = new DisksRecommendationDto();
		// The shared DTO type carries its recommendation type explicitly; it is set to the same
		// value as this class's annotation so the receiver can tell the disk recommendations
		// apart.
		dto.setRecommendationType(EventRecommendationEnum.CLUSTER_UNASSIGNED_DISKS);
		return dto.withUnassignedDisks(diskTypes);
	}
}
