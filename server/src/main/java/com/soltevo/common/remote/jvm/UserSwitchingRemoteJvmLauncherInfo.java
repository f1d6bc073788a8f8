package com.soltevo.common.remote.jvm;

/**
 * A remote host together with the local user as whom the SSH connection to it is made.
 */
public class UserSwitchingRemoteJvmLauncherInfo extends RemoteJvmLauncherInfo {
    private static final long serialVersionUID = 1L;

    private final String user;

    public UserSwitchingRemoteJvmLauncherInfo(String user, String host) {
        super(host);
        this.user = user;
    }

    public String getUser() {
        return user;
    }

    @Override
    public String toString() {
        return user + "@" + getHost();
    }
}
