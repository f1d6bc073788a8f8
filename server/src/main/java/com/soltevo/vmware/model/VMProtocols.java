/*
 * Storage protocol values NFS and VMFS plus a NOT_SUPPORTED value. VirtualMachine stores its
 * protocol as a plain String, not as this enum.
 */
package com.soltevo.vmware.model;

public enum VMProtocols {
    NFS,
    VMFS,
    NOT_SUPPORTED
};
