/*
 * Enumerates LUN share states, each bound to its raw lowercase string. BARD_UNMAPPED is the only
 * constant carrying null.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum LUNShareStatus implements OntapEnum<String>{
	ALL("all"),
	NONE("none"),
	READ("read"),
	WRITE("write"),
	UNKNOWN("unknown"),
	BARD_UNMAPPED(null);
	
	private final String ontapValue;
	
	private LUNShareStatus(String str) {
		ontapValue = str;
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
	 * For example, "read" resolves to READ. Both toOntapValue and toZapiValue return that same
	 * string for the reverse direction.
	 */
	public static LUNShareStatus fromOntapValue(String ontapValue){
		return OntapEnumUtils.fromOntapValue(LUNShareStatus.class, BARD_UNMAPPED, ontapValue);
	}
	
}
