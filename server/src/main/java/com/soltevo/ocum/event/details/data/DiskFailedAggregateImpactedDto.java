/*
 * Impacted-objects DTO that adds the aggregate's state as text. The constructor sets the total
 * count through the inherited setter, because that field is not declared here.
 */
package com.soltevo.ocum.event.details.data;

import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;

/**
 * Providing data for aggregate impacted object description
 *
 */
public class DiskFailedAggregateImpactedDto extends ImpactedObjectsDto {

    private String aggregateState;

    public DiskFailedAggregateImpactedDto(String aggregateState, Long totalCount) {
        this.aggregateState = aggregateState;
        setTotalCount(totalCount);
    }

    public String getAggregateState() {
        return aggregateState;
    }

    public void setAggregateState(String aggregateState) {
        this.aggregateState = aggregateState;
    }

}
