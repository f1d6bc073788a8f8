package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * Enumeration for different storage failover states
 */
@RuntimeRetainedGwtCompatible
public enum StorageFailoverState {
	NORMAL("normal"),
	DOWN("down"),
	NOT_APPLICABLE("not_applicable"),
	NOT_CONFIGURED("not_configured"),
	PARTIAL_GIVEBACK("partial_giveback"),
	TAKEOVER_NOT_POSSIBLE("takeover_not_possible"),
	TAKEOVER("takeover"),
	TAKEOVER_FAILED("takeover_failed"),

	/**
	 * Fallback for unknown strings; its empty value also means an input of "" matches it directly.
	 */
	UNMAPPED("");

	String value;

	StorageFailoverState(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Maps a raw string value to an enum.
	 *
	 * @param value {@link String}
	 * @return an enum value depending on the input
	 */
	public static final StorageFailoverState fromValue(String value) {
		// Null input gives null rather than UNMAPPED, so callers must handle both cases.
		if(value == null) {
			return null;
		}

		// Linear scan with exact, case-sensitive matching: "Normal" does not match NORMAL and
		// returns UNMAPPED.
		for(StorageFailoverState sfoState : StorageFailoverState.values()) {
			if(value.equals(sfoState.getValue())) {
				return sfoState;
			}
		}

		return UNMAPPED;
	}

	/**
	 * Returns the raw value, so string concatenation and logging show "takeover", not the constant
	 * name.
	 */
	@Override
	public String toString() {
		return value;
	}
}
