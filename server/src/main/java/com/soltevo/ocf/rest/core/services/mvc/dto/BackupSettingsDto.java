package com.soltevo.ocf.rest.core.services.mvc.dto;

import lombok.Getter;
import lombok.Setter;
import com.soltevo.ocf.rest.core.utils.BackupScheduleFrequency;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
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
}
