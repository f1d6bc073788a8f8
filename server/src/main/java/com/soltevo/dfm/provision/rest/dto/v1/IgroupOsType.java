/*
 * Lists initiator group operating systems, each paired with a string equal to its constant name in
 * lower case.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

public enum IgroupOsType {
	AIX("aix"), HPUX("hpux"), HYPER_V("hyper_v"), LINUX("linux"), NETWARE(
			"netware"), OPENVMS("openvms"), SOLARIS("solaris"), VMWARE("vmware"), WINDOWS(
			"windows"), DEFAULT("default"), XEN("xen");

	private final String osType;

	IgroupOsType(String osType) {
		this.osType = osType;
	}

	public String getOsType() {
		return osType;
	}
}
