/*
 * Holds a storage efficiency policy change: uuid, name, description, thin provisioning, and the
 * deduplication and compression settings, with Lombok getters and setters.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.dfm.provision.enums.CompressionProvision;
import com.soltevo.dfm.provision.enums.DeduplicationProvision;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class ProvisioningPolicyUpdateDto implements Serializable {

    private String uuid;
    private String name;
    private String description;
    /**
     * A Boolean object rather than a primitive, so an omitted value stays null instead of becoming
     * false.
     */
    @JsonProperty("space_thin_provisioned")
    private Boolean spaceThinProvisioned;
    private DeduplicationProvision deduplication;
    private CompressionProvision compression;

    public ProvisioningPolicyUpdateDto() {
    }
}
