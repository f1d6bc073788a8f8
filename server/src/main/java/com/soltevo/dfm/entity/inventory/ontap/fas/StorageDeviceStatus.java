/*
 * Maps lowercase device status strings to OK, ERROR and UNKNOWN and returns the same raw text for
 * both the ZAPI and ONTAP forms. Lookups resolve through OntapEnumUtils with BARD_UNMAPPED, which
 * holds null, as the fallback.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

public enum StorageDeviceStatus implements OntapEnum<String> {
	OK("ok"),
	ERROR("error"),
	UNKNOWN("unknown"),
	// Unmapped value
	BARD_UNMAPPED(null);

	private String ontapValue;

	private StorageDeviceStatus(String ontapValue) {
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

	public static StorageDeviceStatus fromOntapValue(String ontapValue) {
		return OntapEnumUtils.fromOntapValue(StorageDeviceStatus.class, BARD_UNMAPPED, ontapValue);
	}
}
