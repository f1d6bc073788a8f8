/*
 * Holds aggregated storage figures for one associated object: byte counts for used, limit,
 * available and snapshot space, storable and committed space, a percentage, a row count and health
 * statuses. Values are set field by field, and four of them also have with* methods that return
 * this for chaining. The boxed fields are null until set, while the percentage is a primitive.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class AggregateAggregationDto implements AggregationDto
{
    /**
     * Reference to the object these totals belong to; null until set.
     */
    private DomainObjectReferenceDto associatedObject;
    private Long rowCount;
    private Long bytesUsed;
    private Long bytesLimit;
    private Long bytesAvail;
    private Long snapshotBytesTotal;
    private Long snapshotBytesUsed;
    private Long snapshotBytesAvailable;
    private Long totalStorableSpace;
    private Long totalBytesUsed;
    private Long committedSpace;
    /**
     * Primitive double, so it defaults to 0.0 and can never be null. An unset value cannot be told
     * apart from a real 0.0, unlike the Long fields, which stay null.
     */
    private double totalStorableSpacePercent;
    private HealthStatus healthStatus;
    private HealthStatus assignedAggregatesHealthStatus;
    /**
     * Integer, unlike the Long counts such as rowCount; null until set.
     */
    private Integer assignedAggregatesCount;

    public Integer getAssignedAggregatesCount()
    {
        return assignedAggregatesCount;
    }

    public void setAssignedAggregatesCount(Integer assignedAggregatesCount)
    {
        this.assignedAggregatesCount = assignedAggregatesCount;
    }

    public HealthStatus getHealthStatus()
    {
        return healthStatus;
    }

    public void setHealthStatus(HealthStatus healthStatus)
    {
        this.healthStatus = healthStatus;
    }

    public HealthStatus getAssignedAggregatesHealthStatus()
    {
        return assignedAggregatesHealthStatus;
    }

    public void setAssignedAggregatesHealthStatus(HealthStatus assignedAggregatesHealthStatus)
    {
        this.assignedAggregatesHealthStatus = assignedAggregatesHealthStatus;
    }

    public DomainObjectReferenceDto getAssociatedObject()
    {
        return associatedObject;
    }

    public void setAssociatedObject(DomainObjectReferenceDto associatedObject)
    {
        this.associatedObject = associatedObject;
    }

    /**
     * Fluent form of setAssociatedObject that returns this so calls chain, e.g. new
     * AggregateAggregationDto().withAssociatedObject(ref).withRowCount(3L).withBytesUsed(1024L).
     */
    public AggregateAggregationDto withAssociatedObject(DomainObjectReferenceDto associatedObject)
    {
        setAssociatedObject(associatedObject);
        return this;
    }

    public Long getRowCount()
    {
        return rowCount;
    }

    public void setRowCount(Long rowCount)
    {
        this.rowCount = rowCount;
    }

    public AggregateAggregationDto withRowCount(Long rowCount)
    {
        setRowCount(rowCount);
        return this;
    }

    public Long getBytesUsed()
    {
        return bytesUsed;
    }

    public void setBytesUsed(Long bytesUsed)
    {
        this.bytesUsed = bytesUsed;
    }

    public AggregateAggregationDto withBytesUsed(Long bytesUsed)
    {
        setBytesUsed(bytesUsed);
        return this;
    }

    public Long getBytesLimit()
    {
        return bytesLimit;
    }

    public void setBytesLimit(Long bytesLimit)
    {
        this.bytesLimit = bytesLimit;
    }

    public AggregateAggregationDto withBytesLimit(Long bytesLimit)
    {
        setBytesLimit(bytesLimit);
        return this;
    }

    /**
     * From here on, fields have only plain setters; there is no with* variant for bytesAvail or
     * any later field.
     */
    public Long getBytesAvail()
    {
        return bytesAvail;
    }

    public void setBytesAvail(Long bytesAvail)
    {
        this.bytesAvail = bytesAvail;
    }

    public Long getSnapshotBytesTotal()
    {
        return snapshotBytesTotal;
    }

    public void setSnapshotBytesTotal(Long snapshotBytesTotal)
    {
        this.snapshotBytesTotal = snapshotBytesTotal;
    }

    public Long getSnapshotBytesUsed()
    {
        return snapshotBytesUsed;
    }

    public void setSnapshotBytesUsed(Long snapshotBytesUsed)
    {
        this.snapshotBytesUsed = snapshotBytesUsed;
    }

    public Long getSnapshotBytesAvailable()
    {
        return snapshotBytesAvailable;
    }

    public void setSnapshotBytesAvailable(Long snapshotBytesAvailable)
    {
        this.snapshotBytesAvailable = snapshotBytesAvailable;
    }

    public Long getTotalStorableSpace()
    {
        return totalStorableSpace;
    }

    public void setTotalStorableSpace(Long totalStorableSpace)
    {
        this.totalStorableSpace = totalStorableSpace;
    }

    public Long getTotalBytesUsed()
    {
        return totalBytesUsed;
    }

    public void setTotalBytesUsed(Long totalBytesUsed)
    {
        this.totalBytesUsed = totalBytesUsed;
    }

    public Long getCommittedSpace()
    {
        return committedSpace;
    }

    public void setCommittedSpace(Long committedSpace)
    {
        this.committedSpace = committedSpace;
    }

    /**
     * Returns the primitive value, while the metadata enum in AggregateAggregationDto_ types this
     * field as Double.class.
     */
    public double getTotalStorableSpacePercent()
    {
        return totalStorableSpacePercent;
    }

    public void setTotalStorableSpacePercent(double totalStorableSpacePercent)
    {
        this.totalStorableSpacePercent = totalStorableSpacePercent;
    }

}
