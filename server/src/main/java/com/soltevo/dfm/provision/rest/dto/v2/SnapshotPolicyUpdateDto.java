/*
 * Request body for updating a snapshot policy. It has the same fields as SnapshotPolicyCreateDto
 * but no @NotNull, so a request may send any subset of them. Range and length checks apply only to
 * fields that are present, because @Size, @Min and @Max accept null. The uuid is not read from
 * JSON; it comes from setUuid. @Valid on copies still cascades to each SnapshotCopiesCreateDto, so
 * any copy that is sent must give its count and schedule.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.provision.AutoDelete;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.Size;

import java.util.List;

@JsonSerialize
@ApiModel(value = "snapshot_policy_update_dto")
public class SnapshotPolicyUpdateDto {

    @JsonIgnore
    private String uuid;

    /**
     * An omitted name passes, but an empty name fails the 1-character minimum.
     */
    @ApiModelProperty(value = "Name of the Snapshot policy", required = false)
    @JsonProperty("name")
    @Size(min = 1, max = 256)
    private String name;

    @ApiModelProperty(value = "Description of the Snapshot policy", required = false)
    @JsonProperty("description")
    private String description;

    /**
     * Null passes; a value that is sent must lie between 0 and 100 inclusive.
     */
    @Valid
    @ApiModelProperty(value = "The percentage of capacity that has to be set aside as reserve for Snapshot usage", required = false)
    @JsonProperty("snapshot_reserve_percent")
    @Min(0L)
    @Max(100L)
    private Integer snapshotReservePercent;

    @Valid
    @ApiModelProperty(value = "Whether automatic deletion of Snapshot copies is enabled or disabled", required = false)
    @JsonProperty("snapshot_auto_delete")
    private AutoDelete snapshotAutoDelete;

    /**
     * When sent, each element is validated as on create, including its required count and
     * schedule; an empty list passes.
     */
    @Valid
    @ApiModelProperty(value = "Snapshot copy configurations", required = false)
    @JsonProperty("copies")
    private List<SnapshotCopiesCreateDto> copies;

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

    /**
     * Returns null when the request omitted copies, which is not the same as an empty list.
     */
    public List<SnapshotCopiesCreateDto> getCopies() {
        return copies;
    }

    public void setCopies(List<SnapshotCopiesCreateDto> copies) {
        this.copies = copies;
    }

}
