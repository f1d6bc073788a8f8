/*
 * Enumerates certificate issuer kinds, each paired with a lowercase text value. fromValue maps raw
 * text to a constant and falls back to UNKNOWN.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import org.apache.commons.lang.WordUtils;

/**
 * Generalizes all certificate issuers of a cluster into one enumeration
 *
 */

@RuntimeRetainedGwtCompatible
public enum CertificateIssuerType {

	SELF_SIGNED("self_signed"),

	CA_SIGNED("ca_signed"),
	
	UNKNOWN("unknown");

	private String certificateIssuerType;

	private CertificateIssuerType(String certificateType) {
		certificateIssuerType = certificateType;
	}
	
	public String getValue() {
		return certificateIssuerType;
	}
	
	/**
	 * Case-insensitive. "CA_SIGNED" gives CA_SIGNED, while null or "ca-signed" gives UNKNOWN
	 * because the hyphen does not match.
	 */
	public static CertificateIssuerType fromValue(String value) {
		CertificateIssuerType certificateIssuerType = UNKNOWN;
		if(value != null) {
			for(CertificateIssuerType type : values()) {
				if(value.equalsIgnoreCase(type.getValue())) {
					certificateIssuerType = type;
				}
			}
		}
		return certificateIssuerType;
	}
	
	/**
	 * The name contains no whitespace, so it is treated as one word. SELF_SIGNED therefore prints
	 * unchanged.
	 */
	@Override
	public String toString() {
		return WordUtils.capitalize(name());
	}
}
