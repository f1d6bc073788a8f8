package com.soltevo.ipc.ui.server.rest.cluster.data.protection;

/**
 * The cluster a protection summary is of: its key, uuid and name.
 */
public abstract class ClusterProtectionSummaryDto {

    private String key;
    private String uuid;
    private String name;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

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
