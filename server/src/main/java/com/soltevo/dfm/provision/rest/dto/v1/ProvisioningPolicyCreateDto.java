/*
 * Binds the JSON body that creates a storage efficiency policy, where only the name is required.
 * It sets no JsonInclude rule, so the mapper's default inclusion applies when it is serialized.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.provision.Compression;
import com.soltevo.ipc.domain.provision.Deduplication;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * Dto used to provision, or create a Provisioning Policy entity
 */
@JsonSerialize
@Getter
@Setter
@ApiModel("storage_efficiency_policy_create_dto")
public class ProvisioningPolicyCreateDto {

    @NotNull
    @ApiModelProperty(value = "Name of the Storage Efficiency Policy.", required = true)
    private String name;

    @ApiModelProperty(value = "Description of the Storage Efficiency Policy.", required = false)
    private String description;

    @Valid
    @ApiModelProperty(value = "Specifies whether to use thin-provisioning for space.", required = false)
    @JsonProperty("space_thin_provisioned")
    private Boolean spaceThinProvisioned;

    @Valid
    @ApiModelProperty(value = "Specifies whether deduplication will be applied to the provisioned data and the type of deduplication", required = false)
    @JsonProperty("deduplication")
    private Deduplication deduplication;

    @Valid
    @ApiModelProperty(value = "Specifies whether compression will be applied to the provisioned data and the type of compression.", required = false)
    @JsonProperty("compression")
    private Compression compression;

}
