/*
 * Maps operating-system kinds to lowercase string codes, which toString returns and
 * getOperatingSystem turns back into constants.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

public enum OperatingSystem {
	
	AIX("aix"), DEFAULT("default"), HPUX("hpux"), HYPER_V("hyper_v"), IMAGE("image"), LINUX("linux"), NETWARE("netware"), OPENVMS("openvms"), SOLARIS("solaris"), SOLARIS_EFI("solaris_efi"), VMWARE("vmware"), WINDOWS("windows"), WINDOWS_2008("windows_2008"), WINDOWS_GPT("windows_gpt"), XEN("xen");
	
	private final String operatingSystem;
	
	private OperatingSystem(String operatingSystem){
		this.operatingSystem = operatingSystem;
	}
	
	@Override
	public String toString(){
		return operatingSystem;
	}
	
	/**
	 * Matches on the code, not the constant name, and is case-sensitive: "solaris_efi" gives
	 * SOLARIS_EFI, while "SOLARIS_EFI", "Linux", unknown text or null give null.
	 */
	public static OperatingSystem getOperatingSystem(String operatingSystem) {
		if(operatingSystem != null){
			for(OperatingSystem osType : OperatingSystem.values()){
				if(operatingSystem.equals(osType.toString())){
					return osType;
				}
			}
		}
		return null;
	}

}
