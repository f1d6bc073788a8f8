/*
 * Operating system types a LUN can be set for, named in lowercase with underscores.
 */
package com.soltevo.dfm.provision.rest.model;

public enum LunOSType
{
    aix,
    hpux,
    hyper_v,
    image,
    linux,
    netware,
    openvms,
    solaris,
    solaris_efi,
    vmware,
    windows,
    windows_2008,
    windows_gpt,
    xen,
    ;
}
