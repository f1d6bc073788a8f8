package com.soltevo.datacenter.api.utils;

/**
 * When creating an igroup, the igroup's OS type should be one of the
 * following: <br>
 * aix, hpux, hyper_v, linux, netware, openvms, solaris, vmware, windows, xen
 *
 *
 */
public enum IgroupOsType {

    aix("aix"), hpux("hpux"), hyper_v("hyper_v"), linux("linux"), netware(
            "netware"), openvms("openvms"), solaris("solaris"), vmware(
            "vmware"), windows("windows"), xen("xen");

    private final String osType;

    IgroupOsType(final String osType) {
        this.osType = osType;
    }

    public String getOsType() {
        return osType;
    }
}
