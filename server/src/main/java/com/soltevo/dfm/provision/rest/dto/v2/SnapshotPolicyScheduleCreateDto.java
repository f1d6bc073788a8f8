/*
 * Reference to an existing schedule inside a snapshot-copy request, carrying only its uuid.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.constraints.NotNull;

public class SnapshotPolicyScheduleCreateDto {

    @NotNull
    @ApiModelProperty(value = "Unique ientifier of the cron schedule", required = true)
    @JsonProperty("uuid")
    private String scheduleUuid;

    public String getScheduleUuid() {
        return scheduleUuid;
    }

    public void setScheduleUuid(String scheduleUuid) {
        this.scheduleUuid = scheduleUuid;
    }
}
