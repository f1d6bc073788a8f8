package com.soltevo.transition.setup.wizard.util;

/**
 * Host name, user name and password that the credential questions of one block fill in.
 */
public class CredentialInfo {

    private String hostName;
    private String adminName;
    private String password;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(final String hostName) {
        this.hostName = hostName;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(final String adminName) {
        this.adminName = adminName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(final String password) {
        this.password = password;
    }
}
