package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

/**
 * Vserver: This DTO holds vserver capacity related values used for all views for clusters
 */
@Dto
public class VserverCapacityDto implements IsSerializable {

    /**
     * Byte values are boxed Longs and stay null until set, so arithmetic such as total minus used
     * must check each value for null first.
     */
    private Long dataBytesTotal;
    private Long dataBytesUsed;
    /**
     * Guaranteed and ungranted space are held as separate values; nothing here keeps their sum
     * equal to dataBytesTotal.
     */
    private Long guaranteedSpace;
    private Long unGuaranteedSpace;

    private HealthStatus healthStatus;

    /**
     * @return the dataBytesTotal
     */
    public Long getDataBytesTotal() {
        return dataBytesTotal;
    }
    
    /**
     * @param dataBytesTotal the dataBytesTotal to set
     */
    public void setDataBytesTotal(Long dataBytesTotal) {
        this.dataBytesTotal = dataBytesTotal;
    }
    
    /**
     * @return the dataBytesUsed
     */
    public Long getDataBytesUsed() {
        return dataBytesUsed;
    }
    
    /**
     * @param dataBytesUsed the dataBytesUsed to set
     */
    public void setDataBytesUsed(Long dataBytesUsed) {
        this.dataBytesUsed = dataBytesUsed;
    }

    /**
     * @return the guaranteedSpace
     */
    public Long getGuaranteedSpace() {
        return guaranteedSpace;
    }

    /**
     * @param guaranteedSpace the guaranteedSpace to set
     */
    public void setGuaranteedSpace(Long guaranteedSpace) {
        this.guaranteedSpace = guaranteedSpace;
    }

    /**
     * @return the unGuaranteedSpace
     */
    public Long getUnGuaranteedSpace() {
        return unGuaranteedSpace;
    }

    /**
     * @param unGuaranteedSpace the unGuaranteedSpace to set
     */
    public void setUnGuaranteedSpace(Long unGuaranteedSpace) {
        this.unGuaranteedSpace = unGuaranteedSpace;
    }

    /**
     * @param healthStatus the healthStatus to set
     */
    public void setHealthStatus(HealthStatus healthStatus) {
        this.healthStatus = healthStatus;
    }

    /**
     * @return the healthStatus
     */
    public HealthStatus getHealthStatus() {
        return healthStatus;
    }
}
