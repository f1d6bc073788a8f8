package com.soltevo.dfm.impl.task;

/**
 * Constants of the provisioning tasks and services: the most records one read of a storage virtual machine's
 * objects asks its cluster for.
 */
public final class ProvisioningConsts {

    /** the network interfaces (LIFs) of a storage virtual machine read at once */
    public static final int MAX_SUPPORTED_LIFS = 1024;

    /** the export policy rules of a storage virtual machine read at once */
    public static final int MAX_EXPORT_POLICY_SUPPORTED_FOR_VSERVER = 1024;

    private ProvisioningConsts() {
    }
}
