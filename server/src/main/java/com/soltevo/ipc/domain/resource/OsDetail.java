package com.soltevo.ipc.domain.resource;

/**
 * An operating system type that a cluster offers for LUNs or igroups: its name (lower case, e.g. "linux") and its
 * description.
 */
public class OsDetail {

    private String os;
    private String description;

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
