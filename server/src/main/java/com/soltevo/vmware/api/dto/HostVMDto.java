package com.soltevo.vmware.api.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Summary of the host that runs a virtual machine in the VM listing.
 */
public class HostVMDto {

    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("name")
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
