/*
 * Enumerates certificate expiry states, each paired with a lowercase text value. fromValue maps
 * raw text to a constant and falls back to UNKNOWN.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import org.apache.commons.lang.WordUtils;

/**
 * Generalizes all certificate expiry status for a certificate into one enumeration
 *
 */

@RuntimeRetainedGwtCompatible
public enum CertificateExpiryStatus {

	ACTIVE("active"),

	EXPIRED("expired"),
	
	EXPIRING("expiring"),
	
	UNKNOWN("unknown");
	

	private String certificateExpiryStatus;

	private CertificateExpiryStatus(String certificateType) {
		certificateExpiryStatus = certificateType;
	}
	
	public String getValue() {
		return certificateExpiryStatus;
	}
	
	/**
	 * Case-insensitive. For example, "EXPIRED" gives EXPIRED, while null or "revoked" gives
	 * UNKNOWN.
	 */
	public static CertificateExpiryStatus fromValue(String value) {
		CertificateExpiryStatus certificateExpiryStatus = UNKNOWN;
		if(value != null) {
			for(CertificateExpiryStatus type : values()) {
				if(value.equalsIgnoreCase(type.getValue())) {
					certificateExpiryStatus = type;
				}
			}
		}
		return certificateExpiryStatus;
	}
	
	/**
	 * WordUtils capitalizes only the first letter of each word, and name() is already upper case,
	 * so EXPIRING prints as EXPIRING.
	 */
	@Override
	public String toString() {
		return WordUtils.capitalize(name());
	}
}
