package com.soltevo.dfm.common;

/**
 * The kind of operating system the server runs on, as it is reported (e.g. in backups).
 */
public enum DfmPlatformEnum {
    WINDOWS("Windows"),
    UNIX("Unix");

    private final String status;

    DfmPlatformEnum(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
