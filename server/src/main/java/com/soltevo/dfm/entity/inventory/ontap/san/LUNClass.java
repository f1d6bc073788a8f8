/*
 * Lists LUN classes, each tied to its raw string, with BARD_UNMAPPED carrying null. toZapiValue
 * returns the ONTAP string unchanged.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum LUNClass implements OntapEnum<String> {
	PROTOCOL_ENDPOINT("protocol_endpoint"),
	REGULAR("regular"),
	VVOL("vvol"),
	BARD_UNMAPPED(null);
	
	private String ontapValue;

	LUNClass(String ontapValue) {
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
	 * For example, "vvol" resolves to VVOL. BARD_UNMAPPED is passed to the shared lookup together
	 * with the raw value.
	 */
	public static LUNClass fromOntapValue(String ontapValue){
		return OntapEnumUtils.fromOntapValue(LUNClass.class, BARD_UNMAPPED, ontapValue);
	}
}
