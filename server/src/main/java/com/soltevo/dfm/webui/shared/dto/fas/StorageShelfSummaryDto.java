/*
 * Holds one storage shelf's identity, placement, path flags and component health counts, and
 * derives a three-level error state from the failed-component counts. The count getters read a
 * count that was never set as 0, so callers and getErrorState can compare counts without null
 * checks. Failed cooling elements or power supplies give ERROR. Failed voltage, current or
 * temperature sensors give WARNING. Otherwise the state is NORMAL. The path and attachment flags
 * have no effect on that state.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

@Dto
public class StorageShelfSummaryDto extends DomainObjectDto {

    private String shelfUuid;
    private String channelName;
    private String shelfType;
    private String sesProductId;
    private String stackId;
    private Long shelfIdentifier;
    /**
     * Holds only a reference to the node, unlike SfoPairDto, which holds full ClusterNodeDto
     * objects.
     */
    private ManagedObjectReferenceDto clusterNode;
    private String firmwareRevisionA;
    private String state;
    /**
     * Every count field below may hold null; only its getter turns that into 0.
     */
    private Long temperatureSensorCount;
    private Long temperatureSensorFailedCount;
    private Long coolingElementCount;
    private Long coolingElementFailedCount;
    private Long powerSupplyCount;
    private Long powerSupplyFailedCount;
    private Long currentSensorCount;
    private Long currentSensorFailedCount;
    private Long voltageSensorCount;
    private Long voltageSensorFailedCount;
    /**
     * The Boolean flags are returned just as stored, null included, unlike the counts.
     */
    private Boolean isPathBroken;
    private Boolean isMultiPathIssue;
    /**
     * This field is exposed as getIsLocallyAttachedShelf and setIsLocallyAttachedShelf, whose
     * names match the isLocallyAttachedShelf constant in the metadata enum.
     */
    private Boolean isLocalAttach;

    public ManagedObjectReferenceDto getClusterNode() {
        return clusterNode;
    }

    public void setClusterNode(ManagedObjectReferenceDto clusterNode) {
        this.clusterNode = clusterNode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getShelfUuid() {
        return shelfUuid;
    }

    public void setShelfUuid(String shelfUuid) {
        this.shelfUuid = shelfUuid;
    }

    public String getShelfType() {
        return shelfType;
    }

    public void setShelfType(String shelfType) {
        this.shelfType = shelfType;
    }

    public String getSesProductId() {
        return sesProductId;
    }

    public void setSesProductId(String sesProductId) {
        this.sesProductId = sesProductId;
    }

    public Long getShelfIdentifier() {
        return shelfIdentifier;
    }

    public String getStackId() {
        return stackId;
    }

    public void setStackId(String stackId) {
        this.stackId = stackId;
    }

    public void setShelfIdentifier(Long shelfIdentifier) {
        this.shelfIdentifier = shelfIdentifier;
    }

    public String getFirmwareRevisionA() {
        return firmwareRevisionA;
    }

    public void setFirmwareRevisionA(String firmwareRevisionA) {
        this.firmwareRevisionA = firmwareRevisionA;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Returns 0 rather than null when the count was never set. The setter still stores null, so
     * the stored value and the returned value can differ.
     */
    public Long getTemperatureSensorCount() {
        return unbox(temperatureSensorCount);
    }

    public void setTemperatureSensorCount(Long temperatureSensorCount) {
        this.temperatureSensorCount = temperatureSensorCount;
    }

    public Long getTemperatureSensorFailedCount() {
        return unbox(temperatureSensorFailedCount);
    }

    public void setTemperatureSensorFailedCount(Long temperatureSensorFailedCount) {
        this.temperatureSensorFailedCount = temperatureSensorFailedCount;
    }

    public Long getCoolingElementCount() {
        return unbox(coolingElementCount);
    }

    public void setCoolingElementCount(Long coolingElementCount) {
        this.coolingElementCount = coolingElementCount;
    }

    public Long getCoolingElementFailedCount() {
        return unbox(coolingElementFailedCount);
    }

    public void setCoolingElementFailedCount(Long coolingElementFailedCount) {
        this.coolingElementFailedCount = coolingElementFailedCount;
    }

    public Long getPowerSupplyCount() {
        return unbox(powerSupplyCount);
    }

    public void setPowerSupplyCount(Long powerSupplyCount) {
        this.powerSupplyCount = powerSupplyCount;
    }

    public Long getPowerSupplyFailedCount() {
        return unbox(powerSupplyFailedCount);
    }

    public void setPowerSupplyFailedCount(Long powerSupplyFailedCount) {
        this.powerSupplyFailedCount = powerSupplyFailedCount;
    }

    public Long getCurrentSensorCount() {
        return unbox(currentSensorCount);
    }

    public void setCurrentSensorCount(Long currentSensorCount) {
        this.currentSensorCount = currentSensorCount;
    }

    public Long getCurrentSensorFailedCount() {
        return unbox(currentSensorFailedCount);
    }

    public void setCurrentSensorFailedCount(Long currentSensorFailedCount) {
        this.currentSensorFailedCount = currentSensorFailedCount;
    }

    public Long getVoltageSensorCount() {
        return unbox(voltageSensorCount);
    }

    public void setVoltageSensorCount(Long voltageSensorCount) {
        this.voltageSensorCount = voltageSensorCount;
    }

    public Long getVoltageSensorFailedCount() {
        return unbox(voltageSensorFailedCount);
    }

    public void setVoltageSensorFailedCount(Long voltageSensorFailedCount) {
        this.voltageSensorFailedCount = voltageSensorFailedCount;
    }

    /**
     * Reads null as 0. Each count getter boxes the long result back into a Long, so those getters
     * never return null.
     */
    private long unbox(Long sensorCount) {
        return sensorCount == null ? 0L : sensorCount.longValue();
    }

    /**
     * For example, cooling failures 0 and power supply failures 1 give ERROR. Power supply
     * failures 0 and temperature failures 2 give WARNING. A shelf with every count unset reads all
     * counts as 0 and gives NORMAL.
     */
    public NodePairDtoErrorState getErrorState() {
        if (getCoolingElementFailedCount() > 0 || getPowerSupplyFailedCount() > 0) {
            return NodePairDtoErrorState.ERROR;
        }
        // Sensor failures are checked only after the component failures, so a shelf with both
        // kinds reports ERROR.
        if (getVoltageSensorFailedCount() > 0 || getCurrentSensorFailedCount() > 0
                || getTemperatureSensorFailedCount() > 0) {
            return NodePairDtoErrorState.WARNING;
        }
        return NodePairDtoErrorState.NORMAL;
    }

    public Boolean getIsPathBroken() {
        return isPathBroken;
    }

    public void setIsPathBroken(Boolean isPathBroken) {
        this.isPathBroken = isPathBroken;
    }

    public Boolean getIsMultiPathIssue() {
        return isMultiPathIssue;
    }

    public void setIsMultiPathIssue(Boolean isMultiPathIssue) {
        this.isMultiPathIssue = isMultiPathIssue;
    }

    /**
     * Kept separate from the other flags' naming: the getter and setter use the name
     * isLocallyAttachedShelf, while the field is isLocalAttach.
     */
    public Boolean getIsLocallyAttachedShelf() {
        return isLocalAttach;
    }

    public void setIsLocallyAttachedShelf(Boolean isLocallyAttached) {
        this.isLocalAttach = isLocallyAttached;
    }

}
