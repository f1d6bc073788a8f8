/*
 * Lists qtree statuses with their ONTAP strings, mapping raw text back through OntapEnumUtils with
 * BARD_UNMAPPED as the fallback; toZapiValue returns the same string as toOntapValue.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum QTreeStatus implements OntapEnum<String> {

	SNAPVAULTED("snapvaulted"),
	SNAPMIRRORED("snapmirrored"),
	NORMAL("normal"),
	READONLY("readonly"),
	/**
	 * Holds no ONTAP string, so both value accessors return null for it.
	 */
	BARD_UNMAPPED(null);
	
	private String ontapValue;
	
	private QTreeStatus(String ontapValue) {
		this.ontapValue = ontapValue;
	}
	
	@Override
	public String toOntapValue() {
		return this.ontapValue;
	}
	
	@Override
	public String toZapiValue() {
		return this.toOntapValue();
	}
	
	public static QTreeStatus fromOntapValue(final String ontapValue) {
		
		
		return OntapEnumUtils.fromOntapValue(QTreeStatus.class, QTreeStatus.BARD_UNMAPPED, ontapValue);
	}
}
