/*
 * Aggregated figures for shares: up and down counts, a row count and an overall health status, all
 * nullable and set by whoever builds the summary. Nothing here checks that the up and down counts
 * add up to rowCount.
 */
package com.soltevo.dfm.webui.shared.dto.fas.cifs;

import com.soltevo.dfm.webui.shared.dto.storage.AggregationDto;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

/**
 * Transfer object of the web UI; its fields are those of CifsShareAggregationDto_.
 */
@Dto
public class CifsShareAggregationDto implements AggregationDto
{
    private Long downCount;
    private HealthStatus healthStatus;
    /**
     * The counts are boxed Longs, so an unset count reads as null rather than 0.
     */
    private Long upCount;
    private Long rowCount;

    public CifsShareAggregationDto()
    {
    }

    public Long getDownCount()
    {
        return downCount;
    }

    public void setDownCount(Long downCount)
    {
        this.downCount = downCount;
    }

    public HealthStatus getHealthStatus()
    {
        return healthStatus;
    }

    public void setHealthStatus(HealthStatus healthStatus)
    {
        this.healthStatus = healthStatus;
    }

    public Long getUpCount()
    {
        return upCount;
    }

    public void setUpCount(Long upCount)
    {
        this.upCount = upCount;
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
