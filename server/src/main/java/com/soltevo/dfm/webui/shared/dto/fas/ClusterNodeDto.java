package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.entity.inventory.ontap.fas.FailoverState;
import com.soltevo.dfm.entity.inventory.ontap.fas.GivebackState;
import com.soltevo.dfm.entity.inventory.ontap.fas.NvramBatteryStatus;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;

/**
 * Node inventory and hardware-state view of a cluster node. Failover, giveback and NVRAM battery
 * states are kept as raw strings and turned into enums only on request.
 */
@SuppressWarnings("serial")
public class ClusterNodeDto extends ManagedObjectDto {

    private Boolean isUp;
    private String model;
    private String serialNumber;
    private OntapVersionDto ontapVersion;
    private String failoverState;
    private String givebackState;
    private String haStatus;
    private String nvramBatteryStatus;
    private Integer failedFanCount;
    private Integer failedPowerSupplyCount;
    /**
     * Primitive, so these two flags read as false when never set, while the Integer counts and
     * isUp can be null.
     */
    private boolean isFlashCardFailed;
    private boolean isServiceProcessorFailed;

    /**
     * @return the isUp
     */
    public Boolean getIsUp() {
        return isUp;
    }
    /**
     * @param isUp the isUp to set
     */
    public void setIsUp(Boolean isUp) {
        this.isUp = isUp;
    }
    /**
     * @return the model
     */
    public String getModel() {
        return model;
    }
    /**
     * @param model the model to set
     */
    public void setModel(String model) {
        this.model = model;
    }
    /**
     * @return the serialNumber
     */
    public String getSerialNumber() {
        return serialNumber;
    }
    /**
     * @param serialNumber the serialNumber to set
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
    /**
     * @return the ontapVersion
     */
    public OntapVersionDto getOntapVersion() {
        return ontapVersion;
    }
    /**
     * @param ontapVersion the ontapVersion to set
     */
    public void setOntapVersion(OntapVersionDto ontapVersion) {
        this.ontapVersion = ontapVersion;
    }
    /**
     * @return the failoverState
     */
    public String getFailoverState() {
        return failoverState;
    }
    /**
     * @param failoverState the failoverState to set
     */
    public void setFailoverState(String failoverState) {
        this.failoverState = failoverState;
    }
    /**
     * @return the givebackState
     */
    public String getGivebackState() {
        return givebackState;
    }
    /**
     * @param givebackState the givebackState to set
     */
    public void setGivebackState(String givebackState) {
        this.givebackState = givebackState;
    }

    /**
     * @return GivebackState the givebackState to GivebackState Enumeration
     */
    public GivebackState getGivebackStateEnum() {
        // Converted on every call rather than cached, so a later setGivebackState is reflected
        // immediately.
        return GivebackState.fromValue(givebackState);
    }

    /**
     * @return FailoverState The failoverState to FailoverState Enumeration
     */
    public FailoverState getTakeoverStateEnum() {
        // Named for takeover but built from failoverState; the field descriptor takeoverStateEnum
        // maps to this getter.
        return FailoverState.fromOntapValue(failoverState);
    }

    /**
     * @return the High availability status
     */
    public String getHaStatus() {
        return haStatus;
    }

    /**
     * @param haStatus the High availability status to set
     */
    public void setHaStatus(String haStatus) {
        this.haStatus = haStatus;
    }

    /**
     * @return the failedFanCount
     */
    public Integer getFailedFanCount() {
        return failedFanCount;
    }
    /**
     * @param failedFanCount the failedFanCount to set
     */
    public void setFailedFanCount(Integer failedFanCount) {
        this.failedFanCount = failedFanCount;
    }
    /**
     * @return the failedPowerSupplyCount
     */
    public Integer getFailedPowerSupplyCount() {
        return failedPowerSupplyCount;
    }
    /**
     * @param failedPowerSupplyCount the failedPowerSupplyCount to set
     */
    public void setFailedPowerSupplyCount(Integer failedPowerSupplyCount) {
        this.failedPowerSupplyCount = failedPowerSupplyCount;
    }
    /**
     * @return the nvramBatteryStatus
     */
    public String getNvramBatteryStatus() {
        return nvramBatteryStatus;
    }
    /**
     * @param nvramBatteryStatus the nvramBatteryStatus to set
     */
    public void setNvramBatteryStatus(String nvramBatteryStatus) {
        this.nvramBatteryStatus = nvramBatteryStatus;
    }

    /**
     * @return the isFlashCardFailed
     */
    public boolean isFlashCardFailed() {
        return isFlashCardFailed;
    }
    /**
     * @param isFlashCardFailed the isFlashCardFailed to set
     */
    public void setFlashCardFailed(boolean isFlashCardFailed) {
        this.isFlashCardFailed = isFlashCardFailed;
    }
    /**
     * @return the isServiceProcessorFailed
     */
    public boolean isServiceProcessorFailed() {
        return isServiceProcessorFailed;
    }
    /**
     * @param isServiceProcessorFailed the isServiceProcessorFailed to set
     */
    public void setServiceProcessorFailed(boolean isServiceProcessorFailed) {
        this.isServiceProcessorFailed = isServiceProcessorFailed;
    }

    /**
     * True if any single hardware check fails. Null fan or power-supply counts count as no
     * failure, so a count of 1 is enough but null or 0 is not.
     */
    public boolean hasEnvIssue() {
        return (failedFanCount != null && failedFanCount>0)
            || (failedPowerSupplyCount != null && failedPowerSupplyCount>0) 
            || hasNvramIssue() || isFlashCardFailed() || isServiceProcessorFailed();
    }

    public boolean hasNvramIssue() {
        if (nvramBatteryStatus != null) {
            // The lookup runs only for a non-null string; an unrecognised value is left to
            // fromOntapValue, and any result other than the three listed states is not an issue.
            switch (NvramBatteryStatus.fromOntapValue(nvramBatteryStatus)) {
            case FULLY_DISCHARGED:
            case PARTIALLY_DISCHARGED:
            case OVER_CHARGED:
                return true;
            default:
                return false;
            }
        }
        // A missing battery status is treated as no NVRAM issue.
        return false;
    }
}
