/*
 * Enumerates initiator group types, each tied to the lowercase string stored in typeRaw.
 * BARD_UNMAPPED is the one constant carrying a null string.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum InitiatorGroupType implements OntapEnum<String> {
	
	FCP("fcp"),
	ISCSI("iscsi"),
	MIXED("mixed"),
	BARD_UNMAPPED(null);
	
	private final String ontapValue;
	
	private InitiatorGroupType(String str){
		this.ontapValue = str;
	}

	@Override
	public String toOntapValue() {
		return ontapValue;
	}

	@Override
	/** 
	* values are same in ONTAP & ZAPI 
    */
	public String toZapiValue() {
		return toOntapValue();
	}

	/**
	 * Hands the class, BARD_UNMAPPED and the raw string to the shared OntapEnumUtils lookup.
	 */
	public static InitiatorGroupType fromOntapValue(String ontapValue){
		return OntapEnumUtils.fromOntapValue(InitiatorGroupType.class, BARD_UNMAPPED, ontapValue);
	}
}
