/*
 * Lists qtree oplock settings with their ONTAP strings; fromOntapValue maps raw text through
 * OntapEnumUtils with BARD_UNMAPPED as the fallback, and both value accessors return the same
 * string.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum QTreeOpLock implements OntapEnum<String> {
	
	ENABLED("enabled"),
	DISABLED("disabled"),
	/**
	 * Holds a null ONTAP value, so toOntapValue and toZapiValue return null for it.
	 */
	BARD_UNMAPPED(null);
	
	private String ontapValue;
	
	private QTreeOpLock(String ontapValue) {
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
	
    public static QTreeOpLock fromOntapValue(final String ontapValue) {
    	
    	return OntapEnumUtils.fromOntapValue(QTreeOpLock.class, QTreeOpLock.BARD_UNMAPPED, ontapValue);
    }
}
