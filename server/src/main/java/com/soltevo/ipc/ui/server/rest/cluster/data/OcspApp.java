/*
 * Lists application names. Each constant has a lowercase wire value that toString returns and
 * fromValue matches, and a localized label looked up in a common resource bundle under the
 * constant's name.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.soltevo.ipc.common.util.LoadBundle;

public enum OcspApp {

	AUTOSUPPORT("autosupport"), AUDIT_LOG("audit_log"), FABRICPOOL("fabricpool"),

	EMS("ems"), KMIP("kmip"), LDAP_AD("ldap_ad"), LDAP_NIS_NAMEMAP("ldap_nis_namemap");

	private static final String COMMON_BUNDLE = "i18n/common/common";

	private static final String ELEM_PREFIX = "OCSP_APP_";

	private String value;

	OcspApp(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}

	/**
	 * Matches each value exactly and case-sensitively; text with no match, including null, returns
	 * null.
	 */
	public static OcspApp fromValue(String text) {
		for (OcspApp b : OcspApp.values()) {
			if (String.valueOf(b.value).equals(text)) {
				return b;
			}
		}
		return null;
	}

	public String getDisplayString() {
		// The bundle key uses the constant name, not the value returned by toString()
		return LoadBundle.getBundleValue(COMMON_BUNDLE, ELEM_PREFIX + super.toString());

	}
}
