/*
 * Maps the cluster diagnosis strings to constants. Each constant holds its string, and both
 * toOntapValue and toZapiValue return it.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible public enum ClusterDiagnosisStatus implements OntapEnum<String> {
	OK("ok"), OK_WITH_SUPPRESSED("ok_with_suppressed"), DEGRADED("degraded"), UNREACHABLE("unreachable"),

	BARD_UNMAPPED("");

	private final String ontapValue;

	ClusterDiagnosisStatus(final String ontapValue) {
		this.ontapValue = ontapValue;
	}

	/**
	 * Delegates to OntapEnumUtils with BARD_UNMAPPED as the fallback constant.
	 * Cluster.getDiagnosisStatusEnum calls this.
	 */
	public final static ClusterDiagnosisStatus fromOntapValue(String ontapValue) {
		return OntapEnumUtils.fromOntapValue(ClusterDiagnosisStatus.class, BARD_UNMAPPED, ontapValue);
	}

	@Override public String toOntapValue() {
		return this.ontapValue;
	}

	@Override public String toZapiValue() {
		return toOntapValue();
	}
}
