/*
 * Recommends adding disks to an aggregate when the aggregate event details service reports disks
 * for the aggregate's degraded event. Each method loads the aggregate by id and queries that
 * service again on its own. isApplicable only tests whether any disks came back, while getData
 * reduces the returned disks to their distinct types.
 */
package com.soltevo.dfm.webui.server.event;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.webui.server.storage.AggregateEventDetailsService;
import com.soltevo.dfm.webui.shared.dto.event.AggregateAddNewDisksRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.AGGR_ADD_DISKS)
public class AggregateAddNewDisksRecommendation implements EventRecommendation<AggregateAddNewDisksRecommendationDto> {

    @Inject
    private AggregateEventDetailsService aggregateEventDetailsService;
    
    @Inject
    DomainObjectEntityManager domainObjectEntityManager;

    @Override
    public boolean isApplicable(Long eventSourceId) {
        Aggregate aggregate = domainObjectEntityManager.findRequiredObjectById(Aggregate.class, eventSourceId);
        List<WAFLDisk> list = aggregateEventDetailsService.getDisksByAggregateDegradedEvent(aggregate);
        // A null or an empty list both mean the recommendation is not offered.
        return list != null && !list.isEmpty();
    }

    @Override
    public AggregateAddNewDisksRecommendationDto getData(Long eventSourceId) {
        Aggregate aggregate = domainObjectEntityManager.findRequiredObjectById(Aggregate.class, eventSourceId);
        List<WAFLDisk> list = aggregateEventDetailsService.getDisksByAggregateDegradedEvent(aggregate);
        Set<WAFLDiskType> diskTypes = Sets.newHashSet();
        // getData tolerates a null list and then sends an empty set of types.
        if (list!=null){
        	for (WAFLDisk disk : list){
        		diskTypes.add(disk.getTypeEnum());
        	}
        }
        // Only distinct types are kept: three disks of one type and one disk of another give a set
        // of two types.
        return new AggregateAddNewDisksRecommendationDto().withUnassignedDisksCount(diskTypes);
    }
}
