/*
 * Response record for one snapshot policy in a list: code fills it through the setters, Jackson
 * serializes it, and Spring HATEOAS names a collection of these "records". It reports the policy's
 * settings under the same keys as SnapshotPolicyCreateDto. It adds the uuid, the create and update
 * timestamps, the number of workloads using the policy and whether the policy is system defined.
 * Each copy entry is a SnapshotCopiesDto whose schedule carries both a name and a uuid. The
 * numeric id is held but hidden from JSON.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.provision.AutoDelete;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.springframework.hateoas.server.core.Relation;

@JsonPropertyOrder
@JsonSerialize
@Relation(collectionRelation = "records")
@ApiModel(value = "snapshot_policy")
public class SnapshotPolicyListDto {

    @JsonIgnore
    private long id;

    /**
     * The identifier clients see, in place of the hidden numeric id.
     */
    @ApiModelProperty(value = "Unique identifier of the Snapshot policy", readOnly = true)
    @JsonProperty("uuid")
    private String uuid;

    @ApiModelProperty(value = "Name of the Snapshot policy", readOnly = true)
    @JsonProperty("name")
    private String name;

    @ApiModelProperty(value = "Description of the Snapshot policy", readOnly = true)
    @JsonProperty("description")
    private String description;

    /**
     * Boxed Integer, so a value that was never set stays null rather than 0.
     */
    @ApiModelProperty(value = "The percentage of capacity that has to be set aside as reserve for Snapshot usage", readOnly = true)
    @JsonProperty("snapshot_reserve_percent")
    private Integer snapshotReservePercent;

    @ApiModelProperty(value = "Whether automatic deletion of Snapshot copies is enabled or disabled", readOnly = true)
    @JsonProperty("snapshot_auto_delete")
    private AutoDelete snapshotAutoDelete;

    /**
     * A list that was never set stays null, which is not the same as an empty list of copies.
     */
    @ApiModelProperty(value = "Snapshot copy configurations", readOnly = true)
    @JsonProperty("copies")
    private List<SnapshotCopiesDto> copies;

    @ApiModelProperty(value = "Timestamp when the Snapshot policy was created, in UTC format", readOnly = true)
    @JsonProperty("create_time")
    private Long createTime;

    /**
     * Null until setUpdateTime is called; this class does not tie it to createTime.
     */
    @ApiModelProperty(value = "Timestamp when the Snapshot policy was updated, in UTC format", readOnly = true)
    @JsonProperty("update_time")
    private Long updateTime;

    /**
     * Boxed Integer: null means the count was never set, while 0 means no workloads.
     */
    @ApiModelProperty(value = "Number of workloads managed by this Snapshot policy", readOnly = true)
    @JsonProperty("workload_count")
    private Integer workloadCount;

    /**
     * Serialized as "is_system_defined". getIsSystemDefined matches this field through the name it
     * implies, so the key also covers the getter.
     */
    @ApiModelProperty(value = "Specifies whether the Snapshot policy is system defined or user defined", readOnly = true)
    @JsonProperty("is_system_defined")
    private Boolean isSystemDefined;

    public Boolean getIsSystemDefined() {
        return isSystemDefined;
    }

    public void setIsSystemDefined(Boolean systemDefined) {
        isSystemDefined = systemDefined;
    }

    /**
     * Returns 0 for a record whose id was never set.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Integer getWorkloadCount() {
        return workloadCount;
    }

    public void setWorkloadCount(Integer workloadCount) {
        this.workloadCount = workloadCount;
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

    public Integer getSnapshotReservePercent() {
        return snapshotReservePercent;
    }

    public void setSnapshotReservePercent(Integer snapshotReservePercent) {
        this.snapshotReservePercent = snapshotReservePercent;
    }

    public AutoDelete getSnapshotAutoDelete() {
        return snapshotAutoDelete;
    }

    public void setSnapshotAutoDelete(AutoDelete snapshotAutoDelete) {
        this.snapshotAutoDelete = snapshotAutoDelete;
    }

    public List<SnapshotCopiesDto> getCopies() {
        return copies;
    }

    public void setCopies(List<SnapshotCopiesDto> copies) {
        this.copies = copies;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
