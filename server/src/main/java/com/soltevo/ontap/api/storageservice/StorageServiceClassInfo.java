/*
 * Describes one storage service: its names and UUIDs, IOPS and latency figures, and a nested list
 * of aggregate entries. Every field is optional and starts null. Each field is written by an
 * annotated setter or by a with-method that changes this instance and returns it for chaining.
 * Equality and hashing cover all ten fields, and the aggregate list is compared element by element
 * through the aggregate entry's own equals.
 */
package com.soltevo.ontap.api.storageservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "storage-service-class-info")
public class StorageServiceClassInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 *
	 * Absolute minimum guaranteed iops
	 *
	 */
	private Long absoluteMinIops;

	/**
	 * Boxed Long lets null mean unset, and its width holds the declared maximum 2^32-1
	 * (4294967295), which an Integer could not.
	 */
	@Element(value = "absolute-min-iops")
	@Type(value = "integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setAbsoluteMinIops(Long absoluteMinIops) {
		this.absoluteMinIops = absoluteMinIops;
	}

	public Long getAbsoluteMinIops() {
		return absoluteMinIops;
	}

	/**
	 * @param absoluteMinIops Absolute minimum guaranteed iops
	 */
	public StorageServiceClassInfo withAbsoluteMinIops(Long absoluteMinIops) {
		// Returns this same object, so a chain like new
		// StorageServiceClassInfo().withUuid(u).withVserver(v) fills one instance rather than
		// making copies.
		this.absoluteMinIops = absoluteMinIops;
		return this;
	}

	/**
	 *
	 * list of aggregates
	 *
	 */
	private List<StorageServiceAggrInfo> aggregates;

	/**
	 * The setter keeps the caller's list reference itself, so later changes the caller makes to
	 * that list show up here and in equals and hashCode.
	 */
	@Element(value = "aggregates")
	@Type(value = "storage-service-aggr-info[]")
	@Optional
	public void setAggregates(List<StorageServiceAggrInfo> aggregates) {
		this.aggregates = aggregates;
	}

	public List<StorageServiceAggrInfo> getAggregates() {
		return aggregates;
	}

	/**
	 * @param aggregates list of aggregates
	 */
	public StorageServiceClassInfo withAggregates(List<StorageServiceAggrInfo> aggregates) {
		this.aggregates = aggregates;
		return this;
	}

	/**
	 * @param aggregates list of aggregates
	 */
	public StorageServiceClassInfo withAggregates(StorageServiceAggrInfo ... aggregates) {
		// The array view from Arrays.asList is copied into a new ArrayList, so the stored list can
		// grow or shrink and does not follow later writes to the argument array. Calling with no
		// arguments stores an empty list rather than null.
		this.aggregates = new ArrayList<StorageServiceAggrInfo>(Arrays.asList(aggregates));
		return this;
	}

	/**
	 *
	 * Description of collection
	 *
	 */
	private String description;

	@Element(value = "description")
	@Type(value = "string")
	@Optional
	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * @param description Description of collection
	 */
	public StorageServiceClassInfo withDescription(String description) {
		this.description = description;
		return this;
	}

	/**
	 *
	 * Expected IOPS per TB
	 *
	 */
	private Long expectedIopsPerTb;

	@Element(value = "expected-iops-per-tb")
	@Type(value = "integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setExpectedIopsPerTb(Long expectedIopsPerTb) {
		this.expectedIopsPerTb = expectedIopsPerTb;
	}

	public Long getExpectedIopsPerTb() {
		return expectedIopsPerTb;
	}

	/**
	 * @param expectedIopsPerTb Expected IOPS per TB
	 */
	public StorageServiceClassInfo withExpectedIopsPerTb(Long expectedIopsPerTb) {
		this.expectedIopsPerTb = expectedIopsPerTb;
		return this;
	}

	/**
	 *
	 * Peak IOPS per TB
	 *
	 */
	private Long peakIopsPerTb;

	/**
	 * As with the other counters, null stays distinct from zero, so an unset peak and a peak of 0
	 * compare unequal in equals.
	 */
	@Element(value = "peak-iops-per-tb")
	@Type(value = "integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setPeakIopsPerTb(Long peakIopsPerTb) {
		this.peakIopsPerTb = peakIopsPerTb;
	}

	public Long getPeakIopsPerTb() {
		return peakIopsPerTb;
	}

	/**
	 * @param peakIopsPerTb Peak IOPS per TB
	 */
	public StorageServiceClassInfo withPeakIopsPerTb(Long peakIopsPerTb) {
		this.peakIopsPerTb = peakIopsPerTb;
		return this;
	}

	/**
	 *
	 * Storage Service Name
	 *
	 */
	private String storageService;

	@Element(value = "storage-service")
	@Type(value = "string")
	@Optional
	public void setStorageService(String storageService) {
		this.storageService = storageService;
	}

	public String getStorageService() {
		return storageService;
	}

	/**
	 * @param storageService Storage Service Name
	 */
	public StorageServiceClassInfo withStorageService(String storageService) {
		this.storageService = storageService;
		return this;
	}

	/**
	 *
	 * Target latency
	 *
	 */
	private Long targetLatency;

	@Element(value = "target-latency")
	@Type(value = "integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setTargetLatency(Long targetLatency) {
		this.targetLatency = targetLatency;
	}

	public Long getTargetLatency() {
		return targetLatency;
	}

	/**
	 * @param targetLatency Target latency
	 */
	public StorageServiceClassInfo withTargetLatency(Long targetLatency) {
		this.targetLatency = targetLatency;
		return this;
	}

	/**
	 *
	 * Storage Service UUID
	 *
	 */
	private String uuid;

	/**
	 * Stored as a plain String: the uuid type name appears only in the annotation, and this class
	 * checks no format.
	 */
	@Element(value = "uuid")
	@Type(value = "uuid")
	@Optional
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getUuid() {
		return uuid;
	}

	/**
	 * @param uuid Storage Service UUID
	 */
	public StorageServiceClassInfo withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	/**
	 *
	 * Vserver Name
	 *
	 */
	private String vserver;

	@Element(value = "vserver")
	@Type(value = "vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return vserver;
	}

	/**
	 * @param vserver Vserver Name
	 */
	public StorageServiceClassInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 *
	 * Vserver UUID
	 *
	 */
	private String vserverUuid;

	@Element(value = "vserver-uuid")
	@Type(value = "uuid")
	@Optional
	public void setVserverUuid(String vserverUuid) {
		this.vserverUuid = vserverUuid;
	}

	public String getVserverUuid() {
		return vserverUuid;
	}

	/**
	 * @param vserverUuid Vserver UUID
	 */
	public StorageServiceClassInfo withVserverUuid(String vserverUuid) {
		this.vserverUuid = vserverUuid;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof rejects null and accepts subclasses, so a subclass is compared here on these
		// ten fields only.
		if (!(obj instanceof StorageServiceClassInfo)) {
			return false;
		}
		StorageServiceClassInfo rhs = (StorageServiceClassInfo) obj;
		// Field order matches hashCode below, so objects equal here produce the same hash. Two
		// null fields count as equal, while null against a value does not.
		return new EqualsBuilder()
				.append(absoluteMinIops, rhs.absoluteMinIops)
				.append(aggregates, rhs.aggregates)
				.append(description, rhs.description)
				.append(expectedIopsPerTb, rhs.expectedIopsPerTb)
				.append(peakIopsPerTb, rhs.peakIopsPerTb)
				.append(storageService, rhs.storageService)
				.append(targetLatency, rhs.targetLatency)
				.append(uuid, rhs.uuid)
				.append(vserver, rhs.vserver)
				.append(vserverUuid, rhs.vserverUuid)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals. Adding a field to one method but
		// not the other would break the equals/hashCode contract that hash-based collections rely
		// on.
		return new HashCodeBuilder()
				.append(absoluteMinIops)
				.append(aggregates)
				.append(description)
				.append(expectedIopsPerTb)
				.append(peakIopsPerTb)
				.append(storageService)
				.append(targetLatency)
				.append(uuid)
				.append(vserver)
				.append(vserverUuid)
				.toHashCode();
	}
}
