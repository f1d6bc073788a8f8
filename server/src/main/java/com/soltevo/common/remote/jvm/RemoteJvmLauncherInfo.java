package com.soltevo.common.remote.jvm;

import java.io.Serializable;

/**
 * The host on which a remote JVM is launched (through SSH).
 */
public class RemoteJvmLauncherInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String host;

    public RemoteJvmLauncherInfo(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    @Override
    public String toString() {
        return host;
    }
}
