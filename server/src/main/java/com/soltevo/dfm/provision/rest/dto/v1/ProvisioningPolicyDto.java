/*
 * Carries one storage efficiency policy outward through the REST layer as a plain bean. Server
 * code fills it through the setters, and Jackson serializes it through the getters under the
 * snake_case names given by @JsonProperty where present; uuid, name and description carry no
 * explicit JSON name. The id stays in memory only, because @JsonIgnore keeps it out of JSON.
 * @Relation gives Spring HATEOAS the relation name "records" when instances are embedded in a
 * collection response, and every Swagger property is marked readOnly, so the API model shows them
 * as output only.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.provision.Compression;
import com.soltevo.ipc.domain.provision.Deduplication;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.springframework.hateoas.server.core.Relation;

/**
 * Storage efficiency policy DTO
 *
 */
@JsonPropertyOrder
@JsonSerialize
@Relation(collectionRelation = "records")
@ApiModel(value = "storage_efficiency_policy")
public class ProvisioningPolicyDto {

  @JsonIgnore
  private long id;

  @ApiModelProperty(value = "Unique identifier of the Storage Efficiency Policy.", readOnly = true)
  private String uuid;

  @ApiModelProperty(value = "Name of the Storage Efficiency Policy.", readOnly = true)
  private String name;

  @ApiModelProperty(value = "Description of the Storage Efficiency Policy.", readOnly = true)
  private String description;

  /**
   * Boolean wrappers here and below can be null, meaning unset, which is a separate state from
   * false. Whether Jackson writes null entries depends on mapper settings that this class does not
   * fix.
   */
  @ApiModelProperty(value = "Specifies whether to use thin-provisioning for space.", readOnly = true)
  @JsonProperty("space_thin_provisioned")
  private Boolean spaceThinProvisioned;

  @ApiModelProperty(
      value = "Specifies whether deduplication will be applied to the provisioned data and the type of deduplication",
      readOnly = true)
  @JsonProperty("deduplication")
  private Deduplication deduplication;

  @ApiModelProperty(
      value = "Specifies whether compression will be applied to the provisioned data and the type of compression.",
      readOnly = true)
  @JsonProperty("compression")
  private Compression compression;

  /**
   * Nothing in this class computes or checks the count; it holds whatever the caller passed to
   * setWorkloadCount, null included.
   */
  @ApiModelProperty(value = "Number of workloads managed by this Storage Efficiency Policy.", readOnly = true)
  @JsonProperty("workload_count")
  private Long workloadCount;

  @ApiModelProperty(value = "Specifies whether the Storage Efficiency Policy is system defined or user defined.",
      readOnly = true)
  @JsonProperty("system_defined")
  private Boolean systemDefined;

  /**
   * Both timestamps are plain Long values with no unit conversion applied here. The class passes
   * the number through unchanged, whatever the Swagger text says about UTC.
   */
  @ApiModelProperty(value = "Timestamp when the Storage Efficiency Policy was created, in UTC format.", readOnly = true)
  @JsonProperty("create_time")
  private Long createTime;

  @ApiModelProperty(value = "Timestamp when the Storage Efficiency Policy was updated, in UTC format.", readOnly = true)
  @JsonProperty("update_time")
  private Long updateTime;

  /**
   * Returns the primitive id, which is 0 if setId was never called.
   */
  public long getId() {
    return this.id;
  }

  public void setId(long id) {
    this.id = id;
  }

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

  public Long getWorkloadCount() {

    return this.workloadCount;
  }

  public void setWorkloadCount(Long workloadCount) {

    this.workloadCount = workloadCount;
  }

  public Boolean getSystemDefined() {

    return this.systemDefined;
  }

  public void setSystemDefined(Boolean systemDefined) {

    this.systemDefined = systemDefined;
  }

  public Long getCreateTime() {

    return this.createTime;
  }

  public void setCreateTime(Long createTime) {

    this.createTime = createTime;
  }

  public Long getUpdateTime() {

    return this.updateTime;
  }

  public void setUpdateTime(Long updateTime) {

    this.updateTime = updateTime;
  }

}
