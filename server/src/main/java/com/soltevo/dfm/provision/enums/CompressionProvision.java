/*
 * Enum of compression modes for provisioning, serialized to JSON as its lowercase string, with
 * ordinal-based conversion to and from the domain `Compression` enum.
 */
package com.soltevo.dfm.provision.enums;

import com.fasterxml.jackson.annotation.JsonValue;
import com.soltevo.ipc.domain.provision.Compression;

public enum CompressionProvision {
	inline("inline"), background("background"), none("none");

	private String value;

	CompressionProvision(String value) {
		this.value = value;
	}

	@JsonValue
	public String getValue() {
		return value;
	}

	/**
	 * Maps by position, so `Compression` must declare its constants in the same order, and it must
	 * not have more constants than this enum.
	 */
	public static CompressionProvision dbToEnum(Compression compression) {
		return values()[compression.ordinal()];
	}

	public static Compression enumToDb(CompressionProvision compressionProvision) {
		return Compression.values()[compressionProvision.ordinal()];
	}
}
