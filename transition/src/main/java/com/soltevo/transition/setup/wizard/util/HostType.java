package com.soltevo.transition.setup.wizard.util;

/**
 * Kind of host whose name and credentials a question asks for.
 */
public enum HostType {
    SEVENMODE("7-Mode storage system"),
    CLUSTERMODE("cluster"),
    ADSERVER("Active Directory server"),
    KRBSERVER("Kerberos server");

    private final String hostType;

    private HostType(final String hostType) {
        this.hostType = hostType;
    }

    /** @return the host's kind as the questions name it */
    public String getHostType() {
        return hostType;
    }
}
