/*
 * Certificate expiry states with lowercase raw values. Lookup by name ignores letter case and
 * falls back to UNKNOWN, and labels come from the common bundle under the
 * CERTIFICATE_EXPIRY_STATUS_ prefix.
 */
package com.soltevo.ipc.domain.resource;

import com.soltevo.ipc.common.util.LoadBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum CertificateExpiryStatusEnum {
	ACTIVE("active"),	
	EXPIRED("expired"),	
	EXPIRING("expiring"),
	UNKNOWN("unknown");

	private static final String COMMON_BUNDLE = "i18n/common/common";
	private static final String ELEM_PREFIX = "CERTIFICATE_EXPIRY_STATUS_";

	private String value;
	private static final Logger logger = LoggerFactory.getLogger(CertificateExpiryStatusEnum.class);

	CertificateExpiryStatusEnum( String certificateExpiryStatus ) {
		this.value = certificateExpiryStatus;
    }
	
	public String getValue() {
		return this.value;
	}

	public String getDisplayString() {
		return LoadBundle.getBundleValue(COMMON_BUNDLE, ELEM_PREFIX + this.toString());
	}

	public static CertificateExpiryStatusEnum getByName(String name) {
		// A null name throws here, before the try. An unknown name such as "revoked" is logged and
		// yields UNKNOWN, the same constant as a genuine unknown status.
		String upperCaseName = name.toUpperCase();
		try {
			return CertificateExpiryStatusEnum.valueOf(upperCaseName);
		} catch (Exception e) {
			logger.error("Failed to find CertificateExpiryStatusEnum with name: {}", upperCaseName);
			return UNKNOWN;
		}
	}
}
