/*
 * Hardware vendor with a numeric code for each constant and a lower-case JSON name; for example,
 * LENOVO is 2 and is written as "lenovo". NOT_MAPPED (0) has no JSON name of its own.
 */
package com.soltevo.solutions.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum Vendor {
	NOT_MAPPED(0),
	@JsonProperty("cisco")
	CISCO(1),
	@JsonProperty("lenovo")
	LENOVO(2),
	@JsonProperty("ibm")
	IBM(3),
	@JsonProperty("netapp")
	NETAPP(4);

	private static final Logger LOG = LoggerFactory.getLogger(Vendor.class);

	private final int value;

	private Vendor(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Upper-cases the input before matching constant names, so "netapp" gives NETAPP. Unknown
	 * names, and null (whose toUpperCase throws), are logged and give NOT_MAPPED.
	 */
	public static Vendor getByName(String name) {
		try {
			return Vendor.valueOf(name.toUpperCase());
		} catch(Exception e) {
			LOG.error("Failed to find Vendor with name: {}", name);

            return Vendor.NOT_MAPPED;
		}
	}
}
