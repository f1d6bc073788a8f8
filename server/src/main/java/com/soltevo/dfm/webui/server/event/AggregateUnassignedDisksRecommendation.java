/*
 * Recommends using unassigned disks for an aggregate when the cluster has unassigned disks of a
 * type that also appears among the aggregate's failed disks. Both methods load the aggregate by id
 * and compute that shared set of types. isApplicable checks that the set is non-empty, and getData
 * puts it into a DTO marked with this recommendation type. Unassigned disks come through the
 * parent class's own injected disk manager, and failed disks through this class's field.
 */
package com.soltevo.dfm.webui.server.event;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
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
@EventRecommendationType(EventRecommendationEnum.AGGR_UNASSIGNED_DISKS)
public class AggregateUnassignedDisksRecommendation extends AbstractUnassignedDisksRecommendation implements EventRecommendation<DisksRecommendationDto> {

    @Inject
    DomainObjectEntityManager domainObjectEntityManager;
    
    @Inject
    WAFLDiskEntityManager waflDiskEntityManager;

    @Override
    public boolean isApplicable(Long aggregateId) {
        Aggregate aggregate = domainObjectEntityManager.findRequiredObjectById(Aggregate.class, aggregateId);
        // Applies only when the shared set holds at least one type.
        return !getUnassignedDiskTypesForAggregates(aggregate).isEmpty();       
    }

    @Override
    public DisksRecommendationDto getData(Long aggregateId) {
        Aggregate aggregate = domainObjectEntityManager.findRequiredObjectById(Aggregate.class, aggregateId);
        Set<WAFLDiskType> diskTypes = getUnassignedDiskTypesForAggregates(aggregate);
        DisksRecommendationDto dto = new DisksRecommendationDto();
        dto.setRecommendationType(EventRecommendationEnum.AGGR_UNASSIGNED_DISKS);
        return dto.withUnassignedDisks(diskTypes);
    }
    
    /**
     * Utility that returns the disk types found both among the cluster's unassigned disks
     * and among the failed disks of the aggregate
     * @param aggregate
     * @return Set<WAFLDiskType> 
     */
    private Set<WAFLDiskType> getUnassignedDiskTypesForAggregates(Aggregate aggregate) {
        List<WAFLDisk> unassignedDisks = getUnassignedDisksForCluster(aggregate.getCluster());

        Set<WAFLDiskType> unassignedDiskTypes = getDiskTypesForDisks(unassignedDisks);                
        // The single aggregate is wrapped in a list to fit the query that takes many aggregates.
        List<WAFLDisk> failedDisks = waflDiskEntityManager.findFailedDisksOfAggregates(Lists.newArrayList(aggregate));
        Set<WAFLDiskType> failedDiskTypes = getDiskTypesForDisks(failedDisks);
        
        // Intersection example: unassigned types {A, B} and failed types {B} leave {B}. retainAll
        // changes only the new set built by getDiskTypesForDisks.
        unassignedDiskTypes.retainAll(failedDiskTypes);
        
        return unassignedDiskTypes;
        
    }
}
