/*
 * Maps lowercase storage bridge vendor strings to constants and returns the same raw text for the
 * ZAPI and ONTAP forms. Lookups go to OntapEnumUtils with BARD_UNMAPPED, whose raw value is null,
 * as the fallback.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Storage Bridge vendors: ATTO, Unknown
 *
 */
public enum StorageBridgeVendorEnum implements OntapEnum<String> {
	ATTO("atto"),
	UNKNOWN("unknown"),
	// Unmapped value
	BARD_UNMAPPED(null);

	private String ontapValue;

	private StorageBridgeVendorEnum(String ontapValue) {
		this.ontapValue = ontapValue;
	}

	@Override
	public String toZapiValue(){
		return ontapValue;
	}

	@Override
	public String toOntapValue(){
		return ontapValue;
	}

	public static StorageBridgeVendorEnum fromOntapValue(String ontapValue) {
		return OntapEnumUtils.fromOntapValue(StorageBridgeVendorEnum.class, BARD_UNMAPPED, ontapValue);
	}
}
