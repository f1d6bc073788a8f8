/*
 * Holds a storage object's capacity figures as a mutable bean. Each with* method calls the
 * matching setter and returns the same instance, so a caller can build one in a single chained
 * expression. Every field is a boxed type, so a value left unset stays null and is dropped from
 * the JSON rather than written as zero.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The capacity section of a storage object's details: free share in percent, capacity status, days
 * until full and, for a cluster, its total and used capacity. Null properties are left out of the JSON.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class CapacityDetails {

	private Float availabilityPercentage;
	private String status;
	/**
	 * Days to full is kept as text, not a number, so the value is passed through exactly as it was
	 * set.
	 */
	private String daysToFull;
	private Long totalCapacity;
	private Long usedCapacity;

	public Float getAvailabilityPercentage() {
		return availabilityPercentage;
	}

	public void setAvailabilityPercentage(Float availabilityPercentage) {
		this.availabilityPercentage = availabilityPercentage;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDaysToFull() {
		return daysToFull;
	}

	public void setDaysToFull(String daysToFull) {
		this.daysToFull = daysToFull;
	}

	public Long getTotalCapacity() {
		return totalCapacity;
	}

	public void setTotalCapacity(Long totalCapacity) {
		this.totalCapacity = totalCapacity;
	}

	public Long getUsedCapacity() {
		return usedCapacity;
	}

	public void setUsedCapacity(Long usedCapacity) {
		this.usedCapacity = usedCapacity;
	}

	/**
	 * The with* methods go through the setters, so any check later added to a setter also applies
	 * to chained builds.
	 */
	public CapacityDetails withAvailabilityPercentage(Float availabilityPercentage) {
		setAvailabilityPercentage(availabilityPercentage);
		return this;
	}

	public CapacityDetails withStatus(String status) {
		setStatus(status);
		return this;
	}

	public CapacityDetails withDaysToFull(String daysToFull) {
		setDaysToFull(daysToFull);
		return this;
	}

	public CapacityDetails withTotalCapacity(Long totalCapacity) {
		setTotalCapacity(totalCapacity);
		return this;
	}

	public CapacityDetails withUsedCapacity(Long usedCapacity) {
		setUsedCapacity(usedCapacity);
		return this;
	}
}
