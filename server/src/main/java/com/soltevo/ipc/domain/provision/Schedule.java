/*
 * Holds one schedule definition that the server passes around and serializes. The five cron
 * fields, prefix and interval are kept as raw strings that are not parsed or checked here. The
 * scheduleType field tells which kind of schedule the object records, but nothing in the class
 * makes the cron fields and the interval agree with it. Every setter returns this, so an object
 * can be built in one chained expression.
 */
package com.soltevo.ipc.domain.provision;

import java.io.Serializable;

/**
 * DTO for Schedule.
 *
 */
public class Schedule implements Serializable {

    /**
     * A primitive long, so it reads 0 until setId is called rather than null.
     */
    private long         id;
    private String       uuid;
    private String       name;
    /**
     * The four cron fields from here down are held as the caller gave them, including null, and
     * are never combined into one expression in this class.
     */
    private String  cronDaysOfMonth;
    private String  cronDaysOfWeek;
    private String  cronHours;
    private String  cronMinutes;
    private String  cronMonths;
    private String  prefix;
    /**
     * A Boolean rather than a boolean, so an unset flag stays null and stays distinct from false.
     */
    private Boolean      systemDefined;
    /**
     * Both timestamps are Long and their getters return Long, so reading an unset time gives null
     * rather than throwing.
     */
    private Long createTime;
    private Long updateTime;
    private ScheduleType scheduleType; 
    private String interval; 

    public long getId() {
        return id;
    }
    /**
     * Returning this lets calls chain, e.g. new
     * Schedule().setName(n).setScheduleType(ScheduleType.cron).setCronHours(h).
     */
    public Schedule setId(long id) {
        this.id = id;
        return this;
    }
    public String getUuid() {
        return uuid;
    }
    public Schedule setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }
    public String getName() {
        return name;
    }
    public Schedule setName(String name) {
        this.name = name;
        return this;
    }
    
    public String getCronDaysOfMonth() {
        return cronDaysOfMonth;
    }
    public Schedule setCronDaysOfMonth(String cronDaysOfMonth) {
        this.cronDaysOfMonth = cronDaysOfMonth;
        return this;
    }
    public String getCronDaysOfWeek() {
        return cronDaysOfWeek;
    }
    public Schedule setCronDaysOfWeek(String cronDaysOfWeek) {
        this.cronDaysOfWeek = cronDaysOfWeek;
        return this;
    }
    public String getCronHours() {
        return cronHours;
    }
    public Schedule setCronHours(String cronHours) {
        this.cronHours = cronHours;
        return this;
    }
    public String getCronMinutes() {
        return cronMinutes;
    }
    public Schedule setCronMinutes(String cronMinutes) {
        this.cronMinutes = cronMinutes;
        return this;
    }
    public String getCronMonths() {
        return cronMonths;
    }
    public Schedule setCronMonths(String cronMonths) {
        this.cronMonths = cronMonths;
        return this;
    }
    public Boolean getSystemDefined() {
        return systemDefined;
    }
    public Schedule setSystemDefined(Boolean systemDefined) {
        this.systemDefined = systemDefined;
        return this;
    }
    public Long getCreateTime() {
        return createTime;
    }
    public Schedule setCreateTime(Long createTime) {
        this.createTime = createTime;
        return this;
    }
    public Long getUpdateTime() {
        return updateTime;
    }
    public Schedule setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
        return this;
    }
    
    public ScheduleType getScheduleType() {
        return scheduleType;
    }
    public Schedule setScheduleType(ScheduleType scheduleType) {
        this.scheduleType = scheduleType;
        return this;
    }
    public String getInterval() {
        return interval;
    }
    public Schedule setInterval(String interval) {
        this.interval = interval;
        return this;
    }

    public String getPrefix() {
        return prefix;
    }

    public Schedule setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

}
