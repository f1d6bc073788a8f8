/*
 * Decides whether a cluster event should show an add-disks recommendation and builds its data.
 * Both methods treat the given id as a Cluster id, load that Cluster and ask
 * ClusterEventDetailsService for the cluster's failed disks. isApplicable only checks that this
 * list has entries, while getData reduces the same list to its distinct disk types. Each call
 * repeats the lookup, so the two methods share nothing but the injected services.
 */
package com.soltevo.dfm.webui.server.event;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.webui.server.fas.cluster.ClusterEventDetailsService;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.ClusterAddNewDisksRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskSummaryDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

/**
 * {@link EventRecommendation} for cluster add new disk
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.CLUSTER_ADD_DISKS)
public class ClusterAddNewDisksRecommendation implements EventRecommendation<ClusterAddNewDisksRecommendationDto> {

	@Inject
	private ClusterEventDetailsService clusterEventDetailsService;
	
	@Inject
	DomainObjectEntityManager domainObjectEntityManager;
	
	@Override
	public boolean isApplicable(Long eventId) {
		Cluster cluster = domainObjectEntityManager.findRequiredObjectById(Cluster.class, eventId);
		// The type name of the loaded Cluster and the id together form the reference the details
		// service uses to find failed disks.
		List<DiskSummaryDto> clusterDisksList = clusterEventDetailsService.getAllFailedDisksForCluster(new DomainObjectReferenceDto(eventId, DomainObjectUtils.getTypeName(cluster)));
		// A null list is treated like an empty one, so the recommendation applies only when at
		// least one failed disk is reported.
		return clusterDisksList != null ? !(clusterDisksList.isEmpty()) : false;
	}

	@Override
	public ClusterAddNewDisksRecommendationDto getData(Long clusterId) {
		Cluster cluster = domainObjectEntityManager.findRequiredObjectById(Cluster.class, clusterId);
		List<DiskSummaryDto> clusterFailedDisksList = clusterEventDetailsService.getAllFailedDisksForCluster(new DomainObjectReferenceDto(clusterId, DomainObjectUtils.getTypeName(cluster)));
		// A set drops repeats: three failed disks of one type and one of another give two entries.
		Set<WAFLDiskType> diskTypes = Sets.newHashSet();
		  // With a null list the set stays empty and an empty set is passed on.
		  if (clusterFailedDisksList != null) {
			  for (DiskSummaryDto diskSummaryDto : clusterFailedDisksList) {
				  diskTypes.add(diskSummaryDto.getDiskTypeEnum());
			  }
		  }
		  return new ClusterAddNewDisksRecommendationDto().withUnassignedDisksCount(diskTypes);
	}

}
