/*
 * Builds the diagnosis for an aggregate-degraded event from the aggregate data-access service: the
 * impacted objects of the event's source, its failed disks as a possible cause, and its impact
 * hierarchy. load must run first. It replaces all three lists, and the getters return those lists
 * themselves. Only load is synchronized, so a read should follow the load it belongs to.
 */
package com.soltevo.ocum.event.details.service;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregateDataAccessService;
import com.soltevo.ocum.event.details.data.DiagImpactedObject;
import com.soltevo.ocum.event.details.data.DiagPossibleCause;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * This producer provides details specific to aggregate degraded events.
 *
 */
@Service("aggregateDegradedRelatedDetailsProducer")
public class AggregateDegradedRelatedDetailsProducer extends AbstractEventDetailsDiagnosisProducer {

    /**
     * Supplies all three sections, each call keyed by the event's source.
     */
    @Inject
    private AggregateDataAccessService aggregateDataAccessService;

    private List<DiagPossibleCause> possibleCauses = new ArrayList<>();
    private List<ImpactHierarchyDto> impactHierarchy = new ArrayList<>();
    private List<DiagImpactedObject> impactedObjects = new ArrayList<>();

    @Override
    public synchronized void load(EventDto eventDto) {
        // A new list, so a repeated load neither adds to nor clears the previous event's result.
        impactedObjects = new ArrayList<>();
        // Requests at most MAX_IMPACTED_OBJECT_COUNT objects, but the wording uses the DTO's total
        // count rather than the number returned. A null DTO, or a total of null or 0, adds no
        // entry; a total of 1 picks the singular key and 5 picks the plural.
        ImpactedObjectsDto impactedObjectDtos = aggregateDataAccessService
                .getImpactedAggregateObjects(eventDto.getSource(), MAX_IMPACTED_OBJECT_COUNT);
        if (impactedObjectDtos != null) {
            Long totalCount = impactedObjectDtos.getTotalCount();
            if (totalCount != null && totalCount > 0) {
                String desc = totalCount > 1 ? getResourceValue(KEY_IMPACTED_AGGREGATES)
                        : getResourceValue(KEY_IMPACTED_AGGREGATE);
                impactedObjects.add(new DiagImpactedObject(desc, impactedObjectDtos));
            }
        }
        // The disk list goes on without a null check, so the service must return a list, which may
        // be empty.
        List<DiskSummaryDto> diskSummaryDtoList = aggregateDataAccessService.getFailedDisksSummaryForAggregate(eventDto
                .getSource());
        // A new list before filling again, so causes from an earlier load do not remain.
        possibleCauses = new ArrayList<>();
        setAggregateDegradedEventCause(diskSummaryDtoList);
        // Replaced wholesale, like the other two lists.
        impactHierarchy = aggregateDataAccessService.getImpactedHierarchy(eventDto.getSource());
    }

    @Override
    public List<DiagPossibleCause> getPossibleCauses() {
        return possibleCauses;
    }

    @Override
    public List<DiagImpactedObject> getImpactedObjects() {
        return impactedObjects;
    }

    @Override
    public List<? extends ImpactHierarchyDto> getImpactedHierarchy() {
        return impactHierarchy;
    }

    /**
     * Adds the failed disks as a possible cause, worded by whether any disk is shared and by the disk count.
     * 
     * @param diskDtos
     */
    private void setAggregateDegradedEventCause(List<DiskSummaryDto> diskDtos) {
        // An empty list adds no cause, so possibleCauses stays empty for an aggregate with no
        // failed disks.
        if (diskDtos.isEmpty()) {
            return;
        }
        Boolean isShared = false;
        // A single shared disk decides the wording for the whole list; a null flag counts as not
        // shared.
        for (DiskSummaryDto diskSummaryDto : diskDtos) {
            if (diskSummaryDto.getIsShared() != null && diskSummaryDto.getIsShared()) {
                isShared = true;
                break;
            }
        }
        // For example, three disks with one shared give KEY_SHARE_AGGREGATES_DEGRADED, and one
        // unshared disk gives KEY_AGGREGATE_DEGRADED. Every branch attaches the whole disk list to
        // the cause.
        if (isShared) {
            if (diskDtos.size() > 1) {
                possibleCauses.add(new DiagPossibleCause(getResourceValue(KEY_SHARE_AGGREGATES_DEGRADED), diskDtos));
            } else {
                possibleCauses.add(new DiagPossibleCause(getResourceValue(KEY_SHARE_AGGREGATE_DEGRADED), diskDtos));
            }
            return;
        }
        if (diskDtos.size() > 1) {
            possibleCauses.add(new DiagPossibleCause(getResourceValue(KEY_AGGREGATES_DEGRADED), diskDtos));
        } else {
            possibleCauses.add(new DiagPossibleCause(getResourceValue(KEY_AGGREGATE_DEGRADED), diskDtos));
        }
    }
}
