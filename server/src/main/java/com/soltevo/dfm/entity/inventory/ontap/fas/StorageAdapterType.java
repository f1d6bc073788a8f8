/*
 * Maps raw adapter type strings to constants for StorageAdapter.getAdapterTypeEnum; the ZAPI form
 * is the same string as the ONTAP form.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

public enum StorageAdapterType implements OntapEnum<String> {
	ADT_IF_DATA("ADT_IF_ATA"),
	ADT_IF_PARALLEL_SCSI("ADT_IF_PARALLEL_SCSI"),
	ADT_IF_SAS("ADT_IF_SAS"),
	ADT_IF_FC("ADT_IF_FC"),
	// Unmapped value
	BARD_UNMAPPED(null);

	private String ontapValue;

	private StorageAdapterType(String ontapValue) {
		this.ontapValue = ontapValue;
	}

	@Override
	public String toOntapValue(){
		return this.ontapValue;
	}

	@Override
	public String toZapiValue(){
		return toOntapValue();
	}

	/**
	 * Delegates to OntapEnumUtils, passing BARD_UNMAPPED as the fallback constant; that constant's
	 * own raw value is null.
	 */
	public static StorageAdapterType fromOntapValue(String ontapValue) {
		return OntapEnumUtils.fromOntapValue(StorageAdapterType.class, BARD_UNMAPPED, ontapValue);
	}
}
