package com.soltevo.transition.common.util;

/**
 * The servers the precutover needs to carry a vFiler's NFS Kerberos configuration over to its SVM:
 * the Kerberos server's address, the Active Directory server (name and address) and the account
 * the tool logs in to it with.
 */
public class NfsKerberosServerDetails {

    private final String krbServerIpAddress;

    private final String adServerHostName;

    private final String adServerIpAddress;

    private final String serverLoginUserName;

    private final String serverLoginUserPasswd;

    public NfsKerberosServerDetails(final String krbServerIpAddress, final String adServerHostName,
            final String adServerIpAddress, final String serverLoginUserName, final String serverLoginUserPasswd) {
        this.krbServerIpAddress = krbServerIpAddress;
        this.adServerHostName = adServerHostName;
        this.adServerIpAddress = adServerIpAddress;
        this.serverLoginUserName = serverLoginUserName;
        this.serverLoginUserPasswd = serverLoginUserPasswd;
    }

    public String getkrbServerIpAddress() {
        return krbServerIpAddress;
    }

    public String getAdServerHostName() {
        return adServerHostName;
    }

    public String getAdServerIpAddress() {
        return adServerIpAddress;
    }

    public String getServerLoginUserName() {
        return serverLoginUserName;
    }

    public String getServerLoginUserPasswd() {
        return serverLoginUserPasswd;
    }
}
