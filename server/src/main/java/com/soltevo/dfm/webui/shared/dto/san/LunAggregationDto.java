package com.soltevo.dfm.webui.shared.dto.san;

import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

/**
 * Representation of LUN aggregation.
 */
public class LunAggregationDto implements AggregationDto {

    private DomainObjectReferenceDto associatedObject;
    private Long rowCount;
    private Long size;
    private HealthStatus healthStatus;

    /**
     * @return the associatedObject
     */
    public DomainObjectReferenceDto getAssociatedObject() {
        return associatedObject;
    }

    /**
     * @param associatedObject the associatedObject to set
     */
    public void setAssociatedObject(DomainObjectReferenceDto associatedObject) {
        this.associatedObject = associatedObject;
    }

    /**
     * @param associatedObject the associatedObject to set
     * @return this instance
     */
    public LunAggregationDto withAssociatedObject(DomainObjectReferenceDto associatedObject) {
        setAssociatedObject(associatedObject);
        return this;
    }

    /**
     * @return the rowCount
     */
    public Long getRowCount() {
        return rowCount;
    }

    /**
     * @param rowCount the rowCount to set
     */
    public void setRowCount(Long rowCount) {
        this.rowCount = rowCount;
    }

    /**
     * @param rowCount the rowCount to set
     * @return this instance
     */
    public LunAggregationDto withRowCount(Long rowCount) {
        setRowCount(rowCount);
        return this;
    }

    /**
     * @return the size
     */
    public Long getSize() {
        return size;
    }

    /**
     * @param size the size to set
     */
    public void setSize(Long size) {
        this.size = size;
    }

    /**
     * @param size the size to set
     * @return this instance
     */
    public LunAggregationDto withSize(Long size) {
        setSize(size);
        return this;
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
     * @param healthStatus the healthStatus to set
     * @return this instance
     */
    public LunAggregationDto withHealthStatus(HealthStatus healthStatus) {
        setHealthStatus(healthStatus);
        return this;
    }

}
