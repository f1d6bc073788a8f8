/*
 * Describes one snapshot-copy rule in a policy request: how many copies to retain, an optional
 * name prefix, the schedule that triggers copies and an optional SnapMirror label. Bean Validation
 * checks these bounds when an enclosing list marked @Valid cascades into each element. The
 * schedule is referenced through SnapshotPolicyScheduleCreateDto by uuid only, not defined inline.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

public class SnapshotCopiesCreateDto {

    @NotNull
    @ApiModelProperty(value = "Retention count for the snapshots created by the schedule", required = true)
    @JsonProperty("count")
    @Min(1)
    @Max(1023)
    private Integer count;

    @ApiModelProperty(value = "Prefix to use when creating Snapshot copies at regular intervals. If not specified in POST the name of " +
            "schedule is used as prefix. Once a prefix is set for a schedule, it cannot be modified. System-defined schedules come with " +
            "name as prefix and cannot be modified. Prefix needs to be unique in a Snapshot Policy",
            required = false)
    @JsonProperty("prefix")
    @Size(max = 255)
    private String prefix;

    /**
     * Must be present; this object holds the uuid of the schedule.
     */
    @NotNull
    @ApiModelProperty(value = "Cron schedule object", required = true)
    @JsonProperty("schedule")
    private SnapshotPolicyScheduleCreateDto schedule;

    @ApiModelProperty(value = "Label for SnapMirror Operations for the schedule. Maximum length of this field is 31 characters",
            required = false)
    @JsonProperty("snapmirror_label")
    @Size(max = 31)
    private String snapmirrorLabel;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public SnapshotPolicyScheduleCreateDto getSchedule() {
        return schedule;
    }

    public void setSchedule(SnapshotPolicyScheduleCreateDto schedule) {
        this.schedule = schedule;
    }

    public String getSnapmirrorLabel() {
        return snapmirrorLabel;
    }

    public void setSnapmirrorLabel(String snapmirrorLabel) {
        this.snapmirrorLabel = snapmirrorLabel;
    }
}
