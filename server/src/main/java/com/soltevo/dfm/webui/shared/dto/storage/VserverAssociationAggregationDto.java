package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.Dto;

/**
 * Transfer object of the web UI; its fields are those of VserverAssociationAggregationDto_.
 */
@Dto
public class VserverAssociationAggregationDto implements AggregationDto
{
    private Long rowCount;

    public VserverAssociationAggregationDto()
    {
    }

    public VserverAssociationAggregationDto(Long rowCount)
    {
        this.rowCount = rowCount;
    }

    public Long getRowCount()
    {
        return rowCount;
    }

    public void setRowCount(Long rowCount)
    {
        this.rowCount = rowCount;
    }
}
