package com.soltevo.dfm.provision.rest.dto.v2;

import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
public class ProvisioningPolicyUpdateDto implements Serializable {

    private String uuid;
    private String name;
    private String description;
    private String spaceThinProvisioned;
    private String deduplication;
    private String compression;

    public ProvisioningPolicyUpdateDto() {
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSpaceThinProvisioned() {
        return spaceThinProvisioned;
    }

    public void setSpaceThinProvisioned(String spaceThinProvisioned) {
        this.spaceThinProvisioned = spaceThinProvisioned;
    }

    public String getDeduplication() {
        return deduplication;
    }

    public void setDeduplication(String deduplication) {
        this.deduplication = deduplication;
    }

    public String getCompression() {
        return compression;
    }

    public void setCompression(String compression) {
        this.compression = compression;
    }
}
