/*
 * Enum of deduplication modes for provisioning, serialized to JSON as its lowercase string, with
 * ordinal-based conversion to and from the domain `Deduplication` enum.
 */
package com.soltevo.dfm.provision.enums;

import com.fasterxml.jackson.annotation.JsonValue;
import com.soltevo.ipc.domain.provision.Deduplication;

public enum DeduplicationProvision {
	inline("inline"), background("background"), none("none");

	private String value;

	DeduplicationProvision(String value) {
		this.value = value;
	}

	@JsonValue
	public String getValue() {
		return value;
	}

	/**
	 * Both directions map by position, so a round trip returns the starting constant only while
	 * the two enums keep the same order and count.
	 */
	public static DeduplicationProvision dbToEnum(Deduplication deduplication) {
		return values()[deduplication.ordinal()];
	}

	public static Deduplication enumToDb(DeduplicationProvision deduplicationprovision) {
		return Deduplication.values()[deduplicationprovision.ordinal()];
	}
}
