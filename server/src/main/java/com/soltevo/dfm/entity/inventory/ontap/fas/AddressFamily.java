package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Our representation of network address family for IP addresses.
 * 
 * 
 */
@RuntimeRetainedGwtCompatible
public enum AddressFamily implements OntapEnum<String> {

	IPV4("ipv4"),

	IPV6("ipv6"),

	/**
	 * Stands in for any ONTAP value that matches no other constant; its null ontap value means it
	 * is never produced by a real ONTAP string.
	 */
	BARD_UNMAPPED(null);

	private String ontapValue;

	private AddressFamily(String ontapValue) {
		this.ontapValue = ontapValue;
	}

	@Override
	public String toOntapValue() {
		return this.ontapValue;
	}

	/**
	 * Get the BARD enum value corresponding to the raw ONTAP value.
	 * 
	 * @param ontapValue
	 *            the raw ONTAP value for address family.
	 * @return the BARD enum value.
	 */
	public static AddressFamily fromOntapValue(String ontapValue) {
		// Unknown or unmatched raw values fall back to BARD_UNMAPPED rather than null.
		return OntapEnumUtils.fromOntapValue(AddressFamily.class, BARD_UNMAPPED,
				ontapValue);
	}
	
	/**
	 * ZAPI and ONTAP share the same string form here.
	 */
	@Override
	public String toZapiValue() {
		return toOntapValue();
	}
}
