/*
 * Output pair of a schedule's name and uuid, shown inside each SnapshotCopiesDto of a policy
 * response.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

public class SnapshotPolicyScheduleDetailsDto {

    /**
     * Serialized as "name", although the field is named scheduleName.
     */
    @ApiModelProperty(value = "Name of the cron schedule", readOnly = true)
    @JsonProperty("name")
    private String scheduleName;

    /**
     * Serialized as "uuid", although the field is named scheduleUuid.
     */
    @ApiModelProperty(value = "Unique ientifier of the cron schedule", readOnly = true)
    @JsonProperty("uuid")
    private String scheduleUuid;

    /**
     * Sets both values at once, and the setters can still change either one afterwards. The
     * arguments go name first, then uuid; both are Strings, so passing them swapped still
     * compiles.
     */
    public SnapshotPolicyScheduleDetailsDto(String scheduleName, String scheduleUuid) {
        this.scheduleName = scheduleName;
        this.scheduleUuid = scheduleUuid;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public String getScheduleUuid() {
        return scheduleUuid;
    }

    public void setScheduleUuid(String scheduleUuid) {
        this.scheduleUuid = scheduleUuid;
    }
}
