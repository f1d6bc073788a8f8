/*
 * Holds the body of a request that changes a storage efficiency policy. Jackson fills it from
 * JSON, and bean validation checks it where the caller asks for validation. The uuid is supplied
 * separately through setUuid, because @JsonIgnore keeps it out of the JSON.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.provision.Compression;
import com.soltevo.ipc.domain.provision.Deduplication;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

/**
 * Storage efficiency policy update DTO
 *
 */
@JsonSerialize
@ApiModel(value = "storage_efficiency_policy_update_dto")
public class ProvisioningPolicyUpdateDto {

  /**
   * Ignored by Jackson in both directions, so a uuid sent in the request body is dropped and the
   * field stays null until code calls setUuid.
   */
  @JsonIgnore
  private String uuid;

  @NotNull
  @ApiModelProperty(value = "Name of the Storage Efficiency Policy.", required = true)
  private String name;

  /**
   * Optional fields here and below deserialize as null when absent from the JSON, so readers must
   * treat null as not supplied rather than as false or an empty value.
   */
  @ApiModelProperty(value = "Description of the Storage Efficiency Policy.", required = false)
  private String description;

  @Valid
  @ApiModelProperty(value = "Specifies whether to use thin-provisioning for space.", required = false)
  @JsonProperty("space_thin_provisioned")
  private Boolean spaceThinProvisioned;

  @Valid
  @ApiModelProperty(
      value = "Specifies whether deduplication will be applied to the provisioned data and the type of deduplication",
      required = false)
  @JsonProperty("deduplication")
  private Deduplication deduplication;

  @Valid
  @ApiModelProperty(
      value = "Specifies whether compression will be applied to the provisioned data and the type of compression.",
      required = false)
  @JsonProperty("compression")
  private Compression compression;

  public String getUuid() {
    return this.uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {

    return this.description;
  }

  public void setDescription(String description) {

    this.description = description;
  }

  public Boolean getSpaceThinProvisioned() {

    return this.spaceThinProvisioned;
  }

  public void setSpaceThinProvisioned(Boolean spaceThinProvisioned) {

    this.spaceThinProvisioned = spaceThinProvisioned;
  }

  public Deduplication getDeduplication() {

    return this.deduplication;
  }

  public void setDeduplication(Deduplication deduplication) {

    this.deduplication = deduplication;
  }

  public Compression getCompression() {

    return this.compression;
  }

  public void setCompression(Compression compression) {

    this.compression = compression;
  }

}
