/*
 * Maps the uppercase shelf state strings held in StorageShelf's raw state column to constants for
 * StorageShelf.getStateEnum. The ZAPI and ONTAP forms are the same string.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Provide states for the storage shelf instance.
 *
 */
@RuntimeRetainedGwtCompatible
public enum StorageShelfState implements OntapEnum<String> {

	NO_STATUS("NO_STATUS"),

	INIT_REQUIRED("INIT_REQUIRED"),

	ONLINE("ONLINE"),

	OFFLINE("OFFLINE"),

	MISSING("MISSING"),

	UNKNOWN("UNKNOWN"),

	/**
	 * Unmapped value
	 */
	BARD_UNMAPPED(null);

	private final String ontapValue;

	private StorageShelfState(String ontapValue) {
		this.ontapValue = ontapValue;
	}

	@Override
	public String toOntapValue() {
		return ontapValue;
	}

	@Override
	public String toZapiValue() {
		return toOntapValue();
	}

	/**
	 * Passes BARD_UNMAPPED, whose raw value is null, to OntapEnumUtils as the fallback constant.
	 */
	public static StorageShelfState fromOntapValue(String ontapValue) {
		return OntapEnumUtils.fromOntapValue(StorageShelfState.class, BARD_UNMAPPED, ontapValue);
	}
}
