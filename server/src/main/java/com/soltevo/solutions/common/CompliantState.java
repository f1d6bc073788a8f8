/*
 * Compliance outcome, with a lower-case wire value for each constant; for example, NOT_SUPPORTED
 * carries "not_supported".
 */
package com.soltevo.solutions.common;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum CompliantState {
	UNKNOWN("unknown"),

	SUPPORTED("supported"),

	INCOMPLETE("incomplete"),

	NOT_SUPPORTED("not_supported"),

	NOT_VALIDATED("not_validated");


	private static final Logger LOG = LoggerFactory.getLogger(CompliantState.class);

	private final String value;

	private CompliantState(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Tries the exact constant name first, then an exact, case-sensitive match on the lower-case
	 * value. So "SUPPORTED" and "supported" both give SUPPORTED, while "Supported" matches neither
	 * and, like null, is logged and mapped to UNKNOWN.
	 */
	public static CompliantState getByName(String name) {
		try {
			return valueOf(name);
		} catch(Exception e) {
			// fall back to matching the lower-case value
			for(CompliantState cs: CompliantState.values()) {
				if(cs.value.equals(name)) {
					return cs;
				}
			}

			LOG.error("Failed to find CompliantState with name: {}", name);

            return UNKNOWN;
		}
	}
}
