/*
 * Enumerates job lifecycle states with fixed integer values and lowercase JSON names; NOT_MAPPED
 * has no JSON name and is the fallback for unmatched names.
 */
package com.soltevo.solutions.common.job;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum JobState {
	NOT_MAPPED(0),
	@JsonProperty("queued")
	QUEUED(1),
	@JsonProperty("running")
	RUNNING(2),
	@JsonProperty("paused")
	PAUSED(3),
	@JsonProperty("success")
	SUCCESS(4),
	@JsonProperty("failure")
	FAILURE(5);

	private static final Logger LOG = LoggerFactory.getLogger(JobState.class);
	private final int value;

	JobState(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static JobState getByName(String name) {
		try {
			// Matching ignores case, so "running" maps to RUNNING, while an unknown or null name
			// is logged and yields NOT_MAPPED.
			return JobState.valueOf(name.toUpperCase());
		} catch (Exception e) {
			LOG.error("Failed to find JobState with name: {}", name);
			return JobState.NOT_MAPPED;
		}
	}
}
