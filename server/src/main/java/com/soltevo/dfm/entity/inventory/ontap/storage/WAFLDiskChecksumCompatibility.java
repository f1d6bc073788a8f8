package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Checksum compatibility of a WAFL disk, mapped from its ONTAP value.
 */
@RuntimeRetainedGwtCompatible
public enum WAFLDiskChecksumCompatibility implements OntapEnum<String> {

	ADVANCED_ZONED("advanced_zoned"),

	BLOCK("block"),

	NONE("none"),

	WAFL("wafl"),

	ZONED("zoned"),

	ZONED_AND_ADVANCED_ZONED("zoned_and_advanced_zoned"),

	// NOTE: the ONTAP value "zoned/block" maps to ZONED_AND_BLOCK since Java enum names cannot contain "/".
	ZONED_AND_BLOCK("zoned/block"),

	// Fallback for unmapped ONTAP values
	BARD_UNMAPPED(null);

	private final String ontapValue;

	/**
	 * ontapValue is null only for BARD_UNMAPPED.
	 */
	private WAFLDiskChecksumCompatibility(String value) {
		this.ontapValue = value;
	}

	@Override
	public String toOntapValue() {
		return ontapValue;
	}

	/**
	 * ZAPI and ONTAP values are the same for this enum.
	 */
	@Override
	public String toZapiValue() {
		return toOntapValue();
	}

	public static WAFLDiskChecksumCompatibility fromOntapValue(String ontapValue) {
		// Unknown strings map to BARD_UNMAPPED so callers get a constant back instead of failing
		// on new ONTAP values.
		return OntapEnumUtils.<WAFLDiskChecksumCompatibility, String> fromOntapValue(WAFLDiskChecksumCompatibility.class, BARD_UNMAPPED, ontapValue);
	}

}
