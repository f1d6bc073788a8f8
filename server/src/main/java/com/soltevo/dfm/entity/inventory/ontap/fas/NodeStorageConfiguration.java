/*
 * Maps the storage path configuration strings, with and without the _ha suffix, to enum constants
 * and back through the OntapEnum methods.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum NodeStorageConfiguration implements OntapEnum<String> {
	SINGLE_PATH("single_path"),
	MULTI_PATH("multi_path"),
	MIXED_PATH("mixed_path"),
	QUAD_PATH("quad_path"),

	SINGLE_PATH_HA("single_path_ha"),
	MULTI_PATH_HA("multi_path_ha"),
	MIXED_PATH_HA("mixed_path_ha"),
	QUAD_PATH_HA("quad_path_ha"),

	UNKNOWN("unknown"),
	BARD_UNMAPPED("");

	private final String ontapValue;

	NodeStorageConfiguration(String ontapValue) {
		this.ontapValue = ontapValue;
	}

	/**
	 * Returns the same string as toOntapValue.
	 */
	@Override
	public String toZapiValue() {
		return toOntapValue();
	}

	@Override
	public String toOntapValue() {
		return this.ontapValue;
	}

	/**
	 * Delegates the string lookup to OntapEnumUtils, passing BARD_UNMAPPED as the default constant
	 * for the lookup.
	 */
	public static final NodeStorageConfiguration fromOntapValue(String ontapValue) {
		return OntapEnumUtils.fromOntapValue(NodeStorageConfiguration.class, BARD_UNMAPPED, ontapValue);
	}
}
