package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;

/**
 * Aggregated qtree row; disk sizes are given in kilobytes to the setters but stored and returned
 * in bytes.
 */
public class QTreeAggregationDto implements AggregationDto {

	/**
	 * The object this aggregate row is grouped under.
	 */
	private DomainObjectReferenceDto associatedObject;
	private Long rowCount;
	private Long diskBytesUsed;
	private Long diskBytesLimit;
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
	 * Fluent variant of the setter, so calls can be chained.
	 */
	public QTreeAggregationDto withAssociatedObject(DomainObjectReferenceDto associatedObject) {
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

	public QTreeAggregationDto withRowCount(Long rowCount) {
		setRowCount(rowCount);
		return this;
	}
	
	/**
	 * @return the diskBytesUsed
	 */
	public Long getDiskBytesUsed() {
		return diskBytesUsed;
	}

	/**
	 * @param diskKbytesUsed the diskKbytesUsed to set
	 */
	public void setDiskBytesUsed(Long diskKbytesUsed) {
		this.diskBytesUsed = diskKbytesUsed != null ? diskKbytesUsed * 1024 : 0;
	}
	
	/**
	 * Same kilobyte input as setDiskBytesUsed, despite the shorter name.
	 */
	public QTreeAggregationDto withDiskUsed(Long diskKbytesUsed) {
		setDiskBytesUsed(diskKbytesUsed);
		return this;
	}

	/**
	 * @return the diskBytesLimit
	 */
	public Long getDiskBytesLimit() {
		return diskBytesLimit;
	}

	/**
	 * @param diskKbytesLimit the diskKbytesLimit to set
	 */
	public void setDiskBytesLimit(Long diskKbytesLimit) {
		this.diskBytesLimit = diskKbytesLimit != null ? diskKbytesLimit * 1024 : 0;
	}
	
	/**
	 * Input is in kilobytes even though the name says bytes.
	 */
	public QTreeAggregationDto withDiskBytesLimit(Long diskKbytesLimit) {
		setDiskBytesLimit(diskKbytesLimit);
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
	
	public QTreeAggregationDto withHealthStatus(HealthStatus healthStatus) {
		setHealthStatus(healthStatus);
		return this;
	}
}
