/*
 * Request body carrying only the name of a snapshot to create, checked by Bean Validation.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.constraints.NotNull;

@JsonSerialize
@ApiModel(value = "snapshotCreateDto")
public class SnapshotCreateDto {

    @ApiModelProperty(value = "Name of the snapshot", required = true)
    @NotNull
    private String name;

    public String getName() {
        return name;
    }
}
