package com.soltevo.transition.common.util;

/**
 * The Kerberos settings of a 7-Mode NFS service, read from its nfs.kerberos options: Kerberos is on
 * when a service principal is set; the key table in a file means a UNIX KDC, else the Active
 * Directory of the CIFS service is the KDC.
 */
public class NfsKerberosOptionsInfo {

    private final boolean kerberosEnabled;
    private final boolean fileKeyTabEnabled;

    public NfsKerberosOptionsInfo(final boolean kerberosEnabled, final boolean fileKeyTabEnabled) {
        this.kerberosEnabled = kerberosEnabled;
        this.fileKeyTabEnabled = fileKeyTabEnabled;
    }

    public boolean isKerberosEnabled() {
        return kerberosEnabled;
    }

    public boolean isUnixKDCConfigured() {
        return kerberosEnabled && fileKeyTabEnabled;
    }

    public boolean isMSADKDCConfigured() {
        return kerberosEnabled && !fileKeyTabEnabled;
    }
}
