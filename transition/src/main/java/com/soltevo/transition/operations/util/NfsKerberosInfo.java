package com.soltevo.transition.operations.util;

/**
 * JSON form of the Kerberos settings collected from a 7-Mode NFS service: whether Kerberos is on,
 * its realm and whether the key table is in a file (UNIX KDC) or in the Active Directory.
 */
public class NfsKerberosInfo {

    private boolean enabled;
    private String realmName;
    private boolean fileKeyTabEnabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public String getRealmName() {
        return realmName;
    }

    public void setRealmName(final String realmName) {
        this.realmName = realmName;
    }

    public boolean isFileKeyTabEnabled() {
        return fileKeyTabEnabled;
    }

    public void setFileKeyTabEnabled(final boolean fileKeyTabEnabled) {
        this.fileKeyTabEnabled = fileKeyTabEnabled;
    }
}
