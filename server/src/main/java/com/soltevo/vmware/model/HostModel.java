package com.soltevo.vmware.model;

/**
 * The host that runs a virtual machine, by its name and uuid.
 */
public class HostModel {
    private String uuid;
    private String name;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
