/*
 * Recommends using unassigned disks on a cluster when they share a disk type with that cluster's
 * failed disks. Both isApplicable and getData run the same private intersection. It takes the disk
 * types of the unassigned disks from the inherited helpers and keeps only those that also appear
 * among the failed disks of the local cluster. isApplicable is true when that set is non-empty,
 * and getData places the set into the DTO.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.webui.shared.dto.event.DisksRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.CLUSTER_UNASSIGNED_DISKS_FAILED_DISKS)
public class UnassignedDisksForFailedDiskTypeRecommendation
    extends AbstractUnassignedDisksRecommendation
    implements EventRecommendation<DisksRecommendationDto>
{

    @Inject
    DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    WAFLDiskEntityManager waflDiskEntityManager;

    @Override
    public boolean isApplicable(Long clusterId)
    {
        Cluster cluster = domainObjectEntityManager.findRequiredObjectById(Cluster.class, clusterId);

        // The intersection is recomputed from the database here, and getData computes it again
        // rather than sharing a result.
        return !getUnassignedDiskTypesForCluster(cluster).isEmpty();
    }

    @Override
    public DisksRecommendationDto getData(Long clusterId)
    {
        Cluster cluster = domainObjectEntityManager.findRequiredObjectById(Cluster.class, clusterId);

        Set<WAFLDiskType> diskTypes = getUnassignedDiskTypesForCluster(cluster);

        DisksRecommendationDto disksRecommendationDto = new DisksRecommendationDto();

        // The DTO type is generic for disks, so the recommendation type is set explicitly before
        // the disk types are added.
        disksRecommendationDto.setRecommendationType(EventRecommendationEnum.CLUSTER_UNASSIGNED_DISKS_FAILED_DISKS);

        return disksRecommendationDto.withUnassignedDisks(diskTypes);
    }

    private Set<WAFLDiskType> getUnassignedDiskTypesForCluster(Cluster cluster)
    {
        // Unassigned disks come from the inherited helper, and their types are collected into a
        // set, so duplicate types collapse to one entry.
        List<WAFLDisk> unassignedDisks = getUnassignedDisksForCluster(cluster);

        Set<WAFLDiskType> unassignedDiskTypes = getDiskTypesForDisks(unassignedDisks);

        // Failed disks are looked up for the local cluster through the WAFL disk entity manager,
        // separately from the unassigned disk lookup.
        List<WAFLDisk> failedDisks = waflDiskEntityManager.findFailedDisksOfLocalCluster(cluster);

        Set<WAFLDiskType> failedDiskTypes = getDiskTypesForDisks(failedDisks);

        // retainAll changes the unassigned type set in place, which relies on getDiskTypesForDisks
        // returning a modifiable set. For example, unassigned types {SAS, SSD} and failed types
        // {SSD} leave {SSD}. With no failed disks, the result is empty and isApplicable returns
        // false.
        unassignedDiskTypes.retainAll(failedDiskTypes);

        return unassignedDiskTypes;
    }
}
