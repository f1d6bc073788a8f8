package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

/**
 * Vserver: This DTO holds vserver aggregation values used for various views for clusters.
 */
@Dto
public class VserverAggregationDto implements AggregationDto {

    /**
     * Package private primitives, so unset counts read as 0 and classes in this package can reach
     * them directly without the setters.
     */
    long runningVserverCount;
    long notRunningVserverCount;

    /**
     * Boxed, so unlike the vserver counts an unset rowCount stays null.
     */
    private Long rowCount;

    private HealthStatus healthStatus;


    /**
     * @param rowCount the rowCount to set
     */
    public void setRowCount(Long rowCount) {
        this.rowCount = rowCount;
    }


    /**
     * @return the rowCount
     */
    public Long getRowCount() {
        return rowCount;
    }


    /**
     * @return the healthStatus
     */
    public HealthStatus getHealthStatus() {
        return healthStatus;
    }


    /**
     * @param healthStatus the healthStatus to set
     */
    public void setHealthStatus(HealthStatus healthStatus) {
        this.healthStatus = healthStatus;
    }

    /**
     * @return the runningVserverCount
     */
    public long getRunningVserverCount() {
        return runningVserverCount;
    }

    /**
     * @param runningVserverCount the runningVserverCount to set
     */
    public void setRunningVserverCount(long runningVserverCount) {
        this.runningVserverCount = runningVserverCount;
    }

    /**
     * @return the notRunningVserverCount
     */
    public long getNotRunningVserverCount() {
        return notRunningVserverCount;
    }

    /**
     * @param notRunningVserverCount the notRunningVserverCount to set
     */
    public void setNotRunningVserverCount(long notRunningVserverCount) {
        this.notRunningVserverCount = notRunningVserverCount;
    }

}
