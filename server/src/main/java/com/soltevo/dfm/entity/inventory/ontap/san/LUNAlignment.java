/*
 * Lists LUN alignment states, each bound to the exact lowercase string it is read from.
 * BARD_UNMAPPED holds a null string.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

public enum LUNAlignment implements OntapEnum<String> {
	ALIGNED("aligned"),
	MISALIGNED("misaligned"), 
	PARTIAL_WRITES("partial_writes"), 
	INDETERMINITE("indeterminite"),
	BARD_UNMAPPED(null);
	
	private String ontapValue;

	LUNAlignment(String ontapValue) {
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
	 * Looks up a raw string, e.g. "partial_writes" gives PARTIAL_WRITES. The ZAPI value is the
	 * same string.
	 */
	public static LUNAlignment fromOntapValue(String ontapValue){
		return OntapEnumUtils.fromOntapValue(LUNAlignment.class, BARD_UNMAPPED, ontapValue);
	}
}
