package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

/**
 * Aggregated capacity, health and node up/down counts for one associated object. The raw byte
 * fields and rowCount stay null until set; only rawBytesSpare reads as zero when unset.
 */
@Dto
public class ClusterNodeAggregationDto implements AggregationDto {

    private DomainObjectReferenceDto associatedObject;
    private Long rowCount;
    private Long rawBytesUsed;
    private Long rawBytesLimit;
    private Long rawBytesSpare;
    private HealthStatus healthStatus;
    /**
     * Unlike the other fields these are primitive and package-private, so they default to 0 rather
     * than null and are reachable from other classes in this package.
     */
    long upClusterNodeCount;
    long downClusterNodeCount;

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
     * @param associatedObject the associatedObject to set
     */
    public void setAssociatedObject(DomainObjectReferenceDto associatedObject) {
        this.associatedObject = associatedObject;

    }

    /**
     * @return the associatedObject
     */
    public DomainObjectReferenceDto getAssociatedObject() {
        return associatedObject;
    }

    /**
     * @param rawBytesUsed the rawBytesUsed to set
     */
    public void setRawBytesUsed(Long rawBytesUsed) {
        this.rawBytesUsed = rawBytesUsed;
    }

    /**
     * @return the rawBytesUsed
     */
    public Long getRawBytesUsed() {
        return rawBytesUsed;
    }

    /**
     * @param rawBytesLimit the rawBytesLimit to set
     */
    public void setRawBytesLimit(Long rawBytesLimit) {
        this.rawBytesLimit = rawBytesLimit;
    }

    /**
     * @return the rawBytesLimit
     */
    public Long getRawBytesLimit() {
        return rawBytesLimit;
    }

    /**
     * @return the rawBytesSpare, or 0 if not set
     */
    public Long getRawBytesSpare() {
        // Callers can add or compare the spare value without a null check; a stored null and an
        // explicit 0 read the same.
        if(rawBytesSpare == null) {
            return 0l;
        }
        return rawBytesSpare;
    }

    /**
     * @param rawBytesSpare the rawBytesSpare to set
     */
    public void setRawBytesSpare(Long rawBytesSpare) {
        this.rawBytesSpare = rawBytesSpare;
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
     * @return the up cluster node count
     */
    public Long getUpClusterNodeCount() {
        // The primitive long is autoboxed here, so this getter never returns null even though its
        // type is Long, and an unset count reads as 0.
        return upClusterNodeCount;
    }

    /**
     * @param upClusterNodeCount the up cluster node count to set
     */
    public void setUpClusterNodeCount(long upClusterNodeCount) {
        // Takes a primitive, so a null Long passed by a caller fails on unboxing before the call.
        this.upClusterNodeCount = upClusterNodeCount;
    }

    /**
     * @return the downClusterNodeCount
     */
    public long getDownClusterNodeCount() {
        return downClusterNodeCount;
    }

    /**
     * @param downClusterNodeCount the downClusterNodeCount to set
     */
    public void setDownClusterNodeCount(long downClusterNodeCount) {
        this.downClusterNodeCount = downClusterNodeCount;
    }
}
