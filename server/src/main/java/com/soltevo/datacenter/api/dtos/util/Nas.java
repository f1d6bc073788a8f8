/*
 * Holds the NAS settings of a volume, which here are only its export policy, written under a
 * snake_case JSON name.
 */
package com.soltevo.datacenter.api.dtos.util;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The NAS settings of a volume: its export policy.
 */
public class Nas {

	/**
	 * Written and read as JSON "export_policy".
	 */
	@JsonProperty("export_policy")
	private ExportPolicyDTO exportPolicy;

	public Nas(ExportPolicyDTO exportPolicy) {
		this.exportPolicy = exportPolicy;
	}

	public ExportPolicyDTO getExportPolicy() {
		return exportPolicy;
	}

	public void setExportPolicy(ExportPolicyDTO exportPolicy) {
		this.exportPolicy = exportPolicy;
	}
}
