package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.soltevo.ocf.rest.core.utils.BackupScheduleFrequency;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
public class BackupSettingsDto implements Serializable {

    private String path;
    private Integer retentionCount;
    private String cronExpression;
    private BackupScheduleFrequency frequency;
    private String dayOfWeek;
    private String hour;
    private String minute;

    public BackupSettingsDto() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getRetentionCount() {
        return retentionCount;
    }

    public void setRetentionCount(Integer retentionCount) {
        this.retentionCount = retentionCount;
    }

    public String getCronExpression() {
        return cronExpression;
    }

    public void setCronExpression(String cronExpression) {
        this.cronExpression = cronExpression;
    }

    public BackupScheduleFrequency getFrequency() {
        return frequency;
    }

    public void setFrequency(BackupScheduleFrequency frequency) {
        this.frequency = frequency;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }
}
