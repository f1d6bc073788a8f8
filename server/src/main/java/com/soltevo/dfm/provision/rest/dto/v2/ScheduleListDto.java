/*
 * Carries one schedule record for a list response: code fills it through the setters, Jackson
 * serializes it, and Spring HATEOAS places a collection of these under "records". It holds the
 * numeric id, but that id is hidden from JSON, so clients identify the schedule by uuid. Each
 * record describes the schedule by a cron object and an ISO-8601 interval string, along with its
 * type, a system-defined flag and its create and update timestamps.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.provision.ScheduleType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.springframework.hateoas.server.core.Relation;

/**
 * This DTO is used to populate the GET list API output for schedules.
 */
@JsonSerialize
@JsonPropertyOrder
@Relation(collectionRelation = "records")
@ApiModel(value = "schedule_list_dto")
public class ScheduleListDto {

    @JsonIgnore
    private Long id;

    @ApiModelProperty(value = "Unique ientifier of the cron schedule")
    private String uuid;

    @ApiModelProperty(value = "Name of the cron schedule")
    private String name;

    /**
     * Serialized under the key "type" instead of the field name.
     */
    @ApiModelProperty(value = "Type of schedule")
    @JsonProperty("type")
    private ScheduleType scheduleType;

    @ApiModelProperty(value = "Details of cron schedule which will repeatedly run at specific minutes within the hour, or hours of the day, " +
            "days of the week, days of the month, or months of the year.")
    private ScheduleCronDto cron;

    /**
     * Kept as raw duration text. For example, "P1DT2H3M4S" is 1 day, 2 hours, 3 minutes and 4
     * seconds, which is 86400 + 7200 + 180 + 4 = 93784 seconds.
     */
    @ApiModelProperty(value = "Fixed interval when the schedule will repeatedly run. The interval value is presented in ISO-8601 duration " +
            "formatted string.")
    private String interval;

    /**
     * Boxed Boolean, so it is null until set; the key is "is_system_defined".
     */
    @ApiModelProperty(value = "Specifies whether the schedule is system defined or user defined")
    @JsonProperty("is_system_defined")
    private Boolean isSystemDefined;

    /**
     * Boxed Long, so a timestamp that was never set stays null rather than 0; the same holds for
     * update_time below.
     */
    @ApiModelProperty(value = "Timestamp when the schedule was created, in UTC format")
    @JsonProperty("create_time")
    private Long createTime;

    @ApiModelProperty(value = "Timestamp when the schedule was updated, in UTC format")
    @JsonProperty("update_time")
    private Long updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public ScheduleCronDto getCron() {
        return cron;
    }

    public void setCron(ScheduleCronDto cron) {
        this.cron = cron;
    }

    /**
     * Jackson links this getter to the isSystemDefined field through the name it implies, so the
     * field's "is_system_defined" key applies to the getter as well.
     */
    public Boolean getIsSystemDefined() {
        return isSystemDefined;
    }

    public void setIsSystemDefined(Boolean systemDefined) {
        isSystemDefined = systemDefined;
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

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public ScheduleType getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(ScheduleType scheduleType) {
        this.scheduleType = scheduleType;
    }
}
