/*
 * Response entry describing one LUN snapshot. Callers fill it through with-methods that return
 * this for chaining. Only key, name, create time, state and size have such methods. No code in
 * this class assigns cluster, svm, volume or label, and NON_NULL omits each of them while it is
 * null.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSerialize
@ApiModel(value = "LunsnapshotListDto")
public class LunSnapshotListDto {

  @ApiModelProperty(value = "Unique identifier of the snapshot")
  private String key;

  @ApiModelProperty(value = "Name of the snapshot")
  @JsonProperty("name")
  private String name;

  @ApiModelProperty(value = "Cluster on which the workload is hosted")
  private com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.ClusterDetails cluster;

  @ApiModelProperty(value = "Storage virtual machine on which the workload is hosted")
  private com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.SvmDetails svm;

  @ApiModelProperty(value = "Volume on which the workload is hosted")
  private com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.VolumeDetails volume;

  @ApiModelProperty(value = "Created time of the snapshot in UTC format")
  @JsonProperty("create_time")
  private Long createTime;

  @ApiModelProperty(value = "State of the snapshot")
  private String state;

  @ApiModelProperty(value = "Size of the snapshot in KB")
  @JsonProperty("size_in_kb")
  private Double sizeInKB;

  /**
   * The 31-character limit appears only in the API description; no validation annotation enforces
   * it on this field.
   */
  @ApiModelProperty(
      value =
          "Label for SnapMirror Operations for the schedule. Maximum length of this field is 31 characters")
  @JsonProperty("snapmirror_label")
  private String label;

  public String getKey() {
    return key;
  }

  /**
   * Writes the field that serializes as "key"; the method name differs from the property name.
   */
  public LunSnapshotListDto withSnapshotKey(String key) {
    this.key = key;
    return this;
  }

  public String getName() {
    return name;
  }

  public LunSnapshotListDto withName(String name) {
    this.name = name;
    return this;
  }

  public com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.ClusterDetails getCluster() {
    return cluster;
  }

  public com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.SvmDetails getSvm() {
    return svm;
  }

  public com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.VolumeDetails getVolume() {
    return volume;
  }

  public Long getCreateTime() {
    return createTime;
  }

  public LunSnapshotListDto withCreatedTime(Long createTime) {
    this.createTime = createTime;
    return this;
  }

  public String getState() {
    return state;
  }

  public LunSnapshotListDto withState(String state) {
    this.state = state;
    return this;
  }

  public Double getSizeInKB() {
    return sizeInKB;
  }

  public LunSnapshotListDto withSizeInKB(Double sizeInKB) {
    this.sizeInKB = sizeInKB;
    return this;
  }

  public String getLabel() {
    return label;
  }
}
