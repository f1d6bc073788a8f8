/*
 * Lists quota states with their ONTAP strings; getValue, toOntapValue and toZapiValue all return
 * the same string, and fromOntapValue passes BARD_UNMAPPED to OntapEnumUtils as its fallback.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum QuotaStatus implements OntapEnum<String> {
	
	CORRUPT("corrupt"),
	INITIALIZING("initializing"),
	OFF("off"),
	ON("on"),
	RESIZING("resizing"),
	REVERTING("reverting"),
	UPGRADING("upgrading"),
	/**
	 * Unlike the qtree enums, this fallback carries the string not_mapped, so its accessors return
	 * that text instead of null.
	 */
	BARD_UNMAPPED("not_mapped")
	;

	private final String ontapValue;

	private QuotaStatus(String ontapValue) {
		this.ontapValue = ontapValue;
	}
	
	public String getValue() {
		return this.ontapValue;
	}

	public static QuotaStatus fromOntapValue(final String ontapValue) {
		return OntapEnumUtils.fromOntapValue(QuotaStatus.class, QuotaStatus.BARD_UNMAPPED, ontapValue);
	}

	@Override
	public String toZapiValue() {
		return this.toOntapValue();
	}

	@Override
	public String toOntapValue() {
		return this.getValue();
	}
	
   
}
