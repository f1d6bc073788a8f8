/*
 * Lists host OS types by the raw lowercase string each is read from, with BARD_UNMAPPED carrying a
 * null string. The ONTAP and ZAPI values are identical.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

public enum MultiProtocolType implements OntapEnum<String> {
	AIX("aix"),
	HPUX("hpux"),
	HYPER_V("hyper_v"),
	IMAGE("image"),
	LINUX("linux"),
	NETWARE("netware"),
	OPENVMS("openvms"),
	SOLARIS("solaris"),
	SOLARIS_EFI("solaris_efi"),
	VMWARE("vmware"),
	WINDOWS("windows"),
	WINDOWS_2008("windows_2008"),
	WINDOWS_GPT("windows_gpt"),
	BARD_UNMAPPED(null);
	
	private String ontapValue;
	
	MultiProtocolType(String ontapValue){
		this.ontapValue=ontapValue;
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
	 * For example, "windows_gpt" resolves to WINDOWS_GPT, with the lookup also receiving
	 * BARD_UNMAPPED.
	 */
	public static MultiProtocolType fromOntapValue(String ontapValue){
		return OntapEnumUtils.fromOntapValue(MultiProtocolType.class, BARD_UNMAPPED, ontapValue);
	}
}
