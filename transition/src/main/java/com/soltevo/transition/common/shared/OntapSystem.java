package com.soltevo.transition.common.shared;

import java.io.Serializable;

/**
 * A storage system in the credential bank: how it is reached (host name and credentials), the
 * ONTAP release it runs, and whether the tool could talk to it.
 */
public abstract class OntapSystem implements Serializable {

    private String hostName;

    private String userName;

    private String password;

    private Credentials credentials;

    private String os;

    private SystemStatus systemStatus;

    private String errorDescription;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Credentials getCredentials() {
        return credentials;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    /** The ONTAP release, e.g. 8.2.1. */
    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public SystemStatus getSystemStatus() {
        return systemStatus;
    }

    public void setSystemStatus(SystemStatus systemStatus) {
        this.systemStatus = systemStatus;
    }

    /** Why the tool could not talk to the system; empty when it could. */
    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }
}
