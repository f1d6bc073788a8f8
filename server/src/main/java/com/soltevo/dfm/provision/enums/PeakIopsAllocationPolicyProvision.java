/*
 * Enum of ways to allocate peak IOPS, based on used or allocated space, serialized to JSON as its
 * string value.
 */
package com.soltevo.dfm.provision.enums;

import com.fasterxml.jackson.annotation.JsonValue;

public enum PeakIopsAllocationPolicyProvision {

	used_space("used_space"), allocated_space("allocated_space");

	private String value;

	PeakIopsAllocationPolicyProvision(String value) {
		this.value = value;
	}

	@JsonValue
	public String getValue() {
		return value;
	}
}
