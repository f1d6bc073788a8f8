/*
 * Carries one snapshot of capacity figures as nullable Doubles: used and free percentages, system
 * and user workload percentages, and available IOPS. Jackson serializes it with the snake_case
 * names from the JsonProperty annotations, such as used_percent, instead of the Java field names.
 */
package com.soltevo.performance.api.dtos.util;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonSerialize
public class PerformanceCapacity {

	@JsonProperty(value="used_percent")
	private Double used;
	@JsonProperty(value="free_percent")
	private Double free;
	@JsonProperty(value="system_workload_percent")
	private Double systemWorkload;
	@JsonProperty(value="user_workload_percent")
	private Double userWorkload;
	@JsonProperty(value="available_iops")
	private Double availableIops;

	/**
	 * Takes values in field order. Nothing checks that used and free add up to 100 or that the
	 * percentages stay within 0 to 100.
	 */
	public PerformanceCapacity(Double used, Double free, Double systemWorkload, Double userWorkload,
			Double availableIops) {
		super();
		this.used = used;
		this.free = free;
		this.systemWorkload = systemWorkload;
		this.userWorkload = userWorkload;
		this.availableIops = availableIops;
	}

	/**
	 * The no-argument constructor leaves every field null, and Jackson can use it when reading
	 * this type back from JSON.
	 */
	public PerformanceCapacity() {
		super();
	}

	public Double getUsed() {
		return used;
	}

	public void setUsed(Double used) {
		this.used = used;
	}

	public Double getFree() {
		return free;
	}

	public void setFree(Double free) {
		this.free = free;
	}

	public Double getSystemWorkload() {
		return systemWorkload;
	}

	public void setSystemWorkload(Double systemWorkload) {
		this.systemWorkload = systemWorkload;
	}

	public Double getUserWorkload() {
		return userWorkload;
	}

	public void setUserWorkload(Double userWorkload) {
		this.userWorkload = userWorkload;
	}

	public Double getAvailableIops() {
		return availableIops;
	}

	public void setAvailableIops(Double availableIops) {
		this.availableIops = availableIops;
	}
}
