/*
 * Request body for creating a storage efficiency policy: a required name, an optional description,
 * and three optional settings for thin provisioning, deduplication and compression. Jackson fills
 * it from JSON using the annotated keys, and Bean Validation checks it when validation is
 * triggered. The Swagger annotations only describe the model in generated API docs, under the name
 * storage_efficiency_policy_create_dto.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.enums.CompressionProvision;
import com.soltevo.dfm.provision.enums.DeduplicationProvision;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

@JsonSerialize
@ApiModel("storage_efficiency_policy_create_dto")
public class ProvisioningPolicyCreateDto {

    @NotNull
    @ApiModelProperty(value = "Name of the Storage Efficiency Policy.", required = true)
    private String name;

    @ApiModelProperty(
            value = "Description of the Storage Efficiency Policy.",
            required = false)
    private String description;

    /**
     * Boxed Boolean: when the key is absent it stays null, which differs from false. Code
     * consuming it must decide what null means.
     */
    @Valid
    @ApiModelProperty(
            value = "Specifies whether to use thin-provisioning for space.",
            required = false)
    @JsonProperty("space_thin_provisioned")
    private Boolean spaceThinProvisioned;

    /**
     * Jackson must map the JSON value to a DeduplicationProvision constant. A value it cannot map
     * fails while the body is read, before any validation runs; the same holds for compression
     * below.
     */
    @Valid
    @ApiModelProperty(
            value = "Specifies whether deduplication will be applied to the provisioned data and the type of deduplication",
            required = false)
    @JsonProperty("deduplication")
    private DeduplicationProvision deduplication;

    @Valid
    @ApiModelProperty(
            value = "Specifies whether compression will be applied to the provisioned data and the type of compression.",
            required = false)
    @JsonProperty("compression")
    private CompressionProvision compression;

    public String getName() {

        return name;
    }

    public void setName(final String name) {

        this.name = name;
    }

    public String getDescription() {

        return description;
    }

    public void setDescription(final String description) {

        this.description = description;
    }

    public Boolean getSpaceThinProvisioned() {

        return spaceThinProvisioned;
    }

    public void setSpaceThinProvisioned(final Boolean spaceThinProvisioned) {

        this.spaceThinProvisioned = spaceThinProvisioned;
    }

    public DeduplicationProvision getDeduplication() {

        return deduplication;
    }

    public void setDeduplication(final DeduplicationProvision deduplication) {

        this.deduplication = deduplication;
    }

    public CompressionProvision getCompression() {

        return compression;
    }

    public void setCompression(final CompressionProvision compression) {

        this.compression = compression;
    }

}
