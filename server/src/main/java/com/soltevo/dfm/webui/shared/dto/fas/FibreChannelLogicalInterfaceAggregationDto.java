/*
 * Aggregation result that pairs an associated object reference with a row count, exposed through
 * plain getters and setters for the AggregationDto interface.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregationDto;

@Dto
public class FibreChannelLogicalInterfaceAggregationDto implements
        AggregationDto {

    private DomainObjectReferenceDto associatedObject;
    /**
     * Boxed Long, so an unset count reads as null rather than 0.
     */
    private Long rowCount;

    public void setAssociatedObject(DomainObjectReferenceDto associatedObject) {
        this. associatedObject = associatedObject;
    }

    public DomainObjectReferenceDto getAssociatedObject(){
        return associatedObject;
    }

    public void setRowCount(Long rowCount) {
        this. rowCount = rowCount;
    }

    public Long getRowCount(){
        return rowCount;
    }
}
