/*
 * Read-only view of one snapshot-copy rule, used inside SnapshotPolicyListDto responses. It has
 * the same JSON keys as SnapshotCopiesCreateDto but no validation. Its schedule is a
 * SnapshotPolicyScheduleDetailsDto, which holds both the name and the uuid, not just the uuid.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

public class SnapshotCopiesDto {

    /**
     * No range check here; the value is emitted exactly as set.
     */
    @ApiModelProperty(value = "Retention count for the snapshots created by the schedule", readOnly = true)
    @JsonProperty("count")
    private Integer count;

    @ApiModelProperty(value = "Prefix to use when creating Snapshot copies at regular intervals. If not specified in POST the name of " +
            "schedule is used as prefix. Once a prefix is set for a schedule, it cannot be modified. System-defined schedules come with " +
            "name as prefix and cannot be modified. Prefix needs to be unique in a Snapshot Policy", readOnly = true)
    @JsonProperty("prefix")
    private String prefix;

    /**
     * Carries the schedule's name and uuid together, so clients can show the schedule name without
     * looking it up.
     */
    @ApiModelProperty(value = "Cron schedule object", readOnly = true)
    @JsonProperty("schedule")
    private SnapshotPolicyScheduleDetailsDto schedule;

    @ApiModelProperty(value = "Label for SnapMirror Operations for the schedule. Maximum length of this field is 31 characters",
            readOnly = true)
    @JsonProperty("snapmirror_label")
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

    public SnapshotPolicyScheduleDetailsDto getSchedule() {
        return schedule;
    }

    public void setSchedule(SnapshotPolicyScheduleDetailsDto schedule) {
        this.schedule = schedule;
    }

    public String getSnapmirrorLabel() {
        return snapmirrorLabel;
    }

    public void setSnapmirrorLabel(String snapmirrorLabel) {
        this.snapmirrorLabel = snapmirrorLabel;
    }
}
