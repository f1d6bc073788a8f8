/*
 * Lists the license scope values, each paired with the lowercase string used on the ONTAP side,
 * and reports "scope" as the target for every constant.
 */
package com.soltevo.datacenter.api.dtos.license;

import com.soltevo.datacenter.api.utils.OntapResponseEnum;

public enum LicenseScope implements OntapResponseEnum<String> {
	NODE("node"), CLUSTER("cluster"), SITE("site"), NOT_AVAILABLE("not_available"), NOT_MAPPED("not_mapped"),
	LICENSE("license"), POOL("pool"), DEMO("demo");

	/**
	 * Set once in the constructor; e.g. NOT_AVAILABLE holds "not_available".
	 */
	private String ontapValue;

	private LicenseScope(String scope) {
		this.ontapValue = scope;
	}

	@Override
	public String getOntapValue() {
		return ontapValue;
	}

	@Override
	public String getTarget() {
		return "scope";
	}
}
