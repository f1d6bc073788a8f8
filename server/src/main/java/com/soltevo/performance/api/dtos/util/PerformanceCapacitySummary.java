/*
 * Holds a SummaryDto for each figure that PerformanceCapacity carries as a single value, under the
 * same JSON names, so summary and snapshot responses share one shape. Fields start null and are
 * filled through setters or through the chaining build methods. Each build method delegates to its
 * setter, so both paths leave the object in the same state.
 */
package com.soltevo.performance.api.dtos.util;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonSerialize
public class PerformanceCapacitySummary {

	@JsonProperty(value="used_percent")
	private SummaryDto used;
	@JsonProperty(value="free_percent")
	private SummaryDto free;
	@JsonProperty(value="system_workload_percent")
	private SummaryDto systemWorkload;
	@JsonProperty(value="user_workload_percent")
	private SummaryDto userWorkload;
	@JsonProperty(value="available_iops")
	private SummaryDto availableIops;

	public SummaryDto getUsed() {
		return used;
	}

	public void setUsed(SummaryDto used) {
		this.used = used;
	}

	public SummaryDto getFree() {
		return free;
	}

	public void setFree(SummaryDto free) {
		this.free = free;
	}

	public SummaryDto getSystemWorkload() {
		return systemWorkload;
	}

	public void setSystemWorkload(SummaryDto systemWorkload) {
		this.systemWorkload = systemWorkload;
	}

	public SummaryDto getUserWorkload() {
		return userWorkload;
	}

	public void setUserWorkload(SummaryDto userWorkload) {
		this.userWorkload = userWorkload;
	}

	public SummaryDto getAvailableIops() {
		return availableIops;
	}

	public void setAvailableIops(SummaryDto availableIops) {
		this.availableIops = availableIops;
	}

	/**
	 * Each build method sets one field and returns this instance for chaining. buildUsedHeadroom
	 * and buildFreeHeadroom fill the used and free fields, which serialize as used_percent and
	 * free_percent.
	 */
	public PerformanceCapacitySummary buildUsedHeadroom(SummaryDto used) {
		setUsed(used);
		return this;
	}

	public PerformanceCapacitySummary buildFreeHeadroom(SummaryDto free) {
		setFree(free);
		return this;
	}

	/**
	 * A field that is never built or set stays null in the object handed to Jackson.
	 */
	public PerformanceCapacitySummary buildSystemWorkload(SummaryDto systemWorkload) {
		setSystemWorkload(systemWorkload);
		return this;
	}

	public PerformanceCapacitySummary buildUserWorkload(SummaryDto userWorkload) {
		setUserWorkload(userWorkload);
		return this;
	}

	public PerformanceCapacitySummary buildAvailableIops(SummaryDto availableIops) {
		setAvailableIops(availableIops);
		return this;
	}
}
