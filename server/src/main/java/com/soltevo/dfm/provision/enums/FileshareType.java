package com.soltevo.dfm.provision.enums;

import com.fasterxml.jackson.annotation.JsonValue;
import com.soltevo.ipc.domain.resource.Volume;

/**
 * Enum of volume types for file shares, serialized to JSON by string and converted from
 * `Volume.VolumeType` by ordinal.
 */
public enum FileshareType {
	/**
	 * `not_mapped` carries a null value, so it serializes as JSON null, and the first `VolumeType`
	 * constant maps to it.
	 */
	not_mapped(null), rw("rw"), ls("ls"), dp("dp"), dc("dc"), tmp("tmp");

	private String value;

	FileshareType(String value) {
		this.value = value;
	}

	@JsonValue
	public String getValue() {
		return value;
	}

	public static FileshareType dbToEnum(Volume.VolumeType volumeType) {
		return values()[volumeType.ordinal()];
	}
}
