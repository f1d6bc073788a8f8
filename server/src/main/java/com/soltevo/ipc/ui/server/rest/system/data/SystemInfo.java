/*
 * Carries the UUID and version pair returned by the v1 system endpoint; each setter returns the
 * same instance so calls can be chained.
 */
package com.soltevo.ipc.ui.server.rest.system.data;

public class SystemInfo {

    private String systemUuid;
    private String systemVersion;

    /**
     * The no-argument constructor leaves both fields null until they are set.
     */
    public SystemInfo() {}

    public SystemInfo(String systemUuid, String systemVersion) {
        this.systemUuid = systemUuid;
        this.systemVersion = systemVersion;
    }

    public String getSystemUuid() {
        return systemUuid;
    }

    public SystemInfo setSystemUuid(String systemUuid) {
        this.systemUuid = systemUuid;
        return this;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public SystemInfo setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
        return this;
    }

}
