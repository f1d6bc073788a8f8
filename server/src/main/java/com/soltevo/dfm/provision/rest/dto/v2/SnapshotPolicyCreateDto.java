/*
 * Request body for creating a snapshot policy. Jackson binds the snake_case keys, then Bean
 * Validation checks each field, and @Valid on copies extends the checks to every
 * SnapshotCopiesCreateDto in the list. Name, reserve percent, auto-delete setting and copies are
 * required; description is optional. SnapshotPolicyUpdateDto has the same fields, but with the
 * presence checks removed.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.provision.AutoDelete;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.List;

@JsonSerialize
@ApiModel(value = "snapshot_policy_create_dto")
public class SnapshotPolicyCreateDto {

    /**
     * Must be 1 to 256 characters long: "" fails the minimum, and a 257-character name fails the
     * maximum.
     */
    @NotNull
    @ApiModelProperty(value = "Name of the Snapshot policy", required = true)
    @JsonProperty("name")
    @Size(min = 1, max = 256)
    private String name;

    /**
     * Optional free text; this class sets no length limit on it.
     */
    @ApiModelProperty(value = "Description of the Snapshot policy", required = false)
    @JsonProperty("description")
    private String description;

    /**
     * Required, and must lie between 0 and 100 inclusive. For example, 20 passes, while -1 and 101
     * fail.
     */
    @Valid
    @NotNull
    @ApiModelProperty(value = "The percentage of capacity that has to be set aside as reserve for Snapshot usage", required = true)
    @JsonProperty("snapshot_reserve_percent")
    @Min(0L)
    @Max(100L)
    private Integer snapshotReservePercent;

    /**
     * Required; its allowed values are defined by AutoDelete.
     */
    @Valid
    @NotNull
    @ApiModelProperty(value = "Whether automatic deletion of Snapshot copies is enabled or disabled", required = true)
    @JsonProperty("snapshot_auto_delete")
    private AutoDelete snapshotAutoDelete;

    @Valid
    @NotNull
    @ApiModelProperty(value = "Snapshot copy configurations", required = true)
    @JsonProperty("copies")
    private List<SnapshotCopiesCreateDto> copies;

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

    public List<SnapshotCopiesCreateDto> getCopies() {
        return copies;
    }

    public void setCopies(List<SnapshotCopiesCreateDto> copies) {
        this.copies = copies;
    }
}
